/*
 * Opens the app's SQLite database through Room at schema version 3, with two tables,
 * ChallengeEntity and EpiData. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop and validate those tables and forward lifecycle events to any registered callbacks.
 * The helper built by the configured factory then drives those callbacks when the file is first
 * created, migrated or opened. createInvalidationTracker registers both tables so their changes
 * can be observed, and clearAllTables empties both in one transaction. Each DAO accessor lazily
 * creates one DAO bound to this database instance, using the instance itself as the lock.
 */
package com.fenvilio.local_data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenvilio.local_data.challenges.ChallengesDao;
import com.fenvilio.local_data.challenges.ChallengesDao_Impl;
import com.fenvilio.local_data.epi.EpiDao;
import com.fenvilio.local_data.epi.EpiDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on first call to challengeDao(); volatile so a reference written inside the
  // synchronized block is visible to threads that read it on the unlocked fast path.
  private volatile ChallengesDao _challengesDao;

  // Created on first call to epiDao() with the same volatile, double-checked pattern as the
  // challenges DAO.
  private volatile EpiDao _epiDao;

  // RoomDatabase calls this during initialization to obtain the helper that owns the connection.
  // RoomOpenHelper compares the schema version and identity hash given here against the file on
  // disk, and from that decides whether to create tables, run migrations or just validate.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version. The first string passed after the delegate must equal the
    // identity_hash that createAllTables writes into room_master_table, otherwise a freshly
    // created file would be reported as mismatched on its next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless on a file that already holds the table. id is
        // the sole primary key. steps, isSelected, doneCount and dateStep are NOT NULL, so every
        // insert must supply them; the remaining columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengeEntity` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `steps` INTEGER NOT NULL, `smallDescription` TEXT, `image` TEXT, `category` INTEGER, `level` INTEGER, `points` INTEGER, `selfGaine` TEXT, `WorldGain` TEXT, `isSelected` INTEGER NOT NULL, `doneCount` INTEGER NOT NULL, `dateStep` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every EpiData column is NOT NULL and code is the primary key. Each abbreviation appears
        // twice: once as a _rnk_current INTEGER and once as a _current REAL. A column added or
        // retyped here must be changed identically in onValidateSchema, or the next open fails
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EpiData` (`code` INTEGER NOT NULL, `iso` TEXT NOT NULL, `country` TEXT NOT NULL, `EPI_rnk_current` INTEGER NOT NULL, `EPI_current` REAL NOT NULL, `HLT_rnk_current` INTEGER NOT NULL, `AIR_rnk_current` INTEGER NOT NULL, `HLT_current` REAL NOT NULL, `AIR_current` REAL NOT NULL, `H2O_rnk_current` INTEGER NOT NULL, `HMT_rnk_current` INTEGER NOT NULL, `H2O_current` REAL NOT NULL, `HMT_current` REAL NOT NULL, `ECO_rnk_current` INTEGER NOT NULL, `BDH_rnk_current` INTEGER NOT NULL, `ECO_current` REAL NOT NULL, `BDH_current` REAL NOT NULL, `FRT_rnk_current` INTEGER NOT NULL, `FSH_rnk_current` INTEGER NOT NULL, `FRT_current` REAL NOT NULL, `FSH_current` REAL NOT NULL, `CCE_rnk_current` INTEGER NOT NULL, `APE_rnk_current` INTEGER NOT NULL, `CCE_current` REAL NOT NULL, `APE_current` REAL NOT NULL, `WRS_rnk_current` INTEGER NOT NULL, `AGR_rnk_current` INTEGER NOT NULL, `WRS_current` REAL NOT NULL, `AGR_current` REAL NOT NULL, `HAD_rnk_current` INTEGER NOT NULL, `PME_rnk_current` INTEGER NOT NULL, `HAD_current` REAL NOT NULL, `PME_current` REAL NOT NULL, `PMW_rnk_current` INTEGER NOT NULL, `USD_rnk_current` INTEGER NOT NULL, `PMW_current` REAL NOT NULL, `USD_current` REAL NOT NULL, `UWD_rnk_current` INTEGER NOT NULL, `PBD_rnk_current` INTEGER NOT NULL, `UWD_current` REAL NOT NULL, `PBD_current` REAL NOT NULL, `MPA_rnk_current` INTEGER NOT NULL, `TBN_rnk_current` INTEGER NOT NULL, `MPA_current` REAL NOT NULL, `TBN_current` REAL NOT NULL, `TBG_rnk_current` INTEGER NOT NULL, `SPI_rnk_current` INTEGER NOT NULL, `TBG_current` REAL NOT NULL, `SPI_current` REAL NOT NULL, `PAR_rnk_current` INTEGER NOT NULL, `SHI_rnk_current` INTEGER NOT NULL, `PAR_current` REAL NOT NULL, `SHI_current` REAL NOT NULL, `TCL_rnk_current` INTEGER NOT NULL, `FSS_rnk_current` INTEGER NOT NULL, `TCL_current` REAL NOT NULL, `FSS_current` REAL NOT NULL, `MTR_rnk_current` INTEGER NOT NULL, `DCT_rnk_current` INTEGER NOT NULL, `MTR_current` REAL NOT NULL, `DCT_current` REAL NOT NULL, `DPT_rnk_current` INTEGER NOT NULL, `DMT_rnk_current` INTEGER NOT NULL, `DPT_current` REAL NOT NULL, `DMT_current` REAL NOT NULL, `DNT_rnk_current` INTEGER NOT NULL, `DBT_rnk_current` INTEGER NOT NULL, `DNT_current` REAL NOT NULL, `DBT_current` REAL NOT NULL, `DST_rnk_current` INTEGER NOT NULL, `DXT_rnk_current` INTEGER NOT NULL, `DST_current` REAL NOT NULL, `DXT_current` REAL NOT NULL, `WWT_rnk_current` INTEGER NOT NULL, `SNM_rnk_current` INTEGER NOT NULL, `WWT_current` REAL NOT NULL, `SNM_current` REAL NOT NULL, PRIMARY KEY(`code`))");
        // room_master_table holds one row, with id 42. INSERT OR REPLACE keeps it to a single row
        // even if this runs again. On later opens RoomOpenHelper reads identity_hash from that row
        // to detect a schema that no longer matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5017d25a64db3ed0758f0a0b22e8779a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room falls back to a destructive migration. Both tables are dropped before
        // callbacks hear onDestructiveMigration, so callbacks observe the schema already gone;
        // createAllTables then rebuilds it.
        db.execSQL("DROP TABLE IF EXISTS `ChallengeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `EpiData`");
        // mCallbacks is inherited from RoomDatabase and stays null when no callback was
        // registered, hence the guard. The size is read once, so callbacks run in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, and passes the event to each
        // registered callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up on it before any user
        // callback runs, so a callback that touches the database finds it already wired.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run. This schema declares no FTS tables, so
        // the call has no tables of its own to service.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen after migrations finish for this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table this builds the expected TableInfo, reads the live one with TableInfo.read
      // and compares them. It returns on the first mismatch, with Expected and Found text in the
      // message. Only when both tables match does it return a valid result; RoomOpenHelper turns
      // an invalid result into an exception while opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 14 equals the column count. Each Column takes the name, the type affinity,
        // whether it is NOT NULL, its position in the primary key (0 when not part of it) and a
        // default value, which is null for all columns here.
        final HashMap<String, TableInfo.Column> _columnsChallengeEntity = new HashMap<String, TableInfo.Column>(14);
        // Primary key position 1 makes id the only key column, matching PRIMARY KEY(`id`) in the
        // CREATE statement.
        _columnsChallengeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors steps INTEGER NOT NULL; the flag must match the CREATE statement
        // exactly or equals fails.
        _columnsChallengeEntity.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("smallDescription", new TableInfo.Column("smallDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("selfGaine", new TableInfo.Column("selfGaine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("WorldGain", new TableInfo.Column("WorldGain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("doneCount", new TableInfo.Column("doneCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("dateStep", new TableInfo.Column("dateStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys and no indices; an index
        // added to the schema would have to appear here as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeEntity = new TableInfo("ChallengeEntity", _columnsChallengeEntity, _foreignKeysChallengeEntity, _indicesChallengeEntity);
        // TableInfo.read inspects the table as it exists in the open file, so a file written by an
        // older schema yields different columns here.
        final TableInfo _existingChallengeEntity = TableInfo.read(db, "ChallengeEntity");
        // equals compares table name, columns, foreign keys and indices. A single differing
        // column, such as a nullable flag flipped on title, is enough to fail.
        if (!_infoChallengeEntity.equals(_existingChallengeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChallengeEntity(com.fenvilio.local_data.challenges.ChallengeEntity).\n"
                  + " Expected:\n" + _infoChallengeEntity + "\n"
                  + " Found:\n" + _existingChallengeEntity);
        }
        // 77 entries: code, iso and country, plus 37 abbreviations that each have a rank and a
        // value column (3 + 37 × 2 = 77).
        final HashMap<String, TableInfo.Column> _columnsEpiData = new HashMap<String, TableInfo.Column>(77);
        // code is primary key position 1. Every EpiData column is marked notNull true, mirroring
        // the all-NOT NULL CREATE statement.
        _columnsEpiData.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("iso", new TableInfo.Column("iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on, columns come in pairs: an INTEGER _rnk_current and a REAL _current for the
        // same abbreviation, in the same order as the CREATE statement.
        _columnsEpiData.put("EPI_rnk_current", new TableInfo.Column("EPI_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("EPI_current", new TableInfo.Column("EPI_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("HLT_rnk_current", new TableInfo.Column("HLT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("AIR_rnk_current", new TableInfo.Column("AIR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("HLT_current", new TableInfo.Column("HLT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("AIR_current", new TableInfo.Column("AIR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("H2O_rnk_current", new TableInfo.Column("H2O_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("HMT_rnk_current", new TableInfo.Column("HMT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("H2O_current", new TableInfo.Column("H2O_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("HMT_current", new TableInfo.Column("HMT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("ECO_rnk_current", new TableInfo.Column("ECO_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("BDH_rnk_current", new TableInfo.Column("BDH_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("ECO_current", new TableInfo.Column("ECO_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("BDH_current", new TableInfo.Column("BDH_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("FRT_rnk_current", new TableInfo.Column("FRT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("FSH_rnk_current", new TableInfo.Column("FSH_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("FRT_current", new TableInfo.Column("FRT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("FSH_current", new TableInfo.Column("FSH_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("CCE_rnk_current", new TableInfo.Column("CCE_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("APE_rnk_current", new TableInfo.Column("APE_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("CCE_current", new TableInfo.Column("CCE_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("APE_current", new TableInfo.Column("APE_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("WRS_rnk_current", new TableInfo.Column("WRS_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("AGR_rnk_current", new TableInfo.Column("AGR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("WRS_current", new TableInfo.Column("WRS_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("AGR_current", new TableInfo.Column("AGR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("HAD_rnk_current", new TableInfo.Column("HAD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PME_rnk_current", new TableInfo.Column("PME_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("HAD_current", new TableInfo.Column("HAD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PME_current", new TableInfo.Column("PME_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PMW_rnk_current", new TableInfo.Column("PMW_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("USD_rnk_current", new TableInfo.Column("USD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PMW_current", new TableInfo.Column("PMW_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("USD_current", new TableInfo.Column("USD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("UWD_rnk_current", new TableInfo.Column("UWD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PBD_rnk_current", new TableInfo.Column("PBD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("UWD_current", new TableInfo.Column("UWD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PBD_current", new TableInfo.Column("PBD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("MPA_rnk_current", new TableInfo.Column("MPA_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("TBN_rnk_current", new TableInfo.Column("TBN_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("MPA_current", new TableInfo.Column("MPA_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("TBN_current", new TableInfo.Column("TBN_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("TBG_rnk_current", new TableInfo.Column("TBG_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("SPI_rnk_current", new TableInfo.Column("SPI_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("TBG_current", new TableInfo.Column("TBG_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("SPI_current", new TableInfo.Column("SPI_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PAR_rnk_current", new TableInfo.Column("PAR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("SHI_rnk_current", new TableInfo.Column("SHI_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("PAR_current", new TableInfo.Column("PAR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("SHI_current", new TableInfo.Column("SHI_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("TCL_rnk_current", new TableInfo.Column("TCL_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("FSS_rnk_current", new TableInfo.Column("FSS_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("TCL_current", new TableInfo.Column("TCL_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("FSS_current", new TableInfo.Column("FSS_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("MTR_rnk_current", new TableInfo.Column("MTR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DCT_rnk_current", new TableInfo.Column("DCT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("MTR_current", new TableInfo.Column("MTR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DCT_current", new TableInfo.Column("DCT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DPT_rnk_current", new TableInfo.Column("DPT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DMT_rnk_current", new TableInfo.Column("DMT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DPT_current", new TableInfo.Column("DPT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DMT_current", new TableInfo.Column("DMT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DNT_rnk_current", new TableInfo.Column("DNT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DBT_rnk_current", new TableInfo.Column("DBT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DNT_current", new TableInfo.Column("DNT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DBT_current", new TableInfo.Column("DBT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DST_rnk_current", new TableInfo.Column("DST_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DXT_rnk_current", new TableInfo.Column("DXT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DST_current", new TableInfo.Column("DST_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("DXT_current", new TableInfo.Column("DXT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("WWT_rnk_current", new TableInfo.Column("WWT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("SNM_rnk_current", new TableInfo.Column("SNM_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("WWT_current", new TableInfo.Column("WWT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiData.put("SNM_current", new TableInfo.Column("SNM_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for EpiData, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpiData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpiData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpiData = new TableInfo("EpiData", _columnsEpiData, _foreignKeysEpiData, _indicesEpiData);
        final TableInfo _existingEpiData = TableInfo.read(db, "EpiData");
        // EpiData is reached only after ChallengeEntity has matched, so a message never reports
        // both tables at once.
        if (!_infoEpiData.equals(_existingEpiData)) {
          return new RoomOpenHelper.ValidationResult(false, "EpiData(com.fenvilio.local_data.epi.entities.EpiData).\n"
                  + " Expected:\n" + _infoEpiData + "\n"
                  + " Found:\n" + _existingEpiData);
        }
        // Both tables matched the expected layout, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5017d25a64db3ed0758f0a0b22e8779a", "4436893714919c01cf0999f62fcc4f86");
    // The context and name come from Room's configuration, and the callback is the RoomOpenHelper
    // built above. A null name gives an in-memory database under SQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite helper implementation backs this
    // database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Only the two listed
    // table names are tracked, and any table added later must be listed here for its changes to
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChallengeEntity","EpiData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping both DELETEs in one transaction means either both tables are emptied or neither
      // is. setTransactionSuccessful is reached only if both statements succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChallengeEntity`");
      _db.execSQL("DELETE FROM `EpiData`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws, committing or rolling back. The FULL
      // checkpoint then copies write-ahead log content into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so if the caller holds an outer transaction
      // the compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required, so
    // Room can check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChallengesDao.class, ChallengesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpiDao.class, EpiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist; any migration must come from those added when the database is
    // built.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first null check avoids locking once the DAO exists. The second check, inside the lock,
  // stops two racing threads from each creating an instance, so every caller gets the same
  // ChallengesDao_Impl bound to this database.
  @Override
  public ChallengesDao challengeDao() {
    if (_challengesDao != null) {
      return _challengesDao;
    } else {
      synchronized(this) {
        if(_challengesDao == null) {
          _challengesDao = new ChallengesDao_Impl(this);
        }
        return _challengesDao;
      }
    }
  }

  // Same double-checked creation as challengeDao(), guarded by the same lock on this instance.
  @Override
  public EpiDao epiDao() {
    if (_epiDao != null) {
      return _epiDao;
    } else {
      synchronized(this) {
        if(_epiDao == null) {
          _epiDao = new EpiDao_Impl(this);
        }
        return _epiDao;
      }
    }
  }
}
