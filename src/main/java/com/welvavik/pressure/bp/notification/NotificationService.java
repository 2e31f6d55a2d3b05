/*
 * Keeps a persistent foreground notification showing the newest blood pressure, heart rate and
 * blood sugar records, each section opening the app through its own tap target. startIfEnabled
 * starts the service only when system notifications and the app's reminder setting are both on.
 * onCreate registers a silent channel and posts a placeholder as the foreground notification. Each
 * onStartCommand then zips three repository queries into one HealthRecords value and reposts the
 * notification with filled-in layouts under the same id. A static subscription, disposed before
 * each new query and after its first result, keeps at most one query running.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.worker.HealthRecords;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import rx.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;

public class NotificationService extends Service {
    private static final int zero = 0;
    private static final String logTag = StringDecoder.decode("", "");
    private static final String label = StringDecoder.decode("", "");
    public static final String channelId = StringDecoder.decode("", "");
    /**
     * Shared by the foreground start and every later post, so each post replaces the foreground
     * notification instead of adding another.
     */
    private static final int notificationId = NotificationIdUtils.buildBaseNotificationId(19);

    private SensorManager sensorManager;
    private boolean isStarted = false;
    private boolean isBound = false;
    /**
     * Static, so it outlives any one service instance; onStartCommand and handleRecords both
     * dispose it to keep a single query running.
     */
    public static Disposable subscription;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            StringDecoder.decode("", "");
            // The channel must exist before the foreground notification is posted on API 26+. The
            // placeholder then follows, so startForeground runs soon after a
            // startForegroundService call, as the platform requires.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }
            showInitialNotification();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and reported to Firebase Crashlytics instead of crashing the
            // service.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            StringDecoder.decode("", "");
            // A repeated start command cancels the query still pending from the previous one
            // before issuing a new one.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            // With reminders off the service returns without querying and without stopping itself,
            // so the placeholder notification stays.
            if (!AppSettings.isReminderEnabled(App.context())) {
                return super.onStartCommand(intent, flags, startId);
            }
            // zip waits for one item from each of the three queries and pairs them in order into a
            // HealthRecords; if any query emits nothing, no result arrives and nothing is posted.
            subscription = Observable.zip(
                    BpRecordRepository.getInstance().getBpDao().getLatestBp()
                            .compose(RxTransformers.applySchedulers())
                            .compose(RxTransformers.applyTransformer()),
                    BpRecordRepository.getInstance().getBpDao().getLatestHr()
                            .compose(RxTransformers.applySchedulers())
                            .compose(RxTransformers.applyTransformer()),
                    BpRecordRepository.getInstance().getBpDao().getLatestBs()
                            .compose(RxTransformers.applySchedulers())
                            .compose(RxTransformers.applyTransformer()),
                    HealthRecords::new
            ).compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.applyTransformer())
                    .subscribe(this::handleRecords);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    private static int count = 0;
    /**
     * Disposing on the first result turns the zip into a one-shot read, so further emissions are
     * not handled until the next start command. The reminder setting is checked again because it
     * may have been switched off while the query ran.
     */
    private void handleRecords(HealthRecords records) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (AppSettings.isReminderEnabled(App.context())) {
            postNotification(App.context(), records);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // cancelAll removes every notification the app has shown, not only this service's one.
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans up to 30 entries from getRunningServices for one whose class name equals this class; a
     * null manager, an empty list or any exception yields false.
     */
    private static boolean isServiceRunning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            ArrayList<ActivityManager.RunningServiceInfo> services = manager != null ? (ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(30) : null;
            if (services != null) {
                for (int i = 0; i < services.size(); i++) {
                    if (services.get(i).service.getClassName().equals(NotificationService.class.getName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void startForegroundNotification(NotificationCompat.Builder builder) {
        try {
            // Any exception from the foreground start is printed and reported to Crashlytics,
            // leaving the service running without foreground status.
            startForeground(notificationId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {

            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));

            // An app cannot change a channel's sound or vibration once the channel exists, so the
            // settings below apply only on first creation and an existing channel is left as is.
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

            if (channel == null) {
                channel = new NotificationChannel(channelId, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT);

                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                // Null sound and disabled vibration keep the channel silent, so repeated updates
                // of the ongoing notification make no noise.
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setLockscreenVisibility(0xFFFFFFFF);

                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postNotification(Context context, HealthRecords wrapData) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called on every post; after the first time it does nothing because the channel
            // already exists.
            createNotificationChannel();
        }

        /*Update text*/
        RemoteViews contentViewApi32 =
                new RemoteViews(context.getPackageName(), R.layout.notification_toggle);

        RemoteViews bigContentViewApi32 =
                new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        // The type 0 branch shows systolic and diastolic from the first bpRecords entry, formatted
        // with the default locale; without records both views show placeholder text and an empty
        // unit.
        if (wrapData.hasRecordsForType(0)) {
            contentViewApi32.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            contentViewApi32.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));

            bigContentViewApi32.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            bigContentViewApi32.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            contentViewApi32.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            contentViewApi32.setTextViewText(R.id.tv_bp_unit, "");

            bigContentViewApi32.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            bigContentViewApi32.setTextViewText(R.id.tv_bp_unit, "");
        }


        // The type 2 branch shows the first hrRecords entry's bpm with the bpm unit, falling back
        // to placeholder text like the branch above.
        if (wrapData.hasRecordsForType(2)) {
            contentViewApi32.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""), wrapData.hrRecords.get(0).getBpm()));
            contentViewApi32.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));

            bigContentViewApi32.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""), wrapData.hrRecords.get(0).getBpm()));
            bigContentViewApi32.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            contentViewApi32.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            contentViewApi32.setTextViewText(R.id.tv_hr_unit, "");

            bigContentViewApi32.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            bigContentViewApi32.setTextViewText(R.id.tv_hr_unit, "");
        }


        if (wrapData.hasRecordsForType(1)) {
            // A blood-sugar unit setting of 0 shows the stored value unchanged in mg/dL. Any other
            // setting divides by 18 for mmol/L, so a stored 126 is formatted from 7.0f. Stored
            // values are therefore treated as mg/dL.
            boolean isMgdl = AppSettings.getBloodSugarUnit(context) == 0;
            contentViewApi32.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgdl ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), wrapData.bsRecords.get(0).getBloodSugar() / (isMgdl ? 1f : 18f)));
            contentViewApi32.setTextViewText(R.id.tv_bs_unit, context.getString(isMgdl ? R.string.mg_dl : R.string.m_mol_l));

            bigContentViewApi32.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgdl ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), wrapData.bsRecords.get(0).getBloodSugar() / (isMgdl ? 1f : 18f)));
            bigContentViewApi32.setTextViewText(R.id.tv_bs_unit, context.getString(isMgdl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            contentViewApi32.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            contentViewApi32.setTextViewText(R.id.tv_bs_unit, "");

            bigContentViewApi32.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            bigContentViewApi32.setTextViewText(R.id.tv_bs_unit, "");
        }


        PendingIntent pendingIntentApi32Bp;
        PendingIntent pendingIntentApi32Hr;
        PendingIntent pendingIntentApi32Bs;

        // From Android 12 (API 31) each PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT refreshes the extras of an existing
        // matching PendingIntent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request codes 1200, 1201 and 1202 keep the three intents as separate PendingIntents,
        // since intents to the same activity that differ only in extras would otherwise match and
        // share one.
        pendingIntentApi32Bp = PendingIntent.getActivity(context, 1200
                , SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flags);


        pendingIntentApi32Hr = PendingIntent.getActivity(context, 1201
                , SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flags);


        pendingIntentApi32Bs = PendingIntent.getActivity(context, 1202
                , SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flags);


        // Each section container gets its own intent; the blood-pressure intent also serves as the
        // tap action for the rest of the notification.
        contentViewApi32.setOnClickPendingIntent(R.id.ly_bp, pendingIntentApi32Bp);
        contentViewApi32.setOnClickPendingIntent(R.id.ly_hr, pendingIntentApi32Hr);
        contentViewApi32.setOnClickPendingIntent(R.id.ly_bs, pendingIntentApi32Bs);

        bigContentViewApi32.setOnClickPendingIntent(R.id.ly_bp, pendingIntentApi32Bp);
        bigContentViewApi32.setOnClickPendingIntent(R.id.ly_hr, pendingIntentApi32Hr);
        bigContentViewApi32.setOnClickPendingIntent(R.id.ly_bs, pendingIntentApi32Bs);

        // Sound, vibration, defaults and PRIORITY_MAX matter before API 26, where the builder, not
        // the channel, decides alerting and ranking; setOngoing keeps the user from swiping the
        // notification away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntentApi32Bp)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // API 29 and 30 get only the big layout as their content view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.setCustomContentView(contentViewApi32)
                    .setCustomBigContentView(bigContentViewApi32);

        } else {
            builder.setCustomContentView(bigContentViewApi32);
        }

        // Posting under the foreground id replaces the placeholder from showInitialNotification.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }

    private void showInitialNotification() {
        RemoteViews contentViewApi32 =
                new RemoteViews(getPackageName(), R.layout.notification_toggle);

        RemoteViews bigContentViewApi32 =
                new RemoteViews(getPackageName(), R.layout.notification_toggle_big);


        // Only the small layout's blood-pressure text is set; the big layout keeps the texts from
        // its layout file until postNotification replaces it.
        contentViewApi32.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));


        PendingIntent pendingIntentApi32Main;

        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with FLAG_ACTIVITY_SINGLE_TOP, so a tap while MainActivity is already on
        // top reuses that instance rather than stacking another.
        pendingIntentApi32Main = PendingIntent.getActivity(this, 0
                , new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntentApi32Main)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.setCustomContentView(contentViewApi32)
                    .setCustomBigContentView(bigContentViewApi32);
        } else {
            builder.setCustomContentView(bigContentViewApi32);
        }

        // startForeground is queued on the main thread through the RxJava Android scheduler
        // instead of being called inline.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            startForegroundNotification(builder);
        });
    }

    public static void startIfEnabled(Context context) {
        StringDecoder.decode("", "");
        // Both the system-level notification permission and the app's reminder setting must be on;
        // otherwise nothing starts.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled() || !AppSettings.isReminderEnabled(context)) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the start is deferred to ThreadUtils.addIdleHandler. Older versions
                // start at once, where ContextCompat.startForegroundService falls back to a plain
                // startService.
                ThreadUtils.addIdleHandler(() -> startForegroundServiceSafely(context));
            } else  {
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static boolean startForegroundServiceSafely(Context context) {
        LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
        try {
            // Start failures here are only printed, not reported to Crashlytics as in
            // startIfEnabled.
            ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void stopIfRunning(Context context) {
        try {
            // stopService on a service that is not running does nothing, so this can be called
            // without checking first; onDestroy then clears the notifications.
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasStepCounterSensor() {
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

}
