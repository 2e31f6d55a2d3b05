/*
 * Schedules daily repeating broadcasts for reminder alarms and turns each delivered broadcast into
 * a custom-layout notification. scheduleAlarm packs an AlarmModel into extras and registers an
 * RTC_WAKEUP repeating alarm, keyed by the alarm type as the PendingIntent request code.
 * cancelAlarm rebuilds that same key to remove it. onReceive filters by action and checks today
 * against the repeat-day mask. It then chooses an icon and text per type and hands off to
 * showNotification. That method creates the channel, fills the RemoteViews and attaches an intent
 * that opens SplashActivity.
 */
package com.welvavik.pressure.bp.ui.sleep.receiver;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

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

import java.util.Calendar;

public class AlarmNotiReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    private static final String EXTRA_ALARM_TYPE = StringDecoder.decode("", "");
    private static final String EXTRA_ALARM_TIME = StringDecoder.decode("", "");
    private static final String EXTRA_REPEAT_DAYS = StringDecoder.decode("", "");
    private static final String EXTRA_ALARM_TAGS = StringDecoder.decode("", "");
    private static final String ACTION_ALARM = StringDecoder.decode("", "");

    /**
     * Runs before every notification. On O and later the platform keeps a channel's existing
     * importance and vibration once created, so edits here do not reach channels already on a
     * device.
     */
    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setDescription(StringDecoder.decode("", ""));
            channel.enableVibration(true);
            // With vibration enabled, a null pattern leaves the platform's default pattern in use.
            channel.setVibrationPattern(null);
            NotificationManager nm = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            nm.createNotificationChannel(channel);
        }
    }

    /**
     * Maps pushType to a label used both in the launch intent and in analytics. Types not listed
     * here leave the label empty. The whole body is wrapped so any exception is printed rather
     * than thrown out of onReceive.
     */
    private void showNotification(Context context, @MainFunctionID int pushType, int icon, String alarmTime, String notificationText, String actionText) {
        try {
            String pushTypeString = "";
            switch (pushType) {
                case 0:
                    pushTypeString = StringDecoder.decode("", "");
                    break;
                case 1:
                    pushTypeString = StringDecoder.decode("", "");
                    break;
                case 2:
                    pushTypeString = StringDecoder.decode("", "");
                    break;
                case 3:
                    pushTypeString = StringDecoder.decode("", "");
                    break;
                case 4:
                    pushTypeString = StringDecoder.decode("", "");
                    break;
                case 8:
                    pushTypeString = StringDecoder.decode("", "");
                    break;
            }

            createNotificationChannel(context);

            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews contentViewBig = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);

            contentView.setImageViewResource(R.id.iv_icon, icon);
            contentView.setTextViewText(R.id.tv_time, alarmTime);
            contentView.setTextViewText(R.id.tv_desc, notificationText);
            contentView.setTextViewText(R.id.tv_action, actionText);

            contentViewBig.setTextViewText(R.id.tv_time, alarmTime);
            contentViewBig.setTextViewText(R.id.tv_desc, notificationText);
            contentViewBig.setTextViewText(R.id.tv_action, actionText);

            // The same id serves as the notification id and the PendingIntent request code. A
            // later alarm of the same type therefore replaces the earlier notification and its
            // content intent.
            int notifyId = NotificationIdUtils.buildFunctionNotificationId(16, pushType);

            // FLAG_UPDATE_CURRENT refreshes extras on a reused PendingIntent. From API 31, a
            // mutability flag must be given explicitly.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }

            String activityNameStr;
            activityNameStr = StringDecoder.decode("", "");

            Intent openMainActivity = SplashActivity.createIntent(context, activityNameStr, pushTypeString);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, openMainActivity, flag);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationText)
                    .setWhen(System.currentTimeMillis());

            // On API 29 and 30, only the compact and heads-up views are set, and the heads-up view
            // uses the big layout. Other versions also get a big content view, while heads-up uses
            // the compact layout. Note that the icon is set only on the compact layout.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                mBuilder.setCustomContentView(contentView)
                        .setCustomHeadsUpContentView(contentViewBig);
            } else {
                mBuilder.setCustomContentView(contentView)
                        .setCustomHeadsUpContentView(contentView)
                        .setCustomBigContentView(contentViewBig);
            }

            NotificationManagerCompat.from(context).notify(notifyId, mBuilder.build());

            // Log the shown push notification
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), pushTypeString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by scheduleAlarm and cancelAlarm so both build PendingIntents with matching flags.
     */
    private static int getPendingIntentFlags() {
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flag;
    }

    /**
     * Matches the tag case-insensitively against the string array and returns the name at the same
     * index. If the tag equals the array's third entry, for example, the after-breakfast text is
     * returned. This pairing relies on the array's order matching the list below. An empty or null
     * tag, or no match, yields the before-breakfast text.
     */
    private String getWaterReminderText(Context context, String tagDrinkTime) {
        String defaultText = context.getString(R.string.water_reminder_before_breakfast);

        if (TextUtils.isEmpty(tagDrinkTime)) {
            return defaultText;
        } else {
            String[] peroids = context.getResources().getStringArray(R.array.water_reminder_peroid);
            String[] peroidsName = {
                    context.getString(R.string.water_reminder_after_wakeup),
                    context.getString(R.string.water_reminder_before_breakfast),
                    context.getString(R.string.water_reminder_after_breakfast),
                    context.getString(R.string.water_reminder_before_lunch),
                    context.getString(R.string.water_reminder_after_lunch),
                    context.getString(R.string.water_reminder_before_dinner),
                    context.getString(R.string.water_reminder_after_dinner),
                    context.getString(R.string.water_reminder_go_to_bed)
            };

            for (int i = 0; i < peroids.length; i++) {
                if (tagDrinkTime.equalsIgnoreCase(peroids[i])) {
                    return peroidsName[i];
                }
            }
        }

        return defaultText;
    }

    /**
     * Plays a sound and then passes six 200 ms entries to SystemUtils as the vibration pattern.
     */
    private void vibrate() {
        SystemUtils.playPourSound();
        long DELAY_TIME1 = 200;
        long DELAY_TIME2 = 200;
        long DELAY_TIME3 = 200;
        long DELAY_TIME4 = 200;
        long DELAY_TIME5 = 200;
        long DELAY_TIME6 = 200;
        long[] PATTERN = new long[]{DELAY_TIME1,
                DELAY_TIME2,
                DELAY_TIME3,
                DELAY_TIME4,
                DELAY_TIME5,
                DELAY_TIME6};
        SystemUtils.vibratePattern(PATTERN);
    }

    /**
     * PendingIntent matching ignores extras, so the action, package and alarm type as request code
     * are enough to find the one that scheduleAlarm registered.
     */
    public static void cancelAlarm(Context context, AlarmModel alarm) {
        Intent alarmIntent = new Intent(ACTION_ALARM);
        alarmIntent.setPackage(StringDecoder.decode("", ""));
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, alarm.getAlarmType(),
                alarmIntent, getPendingIntentFlags());

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));

        if (alarmManager != null) {
            alarmManager.cancel(alarmPendingIntent);
        }
    }

    /**
     * Does nothing below API 34, where AlarmManager has no cancelAll.
     */
    public static void cancelAllAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (alarmManager != null) {
                alarmManager.cancelAll();
            }
        }
    }

    /**
     * Combines today's first three date fields with the alarm's fields 3 and 4, then schedules the
     * next occurrence. Example: if those fields give 07:30 and it is now 21:00, that time has
     * passed. The target moves to 07:30 the next day, giving a delay of 10.5 h, or 37,800,000 ms.
     */
    public static void scheduleAlarm(Context context, AlarmModel alarm) {
        Intent alarmIntent = new Intent(ACTION_ALARM);
        alarmIntent.setPackage(StringDecoder.decode("", ""));
        alarmIntent.putExtra(EXTRA_ALARM_TYPE, alarm.getAlarmType())
                .putExtra(EXTRA_ALARM_TIME, alarm.getAlarmTime())
                .putExtra(EXTRA_REPEAT_DAYS, alarm.getRepeatDays())
                .putExtra(EXTRA_ALARM_TAGS, alarm.getAlarmTags());

        long currentTimeMillis = System.currentTimeMillis();

        int[] dateToday = DateUtils.getDateFields(currentTimeMillis);
        int[] dateAlarm = DateUtils.getDateFields(alarm.getAlarmTime());

        long delayTime = 0;
        // If fewer than five fields come back, delayTime stays 0 and the alarm's first trigger is
        // now.
        if (dateAlarm.length >= 5) {
            long alarmTimeMillis = DateUtils.toMillis(dateToday[0], dateToday[1], dateToday[2], dateAlarm[3], dateAlarm[4]);
            if (currentTimeMillis > alarmTimeMillis) {
                // Alarm time already passed today: fire at the same time tomorrow
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.setTimeInMillis(alarmTimeMillis);
                // Calendar.add handles month and year rollover rather than adding a fixed 24 h.
                tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                delayTime = tomorrow.getTimeInMillis() - currentTimeMillis;
            } else {
                delayTime = alarmTimeMillis - currentTimeMillis;
            }
        }

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, alarm.getAlarmType(),
                alarmIntent, getPendingIntentFlags());

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));

        // The clock is read again here, so the trigger lands a few milliseconds after the computed
        // target.
        long triggerTime = System.currentTimeMillis() + delayTime;
        // The alarm repeats every 24 h. Since API 19, setRepeating delivery is inexact and can
        // drift, which is why onReceive rebuilds today's time and logs late deliveries.
        long repeatTime = AlarmManager.INTERVAL_DAY;
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + delayTime + StringDecoder.decode("", "") + DateUtils.formatTimestamp(triggerTime, StringDecoder.decode("", "")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                // Schedule repeating alarm
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatTime, alarmPendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatTime, alarmPendingIntent);
            }

        } else {
            // Schedule repeating alarm
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatTime, alarmPendingIntent);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + action);

        // Broadcasts with any other action are ignored; a null action also fails this check.
        if (!ACTION_ALARM.equalsIgnoreCase(action)) {
            return;
        }

        int type = intent.getIntExtra(EXTRA_ALARM_TYPE, 0);
        long alarmMillis = intent.getLongExtra(EXTRA_ALARM_TIME, 0);
        String repeatDays = intent.getStringExtra(EXTRA_REPEAT_DAYS);
        String alarmTags = intent.getStringExtra(EXTRA_ALARM_TAGS);
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DateUtils.formatTimestamp(alarmMillis, StringDecoder.decode("", "")) + StringDecoder.decode("", "") + intent.getAction());
        // Missing extras default to 0 or null, so a broadcast without a time or a repeat mask
        // shows nothing.
        if (alarmMillis == 0 || TextUtils.isEmpty(repeatDays)) {
            return;
        }

        // The mask is indexed by day-of-week minus one, so a value of 1 reads the first character.
        // Only the character '1' enables that day.
        int dayOfWeek = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
        // Only notify on days enabled in the repeat mask
        if (repeatDays.charAt(dayOfWeek - 1) == '1') {
            int[] dateAlarm = DateUtils.getDateFields(alarmMillis);
            long currentTime = System.currentTimeMillis();
            int[] dateToday = DateUtils.getDateFields(currentTime);
            // Rebuilds today's occurrence of the alarm so lateness can be measured against now
            // rather than against the stored timestamp.
            long alarmTimeMillis = DateUtils.toMillis(dateToday[0], dateToday[1], dateToday[2], dateAlarm[3], dateAlarm[4]);

            long delay = currentTime - alarmTimeMillis;
            // A delivery 300000 ms (5 min) or more late is only logged; the notification is still
            // shown.
            if (delay >= 300000L) {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dateAlarm[3] + StringDecoder.decode("", "") + dateAlarm[4]);
            }

            // These defaults apply to any type not listed in the switch: the blood-pressure icon
            // and text with the record label.
            int notiIcon = 0;
            String notiContent = context.getResources().getString(R.string.record);
            String notiText = context.getResources().getString(R.string.alarm_text_bp);

            // Switch notification content by type
            switch (type) {
                case 0:
                    notiIcon = R.drawable.ic_homepage_bp_s;
                    notiText = context.getResources().getString(R.string.alarm_text_bp);
                    break;
                case 1:
                    notiIcon = R.drawable.ic_homepage_bs_s;
                    notiText = context.getResources().getString(R.string.alarm_text_bs);
                    break;
                case 2:
                    notiIcon = R.drawable.ic_homepage_hr_s;
                    notiText = context.getResources().getString(R.string.alarm_text_hr);
                    break;
                case 3:
                    notiIcon = R.drawable.ic_homepage_weight_s;
                    notiText = context.getResources().getString(R.string.alarm_text_weight);
                    break;
                case 4:
                    notiIcon = R.drawable.ic_homepage_drink_s;
                    // Only type 4 uses the tag extra, to pick the named drinking period.
                    notiText = getWaterReminderText(context, alarmTags);
                    notiContent = context.getResources().getString(R.string.drink);

                    vibrate();
                    break;
                case 8:
                    notiIcon = R.drawable.ic_homepage_sleep_s;
                    notiText = context.getResources().getString(R.string.alarm_text_sleep_reminder);
                    notiContent = context.getResources().getString(R.string.let_go);

                    vibrate();
                    break;
                default:
                    notiIcon = R.drawable.ic_homepage_bp_s;
                    break;
            }

            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + type);
            // Show the notification
            showNotification(context, type, notiIcon, DateUtils.formatTimestamp(alarmMillis, StringDecoder.decode("", "")), notiText, notiContent);
        }
    }
}
