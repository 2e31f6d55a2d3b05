/*
 * Gives Room read and write access to step, water, alarm, mood, BMI, BP, BS, HR, HRV and challenge
 * records, with one group of methods per table. Most reads are Room Flowable queries that emit
 * again whenever their table changes, and the public getX wrappers turn them into RxJava
 * Observables; a few synchronous List or Single queries read only once. Record tables are deleted
 * by recordTime and listed newest first by dataChangesTime, then recordTime. HRV reads pass each
 * emitted list through computeMissingHrvEnergy, which fills records lacking energy via
 * HrvCalculator and saves them on an IO thread through BpRecordRepository's DAO, so the same query
 * can emit once more.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.HrvCalculator;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class HealthRecordDao {
    /**
     * REPLACE means a StepInfo whose primary key already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStep(StepInfo... stepInfoList);

    /**
     * Update matches rows by primary key, so a StepInfo that is not stored yet is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateStep(StepInfo... stepInfoList);

    @Delete
    public abstract void deleteStepList(List<StepInfo> stepInfoList);

    /**
     * Room maps the first row of the result to the single StepInfo, which here is the highest
     * stepId for that date. When no row matches, Room's Flowable emits nothing instead of null.
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> queryStepByDate(String date);

    public Observable<StepInfo> getStepByDate(String date) {
        return queryStepByDate(date).toObservable();
    }

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryAllSteps();

    public Observable<List<StepInfo>> getAllSteps() {
        return queryAllSteps().toObservable();
    }

    /**
     * A negative count sets no limit in SQLite, so every row is returned.
     */
    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC limit (:count)")
    public abstract Flowable<List<StepInfo>> queryRecentSteps(int count);

    public Observable<List<StepInfo>> getRecentSteps(int count) {
        return queryRecentSteps(count).toObservable();
    }

    /**
     * One row per strftime('%Y-%W') year and week number, with seconds and steps summed. Example: stepId
     * 1700000000000 ms becomes 1700000000 s before formatting. stepId and date are not aggregated,
     * so they come from one row of the group, and the limit counts weeks, not rows.
     */
    @Query("SELECT stepId, date, SUM(seconds) as seconds, SUM(steps) as steps FROM StepInfo GROUP BY strftime('%Y-%W', stepId / 1000, 'unixepoch') ORDER BY stepId DESC limit (:count)")
    public abstract Flowable<List<StepInfo>> queryWeeklySteps(int count);

    public Observable<List<StepInfo>> getWeeklySteps(int count) {
        return queryWeeklySteps(count).toObservable();
    }

    /**
     * Both bounds are inclusive and are compared with stepId, which the grouping queries treat as
     * a millisecond timestamp.
     */
    @Query("SELECT * FROM StepInfo WHERE stepId  >= (:start) and stepId <= (:end) ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryStepsBetween(long start, long end);

    public Observable<List<StepInfo>> getStepsBetween(long start, long end) {
        return queryStepsBetween(start, end).toObservable();
    }

    /**
     * Works like the weekly query but keys groups by year and month. Without a 'localtime'
     * modifier, 'unixepoch' buckets by UTC, so a step near local midnight can fall into the
     * neighbouring month.
     */
    @Query("SELECT stepId, date, SUM(seconds) as seconds, SUM(steps) as steps FROM StepInfo GROUP BY strftime('%Y-%m', stepId / 1000, 'unixepoch') ORDER BY stepId DESC limit (:count)")
    public abstract Flowable<List<StepInfo>> queryMonthlySteps(int count);

    public Observable<List<StepInfo>> getMonthlySteps(int count) {
        return queryMonthlySteps(count).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWater(WaterModel... waterModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterList(List<WaterModel> waterModels);

    /**
     * Deletes by recordTime, the key these queries use for water rows. A time with no row deletes
     * nothing.
     */
    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWater(long primaryKey);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWater(WaterModel... waterModels);

    @Delete
    public abstract void deleteWaterRecords(WaterModel... waterModels);

    /**
     * Leaves out rows with cupVol of zero or less, so the limit counts only real drinks.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryRecentWater(int count);

    public Observable<List<WaterModel>> getRecentWater(int count) {
        return queryRecentWater(count).toObservable();
    }

    /**
     * Sums cupVol per UTC calendar day; for example, 250 and 300 on the same day give one row with
     * cupVol 550. Unlike queryRecentWater, rows with cupVol of zero or less are not filtered and
     * still enter the sum. recordTime and dataChangesTime come from one row of each day.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> observeDailyWaterTotals(int count);

    public Observable<List<WaterModel>> getDailyWaterTotals(int count) {
        return observeDailyWaterTotals(count).toObservable();
    }

    /**
     * Returns one whole, unsummed row per UTC day. It is a blocking read with no change tracking.
     */
    @Query("SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract List<WaterModel> queryWaterByDay(int count);

    public List<WaterModel> getWaterByDay(int count) {
        return queryWaterByDay(count);
    }

    /**
     * %W numbers Monday-based weeks from 00 to 53, and days before the year's first Monday fall in
     * week 00. Because the year is part of the key, a week that spans New Year splits into two
     * groups.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryWeeklyWater(int count);

    public Observable<List<WaterModel>> getWeeklyWater(int count) {
        return queryWeeklyWater(count).toObservable();
    }

    /**
     * Monthly totals are bucketed by UTC month, the same way as the weekly query.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryMonthlyWater(int count);

    public Observable<List<WaterModel>> getMonthlyWater(int count) {
        return queryMonthlyWater(count).toObservable();
    }

    /**
     * The window is half-open, so a drink at exactly endTime belongs to the next window. Rows with
     * cupVol of zero or less are excluded.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<WaterModel>> queryWaterBetween(long startTime, long endTime);

    public Observable<List<WaterModel>> getWaterBetween(long startTime, long endTime) {
        return queryWaterBetween(startTime, endTime).toObservable();
    }

    /**
     * DateUtils.getDayStart gives the start of the current day. For a start S, the window is [S, S
     * + 86400000), so the next day's first instant is not included.
     */
    public Observable<List<WaterModel>> getTodayWater() {
        long start = DateUtils.getDayStart(System.currentTimeMillis());

        // 86400000 ms = one day
        return queryWaterBetween(start, 86400000L + start).toObservable();
    }

    /**
     * Deletes the alarm whose recordTime equals primaryKey. If none matches, nothing happens.
     */
    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarm(long primaryKey);
    /**
     * Leaves out alarm types 4 and 7 and returns at most the 50 newest by recordTime.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 AND alarmType != 7 ORDER BY recordTime DESC LIMIT 50")
    public abstract Flowable<List<AlarmModel>> queryAlarms();

    public Observable<List<AlarmModel>> getAlarms() {
        return queryAlarms().toObservable();
    }

    // 获取除type7以外的所有闹钟
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 7 ORDER BY recordTime DESC LIMIT 50")
    public abstract Flowable<List<AlarmModel>> queryAlarmsExcludingType7();

    public Observable<List<AlarmModel>> getAlarmsExcludingType7() {
        return queryAlarmsExcludingType7().toObservable();
    }

    /**
     * Same filter as queryAlarmsExcludingType7, but the Single emits the result once and does not
     * follow later changes to ALARM_TABLE.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 7 ORDER BY recordTime DESC LIMIT 50")
    public abstract Single<List<AlarmModel>> streamAlarmsExcludingType7();

    /**
     * Returns at most the 50 newest alarms whose type equals alarmType.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 50")
    public abstract Flowable<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);

    public Observable<List<AlarmModel>> getAlarmsByType(@MainFunctionID int alarmType) {
        return queryAlarmsByType(alarmType).toObservable();
    }

    /**
     * An alarm with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarm(AlarmModel... alarmModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarm(AlarmModel... alarmModel);

    /**
     * Deletes each given mood by its primary key; models that are not stored are ignored.
     */
    @Delete
    public abstract void deleteMood(MoodModel... moodModels);

    /**
     * Returned as a Flowable directly, with no Observable wrapper in this DAO.
     */
    @Query("SELECT * FROM MoodModel ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryAllMood();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMood(MoodModel... moodModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMoodList(List<MoodModel> models);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMood(MoodModel... moodModels);

    /**
     * Matches recordTime exactly, so the list is empty when no mood has that time.
     */
    @Query("SELECT * FROM MoodModel where recordTime == (:primaryKey)")
    public abstract Flowable<List<MoodModel>> queryMoodByTime(long primaryKey);

    /**
     * The window is half-open, from startTime inclusive to endTime exclusive, with the newest
     * first.
     */
    @Query("SELECT * FROM MoodModel where recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryMoodBetween(long startTime, long endTime);

    public Observable<List<MoodModel>> getMoodBetween(long startTime, long endTime) {
        return queryMoodBetween(startTime, endTime).toObservable();
    }

    /**
     * Rows whose primary key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiList(List<BmiRecordModel> bmiRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmi(BmiRecordModel... bpRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiList(List<BmiRecordModel> bmiRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmi(BmiRecordModel... bpRecord);
    /**
     * Deletes the BMI row whose recordTime equals primaryKey.
     */
    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmi(long primaryKey);

    @Delete
    public abstract void deleteBmiList(List<BmiRecordModel> bmiRecordList);

    /**
     * Emits the row count again on every change to BMI_Record, and 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> queryBmiCount();

    public Observable<Integer> getBmiCount() {
        return queryBmiCount().toObservable();
    }

    /**
     * Filters on dataChangesTime, not recordTime, with both bounds inclusive. Rows with equal
     * dataChangesTime are ordered by recordTime.
     */
    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiBetween(long start, long end);

    public Observable<List<BmiRecordModel>> getBmiBetween(long start, long end) {
        return queryBmiBetween(start, end).toObservable();
    }

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryAllBmi();

    public Observable<List<BmiRecordModel>> getAllBmi() {
        return queryAllBmi().toObservable();
    }

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> queryRecentBmi(int limit);

    public Observable<List<BmiRecordModel>> getRecentBmi(int limit) {
        return queryRecentBmi(limit).toObservable();
    }

    /**
     * Emits a list of at most one record, which is empty when there is no BMI data rather than
     * null.
     */
    public Observable<List<BmiRecordModel>> getLatestBmi() {
        return queryRecentBmi(1).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpList(List<BpRecordModel> sleepRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBp(BpRecordModel... bpRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpList(List<BpRecordModel> bpRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBp(BpRecordModel... bpRecord);
    /**
     * Deletes the BP row whose recordTime equals primaryKey.
     */
    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBp(long primaryKey);

    @Delete
    public abstract void deleteBpList(List<BpRecordModel> bpRecordList);

    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> queryBpCount();

    public Observable<Integer> getBpCount() {
        return queryBpCount().toObservable();
    }

    /**
     * Both bounds apply to dataChangesTime and are inclusive.
     */
    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> queryBpBetween(long start, long end);

    public Observable<List<BpRecordModel>> getBpBetween(long start, long end) {
        return queryBpBetween(start, end).toObservable();
    }

    /**
     * Unlike the other all-row queries, this one is capped at the 10000 first rows in this
     * ordering.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> queryAllBp();

    public Observable<List<BpRecordModel>> getAllBp() {
        return queryAllBp().toObservable();
    }

    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> queryRecentBp(int limit);

    public Observable<List<BpRecordModel>> getRecentBp(int limit) {
        return queryRecentBp(limit).toObservable();
    }

    /**
     * Emits a one-element list holding the row first in dataChangesTime, then recordTime order, or
     * an empty list.
     */
    public Observable<List<BpRecordModel>> getLatestBp() {
        return queryRecentBp(1).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsList(List<BsRecordModel> bsRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBs(BsRecordModel... bsRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsList(List<BsRecordModel> bsRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBs(BsRecordModel... bsRecord);
    /**
     * Deletes the BS row whose recordTime equals primaryKey.
     */
    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBs(long primaryKey);

    @Delete
    public abstract void deleteBsList(List<BsRecordModel> bsRecordList);

    //State是BloodSugarState的常量
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsByState(@BloodSugarState int state);

    /**
     * Emits only rows whose state equals the given value, ordered newest first by dataChangesTime,
     * then recordTime.
     */
    public Observable<List<BsRecordModel>> getBsByState(@BloodSugarState int state) {
        return queryBsByState(state).toObservable();
    }

    /**
     * Both bounds apply to dataChangesTime and are inclusive.
     */
    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsBetween(long start, long end);

    public Observable<List<BsRecordModel>> getBsBetween(long start, long end) {
        return queryBsBetween(start, end).toObservable();
    }

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> queryBsCount();

    public Observable<Integer> getBsCount() {
        return queryBsCount().toObservable();
    }
    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryAllBs();

    public Observable<List<BsRecordModel>> getAllBs() {
        return queryAllBs().toObservable();
    }

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> queryRecentBs(int limit);

    public Observable<List<BsRecordModel>> getRecentBs(int limit) {
        return queryRecentBs(limit).toObservable();
    }

    /**
     * Emits a list of at most one BS record, which is empty when the table has none.
     */
    public Observable<List<BsRecordModel>> getLatestBs() {
        return queryRecentBs(1).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrList(List<HrRecordModel> hrRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHr(HrRecordModel... hrRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrList(List<HrRecordModel> hrRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHr(HrRecordModel... hrRecord);
    /**
     * Deletes the HR row whose recordTime equals primaryKey.
     */
    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHr(long primaryKey);

    @Delete
    public abstract void deleteHrList(List<HrRecordModel> hrRecordList);

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> queryHrCount();

    public Observable<Integer> getHrCount() {
        return queryHrCount().toObservable();
    }

    /**
     * Both bounds apply to dataChangesTime and are inclusive.
     */
    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrBetween(long start, long end);

    public Observable<List<HrRecordModel>> getHrBetween(long start, long end) {
        return queryHrBetween(start, end).toObservable();
    }

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryAllHr();

    public Observable<List<HrRecordModel>> getAllHr() {
        return queryAllHr().toObservable();
    }

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> queryRecentHr(int limit);

    public Observable<List<HrRecordModel>> getRecentHr(int limit) {
        return queryRecentHr(limit).toObservable();
    }

    /**
     * Emits a list of at most one HR record, which is empty when the table has none.
     */
    public Observable<List<HrRecordModel>> getLatestHr() {
        return queryRecentHr(1).toObservable();
    }
    /**
     * Writes through the DAO held by BpRecordRepository.getInstance() instead of this instance.
     * Its insertHrvList uses REPLACE, so each row overwrites the stored row with the same key.
     */
    private static void saveHrvRecords(ArrayList<HrvRecordModel> rows) {
        BpRecordRepository.getInstance().getBpDao().insertHrvList(rows);
    }

    // Computes HRV values for records with RR data but no energy yet, then saves them in the background
    private void computeMissingHrvEnergy(List<HrvRecordModel> list) {
        // Gathers only the rows this pass fills, so the write touches nothing else.
        ArrayList<HrvRecordModel> updatedRows = new ArrayList<>();
        for (HrvRecordModel record : list) {
            // A record without RR data has nothing to compute from, so its energy stays as it is.
            if (record.getRrdata() == null) continue;
            // Energy below 0.001 counts as not yet computed: 0.0 or 0.0005 are recomputed, while
            // 0.002 is kept.
            if (record.getEnergy() < 0.001f) {
                // The records saved are the same objects as those in the emitted list, so whatever
                // fillRecord sets on them is what gets written.
                HrvCalculator.fillRecord(record.getRrdata(), record);
                updatedRows.add(record);
            }
        }
        // Runs after the loop so the list is complete, and it runs even when the list is empty.
        // The write changes HRV_Record, so the observed HRV query may emit again. On that pass,
        // records whose energy is now at least 0.001 are skipped.
        ThreadUtils.runOnIoThread(() -> saveHrvRecords(updatedRows));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvList(List<HrvRecordModel> hrvRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrv(HrvRecordModel... hrvRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenge(ChallengeModel... challengeModels);

    /**
     * Lists rows with isInstance 0, newest challengeId first, and emits again on every change to
     * daily_challenge.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> observeChallenges();

    public Observable<List<ChallengeModel>> getChallenges() {
        return observeChallenges().toObservable();
    }

    /**
     * A blocking, one-time read of the same rows as observeChallenges.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryChallenges();

    /**
     * Lists only rows with isInstance 1 and the given challengeType.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> observeChallengesByType(int type);

    public Observable<List<ChallengeModel>> getChallengesByType(int type) {
        return observeChallengesByType(type).toObservable();
    }

    /**
     * A blocking read of every isInstance 1 row across all types.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryInstanceChallenges();

    /**
     * Deletes only isInstance 1 rows of this type. Rows with isInstance 0 of the same type are
     * kept.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteInstanceChallengesByType(int type);

    /**
     * Deletes by challengeId whatever the row's isInstance value is.
     */
    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallenge(long primaryKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallengeList(List<ChallengeModel> challengeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenge(ChallengeModel... challengeModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrvList(List<HrvRecordModel> hrvRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrv(HrvRecordModel... hrvRecord);
    /**
     * Deletes the HRV row whose recordTime equals primaryKey.
     */
    @Query("DELETE FROM HRV_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrv(long primaryKey);

    @Delete
    public abstract void deleteHrvList(List<HrvRecordModel> hrvRecordList);

    @Query("SELECT COUNT(*) FROM HRV_Record")
    public abstract Flowable<Integer> queryHrvCount();

    public Observable<Integer> getHrvCount() {
        return queryHrvCount().toObservable();
    }

    /**
     * Both bounds apply to dataChangesTime and are inclusive. Unlike the other HRV reads, this one
     * does not fill missing energy.
     */
    @Query("SELECT * FROM HRV_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryHrvBetween(long start, long end);

    public Observable<List<HrvRecordModel>> getHrvBetween(long start, long end) {
        return queryHrvBetween(start, end).toObservable();
    }

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryAllHrv();

    public Observable<List<HrvRecordModel>> getAllHrv() {
        // doOnNext runs computeMissingHrvEnergy on each emitted list before subscribers receive
        // it, and does so again on every later emission.
        return queryAllHrv().toObservable().doOnNext(list -> computeMissingHrvEnergy(list));
    }

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrvRecordModel>> queryRecentHrv(int limit);

    public Observable<List<HrvRecordModel>> getRecentHrv(int limit) {
        // Only the at most limit rows fetched here get missing energy filled, not the whole table.
        return queryRecentHrv(limit).toObservable().doOnNext(list -> computeMissingHrvEnergy(list));
    }

    public Observable<List<HrvRecordModel>> getLatestHrv() {
        // Fills missing energy on the single newest HRV record, if there is one, before it is
        // emitted.
        return queryRecentHrv(1).toObservable().doOnNext(list -> computeMissingHrvEnergy(list));
    }

    // Intentionally does nothing
    public void noOp() {}

}
