/*
 * Room implementation of SenseEnvironmentDatabase with a single environment table keyed by name.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1. onOpen stores the database and starts invalidation tracking before user
 * callbacks run. The invalidation tracker watches the same table, and clearAllTables empties it in
 * a transaction. environmentDao lazily creates one shared DAO bound to this database. No
 * migrations or auto-migrations are declared, so both returned collections are empty.
 */
package com.brasarix.environment.db;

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

import com.brasarix.environment.db.dao.EnvironmentsDao;
import com.brasarix.environment.db.dao.EnvironmentsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SenseEnvironmentDatabase_Impl extends SenseEnvironmentDatabase {
  private volatile EnvironmentsDao _environmentsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is the schema version. The first hash after the delegate must match the one
    // createAllTables writes into room_master_table, because Room compares them on open to detect
    // a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `environment` (`name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `api_url` TEXT NOT NULL, `bridgelink_url` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under a fixed row id, and INSERT OR REPLACE keeps a single row
        // however often tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe3a877f4176ba99c8e1dbdb957a56ce')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `environment`");
        // The callback list is null-checked here and in the methods below because it may be unset
        // when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Assigned first so that the tracker setup and the user onOpen callbacks that follow see
        // this database as current.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected layout: name is the sole primary key column (position 1), all four columns are
        // NOT NULL TEXT with no default, and the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsEnvironment = new HashMap<String, TableInfo.Column>(4);
        _columnsEnvironment.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironment.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironment.put("api_url", new TableInfo.Column("api_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironment.put("bridgelink_url", new TableInfo.Column("bridgelink_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvironment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironment = new TableInfo("environment", _columnsEnvironment, _foreignKeysEnvironment, _indicesEnvironment);
        final TableInfo _existingEnvironment = TableInfo.read(db, "environment");
        // Any difference from the table on disk fails validation with a message listing the
        // expected and found schemas. A match returns success.
        if (! _infoEnvironment.equals(_existingEnvironment)) {
          return new RoomOpenHelper.ValidationResult(false, "environment(com.brasarix.environment.db.entity.EnvironmentEntity).\n"
                  + " Expected:\n" + _infoEnvironment + "\n"
                  + " Found:\n" + _existingEnvironment);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe3a877f4176ba99c8e1dbdb957a56ce", "a331a2f47104150f113d48fe10bf6b06");
    // The helper takes its file name, context and factory from the Room configuration, so the
    // callback built above drives table creation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the environment table is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "environment");
  }

  @Override
  public void clearAllTables() {
    // Blocking writes are refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `environment`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, even if the delete throws. VACUUM is skipped
      // while an enclosing transaction is still open, because SQLite cannot vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EnvironmentsDao.class, EnvironmentsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EnvironmentsDao environmentDao() {
    // Double-checked locking on the volatile field. The unlocked read serves the common case, and
    // the second check inside the lock ensures only one EnvironmentsDao_Impl is created when first
    // calls race.
    if (_environmentsDao != null) {
      return _environmentsDao;
    } else {
      synchronized(this) {
        if(_environmentsDao == null) {
          _environmentsDao = new EnvironmentsDao_Impl(this);
        }
        return _environmentsDao;
      }
    }
  }
}
