/*
 * Posts at most one health trends report notification per calendar day. scheduleReportWork
 * enqueues a periodic worker whose interval, flex and initial delay come from PushThrottler.
 * doWork stops outside active hours or when the stored last check time falls on today's date.
 * Otherwise it blocks on a zip of recent blood pressure, blood sugar and BMI queries to build
 * HealthRecords. sendReportNotification then picks blood pressure or blood sugar, renders a chart
 * bitmap and posts the notification, which also updates the last check time that the daily guard
 * reads.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.health.sleep.metric.well.R;
import rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ReportPushWorker extends Worker {
    /**
     * Serves as the unique periodic work name and also as the notification channel id and name in
     * createReportChannel and the builder.
     */
    private static final String reportWorkName = StringDecoder.decode("", "");
    private static final String reportChannelId = StringDecoder.decode("", "");
    private static final String reportChannelTag = StringDecoder.decode("", "");
    private static final String reportTag = StringDecoder.decode("", "");

    private Disposable subscription;

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Removes only work carrying reportTag, which the reminder workers do not use.
     */
    public static void cancelReportWork(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(reportTag);
    }

    /**
     * A high-importance channel with vibration turned off; on API 26 and up it must exist before
     * notify or the notification is not shown.
     */
    private void createReportChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel(reportWorkName, reportWorkName,
                    NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                nc.setAllowBubbles(true);
            }
            nc.setVibrationPattern(null);
            nc.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            notificationManager.createNotificationChannel(nc);
        }
    }

    /**
     * Only types 0 and 1 arrive here from sendReportNotification; other values would leave the
     * source label empty.
     */
    private void showReportNotification(Context context, @MainFunctionID int alarmType, int iconId, String title, String desc, String actionStr, Bitmap reportImageBitmap) {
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
            }

            createReportChannel(context);

            // The compact layout shows icon, title, description and a fixed "check" label; the
            // larger one shows only the chart bitmap and the action text.
            RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
            RemoteViews bigBigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);

            bigContentView.setImageViewResource(R.id.iv_icon, iconId);
            bigContentView.setTextViewText(R.id.tv_title, title);
            bigContentView.setTextViewText(R.id.tv_desc, desc);
            bigContentView.setTextViewText(R.id.tv_action, context.getString(R.string.check));

            bigBigContentView.setImageViewBitmap(R.id.iv_report, reportImageBitmap);
            bigBigContentView.setTextViewText(R.id.tv_action, actionStr);

            // Keyed by the constant 14 and the type, so a newer report of the same type replaces
            // the earlier one. The same value is the PendingIntent request code.
            int reportNotificationId = NotificationIdUtils.buildFunctionNotificationId(14, alarmType);
            int defaultPendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, reportNotificationId, SplashActivity.createIntent(context, StringDecoder.decode("", ""), from), defaultPendingIntentFlags);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, reportWorkName);
            mBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            // API 31 and up get the compact layout collapsed with the chart expanded; older
            // versions show the chart layout collapsed and heads-up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBuilder.setCustomContentView(bigContentView)
                        .setCustomHeadsUpContentView(bigContentView)
                        .setCustomBigContentView(bigBigContentView);
            } else {
                mBuilder.setCustomContentView(bigBigContentView)
                        .setCustomHeadsUpContentView(bigBigContentView);
            }

            NotificationManagerCompat mNotifyManager = NotificationManagerCompat.from(context);
            mNotifyManager.notify(reportNotificationId, mBuilder.build());

            // Saved only after notify returns, so an exception above leaves the old date and a
            // later run the same day can try again.
            AppSettings.AlarmPrefs.updateLastCheckTime(context);
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), from);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stored type of 1 selects blood sugar and any other value selects blood pressure. With no
     * records of that type it returns without posting and without updating the last check time, so
     * later runs that day check again.
     */
    private void sendReportNotification(Context context, HealthRecords chartFactory) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        int alarmType = AppSettings.AlarmPrefs.getAlarmType(context);
        if (alarmType != 1) {
            // only for bp and bs (by default)
            alarmType = 0;
        }
        if (!chartFactory.hasRecordsForType(alarmType)) {
            return;
        }
        int iconId = 0;
        String desc = "";
        String typeName = context.getResources().getString(R.string.blood_pressure);

        switch (alarmType) {
            case 0: {
                typeName = context.getResources().getString(R.string.blood_pressure);
                iconId = R.drawable.icon_notification_bp;
                break;
            }
            case 1: {
                typeName = context.getResources().getString(R.string.blood_suger);
                iconId = R.drawable.icon_notification_bs;
                break;
            }
            default: {
                iconId = R.drawable.icon_notification_bp;
                break;
            }
        }
        // The chosen type name fills both format strings, for example "blood pressure" in the
        // description and in the button text.
        desc = context.getString(R.string.sth_trends_report, typeName);
        String actionStr = context.getString(R.string.check_sth_report, typeName);
        // Any exception from rendering propagates to doWork, which returns failure.
        Bitmap b = chartFactory.renderToBitmap(context, alarmType);
        showReportNotification(context, alarmType, iconId, context.getString(R.string.health_trends_report), desc, actionStr, b);
    }

    /**
     * KEEP makes repeated calls harmless: an existing schedule is kept along with its timing.
     */
    public static void scheduleReportWork(Context context) {
        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(ReportPushWorker.class, PushThrottler.getInstance().getFiveHourInterval(), TimeUnit.MILLISECONDS, PushThrottler.getInstance().getHalfHourRetryInterval(), TimeUnit.MILLISECONDS)
                .addTag(reportTag)
                .setInitialDelay(PushThrottler.getInstance().getHalfHourSnoozeInterval(), TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(reportWorkName, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();

        // Outside the hours PushThrottler allows, the run ends with success and nothing else is
        // checked.
        if (!PushThrottler.getInstance().isActiveHour()) {
            return Result.success();
        }

        // Restrict time: one day only one time
        int[] cCalendar = DateUtils.getDateFields(System.currentTimeMillis());
        // Compares only fields 0–2 of the two timestamps, so any report already posted today
        // blocks this run.
        int[] lCalendar = DateUtils.getDateFields(AppSettings.AlarmPrefs.getLastCheckTime(context));
        if (cCalendar[0] == lCalendar[0]
                && cCalendar[1] == lCalendar[1]
                && cCalendar[2] == lCalendar[2]) {
            return Result.success();
        }

        // zip emits only after all three queries have emitted, and blockingFirst holds this worker
        // thread until then. The BMI list is ignored and null is passed as the second constructor
        // argument. An error or empty stream here is thrown from blockingFirst, outside the try
        // below.
        HealthRecords chartRecordFactory = Observable.zip(
                BpRecordRepository.getInstance().getBpDao().getRecentBp(7)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyTransformer())
                , BpRecordRepository.getInstance().getBpDao().getRecentBs(7)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyTransformer())
                , BpRecordRepository.getInstance().getBpDao().getRecentBmi(7)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyTransformer())
                , (bpRecordEntities
                        , bsRecordEntities
                        , weightRecordEntities
                ) -> {
                    return new HealthRecords(bpRecordEntities
                            , null
                            , bsRecordEntities
                    );
                })
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyTransformer())
                .blockingFirst();
        // Only errors from building or posting the report reach this catch and turn into failure.
        try {
            sendReportNotification(context, chartRecordFactory);
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        }

        // Also returned when sendReportNotification exits early for lack of records.
        return Result.success();
    }
}
