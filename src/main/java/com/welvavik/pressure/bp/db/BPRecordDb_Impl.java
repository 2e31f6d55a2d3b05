/*
 * Implements the Room database for this package: it builds the SQLite open helper, supplies the
 * schema steps Room runs on create, destructive migration, open and validation, and hands out two
 * lazily created DAOs. Room calls createOpenHelper once with its configuration; the RoomOpenHelper
 * delegate built there creates thirteen statements' worth of schema on a new file, drops eleven on
 * destructive migration, and checks ten tables against their expected column layout before the
 * database is used. onOpen stores the open database in mDatabase and then starts the invalidation
 * tracker, which watches the eleven table names given in createInvalidationTracker. Every SQL
 * text, table name and column name is obtained at run time through StringDecoder.decode rather
 * than written as a literal. clearAllTables empties the data inside one transaction and then runs
 * a final statement outside it.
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

/**
 * Both DAO getters share one lock (this), so the first call to either one may briefly wait on the
 * other.
 */
public final class BPRecordDb_Impl extends BPRecordDb {
  /**
   * Volatile so that a thread which sees a non-null value on the unlocked fast path also sees the
   * DAO fully constructed; without it the double-checked pattern in getBpRecordDao could hand out
   * a half-built object.
   */
  private volatile HealthRecordDao healthRecordDao;

  /**
   * Cached DAO for getOtherRecordDao, with the same volatile double-checked rules as
   * healthRecordDao.
   */
  private volatile ChatMessageDao chatMessageDao;

