package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

public final class HealthRecordDao2 extends HealthRecordDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

    private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

    private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

    private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

    private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

    private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

    private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

    private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

    private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

    private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

    private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

    private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

    private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel_1;

    private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

    private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

    private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

    private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

    private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

    private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

    private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHrvRecordModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteWaterModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmModels;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBpRecordModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmModels_1;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBmiRecordModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteModelsByType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteWaterModel_1;

    private final SharedSQLiteStatement __preparedStmtOfDeleteModelByKey;

    public HealthRecordDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BpRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getDiastolic());
                statement.bindLong(5, value.getSystolic());
                statement.bindLong(6, value.getPulse());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUserTag());
                }
            }
        };
        this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HrRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getBpm());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUserTag());
                }
            }
        };
        this.__insertionAdapterOfBsRecordModel = new EntityInsertionAdapter<BsRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BsRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getState());
                statement.bindDouble(5, value.getBloodSugar());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUserTag());
                }
            }
        };
        this.__insertionAdapterOfBmiRecordModel = new EntityInsertionAdapter<BmiRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BmiRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindDouble(4, value.getWeight());
                statement.bindDouble(5, value.getHeight());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUserTag());
                }
            }
        };
        this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getAlarmTime());
                statement.bindLong(3, value.getStartMinute());
                if (value.getRepeatDays() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRepeatDays());
                }
                final int _tmp;
                _tmp = value.isOpen() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, value.getAlarmType());
                if (value.getAlarmTags() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAlarmTags());
                }
            }
        };
        this.__insertionAdapterOfChallengeModel = new EntityInsertionAdapter<ChallengeModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChallengeModel value) {
                statement.bindLong(1, value.getChallengeId());
                statement.bindLong(2, value.getChallengeType());
                final int _tmp;
                _tmp = value.isInstance() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isGoing() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                if (value.getChallengeName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getChallengeName());
                }
                if (value.getChallengeDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getChallengeDesc());
                }
                statement.bindLong(7, value.getStartTime());
                statement.bindLong(8, value.getEndTime());
                final String _tmp_2;
                _tmp_2 = Converters.datesToString(value.getDates());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
            }
        };
        this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StepInfo value) {
                statement.bindLong(1, value.getStepId());
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                statement.bindLong(3, value.getSeconds());
                statement.bindLong(4, value.getSteps());
            }
        };
        this.__insertionAdapterOfHrvRecordModel = new EntityInsertionAdapter<HrvRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HrvRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                final String _tmp;
                _tmp = Converters.rrDataToString(value.getRrdata());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                statement.bindLong(5, value.getPulse());
                statement.bindDouble(6, value.getQuality());
                statement.bindDouble(7, value.getStress());
                statement.bindDouble(8, value.getEnergy());
                statement.bindDouble(9, value.getHealth());
                statement.bindDouble(10, value.getSdnn());
                statement.bindDouble(11, value.getRmssd());
                statement.bindDouble(12, value.getAmo());
                statement.bindDouble(13, value.getPnn50());
                statement.bindDouble(14, value.getMedsd());
                statement.bindDouble(15, value.getMeanrr());
                final int _tmp_1;
                _tmp_1 = value.isDeleted() ? 1 : 0;
                statement.bindLong(16, _tmp_1);
                if (value.getOtherText() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getUserTag());
                }
            }
        };
        this.__insertionAdapterOfWaterModel = new EntityInsertionAdapter<WaterModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WaterModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindDouble(3, value.getCupVol());
            }
        };
        this.__insertionAdapterOfMoodModel = new EntityInsertionAdapter<MoodModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MoodModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getSleepEndTime());
                statement.bindLong(3, value.getMoodType());
                if (value.getMoodName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMoodName());
                }
                if (value.getMoodTags() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMoodTags());
                }
            }
        };
        this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BpRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HrRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BsRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BmiRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StepInfo value) {
                statement.bindLong(1, value.getStepId());
            }
        };
        this.__deletionAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HrvRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__deletionAdapterOfWaterModel_1 = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WaterModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__deletionAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MoodModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BpRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getDiastolic());
                statement.bindLong(5, value.getSystolic());
                statement.bindLong(6, value.getPulse());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUserTag());
                }
                statement.bindLong(10, value.getRecordTime());
            }
        };
        this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HrRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getBpm());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUserTag());
                }
                statement.bindLong(8, value.getRecordTime());
            }
        };
        this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BsRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getState());
                statement.bindDouble(5, value.getBloodSugar());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUserTag());
                }
                statement.bindLong(9, value.getRecordTime());
            }
        };
        this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BmiRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindDouble(4, value.getWeight());
                statement.bindDouble(5, value.getHeight());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUserTag());
                }
                statement.bindLong(9, value.getRecordTime());
            }
        };
        this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getAlarmTime());
                statement.bindLong(3, value.getStartMinute());
                if (value.getRepeatDays() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRepeatDays());
                }
                final int _tmp;
                _tmp = value.isOpen() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, value.getAlarmType());
                if (value.getAlarmTags() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAlarmTags());
                }
                statement.bindLong(8, value.getRecordTime());
            }
        };
        this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChallengeModel value) {
                statement.bindLong(1, value.getChallengeId());
                statement.bindLong(2, value.getChallengeType());
                final int _tmp;
                _tmp = value.isInstance() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isGoing() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                if (value.getChallengeName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getChallengeName());
                }
                if (value.getChallengeDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getChallengeDesc());
                }
                statement.bindLong(7, value.getStartTime());
                statement.bindLong(8, value.getEndTime());
                final String _tmp_2;
                _tmp_2 = Converters.datesToString(value.getDates());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                statement.bindLong(10, value.getChallengeId());
            }
        };
        this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StepInfo value) {
                statement.bindLong(1, value.getStepId());
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                statement.bindLong(3, value.getSeconds());
                statement.bindLong(4, value.getSteps());
                statement.bindLong(5, value.getStepId());
            }
        };
        this.__updateAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WaterModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindDouble(3, value.getCupVol());
                statement.bindLong(4, value.getRecordTime());
            }
        };
        this.__updateAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MoodModel value) {
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getSleepEndTime());
                statement.bindLong(3, value.getMoodType());
                if (value.getMoodName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMoodName());
                }
                if (value.getMoodTags() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMoodTags());
                }
                statement.bindLong(6, value.getRecordTime());
            }
        };
        this.__preparedStmtOfDeleteHrvRecordModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteWaterModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmModels = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBpRecordModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmModels_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBmiRecordModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteModelsByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteWaterModel_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        this.__preparedStmtOfDeleteModelByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
    }

}
