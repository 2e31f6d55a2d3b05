/*
 * Runs a recurring background job that reads the latest blood pressure, heart rate and blood sugar
 * records and posts at most one local reminder per pass. schedule enqueues a unique periodic
 * WorkManager request. Each run of doWork zips the three latest-record queries into one
 * HealthRecords value and blocks until it arrives. notifyIfNeeded then picks a reminder, and the
 * show methods build custom RemoteViews notifications on one shared channel. PushThrottler gates
 * and records each kind of push through numbered indexes, while AppSettings supplies alarm counts,
 * enable flags, the sugar unit, VIP state and last sync time.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import rx.RxTransformers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager worker whose static methods start and stop its own periodic schedule.
 */
public class LocalPushWorker extends Worker {
    /**
     * Tag attached to every request built by schedule, so cancelAll can find them all.
     */
    private static final String workTag = StringDecoder.decode("", "");
    /**
     * Name for the unique periodic work, which keeps the job to one enqueued instance.
     */
    private static final String uniqueWorkName = StringDecoder.decode("", "");
    /**
     * Serves as both the id and the visible name of the notification channel used by all three
     * show methods.
     */
    private static final String channelId = StringDecoder.decode("", "");
    private static final String reminderTag = StringDecoder.decode("", "");

    /**
     * Used as both the PendingIntent request code and the notification id for the credits push, so
     * a new credits push replaces the previous one.
     */
    private static final int creditsRequestCode = NotificationIdUtils.buildBaseNotificationId(13);
    /**
     * Same double role for the measure push; it is built from a different base input than the
     * credits code.
     */
    private static final int measureRequestCode = NotificationIdUtils.buildBaseNotificationId(12);

