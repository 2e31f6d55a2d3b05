/*
 * Room database implementation for a single-table schema at version 2. createOpenHelper wires a
 * RoomOpenHelper delegate whose create, drop, open and validate hooks run decoded SQL and pass
 * lifecycle events on to registered callbacks. It then wraps that delegate in the SQLite helper
 * produced by the configured factory. onOpen stores the opened database and starts the
 * invalidation tracker, which createInvalidationTracker builds over one decoded table name.
 * clearAllTables, the converter map and the lazily created SectionDao all work through the open
 * helper built here.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepRecordDb_Impl extends SleepRecordDb {
  // Cached DAO instance; volatile so the unlocked first read in getSleepRecordDao sees a fully
  // constructed object published by another thread.
  private volatile SectionDao _sleepRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2; RoomOpenHelper compares it and the two identity hash
    // strings passed after the delegate with what the file stores, then creates, migrates or
    // validates accordingly.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Three statements run in this order on a brand-new database; the table they produce must
        // match the column set checked in onValidateSchema, or the next open fails validation.
        db.execSQL(StringDecoder.decode("",""));
        db.execSQL(StringDecoder.decode("",""));
        db.execSQL(StringDecoder.decode("",""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped before callbacks hear of the destructive migration, so they see an
        // empty schema that createAllTables will rebuild.
        db.execSQL(StringDecoder.decode("",""));
        // mCallbacks stays null when no callbacks were added to the builder, which is why each
        // lifecycle loop is guarded.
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
        // mDatabase is assigned before internalInitInvalidationTracker, because the tracker sets
        // itself up on this open database.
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
        // Full-text-search sync triggers are dropped before migrations alter tables, so they
        // cannot fire against a half-migrated schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns keyed by name; 29 entries follow, so capacity 30 avoids a rehash. Each
        // Column takes name, type, notNull, primary-key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsSectionEntity = new HashMap<String, TableInfo.Column>(30);
        // Primary-key position 1 makes this the only key column; it is still marked nullable.
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // One of just two NOT NULL columns, the other being two entries below; every remaining
        // column is nullable with no default.
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionEntity.put(StringDecoder.decode("",""), new TableInfo.Column(StringDecoder.decode("",""), StringDecoder.decode("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so any index found on the existing table makes
        // the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionEntity = new TableInfo(StringDecoder.decode("",""), _columnsSectionEntity, _foreignKeysSectionEntity, _indicesSectionEntity);
        final TableInfo _existingSectionEntity = TableInfo.read(db, StringDecoder.decode("",""));
        if (!_infoSectionEntity.equals(_existingSectionEntity)) {
          // On mismatch the message joins the expected and found descriptions, and RoomOpenHelper
          // turns the false result into an IllegalStateException that aborts the open.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("","") + _infoSectionEntity + StringDecoder.decode("","") + _existingSectionEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("",""), StringDecoder.decode("",""));
    // The database name from the builder and the callback above go into the config; the factory
    // from the same builder decides which SQLite helper backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps stay empty and only the single decoded
    // table name is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("",""));
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so if it throws, setTransactionSuccessful is skipped
      // and the work is rolled back.
      _db.execSQL(StringDecoder.decode("",""));
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction ends whether the delete succeeded or threw.
      super.endTransaction();
      // The decoded query runs only for its effect; the cursor is closed at once without reading
      // rows.
      _db.query(StringDecoder.decode("","")).close();
      // Skipped while an enclosing transaction is still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode("",""));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes SectionDaoImpl needs, so Room can check that each one
    // was supplied on the builder.
    _typeConvertersMap.put(SectionDao.class, SectionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any upgrade path comes from migrations registered on the
    // builder.
    return Arrays.asList();
  }

  @Override
  public SectionDao getSleepRecordDao() {
    // Double-checked locking: the lock is skipped once the DAO exists, and the recheck inside
    // synchronized(this) keeps concurrent first callers from creating two SectionDaoImpl
    // instances.
    if (_sleepRecordDao != null) {
      return _sleepRecordDao;
    } else {
      synchronized(this) {
        if(_sleepRecordDao == null) {
          _sleepRecordDao = new SectionDaoImpl(this);
        }
        return _sleepRecordDao;
      }
    }
  }
}
