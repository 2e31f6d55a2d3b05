/*
 * Single access point for health records, alarms, steps, water, moods and chat messages stored in
 * one Room database. The database and its two DAOs are created lazily on first use and cached in
 * fields, and getInstance hands out one shared repository. Read methods mostly return DAO
 * Observables unchanged; the step and water summaries and getCurrentMood also compose
 * RxTransformers.applySchedulers. Writes of alarms, steps, water and moods are handed to
 * ThreadUtils.runOnIoThread through private Sync helpers, while the chat writes call the DAO
 * directly on the caller's thread.
 */
package com.welvavik.pressure.bp.repository;

import android.content.Context;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.ChatMessageDao;
import com.welvavik.pressure.bp.db.HealthRecordDao;
import com.welvavik.pressure.bp.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

import rx.RxTransformers;

public class BpRecordRepository {
    private BPRecordDb database;

    private HealthRecordDao bpRecordDao;
    private ChatMessageDao chatDao;
    private static BpRecordRepository instance;

    private BPRecordDb getDatabase() {
        if (database == null) {
            // Migrations are registered for every step from version 1 to 7; a version jump without
            // a registered path drops and recreates all tables instead of failing.
            database = Room.databaseBuilder(App.context(), BPRecordDb.class, StringDecoder.decode("", "")).fallbackToDestructiveMigration()
                    .addMigrations(BPRecordDb.migration1To2)
                    .addMigrations(BPRecordDb.migration2To3)
                    .addMigrations(BPRecordDb.migration3To4)
                    .addMigrations(BPRecordDb.migration4To5)
                    .addMigrations(BPRecordDb.migration5To6)
                    .addMigrations(BPRecordDb.migration6To7)
                    .build();
        }
        return database;
    }

