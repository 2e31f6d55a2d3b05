package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao2 extends HealthRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  @Override
  public Flowable<List<ChallengeModel>> observeChallengesByType(final int type) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInstance);
            _tmpInstance = _tmp != 0;
            _item.setInstance(_tmpInstance);
            final boolean _tmpGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoing);
            _tmpGoing = _tmp_1 != 0;
            _item.setGoing(_tmpGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            _item.setDates(Converters.toDates(_tmpDates));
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

  @Override
  public void deleteWaterArray(final WaterModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaterModel.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChallengeList(final List<ChallengeModel> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChallengeModel> queryInstanceChallenges() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstance);
        _tmpInstance = _tmp != 0;
        _item.setInstance(_tmpInstance);
        final boolean _tmpGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGoing);
        _tmpGoing = _tmp_1 != 0;
        _item.setGoing(_tmpGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpDates;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmpDates = null;
        } else {
          _tmpDates = _cursor.getString(_cursorIndexOfDates);
        }
        _item.setDates(Converters.toDates(_tmpDates));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertChallenges(final ChallengeModel... ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> queryBpCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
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

  @Override
  public void insertHrList(final List<HrRecordModel> hr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(hr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WaterModel> queryWaterByDay(final int latestDays) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, latestDays);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterModel _item;
        _item = new WaterModel();
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        _item.setRecordTime(_tmpRecordTime);
        final long _tmpDataChangesTime;
        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
        _item.setDataChangesTime(_tmpDataChangesTime);
        final float _tmpCupVol;
        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
        _item.setCupVol(_tmpCupVol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertHrRecordArray(final HrRecordModel... hr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(hr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> queryHrCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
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

  @Override
  public void insertHrvList(final List<HrvRecordModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHrvRecordArray(final HrvRecordModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBpList(final List<BpRecordModel> bp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(bp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> queryHrvCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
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

  @Override
  public void insertBpRecordArray(final BpRecordModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMoodList(final List<MoodModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMoodArray(final MoodModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
