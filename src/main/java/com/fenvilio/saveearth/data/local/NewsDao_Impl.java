/*
 * Moves News objects to and from the News table through Room. The constructor prepares two
 * reusable statements: an insert-or-replace adapter that binds the six News fields in column
 * order, and a shared DELETE of every row. Each write runs inside a transaction that commits only
 * if the statement finishes without throwing. Each read looks up its columns by name and builds
 * one News per cursor row. getAll hands back an observable list that refreshes on changes, while
 * getNewsById queries once on the calling thread.
 */
package com.fenvilio.saveearth.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvilio.saveearth.data.local.entities.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of NewsDao for the News table. getAll returns a LiveData that runs its
 * query on Room's query executor while observed and again after every write to News.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database that every statement here runs against; its invalidation tracker is what makes getAll
  // refresh.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  private final SharedSQLiteStatement __preparedStmtOfDeletAllNews;

  public NewsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      protected String createQuery() {
        // id is an auto-generated key: a null id is bound as NULL and SQLite assigns the next one.
        return "INSERT OR REPLACE INTO `News` (`id`,`title`,`description`,`link`,`image`,`date`) VALUES (?,?,?,?,?,?)";
      }

      // Positions 1 to 6 follow the column order in the INSERT above, so that column list and
      // these binds must change together.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final News value) {
        // A null id is bound as NULL here, because passing it to bindLong would unbox null and
        // throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getLink());
        stmt.bindString(5, value.getImage());
        stmt.bindString(6, value.getDate());
      }
    };
    // acquire and release let repeated calls reuse one compiled DELETE instead of compiling it
    // anew each time.
    this.__preparedStmtOfDeletAllNews = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM News";
        return _query;
      }
    };
  }

  @Override
  public void insertAllNews(final List<News> news) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and rolls back every row inserted so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletAllNews() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally, so it
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletAllNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletAllNews.release(_stmt);
    }
  }

  @Override
  public LiveData<List<News>> getAll() {
    final String _sql = "SELECT * FROM News";
    // The query takes no arguments, so zero bind slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query need not run inside a transaction. The table-name array lists the
    // tables whose changes rerun the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[] {"News"}, false, new Callable<List<News>>() {
      @Override
      public List<News> call() throws Exception {
        // Runs on each refresh. The cursor is closed in finally whether the mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so a missing column throws before any row
          // is read and the table's column order does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Presized to the row count; an empty table yields an empty list rather than null.
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final News _item;
            final Integer _tmpId;
            // isNull is checked first so that a NULL id stays null instead of going through
            // getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            // The argument order id, title, description, link, image, date matches the column
            // reads above.
            _item = new News(_tmpId,_tmpTitle,_tmpDescription,_tmpLink,_tmpImage,_tmpDate);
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
  public News getNewsById(final int id) {
    // A single int is one placeholder, so "IN (?)" compares with that one value.
    final String _sql = "SELECT * FROM News WHERE id IN (?)";
    // One bind slot for the id. The statement comes from Room's pool, which is why the finally
    // block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This query runs synchronously on the calling thread, unlike getAll.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final News _result;
      // Only the first matching row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result = new News(_tmpId,_tmpTitle,_tmpDescription,_tmpLink,_tmpImage,_tmpDate);
      } else {
        // No row for this id yields null, although the Kotlin return type says non-null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes. Unlike getAll's statement, this one serves a single
      // query.
      _statement.release();
    }
  }

  // Returns an empty list, so Room supplies no type converters to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
