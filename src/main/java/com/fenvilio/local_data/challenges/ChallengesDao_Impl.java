/*
 * Maps ChallengeEntity objects to and from SQLite rows through Room. The constructor builds two
 * statement adapters, one that inserts or replaces and one that updates by id, and both bind the
 * same fourteen columns in the same slot order. Each read acquires a pooled RoomSQLiteQuery, binds
 * its arguments and turns every cursor row into a ChallengeEntity, looking columns up by name and
 * keeping SQL NULL as null. Blocking reads close the cursor and release the statement before
 * returning, while Flow reads keep their bound statement across re-runs. The RoomDatabase and the
 * two adapters are the only state the methods share.
 */
package com.fenvilio.local_data.challenges;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed implementation of ChallengesDao for the ChallengeEntity table. Plain methods run
 * synchronously on the calling thread. Methods returning Flow run their query when collected and
 * again each time the invalidation tracker reports a change to ChallengeEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChallengesDao_Impl implements ChallengesDao {
  // The single database that every statement, cursor and transaction in this class goes through;
  // its invalidation tracker is what re-runs the Flow queries after a write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text from createQuery and fills it per entity with bind; insertAll
  // is its only user here.
  private final EntityInsertionAdapter<ChallengeEntity> __insertionAdapterOfChallengeEntity;

  // Holds the UPDATE text with its 15 slots, fourteen for the SET list and one for the WHERE id;
  // used only by updateChallenge.
  private final EntityDeletionOrUpdateAdapter<ChallengeEntity> __updateAdapterOfChallengeEntity;

  // Both adapters are built once here and reused by every write, so each statement kind has its
  // SQL and its column binding in one place.
  public ChallengesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery for the SQL and then bind once for each entity, so slot
    // numbers in bind must follow the column list in createQuery.
    this.__insertionAdapterOfChallengeEntity = new EntityInsertionAdapter<ChallengeEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes a stored row with the same id before inserting, so the new values win.
        // The 14 columns and 14 placeholders are in the entity's order, which bind() follows.
        return "INSERT OR REPLACE INTO `ChallengeEntity` (`id`,`title`,`description`,`steps`,`smallDescription`,`image`,`category`,`level`,`points`,`selfGaine`,`WorldGain`,`isSelected`,`doneCount`,`dateStep`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots are numbered from 1 in the column order of the INSERT, so slot 2 is title and slot
      // 14 is dateStep.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ChallengeEntity value) {
        // The id is a primitive int and so has no null branch; it is the value OR REPLACE compares
        // against the stored rows.
        stmt.bindLong(1, value.getId());
        // Nullable fields are bound as NULL rather than as an empty string or 0, which keeps
        // "no value" apart from a real value when the row is read back.
        if (value.getTitle() == null) {
          // Slot 2 is left as SQL NULL here, which the read side turns back into a null title
          // through isNull.
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // steps is a primitive int, so unlike the text columns around it this slot can never be
        // NULL.
        stmt.bindLong(4, value.getSteps());
        if (value.getSmallDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSmallDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          // category, level and points are Integer: the null test comes first because unboxing a
          // null Integer for bindLong would throw NullPointerException, and a non-null value such
          // as 3 is bound as 3L.
          stmt.bindLong(7, value.getCategory());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLevel());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPoints());
        }
        // selfGaine and WorldGain are text columns bound with bindString; the reads below use the
        // same column names, including the capital W in WorldGain.
        if (value.getSelfGaine() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelfGaine());
        }
        if (value.getWorldGain() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWorldGain());
        }
        // isSelected keeps its Kotlin name as the getter because the property starts with "is".
        stmt.bindLong(12, value.isSelected());
        // isSelected and doneCount are stored as plain ints; the reads below test them with = 1,
        // so for example a doneCount of 2 is not picked up by getDoneChallenges.
        stmt.bindLong(13, value.getDoneCount());
        // dateStep is bound as a long and read back with getLong, so values beyond the int range
        // keep their full width.
        stmt.bindLong(14, value.getDateStep());
      }
    };
    // Rows are matched by primary key only. OR ABORT makes a constraint failure throw and undo
    // this statement, and an id with no stored row updates nothing.
    this.__updateAdapterOfChallengeEntity = new EntityDeletionOrUpdateAdapter<ChallengeEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET list rewrites id with the same value the WHERE clause matches, since slots 1 and
        // 15 both take getId(), so this statement does not move a row to another key.
        return "UPDATE OR ABORT `ChallengeEntity` SET `id` = ?,`title` = ?,`description` = ?,`steps` = ?,`smallDescription` = ?,`image` = ?,`category` = ?,`level` = ?,`points` = ?,`selfGaine` = ?,`WorldGain` = ?,`isSelected` = ?,`doneCount` = ?,`dateStep` = ? WHERE `id` = ?";
      }

      // Called once per entity passed to handle; it fills all 15 slots before the statement runs.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ChallengeEntity value) {
        // Slots 1 to 14 mirror the insert adapter's bind one for one; a column added to the entity
        // needs the same slot in both, or values land in the wrong column.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getSteps());
        if (value.getSmallDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSmallDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCategory());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLevel());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPoints());
        }
        if (value.getSelfGaine() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelfGaine());
        }
        if (value.getWorldGain() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWorldGain());
        }
        stmt.bindLong(12, value.isSelected());
        stmt.bindLong(13, value.getDoneCount());
        stmt.bindLong(14, value.getDateStep());
        // The 15th placeholder is the WHERE clause, so the row is found by the entity's own id.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<ChallengeEntity> challenges) {
    // Room throws here if a suspending transaction is running that this thread is not part of,
    // because this blocking write could not join it.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: either every row is stored or, if one throws, none is.
    __db.beginTransaction();
    try {
      // insert runs the statement once per element in list order; an empty list executes nothing
      // and the empty transaction still commits. Two entities with the same id in one list leave
      // only the later one, e.g. id 7 titled A followed by id 7 titled B stores B.
      __insertionAdapterOfChallengeEntity.insert(challenges);
      // Marking success before endTransaction is what lets the work commit; if insert throws, this
      // line is skipped and the finally block rolls all rows back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not insert threw, so the transaction is closed on every path and the
      // connection is not left inside it.
      __db.endTransaction();
    }
  }

  // Overwrites all fourteen columns at once, so a caller must pass a full entity: a field that is
  // null in the argument becomes NULL in the row, not the old stored value.
  @Override
  public void updateChallenge(final ChallengeEntity challenge) {
    // Same guard as insertAll: this blocking update throws if a suspending transaction is active
    // that this thread has not joined.
    __db.assertNotSuspendingTransaction();
    // A transaction around a single statement still matters: if handle throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the update back.
    __db.beginTransaction();
    try {
      // The changed-row count that handle returns is ignored, as the Kotlin method returns Unit.
      __updateAdapterOfChallengeEntity.handle(challenge);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran before it; any exception from
      // handle ends in a rollback instead.
      __db.endTransaction();
    }
  }

  // Flow of challenges whose category is in cats and whose level is in levels. E.g. levels {1,2}
  // and cats {3} give the SQL ending in category in(?) and level in(?,?) ORDER BY category, with 3
  // at slot 1 and 1 and 2 at slots 2 and 3.
  @Override
  public Flow<List<ChallengeEntity>> getChallengesByLevelAndCategory(final Integer[] levels,
      final Integer[] cats) {
    // The SQL is built at call time with one placeholder per array element. An empty array gives
    // "in()", which SQLite accepts and which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ChallengeEntity WHERE category in(");
    final int _inputSize = cats.length;
    // appendPlaceholders writes n question marks separated by commas, so 3 cats give ?,?,? and 0
    // gives nothing between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and level in(");
    final int _inputSize_1 = levels.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Rows are sorted by category only; within one category SQLite picks the order, so two
    // category-3 rows at levels 1 and 2 may come back either way round.
    _stringBuilder.append(") ORDER BY category");
    final String _sql = _stringBuilder.toString();
    // The statement needs exactly one slot per array element; with 2 cats and 3 levels that is 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // acquire takes a RoomSQLiteQuery from Room's shared pool with room for this many arguments;
    // it goes back to the pool through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are filled in the order they appear in the SQL: cats first, then levels, even
    // though levels is the first parameter.
    int _argIndex = 1;
    for (Integer _item : cats) {
      // A null element binds NULL, and in SQL category IN (NULL) is never true, so a null entry
      // adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The else branch unboxes only non-null values, binding e.g. 3 as 3L.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // levels fill the slots after the cats: with cats {3} and levels {1,2}, level 1 goes to slot 2
    // and level 2 to slot 3.
    for (Integer _item_1 : levels) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Only ChallengeEntity is observed, so a write to any of its rows re-runs the query, whether
    // or not the changed row matches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChallengeEntity"}, new Callable<List<ChallengeEntity>>() {
      @Override
      public List<ChallengeEntity> call() throws Exception {
        // Each run opens a new cursor over the same bound statement; the bound values were fixed
        // when the method was called, so every re-run uses the same cats and levels.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
          final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
          final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
          // The list is presized from the cursor's row count so it does not grow while rows are
          // added.
          final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop body runs once per row and not at
          // all on an empty cursor, which yields an empty list rather than null.
          while(_cursor.moveToNext()) {
            final ChallengeEntity _item;
            final int _tmpId;
            // id, steps, isSelected and doneCount are read with getInt and no null check, matching
            // their primitive types in the entity.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // A NULL title stays null rather than becoming an empty string, matching how bind
            // stored it.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpCategory;
            // getInt is called only when isNull is false, so a NULL category never turns into 0.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpSelfGaine;
            if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
              _tmpSelfGaine = null;
            } else {
              _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
            }
            final String _tmpWorldGain;
            if (_cursor.isNull(_cursorIndexOfWorldGain)) {
              _tmpWorldGain = null;
            } else {
              _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
            }
            final int _tmpIsSelected;
            // isSelected comes back as the raw int that was stored, with no conversion to a
            // boolean.
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final int _tmpDoneCount;
            _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
            final long _tmpDateStep;
            _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
            // Each row becomes a new ChallengeEntity and nothing is cached between runs, so each
            // emission is a fresh list of fresh objects.
            _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws, e.g. when
          // getColumnIndexOrThrow finds a column missing.
          _cursor.close();
        }
      }

      // The same query is run again after every invalidation, so it cannot be released after one
      // read. It goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one level with no category filter, sorted by category; e.g. level 2 returns
  // every level-2 row, and a level with no rows gives an empty list.
  @Override
  public List<ChallengeEntity> getChallengesByLevel(final int level) {
    // A single int is one placeholder, so "in(?)" compares with that one value.
    final String _sql = "SELECT * FROM ChallengeEntity WHERE level in(?) ORDER BY category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int level is the only argument and takes slot 1.
    _statement.bindLong(_argIndex, level);
    // Same guard as the writes: this blocking query throws if a suspending transaction is active
    // that this thread has not joined.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query, before the loop, and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
      final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
      final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
      final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final String _tmpSmallDescription;
        if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
          _tmpSmallDescription = null;
        } else {
          _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        // Nullable Int columns are read as Integer so that SQL NULL stays null instead of 0.
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        final String _tmpSelfGaine;
        if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
          _tmpSelfGaine = null;
        } else {
          _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
        }
        final String _tmpWorldGain;
        if (_cursor.isNull(_cursorIndexOfWorldGain)) {
          _tmpWorldGain = null;
        } else {
          _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
        }
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        final int _tmpDoneCount;
        _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
        final long _tmpDateStep;
        _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
        // Arguments follow the ChallengeEntity constructor's parameter order, not the names.
        _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when mapping
      // throws.
      _cursor.close();
      // After release the pooled statement may be handed to another query, so nothing here touches
      // it again.
      _statement.release();
    }
  }

  // Blocking snapshot of every row in the table, with the same per-row mapping as the list queries
  // above.
  @Override
  public List<ChallengeEntity> getAll() {
    final String _sql = "select * from ChallengeEntity";
    // The query takes no arguments, so the pooled statement is acquired with 0 slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No ORDER BY, so rows come back in whatever order SQLite reads them, usually by id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
      final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
      final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
      final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final String _tmpSmallDescription;
        if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
          _tmpSmallDescription = null;
        } else {
          _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        final String _tmpSelfGaine;
        if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
          _tmpSelfGaine = null;
        } else {
          _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
        }
        final String _tmpWorldGain;
        if (_cursor.isNull(_cursorIndexOfWorldGain)) {
          _tmpWorldGain = null;
        } else {
          _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
        }
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        final int _tmpDoneCount;
        _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
        final long _tmpDateStep;
        _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
        _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the table; an empty table gives 0 from count(*) itself.
  @Override
  public int countChallenges() {
    // count(*) counts rows, including rows whose columns are NULL.
    final String _sql = "select count(*) from ChallengeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY yields exactly one row, so moveToFirst succeeds and the 0
      // fallback is only reached if the cursor is empty.
      if(_cursor.moveToFirst()) {
        // Column 0 is the count, the only column the query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow that follows one challenge by id: it emits the current row and emits again after writes
  // to the table, e.g. for id 7 it gives that row and then its new values after an update.
  @Override
  public Flow<ChallengeEntity> loadLiveChallengeById(final int id) {
    // limit 1 makes the cursor hold at most one row, so moveToFirst is the only move needed below.
    final String _sql = "select * from ChallengeEntity where id = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here; every re-run of the Flow looks up the same id.
    _statement.bindLong(_argIndex, id);
    // A re-run can return the same data as before, so collectors of this Flow may receive the same
    // challenge twice in a row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChallengeEntity"}, new Callable<ChallengeEntity>() {
      @Override
      public ChallengeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
          final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
          final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
          final ChallengeEntity _result;
          // moveToFirst is false when no row has this id, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpSelfGaine;
            if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
              _tmpSelfGaine = null;
            } else {
              _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
            }
            final String _tmpWorldGain;
            if (_cursor.isNull(_cursorIndexOfWorldGain)) {
              _tmpWorldGain = null;
            } else {
              _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final int _tmpDoneCount;
            _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
            final long _tmpDateStep;
            _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
            _result = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
          } else {
            // The Flow emits null while no row has this id, and a row's value once it is stored.
            _result = null;
          }
          // Returns either one mapped row or null, and the Flow passes that straight to its
          // collector.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalize, like the list Flow, because the bound id must outlive every
        // re-run.
        _statement.release();
      }
    });
  }

  // Blocking one-shot lookup with the same SQL as loadLiveChallengeById, returning the row or
  // null.
  @Override
  public ChallengeEntity loadChallengeById(final int id) {
    final String _sql = "select * from ChallengeEntity where id = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
      final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
      final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
      final ChallengeEntity _result;
      // Only the first row is read; with limit 1 there is no other.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final String _tmpSmallDescription;
        if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
          _tmpSmallDescription = null;
        } else {
          _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        final String _tmpSelfGaine;
        if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
          _tmpSelfGaine = null;
        } else {
          _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
        }
        final String _tmpWorldGain;
        if (_cursor.isNull(_cursorIndexOfWorldGain)) {
          _tmpWorldGain = null;
        } else {
          _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
        }
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        final int _tmpDoneCount;
        _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
        final long _tmpDateStep;
        _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
        _result = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
      } else {
        // No row for this id yields null, although the Kotlin return type says non-null;
        // ChallengesDataSource reads it as ChallengeEntity?.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here, unlike in the Flow version, because this query runs
      // exactly once.
      _statement.release();
    }
  }

  // Flow of every challenge whose isSelected is exactly 1, in no set order.
  @Override
  public Flow<List<ChallengeEntity>> loadSelectedChallenge() {
    // The filter is a literal, so the query has no arguments and is acquired with 0 slots.
    final String _sql = "select * from ChallengeEntity where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole table, so selecting or unselecting any challenge re-runs this query and
    // emits the new selected list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChallengeEntity"}, new Callable<List<ChallengeEntity>>() {
      @Override
      public List<ChallengeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With nothing selected the Flow emits an empty list, never null.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
          final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
          final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
          // Several rows can be selected at once; the query puts no limit on how many come back.
          final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpSelfGaine;
            if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
              _tmpSelfGaine = null;
            } else {
              _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
            }
            final String _tmpWorldGain;
            if (_cursor.isNull(_cursorIndexOfWorldGain)) {
              _tmpWorldGain = null;
            } else {
              _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final int _tmpDoneCount;
            _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
            final long _tmpDateStep;
            _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
            _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalize, like the other Flow queries, since each collection may re-run
        // it.
        _statement.release();
      }
    });
  }

  // Blocking count of rows whose isSelected is exactly 1; with no selected rows it returns 0.
  @Override
  public int getCountSelectedChallenges() {
    final String _sql = "select count(*) from ChallengeEntity where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Single-row aggregate, read from column 0 as in countChallenges.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of rows that are done or selected. E.g. doneCount 1 with isSelected 0 is
  // included, doneCount 0 with isSelected 1 is included, and doneCount 2 with isSelected 0 is left
  // out.
  @Override
  public List<ChallengeEntity> getDoneChallenges() {
    // OR makes a row that is both done and selected appear once, not twice.
    final String _sql = "select * from ChallengeEntity where doneCount = 1 or isSelected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
      final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
      final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
      final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final String _tmpSmallDescription;
        if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
          _tmpSmallDescription = null;
        } else {
          _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        final String _tmpSelfGaine;
        if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
          _tmpSelfGaine = null;
        } else {
          _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
        }
        final String _tmpWorldGain;
        if (_cursor.isNull(_cursorIndexOfWorldGain)) {
          _tmpWorldGain = null;
        } else {
          _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
        }
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        final int _tmpDoneCount;
        _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
        final long _tmpDateStep;
        _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
        _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Statement released after the one read, as in the other blocking queries.
      _statement.release();
    }
  }

  // Flow overload of getAll that limits rows to one level; unlike getAll() it is observed and
  // emits again after table writes.
  @Override
  public Flow<List<ChallengeEntity>> getAll(final int level) {
    // Every row shares the one bound level, so ORDER BY level leaves their order to SQLite.
    final String _sql = "select * from ChallengeEntity where level in(?) order by level asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single level fills slot 1 and stays bound for every re-run of the Flow.
    _statement.bindLong(_argIndex, level);
    // Observes ChallengeEntity as a whole, so a change to a row at another level still re-runs
    // this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChallengeEntity"}, new Callable<List<ChallengeEntity>>() {
      @Override
      public List<ChallengeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(_cursor, "selfGaine");
          final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(_cursor, "WorldGain");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
          final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStep");
          final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpSelfGaine;
            if (_cursor.isNull(_cursorIndexOfSelfGaine)) {
              _tmpSelfGaine = null;
            } else {
              _tmpSelfGaine = _cursor.getString(_cursorIndexOfSelfGaine);
            }
            final String _tmpWorldGain;
            if (_cursor.isNull(_cursorIndexOfWorldGain)) {
              _tmpWorldGain = null;
            } else {
              _tmpWorldGain = _cursor.getString(_cursorIndexOfWorldGain);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final int _tmpDoneCount;
            _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
            final long _tmpDateStep;
            _tmpDateStep = _cursor.getLong(_cursorIndexOfDateStep);
            _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
            _result.add(_item);
          }
          // Each emission is a new list, even when the table write did not touch this level's
          // rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the Callable is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every ChallengeEntity field is a number or a string and needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
