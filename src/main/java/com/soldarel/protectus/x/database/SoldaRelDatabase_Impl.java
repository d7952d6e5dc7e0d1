/*
 * Room database holding one table, queued_push_confirmation, at schema version 1. createOpenHelper
 * supplies the callbacks the open helper runs to create, drop, open and validate the schema.
 * createInvalidationTracker names the table whose changes are watched.
 * getQueuedPushConfirmationRepository lazily builds one repository bound to this database, and
 * clearAllTables empties the table and then compacts the file.
 */
package com.soldarel.protectus.x.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldaRelDatabase_Impl extends SoldaRelDatabase {
  // Volatile, so the double-checked lazy init below hands other threads a fully built repository.
  private volatile QueuedPushConfirmationRepository _queuedPushConfirmationRepository;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version the delegate reports. The first string passed after the delegate is
    // the same one createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, which lets the repository's nullif(?, 0) insert receive a new key.
        // Every other column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `queued_push_confirmation` (`vehicle_uuid` TEXT NOT NULL, `notification_uuid` TEXT NOT NULL, `receive_timestamp` INTEGER NOT NULL, `failed_count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's master table holds one fixed row. INSERT OR REPLACE keeps it a single row when
        // tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7b34f1fd13df024316ab243a4656db9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table, then tells each registered callback that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `queued_push_confirmation`");
        // mCallbacks can be null when no callbacks were added, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so code in a
        // callback's onOpen can already use this database.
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
        // Removes FTS sync triggers before migrating.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of each column: name, SQL type, not-null flag and primary-key position (0
        // for none, 1 for id as the only key).
        final HashMap<String, TableInfo.Column> _columnsQueuedPushConfirmation = new HashMap<String, TableInfo.Column>(5);
        _columnsQueuedPushConfirmation.put("vehicle_uuid", new TableInfo.Column("vehicle_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedPushConfirmation.put("notification_uuid", new TableInfo.Column("notification_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedPushConfirmation.put("receive_timestamp", new TableInfo.Column("receive_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedPushConfirmation.put("failed_count", new TableInfo.Column("failed_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedPushConfirmation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueuedPushConfirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueuedPushConfirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueuedPushConfirmation = new TableInfo("queued_push_confirmation", _columnsQueuedPushConfirmation, _foreignKeysQueuedPushConfirmation, _indicesQueuedPushConfirmation);
        // Reads the live table's shape from SQLite so the two shapes can be compared.
        final TableInfo _existingQueuedPushConfirmation = TableInfo.read(_db, "queued_push_confirmation");
        // Any difference in columns, foreign keys or indices fails validation. The message prints
        // both shapes so the mismatch is visible.
        if (! _infoQueuedPushConfirmation.equals(_existingQueuedPushConfirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "queued_push_confirmation(com.soldarel.protectus.x.database.model.DbQueuedPushConfirmation).\n"
                  + " Expected:\n" + _infoQueuedPushConfirmation + "\n"
                  + " Found:\n" + _existingQueuedPushConfirmation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7b34f1fd13df024316ab243a4656db9", "9710ce8f2325bfb7478819834aaf19a0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper factory from the configuration builds the actual SQLite helper, using the named
    // file and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the one table is
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "queued_push_confirmation");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming are blocking disk work, so this must not run on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE rather than DROP, so the schema stays intact.
      _db.execSQL("DELETE FROM `queued_push_confirmation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged changes into the main file
      // before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each repository to the converters it needs. Here that is an empty list.
    _typeConvertersMap.put(QueuedPushConfirmationRepository.class, QueuedPushConfirmationRepository_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public QueuedPushConfirmationRepository getQueuedPushConfirmationRepository() {
    // Once the repository exists, it is returned without taking the lock.
    if (_queuedPushConfirmationRepository != null) {
      return _queuedPushConfirmationRepository;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // build only one repository.
        if(_queuedPushConfirmationRepository == null) {
          _queuedPushConfirmationRepository = new QueuedPushConfirmationRepository_Impl(this);
        }
        return _queuedPushConfirmationRepository;
      }
    }
  }
}
