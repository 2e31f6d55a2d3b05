/*
 * Schedules and runs the wake-up alarm through WorkManager. nextAlarmTime picks the soonest future
 * trigger among open alarms from their hour, minute and weekly repeat pattern, scheduleWakeUp
 * enqueues one unique one-time request delayed until that moment, and doWork rings the alarm when
 * it fires. The static scheduledTriggerTime lets repeated schedule calls for the same moment be
 * skipped; cancelWakeUp and doWork reset it to -1 so the next schedule call is not skipped.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmRingtonePlayer;
import com.quametix.common.utils.LogUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 闹钟唤醒 Worker —— 使用 WorkManager 触发闹钟响铃。
 */
public class WakeUpAlarmWorker extends Worker {

    /**
     * Serves as both tag and unique work name; with REPLACE, at most one wake-up is pending under
     * it.
     */
    private static final String workName = StringDecoder.decode("", "");

    // 记录上次调度的触发时间戳，避免重复调度
    private static long scheduledTriggerTime = -1L;

    public WakeUpAlarmWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // ──────────────────────────── 公开 API ────────────────────────────

    /**
     * 计算所有开启闹钟中距当前时刻最近的触发时间戳（未来）。
     *
     * @param alarmList 本地所有闹钟
     * @return 最近触发时间戳，没有满足条件的闹钟返回 -1
     */
    public static long nextAlarmTime(List<AlarmModel> alarmList) {
        if (alarmList == null || alarmList.isEmpty()) return -1L;

        long nearest = -1L;
        // 当前时间字段 [year, month, day, hour, minute]
        int[] today = DateUtils.getDateFields(System.currentTimeMillis());
        // Calendar.DAY_OF_WEEK（1=SUN … 7=SAT）转 repeatDays 的下标 0=SUN … 6=SAT
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK); // 1-7

        for (AlarmModel item : alarmList) {
            if (!item.isOpen()) continue;

            // alarmTime 为毫秒时间戳，取 hour + minute
            int[] alarmFields = DateUtils.getDateFields(item.getAlarmTime());
            // Only the hour and minute of the stored timestamp are used; its date is ignored.
            int h = alarmFields[3];
            int m = alarmFields[4];

            long todayAt = DateUtils.toMillis(today[0], today[1], today[2], h, m);
            // repeatDays is read at indexes 0 to 6, so it must hold at least seven characters,
            // with '1' marking an enabled day.
            String repeatDays = item.getRepeatDays();

            // 规则1：当天还没响 → 放上当天
            boolean todayScheduled = repeatDays.charAt(dayOfWeek - 1) == '1';
            // Rule 1 applies only while the current time is strictly before h:m, so at 07:00 an
            // alarm set for 07:00 falls through to rule 2.
            if (todayScheduled && (today[3] < h || (today[3] == h && today[4] < m))) {
                if (nearest == -1L || nearest > todayAt) nearest = todayAt;
                continue;
            }

            // 规则2：今天已响/没响，找明天开始最近的一天
            for (int step = 0; step < 7; step++) {
                // On Monday (dayOfWeek 2), step 0 reads index 2, Tuesday, dated today + 1; step 6
                // reads index 1, Monday again, dated today + 7, which covers a weekly alarm whose
                // time already passed today.
                int nextDayIdx = (dayOfWeek + step) % 7; // 0=SUN … 6=SAT
                if (repeatDays.charAt(nextDayIdx) == '1') {
                    long nextTime = DateUtils.toMillis(today[0], today[1], today[2] + step + 1, h, m);
                    if (nearest == -1L || nearest > nextTime) nearest = nextTime;
                    // Only the first enabled day per alarm is taken, since every later step lies
                    // further away.
                    break;
                }
            }
        }

        return nearest;
    }

    /**
     * 使用 OneTimeWorkRequest + setInitialDelay 调度一次闹钟唤醒。
     *
     * @param context       Context
     * @param triggerTimeMs 目标触发时间戳（毫秒）
     */
    public static void scheduleWakeUp(Context context, long triggerTimeMs) {
        // A call with the same timestamp as the last one does nothing; the marker lives only in
        // memory, so a new process schedules again.
        if (scheduledTriggerTime == triggerTimeMs) {
            return;
        }
        scheduledTriggerTime = triggerTimeMs;
        LogUtils.vt(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DateUtils.formatTimestamp(triggerTimeMs, StringDecoder.decode("", "")));
        long delay = triggerTimeMs - System.currentTimeMillis();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WakeUpAlarmWorker.class)
                .addTag(workName)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // REPLACE cancels any pending wake-up under this name, so the new time supersedes the old
        // one.
        WorkManager.getInstance(context)
                .beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
                .enqueue();
    }

    /**
     * 取消调度的闹钟唤醒。
     */
    public static void cancelWakeUp(Context context) {
        scheduledTriggerTime = -1L;
        WorkManager.getInstance(context).cancelUniqueWork(workName);
    }

    // ──────────────────────────── 实际执行 ────────────────────────────

    @NonNull
    @Override
    public Result doWork() {
        // 清理调度标志
        scheduledTriggerTime = -1L;

        // Steps run in order: stop the sleep alarm manager, start the ringtone, then open the
        // alarm screen.
        Context context = getApplicationContext();

        // 通知睡眠闹钟管理器闹钟已触发
        SleepAlarmManager.getInstance().cancel();

        // 播放闹钟铃声
        AlarmRingtonePlayer.getInstance().play(context);

        // 打开闹钟界面
        AlarmClockActivity.start(context);

        // Success is returned once those calls return.
        return Result.success();
    }
}
