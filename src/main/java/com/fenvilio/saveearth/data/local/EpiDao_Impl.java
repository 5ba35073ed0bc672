/*
 * Stores and reads two parallel country tables, EpiRanks with integer columns and EpiScores with
 * double columns, through one RoomDatabase. Each table has the same 77-column shape: code, iso and
 * country, then 37 metric prefixes, each with a current and a baseline column. Bulk writes go
 * through insertion adapters, and table wipes go through shared delete statements, each inside its
 * own transaction. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil.query, map the
 * cursor into arrays or entity constructors, and always close the cursor and then release the
 * query in a finally block. No method opens a transaction that spans another call, so a caller
 * that deletes and then inserts gets two separate commits unless it wraps them itself.
 */
package com.fenvilio.saveearth.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvilio.saveearth.data.local.entities.EpiRanks;
import com.fenvilio.saveearth.data.local.entities.EpiScores;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpiDao_Impl implements EpiDao {
  // Every transaction and every query in this class runs on this handle, so all of them see the
  // same connection rules and the same transaction state.
  private final RoomDatabase __db;

  // Compiles the EpiRanks insert once and reuses it for each element of a list, instead of
  // preparing a new statement per row.
  private final EntityInsertionAdapter<EpiRanks> __insertionAdapterOfEpiRanks;

  // Counterpart of the ranks adapter for EpiScores; it uses the same column order but binds
  // doubles instead of longs.
  private final EntityInsertionAdapter<EpiScores> __insertionAdapterOfEpiScores;

  // Holds a reusable delete statement: acquire hands out the cached compiled statement when it is
  // free, and release returns it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScores;

  // Same acquire and release pattern as the scores delete, but for EpiRanks; the two holders are
  // independent and never share a statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRanks;

  // Only wires up the statement holders; nothing here touches the database, and createQuery is not
  // called until a statement is first acquired.
  public EpiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the SQL text and the per-row binding; the two must agree
    // on column order or values land in the wrong columns.
    this.__insertionAdapterOfEpiRanks = new EntityInsertionAdapter<EpiRanks>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a uniqueness constraint overwrite the stored row
        // instead of aborting the insert. The 77 placeholders match 3 leading columns plus 37
        // metric pairs (3 + 37 × 2 = 77).
        return "INSERT OR REPLACE INTO `EpiRanks` (`code`,`iso`,`country`,`EPI_rnk_current`,`EPI_rnk_baseline`,`HLT_rnk_current`,`HLT_rnk_baseline`,`AIR_rnk_current`,`AIR_rnk_baseline`,`H2O_rnk_current`,`H2O_rnk_baseline`,`HMT_rnk_current`,`HMT_rnk_baseline`,`ECO_rnk_current`,`ECO_rnk_baseline`,`BDH_rnk_current`,`BDH_rnk_baseline`,`FRT_rnk_current`,`FRT_rnk_baseline`,`FSH_rnk_current`,`FSH_rnk_baseline`,`CCE_rnk_current`,`CCE_rnk_baseline`,`APE_rnk_current`,`APE_rnk_baseline`,`WRS_rnk_current`,`WRS_rnk_baseline`,`AGR_rnk_current`,`AGR_rnk_baseline`,`HAD_rnk_current`,`HAD_rnk_baseline`,`PME_rnk_current`,`PME_rnk_baseline`,`PMW_rnk_current`,`PMW_rnk_baseline`,`USD_rnk_current`,`USD_rnk_baseline`,`UWD_rnk_current`,`UWD_rnk_baseline`,`PBD_rnk_current`,`PBD_rnk_baseline`,`MPA_rnk_current`,`MPA_rnk_baseline`,`TBN_rnk_current`,`TBN_rnk_baseline`,`TBG_rnk_current`,`TBG_rnk_baseline`,`SPI_rnk_current`,`SPI_rnk_baseline`,`PAR_rnk_current`,`PAR_rnk_baseline`,`SHI_rnk_current`,`SHI_rnk_baseline`,`TCL_rnk_current`,`TCL_rnk_baseline`,`FSS_rnk_current`,`FSS_rnk_baseline`,`MTR_rnk_current`,`MTR_rnk_baseline`,`DCT_rnk_current`,`DCT_rnk_baseline`,`DPT_rnk_current`,`DPT_rnk_baseline`,`DMT_rnk_current`,`DMT_rnk_baseline`,`DNT_rnk_current`,`DNT_rnk_baseline`,`DBT_rnk_current`,`DBT_rnk_baseline`,`DST_rnk_current`,`DST_rnk_baseline`,`DXT_rnk_current`,`DXT_rnk_baseline`,`WWT_rnk_current`,`WWT_rnk_baseline`,`SNM_rnk_current`,`SNM_rnk_baseline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpiRanks value) {
        // The code is read as a primitive, so it is never null and needs no null branch, unlike
        // the two text columns that follow.
        stmt.bindLong(1, value.getCode());
        // bindString does not take null, so a missing iso is bound explicitly as SQL NULL to keep
        // the slot filled.
        if (value.getIso() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIso());
        }
        // Same null handling as iso: a null country becomes SQL NULL rather than an error.
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        // From here on, the k-th metric pair (EPI is k = 1) binds current at index 2k + 2 and
        // baseline at 2k + 3. For EPI that gives 4 and 5, and for HLT (k = 2) it gives 6 and 7.
        stmt.bindLong(4, value.getEPI_rnk_current());
        // Ranks widen to long for binding; getRanks narrows them back with getInt when reading.
        stmt.bindLong(5, value.getEPI_rnk_baseline());
        stmt.bindLong(6, value.getHLT_rnk_current());
        stmt.bindLong(7, value.getHLT_rnk_baseline());
        stmt.bindLong(8, value.getAIR_rnk_current());
        stmt.bindLong(9, value.getAIR_rnk_baseline());
        stmt.bindLong(10, value.getH2O_rnk_current());
        stmt.bindLong(11, value.getH2O_rnk_baseline());
        stmt.bindLong(12, value.getHMT_rnk_current());
        stmt.bindLong(13, value.getHMT_rnk_baseline());
        stmt.bindLong(14, value.getECO_rnk_current());
        stmt.bindLong(15, value.getECO_rnk_baseline());
        stmt.bindLong(16, value.getBDH_rnk_current());
        stmt.bindLong(17, value.getBDH_rnk_baseline());
        stmt.bindLong(18, value.getFRT_rnk_current());
        stmt.bindLong(19, value.getFRT_rnk_baseline());
        stmt.bindLong(20, value.getFSH_rnk_current());
        stmt.bindLong(21, value.getFSH_rnk_baseline());
        stmt.bindLong(22, value.getCCE_rnk_current());
        stmt.bindLong(23, value.getCCE_rnk_baseline());
        stmt.bindLong(24, value.getAPE_rnk_current());
        stmt.bindLong(25, value.getAPE_rnk_baseline());
        stmt.bindLong(26, value.getWRS_rnk_current());
        stmt.bindLong(27, value.getWRS_rnk_baseline());
        stmt.bindLong(28, value.getAGR_rnk_current());
        stmt.bindLong(29, value.getAGR_rnk_baseline());
        stmt.bindLong(30, value.getHAD_rnk_current());
        stmt.bindLong(31, value.getHAD_rnk_baseline());
        stmt.bindLong(32, value.getPME_rnk_current());
        stmt.bindLong(33, value.getPME_rnk_baseline());
        stmt.bindLong(34, value.getPMW_rnk_current());
        stmt.bindLong(35, value.getPMW_rnk_baseline());
        stmt.bindLong(36, value.getUSD_rnk_current());
        stmt.bindLong(37, value.getUSD_rnk_baseline());
        stmt.bindLong(38, value.getUWD_rnk_current());
        stmt.bindLong(39, value.getUWD_rnk_baseline());
        // PBD is pair k = 19, so by the 2k + 2 rule its current value goes to index 40 and its
        // baseline to index 41.
        stmt.bindLong(40, value.getPBD_rnk_current());
        stmt.bindLong(41, value.getPBD_rnk_baseline());
        stmt.bindLong(42, value.getMPA_rnk_current());
        stmt.bindLong(43, value.getMPA_rnk_baseline());
        stmt.bindLong(44, value.getTBN_rnk_current());
        stmt.bindLong(45, value.getTBN_rnk_baseline());
        stmt.bindLong(46, value.getTBG_rnk_current());
        stmt.bindLong(47, value.getTBG_rnk_baseline());
        stmt.bindLong(48, value.getSPI_rnk_current());
        stmt.bindLong(49, value.getSPI_rnk_baseline());
        stmt.bindLong(50, value.getPAR_rnk_current());
        stmt.bindLong(51, value.getPAR_rnk_baseline());
        stmt.bindLong(52, value.getSHI_rnk_current());
        stmt.bindLong(53, value.getSHI_rnk_baseline());
        stmt.bindLong(54, value.getTCL_rnk_current());
        stmt.bindLong(55, value.getTCL_rnk_baseline());
        stmt.bindLong(56, value.getFSS_rnk_current());
        stmt.bindLong(57, value.getFSS_rnk_baseline());
        stmt.bindLong(58, value.getMTR_rnk_current());
        stmt.bindLong(59, value.getMTR_rnk_baseline());
        stmt.bindLong(60, value.getDCT_rnk_current());
        stmt.bindLong(61, value.getDCT_rnk_baseline());
        stmt.bindLong(62, value.getDPT_rnk_current());
        stmt.bindLong(63, value.getDPT_rnk_baseline());
        stmt.bindLong(64, value.getDMT_rnk_current());
        stmt.bindLong(65, value.getDMT_rnk_baseline());
        stmt.bindLong(66, value.getDNT_rnk_current());
        stmt.bindLong(67, value.getDNT_rnk_baseline());
        stmt.bindLong(68, value.getDBT_rnk_current());
        stmt.bindLong(69, value.getDBT_rnk_baseline());
        stmt.bindLong(70, value.getDST_rnk_current());
        stmt.bindLong(71, value.getDST_rnk_baseline());
        stmt.bindLong(72, value.getDXT_rnk_current());
        stmt.bindLong(73, value.getDXT_rnk_baseline());
        stmt.bindLong(74, value.getWWT_rnk_current());
        stmt.bindLong(75, value.getWWT_rnk_baseline());
        // SNM is the 37th and last pair, so by the 2k + 2 rule its values take indexes 76 and 77,
        // the final placeholders in the statement.
        stmt.bindLong(76, value.getSNM_rnk_current());
        stmt.bindLong(77, value.getSNM_rnk_baseline());
      }
    };
    // Same layout as the ranks adapter, pair for pair, but every metric column holds a
    // floating-point score.
    this.__insertionAdapterOfEpiScores = new EntityInsertionAdapter<EpiScores>(__db) {
      @Override
      public String createQuery() {
        // Column names drop the _rnk infix used by EpiRanks; otherwise the list and the 77
        // placeholders follow the same order.
        return "INSERT OR REPLACE INTO `EpiScores` (`code`,`iso`,`country`,`EPI_current`,`EPI_baseline`,`HLT_current`,`HLT_baseline`,`AIR_current`,`AIR_baseline`,`H2O_current`,`H2O_baseline`,`HMT_current`,`HMT_baseline`,`ECO_current`,`ECO_baseline`,`BDH_current`,`BDH_baseline`,`FRT_current`,`FRT_baseline`,`FSH_current`,`FSH_baseline`,`CCE_current`,`CCE_baseline`,`APE_current`,`APE_baseline`,`WRS_current`,`WRS_baseline`,`AGR_current`,`AGR_baseline`,`HAD_current`,`HAD_baseline`,`PME_current`,`PME_baseline`,`PMW_current`,`PMW_baseline`,`USD_current`,`USD_baseline`,`UWD_current`,`UWD_baseline`,`PBD_current`,`PBD_baseline`,`MPA_current`,`MPA_baseline`,`TBN_current`,`TBN_baseline`,`TBG_current`,`TBG_baseline`,`SPI_current`,`SPI_baseline`,`PAR_current`,`PAR_baseline`,`SHI_current`,`SHI_baseline`,`TCL_current`,`TCL_baseline`,`FSS_current`,`FSS_baseline`,`MTR_current`,`MTR_baseline`,`DCT_current`,`DCT_baseline`,`DPT_current`,`DPT_baseline`,`DMT_current`,`DMT_baseline`,`DNT_current`,`DNT_baseline`,`DBT_current`,`DBT_baseline`,`DST_current`,`DST_baseline`,`DXT_current`,`DXT_baseline`,`WWT_current`,`WWT_baseline`,`SNM_current`,`SNM_baseline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpiScores value) {
        // Indexes 1 to 3 are bound exactly as in the ranks adapter, including the explicit NULL
        // for a missing iso or country.
        stmt.bindLong(1, value.getCode());
        if (value.getIso() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIso());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        // Scores bind with bindDouble, keeping their fractional part; the same 2k + 2 and 2k + 3
        // index rule applies as for ranks.
        stmt.bindDouble(4, value.getEPI_current());
        stmt.bindDouble(5, value.getEPI_baseline());
        stmt.bindDouble(6, value.getHLT_current());
        stmt.bindDouble(7, value.getHLT_baseline());
        stmt.bindDouble(8, value.getAIR_current());
        stmt.bindDouble(9, value.getAIR_baseline());
        stmt.bindDouble(10, value.getH2O_current());
        stmt.bindDouble(11, value.getH2O_baseline());
        stmt.bindDouble(12, value.getHMT_current());
        stmt.bindDouble(13, value.getHMT_baseline());
        stmt.bindDouble(14, value.getECO_current());
        stmt.bindDouble(15, value.getECO_baseline());
        stmt.bindDouble(16, value.getBDH_current());
        stmt.bindDouble(17, value.getBDH_baseline());
        stmt.bindDouble(18, value.getFRT_current());
        stmt.bindDouble(19, value.getFRT_baseline());
        stmt.bindDouble(20, value.getFSH_current());
        stmt.bindDouble(21, value.getFSH_baseline());
        stmt.bindDouble(22, value.getCCE_current());
        stmt.bindDouble(23, value.getCCE_baseline());
        stmt.bindDouble(24, value.getAPE_current());
        stmt.bindDouble(25, value.getAPE_baseline());
        stmt.bindDouble(26, value.getWRS_current());
        stmt.bindDouble(27, value.getWRS_baseline());
        stmt.bindDouble(28, value.getAGR_current());
        stmt.bindDouble(29, value.getAGR_baseline());
        stmt.bindDouble(30, value.getHAD_current());
        stmt.bindDouble(31, value.getHAD_baseline());
        stmt.bindDouble(32, value.getPME_current());
        stmt.bindDouble(33, value.getPME_baseline());
        stmt.bindDouble(34, value.getPMW_current());
        stmt.bindDouble(35, value.getPMW_baseline());
        stmt.bindDouble(36, value.getUSD_current());
        stmt.bindDouble(37, value.getUSD_baseline());
        stmt.bindDouble(38, value.getUWD_current());
        stmt.bindDouble(39, value.getUWD_baseline());
        stmt.bindDouble(40, value.getPBD_current());
        stmt.bindDouble(41, value.getPBD_baseline());
        stmt.bindDouble(42, value.getMPA_current());
        stmt.bindDouble(43, value.getMPA_baseline());
        stmt.bindDouble(44, value.getTBN_current());
        stmt.bindDouble(45, value.getTBN_baseline());
        stmt.bindDouble(46, value.getTBG_current());
        stmt.bindDouble(47, value.getTBG_baseline());
        stmt.bindDouble(48, value.getSPI_current());
        stmt.bindDouble(49, value.getSPI_baseline());
        stmt.bindDouble(50, value.getPAR_current());
        stmt.bindDouble(51, value.getPAR_baseline());
        stmt.bindDouble(52, value.getSHI_current());
        stmt.bindDouble(53, value.getSHI_baseline());
        stmt.bindDouble(54, value.getTCL_current());
        stmt.bindDouble(55, value.getTCL_baseline());
        stmt.bindDouble(56, value.getFSS_current());
        stmt.bindDouble(57, value.getFSS_baseline());
        stmt.bindDouble(58, value.getMTR_current());
        stmt.bindDouble(59, value.getMTR_baseline());
        stmt.bindDouble(60, value.getDCT_current());
        stmt.bindDouble(61, value.getDCT_baseline());
        stmt.bindDouble(62, value.getDPT_current());
        stmt.bindDouble(63, value.getDPT_baseline());
        stmt.bindDouble(64, value.getDMT_current());
        stmt.bindDouble(65, value.getDMT_baseline());
        stmt.bindDouble(66, value.getDNT_current());
        stmt.bindDouble(67, value.getDNT_baseline());
        stmt.bindDouble(68, value.getDBT_current());
        stmt.bindDouble(69, value.getDBT_baseline());
        stmt.bindDouble(70, value.getDST_current());
        stmt.bindDouble(71, value.getDST_baseline());
        stmt.bindDouble(72, value.getDXT_current());
        stmt.bindDouble(73, value.getDXT_baseline());
        stmt.bindDouble(74, value.getWWT_current());
        stmt.bindDouble(75, value.getWWT_baseline());
        stmt.bindDouble(76, value.getSNM_current());
        // SNM baseline again closes at index 77, matching the last placeholder of the scores
        // insert.
        stmt.bindDouble(77, value.getSNM_baseline());
      }
    };
    // The delete has no WHERE clause, so it removes every EpiScores row; with no bind arguments, a
    // reused statement needs no clearing between calls.
    this.__preparedStmtOfDeleteAllScores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the bare table name; EpiRanks is left untouched by this statement.
        final String _query = "DELETE FROM EpiScores";
        return _query;
      }
    };
    // Wipes every EpiRanks row and leaves EpiScores untouched; the two tables are only cleared
    // together if a caller calls both deletes.
    this.__preparedStmtOfDeleteAllRanks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EpiRanks";
        return _query;
      }
    };
  }

  @Override
  public void insertAllRanks(final List<EpiRanks> list) {
    // Room's guard that throws when this blocking call is made from inside a suspending
    // transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the compiled insert once per element, in list order. An empty list inserts nothing,
      // and the empty transaction still commits.
      __insertionAdapterOfEpiRanks.insert(list);
      // Reached only if every insert succeeded; without this mark, endTransaction rolls everything
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whether the inserts threw or not, so the connection is never
      // left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllScores(final List<EpiScores> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a duplicate within the list itself also overwrites: the later element
      // wins because elements are inserted in order.
      __insertionAdapterOfEpiScores.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllScores() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScores.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether the
      // table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, then releases the statement, so the statement goes back to the
      // holder only after the commit or rollback is finished.
      __db.endTransaction();
      __preparedStmtOfDeleteAllScores.release(_stmt);
    }
  }

  @Override
  public void deleteAllRanks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRanks.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; as with scores, the number of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRanks.release(_stmt);
    }
  }

  @Override
  public int countScores() {
    final String _sql = "SELECT count(*) FROM EpiScores ";
    // Takes a pooled query with zero bind arguments; it must be handed back with release once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false turns off the optional cursor copy and null passes no cancellation signal, so the
    // query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always produces one row, so the 0 fallback only covers a cursor that unexpectedly
      // has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if reading
      // the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countRanks() {
    final String _sql = "SELECT count(*) FROM EpiRanks ";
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
  public String[] getCountrys() {
    // In SQLite, NULL sorts first in ascending order, so rows with a null iso come ahead of all
    // the others.
    final String _sql = "SELECT country FROM EpiRanks ORDER BY iso ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count before iteration; for example, 180 rows give a
      // 180-slot array that the loop fills from slot 0 to slot 179.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        // A null country stays a null element instead of being skipped, which keeps the array the
        // same length as the row count.
        if(_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getIsos() {
    final String _sql = "SELECT iso FROM EpiRanks ORDER BY iso ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives a zero-length array, never null.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        // A null iso is kept in place as a null element, and it is the value that sorted first.
        if(_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EpiRanks getRanks(final String iso) {
    // The argument is matched against the iso column, not the code column.
    // A null argument binds SQL NULL, and iso=NULL is never true, so a null argument always
    // produces a null result.
    final String _sql = "SELECT * FROM EpiRanks WHERE iso=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso);
    }
    // The guard runs after binding but before the query, so a misuse fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the mapping does not depend on the order
      // of SELECT *. A missing column throws IllegalArgumentException here, before any row is
      // read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfEPIRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "EPI_rnk_current");
      final int _cursorIndexOfEPIRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "EPI_rnk_baseline");
      final int _cursorIndexOfHLTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HLT_rnk_current");
      final int _cursorIndexOfHLTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "HLT_rnk_baseline");
      final int _cursorIndexOfAIRRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AIR_rnk_current");
      final int _cursorIndexOfAIRRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "AIR_rnk_baseline");
      final int _cursorIndexOfH2ORnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "H2O_rnk_current");
      final int _cursorIndexOfH2ORnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "H2O_rnk_baseline");
      final int _cursorIndexOfHMTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HMT_rnk_current");
      final int _cursorIndexOfHMTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "HMT_rnk_baseline");
      final int _cursorIndexOfECORnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ECO_rnk_current");
      final int _cursorIndexOfECORnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "ECO_rnk_baseline");
      final int _cursorIndexOfBDHRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "BDH_rnk_current");
      final int _cursorIndexOfBDHRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "BDH_rnk_baseline");
      final int _cursorIndexOfFRTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FRT_rnk_current");
      final int _cursorIndexOfFRTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "FRT_rnk_baseline");
      final int _cursorIndexOfFSHRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSH_rnk_current");
      final int _cursorIndexOfFSHRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "FSH_rnk_baseline");
      final int _cursorIndexOfCCERnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "CCE_rnk_current");
      final int _cursorIndexOfCCERnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "CCE_rnk_baseline");
      final int _cursorIndexOfAPERnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "APE_rnk_current");
      final int _cursorIndexOfAPERnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "APE_rnk_baseline");
      final int _cursorIndexOfWRSRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WRS_rnk_current");
      final int _cursorIndexOfWRSRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "WRS_rnk_baseline");
      final int _cursorIndexOfAGRRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AGR_rnk_current");
      final int _cursorIndexOfAGRRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "AGR_rnk_baseline");
      final int _cursorIndexOfHADRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HAD_rnk_current");
      final int _cursorIndexOfHADRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "HAD_rnk_baseline");
      final int _cursorIndexOfPMERnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PME_rnk_current");
      final int _cursorIndexOfPMERnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PME_rnk_baseline");
      final int _cursorIndexOfPMWRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PMW_rnk_current");
      final int _cursorIndexOfPMWRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PMW_rnk_baseline");
      final int _cursorIndexOfUSDRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "USD_rnk_current");
      final int _cursorIndexOfUSDRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "USD_rnk_baseline");
      final int _cursorIndexOfUWDRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "UWD_rnk_current");
      final int _cursorIndexOfUWDRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "UWD_rnk_baseline");
      final int _cursorIndexOfPBDRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PBD_rnk_current");
      final int _cursorIndexOfPBDRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PBD_rnk_baseline");
      final int _cursorIndexOfMPARnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MPA_rnk_current");
      final int _cursorIndexOfMPARnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "MPA_rnk_baseline");
      final int _cursorIndexOfTBNRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBN_rnk_current");
      final int _cursorIndexOfTBNRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "TBN_rnk_baseline");
      final int _cursorIndexOfTBGRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBG_rnk_current");
      final int _cursorIndexOfTBGRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "TBG_rnk_baseline");
      final int _cursorIndexOfSPIRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SPI_rnk_current");
      final int _cursorIndexOfSPIRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "SPI_rnk_baseline");
      final int _cursorIndexOfPARRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PAR_rnk_current");
      final int _cursorIndexOfPARRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PAR_rnk_baseline");
      final int _cursorIndexOfSHIRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SHI_rnk_current");
      final int _cursorIndexOfSHIRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "SHI_rnk_baseline");
      final int _cursorIndexOfTCLRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TCL_rnk_current");
      final int _cursorIndexOfTCLRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "TCL_rnk_baseline");
      final int _cursorIndexOfFSSRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSS_rnk_current");
      final int _cursorIndexOfFSSRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "FSS_rnk_baseline");
      final int _cursorIndexOfMTRRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MTR_rnk_current");
      final int _cursorIndexOfMTRRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "MTR_rnk_baseline");
      final int _cursorIndexOfDCTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DCT_rnk_current");
      final int _cursorIndexOfDCTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DCT_rnk_baseline");
      final int _cursorIndexOfDPTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DPT_rnk_current");
      final int _cursorIndexOfDPTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DPT_rnk_baseline");
      final int _cursorIndexOfDMTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DMT_rnk_current");
      final int _cursorIndexOfDMTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DMT_rnk_baseline");
      final int _cursorIndexOfDNTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DNT_rnk_current");
      final int _cursorIndexOfDNTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DNT_rnk_baseline");
      final int _cursorIndexOfDBTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DBT_rnk_current");
      final int _cursorIndexOfDBTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DBT_rnk_baseline");
      final int _cursorIndexOfDSTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DST_rnk_current");
      final int _cursorIndexOfDSTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DST_rnk_baseline");
      final int _cursorIndexOfDXTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DXT_rnk_current");
      final int _cursorIndexOfDXTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DXT_rnk_baseline");
      final int _cursorIndexOfWWTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WWT_rnk_current");
      final int _cursorIndexOfWWTRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "WWT_rnk_baseline");
      final int _cursorIndexOfSNMRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SNM_rnk_current");
      final int _cursorIndexOfSNMRnkBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "SNM_rnk_baseline");
      final EpiRanks _result;
      // moveToFirst returns false when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final int _tmpCode;
        // The code column is read without a null check because the entity takes it as a primitive
        // int.
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpIso;
        // The two text columns are the only ones checked for null; every rank column is read
        // directly with getInt.
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _tmpIso = null;
        } else {
          _tmpIso = _cursor.getString(_cursorIndexOfIso);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final int _tmpEPI_rnk_current;
        // Each rank is read through the index resolved above for its column name, so the read
        // order here does not need to match the table layout.
        _tmpEPI_rnk_current = _cursor.getInt(_cursorIndexOfEPIRnkCurrent);
        final int _tmpEPI_rnk_baseline;
        _tmpEPI_rnk_baseline = _cursor.getInt(_cursorIndexOfEPIRnkBaseline);
        final int _tmpHLT_rnk_current;
        _tmpHLT_rnk_current = _cursor.getInt(_cursorIndexOfHLTRnkCurrent);
        final int _tmpHLT_rnk_baseline;
        _tmpHLT_rnk_baseline = _cursor.getInt(_cursorIndexOfHLTRnkBaseline);
        final int _tmpAIR_rnk_current;
        _tmpAIR_rnk_current = _cursor.getInt(_cursorIndexOfAIRRnkCurrent);
        final int _tmpAIR_rnk_baseline;
        _tmpAIR_rnk_baseline = _cursor.getInt(_cursorIndexOfAIRRnkBaseline);
        final int _tmpH2O_rnk_current;
        _tmpH2O_rnk_current = _cursor.getInt(_cursorIndexOfH2ORnkCurrent);
        final int _tmpH2O_rnk_baseline;
        _tmpH2O_rnk_baseline = _cursor.getInt(_cursorIndexOfH2ORnkBaseline);
        final int _tmpHMT_rnk_current;
        _tmpHMT_rnk_current = _cursor.getInt(_cursorIndexOfHMTRnkCurrent);
        final int _tmpHMT_rnk_baseline;
        _tmpHMT_rnk_baseline = _cursor.getInt(_cursorIndexOfHMTRnkBaseline);
        final int _tmpECO_rnk_current;
        _tmpECO_rnk_current = _cursor.getInt(_cursorIndexOfECORnkCurrent);
        final int _tmpECO_rnk_baseline;
        _tmpECO_rnk_baseline = _cursor.getInt(_cursorIndexOfECORnkBaseline);
        final int _tmpBDH_rnk_current;
        _tmpBDH_rnk_current = _cursor.getInt(_cursorIndexOfBDHRnkCurrent);
        final int _tmpBDH_rnk_baseline;
        _tmpBDH_rnk_baseline = _cursor.getInt(_cursorIndexOfBDHRnkBaseline);
        final int _tmpFRT_rnk_current;
        _tmpFRT_rnk_current = _cursor.getInt(_cursorIndexOfFRTRnkCurrent);
        final int _tmpFRT_rnk_baseline;
        _tmpFRT_rnk_baseline = _cursor.getInt(_cursorIndexOfFRTRnkBaseline);
        final int _tmpFSH_rnk_current;
        _tmpFSH_rnk_current = _cursor.getInt(_cursorIndexOfFSHRnkCurrent);
        final int _tmpFSH_rnk_baseline;
        _tmpFSH_rnk_baseline = _cursor.getInt(_cursorIndexOfFSHRnkBaseline);
        final int _tmpCCE_rnk_current;
        _tmpCCE_rnk_current = _cursor.getInt(_cursorIndexOfCCERnkCurrent);
        final int _tmpCCE_rnk_baseline;
        _tmpCCE_rnk_baseline = _cursor.getInt(_cursorIndexOfCCERnkBaseline);
        final int _tmpAPE_rnk_current;
        _tmpAPE_rnk_current = _cursor.getInt(_cursorIndexOfAPERnkCurrent);
        final int _tmpAPE_rnk_baseline;
        _tmpAPE_rnk_baseline = _cursor.getInt(_cursorIndexOfAPERnkBaseline);
        final int _tmpWRS_rnk_current;
        _tmpWRS_rnk_current = _cursor.getInt(_cursorIndexOfWRSRnkCurrent);
        final int _tmpWRS_rnk_baseline;
        _tmpWRS_rnk_baseline = _cursor.getInt(_cursorIndexOfWRSRnkBaseline);
        final int _tmpAGR_rnk_current;
        _tmpAGR_rnk_current = _cursor.getInt(_cursorIndexOfAGRRnkCurrent);
        final int _tmpAGR_rnk_baseline;
        _tmpAGR_rnk_baseline = _cursor.getInt(_cursorIndexOfAGRRnkBaseline);
        final int _tmpHAD_rnk_current;
        _tmpHAD_rnk_current = _cursor.getInt(_cursorIndexOfHADRnkCurrent);
        final int _tmpHAD_rnk_baseline;
        _tmpHAD_rnk_baseline = _cursor.getInt(_cursorIndexOfHADRnkBaseline);
        final int _tmpPME_rnk_current;
        _tmpPME_rnk_current = _cursor.getInt(_cursorIndexOfPMERnkCurrent);
        final int _tmpPME_rnk_baseline;
        _tmpPME_rnk_baseline = _cursor.getInt(_cursorIndexOfPMERnkBaseline);
        final int _tmpPMW_rnk_current;
        _tmpPMW_rnk_current = _cursor.getInt(_cursorIndexOfPMWRnkCurrent);
        final int _tmpPMW_rnk_baseline;
        _tmpPMW_rnk_baseline = _cursor.getInt(_cursorIndexOfPMWRnkBaseline);
        final int _tmpUSD_rnk_current;
        _tmpUSD_rnk_current = _cursor.getInt(_cursorIndexOfUSDRnkCurrent);
        final int _tmpUSD_rnk_baseline;
        _tmpUSD_rnk_baseline = _cursor.getInt(_cursorIndexOfUSDRnkBaseline);
        final int _tmpUWD_rnk_current;
        _tmpUWD_rnk_current = _cursor.getInt(_cursorIndexOfUWDRnkCurrent);
        final int _tmpUWD_rnk_baseline;
        _tmpUWD_rnk_baseline = _cursor.getInt(_cursorIndexOfUWDRnkBaseline);
        final int _tmpPBD_rnk_current;
        _tmpPBD_rnk_current = _cursor.getInt(_cursorIndexOfPBDRnkCurrent);
        final int _tmpPBD_rnk_baseline;
        _tmpPBD_rnk_baseline = _cursor.getInt(_cursorIndexOfPBDRnkBaseline);
        final int _tmpMPA_rnk_current;
        _tmpMPA_rnk_current = _cursor.getInt(_cursorIndexOfMPARnkCurrent);
        final int _tmpMPA_rnk_baseline;
        _tmpMPA_rnk_baseline = _cursor.getInt(_cursorIndexOfMPARnkBaseline);
        final int _tmpTBN_rnk_current;
        _tmpTBN_rnk_current = _cursor.getInt(_cursorIndexOfTBNRnkCurrent);
        final int _tmpTBN_rnk_baseline;
        _tmpTBN_rnk_baseline = _cursor.getInt(_cursorIndexOfTBNRnkBaseline);
        final int _tmpTBG_rnk_current;
        _tmpTBG_rnk_current = _cursor.getInt(_cursorIndexOfTBGRnkCurrent);
        final int _tmpTBG_rnk_baseline;
        _tmpTBG_rnk_baseline = _cursor.getInt(_cursorIndexOfTBGRnkBaseline);
        final int _tmpSPI_rnk_current;
        _tmpSPI_rnk_current = _cursor.getInt(_cursorIndexOfSPIRnkCurrent);
        final int _tmpSPI_rnk_baseline;
        _tmpSPI_rnk_baseline = _cursor.getInt(_cursorIndexOfSPIRnkBaseline);
        final int _tmpPAR_rnk_current;
        _tmpPAR_rnk_current = _cursor.getInt(_cursorIndexOfPARRnkCurrent);
        final int _tmpPAR_rnk_baseline;
        _tmpPAR_rnk_baseline = _cursor.getInt(_cursorIndexOfPARRnkBaseline);
        final int _tmpSHI_rnk_current;
        _tmpSHI_rnk_current = _cursor.getInt(_cursorIndexOfSHIRnkCurrent);
        final int _tmpSHI_rnk_baseline;
        _tmpSHI_rnk_baseline = _cursor.getInt(_cursorIndexOfSHIRnkBaseline);
        final int _tmpTCL_rnk_current;
        _tmpTCL_rnk_current = _cursor.getInt(_cursorIndexOfTCLRnkCurrent);
        final int _tmpTCL_rnk_baseline;
        _tmpTCL_rnk_baseline = _cursor.getInt(_cursorIndexOfTCLRnkBaseline);
        final int _tmpFSS_rnk_current;
        _tmpFSS_rnk_current = _cursor.getInt(_cursorIndexOfFSSRnkCurrent);
        final int _tmpFSS_rnk_baseline;
        _tmpFSS_rnk_baseline = _cursor.getInt(_cursorIndexOfFSSRnkBaseline);
        final int _tmpMTR_rnk_current;
        _tmpMTR_rnk_current = _cursor.getInt(_cursorIndexOfMTRRnkCurrent);
        final int _tmpMTR_rnk_baseline;
        _tmpMTR_rnk_baseline = _cursor.getInt(_cursorIndexOfMTRRnkBaseline);
        final int _tmpDCT_rnk_current;
        _tmpDCT_rnk_current = _cursor.getInt(_cursorIndexOfDCTRnkCurrent);
        final int _tmpDCT_rnk_baseline;
        _tmpDCT_rnk_baseline = _cursor.getInt(_cursorIndexOfDCTRnkBaseline);
        final int _tmpDPT_rnk_current;
        _tmpDPT_rnk_current = _cursor.getInt(_cursorIndexOfDPTRnkCurrent);
        final int _tmpDPT_rnk_baseline;
        _tmpDPT_rnk_baseline = _cursor.getInt(_cursorIndexOfDPTRnkBaseline);
        final int _tmpDMT_rnk_current;
        _tmpDMT_rnk_current = _cursor.getInt(_cursorIndexOfDMTRnkCurrent);
        final int _tmpDMT_rnk_baseline;
        _tmpDMT_rnk_baseline = _cursor.getInt(_cursorIndexOfDMTRnkBaseline);
        final int _tmpDNT_rnk_current;
        _tmpDNT_rnk_current = _cursor.getInt(_cursorIndexOfDNTRnkCurrent);
        final int _tmpDNT_rnk_baseline;
        _tmpDNT_rnk_baseline = _cursor.getInt(_cursorIndexOfDNTRnkBaseline);
        final int _tmpDBT_rnk_current;
        _tmpDBT_rnk_current = _cursor.getInt(_cursorIndexOfDBTRnkCurrent);
        final int _tmpDBT_rnk_baseline;
        _tmpDBT_rnk_baseline = _cursor.getInt(_cursorIndexOfDBTRnkBaseline);
        final int _tmpDST_rnk_current;
        _tmpDST_rnk_current = _cursor.getInt(_cursorIndexOfDSTRnkCurrent);
        final int _tmpDST_rnk_baseline;
        _tmpDST_rnk_baseline = _cursor.getInt(_cursorIndexOfDSTRnkBaseline);
        final int _tmpDXT_rnk_current;
        _tmpDXT_rnk_current = _cursor.getInt(_cursorIndexOfDXTRnkCurrent);
        final int _tmpDXT_rnk_baseline;
        _tmpDXT_rnk_baseline = _cursor.getInt(_cursorIndexOfDXTRnkBaseline);
        final int _tmpWWT_rnk_current;
        _tmpWWT_rnk_current = _cursor.getInt(_cursorIndexOfWWTRnkCurrent);
        final int _tmpWWT_rnk_baseline;
        _tmpWWT_rnk_baseline = _cursor.getInt(_cursorIndexOfWWTRnkBaseline);
        final int _tmpSNM_rnk_current;
        _tmpSNM_rnk_current = _cursor.getInt(_cursorIndexOfSNMRnkCurrent);
        final int _tmpSNM_rnk_baseline;
        _tmpSNM_rnk_baseline = _cursor.getInt(_cursorIndexOfSNMRnkBaseline);
        // The arguments must follow the entity constructor's parameter order: code, iso, country,
        // then current before baseline for each of the 37 pairs. Swapping two arguments of the
        // same type would still compile but store values in the wrong fields.
        _result = new EpiRanks(_tmpCode,_tmpIso,_tmpCountry,_tmpEPI_rnk_current,_tmpEPI_rnk_baseline,_tmpHLT_rnk_current,_tmpHLT_rnk_baseline,_tmpAIR_rnk_current,_tmpAIR_rnk_baseline,_tmpH2O_rnk_current,_tmpH2O_rnk_baseline,_tmpHMT_rnk_current,_tmpHMT_rnk_baseline,_tmpECO_rnk_current,_tmpECO_rnk_baseline,_tmpBDH_rnk_current,_tmpBDH_rnk_baseline,_tmpFRT_rnk_current,_tmpFRT_rnk_baseline,_tmpFSH_rnk_current,_tmpFSH_rnk_baseline,_tmpCCE_rnk_current,_tmpCCE_rnk_baseline,_tmpAPE_rnk_current,_tmpAPE_rnk_baseline,_tmpWRS_rnk_current,_tmpWRS_rnk_baseline,_tmpAGR_rnk_current,_tmpAGR_rnk_baseline,_tmpHAD_rnk_current,_tmpHAD_rnk_baseline,_tmpPME_rnk_current,_tmpPME_rnk_baseline,_tmpPMW_rnk_current,_tmpPMW_rnk_baseline,_tmpUSD_rnk_current,_tmpUSD_rnk_baseline,_tmpUWD_rnk_current,_tmpUWD_rnk_baseline,_tmpPBD_rnk_current,_tmpPBD_rnk_baseline,_tmpMPA_rnk_current,_tmpMPA_rnk_baseline,_tmpTBN_rnk_current,_tmpTBN_rnk_baseline,_tmpTBG_rnk_current,_tmpTBG_rnk_baseline,_tmpSPI_rnk_current,_tmpSPI_rnk_baseline,_tmpPAR_rnk_current,_tmpPAR_rnk_baseline,_tmpSHI_rnk_current,_tmpSHI_rnk_baseline,_tmpTCL_rnk_current,_tmpTCL_rnk_baseline,_tmpFSS_rnk_current,_tmpFSS_rnk_baseline,_tmpMTR_rnk_current,_tmpMTR_rnk_baseline,_tmpDCT_rnk_current,_tmpDCT_rnk_baseline,_tmpDPT_rnk_current,_tmpDPT_rnk_baseline,_tmpDMT_rnk_current,_tmpDMT_rnk_baseline,_tmpDNT_rnk_current,_tmpDNT_rnk_baseline,_tmpDBT_rnk_current,_tmpDBT_rnk_baseline,_tmpDST_rnk_current,_tmpDST_rnk_baseline,_tmpDXT_rnk_current,_tmpDXT_rnk_baseline,_tmpWWT_rnk_current,_tmpWWT_rnk_baseline,_tmpSNM_rnk_current,_tmpSNM_rnk_baseline);
      } else {
        // No matching row gives null rather than an exception, so callers must null-check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether mapping succeeded or threw: the cursor is closed first, then the
      // pooled query goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EpiScores getScores(final String iso) {
    final String _sql = "SELECT * FROM EpiScores WHERE iso=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction opened here, so it reads whatever has been committed
    // at that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based index lookup again; a renamed or dropped score column fails here with
      // IllegalArgumentException.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfEPICurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "EPI_current");
      final int _cursorIndexOfEPIBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "EPI_baseline");
      final int _cursorIndexOfHLTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HLT_current");
      final int _cursorIndexOfHLTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "HLT_baseline");
      final int _cursorIndexOfAIRCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AIR_current");
      final int _cursorIndexOfAIRBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "AIR_baseline");
      final int _cursorIndexOfH2OCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "H2O_current");
      final int _cursorIndexOfH2OBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "H2O_baseline");
      final int _cursorIndexOfHMTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HMT_current");
      final int _cursorIndexOfHMTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "HMT_baseline");
      final int _cursorIndexOfECOCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ECO_current");
      final int _cursorIndexOfECOBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "ECO_baseline");
      final int _cursorIndexOfBDHCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "BDH_current");
      final int _cursorIndexOfBDHBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "BDH_baseline");
      final int _cursorIndexOfFRTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FRT_current");
      final int _cursorIndexOfFRTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "FRT_baseline");
      final int _cursorIndexOfFSHCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSH_current");
      final int _cursorIndexOfFSHBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "FSH_baseline");
      final int _cursorIndexOfCCECurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "CCE_current");
      final int _cursorIndexOfCCEBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "CCE_baseline");
      final int _cursorIndexOfAPECurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "APE_current");
      final int _cursorIndexOfAPEBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "APE_baseline");
      final int _cursorIndexOfWRSCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WRS_current");
      final int _cursorIndexOfWRSBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "WRS_baseline");
      final int _cursorIndexOfAGRCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AGR_current");
      final int _cursorIndexOfAGRBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "AGR_baseline");
      final int _cursorIndexOfHADCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HAD_current");
      final int _cursorIndexOfHADBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "HAD_baseline");
      final int _cursorIndexOfPMECurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PME_current");
      final int _cursorIndexOfPMEBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PME_baseline");
      final int _cursorIndexOfPMWCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PMW_current");
      final int _cursorIndexOfPMWBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PMW_baseline");
      final int _cursorIndexOfUSDCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "USD_current");
      final int _cursorIndexOfUSDBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "USD_baseline");
      final int _cursorIndexOfUWDCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "UWD_current");
      final int _cursorIndexOfUWDBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "UWD_baseline");
      final int _cursorIndexOfPBDCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PBD_current");
      final int _cursorIndexOfPBDBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PBD_baseline");
      final int _cursorIndexOfMPACurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MPA_current");
      final int _cursorIndexOfMPABaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "MPA_baseline");
      final int _cursorIndexOfTBNCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBN_current");
      final int _cursorIndexOfTBNBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "TBN_baseline");
      final int _cursorIndexOfTBGCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBG_current");
      final int _cursorIndexOfTBGBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "TBG_baseline");
      final int _cursorIndexOfSPICurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SPI_current");
      final int _cursorIndexOfSPIBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "SPI_baseline");
      final int _cursorIndexOfPARCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PAR_current");
      final int _cursorIndexOfPARBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "PAR_baseline");
      final int _cursorIndexOfSHICurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SHI_current");
      final int _cursorIndexOfSHIBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "SHI_baseline");
      final int _cursorIndexOfTCLCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TCL_current");
      final int _cursorIndexOfTCLBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "TCL_baseline");
      final int _cursorIndexOfFSSCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSS_current");
      final int _cursorIndexOfFSSBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "FSS_baseline");
      final int _cursorIndexOfMTRCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MTR_current");
      final int _cursorIndexOfMTRBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "MTR_baseline");
      final int _cursorIndexOfDCTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DCT_current");
      final int _cursorIndexOfDCTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DCT_baseline");
      final int _cursorIndexOfDPTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DPT_current");
      final int _cursorIndexOfDPTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DPT_baseline");
      final int _cursorIndexOfDMTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DMT_current");
      final int _cursorIndexOfDMTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DMT_baseline");
      final int _cursorIndexOfDNTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DNT_current");
      final int _cursorIndexOfDNTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DNT_baseline");
      final int _cursorIndexOfDBTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DBT_current");
      final int _cursorIndexOfDBTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DBT_baseline");
      final int _cursorIndexOfDSTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DST_current");
      final int _cursorIndexOfDSTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DST_baseline");
      final int _cursorIndexOfDXTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DXT_current");
      final int _cursorIndexOfDXTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "DXT_baseline");
      final int _cursorIndexOfWWTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WWT_current");
      final int _cursorIndexOfWWTBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "WWT_baseline");
      final int _cursorIndexOfSNMCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SNM_current");
      final int _cursorIndexOfSNMBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "SNM_baseline");
      final EpiScores _result;
      // Only the first matching row is mapped; any later rows with the same iso are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpIso;
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _tmpIso = null;
        } else {
          _tmpIso = _cursor.getString(_cursorIndexOfIso);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final double _tmpEPI_current;
        // Scores are read with getDouble, keeping the fractional values that were bound with
        // bindDouble.
        _tmpEPI_current = _cursor.getDouble(_cursorIndexOfEPICurrent);
        final double _tmpEPI_baseline;
        _tmpEPI_baseline = _cursor.getDouble(_cursorIndexOfEPIBaseline);
        final double _tmpHLT_current;
        _tmpHLT_current = _cursor.getDouble(_cursorIndexOfHLTCurrent);
        final double _tmpHLT_baseline;
        _tmpHLT_baseline = _cursor.getDouble(_cursorIndexOfHLTBaseline);
        final double _tmpAIR_current;
        _tmpAIR_current = _cursor.getDouble(_cursorIndexOfAIRCurrent);
        final double _tmpAIR_baseline;
        _tmpAIR_baseline = _cursor.getDouble(_cursorIndexOfAIRBaseline);
        final double _tmpH2O_current;
        _tmpH2O_current = _cursor.getDouble(_cursorIndexOfH2OCurrent);
        final double _tmpH2O_baseline;
        _tmpH2O_baseline = _cursor.getDouble(_cursorIndexOfH2OBaseline);
        final double _tmpHMT_current;
        _tmpHMT_current = _cursor.getDouble(_cursorIndexOfHMTCurrent);
        final double _tmpHMT_baseline;
        _tmpHMT_baseline = _cursor.getDouble(_cursorIndexOfHMTBaseline);
        final double _tmpECO_current;
        _tmpECO_current = _cursor.getDouble(_cursorIndexOfECOCurrent);
        final double _tmpECO_baseline;
        _tmpECO_baseline = _cursor.getDouble(_cursorIndexOfECOBaseline);
        final double _tmpBDH_current;
        _tmpBDH_current = _cursor.getDouble(_cursorIndexOfBDHCurrent);
        final double _tmpBDH_baseline;
        _tmpBDH_baseline = _cursor.getDouble(_cursorIndexOfBDHBaseline);
        final double _tmpFRT_current;
        _tmpFRT_current = _cursor.getDouble(_cursorIndexOfFRTCurrent);
        final double _tmpFRT_baseline;
        _tmpFRT_baseline = _cursor.getDouble(_cursorIndexOfFRTBaseline);
        final double _tmpFSH_current;
        _tmpFSH_current = _cursor.getDouble(_cursorIndexOfFSHCurrent);
        final double _tmpFSH_baseline;
        _tmpFSH_baseline = _cursor.getDouble(_cursorIndexOfFSHBaseline);
        final double _tmpCCE_current;
        _tmpCCE_current = _cursor.getDouble(_cursorIndexOfCCECurrent);
        final double _tmpCCE_baseline;
        _tmpCCE_baseline = _cursor.getDouble(_cursorIndexOfCCEBaseline);
        final double _tmpAPE_current;
        _tmpAPE_current = _cursor.getDouble(_cursorIndexOfAPECurrent);
        final double _tmpAPE_baseline;
        _tmpAPE_baseline = _cursor.getDouble(_cursorIndexOfAPEBaseline);
        final double _tmpWRS_current;
        _tmpWRS_current = _cursor.getDouble(_cursorIndexOfWRSCurrent);
        final double _tmpWRS_baseline;
        _tmpWRS_baseline = _cursor.getDouble(_cursorIndexOfWRSBaseline);
        final double _tmpAGR_current;
        _tmpAGR_current = _cursor.getDouble(_cursorIndexOfAGRCurrent);
        final double _tmpAGR_baseline;
        _tmpAGR_baseline = _cursor.getDouble(_cursorIndexOfAGRBaseline);
        final double _tmpHAD_current;
        _tmpHAD_current = _cursor.getDouble(_cursorIndexOfHADCurrent);
        final double _tmpHAD_baseline;
        _tmpHAD_baseline = _cursor.getDouble(_cursorIndexOfHADBaseline);
        final double _tmpPME_current;
        _tmpPME_current = _cursor.getDouble(_cursorIndexOfPMECurrent);
        final double _tmpPME_baseline;
        _tmpPME_baseline = _cursor.getDouble(_cursorIndexOfPMEBaseline);
        final double _tmpPMW_current;
        _tmpPMW_current = _cursor.getDouble(_cursorIndexOfPMWCurrent);
        final double _tmpPMW_baseline;
        _tmpPMW_baseline = _cursor.getDouble(_cursorIndexOfPMWBaseline);
        final double _tmpUSD_current;
        _tmpUSD_current = _cursor.getDouble(_cursorIndexOfUSDCurrent);
        final double _tmpUSD_baseline;
        _tmpUSD_baseline = _cursor.getDouble(_cursorIndexOfUSDBaseline);
        final double _tmpUWD_current;
        _tmpUWD_current = _cursor.getDouble(_cursorIndexOfUWDCurrent);
        final double _tmpUWD_baseline;
        _tmpUWD_baseline = _cursor.getDouble(_cursorIndexOfUWDBaseline);
        final double _tmpPBD_current;
        _tmpPBD_current = _cursor.getDouble(_cursorIndexOfPBDCurrent);
        final double _tmpPBD_baseline;
        _tmpPBD_baseline = _cursor.getDouble(_cursorIndexOfPBDBaseline);
        final double _tmpMPA_current;
        _tmpMPA_current = _cursor.getDouble(_cursorIndexOfMPACurrent);
        final double _tmpMPA_baseline;
        _tmpMPA_baseline = _cursor.getDouble(_cursorIndexOfMPABaseline);
        final double _tmpTBN_current;
        _tmpTBN_current = _cursor.getDouble(_cursorIndexOfTBNCurrent);
        final double _tmpTBN_baseline;
        _tmpTBN_baseline = _cursor.getDouble(_cursorIndexOfTBNBaseline);
        final double _tmpTBG_current;
        _tmpTBG_current = _cursor.getDouble(_cursorIndexOfTBGCurrent);
        final double _tmpTBG_baseline;
        _tmpTBG_baseline = _cursor.getDouble(_cursorIndexOfTBGBaseline);
        final double _tmpSPI_current;
        _tmpSPI_current = _cursor.getDouble(_cursorIndexOfSPICurrent);
        final double _tmpSPI_baseline;
        _tmpSPI_baseline = _cursor.getDouble(_cursorIndexOfSPIBaseline);
        final double _tmpPAR_current;
        _tmpPAR_current = _cursor.getDouble(_cursorIndexOfPARCurrent);
        final double _tmpPAR_baseline;
        _tmpPAR_baseline = _cursor.getDouble(_cursorIndexOfPARBaseline);
        final double _tmpSHI_current;
        _tmpSHI_current = _cursor.getDouble(_cursorIndexOfSHICurrent);
        final double _tmpSHI_baseline;
        _tmpSHI_baseline = _cursor.getDouble(_cursorIndexOfSHIBaseline);
        final double _tmpTCL_current;
        _tmpTCL_current = _cursor.getDouble(_cursorIndexOfTCLCurrent);
        final double _tmpTCL_baseline;
        _tmpTCL_baseline = _cursor.getDouble(_cursorIndexOfTCLBaseline);
        final double _tmpFSS_current;
        _tmpFSS_current = _cursor.getDouble(_cursorIndexOfFSSCurrent);
        final double _tmpFSS_baseline;
        _tmpFSS_baseline = _cursor.getDouble(_cursorIndexOfFSSBaseline);
        final double _tmpMTR_current;
        _tmpMTR_current = _cursor.getDouble(_cursorIndexOfMTRCurrent);
        final double _tmpMTR_baseline;
        _tmpMTR_baseline = _cursor.getDouble(_cursorIndexOfMTRBaseline);
        final double _tmpDCT_current;
        _tmpDCT_current = _cursor.getDouble(_cursorIndexOfDCTCurrent);
        final double _tmpDCT_baseline;
        _tmpDCT_baseline = _cursor.getDouble(_cursorIndexOfDCTBaseline);
        final double _tmpDPT_current;
        _tmpDPT_current = _cursor.getDouble(_cursorIndexOfDPTCurrent);
        final double _tmpDPT_baseline;
        _tmpDPT_baseline = _cursor.getDouble(_cursorIndexOfDPTBaseline);
        final double _tmpDMT_current;
        _tmpDMT_current = _cursor.getDouble(_cursorIndexOfDMTCurrent);
        final double _tmpDMT_baseline;
        _tmpDMT_baseline = _cursor.getDouble(_cursorIndexOfDMTBaseline);
        final double _tmpDNT_current;
        _tmpDNT_current = _cursor.getDouble(_cursorIndexOfDNTCurrent);
        final double _tmpDNT_baseline;
        _tmpDNT_baseline = _cursor.getDouble(_cursorIndexOfDNTBaseline);
        final double _tmpDBT_current;
        _tmpDBT_current = _cursor.getDouble(_cursorIndexOfDBTCurrent);
        final double _tmpDBT_baseline;
        _tmpDBT_baseline = _cursor.getDouble(_cursorIndexOfDBTBaseline);
        final double _tmpDST_current;
        _tmpDST_current = _cursor.getDouble(_cursorIndexOfDSTCurrent);
        final double _tmpDST_baseline;
        _tmpDST_baseline = _cursor.getDouble(_cursorIndexOfDSTBaseline);
        final double _tmpDXT_current;
        _tmpDXT_current = _cursor.getDouble(_cursorIndexOfDXTCurrent);
        final double _tmpDXT_baseline;
        _tmpDXT_baseline = _cursor.getDouble(_cursorIndexOfDXTBaseline);
        final double _tmpWWT_current;
        _tmpWWT_current = _cursor.getDouble(_cursorIndexOfWWTCurrent);
        final double _tmpWWT_baseline;
        _tmpWWT_baseline = _cursor.getDouble(_cursorIndexOfWWTBaseline);
        final double _tmpSNM_current;
        _tmpSNM_current = _cursor.getDouble(_cursorIndexOfSNMCurrent);
        final double _tmpSNM_baseline;
        _tmpSNM_baseline = _cursor.getDouble(_cursorIndexOfSNMBaseline);
        // Same argument-order rule as EpiRanks, with 74 double values after the three leading
        // fields; a swapped pair would silently mix current and baseline values.
        _result = new EpiScores(_tmpCode,_tmpIso,_tmpCountry,_tmpEPI_current,_tmpEPI_baseline,_tmpHLT_current,_tmpHLT_baseline,_tmpAIR_current,_tmpAIR_baseline,_tmpH2O_current,_tmpH2O_baseline,_tmpHMT_current,_tmpHMT_baseline,_tmpECO_current,_tmpECO_baseline,_tmpBDH_current,_tmpBDH_baseline,_tmpFRT_current,_tmpFRT_baseline,_tmpFSH_current,_tmpFSH_baseline,_tmpCCE_current,_tmpCCE_baseline,_tmpAPE_current,_tmpAPE_baseline,_tmpWRS_current,_tmpWRS_baseline,_tmpAGR_current,_tmpAGR_baseline,_tmpHAD_current,_tmpHAD_baseline,_tmpPME_current,_tmpPME_baseline,_tmpPMW_current,_tmpPMW_baseline,_tmpUSD_current,_tmpUSD_baseline,_tmpUWD_current,_tmpUWD_baseline,_tmpPBD_current,_tmpPBD_baseline,_tmpMPA_current,_tmpMPA_baseline,_tmpTBN_current,_tmpTBN_baseline,_tmpTBG_current,_tmpTBG_baseline,_tmpSPI_current,_tmpSPI_baseline,_tmpPAR_current,_tmpPAR_baseline,_tmpSHI_current,_tmpSHI_baseline,_tmpTCL_current,_tmpTCL_baseline,_tmpFSS_current,_tmpFSS_baseline,_tmpMTR_current,_tmpMTR_baseline,_tmpDCT_current,_tmpDCT_baseline,_tmpDPT_current,_tmpDPT_baseline,_tmpDMT_current,_tmpDMT_baseline,_tmpDNT_current,_tmpDNT_baseline,_tmpDBT_current,_tmpDBT_baseline,_tmpDST_current,_tmpDST_baseline,_tmpDXT_current,_tmpDXT_baseline,_tmpWWT_current,_tmpWWT_baseline,_tmpSNM_current,_tmpSNM_baseline);
      } else {
        // A missing iso gives null, the same contract as getRanks.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the query pool from leaking even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, since every column maps directly to an int, a
  // double or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
