package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.ui.info.InfoCategories;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Once a day, within the active hours, posts one recommended health article; tapping it opens the
 * article through the splash screen. The article changes with the day of the year.
 */
public class InsightsPushWorker extends Worker {
    private static final String uniqueWorkName = "insights_push";
    private static final String channelId = "insights";

    public InsightsPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(InsightsPushWorker.class, 1, TimeUnit.DAYS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void cancelWork(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!PushThrottler.getInstance().isActiveHour()) {
            return Result.retry();
        }
        List<InfoCateModel> articles = InfoCategories.getRecommendList();
        if (articles.isEmpty()) {
            return Result.success();
        }
        int index = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % articles.size();
        showInsight(getApplicationContext(), articles.get(index), index);
        return Result.success();
    }

    private static void showInsight(Context context, InfoCateModel article, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        int notificationId = NotificationIdUtils.buildInsightNotificationId(15, article.getInfoType(), index);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId,
                SplashActivity.createInfoIntent(context, article.getInfoId()), flag);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(article.getInfoTitle()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
