/*
 * Builds the SQLite side of AppDatabase. createOpenHelper hands Room a callback that creates the
 * four entity tables plus room_master_table, and onOpen records the opened database and starts
 * change tracking over those same four tables. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO getter builds its implementation on first use,
 * once per database instance, passing this database so all DAOs share its connection and
 * transactions.
 */
package com.galnelix.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler makes of AppDatabase: the tables, their creation and the DAO instances.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so a thread reading it outside the getter's lock sees a fully built
   * instance. It stays null until the first call.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile MemberSearchHistoryDao _memberSearchHistoryDao;

  private volatile RecycleSearchHistoryDao _recycleSearchHistoryDao;

  private volatile AddressDao _addressDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The Delegate's 1 is the schema version. The two trailing strings are the identity hashes
    // that RoomOpenHelper compares with the row stored in room_master_table when an existing file
    // is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves existing tables untouched. In the three history tables id and
        // memberId are NOT NULL, while keyWord and time may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT, `memberId` INTEGER NOT NULL, `time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MemberSearchHistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `keyWord` TEXT, `time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecycleSearchHistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `keyWord` TEXT, `time` INTEGER)");
        // AddressEntity has no autoincrement id. Its key is the pair (ownerUserId, id), so one
        // address id can exist once per owner, and a second row with an equal pair is a key
        // conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AddressEntity` (`id` INTEGER NOT NULL, `ownerUserId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `realName` TEXT, `phone` TEXT, `province` TEXT, `provinceId` INTEGER NOT NULL, `city` TEXT, `cityId` INTEGER NOT NULL, `district` TEXT, `districtId` INTEGER NOT NULL, `street` TEXT, `streetId` INTEGER NOT NULL, `detail` TEXT, `longitude` TEXT, `latitude` TEXT, `postCode` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, `createTime` TEXT, `updateTime` TEXT, PRIMARY KEY(`ownerUserId`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row. Its hash must equal the strings passed to
        // RoomOpenHelper below, or the identity check fails on the next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'p02-app-database-1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays, and createAllTables
        // overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `SearchHistoryBean`");
        db.execSQL("DROP TABLE IF EXISTS `MemberSearchHistoryBean`");
        db.execSQL("DROP TABLE IF EXISTS `RecycleSearchHistoryBean`");
        db.execSQL("DROP TABLE IF EXISTS `AddressEntity`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's full-text sync triggers are removed before migrating; onPostMigrate does nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading any table or column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "p02-app-database-1", "p02-app-database-1");
    // A null name in the configuration gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed for changes, so a new entity table must be added to
    // this list as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistoryBean",
        "MemberSearchHistoryBean", "RecycleSearchHistoryBean", "AddressEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together; if one throws, endTransaction rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistoryBean`");
      _db.execSQL("DELETE FROM `MemberSearchHistoryBean`");
      _db.execSQL("DELETE FROM `RecycleSearchHistoryBean`");
      _db.execSQL("DELETE FROM `AddressEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so the checkpoint also runs after a failed delete. It copies
      // write-ahead-log pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds an
      // outer transaction that the endTransaction above did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter list its implementation reports. AddressDao gets an
    // empty list directly.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberSearchHistoryDao.class, MemberSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecycleSearchHistoryDao.class, RecycleSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migrations, so this and getAutoMigrations return fresh empty
    // collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked creation. The unlocked read returns the cached DAO on later calls, and the
   * second null check inside the lock stops two threads from each building one. The next three
   * getters repeat this pattern.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    }
    synchronized (this) {
      if (_searchHistoryDao == null) {
        _searchHistoryDao = new SearchHistoryDao_Impl(this);
      }
      return _searchHistoryDao;
    }
  }

  @Override
  public MemberSearchHistoryDao memberSearchHistoryDao() {
    if (_memberSearchHistoryDao != null) {
      return _memberSearchHistoryDao;
    }
    synchronized (this) {
      if (_memberSearchHistoryDao == null) {
        _memberSearchHistoryDao = new MemberSearchHistoryDao_Impl(this);
      }
      return _memberSearchHistoryDao;
    }
  }

  @Override
  public RecycleSearchHistoryDao recycleSearchHistoryDao() {
    if (_recycleSearchHistoryDao != null) {
      return _recycleSearchHistoryDao;
    }
    synchronized (this) {
      if (_recycleSearchHistoryDao == null) {
        _recycleSearchHistoryDao = new RecycleSearchHistoryDao_Impl(this);
      }
      return _recycleSearchHistoryDao;
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    }
    synchronized (this) {
      if (_addressDao == null) {
        _addressDao = new AddressDao_Impl(this);
      }
      return _addressDao;
    }
  }
}
