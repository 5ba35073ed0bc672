/*
 * Stores and reads EpiData rows in a SQLite table named EpiData that Room manages. Writes go
 * through an INSERT OR REPLACE adapter that binds all 77 columns in a fixed order, and through a
 * shared DELETE statement that empties the table. Each write runs inside its own transaction.
 * Reads take a pooled query, walk the returned cursor, then close the cursor and release the query
 * in a finally block. The two string-array queries both sort by iso, so their results line up
 * position by position when iso values are distinct, and getEpiData rebuilds a whole row through
 * EpiData's positional constructor.
 */
package com.fenvilio.local_data.epi;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvilio.local_data.epi.entities.EpiData;

import java.util.Collections;
import java.util.List;

/**
 * Implements EpiDao by hand-writing the SQL for every operation. Every method is a blocking call
 * on the calling thread, so callers must keep these calls off threads where blocking is not
 * allowed.
 */
public final class EpiDao_Impl implements EpiDao {
  /**
   * The database every statement and query runs against. All transactions and cursors in this
   * class are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding logic for EpiData. Room compiles the statement once and
   * reuses it for each entity passed to insert.
   */
  private final EntityInsertionAdapter<EpiData> __insertionAdapterOfEpiData;

  /**
   * A single DELETE statement shared across calls. acquire hands out the compiled statement and
   * release gives it back, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEpiData;

  /**
   * Only builds the statement holders here and runs no SQL. The statements are compiled lazily on
   * first use against the given database.
   */
  public EpiDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Overrides createQuery for the SQL text and bind for the parameters. The number of columns in
    // the SQL and the indexes used in bind must stay in step.
    this.__insertionAdapterOfEpiData = new EntityInsertionAdapter<EpiData>(__db) {
      @Override
      protected String createQuery() {
        // The conflict clause means a row that clashes with an existing row on a uniqueness
        // constraint replaces that row rather than failing the insert. There are 77 columns and 77
        // placeholders: code, iso and country, then EPI's rank and value, then 18 groups of four,
        // each with two rank columns followed by their two value columns.
        return "INSERT OR REPLACE INTO `EpiData` (`code`,`iso`,`country`,`EPI_rnk_current`,`EPI_current`,`HLT_rnk_current`,`AIR_rnk_current`,`HLT_current`,`AIR_current`,`H2O_rnk_current`,`HMT_rnk_current`,`H2O_current`,`HMT_current`,`ECO_rnk_current`,`BDH_rnk_current`,`ECO_current`,`BDH_current`,`FRT_rnk_current`,`FSH_rnk_current`,`FRT_current`,`FSH_current`,`CCE_rnk_current`,`APE_rnk_current`,`CCE_current`,`APE_current`,`WRS_rnk_current`,`AGR_rnk_current`,`WRS_current`,`AGR_current`,`HAD_rnk_current`,`PME_rnk_current`,`HAD_current`,`PME_current`,`PMW_rnk_current`,`USD_rnk_current`,`PMW_current`,`USD_current`,`UWD_rnk_current`,`PBD_rnk_current`,`UWD_current`,`PBD_current`,`MPA_rnk_current`,`TBN_rnk_current`,`MPA_current`,`TBN_current`,`TBG_rnk_current`,`SPI_rnk_current`,`TBG_current`,`SPI_current`,`PAR_rnk_current`,`SHI_rnk_current`,`PAR_current`,`SHI_current`,`TCL_rnk_current`,`FSS_rnk_current`,`TCL_current`,`FSS_current`,`MTR_rnk_current`,`DCT_rnk_current`,`MTR_current`,`DCT_current`,`DPT_rnk_current`,`DMT_rnk_current`,`DPT_current`,`DMT_current`,`DNT_rnk_current`,`DBT_rnk_current`,`DNT_current`,`DBT_current`,`DST_rnk_current`,`DXT_rnk_current`,`DST_current`,`DXT_current`,`WWT_rnk_current`,`SNM_rnk_current`,`WWT_current`,`SNM_current`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final EpiData value) {
        // Placeholder indexes are 1-based and follow the column list exactly. For example, index 6
        // is HLT_rnk_current and index 8 is HLT_current. Adding or reordering a column means
        // renumbering every later bind.
        stmt.bindLong(1, value.getCode());
        // iso and country are the only reference-typed fields, so they are the only ones that need
        // an explicit NULL. Every other field is a primitive and is bound as is.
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
        // Rank fields are bound with bindLong, which widens int to the 64-bit integer that SQLite
        // stores.
        stmt.bindLong(4, value.getEPI_rnk_current());
        // Score fields go through bindDouble and are stored as SQLite REAL values.
        stmt.bindDouble(5, value.getEPI_current());
        stmt.bindLong(6, value.getHLT_rnk_current());
        stmt.bindLong(7, value.getAIR_rnk_current());
        stmt.bindDouble(8, value.getHLT_current());
        stmt.bindDouble(9, value.getAIR_current());
        stmt.bindLong(10, value.getH2O_rnk_current());
        stmt.bindLong(11, value.getHMT_rnk_current());
        stmt.bindDouble(12, value.getH2O_current());
        stmt.bindDouble(13, value.getHMT_current());
        stmt.bindLong(14, value.getECO_rnk_current());
        stmt.bindLong(15, value.getBDH_rnk_current());
        stmt.bindDouble(16, value.getECO_current());
        stmt.bindDouble(17, value.getBDH_current());
        stmt.bindLong(18, value.getFRT_rnk_current());
        stmt.bindLong(19, value.getFSH_rnk_current());
        stmt.bindDouble(20, value.getFRT_current());
        stmt.bindDouble(21, value.getFSH_current());
        stmt.bindLong(22, value.getCCE_rnk_current());
        stmt.bindLong(23, value.getAPE_rnk_current());
        stmt.bindDouble(24, value.getCCE_current());
        stmt.bindDouble(25, value.getAPE_current());
        stmt.bindLong(26, value.getWRS_rnk_current());
        stmt.bindLong(27, value.getAGR_rnk_current());
        stmt.bindDouble(28, value.getWRS_current());
        stmt.bindDouble(29, value.getAGR_current());
        stmt.bindLong(30, value.getHAD_rnk_current());
        stmt.bindLong(31, value.getPME_rnk_current());
        stmt.bindDouble(32, value.getHAD_current());
        stmt.bindDouble(33, value.getPME_current());
        stmt.bindLong(34, value.getPMW_rnk_current());
        stmt.bindLong(35, value.getUSD_rnk_current());
        stmt.bindDouble(36, value.getPMW_current());
        stmt.bindDouble(37, value.getUSD_current());
        stmt.bindLong(38, value.getUWD_rnk_current());
        stmt.bindLong(39, value.getPBD_rnk_current());
        stmt.bindDouble(40, value.getUWD_current());
        stmt.bindDouble(41, value.getPBD_current());
        stmt.bindLong(42, value.getMPA_rnk_current());
        stmt.bindLong(43, value.getTBN_rnk_current());
        stmt.bindDouble(44, value.getMPA_current());
        stmt.bindDouble(45, value.getTBN_current());
        stmt.bindLong(46, value.getTBG_rnk_current());
        stmt.bindLong(47, value.getSPI_rnk_current());
        stmt.bindDouble(48, value.getTBG_current());
        stmt.bindDouble(49, value.getSPI_current());
        stmt.bindLong(50, value.getPAR_rnk_current());
        stmt.bindLong(51, value.getSHI_rnk_current());
        stmt.bindDouble(52, value.getPAR_current());
        stmt.bindDouble(53, value.getSHI_current());
        stmt.bindLong(54, value.getTCL_rnk_current());
        stmt.bindLong(55, value.getFSS_rnk_current());
        stmt.bindDouble(56, value.getTCL_current());
        stmt.bindDouble(57, value.getFSS_current());
        stmt.bindLong(58, value.getMTR_rnk_current());
        stmt.bindLong(59, value.getDCT_rnk_current());
        stmt.bindDouble(60, value.getMTR_current());
        stmt.bindDouble(61, value.getDCT_current());
        stmt.bindLong(62, value.getDPT_rnk_current());
        stmt.bindLong(63, value.getDMT_rnk_current());
        stmt.bindDouble(64, value.getDPT_current());
        stmt.bindDouble(65, value.getDMT_current());
        stmt.bindLong(66, value.getDNT_rnk_current());
        stmt.bindLong(67, value.getDBT_rnk_current());
        stmt.bindDouble(68, value.getDNT_current());
        stmt.bindDouble(69, value.getDBT_current());
        stmt.bindLong(70, value.getDST_rnk_current());
        stmt.bindLong(71, value.getDXT_rnk_current());
        stmt.bindDouble(72, value.getDST_current());
        stmt.bindDouble(73, value.getDXT_current());
        // The last group, WWT and SNM, ends at index 77, which matches the final placeholder in
        // the VALUES list.
        stmt.bindLong(74, value.getWWT_rnk_current());
        stmt.bindLong(75, value.getSNM_rnk_current());
        stmt.bindDouble(76, value.getWWT_current());
        stmt.bindDouble(77, value.getSNM_current());
      }
    };
    // The statement takes no arguments, so the same compiled instance can be reused as is on every
    // call to deleteAllEpiData.
    this.__preparedStmtOfDeleteAllEpiData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row but leaves the table and its schema in
        // place.
        final String _query = "DELETE FROM EpiData";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list atomically. Either every entity is written or, if any insert throws,
   * none are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAllEpiData(final List<EpiData> epiData) {
    // Room rejects this blocking call if it is made while a suspending Room transaction is in
    // progress, and throws instead of running it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the cached insert once per element, in list order. Because
      // of REPLACE, a later element that conflicts with an earlier one overwrites it.
      __insertionAdapterOfEpiData.insert(epiData);
      // Marks the transaction for commit. If an exception skips this line, endTransaction rolls
      // back all inserts made so far in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the inserts succeeded. It commits only if setTransactionSuccessful was
      // reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. Pairing this with insertAllEpiData replaces the whole
   * dataset, though the two calls run as separate transactions.
   */
  @Override
  public void deleteAllEpiData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens, so the outer finally can return it even if
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEpiData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is discarded. Deleting from an empty table is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement so the next call to deleteAllEpiData can reuse it. If this
      // were skipped, the statement would not be returned for reuse by later calls.
      __preparedStmtOfDeleteAllEpiData.release(_stmt);
    }
  }

  /**
   * Returns the number of rows currently in the table. An empty table gives 0.
   */
  @Override
  public int countEpiData() {
    final String _sql = "SELECT count(*) FROM EpiData ";
    // Takes a query object with zero bind arguments from Room's pool. It must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal, so the
    // cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the else branch is only a guard. For example, a
      // table holding 180 rows gives 180 here.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows, which makes the method return 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the database resources first. Both
      // steps run even if reading the value throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every country value, including nulls and duplicates, in ascending iso order. The
   * array's length equals the number of rows in the table.
   */
  @Override
  public String[] getCountrys() {
    // Sorting by iso, not by country, keeps entry i aligned with entry i of getIsos. Rows with
    // equal iso have no defined relative order, so that alignment only holds while iso values are
    // distinct.
    final String _sql = "SELECT country FROM EpiData ORDER BY iso ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the cursor's row count before reading. _index walks it from 0, so
      // every slot is filled exactly once.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      // Starting before the first row, moveToNext visits each row once. With no rows the loop body
      // never runs and an empty array is returned.
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL country becomes a null array entry rather than being skipped, so positions stay
        // aligned with getIsos.
        if (_cursor.isNull(0)) {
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

  /**
   * Returns every iso value in ascending order, in the same order and with the same length as
   * getCountrys when the table is not changed between the two calls.
   */
  @Override
  public String[] getIsos() {
    // In SQLite, NULL values sort before any text in ascending order, so rows with a null iso come
    // first.
    final String _sql = "SELECT iso FROM EpiData ORDER BY iso ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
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

  /**
   * Looks up a single row by iso and returns it as an EpiData, or null when no row matches.
   */
  @Override
  public EpiData getEpiData(final String iso) {
    final String _sql = "SELECT * FROM EpiData WHERE iso=?";
    // Acquired with room for one bind argument. The placeholder in the SQL uses index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null iso binds SQL NULL. Because iso=NULL is never true in SQL, no row matches and the
    // method returns null.
    if (iso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iso);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, not assumed from the SELECT * order, so the reads
      // below work whatever order the table's columns are in. The lookup throws if a named column
      // is missing from the result.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfEPIRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "EPI_rnk_current");
      final int _cursorIndexOfEPICurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "EPI_current");
      final int _cursorIndexOfHLTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HLT_rnk_current");
      final int _cursorIndexOfAIRRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AIR_rnk_current");
      final int _cursorIndexOfHLTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HLT_current");
      final int _cursorIndexOfAIRCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AIR_current");
      final int _cursorIndexOfH2ORnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "H2O_rnk_current");
      final int _cursorIndexOfHMTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HMT_rnk_current");
      final int _cursorIndexOfH2OCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "H2O_current");
      final int _cursorIndexOfHMTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HMT_current");
      final int _cursorIndexOfECORnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ECO_rnk_current");
      final int _cursorIndexOfBDHRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "BDH_rnk_current");
      final int _cursorIndexOfECOCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ECO_current");
      final int _cursorIndexOfBDHCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "BDH_current");
      final int _cursorIndexOfFRTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FRT_rnk_current");
      final int _cursorIndexOfFSHRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSH_rnk_current");
      final int _cursorIndexOfFRTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FRT_current");
      final int _cursorIndexOfFSHCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSH_current");
      final int _cursorIndexOfCCERnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "CCE_rnk_current");
      final int _cursorIndexOfAPERnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "APE_rnk_current");
      final int _cursorIndexOfCCECurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "CCE_current");
      final int _cursorIndexOfAPECurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "APE_current");
      final int _cursorIndexOfWRSRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WRS_rnk_current");
      final int _cursorIndexOfAGRRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AGR_rnk_current");
      final int _cursorIndexOfWRSCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WRS_current");
      final int _cursorIndexOfAGRCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "AGR_current");
      final int _cursorIndexOfHADRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HAD_rnk_current");
      final int _cursorIndexOfPMERnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PME_rnk_current");
      final int _cursorIndexOfHADCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "HAD_current");
      final int _cursorIndexOfPMECurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PME_current");
      final int _cursorIndexOfPMWRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PMW_rnk_current");
      final int _cursorIndexOfUSDRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "USD_rnk_current");
      final int _cursorIndexOfPMWCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PMW_current");
      final int _cursorIndexOfUSDCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "USD_current");
      final int _cursorIndexOfUWDRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "UWD_rnk_current");
      final int _cursorIndexOfPBDRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PBD_rnk_current");
      final int _cursorIndexOfUWDCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "UWD_current");
      final int _cursorIndexOfPBDCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PBD_current");
      final int _cursorIndexOfMPARnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MPA_rnk_current");
      final int _cursorIndexOfTBNRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBN_rnk_current");
      final int _cursorIndexOfMPACurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MPA_current");
      final int _cursorIndexOfTBNCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBN_current");
      final int _cursorIndexOfTBGRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBG_rnk_current");
      final int _cursorIndexOfSPIRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SPI_rnk_current");
      final int _cursorIndexOfTBGCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TBG_current");
      final int _cursorIndexOfSPICurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SPI_current");
      final int _cursorIndexOfPARRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PAR_rnk_current");
      final int _cursorIndexOfSHIRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SHI_rnk_current");
      final int _cursorIndexOfPARCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "PAR_current");
      final int _cursorIndexOfSHICurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SHI_current");
      final int _cursorIndexOfTCLRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TCL_rnk_current");
      final int _cursorIndexOfFSSRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSS_rnk_current");
      final int _cursorIndexOfTCLCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "TCL_current");
      final int _cursorIndexOfFSSCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "FSS_current");
      final int _cursorIndexOfMTRRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MTR_rnk_current");
      final int _cursorIndexOfDCTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DCT_rnk_current");
      final int _cursorIndexOfMTRCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "MTR_current");
      final int _cursorIndexOfDCTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DCT_current");
      final int _cursorIndexOfDPTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DPT_rnk_current");
      final int _cursorIndexOfDMTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DMT_rnk_current");
      final int _cursorIndexOfDPTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DPT_current");
      final int _cursorIndexOfDMTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DMT_current");
      final int _cursorIndexOfDNTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DNT_rnk_current");
      final int _cursorIndexOfDBTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DBT_rnk_current");
      final int _cursorIndexOfDNTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DNT_current");
      final int _cursorIndexOfDBTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DBT_current");
      final int _cursorIndexOfDSTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DST_rnk_current");
      final int _cursorIndexOfDXTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DXT_rnk_current");
      final int _cursorIndexOfDSTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DST_current");
      final int _cursorIndexOfDXTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "DXT_current");
      final int _cursorIndexOfWWTRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WWT_rnk_current");
      final int _cursorIndexOfSNMRnkCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SNM_rnk_current");
      final int _cursorIndexOfWWTCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "WWT_current");
      final int _cursorIndexOfSNMCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "SNM_current");
      // Assigned on both branches below, so the returned value is either a fully built row or
      // null.
      final EpiData _result;
      // Only the first matching row is read. If several rows share this iso, the rest are ignored
      // and which one comes first is not defined.
      if(_cursor.moveToFirst()) {
        final int _tmpCode;
        // getInt and getDouble return 0 and 0.0 for a NULL column, so a missing number comes back
        // as zero rather than as an error.
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpIso;
        // Text columns are checked for NULL before reading, so a NULL keeps the field null instead
        // of depending on what getString returns for it.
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
        _tmpEPI_rnk_current = _cursor.getInt(_cursorIndexOfEPIRnkCurrent);
        final double _tmpEPI_current;
        _tmpEPI_current = _cursor.getDouble(_cursorIndexOfEPICurrent);
        final int _tmpHLT_rnk_current;
        _tmpHLT_rnk_current = _cursor.getInt(_cursorIndexOfHLTRnkCurrent);
        final int _tmpAIR_rnk_current;
        _tmpAIR_rnk_current = _cursor.getInt(_cursorIndexOfAIRRnkCurrent);
        final double _tmpHLT_current;
        _tmpHLT_current = _cursor.getDouble(_cursorIndexOfHLTCurrent);
        final double _tmpAIR_current;
        _tmpAIR_current = _cursor.getDouble(_cursorIndexOfAIRCurrent);
        final int _tmpH2O_rnk_current;
        _tmpH2O_rnk_current = _cursor.getInt(_cursorIndexOfH2ORnkCurrent);
        final int _tmpHMT_rnk_current;
        _tmpHMT_rnk_current = _cursor.getInt(_cursorIndexOfHMTRnkCurrent);
        final double _tmpH2O_current;
        _tmpH2O_current = _cursor.getDouble(_cursorIndexOfH2OCurrent);
        final double _tmpHMT_current;
        _tmpHMT_current = _cursor.getDouble(_cursorIndexOfHMTCurrent);
        final int _tmpECO_rnk_current;
        _tmpECO_rnk_current = _cursor.getInt(_cursorIndexOfECORnkCurrent);
        final int _tmpBDH_rnk_current;
        _tmpBDH_rnk_current = _cursor.getInt(_cursorIndexOfBDHRnkCurrent);
        final double _tmpECO_current;
        _tmpECO_current = _cursor.getDouble(_cursorIndexOfECOCurrent);
        final double _tmpBDH_current;
        _tmpBDH_current = _cursor.getDouble(_cursorIndexOfBDHCurrent);
        final int _tmpFRT_rnk_current;
        _tmpFRT_rnk_current = _cursor.getInt(_cursorIndexOfFRTRnkCurrent);
        final int _tmpFSH_rnk_current;
        _tmpFSH_rnk_current = _cursor.getInt(_cursorIndexOfFSHRnkCurrent);
        final double _tmpFRT_current;
        _tmpFRT_current = _cursor.getDouble(_cursorIndexOfFRTCurrent);
        final double _tmpFSH_current;
        _tmpFSH_current = _cursor.getDouble(_cursorIndexOfFSHCurrent);
        final int _tmpCCE_rnk_current;
        _tmpCCE_rnk_current = _cursor.getInt(_cursorIndexOfCCERnkCurrent);
        final int _tmpAPE_rnk_current;
        _tmpAPE_rnk_current = _cursor.getInt(_cursorIndexOfAPERnkCurrent);
        final double _tmpCCE_current;
        _tmpCCE_current = _cursor.getDouble(_cursorIndexOfCCECurrent);
        final double _tmpAPE_current;
        _tmpAPE_current = _cursor.getDouble(_cursorIndexOfAPECurrent);
        final int _tmpWRS_rnk_current;
        _tmpWRS_rnk_current = _cursor.getInt(_cursorIndexOfWRSRnkCurrent);
        final int _tmpAGR_rnk_current;
        _tmpAGR_rnk_current = _cursor.getInt(_cursorIndexOfAGRRnkCurrent);
        final double _tmpWRS_current;
        _tmpWRS_current = _cursor.getDouble(_cursorIndexOfWRSCurrent);
        final double _tmpAGR_current;
        _tmpAGR_current = _cursor.getDouble(_cursorIndexOfAGRCurrent);
        final int _tmpHAD_rnk_current;
        _tmpHAD_rnk_current = _cursor.getInt(_cursorIndexOfHADRnkCurrent);
        final int _tmpPME_rnk_current;
        _tmpPME_rnk_current = _cursor.getInt(_cursorIndexOfPMERnkCurrent);
        final double _tmpHAD_current;
        _tmpHAD_current = _cursor.getDouble(_cursorIndexOfHADCurrent);
        final double _tmpPME_current;
        _tmpPME_current = _cursor.getDouble(_cursorIndexOfPMECurrent);
        final int _tmpPMW_rnk_current;
        _tmpPMW_rnk_current = _cursor.getInt(_cursorIndexOfPMWRnkCurrent);
        final int _tmpUSD_rnk_current;
        _tmpUSD_rnk_current = _cursor.getInt(_cursorIndexOfUSDRnkCurrent);
        final double _tmpPMW_current;
        _tmpPMW_current = _cursor.getDouble(_cursorIndexOfPMWCurrent);
        final double _tmpUSD_current;
        _tmpUSD_current = _cursor.getDouble(_cursorIndexOfUSDCurrent);
        final int _tmpUWD_rnk_current;
        _tmpUWD_rnk_current = _cursor.getInt(_cursorIndexOfUWDRnkCurrent);
        final int _tmpPBD_rnk_current;
        _tmpPBD_rnk_current = _cursor.getInt(_cursorIndexOfPBDRnkCurrent);
        final double _tmpUWD_current;
        _tmpUWD_current = _cursor.getDouble(_cursorIndexOfUWDCurrent);
        final double _tmpPBD_current;
        _tmpPBD_current = _cursor.getDouble(_cursorIndexOfPBDCurrent);
        final int _tmpMPA_rnk_current;
        _tmpMPA_rnk_current = _cursor.getInt(_cursorIndexOfMPARnkCurrent);
        final int _tmpTBN_rnk_current;
        _tmpTBN_rnk_current = _cursor.getInt(_cursorIndexOfTBNRnkCurrent);
        final double _tmpMPA_current;
        _tmpMPA_current = _cursor.getDouble(_cursorIndexOfMPACurrent);
        final double _tmpTBN_current;
        _tmpTBN_current = _cursor.getDouble(_cursorIndexOfTBNCurrent);
        final int _tmpTBG_rnk_current;
        _tmpTBG_rnk_current = _cursor.getInt(_cursorIndexOfTBGRnkCurrent);
        final int _tmpSPI_rnk_current;
        _tmpSPI_rnk_current = _cursor.getInt(_cursorIndexOfSPIRnkCurrent);
        final double _tmpTBG_current;
        _tmpTBG_current = _cursor.getDouble(_cursorIndexOfTBGCurrent);
        final double _tmpSPI_current;
        _tmpSPI_current = _cursor.getDouble(_cursorIndexOfSPICurrent);
        final int _tmpPAR_rnk_current;
        _tmpPAR_rnk_current = _cursor.getInt(_cursorIndexOfPARRnkCurrent);
        final int _tmpSHI_rnk_current;
        _tmpSHI_rnk_current = _cursor.getInt(_cursorIndexOfSHIRnkCurrent);
        final double _tmpPAR_current;
        _tmpPAR_current = _cursor.getDouble(_cursorIndexOfPARCurrent);
        final double _tmpSHI_current;
        _tmpSHI_current = _cursor.getDouble(_cursorIndexOfSHICurrent);
        final int _tmpTCL_rnk_current;
        _tmpTCL_rnk_current = _cursor.getInt(_cursorIndexOfTCLRnkCurrent);
        final int _tmpFSS_rnk_current;
        _tmpFSS_rnk_current = _cursor.getInt(_cursorIndexOfFSSRnkCurrent);
        final double _tmpTCL_current;
        _tmpTCL_current = _cursor.getDouble(_cursorIndexOfTCLCurrent);
        final double _tmpFSS_current;
        _tmpFSS_current = _cursor.getDouble(_cursorIndexOfFSSCurrent);
        final int _tmpMTR_rnk_current;
        _tmpMTR_rnk_current = _cursor.getInt(_cursorIndexOfMTRRnkCurrent);
        final int _tmpDCT_rnk_current;
        _tmpDCT_rnk_current = _cursor.getInt(_cursorIndexOfDCTRnkCurrent);
        final double _tmpMTR_current;
        _tmpMTR_current = _cursor.getDouble(_cursorIndexOfMTRCurrent);
        final double _tmpDCT_current;
        _tmpDCT_current = _cursor.getDouble(_cursorIndexOfDCTCurrent);
        final int _tmpDPT_rnk_current;
        _tmpDPT_rnk_current = _cursor.getInt(_cursorIndexOfDPTRnkCurrent);
        final int _tmpDMT_rnk_current;
        _tmpDMT_rnk_current = _cursor.getInt(_cursorIndexOfDMTRnkCurrent);
        final double _tmpDPT_current;
        _tmpDPT_current = _cursor.getDouble(_cursorIndexOfDPTCurrent);
        final double _tmpDMT_current;
        _tmpDMT_current = _cursor.getDouble(_cursorIndexOfDMTCurrent);
        final int _tmpDNT_rnk_current;
        _tmpDNT_rnk_current = _cursor.getInt(_cursorIndexOfDNTRnkCurrent);
        final int _tmpDBT_rnk_current;
        _tmpDBT_rnk_current = _cursor.getInt(_cursorIndexOfDBTRnkCurrent);
        final double _tmpDNT_current;
        _tmpDNT_current = _cursor.getDouble(_cursorIndexOfDNTCurrent);
        final double _tmpDBT_current;
        _tmpDBT_current = _cursor.getDouble(_cursorIndexOfDBTCurrent);
        final int _tmpDST_rnk_current;
        _tmpDST_rnk_current = _cursor.getInt(_cursorIndexOfDSTRnkCurrent);
        final int _tmpDXT_rnk_current;
        _tmpDXT_rnk_current = _cursor.getInt(_cursorIndexOfDXTRnkCurrent);
        final double _tmpDST_current;
        _tmpDST_current = _cursor.getDouble(_cursorIndexOfDSTCurrent);
        final double _tmpDXT_current;
        _tmpDXT_current = _cursor.getDouble(_cursorIndexOfDXTCurrent);
        final int _tmpWWT_rnk_current;
        _tmpWWT_rnk_current = _cursor.getInt(_cursorIndexOfWWTRnkCurrent);
        final int _tmpSNM_rnk_current;
        _tmpSNM_rnk_current = _cursor.getInt(_cursorIndexOfSNMRnkCurrent);
        final double _tmpWWT_current;
        _tmpWWT_current = _cursor.getDouble(_cursorIndexOfWWTCurrent);
        final double _tmpSNM_current;
        _tmpSNM_current = _cursor.getDouble(_cursorIndexOfSNMCurrent);
        // Arguments are passed by position in the same order as the insert's column list: code,
        // iso, country, the EPI pair, then each group as two ranks followed by two values.
        // Reordering the constructor's parameters without changing this call would silently swap
        // fields of the same type.
        _result = new EpiData(_tmpCode,_tmpIso,_tmpCountry,_tmpEPI_rnk_current,_tmpEPI_current,_tmpHLT_rnk_current,_tmpAIR_rnk_current,_tmpHLT_current,_tmpAIR_current,_tmpH2O_rnk_current,_tmpHMT_rnk_current,_tmpH2O_current,_tmpHMT_current,_tmpECO_rnk_current,_tmpBDH_rnk_current,_tmpECO_current,_tmpBDH_current,_tmpFRT_rnk_current,_tmpFSH_rnk_current,_tmpFRT_current,_tmpFSH_current,_tmpCCE_rnk_current,_tmpAPE_rnk_current,_tmpCCE_current,_tmpAPE_current,_tmpWRS_rnk_current,_tmpAGR_rnk_current,_tmpWRS_current,_tmpAGR_current,_tmpHAD_rnk_current,_tmpPME_rnk_current,_tmpHAD_current,_tmpPME_current,_tmpPMW_rnk_current,_tmpUSD_rnk_current,_tmpPMW_current,_tmpUSD_current,_tmpUWD_rnk_current,_tmpPBD_rnk_current,_tmpUWD_current,_tmpPBD_current,_tmpMPA_rnk_current,_tmpTBN_rnk_current,_tmpMPA_current,_tmpTBN_current,_tmpTBG_rnk_current,_tmpSPI_rnk_current,_tmpTBG_current,_tmpSPI_current,_tmpPAR_rnk_current,_tmpSHI_rnk_current,_tmpPAR_current,_tmpSHI_current,_tmpTCL_rnk_current,_tmpFSS_rnk_current,_tmpTCL_current,_tmpFSS_current,_tmpMTR_rnk_current,_tmpDCT_rnk_current,_tmpMTR_current,_tmpDCT_current,_tmpDPT_rnk_current,_tmpDMT_rnk_current,_tmpDPT_current,_tmpDMT_current,_tmpDNT_rnk_current,_tmpDBT_rnk_current,_tmpDNT_current,_tmpDBT_current,_tmpDST_rnk_current,_tmpDXT_rnk_current,_tmpDST_current,_tmpDXT_current,_tmpWWT_rnk_current,_tmpSNM_rnk_current,_tmpWWT_current,_tmpSNM_current);
      } else {
        // Reached when no row has this iso, including when iso is null or the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws. It closes the cursor and then
      // returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for this list of type converters. It is empty because every column maps to an int, a
   * double or a String, which need no conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
