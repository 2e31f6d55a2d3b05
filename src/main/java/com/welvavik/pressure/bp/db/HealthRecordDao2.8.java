package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao2 extends HealthRecordDao {

    @Override
    public Flowable<StepInfo> queryStepByDate(String date) {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 1);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<StepInfo>() {
            @Override
            public StepInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final StepInfo _result;
                    if(_cursor.moveToFirst()) {
                        _result = new StepInfo();
                        _result.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _result.setDate(_tmpDate);
                        _result.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
                        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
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

    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey2;

    private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel2;

    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

    private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

    @Override
    public void deleteStepList(
            final List<StepInfo> steps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStepInfo.handleMultiple(steps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<StepInfo>> queryAllSteps() {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        _item.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
                        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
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
    public void deleteInstanceChallengesByType(final int type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public Flowable<List<StepInfo>> queryRecentSteps(final int limit) {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        _item.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
                        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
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
    public void deleteWater(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey2.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKey2.release(_stmt);
        }
    }

    @Override
    public Flowable<List<BpRecordModel>> queryBpBetween(final long startTime,
                                                           final long endTime) {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<BpRecordModel>>() {
            @Override
            public List<BpRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BpRecordModel _item;
                        _item = new BpRecordModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                        _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
                        _item.setDiastolic(_cursor.getInt(_cursorIndexOfDiastolic));
                        _item.setSystolic(_cursor.getInt(_cursorIndexOfSystolic));
                        _item.setPulse(_cursor.getInt(_cursorIndexOfPulse));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _item.setDeleted(_tmp != 0);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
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
    public Flowable<List<StepInfo>> queryMonthlySteps(final int count) {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStepId = 0;
                    final int _cursorIndexOfDate = 1;
                    final int _cursorIndexOfSeconds = 2;
                    final int _cursorIndexOfSteps = 3;
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        _item.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
                        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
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
    public void deleteWaterRecords(final WaterModel... waters) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfWaterModel2.handleMultiple(waters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<HrRecordModel>> queryAllHr() {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrRecordModel>>() {
            @Override
            public List<HrRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
                    final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HrRecordModel _item;
                        _item = new HrRecordModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                        _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
                        _item.setBpm(_cursor.getInt(_cursorIndexOfBpm));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _item.setDeleted(_tmp != 0);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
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

}
