/*
 * Room database implementation for the DeviceState and StickyTimelineItem tables. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema at version
 * 2, and records an identity hash in room_master_table. The delegate runs the registered
 * RoomDatabase callbacks at each stage. DAOs are created lazily and cached per instance, and
 * getAutoMigrations supplies the 1→2 migration used when upgrading an older file.
 */
package com.brasarix.database;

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

import com.brasarix.database.dao.DeviceStateDao;
import com.brasarix.database.dao.DeviceStateDao_Impl;
import com.brasarix.database.dao.StickyTimelineItemDao;
import com.brasarix.database.dao.StickyTimelineItemDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SenseDatabase_Impl extends SenseDatabase {
   /**
    * Volatile so the unsynchronized first read in the DAO getters sees a fully constructed DAO
    * published by another thread.
    */
   private volatile DeviceStateDao _deviceStateDao;
   private volatile StickyTimelineItemDao _stickyTimelineItemDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
      // Version 2 here must match the end version of SenseDatabase_AutoMigration_1_2_Impl, or the
      // upgrade path from version 1 would not line up.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
         @Override
         public void createAllTables(final SupportSQLiteDatabase db) {
            // Used only for a fresh file. The DDL must stay identical to the migration's `_new_`
            // tables and to onValidateSchema, or validation fails after a create or an upgrade.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceState` (`deviceId` TEXT NOT NULL, `monitorId` INTEGER NOT NULL, `device_info_hidden` INTEGER NOT NULL DEFAULT false, `device_labels_hidden` INTEGER NOT NULL DEFAULT false, `partner_extra_card_hidden` INTEGER NOT NULL DEFAULT false, `supersede_card_hidden` INTEGER NOT NULL DEFAULT false, `always_on_ndi_card_hidden` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`deviceId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `StickyTimelineItem` (`itemId` INTEGER NOT NULL, `monitorId` INTEGER NOT NULL, `firstLoadTime` INTEGER NOT NULL, `isReadByUser` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash that the open helper compares against the hash passed
            // to its constructor below. A mismatch means the file's schema differs from this code.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19ac2001e9651ef3aa3afe49482f5b56')");
         }

         @Override
         public void dropAllTables(final SupportSQLiteDatabase db) {
            // Called for destructive recreation. Both tables are dropped before callbacks learn of
            // it, so callbacks see the emptied schema.
            db.execSQL("DROP TABLE IF EXISTS `DeviceState`");
            db.execSQL("DROP TABLE IF EXISTS `StickyTimelineItem`");
            List _callbacks = SenseDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) _callbacks) {
                  callback.onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void onCreate(final SupportSQLiteDatabase db) {
            List _callbacks = SenseDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) _callbacks) {
                  callback.onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(final SupportSQLiteDatabase db) {
            // The database is stored and the invalidation tracker initialised before user
            // callbacks run, so a callback that queries or observes tables finds the tracker
            // ready.
            SenseDatabase_Impl.this.mDatabase = db;
            SenseDatabase_Impl.this.internalInitInvalidationTracker(db);
            List _callbacks = SenseDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) _callbacks) {
                  callback.onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(final SupportSQLiteDatabase db) {
            // Run before any migration SQL. With no FTS tables in this schema, it only removes
            // leftover sync triggers, if any exist.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(final SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // Only deviceId carries primary key position 1, and every column is NOT NULL. The
            // table must match exactly, so an extra, missing or retyped column fails validation.
            HashMap<String, TableInfo.Column> _columnsDeviceState = new HashMap<>(7);
            _columnsDeviceState.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
            _columnsDeviceState.put("monitorId", new TableInfo.Column("monitorId", "INTEGER", true, 0, null, 1));
            // The default "false" must match the `DEFAULT false` text in the CREATE statements,
            // because TableInfo comparison includes defaults.
            _columnsDeviceState.put("device_info_hidden", new TableInfo.Column("device_info_hidden", "INTEGER", true, 0, "false", 1));
            _columnsDeviceState.put("device_labels_hidden", new TableInfo.Column("device_labels_hidden", "INTEGER", true, 0, "false", 1));
            _columnsDeviceState.put("partner_extra_card_hidden", new TableInfo.Column("partner_extra_card_hidden", "INTEGER", true, 0, "false", 1));
            _columnsDeviceState.put("supersede_card_hidden", new TableInfo.Column("supersede_card_hidden", "INTEGER", true, 0, "false", 1));
            _columnsDeviceState.put("always_on_ndi_card_hidden", new TableInfo.Column("always_on_ndi_card_hidden", "INTEGER", true, 0, "false", 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysDeviceState = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesDeviceState = new HashSet<>(0);
            TableInfo _infoDeviceState = new TableInfo("DeviceState", _columnsDeviceState, _foreignKeysDeviceState, _indicesDeviceState);
            // TableInfo.read inspects the schema actually on disk, so the comparison is between
            // declared and real structure.
            TableInfo _existingDeviceState = TableInfo.read(db, "DeviceState");
            // The first mismatching table ends validation. If DeviceState differs,
            // StickyTimelineItem is not checked and the message names only DeviceState.
            if (!_infoDeviceState.equals(_existingDeviceState)) {
               return new RoomOpenHelper.ValidationResult(false, "DeviceState(com.brasarix.database.entity.DeviceState).\n Expected:\n" + _infoDeviceState + "\n Found:\n" + _existingDeviceState);
            }
            HashMap<String, TableInfo.Column> _columnsStickyTimelineItem = new HashMap<>(4);
            _columnsStickyTimelineItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, 1));
            _columnsStickyTimelineItem.put("monitorId", new TableInfo.Column("monitorId", "INTEGER", true, 0, null, 1));
            _columnsStickyTimelineItem.put("firstLoadTime", new TableInfo.Column("firstLoadTime", "INTEGER", true, 0, null, 1));
            _columnsStickyTimelineItem.put("isReadByUser", new TableInfo.Column("isReadByUser", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysStickyTimelineItem = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesStickyTimelineItem = new HashSet<>(0);
            TableInfo _infoStickyTimelineItem = new TableInfo("StickyTimelineItem", _columnsStickyTimelineItem, _foreignKeysStickyTimelineItem, _indicesStickyTimelineItem);
            TableInfo _existingStickyTimelineItem = TableInfo.read(db, "StickyTimelineItem");
            if (!_infoStickyTimelineItem.equals(_existingStickyTimelineItem)) {
               return new RoomOpenHelper.ValidationResult(false, "StickyTimelineItem(com.brasarix.database.entity.StickyTimelineItem).\n Expected:\n" + _infoStickyTimelineItem + "\n Found:\n" + _existingStickyTimelineItem);
            }
            // Reached only when both tables match their declared columns, keys and indices.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "19ac2001e9651ef3aa3afe49482f5b56", "509fafdcebdee3ac2c36a54cd96888a8");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
      // The open helper comes from the configured factory, so the delegate above is reached
      // through the SQLite open callbacks rather than called directly.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // No shadow tables or views are tracked, so observers are notified only for writes to these
      // two tables.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "DeviceState", "StickyTimelineItem");
   }

   @Override
   public void clearAllTables() {
      // Deleting and then vacuuming is blocking I/O, so main-thread calls are rejected before any
      // work is done.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `DeviceState`");
         _db.execSQL("DELETE FROM `StickyTimelineItem`");
         // Both DELETEs commit together, so a failure in either leaves both tables unchanged.
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint flushes the WAL before VACUUM. For example, if the caller is already
         // inside an outer transaction, endTransaction leaves _db in a transaction, so VACUUM
         // (which SQLite refuses inside a transaction) is skipped.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Each DAO class maps to the converter classes its implementation declares, so Room can
      // check they were supplied before handing out DAOs.
      HashMap _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(DeviceStateDao.class, DeviceStateDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(StickyTimelineItemDao.class, StickyTimelineItemDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Empty because the only auto-migration builds its own spec instance.
      return new HashSet<>();
   }

   @Override
   public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      List<Migration> _autoMigrations = new ArrayList<>();
      // Room picks this migration when opening a version 1 file, and applies it before validation.
      _autoMigrations.add(new SenseDatabase_AutoMigration_1_2_Impl());
      return _autoMigrations;
   }

   @Override
   public DeviceStateDao deviceStateDao() {
      // Fast path with no locking once the DAO exists. Only the first callers contend for the
      // lock.
      if (this._deviceStateDao != null) {
         return this._deviceStateDao;
      }
      // Both getters lock on this instance, and the second null check keeps two threads from each
      // creating a DAO.
      synchronized (this) {
         if (this._deviceStateDao == null) {
            this._deviceStateDao = new DeviceStateDao_Impl(this);
         }
         return this._deviceStateDao;
      }
   }

   @Override
   public StickyTimelineItemDao stickyTimelineItemDao() {
      if (this._stickyTimelineItemDao != null) {
         return this._stickyTimelineItemDao;
      }
      synchronized (this) {
         // Same double-checked pattern as deviceStateDao, so each instance creates at most one
         // StickyTimelineItemDao_Impl.
         if (this._stickyTimelineItemDao == null) {
            this._stickyTimelineItemDao = new StickyTimelineItemDao_Impl(this);
         }
         return this._stickyTimelineItemDao;
      }
   }
}
