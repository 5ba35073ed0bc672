/*
 * Carries out each Dao method as SQLite work on the RoomDatabase passed to the constructor. Writes
 * go through statements built once in the constructor: one insertion adapter, one update adapter
 * and four shared update statements. Each of these is bound, run inside a transaction and then
 * handed back. Reads acquire a pooled RoomSQLiteQuery, bind it, and turn cursor rows into
 * ChallengeEntity objects by looking up column indexes by name. One-shot reads release the query
 * in a finally block, while Flow and paged reads keep it bound for their repeated runs.
 */
package com.fenvilio.saveearth.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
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
 * Room-backed implementation of Dao for the challenges table. Plain methods run synchronously on
 * the calling thread. Flow methods run their query when collected and again after every change to
 * the table; the paged methods read one page at a time through LimitOffsetDataSource.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Dao_Impl implements Dao {
  // The database that every statement and query here runs against. Its transactions wrap each
  // write, and its change tracking drives the Flow and paged reads.
  private final RoomDatabase __db;

  // Writes one entity or a list with the INSERT OR REPLACE below. insert and insertAll share it,
  // and with it one compiled statement.
  private final EntityInsertionAdapter<ChallengeEntity> __insertionAdapterOfChallengeEntity;

  // Writes every column of one entity back over the row with the same id; update is the only
  // method in this class that uses it.
  private final EntityDeletionOrUpdateAdapter<ChallengeEntity> __updateAdapterOfChallengeEntity;

  // Each SharedSQLiteStatement compiles its SQL on first use and lends that compiled statement to
  // one caller at a time. acquire and release must be paired on every path, as each write method
  // below does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfSelectChallenge;

  // Used by finishChallenge to set state 2 together with the date and done count it is given.
  private final SharedSQLiteStatement __preparedStmtOfFinishChallenge;

  // Used by updateChallengeStep to move the date and done count while leaving the state untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChallengeStep;

  // Used by unselectChallenge to set state 0 while dateStep and doneCount stay as they are.
  private final SharedSQLiteStatement __preparedStmtOfUnselectChallenge;

  // Only stores the database and builds the adapter and statement wrappers. No SQL is compiled or
  // run until a method first needs one.
  public Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Its statement is compiled once and then rebound for every entity, so insertAll of n items
    // runs the same compiled INSERT n times.
    this.__insertionAdapterOfChallengeEntity = new EntityInsertionAdapter<ChallengeEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row with the same id is deleted first, so insertAll and insert both
        // overwrite. The 14 placeholders follow the entity's order, which bind() follows.
        return "INSERT OR REPLACE INTO `challenges` (`id`,`title`,`description`,`steps`,`smallDescription`,`image`,`category`,`level`,`points`,`selfGaine`,`WorldGain`,`isSelected`,`doneCount`,`dateStep`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 14 from one entity, in the column order of the INSERT. The strings
      // and the boxed category, level and points can be null, and are then bound as SQL NULL.
      // Passing a null Integer to bindLong would fail when it is unboxed. id, steps, isSelected,
      // doneCount and dateStep are bound straight as numbers with no null branch.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ChallengeEntity value) {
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
        // The last three placeholders carry the progress fields that selectChallenge,
        // finishChallenge, updateChallengeStep and unselectChallenge also rewrite in place. Here
        // they are written from whatever the entity holds.
        stmt.bindLong(12, value.isSelected());
        stmt.bindLong(13, value.getDoneCount());
        stmt.bindLong(14, value.getDateStep());
      }
    };
    // Rows are matched by primary key only; an id with no stored row updates nothing.
    this.__updateAdapterOfChallengeEntity = new EntityDeletionOrUpdateAdapter<ChallengeEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: if the new values break a table constraint, this statement's changes are
        // undone and an exception is thrown. update's transaction then rolls back.
        return "UPDATE OR ABORT `challenges` SET `id` = ?,`title` = ?,`description` = ?,`steps` = ?,`smallDescription` = ?,`image` = ?,`category` = ?,`level` = ?,`points` = ?,`selfGaine` = ?,`WorldGain` = ?,`isSelected` = ?,`doneCount` = ?,`dateStep` = ? WHERE `id` = ?";
      }

      // Binds the same 14 values as the insert, so the SET list writes every column from the
      // entity, including the id itself. An entity read earlier and changed in memory therefore
      // overwrites any progress stored since by the single-column update methods.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ChallengeEntity value) {
        // Setting id to the same value that is bound at placeholder 15 leaves the key unchanged.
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
    // The state 1 and the count 0 are literals in this SQL, so only dateStep and id are bound; see
    // selectChallenge.
    this.__preparedStmtOfSelectChallenge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update challenges set isSelected = 1, dateStep = ?, doneCount = 0 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfFinishChallenge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders in order: dateStep, doneCount, id. finishChallenge binds 1, 2 and 3 to
        // match.
        final String _query = "update challenges set isSelected = 2, dateStep = ?, doneCount = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChallengeStep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same placeholder order as finishChallenge: dateStep, doneCount, id.
        final String _query = "update challenges set dateStep = ?, doneCount = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectChallenge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update challenges set isSelected = 0 where id = ?";
        return _query;
      }
    };
  }

  // An empty list opens and commits a transaction that writes nothing. Every element reuses the
  // same INSERT OR REPLACE. So if an id appears twice in the list, the later element replaces the
  // earlier one and the last one wins.
  @Override
  public void insertAll(final List<ChallengeEntity> challenges) {
    // Throws IllegalStateException instead of running when Room detects a suspending transaction
    // that this blocking call is not part of. Every blocking method here starts with this check.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: either every row is stored or, if one throws, none is.
    __db.beginTransaction();
    try {
      // Rebinds and executes the one compiled statement for each element, in list order.
      __insertionAdapterOfChallengeEntity.insert(challenges);
      // Marking the transaction successful is what lets endTransaction commit. If insert throws,
      // this line is skipped and endTransaction rolls back every row of the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertAll for a single row. A stored row with the same id is replaced, so
  // every column, the progress fields included, takes the entity's values.
  @Override
  public void insert(final ChallengeEntity challenge) {
    __db.assertNotSuspendingTransaction();
    // A single insert still gets its own transaction, so a failed bind or execute leaves the table
    // untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeEntity.insert(challenge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count that handle returns is dropped, so the caller cannot tell a change from
  // a missing row.
  @Override
  public void update(final ChallengeEntity challenge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once, inside the transaction opened above.
      __updateAdapterOfChallengeEntity.handle(challenge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The arguments are bound before the transaction opens. The statement goes back in finally,
  // after endTransaction, so the shared slot is freed even when the update throws. For example,
  // selectChallenge(7, t) binds t at 1 and 7 at 2, and runs update challenges set isSelected = 1,
  // dateStep = t, doneCount = 0 where id = 7.
  @Override
  public void selectChallenge(final int id, final long date) {
    __db.assertNotSuspendingTransaction();
    // acquire lends the shared compiled statement, or compiles a separate one if another caller
    // holds it at that moment. Until release, this caller owns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectChallenge.acquire();
    // Placeholders are bound in the order they appear in the SQL: the values set, then the id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored here. An unknown
      // id changes nothing and raises nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs on every path. A shared statement that is never released stays marked as in
      // use, and every later acquire then compiles a fresh statement.
      __preparedStmtOfSelectChallenge.release(_stmt);
    }
  }

  // For example, finishChallenge(7, t, 5) binds t at 1, 5 at 2 and 7 at 3. Row 7 is left with
  // isSelected 2, dateStep t and doneCount 5. The count is taken as given, with no check against
  // the entity's steps.
  @Override
  public void finishChallenge(final int id, final long date, final int doneCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFinishChallenge.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, doneCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFinishChallenge.release(_stmt);
    }
  }

  // Leaves isSelected as it is, so it changes the date and count on a row in any state. For
  // example, updateChallengeStep(7, t, 3) sets dateStep t and doneCount 3 on row 7. The count is
  // stored as given, even if it is above steps.
  @Override
  public void updateChallengeStep(final int id, final long date, final int doneCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChallengeStep.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, doneCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChallengeStep.release(_stmt);
    }
  }

  // The single placeholder is the id. A row already at state 0, or an id with no row, is left as
  // it was.
  @Override
  public void unselectChallenge(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectChallenge.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnselectChallenge.release(_stmt);
    }
  }

  // The SQL is built and bound once, here, rather than in create(). Every DataSource the factory
  // makes reuses this same bound statement for its counts and pages, so the filter is fixed for
  // the factory's lifetime.
  @Override
  public DataSource.Factory<Integer, ChallengeEntity> getChallenges(final Integer[] levels, final Integer[] cats) {
    // The SQL is built at call time with one placeholder per array element; an empty array
    // matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM challenges WHERE category in(");
    final int _inputSize = cats.length;
    // appendPlaceholders writes n question marks separated by commas, for example ?,?,? for n = 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and level in(");
    final int _inputSize_1 = levels.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY category");
    final String _sql = _stringBuilder.toString();
    // With cats = [1, 2] and levels = [3], the SQL reads category in(?,?) and level in(?), and
    // _argCount is 0 + 2 + 1 = 3. cats fill placeholders 1 and 2, and levels start at 1 + 2 = 3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // acquire takes a query object from Room's pool with room for _argCount arguments. The factory
    // keeps that object, bound, for every DataSource it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are filled in the order they appear in the SQL: cats first, then levels.
    int _argIndex = 1;
    for (Integer _item : cats) {
      // A null element is bound as NULL. A comparison against NULL in SQL's IN list is never true,
      // so that element adds no match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cats loop has already left _argIndex at this value. The assignment makes explicit where
    // the levels' block begins: right after the last category placeholder.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : levels) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Paging can call create again after a DataSource is invalidated. Each new DataSource runs the
    // same query from scratch.
    return new DataSource.Factory<Integer, ChallengeEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<ChallengeEntity> create() {
        // Each DataSource counts the rows, then reads pages with LIMIT/OFFSET over the same query,
        // and is invalidated by any write to challenges.
        return new LimitOffsetDataSource<ChallengeEntity>(__db, _statement, false, true, "challenges") {
          @Override
          @NonNull
          protected List<ChallengeEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(cursor, "smallDescription");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(cursor, "selfGaine");
            final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(cursor, "WorldGain");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(cursor, "doneCount");
            final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(cursor, "dateStep");
            // getCount sizes the list for the page's rows up front.
            final List<ChallengeEntity> _res = new ArrayList<ChallengeEntity>(cursor.getCount());
            // The cursor holds only this page's rows and starts before the first of them, so
            // moveToNext visits each row once.
            while(cursor.moveToNext()) {
              final ChallengeEntity _item;
              // id, steps, isSelected, doneCount and dateStep are read with no null check,
              // matching the way the binders always write them as numbers. Every other column
              // keeps a stored NULL as null.
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpSteps;
              _tmpSteps = cursor.getInt(_cursorIndexOfSteps);
              final String _tmpSmallDescription;
              if (cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = cursor.getString(_cursorIndexOfSmallDescription);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              // category, level and points are boxed Integers, so a NULL in the table stays null
              // rather than turning into 0.
              final Integer _tmpCategory;
              if (cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = cursor.getInt(_cursorIndexOfCategory);
              }
              final Integer _tmpLevel;
              if (cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
              }
              final Integer _tmpPoints;
              if (cursor.isNull(_cursorIndexOfPoints)) {
                _tmpPoints = null;
              } else {
                _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
              }
              final String _tmpSelfGaine;
              if (cursor.isNull(_cursorIndexOfSelfGaine)) {
                _tmpSelfGaine = null;
              } else {
                _tmpSelfGaine = cursor.getString(_cursorIndexOfSelfGaine);
              }
              final String _tmpWorldGain;
              if (cursor.isNull(_cursorIndexOfWorldGain)) {
                _tmpWorldGain = null;
              } else {
                _tmpWorldGain = cursor.getString(_cursorIndexOfWorldGain);
              }
              final int _tmpIsSelected;
              _tmpIsSelected = cursor.getInt(_cursorIndexOfIsSelected);
              final int _tmpDoneCount;
              _tmpDoneCount = cursor.getInt(_cursorIndexOfDoneCount);
              final long _tmpDateStep;
              // dateStep is read with getLong to keep its full value; the other numeric columns go
              // through getInt.
              _tmpDateStep = cursor.getLong(_cursorIndexOfDateStep);
              // Arguments follow the entity constructor's order, which is also the column order of
              // the INSERT and the UPDATE.
              _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChallengeEntity> getAll(final int level) {
    // The SQL is fixed, so no builder is needed. One level is bound at placeholder 1, and the
    // factory below reuses that bound query for every DataSource and page.
    final String _sql = "select * from challenges where level in(?) ORDER BY category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return new DataSource.Factory<Integer, ChallengeEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<ChallengeEntity> create() {
        // Each DataSource counts the rows, then reads pages with LIMIT/OFFSET over the same query,
        // and is invalidated by any write to challenges.
        return new LimitOffsetDataSource<ChallengeEntity>(__db, _statement, false, true, "challenges") {
          @Override
          @NonNull
          protected List<ChallengeEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(cursor, "smallDescription");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfSelfGaine = CursorUtil.getColumnIndexOrThrow(cursor, "selfGaine");
            final int _cursorIndexOfWorldGain = CursorUtil.getColumnIndexOrThrow(cursor, "WorldGain");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(cursor, "doneCount");
            final int _cursorIndexOfDateStep = CursorUtil.getColumnIndexOrThrow(cursor, "dateStep");
            final List<ChallengeEntity> _res = new ArrayList<ChallengeEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChallengeEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpSteps;
              _tmpSteps = cursor.getInt(_cursorIndexOfSteps);
              final String _tmpSmallDescription;
              if (cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = cursor.getString(_cursorIndexOfSmallDescription);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final Integer _tmpCategory;
              if (cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = cursor.getInt(_cursorIndexOfCategory);
              }
              final Integer _tmpLevel;
              if (cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
              }
              final Integer _tmpPoints;
              if (cursor.isNull(_cursorIndexOfPoints)) {
                _tmpPoints = null;
              } else {
                _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
              }
              final String _tmpSelfGaine;
              if (cursor.isNull(_cursorIndexOfSelfGaine)) {
                _tmpSelfGaine = null;
              } else {
                _tmpSelfGaine = cursor.getString(_cursorIndexOfSelfGaine);
              }
              final String _tmpWorldGain;
              if (cursor.isNull(_cursorIndexOfWorldGain)) {
                _tmpWorldGain = null;
              } else {
                _tmpWorldGain = cursor.getString(_cursorIndexOfWorldGain);
              }
              final int _tmpIsSelected;
              _tmpIsSelected = cursor.getInt(_cursorIndexOfIsSelected);
              final int _tmpDoneCount;
              _tmpDoneCount = cursor.getInt(_cursorIndexOfDoneCount);
              final long _tmpDateStep;
              _tmpDateStep = cursor.getLong(_cursorIndexOfDateStep);
              _item = new ChallengeEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSteps,_tmpSmallDescription,_tmpImage,_tmpCategory,_tmpLevel,_tmpPoints,_tmpSelfGaine,_tmpWorldGain,_tmpIsSelected,_tmpDoneCount,_tmpDateStep);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<ChallengeEntity> getAll() {
    // Reads the whole table in one go on the calling thread and returns it as a list. There is no
    // ORDER BY, so the row order is whatever SQLite returns. An empty table gives an empty list.
    final String _sql = "select * from challenges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null means no cancellation signal. The
    // cursor reads straight from the database.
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
      // The list is sized from the cursor's row count before any row is mapped.
      final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the list
      // stays empty.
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
      // The query object is acquired per call, so it goes back to Room's pool here on every exit
      // path, together with the closed cursor. This happens even when a column lookup throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountSelectedChallenges() {
    // count(*) returns one row even on an empty table, so a 0 then comes from that row itself. The
    // else branch only covers a cursor with no row at all.
    final String _sql = "select count(*) from challenges where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Flow<List<ChallengeEntity>> loadSelectedChallenge() {
    // The query is acquired when the Flow is built, not when it is collected, and every run of
    // call reuses it. With no arguments, there is nothing to rebind between runs.
    final String _sql = "select * from challenges where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each run out of a transaction. The array names the one table whose changes make
    // Room run call again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"challenges"}, new Callable<List<ChallengeEntity>>() {
      @Override
      public List<ChallengeEntity> call() throws Exception {
        // Only the cursor is closed at the end of each run; the statement stays with the Callable
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run, since each run opens a new cursor.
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
          // When no challenge is at state 1, the result is an empty list, and that empty list is
          // what gets returned for this run.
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

      // The query runs again after every invalidation, so it goes back to the pool only when this
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ChallengeEntity> getDoneChallenges() {
    // Reads the rows at state 2 once, on the calling thread. Unlike loadSelectedChallenge, it does
    // not follow later changes. With no finished row, it returns an empty list.
    final String _sql = "select * from challenges where isSelected = 2";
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
      // As in getAll, the cursor closes and the query goes back to the pool on every exit path.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<ChallengeEntity> loadLiveChallengeById(final int id) {
    // The id is bound once, here, so every emission of this Flow reads the same id for as long as
    // it is collected.
    final String _sql = "select * from challenges where id = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // As in loadSelectedChallenge, each run is outside a transaction. Any write to challenges
    // makes the query run again, whether or not it touches this id.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"challenges"}, new Callable<ChallengeEntity>() {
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
          // Only the first row is mapped; limit 1 already caps the result at one row.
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
            // The Flow emits null while no row has this id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in loadSelectedChallenge, the query returns to the pool only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChallengeEntity loadChallengeById(final int id) {
    // The blocking, one-shot counterpart of loadLiveChallengeById. It uses the same SQL, runs once
    // on the calling thread, and releases the query in finally.
    final String _sql = "select * from challenges where id = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Uses the same DBUtil.query arguments as the other one-shot reads: no cursor copy and no
    // cancellation signal.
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
        // No row for this id yields null, although the Kotlin return type says non-null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countChallenges() {
    // Counts every row, whatever its isSelected state. An empty table gives 0 through the count
    // row itself.
    final String _sql = "select count(*) from challenges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns an empty list because every ChallengeEntity field is a number or a string and needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
