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

import io.reactivex.b0_2;
import io.reactivex.l_2;
import io.reactivex.s_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the step, water, alarm, mood, BMI, blood pressure, blood sugar, heart rate, HRV and
 * challenge tables. Time columns used for bucketing are epoch milliseconds and are divided by 1000
 * before SQLite's 'unixepoch' modifier, so every day, week and month bucket is cut in UTC.
 */
@Dao
public abstract class HealthRecordDao {
    /**
     * REPLACE deletes any row with the same primary key and writes the new one, so re-inserting an
     * edited StepInfo overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStep(StepInfo... stepInfoList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateStep(StepInfo... stepInfoList);

    @Delete
    public abstract void deleteStepList(List<StepInfo> stepInfoList);

    /**
     * When several rows share the date, the one with the highest stepId comes first.
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract l_2<StepInfo> queryStepByDate(String date);

    public b0_2<StepInfo> getStepByDate(String date) {
        return queryStepByDate(date).L7();
    }

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract l_2<List<StepInfo>> queryAllSteps();

    public b0_2<List<StepInfo>> getAllSteps() {
        return queryAllSteps().L7();
    }

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC limit (:count)")
    public abstract l_2<List<StepInfo>> queryRecentSteps(int count);

    public b0_2<List<StepInfo>> getRecentSteps(int count) {
        return queryRecentSteps(count).L7();
    }

    /**
     * One row per strftime('%W') week number, with seconds and steps summed. Example: stepId
     * 1700000000000 ms becomes 1700000000 s before formatting. stepId and date are not aggregated,
     * so they come from one row of the group, and the limit counts weeks, not rows.
     */
    @Query("SELECT stepId, date, SUM(seconds) as seconds, SUM(steps) as steps FROM StepInfo GROUP BY strftime('%W', stepId / 1000, 'unixepoch') ORDER BY stepId DESC limit (:count)")
    public abstract l_2<List<StepInfo>> queryWeeklySteps(int count);

    public b0_2<List<StepInfo>> getWeeklySteps(int count) {
        return queryWeeklySteps(count).L7();
    }

    /**
     * Both bounds are inclusive, unlike the water and mood ranges.
     */
    @Query("SELECT * FROM StepInfo WHERE stepId  >= (:start) and stepId <= (:end) ORDER BY stepId DESC")
    public abstract l_2<List<StepInfo>> queryStepsBetween(long start, long end);

    public b0_2<List<StepInfo>> getStepsBetween(long start, long end) {
        return queryStepsBetween(start, end).L7();
    }

    /**
     * The 'YYYY-MM' key keeps the same month of different years apart; the limit counts months.
     */
    @Query("SELECT stepId, date, SUM(seconds) as seconds, SUM(steps) as steps FROM StepInfo GROUP BY strftime('%Y-%m', stepId / 1000, 'unixepoch') ORDER BY stepId DESC limit (:count)")
    public abstract l_2<List<StepInfo>> queryMonthlySteps(int count);

