/*
 * Keeps an ongoing notification showing the latest sleep, blood pressure, heart rate and blood
 * sugar values. subscribeData zips four reactive sources into one HealthRecords;
 * refreshNotification then stops that stream and, if the reminder setting is still on,
 * showNotification fills a small and a big RemoteViews layout and posts them under one fixed
 * notification id. The static subscription is shared by subscribeData, refreshNotification and
 * cancelNotification, and each disposes any live stream before acting so only one is in flight.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.health.sleep.metric.well.R;

import rx.RxTransformers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 根据最新的睡眠、血压、心率、血糖记录构建常驻通知
 */
public class SleepNotificationHelper {

    public static final String CHANNEL_ID = StringDecoder.decode("", "");
    /**
     * A fixed id makes each post replace the earlier notification and lets cancelNotification
     * remove it.
     */
    public static final int NOTIFICATION_ID = NotificationIdUtils.buildBaseNotificationId(18);

    public static Disposable subscription;

    public static void cancelNotification() {
        // Disposing before cancelling keeps a pending emission from posting the notification again
        // right after it is removed.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        NotificationManagerCompat.from(App.context()).cancel(NOTIFICATION_ID);
    }

    private static void showNotification(Context context, HealthRecords wrapData) {
        // From Android 8.0 a notification needs an existing channel to appear, so the channel is
        // ensured on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        // 构建通知栏
        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        // Each metric row reads index 0 of its list only inside its hasRecordsForType branch;
        // otherwise it shows the no-record text.
        if (wrapData.hasRecordsForType(8)) {
            smallView.setTextViewText(R.id.tv_sleep, formatDuration(wrapData.sections.get(0).getDuration()));
            smallView.setTextViewText(R.id.tv_sleep_unit, context.getString(R.string.time_in_bed));
            bigView.setTextViewText(R.id.tv_sleep, formatDuration(wrapData.sections.get(0).getDuration()));
            bigView.setTextViewText(R.id.tv_sleep_unit, context.getString(R.string.time_in_bed));
        } else {
            smallView.setTextViewText(R.id.tv_sleep, context.getString(R.string.no_record));
            // With no record the small view hides its unit view, while the big view only blanks
            // the unit text and leaves the view in place.
            smallView.setTextViewText(R.id.tv_sleep_unit, "");
            smallView.setViewVisibility(R.id.tv_sleep_unit, View.GONE);
            bigView.setTextViewText(R.id.tv_sleep, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_sleep_unit, "");
        }
        if (wrapData.hasRecordsForType(0)) {
            smallView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            smallView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            bigView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            bigView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            smallView.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_bp_unit, "");
            smallView.setViewVisibility(R.id.tv_bp_unit, View.GONE);
            bigView.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_bp_unit, "");
        }
        if (wrapData.hasRecordsForType(2)) {
            smallView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""), wrapData.hrRecords.get(0).getBpm()));
            smallView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            bigView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""), wrapData.hrRecords.get(0).getBpm()));
            bigView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            smallView.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_hr_unit, "");
            smallView.setViewVisibility(R.id.tv_hr_unit, View.GONE);
            bigView.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_hr_unit, "");
        }
        if (wrapData.hasRecordsForType(1)) {
            boolean isMG = AppSettings.getBloodSugarUnit(context) == 0;
            // The ternary mixes int 1 and float 18f, so both branches divide as float; a stored
            // 108 gives 108 in mg/dL, or 108 / 18 = 6.0 in mmol/L.
            smallView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), StringDecoder.decode(isMG ? "" : "", isMG ? "" : ""), wrapData.bsRecords.get(0).getBloodSugar() / (isMG ? 1 : 18f)));
            smallView.setTextViewText(R.id.tv_bs_unit, context.getString(isMG ? R.string.mg_dl : R.string.m_mol_l));
            bigView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), StringDecoder.decode(isMG ? "" : "GufllQ==\n", isMG ? "" : ""), wrapData.bsRecords.get(0).getBloodSugar() / (isMG ? 1 : 18f)));
            bigView.setTextViewText(R.id.tv_bs_unit, context.getString(isMG ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            smallView.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_bs_unit, "");
            smallView.setViewVisibility(R.id.tv_bs_unit, View.GONE);
            bigView.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_bs_unit, "");
        }

        // Android 12 and later reject PendingIntents that state neither mutability flag, so
        // FLAG_IMMUTABLE is added there.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Distinct request codes keep the three PendingIntents apart; if their intents compared
        // equal, which ignores extras, FLAG_UPDATE_CURRENT would make all three share one target.
        PendingIntent bpIntent = PendingIntent.getActivity(context, 1200, SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flag);
        PendingIntent hrIntent = PendingIntent.getActivity(context, 1201, SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flag);
        PendingIntent bsIntent = PendingIntent.getActivity(context, 1202, SplashActivity.createIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), flag);


        // Both layouts get the same three click areas, so taps behave alike whichever view the
        // system shows.
        smallView.setOnClickPendingIntent(R.id.ly_bp, bpIntent);
        smallView.setOnClickPendingIntent(R.id.ly_hr, hrIntent);
        smallView.setOnClickPendingIntent(R.id.ly_bs, bsIntent);

        bigView.setOnClickPendingIntent(R.id.ly_bp, bpIntent);
        bigView.setOnClickPendingIntent(R.id.ly_hr, hrIntent);
        bigView.setOnClickPendingIntent(R.id.ly_bs, bsIntent);

        // Sound, vibration and defaults are cleared so refreshes stay silent on versions without
        // channels, setOngoing keeps the user from swiping it away, and a tap outside the three
        // areas uses the blood pressure intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);


        // Android 10、11 只使用大视图，其余版本分大小视图
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // API levels 29 and 30 are the only ones above P and below S, so there the big layout
            // also serves as the collapsed view.
            builder.setCustomContentView(bigView);
        } else {
            builder.setCustomContentView(smallView)
                    .setCustomBigContentView(bigView);
        }


        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context) {
        try {
            NotificationManager mgr = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            // An existing channel is passed back unchanged, so the settings below take effect only
            // when the channel is first created.
            NotificationChannel nc = mgr.getNotificationChannel(CHANNEL_ID);
            if (nc == null) {
                nc = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT);
                nc.enableLights(false);
                nc.setLightColor(Color.GREEN);
                nc.setShowBadge(false);
                nc.setSound(null, null);
                nc.setVibrationPattern(null);//设置不震动
                nc.enableVibration(false);
                nc.enableLights(false);
                // VISIBILITY_SECRET keeps the notification off the secure lock screen.
                nc.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }
            mgr.createNotificationChannel(nc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits seconds into whole hours and leftover minutes, dropping the rest: 5430 gives 1 h and
     * 30 min (5430 % 3600 = 1830, 1830 / 60 = 30); under an hour only the minutes are formatted,
     * so 2700 gives 45.
     */
    private static String formatDuration(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        return h > 0 ? String.format(Locale.getDefault(), StringDecoder.decode("", ""), h, m) : String.format(Locale.getDefault(), StringDecoder.decode("", ""), m);
    }

    private static void refreshNotification(HealthRecords wrapData) throws Exception {
        // Disposes the current stream once this combined value arrives, so later source emissions
        // do not refresh the notification until subscribeData runs again.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The reminder setting is checked again because it may have been turned off between
        // subscribing and this emission.
        if (AppSettings.isReminderEnabled(App.context()))
            showNotification(App.context(), wrapData);
    }

    public static void subscribeData() {
        if (!AppSettings.isReminderEnabled(App.context())) return;
        // The old stream is disposed before the new one is stored, so two streams never race to
        // post.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        // zip emits only after every source has produced a value, pairing them in order into one
        // HealthRecords through its constructor.
        subscription = Observable.zip(
                Observable.create(new ObservableOnSubscribe<List<SectionModel>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<SectionModel>> emitter) throws Exception {
                        SectionModel pendingSection = SampleDbHelper.getInstance().getPendingSection();
                        if (pendingSection != null) {
                            // An empty list is emitted instead of nothing because zip would
                            // otherwise wait forever and the notification would never update.
                            emitter.onNext(Arrays.asList(pendingSection));
                        } else {
                            emitter.onNext(new ArrayList<>());
                        }
                    }
                }).compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                BpRecordRepository.getInstance().getBpDao().getLatestBp()
                        .compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                BpRecordRepository.getInstance().getBpDao().getLatestHr()
                        .compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                BpRecordRepository.getInstance().getBpDao().getLatestBs()
                        .compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer()),
                HealthRecords::new
        )
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyTransformer())
                .subscribe(wrapData -> refreshNotification(wrapData));
    }

}
