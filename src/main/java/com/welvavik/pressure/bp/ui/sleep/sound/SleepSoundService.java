/*
 * A foreground service that posts a silent, ongoing notification while sounds play. Each start
 * command creates a notification channel on Android O and later, builds a notification that opens
 * MainActivity, and calls startForeground, passing the media playback type on Android R and later.
 * Binding is not supported, and any exception during setup is caught and printed.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

/**
 * Foreground service for sleep sound playback
 * 
 * Runs as a foreground service with a persistent "now playing" notification.
 * 
 */
public class SleepSoundService extends Service {
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    private static final String CHANNEL_NAME = StringDecoder.decode("", "");
    /**
     * A fixed id means repeated starts update the same notification instead of adding new ones.
     */
    public static final int NOTIFICATION_ID = 1987;
    
    /**
     * Creates a notification channel and shows the foreground notification.
     */
    private void startForegroundNotification() {
        try {
            // The system service name is decoded at runtime and the result is cast to
            // NotificationManager.
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            int sdkInt = Build.VERSION.SDK_INT;
            // Notification channels exist only from API 26. Creating one again with the same id
            // does not add a duplicate.
            if (sdkInt >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                notificationManager.createNotificationChannel(channel);
            }

            // Set up the main activity to be launched when notification is tapped
            Class<?> cls = MainActivity.class;

            Intent notificationIntent = new Intent(this, cls);
            // From Android 12, a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added
            // there. UPDATE_CURRENT reuses the intent for request code 0 and refreshes its extras.
            int pendingIntentFlag = sdkInt >= Build.VERSION_CODES.S
                    ?
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                    :
                    PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, pendingIntentFlag);

            // No sound, no vibration and defaults of 0 keep the notification silent on versions
            // before O, where channel settings do not apply. Ongoing stops the user from swiping
            // it away.
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.icon_small_noti)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.now_playing))
                    .setSound(null)
                    .setVibrate(null)
                    .setDefaults(0)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .build();

            if (sdkInt >= Build.VERSION_CODES.R) {
                startForeground(
                        NOTIFICATION_ID,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so each start reposts the notification.
        startForegroundNotification();

        // The superclass returns the default restart mode, which is START_STICKY for current
        // targets.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
