/*
 * Creates, checks and opens the SQLite database behind five tables (challenges, Leaf, News,
 * EpiRanks and EpiScores) and hands out one DAO implementation per DAO type. createOpenHelper
 * wraps a delegate in a RoomOpenHelper. On a new file that helper runs createAllTables and then
 * onCreate. On a version change it runs migrations, or falls back to dropAllTables and
 * createAllTables when the configuration allows it, and it checks the on-disk layout with
 * onValidateSchema. onOpen records the opened handle and starts the invalidation tracker, which
 * watches the tables listed in createInvalidationTracker. The DAO getters build their
 * implementations lazily against this same instance, and clearAllTables empties all five tables in
 * one transaction.
 */
package com.fenvilio.saveearth.data.local;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose schema hooks and DAO getters are defined below; Room calls
 * createOpenHelper while setting up the instance, but the file itself is only opened when a
 * connection is first requested, which is when the delegate methods start to run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the double-checked lazy init in each DAO getter publishes a fully constructed
  // instance to other threads.
  private volatile Dao _dao;

  // Follows the same lazy, lock-guarded pattern as _dao; stays null until epiDao is first called
  // and then keeps the one EpiDao_Impl for the life of this database object.
  private volatile EpiDao _epiDao;

  // Same pattern again for newsDao; all three fields are filled independently, so using one DAO
  // never builds the others.
  private volatile NewsDao _newsDao;

  // Returns the helper that every connection goes through; it is assembled from the caller's
  // DatabaseConfiguration plus the RoomOpenHelper below, so create, upgrade, validation and open
  // events on the file all reach the delegate methods of this class.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 26 and the two hashes passed below define this database's identity; a stored
    // identity hash that differs from the first one makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
      // Runs on a brand-new file and again after dropAllTables during destructive fallback; IF NOT
      // EXISTS keeps it from failing over tables that are still there. The last statement stores a
      // hash in room_master_table, and that text must stay equal to the first hash passed after
      // the delegate, or later opens are rejected.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column here must match the Column entry with the same name in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `steps` INTEGER NOT NULL, `smallDescription` TEXT, `image` TEXT, `category` INTEGER, `level` INTEGER, `points` INTEGER, `selfGaine` TEXT, `WorldGain` TEXT, `isSelected` INTEGER NOT NULL, `doneCount` INTEGER NOT NULL, `dateStep` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Leaf has a single column, its integer primary key, so each row is nothing more than a
        // distinct non-null id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Leaf` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // News is the only table whose key is written without NOT NULL and with AUTOINCREMENT;
        // inserting a row with a null id lets SQLite pick an id above any id ever used in the
        // table, while the five text columns must all be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `image` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // EpiRanks is keyed by code with nullable iso and country; each of its 37 prefixes has a
        // _rnk_current and a _rnk_baseline INTEGER column, all NOT NULL, so the table has 3 + 37 ×
        // 2 = 77 columns, the count validation expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EpiRanks` (`code` INTEGER NOT NULL, `iso` TEXT, `country` TEXT, `EPI_rnk_current` INTEGER NOT NULL, `EPI_rnk_baseline` INTEGER NOT NULL, `HLT_rnk_current` INTEGER NOT NULL, `HLT_rnk_baseline` INTEGER NOT NULL, `AIR_rnk_current` INTEGER NOT NULL, `AIR_rnk_baseline` INTEGER NOT NULL, `H2O_rnk_current` INTEGER NOT NULL, `H2O_rnk_baseline` INTEGER NOT NULL, `HMT_rnk_current` INTEGER NOT NULL, `HMT_rnk_baseline` INTEGER NOT NULL, `ECO_rnk_current` INTEGER NOT NULL, `ECO_rnk_baseline` INTEGER NOT NULL, `BDH_rnk_current` INTEGER NOT NULL, `BDH_rnk_baseline` INTEGER NOT NULL, `FRT_rnk_current` INTEGER NOT NULL, `FRT_rnk_baseline` INTEGER NOT NULL, `FSH_rnk_current` INTEGER NOT NULL, `FSH_rnk_baseline` INTEGER NOT NULL, `CCE_rnk_current` INTEGER NOT NULL, `CCE_rnk_baseline` INTEGER NOT NULL, `APE_rnk_current` INTEGER NOT NULL, `APE_rnk_baseline` INTEGER NOT NULL, `WRS_rnk_current` INTEGER NOT NULL, `WRS_rnk_baseline` INTEGER NOT NULL, `AGR_rnk_current` INTEGER NOT NULL, `AGR_rnk_baseline` INTEGER NOT NULL, `HAD_rnk_current` INTEGER NOT NULL, `HAD_rnk_baseline` INTEGER NOT NULL, `PME_rnk_current` INTEGER NOT NULL, `PME_rnk_baseline` INTEGER NOT NULL, `PMW_rnk_current` INTEGER NOT NULL, `PMW_rnk_baseline` INTEGER NOT NULL, `USD_rnk_current` INTEGER NOT NULL, `USD_rnk_baseline` INTEGER NOT NULL, `UWD_rnk_current` INTEGER NOT NULL, `UWD_rnk_baseline` INTEGER NOT NULL, `PBD_rnk_current` INTEGER NOT NULL, `PBD_rnk_baseline` INTEGER NOT NULL, `MPA_rnk_current` INTEGER NOT NULL, `MPA_rnk_baseline` INTEGER NOT NULL, `TBN_rnk_current` INTEGER NOT NULL, `TBN_rnk_baseline` INTEGER NOT NULL, `TBG_rnk_current` INTEGER NOT NULL, `TBG_rnk_baseline` INTEGER NOT NULL, `SPI_rnk_current` INTEGER NOT NULL, `SPI_rnk_baseline` INTEGER NOT NULL, `PAR_rnk_current` INTEGER NOT NULL, `PAR_rnk_baseline` INTEGER NOT NULL, `SHI_rnk_current` INTEGER NOT NULL, `SHI_rnk_baseline` INTEGER NOT NULL, `TCL_rnk_current` INTEGER NOT NULL, `TCL_rnk_baseline` INTEGER NOT NULL, `FSS_rnk_current` INTEGER NOT NULL, `FSS_rnk_baseline` INTEGER NOT NULL, `MTR_rnk_current` INTEGER NOT NULL, `MTR_rnk_baseline` INTEGER NOT NULL, `DCT_rnk_current` INTEGER NOT NULL, `DCT_rnk_baseline` INTEGER NOT NULL, `DPT_rnk_current` INTEGER NOT NULL, `DPT_rnk_baseline` INTEGER NOT NULL, `DMT_rnk_current` INTEGER NOT NULL, `DMT_rnk_baseline` INTEGER NOT NULL, `DNT_rnk_current` INTEGER NOT NULL, `DNT_rnk_baseline` INTEGER NOT NULL, `DBT_rnk_current` INTEGER NOT NULL, `DBT_rnk_baseline` INTEGER NOT NULL, `DST_rnk_current` INTEGER NOT NULL, `DST_rnk_baseline` INTEGER NOT NULL, `DXT_rnk_current` INTEGER NOT NULL, `DXT_rnk_baseline` INTEGER NOT NULL, `WWT_rnk_current` INTEGER NOT NULL, `WWT_rnk_baseline` INTEGER NOT NULL, `SNM_rnk_current` INTEGER NOT NULL, `SNM_rnk_baseline` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // EpiScores mirrors EpiRanks with the same 37 prefixes and the same key, but its pairs
        // drop the _rnk part and are REAL NOT NULL, again giving 77 columns in all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EpiScores` (`code` INTEGER NOT NULL, `iso` TEXT, `country` TEXT, `EPI_current` REAL NOT NULL, `EPI_baseline` REAL NOT NULL, `HLT_current` REAL NOT NULL, `HLT_baseline` REAL NOT NULL, `AIR_current` REAL NOT NULL, `AIR_baseline` REAL NOT NULL, `H2O_current` REAL NOT NULL, `H2O_baseline` REAL NOT NULL, `HMT_current` REAL NOT NULL, `HMT_baseline` REAL NOT NULL, `ECO_current` REAL NOT NULL, `ECO_baseline` REAL NOT NULL, `BDH_current` REAL NOT NULL, `BDH_baseline` REAL NOT NULL, `FRT_current` REAL NOT NULL, `FRT_baseline` REAL NOT NULL, `FSH_current` REAL NOT NULL, `FSH_baseline` REAL NOT NULL, `CCE_current` REAL NOT NULL, `CCE_baseline` REAL NOT NULL, `APE_current` REAL NOT NULL, `APE_baseline` REAL NOT NULL, `WRS_current` REAL NOT NULL, `WRS_baseline` REAL NOT NULL, `AGR_current` REAL NOT NULL, `AGR_baseline` REAL NOT NULL, `HAD_current` REAL NOT NULL, `HAD_baseline` REAL NOT NULL, `PME_current` REAL NOT NULL, `PME_baseline` REAL NOT NULL, `PMW_current` REAL NOT NULL, `PMW_baseline` REAL NOT NULL, `USD_current` REAL NOT NULL, `USD_baseline` REAL NOT NULL, `UWD_current` REAL NOT NULL, `UWD_baseline` REAL NOT NULL, `PBD_current` REAL NOT NULL, `PBD_baseline` REAL NOT NULL, `MPA_current` REAL NOT NULL, `MPA_baseline` REAL NOT NULL, `TBN_current` REAL NOT NULL, `TBN_baseline` REAL NOT NULL, `TBG_current` REAL NOT NULL, `TBG_baseline` REAL NOT NULL, `SPI_current` REAL NOT NULL, `SPI_baseline` REAL NOT NULL, `PAR_current` REAL NOT NULL, `PAR_baseline` REAL NOT NULL, `SHI_current` REAL NOT NULL, `SHI_baseline` REAL NOT NULL, `TCL_current` REAL NOT NULL, `TCL_baseline` REAL NOT NULL, `FSS_current` REAL NOT NULL, `FSS_baseline` REAL NOT NULL, `MTR_current` REAL NOT NULL, `MTR_baseline` REAL NOT NULL, `DCT_current` REAL NOT NULL, `DCT_baseline` REAL NOT NULL, `DPT_current` REAL NOT NULL, `DPT_baseline` REAL NOT NULL, `DMT_current` REAL NOT NULL, `DMT_baseline` REAL NOT NULL, `DNT_current` REAL NOT NULL, `DNT_baseline` REAL NOT NULL, `DBT_current` REAL NOT NULL, `DBT_baseline` REAL NOT NULL, `DST_current` REAL NOT NULL, `DST_baseline` REAL NOT NULL, `DXT_current` REAL NOT NULL, `DXT_baseline` REAL NOT NULL, `WWT_current` REAL NOT NULL, `WWT_baseline` REAL NOT NULL, `SNM_current` REAL NOT NULL, `SNM_baseline` REAL NOT NULL, PRIMARY KEY(`code`))");
        // room_master_table is kept apart from the entity tables: it is not dropped in
        // dropAllTables, not emptied in clearAllTables and not tracked for invalidation, so the
        // stored hash survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running createAllTables again
        // overwrites the stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65891f0f1039d4116e159c787ccd6c9d')");
      }

      // Only reached on destructive fallback; it drops the five entity tables, then notifies every
      // callback registered on the builder through onDestructiveMigration, after which the open
      // helper recreates the tables empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `challenges`");
        db.execSQL("DROP TABLE IF EXISTS `Leaf`");
        db.execSQL("DROP TABLE IF EXISTS `News`");
        db.execSQL("DROP TABLE IF EXISTS `EpiRanks`");
        db.execSQL("DROP TABLE IF EXISTS `EpiScores`");
        // mCallbacks is null when the builder registered no callbacks, so the notification loop is
        // skipped entirely rather than iterating an empty list.
        if (mCallbacks != null) {
          // Uses an index loop over a size read once, so callbacks run in the order they were
          // added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, so builder callbacks see the tables
      // already in place and can seed rows; when no callbacks exist nothing happens.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker and the callbacks run, so anything they call on
        // this database already works on the opened connection.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection before any user onOpen callback
        // runs; the tracked table names come from createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User onOpen callbacks run last, after the schema has been created or migrated,
            // validated and tracked, so each of them sees the final layout.
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step; DBUtil.dropFtsSyncTriggers removes Room's full-text sync
      // triggers so a migration can alter tables without them firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be rebuilt after migrating because none of the five tables is declared as a
      // full-text table, so no sync triggers need recreating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table's expected layout with what TableInfo.read finds on disk; the first
      // table that differs ends validation with its expected and found layouts.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 14 matches the number of challenge columns put below. Each Column lists name,
        // declared type, not-null flag, primary-key position (1 for the key, 0 otherwise), default
        // value and origin, and all must agree with the CREATE statement: for example, id is
        // INTEGER NOT NULL at position 1.
        final HashMap<String, TableInfo.Column> _columnsChallenges = new HashMap<String, TableInfo.Column>(14);
        _columnsChallenges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("smallDescription", new TableInfo.Column("smallDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // category, level and points are the only nullable INTEGER columns in challenges (notNull
        // false), matching their CREATE declarations without NOT NULL; steps, isSelected,
        // doneCount and dateStep must always hold a value.
        _columnsChallenges.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // selfGaine and WorldGain must keep exactly the spelling and case used in createAllTables,
        // since the expected map keys and column names are compared with the names read back from
        // the table.
        _columnsChallenges.put("selfGaine", new TableInfo.Column("selfGaine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("WorldGain", new TableInfo.Column("WorldGain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("doneCount", new TableInfo.Column("doneCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("dateStep", new TableInfo.Column("dateStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // challenges declares no foreign keys and no indices, so both expected sets are empty and
        // the comparison covers only the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenges = new TableInfo("challenges", _columnsChallenges, _foreignKeysChallenges, _indicesChallenges);
        final TableInfo _existingChallenges = TableInfo.read(db, "challenges");
        // The first table that differs ends validation; the message names the table and entity
        // class and prints both layouts, and Room then refuses to use the database instead of
        // running queries against the wrong shape.
        if (!_infoChallenges.equals(_existingChallenges)) {
          return new RoomOpenHelper.ValidationResult(false, "challenges(com.fenvilio.saveearth.data.local.ChallengeEntity).\n"
                  + " Expected:\n" + _infoChallenges + "\n"
                  + " Found:\n" + _existingChallenges);
        }
        // Capacity 1: Leaf is expected to hold only id, INTEGER, not null, at primary-key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsLeaf = new HashMap<String, TableInfo.Column>(1);
        _columnsLeaf.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaf = new TableInfo("Leaf", _columnsLeaf, _foreignKeysLeaf, _indicesLeaf);
        final TableInfo _existingLeaf = TableInfo.read(db, "Leaf");
        if (!_infoLeaf.equals(_existingLeaf)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaf(com.fenvilio.saveearth.data.local.Leaf).\n"
                  + " Expected:\n" + _infoLeaf + "\n"
                  + " Found:\n" + _existingLeaf);
        }
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(6);
        // News id is expected with notNull false and position 1, which is how its AUTOINCREMENT
        // key without NOT NULL is read back; marking it not null here would fail on every existing
        // file.
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // title, description, link, image and date are all TEXT NOT NULL, so each News row must
        // carry all five strings.
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(db, "News");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "News(com.fenvilio.saveearth.data.local.entities.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Capacity 77 equals code, iso and country plus 37 current/baseline pairs. A column added
        // to the EpiRanks CREATE statement needs a matching entry here, or validation fails after
        // the next migration.
        final HashMap<String, TableInfo.Column> _columnsEpiRanks = new HashMap<String, TableInfo.Column>(77);
        // code is the EpiRanks key, INTEGER, not null, at position 1; iso and country are the only
        // columns allowed to be null.
        _columnsEpiRanks.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("iso", new TableInfo.Column("iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("EPI_rnk_current", new TableInfo.Column("EPI_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("EPI_rnk_baseline", new TableInfo.Column("EPI_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("HLT_rnk_current", new TableInfo.Column("HLT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("HLT_rnk_baseline", new TableInfo.Column("HLT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("AIR_rnk_current", new TableInfo.Column("AIR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("AIR_rnk_baseline", new TableInfo.Column("AIR_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("H2O_rnk_current", new TableInfo.Column("H2O_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("H2O_rnk_baseline", new TableInfo.Column("H2O_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("HMT_rnk_current", new TableInfo.Column("HMT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("HMT_rnk_baseline", new TableInfo.Column("HMT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("ECO_rnk_current", new TableInfo.Column("ECO_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("ECO_rnk_baseline", new TableInfo.Column("ECO_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("BDH_rnk_current", new TableInfo.Column("BDH_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("BDH_rnk_baseline", new TableInfo.Column("BDH_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("FRT_rnk_current", new TableInfo.Column("FRT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("FRT_rnk_baseline", new TableInfo.Column("FRT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("FSH_rnk_current", new TableInfo.Column("FSH_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("FSH_rnk_baseline", new TableInfo.Column("FSH_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("CCE_rnk_current", new TableInfo.Column("CCE_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("CCE_rnk_baseline", new TableInfo.Column("CCE_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("APE_rnk_current", new TableInfo.Column("APE_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("APE_rnk_baseline", new TableInfo.Column("APE_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("WRS_rnk_current", new TableInfo.Column("WRS_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("WRS_rnk_baseline", new TableInfo.Column("WRS_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("AGR_rnk_current", new TableInfo.Column("AGR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("AGR_rnk_baseline", new TableInfo.Column("AGR_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("HAD_rnk_current", new TableInfo.Column("HAD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("HAD_rnk_baseline", new TableInfo.Column("HAD_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PME_rnk_current", new TableInfo.Column("PME_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PME_rnk_baseline", new TableInfo.Column("PME_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PMW_rnk_current", new TableInfo.Column("PMW_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PMW_rnk_baseline", new TableInfo.Column("PMW_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("USD_rnk_current", new TableInfo.Column("USD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("USD_rnk_baseline", new TableInfo.Column("USD_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("UWD_rnk_current", new TableInfo.Column("UWD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("UWD_rnk_baseline", new TableInfo.Column("UWD_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PBD_rnk_current", new TableInfo.Column("PBD_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PBD_rnk_baseline", new TableInfo.Column("PBD_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("MPA_rnk_current", new TableInfo.Column("MPA_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("MPA_rnk_baseline", new TableInfo.Column("MPA_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("TBN_rnk_current", new TableInfo.Column("TBN_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("TBN_rnk_baseline", new TableInfo.Column("TBN_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("TBG_rnk_current", new TableInfo.Column("TBG_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("TBG_rnk_baseline", new TableInfo.Column("TBG_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("SPI_rnk_current", new TableInfo.Column("SPI_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("SPI_rnk_baseline", new TableInfo.Column("SPI_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PAR_rnk_current", new TableInfo.Column("PAR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("PAR_rnk_baseline", new TableInfo.Column("PAR_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("SHI_rnk_current", new TableInfo.Column("SHI_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("SHI_rnk_baseline", new TableInfo.Column("SHI_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("TCL_rnk_current", new TableInfo.Column("TCL_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("TCL_rnk_baseline", new TableInfo.Column("TCL_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("FSS_rnk_current", new TableInfo.Column("FSS_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("FSS_rnk_baseline", new TableInfo.Column("FSS_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("MTR_rnk_current", new TableInfo.Column("MTR_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("MTR_rnk_baseline", new TableInfo.Column("MTR_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DCT_rnk_current", new TableInfo.Column("DCT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DCT_rnk_baseline", new TableInfo.Column("DCT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DPT_rnk_current", new TableInfo.Column("DPT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DPT_rnk_baseline", new TableInfo.Column("DPT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DMT_rnk_current", new TableInfo.Column("DMT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DMT_rnk_baseline", new TableInfo.Column("DMT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DNT_rnk_current", new TableInfo.Column("DNT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DNT_rnk_baseline", new TableInfo.Column("DNT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DBT_rnk_current", new TableInfo.Column("DBT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DBT_rnk_baseline", new TableInfo.Column("DBT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DST_rnk_current", new TableInfo.Column("DST_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DST_rnk_baseline", new TableInfo.Column("DST_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DXT_rnk_current", new TableInfo.Column("DXT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("DXT_rnk_baseline", new TableInfo.Column("DXT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("WWT_rnk_current", new TableInfo.Column("WWT_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("WWT_rnk_baseline", new TableInfo.Column("WWT_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("SNM_rnk_current", new TableInfo.Column("SNM_rnk_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiRanks.put("SNM_rnk_baseline", new TableInfo.Column("SNM_rnk_baseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like the other tables, EpiRanks expects no foreign keys and no indices, so only its 77
        // columns are compared.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpiRanks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpiRanks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpiRanks = new TableInfo("EpiRanks", _columnsEpiRanks, _foreignKeysEpiRanks, _indicesEpiRanks);
        final TableInfo _existingEpiRanks = TableInfo.read(db, "EpiRanks");
        if (!_infoEpiRanks.equals(_existingEpiRanks)) {
          return new RoomOpenHelper.ValidationResult(false, "EpiRanks(com.fenvilio.saveearth.data.local.entities.EpiRanks).\n"
                  + " Expected:\n" + _infoEpiRanks + "\n"
                  + " Found:\n" + _existingEpiRanks);
        }
        // EpiScores is checked last with the same 77-column shape; every score column is REAL and
        // not null, so a missing score cannot be stored as null.
        final HashMap<String, TableInfo.Column> _columnsEpiScores = new HashMap<String, TableInfo.Column>(77);
        // Same key rules as EpiRanks: code is INTEGER, not null and the sole primary key, while
        // iso and country are nullable TEXT.
        _columnsEpiScores.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("iso", new TableInfo.Column("iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("EPI_current", new TableInfo.Column("EPI_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("EPI_baseline", new TableInfo.Column("EPI_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("HLT_current", new TableInfo.Column("HLT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("HLT_baseline", new TableInfo.Column("HLT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("AIR_current", new TableInfo.Column("AIR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("AIR_baseline", new TableInfo.Column("AIR_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("H2O_current", new TableInfo.Column("H2O_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("H2O_baseline", new TableInfo.Column("H2O_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("HMT_current", new TableInfo.Column("HMT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("HMT_baseline", new TableInfo.Column("HMT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("ECO_current", new TableInfo.Column("ECO_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("ECO_baseline", new TableInfo.Column("ECO_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("BDH_current", new TableInfo.Column("BDH_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("BDH_baseline", new TableInfo.Column("BDH_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("FRT_current", new TableInfo.Column("FRT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("FRT_baseline", new TableInfo.Column("FRT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("FSH_current", new TableInfo.Column("FSH_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("FSH_baseline", new TableInfo.Column("FSH_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("CCE_current", new TableInfo.Column("CCE_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("CCE_baseline", new TableInfo.Column("CCE_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("APE_current", new TableInfo.Column("APE_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("APE_baseline", new TableInfo.Column("APE_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("WRS_current", new TableInfo.Column("WRS_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("WRS_baseline", new TableInfo.Column("WRS_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("AGR_current", new TableInfo.Column("AGR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("AGR_baseline", new TableInfo.Column("AGR_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("HAD_current", new TableInfo.Column("HAD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("HAD_baseline", new TableInfo.Column("HAD_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PME_current", new TableInfo.Column("PME_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PME_baseline", new TableInfo.Column("PME_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PMW_current", new TableInfo.Column("PMW_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PMW_baseline", new TableInfo.Column("PMW_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("USD_current", new TableInfo.Column("USD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("USD_baseline", new TableInfo.Column("USD_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("UWD_current", new TableInfo.Column("UWD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("UWD_baseline", new TableInfo.Column("UWD_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PBD_current", new TableInfo.Column("PBD_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PBD_baseline", new TableInfo.Column("PBD_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("MPA_current", new TableInfo.Column("MPA_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("MPA_baseline", new TableInfo.Column("MPA_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("TBN_current", new TableInfo.Column("TBN_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("TBN_baseline", new TableInfo.Column("TBN_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("TBG_current", new TableInfo.Column("TBG_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("TBG_baseline", new TableInfo.Column("TBG_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("SPI_current", new TableInfo.Column("SPI_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("SPI_baseline", new TableInfo.Column("SPI_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PAR_current", new TableInfo.Column("PAR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("PAR_baseline", new TableInfo.Column("PAR_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("SHI_current", new TableInfo.Column("SHI_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("SHI_baseline", new TableInfo.Column("SHI_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("TCL_current", new TableInfo.Column("TCL_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("TCL_baseline", new TableInfo.Column("TCL_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("FSS_current", new TableInfo.Column("FSS_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("FSS_baseline", new TableInfo.Column("FSS_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("MTR_current", new TableInfo.Column("MTR_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("MTR_baseline", new TableInfo.Column("MTR_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DCT_current", new TableInfo.Column("DCT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DCT_baseline", new TableInfo.Column("DCT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DPT_current", new TableInfo.Column("DPT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DPT_baseline", new TableInfo.Column("DPT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DMT_current", new TableInfo.Column("DMT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DMT_baseline", new TableInfo.Column("DMT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DNT_current", new TableInfo.Column("DNT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DNT_baseline", new TableInfo.Column("DNT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DBT_current", new TableInfo.Column("DBT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DBT_baseline", new TableInfo.Column("DBT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DST_current", new TableInfo.Column("DST_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DST_baseline", new TableInfo.Column("DST_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DXT_current", new TableInfo.Column("DXT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("DXT_baseline", new TableInfo.Column("DXT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("WWT_current", new TableInfo.Column("WWT_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("WWT_baseline", new TableInfo.Column("WWT_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("SNM_current", new TableInfo.Column("SNM_current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpiScores.put("SNM_baseline", new TableInfo.Column("SNM_baseline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for EpiScores either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpiScores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpiScores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpiScores = new TableInfo("EpiScores", _columnsEpiScores, _foreignKeysEpiScores, _indicesEpiScores);
        // Reads the live EpiScores layout for the final comparison, which works the same way as
        // for the four earlier tables.
        final TableInfo _existingEpiScores = TableInfo.read(db, "EpiScores");
        if (!_infoEpiScores.equals(_existingEpiScores)) {
          return new RoomOpenHelper.ValidationResult(false, "EpiScores(com.fenvilio.saveearth.data.local.entities.EpiScores).\n"
                  + " Expected:\n" + _infoEpiScores + "\n"
                  + " Found:\n" + _existingEpiScores);
        }
        // Reached only when all five tables matched their expected layouts; a true result with no
        // message lets the open or the migration complete.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65891f0f1039d4116e159c787ccd6c9d", "624395274a975c628c337fa8b4d14c63");
    // Name and context come from the caller's configuration; under SupportSQLiteOpenHelper's rules
    // a null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory picks the concrete SQLite helper; this method only wires in the
    // callback and returns the helper without opening the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when tables change; there are no full-text shadow
  // tables and no views, so both maps stay empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // An empty view map means no observer is ever redirected from a view name to the tables
    // beneath it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are observed for change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "challenges","Leaf","News","EpiRanks","EpiScores");
  }

  // Deletes every row from the five tables but keeps the tables themselves and room_master_table,
  // so the schema and stored hash stay valid afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through RoomDatabase rather than the raw handle lets the
      // invalidation tracker learn about the deletes when it ends; all five deletes then commit
      // together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `challenges`");
      _db.execSQL("DELETE FROM `Leaf`");
      _db.execSQL("DELETE FROM `News`");
      _db.execSQL("DELETE FROM `EpiRanks`");
      _db.execSQL("DELETE FROM `EpiScores`");
      // Success is marked only after the last delete, so an exception from any earlier statement
      // makes endTransaction roll all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back, even if a delete threw, so the connection is
      // never left inside this transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; the rows are deleted either way and only the file is left
      // unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing; Room
  // checks this map while initialising the database and fails if a listed converter was not
  // supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces returned by the getters below, and values come from each
    // implementation's static getRequiredConverters.
    _typeConvertersMap.put(Dao.class, Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpiDao.class, EpiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migrations are declared, so this returns a new, empty set and upgrades depend on
  // migrations given to the builder or on destructive fallback.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new, empty list on every call, consistent with the empty spec set above.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns an existing instance cheaply, and the
  // second null check under the lock keeps two threads that both saw null from building two
  // Dao_Impl objects.
  @Override
  public Dao challengeDao() {
    if (_dao != null) {
      return _dao;
    } else {
      // Locks on the database object itself, the same monitor epiDao and newsDao use, so first
      // calls to different getters wait for each other briefly.
      synchronized(this) {
        if(_dao == null) {
          _dao = new Dao_Impl(this);
        }
        // Returning from inside the lock gives the value this thread wrote, or the one a faster
        // thread had already stored.
        return _dao;
      }
    }
  }

  // Same double-checked pattern as challengeDao; every caller gets the one EpiDao_Impl bound to
  // this database.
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

  // Same pattern for NewsDao; its implementation is built on first use and then shared by every
  // caller.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }
}