    /**
     * The double-checked lock creates the instance once; later calls return the same object
     * without taking the lock.
     */
    public static BpRecordRepository getInstance() {
        if (instance == null) {
            synchronized (BpRecordRepository.class) {
                if (instance == null) {
                    instance = new BpRecordRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Range reads such as this one return the DAO Observable untouched, which leaves the choice of
     * schedulers to the subscriber.
     */
    public Observable<List<HrRecordModel>> getHrRecords(long start, long end) {
        return getBpDao().getHrBetween(start, end);
    }

    public Observable<List<HrvRecordModel>> getHrvRecords(long begin, long end) {
        return getBpDao().getHrvBetween(begin, end);
    }

    /**
     * Wraps the day's mood list so that getCurrentMood emits its first element, or
     * MoodModel.createEmpty() when the list is null or empty.
     */
    private ObservableSource<MoodModel> firstMoodOrEmpty(final List<MoodModel> items) throws Exception {
        return Observable.create(new FirstMoodEmitter(this, items));
    }

    private void insertAlarmsSync(AlarmModel[] alarmModels) {
        getBpDao().insertAlarm(alarmModels);
    }

    private void insertStepSync(StepInfo info) {
        getBpDao().insertStep(info);
    }

    private void deleteWatersSync(WaterModel[] waters) {
        getBpDao().deleteWaterRecords(waters);
    }

    private void insertWaterSync(WaterModel[] waters) {
        getBpDao().insertWater(waters);
    }

    private void insertMoodsSync(MoodModel[] moodModel) {
        getBpDao().insertMood(moodModel);
    }

    public Observable<List<MoodModel>> getMoods(long start, long end) {
        return getBpDao().getMoodBetween(start, end);
    }

    public Observable<List<AlarmModel>> getAlarms() {
        return getBpDao().getAlarms();
    }

    public Observable<List<BpRecordModel>> getBpRecords(long start, long end) {
        return getBpDao().getBpBetween(start, end);
    }

    public Observable<List<HrRecordModel>> getHrRecordsAll() {
        return getBpDao().getAllHr();
    }

    /**
     * Type codes 7 and 8 are passed as fixed literals; getAlarmsByTypeValue runs the same query
     * for any type.
     */
    public Observable<List<AlarmModel>> getAlarmsByType7() {
        return getBpDao().getAlarmsByType(7);
    }

    public Observable<List<AlarmModel>> getAlarmsByType8() {
        return getBpDao().getAlarmsByType(8);
    }

    /**
     * Unlike the plain range queries, the step and water summary reads compose applySchedulers, so
     * their threading is set here rather than by the caller.
     */
    public Observable<List<StepInfo>> getStepInfoTop(int line) {
        return getBpDao().getRecentSteps(line).compose(RxTransformers.applySchedulers());
    }

    private void insertWaterListSync(List<WaterModel> waters) {
        getBpDao().insertWaterList(waters);
    }

    private void updateAlarmSync(AlarmModel model) {
        getBpDao().updateAlarm(model);
    }

    private void updateStepSync(StepInfo model) {
        getBpDao().updateStep(model);
    }

    public Observable<List<StepInfo>> getStepInfoList(int limit) {
        return getBpDao().getWeeklySteps(limit).compose(RxTransformers.applySchedulers());
    }

    public Observable<List<StepInfo>> getStepInfoMonthly(int count) {
        return getBpDao().getMonthlySteps(count).compose(RxTransformers.applySchedulers());
    }

    public Observable<MoodModel> getCurrentMood() {
        // Bounds the query to today: the day start of the current time, then getDayEnd of that
        // start. The stream is subscribed on the io scheduler, each emitted list becomes one
        // MoodModel through firstMoodOrEmpty, and applySchedulers is applied last.
        long time = DateUtils.getDayStart(System.currentTimeMillis());
        return getBpDao().getMoodBetween(time, DateUtils.getDayEnd(time)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(moodModels -> firstMoodOrEmpty(moodModels)).compose(RxTransformers.applySchedulers());
    }

    public Observable<List<WaterModel>> getWaterList(int days) {
        return getBpDao().getDailyWaterTotals(days).compose(RxTransformers.applySchedulers());
    }

    public Observable<StepInfo> getCurrentStepInfo() {
        // Today's step row is looked up by the date string that DateUtils.formatDate produces for
        // the current time, not by a time range.
        String dateStr = DateUtils.formatDate(System.currentTimeMillis());
        return getBpDao().getStepByDate(dateStr).compose(RxTransformers.applySchedulers());
    }

    public Observable<List<WaterModel>> getWaterRecords() {
        return getBpDao().getTodayWater().compose(RxTransformers.applySchedulers());
    }

    public Observable<List<AlarmModel>> getAlarmsByType4() {
        return getBpDao().getAlarmsByType(4);
    }


    public Observable<List<WaterModel>> getWaterList(long start, long end) {
        return getBpDao().getWaterBetween(start, end);
    }

    public Observable<List<WaterModel>> getWaterRecordsMonthly(int count) {
        return getBpDao().getMonthlyWater(count).compose(RxTransformers.applySchedulers());
    }

    public Observable<List<WaterModel>> getWaterRecordsWeekly(int count) {
        return getBpDao().getWeeklyWater(count).compose(RxTransformers.applySchedulers());
    }

    public List<ChatMessage> getChatMessages(String chatId, int limit) {
        // Returns a plain List, so the DAO query runs on the calling thread.
        return getChatDao().getRecentMessages(chatId, limit);
    }

    /**
     * Built on the first call from the database's getBpRecordDao and then cached; it is public, so
     * callers can reach DAO methods this class does not wrap.
     */
    public com.welvavik.pressure.bp.db.HealthRecordDao getBpDao() {
        if (bpRecordDao == null) {
            bpRecordDao = getDatabase().getBpRecordDao();
        }
        return bpRecordDao;
    }

    public Observable<List<ChatMessage>> getAllChatMessages() {
        return getChatDao().getChatSummaries();
    }

    /**
     * The chat DAO comes from getOtherRecordDao of the same database and is cached in the same way
     * as the health DAO.
     */
    public ChatMessageDao getChatDao() {
        if (chatDao == null) {
            chatDao = getDatabase().getOtherRecordDao();
        }
        return chatDao;
    }

    // 根据chatId获取聊天消息
    public Observable<List<ChatMessage>> getChatMessagesFlow(String chatId) {
        return getChatDao().getChatMessages(chatId);
    }

    public void insertDefaultAlarms() {
        // The first three date fields of the current time are reused with a fixed hour and minute,
        // so every default alarm falls on today.
        int[] dateFields = DateUtils.getDateFields(System.currentTimeMillis());
        AlarmModel sleepModel = new AlarmModel(3);
        sleepModel.setAlarmTime(DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 16, 0));
        sleepModel.setOpen(true);
        sleepModel.setAlarmTags(StringDecoder.decode("", ""));
        // Record times are staggered 10 seconds apart, from now minus 50 s here to now minus 10 s
        // for the type 8 alarm, which gives the five alarms distinct, ordered record times.
        sleepModel.setRecordTime(System.currentTimeMillis() - 50000L);

        AlarmModel lunch = new AlarmModel(0);
        lunch.setOpen(true);
        lunch.setAlarmTags(StringDecoder.decode("", ""));
        lunch.setRecordTime(System.currentTimeMillis() - 40000L);
        lunch.setAlarmTime(DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 12, 0));

        AlarmModel dinner = new AlarmModel(1);
        dinner.setOpen(true);
        dinner.setAlarmTags(StringDecoder.decode("", ""));
        dinner.setRecordTime(System.currentTimeMillis() - 30000L);
        dinner.setAlarmTime(DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 14, 0));

        AlarmModel breakfast = new AlarmModel(2);
        breakfast.setAlarmTime(DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 11, 0));
        breakfast.setOpen(true);
        breakfast.setAlarmTags(StringDecoder.decode("", ""));
        breakfast.setRecordTime(System.currentTimeMillis() - 20000L);

        Context ctx = App.context();
        int defaultMinutes = AppSettings.getRemindTimeMinutesC(ctx);


        AlarmModel model = new AlarmModel(8);
        model.setOpen(true);
        model.setAlarmTags(StringDecoder.decode("", ""));
        model.setRecordTime(System.currentTimeMillis() - 10000L);
        // The type 8 time comes from a stored minute-of-day setting: for example, 510 minutes
        // gives hour 510 / 60 = 8 and minute 510 % 60 = 30, so 08:30.
        model.setAlarmTime(DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], defaultMinutes / 60, defaultMinutes % 60));

