/*
 * Schedules and fires daily health reminder notifications through WorkManager. scheduleAlarm works
 * out the delay until the alarm's hour and minute next comes round. It then enqueues a one-time
 * request and a daily periodic request, both carrying the alarm's type, time, repeat days and tags
 * as input data. doWork reads that data back, checks today's repeat flag and how late the run is,
 * picks text and icon by alarm type, and posts a custom-layout notification. Both requests share
 * one tag, so cancelAllWork removes them together.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.util.concurrent.TimeUnit;

public class ReminderTaskWorker extends Worker {

    /**
     * Used both to create the channel and to build each notification, so the two must name the
     * same channel.
     */
    private static final String channelId = StringDecoder.decode("", "");
    /**
     * Each is joined with the alarmType argument of scheduleAlarm, so every alarm type gets its
     * own unique one-time and periodic work.
     */
    private static final String periodicWorkName = StringDecoder.decode("", "");
    private static final String uniqueWorkPrefix = StringDecoder.decode("", "");
    private static final String workTag = StringDecoder.decode("", "");

    /**
     * Input-data keys written in scheduleAlarm and read back in doWork; the two sides must use the
     * same keys.
     */
    private static final String alarmTypeKey = StringDecoder.decode("", "");
    private static final String alarmTimeKey = StringDecoder.decode("", "");
    private static final String repeatDaysKey = StringDecoder.decode("", "");
    private static final String alarmTagsKey = StringDecoder.decode("", "");



    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Both the one-time and the periodic requests carry workTag, so this stops pending and
     * repeating reminders of every type at once.
     */
    public static void cancelAllWork(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(workTag);
    }

    /**
     * Needed only on API 26 and up, where a notification posted to a missing channel is not shown;
     * creating a channel whose id already exists does not add a second one.
     */
    private void createAlarmChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_HIGH);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setDescription(StringDecoder.decode("", ""));
            channel.enableVibration(true);
            channel.setVibrationPattern(null);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Maps the type to a source label that goes into the launch intent and the analytics event.
     * Types other than 0–4 and 8 leave it empty. The whole body is wrapped in a catch, so a
     * failure here is only printed and doWork still reports success.
     */
    private void showAlarmNotification(Context context, @MainFunctionID int alarmType, int iconId, String time, String desc, String actionStr) {
        try {
            String from = "";
            switch (alarmType) {
                case 0:
                    from = StringDecoder.decode("", "");
                    break;
                case 1:
                    from = StringDecoder.decode("", "");
                    break;
                case 2:
                    from = StringDecoder.decode("", "");
                    break;
                case 3:
                    from = StringDecoder.decode("", "");
                    break;
                case 4:
                    from = StringDecoder.decode("", "");
                    break;
                case 8:
                    from = StringDecoder.decode("", "");
                    break;
            }

            createAlarmChannel(context);

            // The compact layout gets the icon and the three texts; the larger layout gets only
            // the texts.
            RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews bigBigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);

            bigContentView.setImageViewResource(R.id.iv_icon, iconId);
            bigContentView.setTextViewText(R.id.tv_time, time);
            bigContentView.setTextViewText(R.id.tv_desc, desc);
            bigContentView.setTextViewText(R.id.tv_action, actionStr);

            bigBigContentView.setTextViewText(R.id.tv_time, time);
            bigBigContentView.setTextViewText(R.id.tv_desc, desc);
            bigBigContentView.setTextViewText(R.id.tv_action, actionStr);

            // The id depends only on the constant 16 and the type, so a new reminder of the same
            // type replaces the one still showing. It is also the PendingIntent request code, so
            // with FLAG_UPDATE_CURRENT each type keeps its own intent extras.
            int alarmNotificationId = NotificationIdUtils.buildFunctionNotificationId(16, alarmType);
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
            // only there.
            int defaultPendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, alarmNotificationId, SplashActivity.createIntent(context, StringDecoder.decode("", ""), from), defaultPendingIntentFlags);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(desc)
                    .setWhen(System.currentTimeMillis());
            // API 31 and up, and API 28 and below, use the compact layout collapsed and heads-up
            // with the larger one expanded; API 29–30 show the larger layout collapsed and
            // heads-up and set no expanded view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBuilder.setCustomContentView(bigContentView)
                        .setCustomHeadsUpContentView(bigContentView)
                        .setCustomBigContentView(bigBigContentView);
            } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                mBuilder.setCustomContentView(bigContentView)
                        .setCustomHeadsUpContentView(bigContentView)
                        .setCustomBigContentView(bigBigContentView);
            } else {
                mBuilder.setCustomContentView(bigBigContentView)
                        .setCustomHeadsUpContentView(bigBigContentView);
            }

            NotificationManagerCompat mNotifyManager = NotificationManagerCompat.from(context);
            mNotifyManager.notify(alarmNotificationId, mBuilder.build());

            // Logged only after notify returns; an exception before this point skips the event.
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), from);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the period in the water_reminder_peroid array, ignoring case, and returns the text at
     * the same index. For example, a match with the array's third entry gives the after-breakfast
     * text. The array must list periods in the same order as the eight texts and have no more than
     * eight entries. A null, empty or unmatched period gives the before-breakfast text.
     */
    private String getWaterReminderText(Context context, String peroid) {
        String defaultText = context.getString(R.string.water_reminder_before_breakfast);
        if (TextUtils.isEmpty(peroid)) {
            return defaultText;
        }

        String[] peoridArray = context.getResources().getStringArray(R.array.water_reminder_peroid);
        String[] textArray = new String[]{
                context.getString(R.string.water_reminder_after_wakeup),
                context.getString(R.string.water_reminder_before_breakfast),
                context.getString(R.string.water_reminder_after_breakfast),
                context.getString(R.string.water_reminder_before_lunch),
                context.getString(R.string.water_reminder_after_lunch),
                context.getString(R.string.water_reminder_before_dinner),
                context.getString(R.string.water_reminder_after_dinner),
                context.getString(R.string.water_reminder_go_to_bed)};

        for (int i = 0; i < peoridArray.length; i++) {
            if (peroid.equalsIgnoreCase(peoridArray[i])) {
                return textArray[i];
            }
        }

        return defaultText;
    }

    /**
     * Called only for the water and sleep types, before the notification is built.
     */
    private void vibrate() {
        SystemUtils.playPourSound();
        long[] pattern = {200, 200, 200, 200, 200, 200};
        SystemUtils.vibratePattern(pattern);
    }


    /**
     * Schedules the reminder at the alarm's time of day, once and as a daily periodic work.
     */
    public static void scheduleAlarm(Context context, AlarmModel alarmModel, int alarmType) {
        // A null or closed alarm schedules nothing, and work already queued for that type is left
        // in place.
        if (alarmModel == null || !alarmModel.isOpen()) {
            return;
        }

        try {
            // NOT_REQUIRED lets the reminders run with no network.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build();
            long currentTimeMillis = System.currentTimeMillis();
            // Fields 0–2 of the current time and fields 3–4 of the alarm time are used below,
            // putting the alarm's hour and minute on today's date.
            int[] cCalendar = DateUtils.getDateFields(currentTimeMillis);
            long diffDelayMillis = 0l;
            int[] aCalendar = DateUtils.getDateFields(alarmModel.getAlarmTime());
            // With fewer than five fields the delay stays 0 and both requests become eligible to
            // run at once.
            if (aCalendar.length >= 5) {
                long alarmTImeTodayMillis = DateUtils.toMillis(cCalendar[0], cCalendar[1],
                        cCalendar[2], aCalendar[3],
                        aCalendar[4]);
                // the alarm time has already passed today, so wait until tomorrow
                if (currentTimeMillis > alarmTImeTodayMillis) {
                    // Example: at 21:00 with an 08:30 alarm, today's 08:30 has passed, so the
                    // delay runs to 08:30 tomorrow, 11.5 h or 41,400,000 ms.
                    diffDelayMillis = DateUtils.toMillis(cCalendar[0], cCalendar[1], cCalendar[2] + 1, aCalendar[3], aCalendar[4]) - currentTimeMillis;
                } else {
                    diffDelayMillis = alarmTImeTodayMillis - currentTimeMillis;
                }

            }
            // The data carries the model's own alarm type, which doWork uses to pick the text,
            // while the unique work names use the alarmType argument.
            Data inputData = new Data.Builder()
                    .putInt(alarmTypeKey, alarmModel.getAlarmType())
                    .putLong(alarmTimeKey, alarmModel.getAlarmTime())
                    .putString(repeatDaysKey, alarmModel.getRepeatDays())
                    .putString(alarmTagsKey, alarmModel.getAlarmTags())
                    .build();

            // REPLACE cancels a still-pending one-time request of the same name, so rescheduling a
            // type takes the new delay.
            OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(diffDelayMillis, TimeUnit.MILLISECONDS)
                    .addTag(workTag)
                    .setInputData(inputData)
                    .build();
            WorkManager.getInstance(context)
                    .beginUniqueWork(uniqueWorkPrefix + alarmType, ExistingWorkPolicy.REPLACE, oneTimeRequest)
                    .enqueue();

            // Period 86,400,000 ms is 24 h and flex 300,000 ms is 5 min. With KEEP, an existing
            // periodic work of this name is left as it is, so a changed alarm time does not move
            // it; only the REPLACEd one-time request picks up the new time.
            PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(ReminderTaskWorker.class, 86400000L, TimeUnit.MILLISECONDS, 300000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInitialDelay(diffDelayMillis, TimeUnit.MILLISECONDS)
                    .addTag(workTag)
                    .setInputData(inputData)
                    .build();

            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(periodicWorkName + alarmType, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Missing keys read as type 0 and time 0.
            int alarmType = getInputData().getInt(alarmTypeKey, 0);
            long alarmTime = getInputData().getLong(alarmTimeKey, 0);
            String repeatDays = getInputData().getString(repeatDaysKey);
            String alarmTags = getInputData().getString(alarmTagsKey);

            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + alarmTime);

            // With no time or no repeat days nothing is shown; success is returned so WorkManager
            // does not retry.
            if (alarmTime == 0 || TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }
            long currentTimeMillis = System.currentTimeMillis();

            // repeatDays holds a '1' for each day of the week the alarm repeats on
            int dayOfWeek = DateUtils.getDayOfWeek(currentTimeMillis, null);
            // Day d of the week is read at index d-1, so day 3 checks charAt(2). A repeatDays
            // string shorter than the day number throws; the catch below swallows it and nothing
            // is shown.
            int charIndex = dayOfWeek - 1;
            boolean needAlert = repeatDays.charAt(charIndex) == '1';
            if (!needAlert) {
                return Result.success();
            }
            int[] aCalendar = DateUtils.getDateFields(alarmTime);
            int[] cCalendr = DateUtils.getDateFields(currentTimeMillis);
            // Today's date combined with the alarm's hour and minute. Example with an 08:30 alert:
            // a run at 08:34 is 240,000 ms late and is shown, while 08:36 is 360,000 ms late and
            // is dropped. A run before 08:30 gives a negative difference and is shown.
            long alertTimeMillis = DateUtils.toMillis(cCalendr[0], cCalendr[1], cCalendr[2], aCalendar[3], aCalendar[4]);

            // Skip alarms that are 5 minutes or more overdue
            if (currentTimeMillis - alertTimeMillis >= 300000L) {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + aCalendar[3] + StringDecoder.decode("", "") + aCalendar[4]);
                return Result.success();
            }

            Context context = getApplicationContext();

            int iconId = 0;
            String time = "";
            String desc = "";
            // Default button text, replaced for the water and sleep types.
            String actionStr = context.getResources().getString(R.string.record);

            // Types 0–3 use fixed texts. Type 4 builds the text from the stored tags and type 8
            // uses the sleep text; both also play sound and vibrate. Any other type falls back to
            // the blood-pressure text and icon.
            switch (alarmType) {
                case 0: {
                    desc = context.getResources().getString(R.string.alarm_text_bp);
                    iconId = R.drawable.icon_notification_bp;
                    break;
                }
                case 1: {
                    desc = context.getResources().getString(R.string.alarm_text_bs);
                    iconId = R.drawable.icon_notification_bs;
                    break;
                }
                case 2: {
                    desc = context.getResources().getString(R.string.alarm_text_hr);
                    iconId = R.drawable.icon_notification_hr;
                    break;
                }
                case 3: {
                    desc = context.getResources().getString(R.string.alarm_text_weight);
                    iconId = R.drawable.icon_notification_wt;
                    break;
                }

                case 4: {
                    desc = getWaterReminderText(context, alarmTags);
                    iconId = R.drawable.icon_notification_water;
                    actionStr = context.getResources().getString(R.string.drink);
                    vibrate();
                    break;
                }
                case 8: {
                    desc = context.getResources().getString(R.string.alarm_text_sleep_reminder);
                    iconId = R.drawable.icon_notification_sleep;
                    actionStr = context.getResources().getString(R.string.let_go);
                    vibrate();
                    break;
                }
                default: {
                    desc = context.getResources().getString(R.string.alarm_text_bp);
                    iconId = R.drawable.icon_notification_bp;
                    break;
                }

            }
            // The displayed time comes from the stored alarm timestamp, not from when the work
            // runs.
            time = DateUtils.formatTimestamp(alarmTime, StringDecoder.decode("", ""));
            showAlarmNotification(context, alarmType, iconId, time, desc, actionStr);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached on every path, including after a caught exception, so no run is ever retried.
        return Result.success();
    }

}
