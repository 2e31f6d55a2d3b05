/*
 * Stores, changes and reads SleepSoundsFavoritesModel rows in a Room database for the
 * SleepSoundsDao contract. The constructor builds three entity adapters and one shared statement
 * against the single __db. The write methods each run them inside their own transaction. The three
 * read methods return Flowables that map cursor rows back into models, field by field. Every bind
 * and read uses the same column order: timestamps, codes, volumes, the mix flag as an integer,
 * then modelName. The SQL text and column names all come from StringDecoder.decode.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-call state beyond the adapters and statement, which are created once and reused by
 * every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class SleepSoundsFavoritesDaoImpl extends SleepSoundsDao {
  /**
   * The database every adapter, statement and query runs against; the Flowables also watch it so
   * they can emit again after writes.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once on first use and reused by each insert call; it binds five values per model.
   */
  private final EntityInsertionAdapter<SleepSoundsFavoritesModel> __insertionAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel;

  /**
   * Binds only the timestamp, so a delete picks rows by that value and ignores the model's other
   * fields.
   */
  private final EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel> __deletionAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel;

  /**
   * Binds all five fields and then the timestamp again as a sixth parameter.
   */
  private final EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel> __updateAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel;

  /**
   * A single compiled statement shared across deleteByTimestamp calls, taken with acquire and
   * given back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimestamp;

  /**
   * Only builds the adapter objects; no SQL is compiled or run until a write method first uses
   * them.
   */
  public SleepSoundsFavoritesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel = new EntityInsertionAdapter<SleepSoundsFavoritesModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("","");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepSoundsFavoritesModel value) {
        // Parameters 1 to 5 are bound in the same order the read methods use for columns, so any
        // change in order must be made in both places.
        stmt.bindLong(1, value.getTimestamps());
        // A null string is bound as SQL NULL rather than passed to bindString, and the read
        // methods turn NULL back into null.
        if (value.getCodes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodes());
        }
        if (value.getVolumes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVolumes());
        }
        final int _tmp;
        // The boolean is stored as an integer: true is stored as 1 and false as 0.
        _tmp = value.isMix() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getModelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelName());
        }
      }
    };
    this.__deletionAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel = new EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("","");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepSoundsFavoritesModel value) {
        // The single parameter is the row's timestamp; a model whose timestamp matches no row
        // deletes nothing.
        stmt.bindLong(1, value.getTimestamps());
      }
    };
    this.__updateAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel = new EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("","");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepSoundsFavoritesModel value) {
        // Parameters 1 to 5 use the same bindings as the insertion adapter.
        stmt.bindLong(1, value.getTimestamps());
        if (value.getCodes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodes());
        }
        if (value.getVolumes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVolumes());
        }
        final int _tmp;
        _tmp = value.isMix() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getModelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelName());
        }
        // The sixth parameter repeats the timestamp, the same value the deletion adapter binds as
        // its only parameter.
        stmt.bindLong(6, value.getTimestamps());
      }
    };
    this.__preparedStmtOfDeleteByTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("","");
        // Room calls createQuery when it needs to compile the statement; the text must hold
        // exactly one parameter, because deleteByTimestamp binds only index 1.
        final String _query = StringDecoder.decode("","");
        return _query;
      }
    };
  }

  /**
   * Inserts every given model in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the batch back, so none of the models are kept. An empty
   * array commits with no rows written.
   */
  @Override
  public void insert(final SleepSoundsFavoritesModel... favoritesModel) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel.insert(favoritesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the deletion statement once per model inside one transaction. handleMultiple's count of
   * affected rows is discarded, so a caller cannot tell whether anything matched.
   */
  @Override
  public void delete(final SleepSoundsFavoritesModel... favoritesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel.handleMultiple(favoritesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update statement once per model in one transaction. A failure on any model rolls back
   * the updates already made for earlier ones. The affected-row count is discarded.
   */
  @Override
  public void update(final SleepSoundsFavoritesModel... favoritesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepSoundsFavoritesModelAsBpSleepSoundsFavoritesModel.handleMultiple(favoritesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by a raw timestamp value, with no model needed, using the shared statement inside its
   * own transaction.
   */
  @Override
  public void deleteByTimestamp(final long timestamps) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so it must be released in the finally block
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimestamp.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; binding does not touch the database.
    _stmt.bindLong(_argIndex, timestamps);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement is returned for
      // reuse even when executeUpdateDelete throws.
      __preparedStmtOfDeleteByTimestamp.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the query and emits the whole list. It runs it again whenever the
   * observed table is reported as changed.
   */
  @Override
  public Flowable<List<SleepSoundsFavoritesModel>> getAll() {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    // Takes a pooled query object with zero bind slots, since this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the Callable is not wrapped in a transaction. The string array names
    // the table whose changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<SleepSoundsFavoritesModel>>() {
      @Override
      public List<SleepSoundsFavoritesModel> call() throws Exception {
        // Opens the cursor without making a copy of it; the finally block below closes it on every
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name on every run. getColumnIndexOrThrow throws if
          // the query result lacks that column, which fails the emission instead of reading the
          // wrong column.
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          // The list's starting capacity is the row count, so an empty result gives an empty list,
          // not null.
          final List<SleepSoundsFavoritesModel> _result = new ArrayList<SleepSoundsFavoritesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepSoundsFavoritesModel _item;
            _item = new SleepSoundsFavoritesModel();
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCodes;
            // A NULL column becomes a null field, matching how the adapters bind null strings.
            if (_cursor.isNull(_cursorIndexOfCodes)) {
              _tmpCodes = null;
            } else {
              _tmpCodes = _cursor.getString(_cursorIndexOfCodes);
            }
            _item.setCodes(_tmpCodes);
            final String _tmpVolumes;
            if (_cursor.isNull(_cursorIndexOfVolumes)) {
              _tmpVolumes = null;
            } else {
              _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
            }
            _item.setVolumes(_tmpVolumes);
            final boolean _tmpIsMix;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMix);
            // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
            _tmpIsMix = _tmp != 0;
            _item.setMix(_tmpIsMix);
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            _item.setModelName(_tmpModelName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage-collected. The same bound
      // query must stay acquired while the Flowable lives, because each new emission runs it
      // again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same row mapping and change watching as getAll, but the query takes one string argument.
   */
  @Override
  public Flowable<List<SleepSoundsFavoritesModel>> getByCode(final String code) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    // One bind slot, filled at index 1 below before the Flowable is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL, not as a string.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The argument is bound once, so every new emission runs the query again with the same code.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<SleepSoundsFavoritesModel>>() {
      @Override
      public List<SleepSoundsFavoritesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<SleepSoundsFavoritesModel> _result = new ArrayList<SleepSoundsFavoritesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepSoundsFavoritesModel _item;
            _item = new SleepSoundsFavoritesModel();
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCodes;
            if (_cursor.isNull(_cursorIndexOfCodes)) {
              _tmpCodes = null;
            } else {
              _tmpCodes = _cursor.getString(_cursorIndexOfCodes);
            }
            _item.setCodes(_tmpCodes);
            final String _tmpVolumes;
            if (_cursor.isNull(_cursorIndexOfVolumes)) {
              _tmpVolumes = null;
            } else {
              _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
            }
            _item.setVolumes(_tmpVolumes);
            final boolean _tmpIsMix;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMix);
            _tmpIsMix = _tmp != 0;
            _item.setMix(_tmpIsMix);
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            _item.setModelName(_tmpModelName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like getByCode: one string argument bound once, null bound as SQL NULL, the same column
   * mapping, and re-emission when the watched table changes.
   */
  @Override
  public Flowable<List<SleepSoundsFavoritesModel>> getByCodes(final String codes) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    // One bind slot for the single codes argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codes);
    }
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<SleepSoundsFavoritesModel>>() {
      @Override
      public List<SleepSoundsFavoritesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<SleepSoundsFavoritesModel> _result = new ArrayList<SleepSoundsFavoritesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepSoundsFavoritesModel _item;
            _item = new SleepSoundsFavoritesModel();
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCodes;
            if (_cursor.isNull(_cursorIndexOfCodes)) {
              _tmpCodes = null;
            } else {
              _tmpCodes = _cursor.getString(_cursorIndexOfCodes);
            }
            _item.setCodes(_tmpCodes);
            final String _tmpVolumes;
            if (_cursor.isNull(_cursorIndexOfVolumes)) {
              _tmpVolumes = null;
            } else {
              _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
            }
            _item.setVolumes(_tmpVolumes);
            final boolean _tmpIsMix;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMix);
            _tmpIsMix = _tmp != 0;
            _item.setMix(_tmpIsMix);
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            _item.setModelName(_tmpModelName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back once the Callable is collected, as in the other two read
      // methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every field maps directly to a long, an integer or a string
   * column, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
