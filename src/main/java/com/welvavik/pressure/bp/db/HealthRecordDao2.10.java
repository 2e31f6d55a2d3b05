package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class HealthRecordDao2 extends HealthRecordDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

    private final EntityDeletionOrUpdateAdapter<AlarmModel> __deletionOrUpdateAdapterOfAlarmModel;

    @Override
    public Flowable<List<MoodModel>> queryAllMood() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", ""),}, new Callable<List<MoodModel>>() {
            @Override
            public List<MoodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSleepEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MoodModel _item;
                        _item = new MoodModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setSleepEndTime(_cursor.getLong(_cursorIndexOfSleepEndTime));
                        _item.setMoodType(_cursor.getInt(_cursorIndexOfMoodType));
                        _item.setMoodName(_cursor.isNull(_cursorIndexOfMoodName) ? null : _cursor.getString(_cursorIndexOfMoodName));
                        _item.setMoodTags(_cursor.isNull(_cursorIndexOfMoodTags) ? null : _cursor.getString(_cursorIndexOfMoodTags));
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
    public Flowable<List<HrvRecordModel>> queryHrvBetween(final long startTime, final long endTime) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", ""),}, new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRrdata1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPulse1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfQuality1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStress1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEnergy1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfHealth1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSdnn1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRmssd1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAmo1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HrvRecordModel _item;
                        _item = new HrvRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime1);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime1);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime1);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRrdata1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRrdata1);
                        }
                        _item.setRrdata(Converters.fromString(_tmp));
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse1);
                        _item.setPulse(_tmpPulse);
                        final float _tmpQuality;
                        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality1);
                        _item.setQuality(_tmpQuality);
                        final float _tmpStress;
                        _tmpStress = _cursor.getFloat(_cursorIndexOfStress1);
                        _item.setStress(_tmpStress);
                        final float _tmpEnergy;
                        _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy1);
                        _item.setEnergy(_tmpEnergy);
                        final float _tmpHealth;
                        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth1);
                        _item.setHealth(_tmpHealth);
                        final float _tmpSdnn;
                        _tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn1);
                        _item.setSdnn(_tmpSdnn);
                        final float _tmpRmssd;
                        _tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd1);
                        _item.setRmssd(_tmpRmssd);
                        final float _tmpAmo;
                        _tmpAmo = _cursor.getFloat(_cursorIndexOfAmo1);
                        _item.setAmo(_tmpAmo);
                        final float _tmpPnn50;
                        _tmpPnn50 = _cursor.getFloat(_cursorIndexOfPnn50);
                        _item.setPnn50(_tmpPnn50);
                        final float _tmpMedsd;
                        _tmpMedsd = _cursor.getFloat(_cursorIndexOfMedsd);
                        _item.setMedsd(_tmpMedsd);
                        final float _tmpMeanrr;
                        _tmpMeanrr = _cursor.getFloat(_cursorIndexOfMeanrr);
                        _item.setMeanrr(_tmpMeanrr);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        _item.setDeleted(_tmpDeleted);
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
    public Flowable<List<WaterModel>> queryWaterBetween(final long startTime, final long endTime) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", ""),}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCupVol1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WaterModel _item;
                        _item = new WaterModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime1);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime1);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final float _tmpCupVol;
                        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol1);
                        _item.setCupVol(_tmpCupVol);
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
    public Flowable<List<WaterModel>> queryWeeklyWater(final int count) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", ""),}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    // Columns are read by position: record time, change time, cup volume
                    while (_cursor.moveToNext()) {
                        final WaterModel _item;
                        _item = new WaterModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(0);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(1);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final float _tmpCupVol;
                        _tmpCupVol = _cursor.getFloat(2);
                        _item.setCupVol(_tmpCupVol);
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
    public Flowable<List<WaterModel>> queryMonthlyWater(final int count) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", ""),}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    // Columns are read by position: record time, change time, cup volume
                    while (_cursor.moveToNext()) {
                        final WaterModel _item;
                        _item = new WaterModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(0);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(1);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final float _tmpCupVol;
                        _tmpCupVol = _cursor.getFloat(2);
                        _item.setCupVol(_tmpCupVol);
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
    public void updateBmiList(final List<BmiRecordModel> model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBmiRecordModel.handleMultiple(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAlarm(final AlarmModel... alarmModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionOrUpdateAdapterOfAlarmModel.handleMultiple(alarmModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
