/*
 * Plays the default alarm sound in a loop on the alarm audio stream through one shared
 * MediaPlayer, and pairs it with an ongoing, maximum-priority notification whose tap intent comes
 * from AlarmClockActivity.createPendingIntent. play releases any earlier player before building a
 * new one, so repeated calls replace the sound rather than layering it. stop stops and releases
 * the player, then cancels the notification using the App instance rather than a passed context.
 * On Android O and later the notification channel is created before each notification is posted.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.NotificationIdUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

/**
 * 实现铃声播放
 */
public class AlarmRingtonePlayer {
    private static final String LOG_TAG =  StringDecoder.decode("", "");

    private static AlarmRingtonePlayer instance = null;

    /**
     * The same id is used to post and cancel the notification and as the request code of its tap
     * intent, so stop removes exactly what play showed.
     */
    private static final int NOTIFICATION_ID = NotificationIdUtils.buildBaseNotificationId(17);
    private static final String CHANNEL_ID =  StringDecoder.decode("", "");

    private MediaPlayer player;

    /**
     * Lazily creates the single shared player; the null check is repeated inside the lock so
     * threads that both pass the first check still create only one instance.
     */
    public static AlarmRingtonePlayer getInstance() {
        if (instance == null) {
            synchronized (AlarmRingtonePlayer.class) {
                if (instance == null) {
                    instance = new AlarmRingtonePlayer();
                }
            }
        }

        return instance;
    }


    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void play(Context context) {

        // Releasing the previous player stops its looping sound and frees it before the field is
        // overwritten.
        if (player != null) {
            player.release();
        }

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // If no default alarm sound is set, a fallback ringtone URI is asked for instead.
        if (uri == null) {
            uri = RingtoneManager.getValidRingtoneUri(context);
        }

        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_ALARM);

        // If any step here throws, the error is only printed and the player stays unstarted, but
        // the notification below is still shown.
        try {
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        showNotification(context);
    }

    public void stop() {

        // Nulling the field after release makes isPlaying return false and lets a second stop skip
        // straight to cancelling the notification.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        cancelNotification(App.getInstance());
    }

    /**
     * Called before every notification; passing an id that already exists does not add a second
     * channel.
     */
    private void createNotificationChannel(Context context) {
        // 仅 O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                            NotificationManager.IMPORTANCE_HIGH);

            //bubble需要29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            // 取消震动
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showNotification(Context context) {

        createNotificationChannel(context);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_small_noti)
                        .setContentTitle(context.getString(R.string.wake_up))
                        .setContentText(context.getString(R.string.alarm_gone_off))
                        .setOngoing(true)
                        .setContentIntent(AlarmClockActivity.createPendingIntent(context, NOTIFICATION_ID))
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Without the permission named here the notification is silently skipped, while the sound
        // started in play keeps going.
        if (ContextCompat.checkSelfPermission(context,  StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(NOTIFICATION_ID);
    }

}