    /**
     * Disposed at the start of each notifyIfNeeded pass if it is still active.
     */
    private Disposable disposable;

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Repeat interval, flex window and initial delay all come from PushThrottler in milliseconds.
     * With KEEP, calling this again while the unique work exists leaves the existing schedule
     * untouched, so repeated calls do not reset the period.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocalPushWorker.class,
                PushThrottler.getInstance().getFourHourInterval(), TimeUnit.MILLISECONDS,
                PushThrottler.getInstance().getTenMinuteInterval(), TimeUnit.MILLISECONDS)
                .addTag(workTag).setInitialDelay(PushThrottler.getInstance().getFiveMinuteInterval(), TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Cancels by tag rather than by unique name, so any request enqueued with workTag is
     * cancelled.
     */
    public static void cancelAll(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(workTag);
    }

    /**
     * Zip emits only after each of the three sources has emitted, pairing their first values into
     * one HealthRecords. blockingFirst holds the worker thread until that happens, so
     * notifyIfNeeded runs before success is returned.
     */
    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Observable.zip(
                BpRecordRepository.getInstance().getBpDao().getLatestBp().compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                BpRecordRepository.getInstance().getBpDao().getLatestHr().compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                BpRecordRepository.getInstance().getBpDao().getLatestBs().compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                HealthRecords::new)
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()).doOnNext(records -> notifyIfNeeded(context, records)).blockingFirst();
        return Result.success();
    }

    /**
     * If the newest heart-rate record changed within the last 24 hours, or throttler index 2 has
     * no slot left, this tries the metric reminders and then the credits push. Otherwise it falls
     * through to the measure push at the end. The first list element of each record list is
     * treated as the latest record.
     */
    private void notifyIfNeeded(Context context, HealthRecords records) throws Exception {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        //判断心率
        if ((!records.hrRecords.isEmpty() && System.currentTimeMillis() - records.hrRecords.get(0).getDataChangesTime() <= 86400 * 1000L)
                || !PushThrottler.getInstance().hasAvailableIndex(context, 2)) {
            // Alarm counts are read per function id: 0 for blood pressure, 2 for heart rate and 1
            // for blood sugar. Only the metric or metrics holding the highest count are
            // considered.
            int bpSiteCount = AppSettings.AlarmPrefs.getAlarmCount(context, 0);
            int hrSiteCount = AppSettings.AlarmPrefs.getAlarmCount(context, 2);
            int bsSiteCount = AppSettings.AlarmPrefs.getAlarmCount(context, 1);

            int maxSiteCount = Math.max(bpSiteCount, Math.max(hrSiteCount, bsSiteCount));

            boolean bpCanNotify = AppSettings.AlarmPrefs.isAlarmEnabled(context, 0);
            // The metric must tie the maximum count, have its alarm disabled, have at least one
            // record and pass the throttler gate. On a tie, blood pressure is tried first.
            if (maxSiteCount == bpSiteCount && !bpCanNotify && !records.bpRecords.isEmpty() && PushThrottler.getInstance().hasAvailableIndex(context, 0)) {
                BpRecordModel bpRecordModel = records.bpRecords.get(0);
                // Whole days are counted by integer division. For example, 50 hours gives 2 and
                // the plural string, 30 hours gives 1 and the singular string, and 23 hours gives
                // 0. A result of 0 posts nothing and lets control fall through to the next metric.
                long daysBetween = (System.currentTimeMillis() - bpRecordModel.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (daysBetween >= 2) {
                    showLocalPush(context, 0, R.drawable.icon_hrv_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure),
                            bpRecordModel.getSystolic() + StringDecoder.decode("", "") + bpRecordModel.getDiastolic(), context.getString(R.string.mmhg),
                            context.getString(R.string.last_record_days_dth, (int) daysBetween));
                    // The throttler slot is recorded right after the show call returns. Because
                    // showLocalPush swallows its own exceptions, the slot is counted even when
                    // posting failed.
                    PushThrottler.getInstance().markShown(context, 0);
                    return;
                } else if (daysBetween >= 1) {
                    showLocalPush(context, 0, R.drawable.icon_hrv_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure),
                            bpRecordModel.getSystolic() + StringDecoder.decode("", "") + bpRecordModel.getDiastolic(), context.getString(R.string.mmhg),
                            context.getString(R.string.last_record_day_dth, (int) daysBetween));
                    PushThrottler.getInstance().markShown(context, 0);
                    return;
                }
            }

            boolean hrCanNotify = AppSettings.AlarmPrefs.isAlarmEnabled(context, 2);
            // Unlike the other two metrics, this branch checks no throttler index and records no
            // slot. Its day-count text comes from String.format rather than from a plural or
            // singular resource.
            if (maxSiteCount == hrSiteCount && !hrCanNotify && !records.hrRecords.isEmpty()) {
                HrRecordModel hrRecordModel = records.hrRecords.get(0);
                long daysBetween = (System.currentTimeMillis() - hrRecordModel.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (daysBetween >= 2) {
                    showLocalPush(context, 2, R.drawable.icon_hrv_hr, R.drawable.icon_big_hr, context.getResources().getString(R.string.heart_rate),
                            hrRecordModel.getBpm() + "", context.getString(R.string.bpm),
                            String.format(Locale.getDefault(), StringDecoder.decode("", ""), (int) daysBetween));
                    return;
                } else if (daysBetween >= 1) {
                    showLocalPush(context, 2, R.drawable.icon_hrv_hr, R.drawable.icon_big_hr, context.getResources().getString(R.string.heart_rate),
                            hrRecordModel.getBpm() + "", context.getString(R.string.bpm),
                            String.format(Locale.getDefault(), StringDecoder.decode("", ""), (int) daysBetween));
                    return;
                }
            }

            // A unit setting of 0 keeps the stored value in mg/dL. Any other value divides by 18
            // for mmol/L, so 108 becomes 6.0 before formatting.
            boolean isMgDl = AppSettings.getBloodSugarUnit(context) == 0;
            boolean bsCanNotify = AppSettings.AlarmPrefs.isAlarmEnabled(context, 1);
            // Same gates as blood pressure, using throttler index 1 and alarm id 1.
            if (maxSiteCount == bsSiteCount && !bsCanNotify && !records.bsRecords.isEmpty() && PushThrottler.getInstance().hasAvailableIndex(context, 1)) {
                BsRecordModel bsRecordModel = records.bsRecords.get(0);
                long daysBetween = (System.currentTimeMillis() - bsRecordModel.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                if (daysBetween >= 2) {
                    showLocalPush(context, 1, R.drawable.icon_hrv_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger),
                            String.format(Locale.getDefault(), StringDecoder.decode("", ""), (bsRecordModel.getBloodSugar() / (isMgDl ? 1.0f : 18.0f))), context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l),
                            context.getString(R.string.last_record_days_dth, (int) daysBetween));
                    PushThrottler.getInstance().markShown(context, 1);
                    return;
                } else if (daysBetween >= 1) {
                    showLocalPush(context, 1, R.drawable.icon_hrv_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger),
                            String.format(Locale.getDefault(), StringDecoder.decode("", ""), (bsRecordModel.getBloodSugar() / (isMgDl ? 1.0f : 18.0f))), context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l),
                            context.getString(R.string.last_record_day_dth, (int) daysBetween));
                    PushThrottler.getInstance().markShown(context, 1);
                    return;
                }
            }

            // The credits push is reached only when no metric reminder returned earlier. It needs
            // a non-VIP user, a last sync more than 24 hours ago and throttler index 3 free.
            long lastSyncTime = AppSettings.getLastSyncTime(context);
            if (!AppSettings.isVip(context)
                    && System.currentTimeMillis() - lastSyncTime > 24 * 60 * 60 * 1000L
                    && PushThrottler.getInstance().hasAvailableIndex(context, 3)) {
                showCreditsPush(context);
                PushThrottler.getInstance().markShown(context, 3);
            }
            return;
        }

        // Reached only when heart rate is stale or missing and index 2 is still available. The
        // slot is recorded even if showMeasurePush failed internally.
        showMeasurePush(context);
        PushThrottler.getInstance().markShown(context, 2);
    }

    /**
     * Fills a compact and a big layout with the same number, unit and description, then posts them
     * under a notification id derived from the function id. Each metric therefore replaces only
     * its own earlier reminder.
     */
    private void showLocalPush(Context context, @MainFunctionID int mainFunctionID, int icon, int img, String title, String num, String unit, String desc) {
        try {
            String action = "";
            // Function ids 0 to 4 each select an action string. Any other id leaves action empty,
            // and that empty value is still passed to the intent and to analytics.
            switch (mainFunctionID) {
                case 0:
                    action = StringDecoder.decode("", "");
                    break;
                case 1:
                    action = StringDecoder.decode("", "");
                    break;
                case 2:
                    action = StringDecoder.decode("", "");
                    break;
                case 3:
                    action = StringDecoder.decode("", "");
                    break;
                case 4:
                    action = StringDecoder.decode("", "");
                    break;
            }
            // Both layouts show this same label in tv_action; the compact layout gets the small
            // icon and the big layout gets the large image plus the title.
            String recordDesc = context.getResources().getString(R.string.record);

            // The channel must exist before notify on Android 8 and later, so it is created on
            // every post.
            createChannel(context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);

            remoteViews.setImageViewResource(R.id.iv_icon, icon);
            remoteViews.setTextViewText(R.id.tv_num, num);
            remoteViews.setTextViewText(R.id.tv_unit, unit);
            remoteViews.setTextViewText(R.id.tv_desc, desc);
            remoteViews.setTextViewText(R.id.tv_action, recordDesc);

            bigRemoteViews.setImageViewResource(R.id.iv_img, img);
            bigRemoteViews.setTextViewText(R.id.tv_title, title);
            bigRemoteViews.setTextViewText(R.id.tv_num, num);
            bigRemoteViews.setTextViewText(R.id.tv_unit, unit);
            bigRemoteViews.setTextViewText(R.id.tv_desc, desc);
            bigRemoteViews.setTextViewText(R.id.tv_action, recordDesc);

            int notificationRequestCode = NotificationIdUtils.buildFunctionNotificationId(11, mainFunctionID);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code. Android 12 and later require an explicit mutability flag, so
            // FLAG_IMMUTABLE is added there.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationRequestCode,
                    SplashActivity.createIntent(context, StringDecoder.decode("", ""), action), flag);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // True only on API 29 and 30. There the big layout serves as both the collapsed and
            // the heads-up view. Other versions use the compact layout for those and the big
            // layout only when expanded.
            boolean canUseBigViewView = Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
            if (canUseBigViewView) {
                builder.setCustomContentView(bigRemoteViews).setCustomHeadsUpContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(remoteViews).setCustomHeadsUpContentView(remoteViews).setCustomBigContentView(bigRemoteViews);
            }
            NotificationManagerCompat.from(context).notify(notificationRequestCode, builder.build());
            // The last-show time is updated only here, so the measure and credits pushes do not
            // touch it.
            AppSettings.AlarmPrefs.updateLastShowTime(context);
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), action);
        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed, so the caller always
            // continues normally.
            e.printStackTrace();
        }

    }

    /**
     * Uses the credits layouts with a heart icon. Unlike showLocalPush, only the big layout gets
     * the tv_action label.
     */
    private void showMeasurePush(Context context) {
        try {
            String action = StringDecoder.decode("", "");

            createChannel(context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String signDesc = context.getResources().getString(R.string.measure_push_desc);
            String recordDesc = context.getResources().getString(R.string.measure);

            remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            remoteViews.setTextViewText(R.id.tv_desc, signDesc);

            bigRemoteViews.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            bigRemoteViews.setTextViewText(R.id.tv_desc, signDesc);
            bigRemoteViews.setTextViewText(R.id.tv_action, recordDesc);

            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            // The fixed request code means a new measure push replaces the previous one rather
            // than stacking.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, measureRequestCode,
                    SplashActivity.createIntent(context, StringDecoder.decode("", ""), action), flag);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            boolean canUseBigViewView = Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
            if (canUseBigViewView) {
                builder.setCustomContentView(bigRemoteViews).setCustomHeadsUpContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(remoteViews).setCustomHeadsUpContentView(remoteViews).setCustomBigContentView(bigRemoteViews);
            }
            // Unlike showLocalPush, this does not update the last-show time.
            NotificationManagerCompat.from(context).notify(measureRequestCode, builder.build());
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the app through a plain intent with no action extra and logs no analytics event.
     */
    private void showCreditsPush(Context context) {
        try {
            createChannel(context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String signDesc = context.getResources().getString(R.string.ai_doctor_free_credits_tips);
            String recordDesc = context.getResources().getString(R.string.ai_doctor_sign_in_collect);

            remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            remoteViews.setTextViewText(R.id.tv_desc, signDesc);

            bigRemoteViews.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            bigRemoteViews.setTextViewText(R.id.tv_desc, signDesc);
            bigRemoteViews.setTextViewText(R.id.tv_action, recordDesc);

            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, creditsRequestCode,
                    SplashActivity.createSimpleIntent(context), flag);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            boolean canUseBigViewView = Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
            if (canUseBigViewView) {
                builder.setCustomContentView(bigRemoteViews).setCustomHeadsUpContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(remoteViews).setCustomHeadsUpContentView(remoteViews).setCustomBigContentView(bigRemoteViews);
            }
            // No last-show time or analytics update happens here; notifyIfNeeded records the
            // throttler slot separately.
            NotificationManagerCompat.from(context).notify(creditsRequestCode, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Notification channels exist only from Android 8, so older versions skip this and rely on the
     * builder priority alone. Creating a channel whose id already exists does not change its
     * importance.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        CharSequence channelName = channelId;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Bubbles are allowed only from API 29, where the setter exists.
            notificationChannel.setAllowBubbles(true);
        }
        // Clearing the pattern and disabling vibration make this channel silent to the vibrator,
        // even though the builder requests DEFAULT_ALL.
        notificationChannel.setVibrationPattern(null);
        notificationChannel.enableVibration(false);
        // The cast assumes the returned service is a NotificationManager; a different service
        // would make the cast throw.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
        notificationManager.createNotificationChannel(notificationChannel);
    }

}
