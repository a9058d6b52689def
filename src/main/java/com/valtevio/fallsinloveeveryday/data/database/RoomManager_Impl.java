/*
 * Room database implementation with three tables, LoveEvent, LoveLog and SuciData, at schema
 * version 1. createOpenHelper wraps a RoomOpenHelper delegate that creates and drops those tables.
 * The delegate also forwards create, open and destructive-migration events to the callbacks
 * registered on the builder. The invalidation tracker watches the same three tables, so observers
 * of queries on them are told about writes. Each DAO getter builds its implementation once per
 * database instance. clearAllTables empties every table in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.valtevio.fallsinloveeveryday.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.suci.dao.LoveEventDao;
import app.suci.dao.LoveEventDaoImpl;
import app.suci.dao.LoveLogDao;
import app.suci.dao.LoveLogDaoImpl;
import app.suci.dao.SuciDataDao;
import app.suci.dao.SuciDataDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room.databaseBuilder looks up by name: the three tables of RoomManager and
 * its DAO implementations. The seed callback stays in RoomManager.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {
  // Cached DAO, built on the first call of eventDao. It is volatile so that another thread reading
  // it outside the lock sees a fully built instance.
  private volatile LoveEventDao _loveEventDao;

  private volatile SuciDataDao _suciDataDao;

  private volatile LoveLogDao _loveLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version. The identity hash passed after the delegate
    // must equal the one written into room_master_table at creation; when opening an existing
    // file, RoomOpenHelper compares the two and refuses a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and NOT NULL constraints here are what the DAOs read and write. AUTOINCREMENT
        // means a deleted row's id is never handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoveEvent` (`name` TEXT NOT NULL, `img` TEXT NOT NULL, `time` TEXT NOT NULL, `state` INTEGER NOT NULL, `type` INTEGER NOT NULL, `deleteState` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoveLog` (`writeTime` INTEGER NOT NULL, `content` TEXT NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SuciData` (`time` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `imgType` INTEGER NOT NULL, `imgPath` TEXT NOT NULL, `textColor` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room reads this row on later opens to check the file's schema against the identity hash
        // given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0c3a8e1f6b4c2a9e7d1b3f8a6c4e20')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LoveEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `LoveLog`");
        _db.execSQL("DROP TABLE IF EXISTS `SuciData`");
        // mCallbacks holds the builder's callbacks and is null when none were added, hence the
        // check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables. This lets a builder
      // callback insert starting rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker setup and the callbacks, so that they and later
        // queries use this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS content-sync triggers Room installed, before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without reading any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d0c3a8e1f6b4c2a9e7d1b3f8a6c4e20", "c1f4e2b7a9d35e8f0b6a2c4d7e9f1a3b");
    // The name comes from the builder. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. The three names must match the tables created above, or
    // writes to a missing one would never reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoveEvent","LoveLog","SuciData");
  }

  @Override
  public void clearAllTables() {
    // Throws unless the builder allowed main-thread queries, since the deletes, checkpoint and
    // VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoveEvent`");
      _db.execSQL("DELETE FROM `LoveLog`");
      _db.execSQL("DELETE FROM `SuciData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the emptied pages into the main file before VACUUM shrinks
      // it. VACUUM fails inside a transaction, so it is skipped when one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No column needs a TypeConverter, so the map is empty.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With a single schema version there is nothing to auto-migrate.
    return Arrays.asList();
  }

  @Override
  public LoveEventDao eventDao() {
    // Double-checked locking. The volatile read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one. suciDataDao and logDao
    // follow the same pattern.
    if (_loveEventDao != null) {
      return _loveEventDao;
    } else {
      synchronized(this) {
        if(_loveEventDao == null) {
          _loveEventDao = new LoveEventDaoImpl(this);
        }
        return _loveEventDao;
      }
    }
  }

  @Override
  public SuciDataDao suciDataDao() {
    if (_suciDataDao != null) {
      return _suciDataDao;
    } else {
      synchronized(this) {
        if(_suciDataDao == null) {
          _suciDataDao = new SuciDataDaoImpl(this);
        }
        return _suciDataDao;
      }
    }
  }

  @Override
  public LoveLogDao logDao() {
    if (_loveLogDao != null) {
      return _loveLogDao;
    } else {
      synchronized(this) {
        if(_loveLogDao == null) {
          _loveLogDao = new LoveLogDaoImpl(this);
        }
        return _loveLogDao;
      }
    }
  }
}
