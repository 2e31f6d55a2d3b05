/*
 * Maps ten bean types, from AlarmModel to WaterModel, to and from SQLite through Room, all against
 * the one RoomDatabase given to the constructor. The constructor builds insertion, deletion and
 * update adapters plus shared delete statements, most of which get their SQL text from
 * StringDecoder.decode. Write methods check the thread, open a transaction, hand their argument to
 * one of these and commit. Read methods acquire a pooled RoomSQLiteQuery, bind arguments and copy
 * cursor rows into fresh bean objects. Most reads are wrapped by RxRoom.createFlowable, so they
 * re-run whenever their observed table changes and return the pooled query only from finalize;
 * synchronous reads release it in finally.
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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final DAO whose only state is the final fields below, each set once in the constructor and
 * reused on every call. The adapters and shared statements reuse one compiled statement while it
 * is free and compile a fresh one when another caller still holds it, so one instance can serve
 * several callers without recompiling SQL on each write.
 */
public final class HealthRecordDao2 extends HealthRecordDao {
    /**
     * Database that every adapter, shared statement, transaction and query in this DAO runs
     * against. The constructor passes it to each adapter it builds, and the Flowable reads
     * register their table observers on it, so writes made through any DAO on this same database
     * wake those readers.
     */
    private final RoomDatabase __db;

    /**
     * Insert statement for BpRecordModel rows, binding nine values from record time through user
     * tag. insertBp and insertBpList both go through it, so the two share the same column order
     * and null handling.
     */
    private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

    /**
     * Insert statement for HrRecordModel rows, binding seven values with getBpm as the one
     * measurement; insertHr and insertHrList use it.
     */
    private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

    /**
     * Insert statement for BsRecordModel rows, binding eight values including a state number and a
     * floating blood sugar value; insertBs and insertBsList use it.
     */
    private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

    /**
     * Insert statement for BmiRecordModel rows, binding eight values with weight and height as
     * floating values; insertBmi and insertBmiList use it.
     */
    private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

    /**
     * Insert statement for AlarmModel rows, binding seven values, two of them nullable strings;
     * insertAlarm uses it.
     */
    private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

    /**
     * Insert statement for ChallengeModel rows, binding nine values keyed by getChallengeId, with
     * the dates collection flattened by Converters; insertChallenge and insertChallengeList use
     * it.
     */
    private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

    /**
     * Insert statement for StepInfo rows, binding four values keyed by getStepId; insertStep uses
     * it.
     */
    private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

    /**
     * Insert statement for HrvRecordModel rows, the widest here at eighteen bound values;
     * insertHrv and insertHrvList use it.
     */
    private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

    /**
     * Insert statement for WaterModel rows, binding just three values and no nullable text;
     * insertWater and insertWaterList use it.
     */
    private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

    /**
     * Insert statement for MoodModel rows, binding five values; insertMood and insertMoodList use
     * it.
     */
    private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

    /**
     * Delete-by-entity statement for BpRecordModel that binds only getRecordTime, so any other
     * field of the passed model is ignored; deleteBpList uses it.
     */
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

    /**
     * Delete-by-entity statement for HrRecordModel, matching on getRecordTime alone; deleteHrList
     * uses it.
     */
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

    /**
     * Delete-by-entity statement for BsRecordModel, matching on getRecordTime alone; deleteBsList
     * uses it.
     */
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

    /**
     * Delete-by-entity statement for BmiRecordModel, matching on getRecordTime alone;
     * deleteBmiList uses it, while deleteBmi deletes by a bare key through a shared statement
     * instead.
     */
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

    /**
     * Delete-by-entity statement for StepInfo, matching on getStepId rather than a record time;
     * deleteStepList uses it.
     */
    private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

    /**
     * Delete-by-entity statement for HrvRecordModel, matching on getRecordTime alone;
     * deleteHrvList uses it.
     */
    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

    /**
     * Delete-by-entity statement for WaterModel, matching on getRecordTime; both deleteWaterArray
     * and deleteWaterRecords pass their arrays to this one adapter.
     */
    private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel_1;

    /**
     * Delete-by-entity statement for MoodModel, matching on getRecordTime; deleteMood uses it.
     */
    private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

    /**
     * Update statement for BpRecordModel: binds the whole row at indices 1 to 9 and the record
     * time again at 10; updateBp and updateBpList use it.
     */
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

    /**
     * Update statement for HrRecordModel with the row at 1 to 7 and the record time again at 8;
     * updateHr and updateHrList use it.
     */
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

    /**
     * Update statement for BsRecordModel with the row at 1 to 8 and the record time again at 9;
     * updateBs and updateBsList use it.
     */
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

    /**
     * Update statement for BmiRecordModel with the row at 1 to 8 and the record time again at 9;
     * updateBmi and updateBmiList use it.
     */
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

    /**
     * Update statement for AlarmModel with the row at 1 to 7 and the record time again at 8;
     * updateAlarm uses it.
     */
    private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

    /**
     * Update statement for ChallengeModel with the row at 1 to 9 and the challenge id again at 10;
     * updateChallenge uses it.
     */
    private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

    /**
     * Update statement for StepInfo with the row at 1 to 4 and the step id again at 5; updateStep
     * uses it.
     */
    private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

    /**
     * Update statement for WaterModel with the row at 1 to 3 and the record time again at 4;
     * updateWater uses it.
     */
    private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

    /**
     * Update statement for MoodModel with the row at 1 to 5 and the record time again at 6;
     * updateMood uses it.
     */
    private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

    /**
     * Update statement for HrvRecordModel, the only adapter here whose SQL is written out
     * literally; updateHrv and updateHrvList use it.
     */
    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __updateAdapterOfHrvRecordModel;