  /**
   * Returns one shared HealthRecordDao per database instance, built on first use as a
   * HealthRecordDao2 bound to this database. Later calls skip the lock once the field is set.
   */
  @Override
  public HealthRecordDao getBpRecordDao() {
    if (healthRecordDao != null) {
      return healthRecordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without the second check two instances could be built and one would be lost.
        if(healthRecordDao == null) {
          healthRecordDao = new HealthRecordDao2(this);
        }
        return healthRecordDao;
      }
    }
  }

  /**
   * Deletes table contents in a single transaction and then runs a follow-up step only when no
   * outer transaction remains open. A caller must be off the main thread; the writable database is
   * opened before the transaction begins.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase throws here when called on the main thread, unless the database was built to
    // allow main-thread queries, so the bulk work below never blocks the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than on _db directly, so Room's own
      // transaction handling is used and the matching endTransaction in the finally block pairs
      // with it.
      super.beginTransaction();
      // These eleven statements run in this order inside the one transaction. If any of them
      // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them back
      // together.
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      // Only reached when every statement above succeeded; this mark is what lets endTransaction
      // commit instead of roll back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed even when an execSQL
      // throws.
      super.endTransaction();
      // The query is run only for its side effect; its cursor is closed at once and no row is
      // read.
      _db.query(StringDecoder.decode("", "")).close();
      // The last statement is run only when no transaction is still open. If clearAllTables is
      // called inside an outer transaction, endTransaction above leaves that transaction open and
      // this step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode("", ""));
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers when the named tables change. Both maps are
   * empty, so no shadow tables and no views are mapped to base tables; the eleven decoded names
   * that follow are the tables the tracker watches.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
  }

  /**
   * Creates the SupportSQLiteOpenHelper Room uses for all access. The callback decides whether the
   * file needs creating, migrating or validating, and the factory from the configuration builds
   * the actual helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 7, which RoomOpenHelper compares against the
    // stored version to pick create, migrate or plain open. The two decoded strings passed after
    // the delegate are the identity hashes RoomOpenHelper checks the stored schema against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        // mCallbacks is null when no callbacks were registered, so the loop is skipped. The size
        // is read once before looping; callbacks are visited by index.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migrations; schema validation is done separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The HashMap size (9) matches the nine columns added below. Each TableInfo.Column takes a
        // name, a type, a not-null flag, a primary-key position, a default value (always null
        // here) and a created-from mode (always 1 here). For example, true, 1 means NOT NULL and
        // first primary-key column, while false, 0 means nullable and not in the key.
        final HashMap<String, TableInfo.Column> _columnsBpRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        // The last two columns of this table are the only nullable ones. A mismatch in nullability
        // alone makes the TableInfo comparison fail.
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsBpRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        // The expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBpRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBpRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBpRecord = new TableInfo(StringDecoder.decode("", ""), _columnsBpRecord, _foreignKeysBpRecord, _indicesBpRecord);
        // Reads the table's real columns, keys and indices from the open database, so the
        // comparison below reflects what is actually on disk.
        final TableInfo _existingBpRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoBpRecord.equals(_existingBpRecord)) {
          // The message is built as a decoded prefix, then the expected TableInfo, then a decoded
          // separator, then the found TableInfo, so a failure shows both layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoBpRecord + StringDecoder.decode("", "") + _existingBpRecord);
        }
        // Second table: seven columns. Only the first is a primary key, and only the last two may
        // be null.
        final HashMap<String, TableInfo.Column> _columnsBpSourceConfigRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsBpSourceConfigRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBpSourceConfigRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBpSourceConfigRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBpSourceConfigRecord = new TableInfo(StringDecoder.decode("", ""), _columnsBpSourceConfigRecord, _foreignKeysBpSourceConfigRecord, _indicesBpSourceConfigRecord);
        final TableInfo _existingBpSourceConfigRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoBpSourceConfigRecord.equals(_existingBpSourceConfigRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoBpSourceConfigRecord + StringDecoder.decode("", "") + _existingBpSourceConfigRecord);
        }
        // Third table: eight columns, with the first as the single primary-key column and the
        // final two nullable.
        final HashMap<String, TableInfo.Column> _columnsBpDailyStaticsRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsBpDailyStaticsRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBpDailyStaticsRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBpDailyStaticsRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBpDailyStaticsRecord = new TableInfo(StringDecoder.decode("", ""), _columnsBpDailyStaticsRecord, _foreignKeysBpDailyStaticsRecord, _indicesBpDailyStaticsRecord);
        final TableInfo _existingBpDailyStaticsRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoBpDailyStaticsRecord.equals(_existingBpDailyStaticsRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoBpDailyStaticsRecord + StringDecoder.decode("", "") + _existingBpDailyStaticsRecord);
        }
        // Fourth table: the same shape as the third, with eight columns, one primary key in first
        // position and the last two nullable.
        final HashMap<String, TableInfo.Column> _columnsFourthTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFourthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFourthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFourthTable = new TableInfo(StringDecoder.decode("", ""), _columnsFourthTable, _foreignKeysFourthTable, _indicesFourthTable);
        final TableInfo _existingFourthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoFourthTable.equals(_existingFourthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFourthTable + StringDecoder.decode("", "") + _existingFourthTable);
        }
        // The largest table checked: eighteen columns. Besides the last two, the fourth column put
        // here is also nullable, so a schema change that makes it NOT NULL would fail validation.
        final HashMap<String, TableInfo.Column> _columnsBpDataRecord = new HashMap<String, TableInfo.Column>(18);
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsBpDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBpDataRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBpDataRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBpDataRecord = new TableInfo(StringDecoder.decode("", ""), _columnsBpDataRecord, _foreignKeysBpDataRecord, _indicesBpDataRecord);
        final TableInfo _existingBpDataRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoBpDataRecord.equals(_existingBpDataRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoBpDataRecord + StringDecoder.decode("", "") + _existingBpDataRecord);
        }
        // Seven columns. The fourth and the seventh are nullable and the rest are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOtherBgDataRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsOtherBgDataRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherBgDataRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherBgDataRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherBgDataRecord = new TableInfo(StringDecoder.decode("", ""), _columnsOtherBgDataRecord, _foreignKeysOtherBgDataRecord, _indicesOtherBgDataRecord);
        final TableInfo _existingOtherBgDataRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoOtherBgDataRecord.equals(_existingOtherBgDataRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoOtherBgDataRecord + StringDecoder.decode("", "") + _existingOtherBgDataRecord);
        }
        // Nine columns. The fifth, sixth and ninth are nullable, so nullable and NOT NULL columns
        // are mixed here rather than only at the end.
        final HashMap<String, TableInfo.Column> _columnsSeventhTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeventhTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeventhTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeventhTable = new TableInfo(StringDecoder.decode("", ""), _columnsSeventhTable, _foreignKeysSeventhTable, _indicesSeventhTable);
        final TableInfo _existingSeventhTable = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoSeventhTable.equals(_existingSeventhTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSeventhTable + StringDecoder.decode("", "") + _existingSeventhTable);
        }
        // A small table of four columns. Only the second column may be null.
        final HashMap<String, TableInfo.Column> _columnsEighthTable = new HashMap<String, TableInfo.Column>(4);
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEighthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEighthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEighthTable = new TableInfo(StringDecoder.decode("", ""), _columnsEighthTable, _foreignKeysEighthTable, _indicesEighthTable);
        final TableInfo _existingEighthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoEighthTable.equals(_existingEighthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoEighthTable + StringDecoder.decode("", "") + _existingEighthTable);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherRecord = new HashMap<String, TableInfo.Column>(7);
        // In this table the primary key is the second column added, not the first. Map order does
        // not matter because columns are matched by name, and the key is marked by position 1, not
        // by where it is put.
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsOtherRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherRecord = new TableInfo(StringDecoder.decode("", ""), _columnsOtherRecord, _foreignKeysOtherRecord, _indicesOtherRecord);
        final TableInfo _existingOtherRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoOtherRecord.equals(_existingOtherRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoOtherRecord + StringDecoder.decode("", "") + _existingOtherRecord);
        }
        // The smallest table checked: three columns, all NOT NULL, with the first as the primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsTenthTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTenthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsTenthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsTenthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenthTable = new TableInfo(StringDecoder.decode("", ""), _columnsTenthTable, _foreignKeysTenthTable, _indicesTenthTable);
        final TableInfo _existingTenthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTenthTable.equals(_existingTenthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoTenthTable + StringDecoder.decode("", "") + _existingTenthTable);
        }
        // The last table checked: five columns, with the first as the primary key and the final
        // two nullable.
        final HashMap<String, TableInfo.Column> _columnsSingleRungJudgeRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsSingleRungJudgeRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsSingleRungJudgeRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSingleRungJudgeRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsSingleRungJudgeRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsSingleRungJudgeRecord.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleRungJudgeRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleRungJudgeRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleRungJudgeRecord = new TableInfo(StringDecoder.decode("", ""), _columnsSingleRungJudgeRecord, _foreignKeysSingleRungJudgeRecord, _indicesSingleRungJudgeRecord);
        final TableInfo _existingSingleRungJudgeRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoSingleRungJudgeRecord.equals(_existingSingleRungJudgeRecord)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSingleRungJudgeRecord + StringDecoder.decode("", "") + _existingSingleRungJudgeRecord);
        }
        // Reached only when all ten tables matched; no error message is needed, hence null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // The helper configuration carries the app context, the database name from Room's
    // configuration and the RoomOpenHelper callback built above. The callback is what links the
    // helper's create, upgrade and open events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual helper type comes from the factory in Room's configuration, so the backing SQLite
    // implementation can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public ChatMessageDao getOtherRecordDao() {
    if (chatMessageDao != null) {
      return chatMessageDao;
    } else {
      synchronized(this) {
        if(chatMessageDao == null) {
          chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return chatMessageDao;
      }
    }
  }

  /**
   * No automatic migrations are declared, so the returned list is always empty and any schema
   * upgrade depends on migrations supplied elsewhere or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Returns a new empty set each call, meaning no AutoMigrationSpec classes have to be supplied
   * when the database is built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, obtained from a
   * static method on that implementation. Room uses this to check that every required converter
   * was supplied when the database was built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthRecordDao.class, HealthRecordDao2.emptyClassList());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