        // All five alarms go into one insertAlarm call through saveAlarms, which hands the call to
        // ThreadUtils.runOnIoThread.
        saveAlarms(model, breakfast, dinner, lunch, sleepModel);

    }

    /**
     * Returns a plain List rather than an Observable, so the query runs synchronously on the
     * calling thread.
     */
    public List<WaterModel> getWaterTopN(int count) {
        return getBpDao().getWaterByDay(count);
    }

    public Observable<List<AlarmModel>> getAlarmsByTypeValue(int type) {
        return getBpDao().getAlarmsByType(type);
    }

    public Observable<List<WaterModel>> getWaterRecentDays(int limit) {
        return getBpDao().getRecentWater(limit).compose(RxTransformers.applySchedulers());
    }

    public Single<List<AlarmModel>> getAlarmsFlow() {
        // Returns a Single, so each subscriber receives one result or an error.
        return getBpDao().streamAlarmsExcludingType7();
    }

    public Observable<List<MoodModel>> getMoodsFlow() {
        return getBpDao().queryAllMood().toObservable();
    }

    public Observable<List<AlarmModel>> getAlarmsAll() {
        return getBpDao().getAlarmsExcludingType7();
    }

    public Observable<List<BmiRecordModel>> getBmiRecords() {
        return getBpDao().getAllBmi();
    }

    public Observable<List<StepInfo>> getStepInfoAll() {
        return getBpDao().getAllSteps();
    }



    public Observable<List<MoodModel>> getMoodById(long id) {
        return getBpDao().queryMoodByTime(id).toObservable();
    }

    public Observable<List<BsRecordModel>> getBsRecords() {
        return getBpDao().getAllBs();
    }

    public Observable<List<BmiRecordModel>> getBmiInRange(long from, long to) {
        return getBpDao().getBmiBetween(from, to);
    }

    public Observable<List<BpRecordModel>> getBpRecordsAll() {
        return getBpDao().getAllBp();
    }

    public Observable<List<BsRecordModel>> getBsInRange(long from, long to) {
        return getBpDao().getBsBetween(from, to);
    }

    public Observable<List<StepInfo>> getStepsInRange(long from, long to) {
        return getBpDao().getStepsBetween(from, to);
    }

    /**
     * Runs updateAlarm rather than insertAlarm; new alarms go through saveAlarms.
     */
    public void saveAlarm(AlarmModel model) {
        ThreadUtils.runOnIoThread(() -> updateAlarmSync(model));
    }

    public void deleteChatMessage(ChatMessage message) {
        // Chat writes call the DAO on the caller's thread, unlike the alarm, step, water and mood
        // writes.
        getChatDao().deleteMessage(message);
    }

    public void saveAlarms(AlarmModel... events) {
        // The lambda captures the varargs array and reads it when the IO task runs, not when this
        // method is called.
        ThreadUtils.runOnIoThread(() -> insertAlarmsSync(events));
    }

    public void saveWaters(WaterModel... events) {
        ThreadUtils.runOnIoThread(() -> insertWaterSync(events));
    }

    public void saveMoods(MoodModel... events) {
        ThreadUtils.runOnIoThread(() -> insertMoodsSync(events));
    }

    public void saveWaterList(List<WaterModel> events) {
        ThreadUtils.runOnIoThread(() -> {
            insertWaterListSync(events);
        });
    }

    public void deleteChat(String chatId) {
        getChatDao().deleteChat(chatId);
    }

    public void saveStepInfoItem(StepInfo model) {
        // This method updates an existing step row, while saveStepInfo below inserts one.
        ThreadUtils.runOnIoThread(() -> updateStepSync(model));
    }

    public void deleteWaters(WaterModel... events) {
        ThreadUtils.runOnIoThread(() -> deleteWatersSync(events));
    }

    public void saveStepInfo(StepInfo model) {
        ThreadUtils.runOnIoThread(() -> insertStepSync(model));
    }

    public void saveChatMessage(ChatMessage message) {
        getChatDao().insertMessage(message);
    }

    public void updateChatId(String oldChatId, String newChatId) {
        // The DAO's parameter order is the new id and then the old id, the reverse of this
        // method's order.
        getChatDao().updateChatId(newChatId, oldChatId);
    }
}