    /**
     * Shared one-argument statement run by deleteHrv with a single long bound at index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHrvRecordModel;

    /**
     * Shared one-argument statement run by deleteWater with the primary key bound at index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWaterModel;

    /**
     * Shared one-argument statement run by deleteAlarm with the record time bound at index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmModels;

    /**
     * Shared one-argument statement run by deleteBp with the primary key bound at index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBpRecordModel;

    /**
     * Shared one-argument statement that deleteBs acquires and binds its primary key into at index
     * 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmModels_1;

    /**
     * Shared one-argument statement run by deleteBmi with the record time bound at index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBmiRecordModel;

    /**
     * Shared one-argument statement run by deleteInstanceChallengesByType with the type bound at
     * index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteModelsByType;

    /**
     * Shared one-argument statement that deleteHr acquires and binds its primary key into at index
     * 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWaterModel_1;

    /**
     * Shared one-argument statement run by deleteChallenge with the primary key bound at index 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteModelByKey;

    /**
     * Builds every adapter and shared statement up front but compiles no SQL here: each
     * createQuery runs later, when its adapter or statement first needs a compiled statement. A
     * query that fails to compile therefore surfaces on the first call of that particular
     * operation, not when the DAO is constructed.
     */
    public HealthRecordDao2(RoomDatabase __db) {
        this.__db = __db;
        // EntityInsertionAdapter acquires its shared statement, calls bind then executes once per
        // entity passed to insert, and releases the statement afterwards. Bindings are not cleared
        // between entities, so bind below writes every index on every call.
        this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                // The insert SQL text comes from StringDecoder.decode; its placeholder order must
                // line up with the indices written in bind, because Room checks neither names nor
                // count here.
                return StringDecoder.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BpRecordModel value) {
                // SQLite parameters are numbered from 1. Indices 1 to 3 take the three long values
                // from getRecordTime, getDataChangesTime and getIdByInsertTime, the same leading
                // trio the record readers below copy back first.
                statement.bindLong(1, value.getRecordTime());
                statement.bindLong(2, value.getDataChangesTime());
                statement.bindLong(3, value.getIdByInsertTime());
                statement.bindLong(4, value.getDiastolic());
                statement.bindLong(5, value.getSystolic());
                statement.bindLong(6, value.getPulse());
                // SQLite has no boolean type, so isDeleted is stored as 1 or 0; every reader turns
                // it back with != 0, meaning any nonzero stored value comes back as true.
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(7, _tmp);
                // A null string must go through bindNull: skipping the index would leave the
                // previous entity's text bound on the reused statement and write it into this row.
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
        // Same layout as the BpRecordModel insert, but with getBpm as the single measurement at
        // index 4, so the deleted flag sits at 5 and the two text columns at 6 and 7.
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
                // getBpm is stored with bindLong; the readers fetch it with getInt, so only values
                // within int range come back unchanged.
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
        // Same leading trio as the other record inserts, then getState as a long at 4 and
        // getBloodSugar as a floating value at 5 before the flag and texts.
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
                // bindDouble widens the value. If getBloodSugar yields a float such as 0.1f, the
                // column holds 0.10000000149011612, and the readers' getFloat narrows it back to
                // 0.1f, so the round trip keeps the float exactly.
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
        // Row layout for BmiRecordModel: leading trio, then weight at 4 and height at 5 as
        // floating values, then the flag at 6 and the two texts at 7 and 8.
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
                // Weight and height go in as doubles and come back through getFloat in
                // queryRecentBmi, queryAllBmi and queryBmiBetween, so any precision beyond a float
                // is not kept on reading.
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
        // AlarmModel rows carry no deleted flag or idByInsertTime: record time, alarm time and
        // start minute as longs, repeat days as nullable text, the open flag, the alarm type and
        // nullable tags.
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
                // isOpen is stored as 1 or 0 and read back by the alarm queries with != 0.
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
        // ChallengeModel is keyed by getChallengeId instead of a record time, and carries two
        // flags, two nullable texts, a start and end time, and a dates value converted to text.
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
                // isInstance and isGoing each get their own 1 or 0 at indices 3 and 4; the
                // challenge readers restore both with != 0.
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
                // Converters.datesToString flattens the dates into one string; whatever it
                // returns, null included, is what lands in column 9, and the challenge readers
                // turn that text back with Converters.toDates.
                final String _tmp_2;
                _tmp_2 = Converters.datesToString(value.getDates());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
            }
        };
        // StepInfo rows hold the step id, a nullable date string, a seconds count and a step
        // count, with the id first at index 1.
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
                // getSeconds goes in as a long; the steps count at 4 is read back with getInt by
                // every step reader.
                statement.bindLong(3, value.getSeconds());
                statement.bindLong(4, value.getSteps());
            }
        };
        // HrvRecordModel is the widest row here: the leading trio, the converted rrdata text, the
        // pulse, eleven floating metrics, the deleted flag and two texts, eighteen indices in all.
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
                // Converters.rrDataToString turns the rrdata value into text for column 4; a null
                // result is bound as NULL, and the readers undo it with Converters.parseRrdata.
                final String _tmp;
                _tmp = Converters.rrDataToString(value.getRrdata());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                statement.bindLong(5, value.getPulse());
                // Indices 6 to 15 carry the ten floating metrics from getQuality through
                // getMeanrr, each widened by bindDouble and narrowed back with getFloat when read.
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
                // The deleted flag lands at 16 here because the floating metrics come first,
                // unlike the 5 to 7 range it occupies in the smaller record types.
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
        // WaterModel rows hold just the record time, the change time and the cup volume, so no
        // null checks are needed when binding.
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
                // The cup volume is widened to double here and read back with getFloat by the
                // water queries.
                statement.bindDouble(3, value.getCupVol());
            }
        };
        // MoodModel rows hold the record time, the sleep end time, the mood type and two nullable
        // texts; queryMoodByTime later filters on the sleep end time value bound here.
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
        // Deletion adapter with a single placeholder bound from getRecordTime. handleMultiple runs
        // the statement once per entity and sums the affected-row counts, which the callers here
        // do not use, so deleting a model with no matching row passes silently.
        this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                // SQL text for this delete comes from StringDecoder.decode and must hold exactly
                // one placeholder, the only index bind fills.
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BpRecordModel value) {
                statement.bindLong(1, value.getRecordTime());
            }
        };
        // Delete adapter for HrRecordModel keyed on record time; two models with equal record
        // times delete the same row, and the second pass simply affects nothing.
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
        // Delete adapter for BsRecordModel keyed on record time alone, so stale values in the
        // model's other fields do not stop the delete.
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
        // Delete adapter for BmiRecordModel keyed on record time; deleteBmiList feeds it a whole
        // list inside one transaction.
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
        // Delete adapter for StepInfo keyed on getStepId, matching the key StepInfo's insert and
        // update adapters put first.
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
        // Delete adapter for HrvRecordModel keyed on record time; none of the eighteen row values
        // besides that key are read.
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
        // Delete adapter for WaterModel keyed on record time and shared by both water array delete
        // methods.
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
        // Delete adapter for MoodModel keyed on record time; the sleep end time plays no part in
        // matching.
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
        // Update adapter: bind writes the full row at 1 to 9 in insert order, then the key once
        // more at 10; handleMultiple repeats this for each model and sums the row counts.
        this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                // Update SQL for BpRecordModel from StringDecoder.decode, with nine assignment
                // placeholders followed by one key placeholder.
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
                // Index 10 repeats getRecordTime, so the value at 1 and at 10 are always equal: a
                // model with record time 1700 binds 1700 at both.
                statement.bindLong(10, value.getRecordTime());
            }
        };
        // Update adapter for HrRecordModel: seven row values, then the record time again at 8.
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
                // Trailing key for the HrRecordModel update, the same getRecordTime value already
                // written at index 1.
                statement.bindLong(8, value.getRecordTime());
            }
        };
        // Update adapter for BsRecordModel: eight row values, then the record time again at 9.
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
                // Trailing key for the BsRecordModel update, equal to the value at index 1.
                statement.bindLong(9, value.getRecordTime());
            }
        };
        // Update adapter for BmiRecordModel: eight row values, then the record time again at 9.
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
                // Trailing key for the BmiRecordModel update, equal to the value at index 1.
                statement.bindLong(9, value.getRecordTime());
            }
        };
        // Update adapter for AlarmModel: seven row values including the open flag and tags, then
        // the record time again at 8.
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
                // Trailing key for the AlarmModel update, equal to the value at index 1.
                statement.bindLong(8, value.getRecordTime());
            }
        };
        // Update adapter for ChallengeModel: nine row values, then getChallengeId again at 10 as
        // the key.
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
                // The challenge update is keyed by getChallengeId, the same value written at index
                // 1, not by any time field.
                statement.bindLong(10, value.getChallengeId());
            }
        };
        // Update adapter for StepInfo: four row values, then getStepId again at 5.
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
                // Trailing key for the StepInfo update, the step id already written at index 1.
                statement.bindLong(5, value.getStepId());
            }
        };
        // Update adapter for WaterModel: three row values, then the record time again at 4.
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
                // Trailing key for the WaterModel update, equal to the value at index 1.
                statement.bindLong(4, value.getRecordTime());
            }
        };
        // Update adapter for MoodModel: five row values, then the record time again at 6.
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
                // Trailing key for the MoodModel update, equal to the value at index 1.
                statement.bindLong(6, value.getRecordTime());
            }
        };
        // Update adapter for HrvRecordModel whose SQL is spelled out in full: eighteen assignments
        // followed by a WHERE on recordTime.
        this.__updateAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE sets all eighteen columns on the row whose recordTime equals
                // placeholder 19. Because 1 and 19 both come from getRecordTime, a row keeps its
                // record time, and OR REPLACE makes SQLite drop another row that would clash on a
                // unique constraint instead of failing.
                return "UPDATE OR REPLACE `HRV_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,"
                        + "`rrdata` = ?,`pulse` = ?,`quality` = ?,`stress` = ?,`energy` = ?,`health` = ?,`sdnn` = ?,"
                        + "`rmssd` = ?,`amo` = ?,`pnn50` = ?,`medsd` = ?,`meanrr` = ?,`isDeleted` = ?,`otherText` = ?,"
                        + "`userTag` = ? WHERE `recordTime` = ?";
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
                // Placeholder 19 feeds the WHERE clause; with record time 5000 the statement
                // rewrites the row whose recordTime is 5000 and sets recordTime to 5000 again.
                statement.bindLong(19, value.getRecordTime());
            }
        };
        // Shared DELETE for deleteHrv; SharedSQLiteStatement calls createQuery only when it needs
        // a new compiled statement, so the text is built on first use and reused while the
        // statement is free.
        this.__preparedStmtOfDeleteHrvRecordModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                // The value returned is the DELETE text with one placeholder that deleteHrv binds
                // at index 1.
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE for deleteWater, compiled lazily on its first acquire.
        this.__preparedStmtOfDeleteWaterModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE for deleteAlarm, compiled lazily on its first acquire.
        this.__preparedStmtOfDeleteAlarmModels = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE for deleteBp, compiled lazily on its first acquire.
        this.__preparedStmtOfDeleteBpRecordModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE acquired by deleteBs, compiled lazily on its first acquire.
        this.__preparedStmtOfDeleteAlarmModels_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE for deleteBmi, compiled lazily on its first acquire.
        this.__preparedStmtOfDeleteBmiRecordModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE for deleteInstanceChallengesByType; its single placeholder takes the
        // challenge type rather than a key.
        this.__preparedStmtOfDeleteModelsByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE acquired by deleteHr, compiled lazily on its first acquire.
        this.__preparedStmtOfDeleteWaterModel_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query;
                StringDecoder.decode("","");
                _query = StringDecoder.decode("","");
                return _query;
            }
        };
        // Shared DELETE for deleteChallenge, keyed by the primary key bound at index 1.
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

  /**
   * Returns Collections.emptyList, the shared immutable empty list, so a caller that tries to add
   * a class to it gets UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Emits WaterModel lists for a query whose one argument is count. The query is acquired and
   * bound once here, and every re-run of the callable reuses that binding, so a different count
   * needs a new call.
   */
  @Override
  public Flowable<List<WaterModel>> queryRecentWater(final int count) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    // Takes a query object from Room's pool sized for one argument; it goes back to the pool only
    // through release in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // RxRoom.createFlowable emits once on subscription and re-runs the callable whenever the
    // invalidation tracker reports a write to the table named in the array; a null result from the
    // callable produces no emission.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        // With maybeCopy false the raw cursor comes straight back, so it must be closed in finally
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; CursorUtil.getColumnIndexOrThrow
          // throws IllegalArgumentException when the result set lacks that column.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Presizing to the row count avoids regrowing the list; an empty result yields an empty
          // list, not null, so the Flowable still emits.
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
        }
      }

      // finalize runs only once the callable is garbage-collected, after the Flowable that re-runs
      // it is gone; releasing earlier would hand this pooled query to another caller while re-runs
      // still read it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes each model over its row inside one transaction, so either all updates commit or, if any
   * throws, endTransaction rolls them all back. An empty array opens and commits an empty
   * transaction.
   */
  @Override
  public void updateBmi(final BmiRecordModel... bmiRecordModels) {
    // Fails fast when called on a thread that holds a suspending Room transaction, where a
    // blocking write could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(bmiRecordModels);
      // Marking success must be the last step in try: an exception before it leaves the flag unset
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed and the database lock freed on
      // every path, commit or rollback.
      __db.endTransaction();
    }
  }

  /**
   * Emits a count from a zero-argument query, re-run on each write to the observed table. A
   * missing row or NULL value makes call return null, which RxRoom turns into no emission rather
   * than an error.
   */
  @Override
  public Flowable<Integer> queryBmiCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false on an empty cursor, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // isNull is checked before getInt so a NULL count becomes a null Integer instead of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /**
   * Updates every model in the list under one transaction using the same adapter as updateBs.
   */
  @Override
  public void updateBsList(final List<BsRecordModel> bsRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of updateBsList; both reach the same handleMultiple loop.
   */
  @Override
  public void updateBs(final BsRecordModel... bsRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates challenge rows matched by challenge id, all inside one transaction.
   */
  @Override
  public void updateChallenge(final ChallengeModel... challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChallengeModel.handleMultiple(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every HrRecordModel in the list in one transaction; a model whose record time has no
   * row changes nothing and raises no error.
   */
  @Override
  public void updateHrList(final List<HrRecordModel> hrRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same shape as queryBmiCount for a different query and observed table: null when no row or a
   * NULL value, and no emission in that case.
   */
  @Override
  public Flowable<Integer> queryBsCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /**
   * Varargs form of updateHrList, sharing the same update adapter.
   */
  @Override
  public void updateHr(final HrRecordModel... hrRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every BpRecordModel in the list in one transaction, each matched by record time.
   */
  @Override
  public void updateBpList(final List<BpRecordModel> bpRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBpRecordModel.handleMultiple(bpRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each alarm in one transaction; the adapter's SQL decides what happens on a key clash,
   * and a thrown constraint error rolls back every alarm in the call.
   */
  @Override
  public void insertAlarm(final AlarmModel... alarmModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmModel.insert(alarmModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of updateBpList, sharing the same update adapter.
   */
  @Override
  public void updateBp(final BpRecordModel... bpRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBpRecordModel.handleMultiple(bpRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure partway through leaves none of the
   * rows written.
   */
  @Override
  public void insertBmiList(final List<BmiRecordModel> bmiRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates mood rows matched by record time inside one transaction.
   */
  @Override
  public void updateMood(final MoodModel... moodModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMoodModel.handleMultiple(moodModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertBmiList, sharing the same insertion adapter and transaction pattern.
   */
  @Override
  public void insertBmi(final BmiRecordModel... BmiRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(BmiRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every ChallengeModel row from a zero-argument query and re-emits after each write to the
   * observed table.
   */
  @Override
  public Flowable<List<ChallengeModel>> observeChallenges() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nine column positions are resolved by name once per run, before any row is read, so a
          // missing column fails the whole emission.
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
            // The instance flag is rebuilt from its stored integer, so 0 maps to false and any
            // other value to true.
            _tmpInstance = _tmp != 0;
            _item.setInstance(_tmpInstance);
            final boolean _tmpGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoing);
            _tmpGoing = _tmp_1 != 0;
            _item.setGoing(_tmpGoing);
            final String _tmpChallengeName;
            // Nullable text columns are checked with isNull first so the bean receives a real null
            // rather than whatever getString yields.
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
            // Converters.toDates receives the raw text, null included, and its result is set
            // directly on the bean.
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

  /**
   * Inserts every BsRecordModel in the list inside one transaction.
   */
  @Override
  public void insertBsList(final List<BsRecordModel> bsRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(bsRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Synchronous version of observeChallenges: runs the query once on the calling thread and
   * returns a list, so nothing re-runs on later writes.
   */
  @Override
  public List<ChallengeModel> queryChallenges() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The thread check comes before the query so a blocking read is refused inside a suspending
    // transaction.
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
      // Closing the cursor and releasing the pooled query both happen in finally, since nothing
      // reuses the query after this call returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Updates step rows matched by step id inside one transaction.
   */
  @Override
  public void updateStep(final StepInfo... stepInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepInfo.handleMultiple(stepInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertBsList, sharing the same insertion adapter.
   */
  @Override
  public void insertBs(final BsRecordModel... bsRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(bsRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits ChallengeModel rows for the challenge type bound as the single argument, re-running on
   * each write to the observed table.
   */
  @Override
  public Flowable<List<ChallengeModel>> observeChallengesByType(final int type) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once at subscription time; later emissions filter by this same type.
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

  /**
   * Deletes each water model by record time in one transaction through the same adapter as
   * deleteWaterRecords.
   */
  public void deleteWaterArray(final WaterModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaterModel_1.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a list of challenges inside one transaction.
   */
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

  /**
   * Synchronous one-shot read of ChallengeModel rows with no arguments, mapped the same way as
   * queryChallenges.
   */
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
      // Cursor and pooled query are both released as soon as the single read finishes.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Varargs form of insertChallengeList, sharing the same insertion adapter.
   */
  @Override
  public void insertChallenge(final ChallengeModel... ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits a count for a zero-argument query. Combining moveToFirst and isNull in one test gives
   * the same outcome as queryBmiCount: null, and so no emission, for an empty cursor or a NULL
   * value.
   */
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

  /**
   * Inserts every HrRecordModel in the list inside one transaction.
   */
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

  /**
   * Synchronous read of WaterModel rows for latestDays bound as the single argument; it runs once
   * on the calling thread and returns a list, empty when no rows match.
   */
  @Override
  public List<WaterModel> queryWaterByDay(final int latestDays) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // latestDays is bound as a long; what the value means is fixed by the SQL text, not by this
    // code.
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
      // The pooled query is released right after the cursor, since this read does not re-run.
      _statement.release();
    }
  }

  /**
   * Varargs form of insertHrList, sharing the same insertion adapter.
   */
  @Override
  public void insertHr(final HrRecordModel... hr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(hr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits a count for a zero-argument query; null, and so no emission, when the cursor is empty or
   * the value is NULL.
   */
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

  /**
   * Inserts every HrvRecordModel in the list inside one transaction.
   */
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

  /**
   * Varargs form of insertHrvList, sharing the same insertion adapter.
   */
  @Override
  public void insertHrv(final HrvRecordModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every BpRecordModel in the list inside one transaction.
   */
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

  /**
   * Emits a count for a zero-argument query, with the same null handling as queryBpCount.
   */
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

  /**
   * Varargs form of insertBpList, sharing the same insertion adapter.
   */
  @Override
  public void insertBp(final BpRecordModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every MoodModel in the list inside one transaction.
   */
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

  /**
   * Varargs form of insertMoodList, sharing the same insertion adapter.
   */
  @Override
  public void insertMood(final MoodModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits BpRecordModel rows for a query whose one argument is mum, re-running after each write to
   * the observed table.
   */
  @Override
  public io.reactivex.Flowable<List<BpRecordModel>> queryRecentBp(final int mum) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mum);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nine columns are resolved by name, matching the nine values the BpRecordModel insert
          // adapter binds.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            // Diastolic, systolic and pulse are read with getInt although the insert bound them as
            // longs.
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Restores the deleted flag from its stored integer; a stored 1 gives true.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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

  /**
   * Inserts each StepInfo in one transaction; there is no list form for steps.
   */
  @Override
  public void insertStep(final StepInfo... stepInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepInfo.insert(stepInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits BmiRecordModel rows for a query whose one argument is mum, re-running after each write
   * to the observed table.
   */
  @Override
  public io.reactivex.Flowable<List<BmiRecordModel>> queryRecentBmi(final int mum) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mum);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final float _tmpWeight;
            // Weight and height come back as floats; values bound as doubles lose precision beyond
            // float here.
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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

  /**
   * Inserts every WaterModel in the list inside one transaction.
   */
  @Override
  public void insertWaterList(final List<WaterModel> waterModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(waterModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits BsRecordModel rows for a query whose one argument is mum, re-running after each write to
   * the observed table.
   */
  @Override
  public io.reactivex.Flowable<List<BsRecordModel>> queryRecentBs(final int mum) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mum);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            // The state column is read as an int and set unchanged; no range check happens here.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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

  /**
   * Varargs form of insertWaterList, sharing the same insertion adapter.
   */
  @Override
  public void insertWater(final WaterModel... waterModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(waterModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits HrRecordModel rows for a query whose one argument is mum, re-running after each write to
   * the observed table.
   */
  @Override
  public io.reactivex.Flowable<List<HrRecordModel>> queryRecentHr(final int mum) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mum);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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

  /**
   * Emits HrvRecordModel rows for a query whose one argument is limit, re-running after each write
   * to the observed table.
   */
  @Override
  public Flowable<List<HrvRecordModel>> queryRecentHrv(final int limit) {
    final String _sql = StringDecoder.decode("",
            "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eighteen columns are resolved by name before any row is read, one for each value the
          // HRV insert binds.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final String _tmp;
            // A NULL rrdata column becomes null and is handed to Converters.parseRrdata as is; its
            // return value is set on the bean directly.
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            _item.setRrdata(Converters.parseRrdata(_tmp));
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final float _tmpQuality;
            // The ten floating metrics from quality through meanrr are each read with getFloat in
            // the order the insert bound them.
            _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
            _item.setQuality(_tmpQuality);
            final float _tmpStress;
            _tmpStress = _cursor.getFloat(_cursorIndexOfStress);
            _item.setStress(_tmpStress);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            _item.setEnergy(_tmpEnergy);
            final float _tmpHealth;
            _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
            _item.setHealth(_tmpHealth);
            final float _tmpSdnn;
            _tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
            _item.setSdnn(_tmpSdnn);
            final float _tmpRmssd;
            _tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
            _item.setRmssd(_tmpRmssd);
            final float _tmpAmo;
            _tmpAmo = _cursor.getFloat(_cursorIndexOfAmo);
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
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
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

  /**
   * Emits every AlarmModel row from a zero-argument query and re-emits after writes to the
   * observed table, including those from insertAlarm, updateAlarm and deleteAlarm.
   */
  @Override
  public Flowable<List<AlarmModel>> queryAlarms() {
    final String _sql = StringDecoder.decode("",
            "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor,  StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            // startMinute is read as a long, matching the bindLong used when it was written.
            final long _tmpStartMinute;
            _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Rebuilds the open flag; any nonzero stored value means open.
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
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
   * Deletes by record time through the shared statement: acquire, bind index 1, execute inside a
   * transaction, and release in finally so the next caller can reuse the compiled statement.
   */
  @Override
  public void deleteAlarm(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement if it is free, or compiles a new one if
    // another call holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmModels.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count, which is dropped; a record time with
      // no row deletes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction in finally so the statement returns to the cache even
      // when the delete throws.
      __preparedStmtOfDeleteAlarmModels.release(_stmt);
    }
  }

  /**
   * Emits AlarmModel rows filtered by alarmType, bound once as the single argument and reused on
   * every re-run.
   */
  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
    final String _sql = StringDecoder.decode("",
            "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpStartMinute;
            _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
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
   * Deletes one BMI row by record time via the shared statement, with the same acquire, bind,
   * transaction and release order as deleteAlarm.
   */
  @Override
  public void deleteBmi(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmiRecordModel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBmiRecordModel.release(_stmt);
    }
  }

  /**
   * Deletes each BmiRecordModel in the list by record time inside one transaction.
   */
  @Override
  public void deleteBmiList(final List<BmiRecordModel> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every BpRecordModel row from a zero-argument query, re-running after writes to the
   * observed table.
   */
  @Override
  public Flowable<List<BpRecordModel>> queryAllBp() {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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

    /**
     * Deletes one BP row by primary key through its shared statement inside a transaction; the
     * affected-row count is not returned.
     */
    @Override
    public void deleteBp(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens; binding does not touch the
        // database.
        SupportSQLiteStatement statement = __preparedStmtOfDeleteBpRecordModel.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement to its cache even if executeUpdateDelete
            // throws.
            __preparedStmtOfDeleteBpRecordModel.release(statement);
        }
    }

    /**
     * Emits AlarmModel rows from a zero-argument query, re-running after writes to the observed
     * table; rows are mapped with the same seven columns as queryAlarms.
     */
    @Override
    public Flowable<List<AlarmModel>> queryAlarmsExcludingType7() {
        StringDecoder.decode("",
                "");
        // The pooled query is acquired here, once per call of this method, and is shared by every
        // re-run of the callable below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{StringDecoder.decode("", "")},
                new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                // Runs on Room's query thread each time the observed table changes; the cursor is
                // closed in finally before the list is returned.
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
                        // The open flag is rebuilt inline from its stored integer: 0 gives false,
                        // anything else true.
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

    /**
     * Deletes each BsRecordModel in the list by record time inside one transaction.
     */
    @Override
    public void deleteBsList(final List<BsRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBsRecordModel.handleMultiple(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same query and mapping as queryAlarmsExcludingType7, but Single.fromCallable runs it once
     * per subscription and watches no table, so later writes are not delivered to a subscriber.
     */
    @Override
    public Single<List<AlarmModel>> streamAlarmsExcludingType7() {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 0);
        // The callable runs on whatever scheduler the subscriber chooses; nothing here moves it
        // off the subscribing thread.
        return Single.fromCallable(new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                // Each subscription opens and closes its own cursor over the same pooled query.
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

    /**
     * Deletes one row by primary key using the statement held in
     * __preparedStmtOfDeleteAlarmModels_1, inside a transaction, and releases that statement in
     * finally.
     */
    @Override
    public void deleteBs(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteAlarmModels_1.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAlarmModels_1.release(statement);
        }
    }

    /**
     * Emits every BmiRecordModel row from a zero-argument query, re-running after writes to the
     * observed table.
     */
    @Override
    public Flowable<List<BmiRecordModel>> queryAllBmi() {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{StringDecoder.decode("", "")},
                new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                // Each run resolves the eight column positions by name and copies them into a new
                // bean per row.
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
                        // The deleted flag is rebuilt inline from its stored integer.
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

    /**
     * Deletes one row by primary key using the statement held in
     * __preparedStmtOfDeleteWaterModel_1, inside a transaction, and releases that statement in
     * finally.
     */
    @Override
    public void deleteHr(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteWaterModel_1.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteWaterModel_1.release(statement);
        }
    }

    /**
     * Emits BmiRecordModel rows for a two-argument query bound with start at 1 and end at 2; the
     * SQL text decides whether the bounds are inclusive.
     */
    @Override
    public Flowable<List<BmiRecordModel>> queryBmiBetween(final long start, final long end) {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 2);
        // Both bounds are bound once here and reused on every re-run, so moving the window needs a
        // new call.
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

    /**
     * Deletes each BpRecordModel in the list by record time inside one transaction.
     */
    @Override
    public void deleteBpList(final List<BpRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBpRecordModel.handleMultiple(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes one challenge by primary key through its shared statement inside a transaction.
     */
    @Override
    public void deleteChallenge(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteModelByKey.acquire();
        statement.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteModelByKey.release(statement);
        }
    }

    /**
     * Emits every BsRecordModel row from a zero-argument query, re-running after writes to the
     * observed table.
     */
    @Override
    public Flowable<List<BsRecordModel>> queryAllBs() {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
            // Unlike most callables here this one carries no @Override, though it still implements
            // Callable.call.
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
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

    /**
     * Deletes each HrRecordModel in the list by record time inside one transaction.
     */
    @Override
    public void deleteHrList(final List<HrRecordModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHrRecordModel.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits BsRecordModel rows filtered by state, bound once as the single argument.
     */
    @Override
    public Flowable<List<BsRecordModel>> queryBsByState(final int state) {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, state);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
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

    /**
     * Emits MoodModel rows for the sleepEndTime bound once as the single argument, re-running
     * after writes to the observed table.
     */
    @Override
    public Flowable<List<MoodModel>> queryMoodByTime(final long sleepEndTime) {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sleepEndTime);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<MoodModel>>() {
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
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpSleepEndTime;
                        // The sleep end time read back here is the value the mood insert bound at
                        // index 2.
                        _tmpSleepEndTime = _cursor.getLong(_cursorIndexOfSleepEndTime);
                        _item.setSleepEndTime(_tmpSleepEndTime);
                        final int _tmpMoodType;
                        _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
                        _item.setMoodType(_tmpMoodType);
                        final String _tmpMoodName;
                        if (_cursor.isNull(_cursorIndexOfMoodName)) {
                            _tmpMoodName = null;
                        } else {
                            _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
                        }
                        _item.setMoodName(_tmpMoodName);
                        final String _tmpMoodTags;
                        if (_cursor.isNull(_cursorIndexOfMoodTags)) {
                            _tmpMoodTags = null;
                        } else {
                            _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
                        }
                        _item.setMoodTags(_tmpMoodTags);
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
     * Deletes HRV rows for the time value bound at index 1, via the shared statement inside a
     * transaction.
     */
    @Override
    public void deleteHrv(final long time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrvRecordModel.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHrvRecordModel.release(_stmt);
        }
    }

    /**
     * Emits BsRecordModel rows for a two-argument query with dateStart at index 1 and dateEnd at
     * 2.
     */
    @Override
    public Flowable<List<BsRecordModel>> queryBsBetween(final long dateStart, final long dateEnd) {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateEnd);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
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

    /**
     * Emits MoodModel rows for a two-argument query with dateStart at index 1 and dateEnd at 2.
     */
    @Override
    public Flowable<List<MoodModel>> queryMoodBetween(final long dateStart, final long dateEnd) {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateEnd);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<MoodModel>>() {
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
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpSleepEndTime;
                        _tmpSleepEndTime = _cursor.getLong(_cursorIndexOfSleepEndTime);
                        _item.setSleepEndTime(_tmpSleepEndTime);
                        final int _tmpMoodType;
                        _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
                        _item.setMoodType(_tmpMoodType);
                        final String _tmpMoodName;
                        if (_cursor.isNull(_cursorIndexOfMoodName)) {
                            _tmpMoodName = null;
                        } else {
                            _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
                        }
                        _item.setMoodName(_tmpMoodName);
                        final String _tmpMoodTags;
                        if (_cursor.isNull(_cursorIndexOfMoodTags)) {
                            _tmpMoodTags = null;
                        } else {
                            _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
                        }
                        _item.setMoodTags(_tmpMoodTags);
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
     * Deletes each HrvRecordModel in the list by record time inside one transaction.
     */
    @Override
    public void deleteHrvList(final List<HrvRecordModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHrvRecordModel.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes each MoodModel by record time inside one transaction.
     */
    @Override
    public void deleteMood(final MoodModel... moods) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMoodModel.handleMultiple(moods);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits the StepInfo for a date string, re-running after writes to the observed table. Only
     * the first row is read; with no row the callable returns null and RxRoom emits nothing.
     */
    @Override
    public Flowable<StepInfo> queryStepByDate(String date) {
        StringDecoder.decode("","");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",""), 1);
        int _argIndex = 1;
        // A null date is bound as SQL NULL; the comparison the query text makes then decides
        // whether any row can match.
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
                    // moveToFirst picks only the first row; later rows for the same date, if any,
                    // are ignored.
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







    /**
     * Deletes each StepInfo in the list by step id inside one transaction.
     */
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

    /**
     * Emits every StepInfo row from a zero-argument query, re-running after writes to the observed
     * table.
     */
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
                        // Steps are read as an int and seconds as a long, matching the types the
                        // StepInfo setters receive.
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

    /**
     * Deletes challenge rows for the type bound at index 1, via the shared statement inside a
     * transaction; one call can remove many rows.
     */
    @Override
    public void deleteInstanceChallengesByType(final int type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModelsByType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteModelsByType.release(_stmt);
        }
    }

    /**
     * Emits StepInfo rows for a query whose one argument is limit, with columns resolved by name.
     */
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

    /**
     * Deletes one water row by primary key via the shared statement inside a transaction.
     */
    @Override
    public void deleteWater(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterModel.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteWaterModel.release(_stmt);
        }
    }

    /**
     * Emits BpRecordModel rows for a two-argument query with startTime at index 1 and endTime at
     * 2.
     */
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
                        // Row values are copied straight from the cursor into the bean, the same
                        // nine fields queryAllBp reads.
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

    /**
     * Emits StepInfo rows for a query whose one argument is count. Columns are taken by position 0
     * to 3 rather than by name, so the select list must return step id, date, seconds and steps in
     * that order.
     */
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
                    // Fixed positions skip the name lookup; if the select list changes order or
                    // width, nothing here checks it and values go to the wrong setters.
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

    /**
     * Deletes each water model by record time in one transaction, through the same adapter as
     * deleteWaterArray.
     */
    @Override
    public void deleteWaterRecords(final WaterModel... waters) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfWaterModel_1.handleMultiple(waters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits every HrRecordModel row from a zero-argument query, re-running after writes to the
     * observed table.
     */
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

	/**
	 * Emits StepInfo rows for a query whose one argument is days; like queryMonthlySteps it reads
	 * columns by position.
	 */
	@Override
	public Flowable<List<StepInfo>> queryWeeklySteps(final int days) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		// The pooled query is sized for one argument and bound once; each re-run uses the same
		// days value.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, days);

		return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<StepInfo>>() {
			@Override
			public List<StepInfo> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Positions 0 to 3 must match step id, date, seconds and steps in the select
					// list, since no name check is done.
					final int _cursorIndexOfStepId = 0;
					final int _cursorIndexOfDate = 1;
					final int _cursorIndexOfSeconds = 2;
					final int _cursorIndexOfSteps = 3;
					final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final StepInfo _item;
						_item = new StepInfo();
						final long _tmpStepId;
						_tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
						_item.setStepId(_tmpStepId);
						final String _tmpDate;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmpDate = null;
						} else {
							_tmpDate = _cursor.getString(_cursorIndexOfDate);
						}
						_item.setDate(_tmpDate);
						final long _tmpSeconds;
						_tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
						_item.setSeconds(_tmpSeconds);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						_item.setSteps(_tmpSteps);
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
	 * Emits HrRecordModel rows for a two-argument query with start at index 1 and end at 2,
	 * columns resolved by name.
	 */
	@Override
	public Flowable<List<HrRecordModel>> queryHrBetween(final long start,
			final long end) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, start);
		_argIndex = 2;
		_statement.bindLong(_argIndex, end);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrRecordModel>>() {
			@Override
			public List<HrRecordModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final HrRecordModel _item;
						_item = new HrRecordModel();
						final long _tmpRecordTime;
						_tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
						_item.setRecordTime(_tmpRecordTime);
						final long _tmpDataChangesTime;
						_tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
						_item.setDataChangesTime(_tmpDataChangesTime);
						final long _tmpIdByInsertTime;
						_tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
						_item.setIdByInsertTime(_tmpIdByInsertTime);
						final int _tmpBpm;
						_tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
						_item.setBpm(_tmpBpm);
						final boolean _tmpIsDeleted;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
						_tmpIsDeleted = _tmp != 0;
						_item.setDeleted(_tmpIsDeleted);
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

	/**
	 * Emits StepInfo rows for a two-argument query with start at index 1 and end at 2, columns
	 * resolved by name.
	 */
	@Override
	public Flowable<List<StepInfo>> queryStepsBetween(final long start,
			final long end) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, start);
		_argIndex = 2;
		_statement.bindLong(_argIndex, end);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<StepInfo>>() {
			@Override
			public List<StepInfo> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final StepInfo _item;
						_item = new StepInfo();
						final long _tmpStepId;
						_tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
						_item.setStepId(_tmpStepId);
						final String _tmpDate;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmpDate = null;
						} else {
							_tmpDate = _cursor.getString(_cursorIndexOfDate);
						}
						_item.setDate(_tmpDate);
						final long _tmpSeconds;
						_tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
						_item.setSeconds(_tmpSeconds);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						_item.setSteps(_tmpSteps);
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
	 * Emits WaterModel rows for a query whose one argument is days, reading columns by fixed
	 * position.
	 */
	@Override
	public Flowable<List<WaterModel>> observeDailyWaterTotals(final int days) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, days);

		return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
			@Override
			public List<WaterModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Positions 0, 1 and 2 must hold record time, change time and cup volume in
					// that order; a select list built from aggregates has to keep that order for
					// the values to land correctly.
					final int _cursorIndexOfRecordTime = 0;
					final int _cursorIndexOfDataChangesTime = 1;
					final int _cursorIndexOfCupVol = 2;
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
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Emits every HrvRecordModel row from a zero-argument query, re-running after writes to the
	 * observed table.
	 */
	@Override
	public Flowable<List<HrvRecordModel>> queryAllHrv() {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 0);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrvRecordModel>>() {
			@Override
			public List<HrvRecordModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final HrvRecordModel _item;
						_item = new HrvRecordModel();
						final long _tmpRecordTime;
						_tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
						_item.setRecordTime(_tmpRecordTime);
						final long _tmpDataChangesTime;
						_tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
						_item.setDataChangesTime(_tmpDataChangesTime);
						final long _tmpIdByInsertTime;
						_tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
						_item.setIdByInsertTime(_tmpIdByInsertTime);
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfRrdata)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getString(_cursorIndexOfRrdata);
						}
						// The rrdata text is parsed back by Converters.parseRrdata, the inverse of
						// the rrDataToString call used on insert.
						_item.setRrdata(Converters.parseRrdata(_tmp));
						final int _tmpPulse;
						_tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
						_item.setPulse(_tmpPulse);
						final float _tmpQuality;
						_tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
						_item.setQuality(_tmpQuality);
						final float _tmpStress;
						_tmpStress = _cursor.getFloat(_cursorIndexOfStress);
						_item.setStress(_tmpStress);
						final float _tmpEnergy;
						_tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
						_item.setEnergy(_tmpEnergy);
						final float _tmpHealth;
						_tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
						_item.setHealth(_tmpHealth);
						final float _tmpSdnn;
						_tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
						_item.setSdnn(_tmpSdnn);
						final float _tmpRmssd;
						_tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
						_item.setRmssd(_tmpRmssd);
						final float _tmpAmo;
						_tmpAmo = _cursor.getFloat(_cursorIndexOfAmo);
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
						final boolean _tmpIsDeleted;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
						_tmpIsDeleted = _tmp_1 != 0;
						_item.setDeleted(_tmpIsDeleted);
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

    /**
     * Emits every MoodModel row from a zero-argument query; the trailing comma in the table array
     * still leaves one observed table.
     */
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
                        // Nullable mood text is copied inline, with NULL mapped to null before
                        // getString is called.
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

    /**
     * Emits HrvRecordModel rows for a two-argument query with startTime at index 1 and endTime at
     * 2.
     */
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
                        _item.setRrdata(Converters.parseRrdata(_tmp));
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

    /**
     * Emits WaterModel rows for a two-argument query with startTime at index 1 and endTime at 2,
     * columns resolved by name.
     */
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

    /**
     * Emits WaterModel rows for a query whose one argument is count, reading the three columns by
     * position.
     */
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
                        // getLong and getFloat at fixed positions do no name check, so a NULL in
                        // these columns goes straight to the setters without an isNull test.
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

    /**
     * Emits WaterModel rows for a query whose one argument is count, mapped by position exactly as
     * in queryWeeklyWater.
     */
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

    /**
     * Updates every BmiRecordModel in the list inside one transaction, using the same adapter as
     * updateBmi.
     */
    @Override
    public void updateBmiList(final List<BmiRecordModel> model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBmiRecordModel.handleMultiple(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates alarms matched by record time inside one transaction; a change to the open flag or
     * alarm type reaches queryAlarms subscribers through table invalidation.
     */
    @Override
    public void updateAlarm(final AlarmModel... alarmModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAlarmModel.handleMultiple(alarmModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates water rows matched by record time inside one transaction.
     */
    @Override
    public void updateWater(final WaterModel... waterModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfWaterModel.handleMultiple(waterModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates every HrvRecordModel in the list with the UPDATE OR REPLACE statement, all inside
     * one transaction.
     */
    @Override
    public void updateHrvList(final List<HrvRecordModel> hrvRecordList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHrvRecordModel.handleMultiple(hrvRecordList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of updateHrvList, sharing the same update adapter and transaction handling.
     */
    @Override
    public void updateHrv(final HrvRecordModel... hrvRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHrvRecordModel.handleMultiple(hrvRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
