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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;
import io.reactivex.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao2 extends HealthRecordDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AlarmModel> insertionAdapterOfAlarmModel;
    private final EntityInsertionAdapter<ChallengeModel> insertionAdapterOfChallengeModel;
    private final EntityInsertionAdapter<StepInfo> insertionAdapterOfStepInfo;
    private final EntityInsertionAdapter<HrvRecordModel> insertionAdapterOfHrvRecordModel;
    private final EntityInsertionAdapter<WaterModel> insertionAdapterOfWaterModel;
    private final EntityInsertionAdapter<MoodModel> insertionAdapterOfMoodModel;
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> deletionAdapterOfBpRecordModel;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> deletionAdapterOfBsRecordModel;
    private final SharedSQLiteStatement deleteRecordByKeyStatement;
    private final SharedSQLiteStatement deleteItemByKeyStatement;
    private final SharedSQLiteStatement deleteRowByKeyStatement;
    private final SharedSQLiteStatement deleteEntryByKeyStatement;

    @Override
    public void deleteRowByKey(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteRowByKeyStatement.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteRowByKeyStatement.release(statement);
        }
    }

    @Override
    public Flowable<List<AlarmModel>> queryAlarms() {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{StringDecoder.decode("", "")},
                new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<AlarmModel> list;
                try {
                    int indexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfStartMinute = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfOpen = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfAlarmType = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlarmModel model = new AlarmModel();
                        model.setRecordTime(cursor.getLong(indexOfRecordTime));
                        model.setAlarmTime(cursor.getLong(indexOfAlarmTime));
                        model.setStartMinute(cursor.getLong(indexOfStartMinute));
                        model.setRepeatDays(cursor.isNull(indexOfRepeatDays) ? null
                                : cursor.getString(indexOfRepeatDays));
                        model.setOpen(cursor.getInt(indexOfOpen) != 0);
                        model.setAlarmType(cursor.getInt(indexOfAlarmType));
                        model.setAlarmTags(cursor.isNull(indexOfAlarmTags) ? null
                                : cursor.getString(indexOfAlarmTags));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Returns the pooled query once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteBsList(final List<BsRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            deletionAdapterOfBsRecordModel.handleMultiple(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public s_2<List<AlarmModel>> streamAlarms() {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 0);
        return s_2.l0(new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<AlarmModel> list;
                try {
                    int indexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfStartMinute = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfOpen = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfAlarmType = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlarmModel model = new AlarmModel();
                        model.setRecordTime(cursor.getLong(indexOfRecordTime));
                        model.setAlarmTime(cursor.getLong(indexOfAlarmTime));
                        model.setStartMinute(cursor.getLong(indexOfStartMinute));
                        model.setRepeatDays(cursor.isNull(indexOfRepeatDays) ? null
                                : cursor.getString(indexOfRepeatDays));
                        model.setOpen(cursor.getInt(indexOfOpen) != 0);
                        model.setAlarmType(cursor.getInt(indexOfAlarmType));
                        model.setAlarmTags(cursor.isNull(indexOfAlarmTags) ? null
                                : cursor.getString(indexOfAlarmTags));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Returns the pooled query once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteEntryByKey(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteEntryByKeyStatement.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteEntryByKeyStatement.release(statement);
        }
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryBmiRecords() {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{StringDecoder.decode("", "")},
                new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<BmiRecordModel> list;
                try {
                    int indexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BmiRecordModel model = new BmiRecordModel();
                        model.setRecordTime(cursor.getLong(indexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(indexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(indexOfIdByInsertTime));
                        model.setWeight(cursor.getFloat(indexOfWeight));
                        model.setHeight(cursor.getFloat(indexOfHeight));
                        model.setDeleted(cursor.getInt(indexOfDeleted) != 0);
                        model.setOtherText(cursor.isNull(indexOfOtherText) ? null
                                : cursor.getString(indexOfOtherText));
                        model.setUserTag(cursor.isNull(indexOfUserTag) ? null
                                : cursor.getString(indexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Returns the pooled query once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteRecordByKey(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteRecordByKeyStatement.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteRecordByKeyStatement.release(statement);
        }
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryBmiRecordsBetween(final long start, final long end) {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 2);
        query.bindLong(1, start);
        query.bindLong(2, end);
        return RxRoom.createFlowable(this.__db, false, new String[]{StringDecoder.decode("", "")},
                new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<BmiRecordModel> list;
                try {
                    int indexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    int indexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BmiRecordModel model = new BmiRecordModel();
                        model.setRecordTime(cursor.getLong(indexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(indexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(indexOfIdByInsertTime));
                        model.setWeight(cursor.getFloat(indexOfWeight));
                        model.setHeight(cursor.getFloat(indexOfHeight));
                        model.setDeleted(cursor.getInt(indexOfDeleted) != 0);
                        model.setOtherText(cursor.isNull(indexOfOtherText) ? null
                                : cursor.getString(indexOfOtherText));
                        model.setUserTag(cursor.isNull(indexOfUserTag) ? null
                                : cursor.getString(indexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Returns the pooled query once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteBpList(final List<BpRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            deletionAdapterOfBpRecordModel.handleMultiple(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItemByKey(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteItemByKeyStatement.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteItemByKeyStatement.release(statement);
        }
    }
}