    public b0_2<List<StepInfo>> getMonthlySteps(int count) {
        return queryMonthlySteps(count).L7();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWater(WaterModel... waterModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterList(List<WaterModel> waterModels);

    /**
     * Deletes every row whose recordTime matches, so two records with the same time are removed
     * together.
     */
    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWater(long primaryKey);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWater(WaterModel... waterModels);

    @Delete
    public abstract void deleteWaterRecords(WaterModel... waterModels);

    /**
     * Rows with zero cupVol are dropped before the limit is applied, so count means non-empty
     * cups.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract l_2<List<WaterModel>> queryRecentWater(int count);

    public b0_2<List<WaterModel>> getRecentWater(int count) {
        return queryRecentWater(count).L7();
    }

    /**
     * One row per UTC day with cupVol summed, so zero-volume rows leave totals unchanged.
     * recordTime and dataChangesTime come from one row of that day.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract l_2<List<WaterModel>> observeDailyWaterTotals(int count);

    public b0_2<List<WaterModel>> getDailyWaterTotals(int count) {
        return observeDailyWaterTotals(count).L7();
    }

    /**
     * Blocking call that runs on the caller's thread. Groups by day without SUM, so each row's
     * cupVol is a single record's value, not the day's total.
     */
    @Query("SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract List<WaterModel> queryWaterByDay(int count);

    public List<WaterModel> getWaterByDay(int count) {
        return queryWaterByDay(count);
    }

    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract l_2<List<WaterModel>> queryWeeklyWater(int count);

    public b0_2<List<WaterModel>> getWeeklyWater(int count) {
        return queryWeeklyWater(count).L7();
    }

    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract l_2<List<WaterModel>> queryMonthlyWater(int count);

    public b0_2<List<WaterModel>> getMonthlyWater(int count) {
        return queryMonthlyWater(count).L7();
    }

    /**
     * Half-open range: startTime is included and endTime excluded, so adjacent ranges never count
     * a record twice.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract l_2<List<WaterModel>> queryWaterBetween(long startTime, long endTime);

    public b0_2<List<WaterModel>> getWaterBetween(long startTime, long endTime) {
        return queryWaterBetween(startTime, endTime).L7();
    }

    /**
     * Covers one day from its start; because the end is exclusive, a record exactly at the next
     * midnight belongs to the following day.
     */
    public b0_2<List<WaterModel>> getTodayWater() {
        long start = DateUtils.getDayStart(System.currentTimeMillis());

        // 86400000 ms = one day
        return queryWaterBetween(start, 86400000L + start).L7();
    }

    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarm(long primaryKey);
    /**
     * Leaves out alarm types 4 and 7 and returns at most the 50 newest.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 AND alarmType != 7 ORDER BY recordTime DESC LIMIT 50")
    public abstract l_2<List<AlarmModel>> queryAlarms();

    public b0_2<List<AlarmModel>> getAlarms() {
        return queryAlarms().L7();
    }

    // 获取除type7以外的所有闹钟
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 7 ORDER BY recordTime DESC LIMIT 50")
    public abstract l_2<List<AlarmModel>> queryAlarmsExcludingType7();

    public b0_2<List<AlarmModel>> getAlarmsExcludingType7() {
        return queryAlarmsExcludingType7().L7();
    }

    /**
     * Same filter and cap as queryAlarmsExcludingType7 with a different return type; a change to
     * one query should go into the other too.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 7 ORDER BY recordTime DESC LIMIT 50")
    public abstract s_2<List<AlarmModel>> streamAlarmsExcludingType7();

    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 50")
    public abstract l_2<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);

    public b0_2<List<AlarmModel>> getAlarmsByType(@MainFunctionID int alarmType) {
        return queryAlarmsByType(alarmType).L7();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarm(AlarmModel... alarmModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarm(AlarmModel... alarmModel);

    @Delete
    public abstract void deleteMood(MoodModel... moodModels);

    @Query("SELECT * FROM MoodModel ORDER BY recordTime DESC")
    public abstract l_2<List<MoodModel>> queryAllMood();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMood(MoodModel... moodModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMoodList(List<MoodModel> models);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMood(MoodModel... moodModels);

    @Query("SELECT * FROM MoodModel where recordTime == (:primaryKey)")
    public abstract l_2<List<MoodModel>> queryMoodByTime(long primaryKey);

    @Query("SELECT * FROM MoodModel where recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract l_2<List<MoodModel>> queryMoodBetween(long startTime, long endTime);

    public b0_2<List<MoodModel>> getMoodBetween(long startTime, long endTime) {
        return queryMoodBetween(startTime, endTime).L7();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiList(List<BmiRecordModel> bmiRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmi(BmiRecordModel... bpRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiList(List<BmiRecordModel> bmiRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmi(BmiRecordModel... bpRecord);
    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmi(long primaryKey);

    @Delete
    public abstract void deleteBmiList(List<BmiRecordModel> bmiRecordList);

    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract l_2<Integer> queryBmiCount();

    public b0_2<Integer> getBmiCount() {
        return queryBmiCount().L7();
    }

    /**
     * Filters and sorts on dataChangesTime, not recordTime, with both bounds inclusive; recordTime
     * only breaks ties.
     */
    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<BmiRecordModel>> queryBmiBetween(long start, long end);

    public b0_2<List<BmiRecordModel>> getBmiBetween(long start, long end) {
        return queryBmiBetween(start, end).L7();
    }

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<BmiRecordModel>> queryAllBmi();

    public b0_2<List<BmiRecordModel>> getAllBmi() {
        return queryAllBmi().L7();
    }

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract l_2<List<BmiRecordModel>> queryRecentBmi(int limit);

    public b0_2<List<BmiRecordModel>> getRecentBmi(int limit) {
        return queryRecentBmi(limit).L7();
    }

    /**
     * Limit 1, so an empty table gives an empty list, not a null.
     */
    public b0_2<List<BmiRecordModel>> getLatestBmi() {
        return queryRecentBmi(1).L7();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpList(List<BpRecordModel> sleepRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBp(BpRecordModel... bpRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpList(List<BpRecordModel> bpRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBp(BpRecordModel... bpRecord);
    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBp(long primaryKey);

    @Delete
    public abstract void deleteBpList(List<BpRecordModel> bpRecordList);

    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract l_2<Integer> queryBpCount();

    public b0_2<Integer> getBpCount() {
        return queryBpCount().L7();
    }

    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<BpRecordModel>> queryBpBetween(long start, long end);

    public b0_2<List<BpRecordModel>> getBpBetween(long start, long end) {
        return queryBpBetween(start, end).L7();
    }

    /**
     * Capped at 10000 rows, unlike the other get-all queries, which have no limit.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract l_2<List<BpRecordModel>> queryAllBp();

    public b0_2<List<BpRecordModel>> getAllBp() {
        return queryAllBp().L7();
    }

    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract l_2<List<BpRecordModel>> queryRecentBp(int limit);

    public b0_2<List<BpRecordModel>> getRecentBp(int limit) {
        return queryRecentBp(limit).L7();
    }

    public b0_2<List<BpRecordModel>> getLatestBp() {
        return queryRecentBp(1).L7();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsList(List<BsRecordModel> bsRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBs(BsRecordModel... bsRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsList(List<BsRecordModel> bsRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBs(BsRecordModel... bsRecord);
    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBs(long primaryKey);

    @Delete
    public abstract void deleteBsList(List<BsRecordModel> bsRecordList);

    //State是BloodSugarState的常量
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<BsRecordModel>> queryBsByState(@BloodSugarState int state);

    public b0_2<List<BsRecordModel>> getBsByState(@BloodSugarState int state) {
        return queryBsByState(state).L7();
    }

    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<BsRecordModel>> queryBsBetween(long start, long end);

    public b0_2<List<BsRecordModel>> getBsBetween(long start, long end) {
        return queryBsBetween(start, end).L7();
    }

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract l_2<Integer> queryBsCount();

    public b0_2<Integer> getBsCount() {
        return queryBsCount().L7();
    }
    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<BsRecordModel>> queryAllBs();

    public b0_2<List<BsRecordModel>> getAllBs() {
        return queryAllBs().L7();
    }

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract l_2<List<BsRecordModel>> queryRecentBs(int limit);

    public b0_2<List<BsRecordModel>> getRecentBs(int limit) {
        return queryRecentBs(limit).L7();
    }

    public b0_2<List<BsRecordModel>> getLatestBs() {
        return queryRecentBs(1).L7();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrList(List<HrRecordModel> hrRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHr(HrRecordModel... hrRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrList(List<HrRecordModel> hrRecordList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHr(HrRecordModel... hrRecord);
    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHr(long primaryKey);

    @Delete
    public abstract void deleteHrList(List<HrRecordModel> hrRecordList);

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract l_2<Integer> queryHrCount();

    public b0_2<Integer> getHrCount() {
        return queryHrCount().L7();
    }

    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<HrRecordModel>> queryHrBetween(long start, long end);

    public b0_2<List<HrRecordModel>> getHrBetween(long start, long end) {
        return queryHrBetween(start, end).L7();
    }

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<HrRecordModel>> queryAllHr();

    public b0_2<List<HrRecordModel>> getAllHr() {
        return queryAllHr().L7();
    }

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract l_2<List<HrRecordModel>> queryRecentHr(int limit);

    public b0_2<List<HrRecordModel>> getRecentHr(int limit) {
        return queryRecentHr(limit).L7();
    }

    public b0_2<List<HrRecordModel>> getLatestHr() {
        return queryRecentHr(1).L7();
    }
    /**
     * Static and routed through the repository's DAO, so the deferred save does not hold this
     * instance.
     */
    private static void saveHrvRecords(ArrayList<HrvRecordModel> rows) {
        BpRecordRepository.getInstance().getBpDao().insertHrvList(rows);
    }

    // Computes HRV values for records with RR data but no energy yet, then saves them in the background
    private void computeMissingHrvEnergy(List<HrvRecordModel> list) {
        // Only records changed below go in here, so untouched rows are not rewritten.
        ArrayList<HrvRecordModel> updatedRows = new ArrayList<>();
        for (HrvRecordModel record : list) {
            // Without RR data nothing can be computed, so such records are left as they are.
            if (record.getRrdata() == null) continue;
            // Energy below 0.001f counts as not yet computed, which covers zero and negative
            // values.
            if (record.getEnergy() < 0.001f) {
                HrvCalculator.fillRecord(record.getRrdata(), record);
                updatedRows.add(record);
            }
        }
        // Scheduled on every call, even when updatedRows is empty. The records were filled on the
        // emitting thread before this save starts.
        ThreadUtils.runOnIoThread(() -> saveHrvRecords(updatedRows));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvList(List<HrvRecordModel> hrvRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrv(HrvRecordModel... hrvRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenge(ChallengeModel... challengeModels);

    /**
     * Only rows with isInstance 0; the isInstance 1 rows are read by the type-filtered queries.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract l_2<List<ChallengeModel>> observeChallenges();

    public b0_2<List<ChallengeModel>> getChallenges() {
        return observeChallenges().L7();
    }

    /**
     * Blocking variant of observeChallenges; runs on the caller's thread.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryChallenges();

    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract l_2<List<ChallengeModel>> observeChallengesByType(int type);

    public b0_2<List<ChallengeModel>> getChallengesByType(int type) {
        return observeChallengesByType(type).L7();
    }

    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryInstanceChallenges();

    /**
     * Removes only isInstance 1 rows of that type; isInstance 0 rows of the same type stay.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteInstanceChallengesByType(int type);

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
    @Query("DELETE FROM HRV_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrv(long primaryKey);

    @Delete
    public abstract void deleteHrvList(List<HrvRecordModel> hrvRecordList);

    @Query("SELECT COUNT(*) FROM HRV_Record")
    public abstract l_2<Integer> queryHrvCount();

    public b0_2<Integer> getHrvCount() {
        return queryHrvCount().L7();
    }

    @Query("SELECT * FROM HRV_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<HrvRecordModel>> queryHrvBetween(long start, long end);

    public b0_2<List<HrvRecordModel>> getHrvBetween(long start, long end) {
        return queryHrvBetween(start, end).L7();
    }

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract l_2<List<HrvRecordModel>> queryAllHrv();

    public b0_2<List<HrvRecordModel>> getAllHrv() {
        // Records missing HRV values are filled in the emitted list itself, so subscribers see the
        // filled values and the save happens afterwards in the background.
        return queryAllHrv().L7().doOnNext(list -> computeMissingHrvEnergy(list));
    }

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract l_2<List<HrvRecordModel>> queryRecentHrv(int limit);

    public b0_2<List<HrvRecordModel>> getRecentHrv(int limit) {
        // Same back-fill as getAllHrv, applied only to the rows within the limit.
        return queryRecentHrv(limit).L7().doOnNext(list -> computeMissingHrvEnergy(list));
    }

    public b0_2<List<HrvRecordModel>> getLatestHrv() {
        // Back-fills at most the single newest record.
        return queryRecentHrv(1).L7().doOnNext(list -> computeMissingHrvEnergy(list));
    }

    // Intentionally does nothing
    public void noOp() {}

}
