/*
 * Runs a bound and started Android service that plays a list of SoundsModel tracks through a
 * single MediaPlayer and mirrors its state in a foreground notification built from two RemoteViews
 * layouts. Clients drive it through MusicBinder, whose methods delegate straight to the service,
 * and hear back through registered PlayerListener callbacks. Notification buttons send
 * app-internal broadcasts that controlReceiver routes to the same play, pause, next, previous and
 * close methods. The songs, currentIndex, playMode and notification fields are shared by all these
 * paths. onStartCommand must run before any control call, because showNotification is the only
 * place that sets notificationManager and notification.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.ui.info.MusicPlayActivity;
import com.health.sleep.metric.well.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicService extends Service implements MediaPlayer.OnPreparedListener {

    /**
     * The same id is used to create the channel on Android O and later and to build the
     * notification, so both must match or the notification is posted to a channel that does not
     * exist.
     */
    private static final String CHANNEL_ID = StringDecoder.decode("", "");

    /**
     * Every startForeground and notify call uses this id, so each update replaces the one
     * foreground notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1111;
    private MediaPlayer mediaPlayer;
    // 播放状态监听器
    private List<PlayerListener> listeners = new ArrayList<>();
    /**
     * Starts at 0 and is changed only by playAt when it receives an in-range index;
     * getCurrentSong, the listener callbacks and the player-screen extras all read it.
     */
    private int currentIndex;

    /**
     * setSongs stores the caller's list object itself, so later changes the caller makes to that
     * list show up here.
     */
    private ArrayList<SoundsModel> songs;
    private NotificationManager notificationManager;
    private Notification notification;

    private RemoteViews notificationView;
    private RemoteViews bigNotificationView;
    /**
     * Set once startForeground has run and cleared in onDestroy, so repeated onStartCommand calls
     * do not rebuild the notification or its views.
     */
    private boolean foregroundStarted;

    /**
     * Defaults to 0 (PlayMode.MODE_ORDER); next and previous treat any value other than single or
     * shuffle as ordered.
     */
    private int playMode;

    /**
     * Each method forwards to the wrapped service on the caller's thread; the binder also reaches
     * the service's private getters and setters.
     */
    public class MusicBinder extends Binder {
        private MusicService service;

        public MusicBinder(MusicService musicService) {
            this.service = musicService;
        }

        public boolean isPlaying() {
            return service.isPlaying();
        }

        /**
         * Always re-posts the notification (show = true), whereas playAt passes false because it
         * posts the notification itself right afterwards.
         */
        public void updateLoadingState(boolean isLoading) {
            service.updateLoadingState(isLoading, true);
        }

        public void playNext() {
            service.playNext();
        }

        public void pause() {
            service.pausePlayback();
        }

        public void resume() {
            service.resumePlayback();
        }

        public void playPrevious() {
            service.playPrevious();
        }

        public void stopPlaybackService() {
            service.stopPlaybackService();
        }

        public void addListener(PlayerListener playerListener) {
            service.addListener(playerListener);
        }

        public void removeListener(PlayerListener playerListener) {
            service.removeListener(playerListener);
        }

        public int getPosition() {
            return service.getCurrentPosition();
        }

        public void seekTo(int pos) {
            service.seekTo(pos);
        }

        public int getDuration() {
            return service.getDuration();
        }

        public void setPlayMode(int mode) {
            service.setPlayMode(mode);
        }

        public void reserved() {
        }

        public void stopPlayback() {
            service.stopPlayback();
        }

        public void playAt(int index) {
            service.playAt(index);
        }

        public void setSongs(ArrayList<SoundsModel> url) {
            service.setSongs(url);
        }

        public SoundsModel getCurrentSong() {
            return service.getCurrentSong();
        }

        public int getCurrentIndex() {
            return service.getCurrentIndex();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is created for each bind, but every one wraps this same service instance.
        return new MusicBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list starts empty so size checks in playAt and getCurrentSong work before setSongs
        // is called.
        mediaPlayer = new MediaPlayer();
        songs = new ArrayList<>();
        //自定义通知布局，必须实现的通知布局按钮点击广播实现
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PlaybackActions.ACTION_CLOSE);
        intentFilter.addAction(PlaybackActions.ACTION_NEXT);
        intentFilter.addAction(PlaybackActions.ACTION_PREVIOUS);
        intentFilter.addAction(PlaybackActions.ACTION_OPEN_PLAYER);
        intentFilter.addAction(PlaybackActions.ACTION_PLAY_PAUSE);

        // On Android 13 and later the receiver is registered as not exported, so it only takes
        // broadcasts from this app; the notification's pending intents also set this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(controlReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(controlReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and nulls it, then unregisters the receiver registered in onCreate
        // and removes any notification still shown.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unregisterReceiver(controlReceiver);
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
        foregroundStarted = false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts playback only if the prepared player is the current one, but notifies every
        // listener either way.
        if (this.mediaPlayer != null && this.mediaPlayer == mediaPlayer) {
            this.mediaPlayer.start();
        }
        for (PlayerListener playerListener : listeners) {
            playerListener.onPrepared();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the default Service result after making sure the service is in the foreground.
        showNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Single mode restarts the current track, shuffle picks a random index, and every other mode
     * steps forward with wrap-around.
     */
    public void playNext() {
        if (playMode == PlayMode.MODE_SINGLE) {
            playAt(currentIndex);
        } else if (playMode == PlayMode.MODE_SHUFFLE) {
            playAt(randomIndex());
        } else {
            // With 3 songs and currentIndex 2, 3 > 2 so the next index is 0; with currentIndex 1
            // it is 2.
            playAt(currentIndex + 1 > songs.size() - 1 ? 0 : currentIndex + 1);
        }
        // Listeners get onSongChanged even when playAt ignored the index, for example with an
        // empty list, in which case getCurrentSong returns null.
        for (PlayerListener playerListener : listeners) {
            playerListener.onSongChanged(currentIndex, getCurrentSong());
        }
    }

    /**
     * Requires showNotification to have run, since notificationManager and notification are
     * dereferenced without a null check.
     */
    public void pausePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (null != notificationView) {
            // While paused the button shows the start drawable; playAt and resumePlayback switch
            // it to the stop drawable.
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.music_start_btn_shape);
        }
        if (null != bigNotificationView) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.music_start_btn_shape);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
        for (PlayerListener playerListener : listeners) {
            playerListener.onPlaybackPaused(currentIndex, getCurrentSong());
        }
    }

    public void resumePlayback() {
        // Returning early keeps an already-playing player from being restarted and listeners from
        // getting a duplicate resume callback.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
        if (null != notificationView) {
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.music_stop_btn_shape);
        }
        if (null != bigNotificationView) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.music_stop_btn_shape);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
        for (PlayerListener playerListener : listeners) {
            playerListener.onPlaybackResumed(currentIndex, getCurrentSong());
        }
    }

    public void playPrevious() {
        if (playMode == PlayMode.MODE_SINGLE) {
            playAt(currentIndex);
        } else if (playMode == PlayMode.MODE_SHUFFLE) {
            playAt(randomIndex());
        } else {
            // Stepping back from index 0 wraps to the last song, for example to index 2 with 3
            // songs.
            playAt(currentIndex - 1 < 0 ? (songs.size() - 1) : (currentIndex - 1));
        }
        for (PlayerListener playerListener : listeners) {
            playerListener.onSongChanged(currentIndex, getCurrentSong());
        }
    }

    public void stopPlaybackService() {
        // Removes the notification and asks the service to stop; while clients are still bound the
        // service object stays alive.
        stopForeground(true);
        stopSelf();
    }


    //通知栏按钮广播
    private BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        // Maps each notification action onto the same methods the binder uses, so both paths
        // update the notification and listeners the same way.
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(PlaybackActions.ACTION_CLOSE)) {
                onSongFinished();
            } else if (action.equals(PlaybackActions.ACTION_PREVIOUS)) {
                playPrevious();
            } else if (action.equals(PlaybackActions.ACTION_NEXT)) {
                playNext();
            } else if (action.equals(PlaybackActions.ACTION_PLAY_PAUSE)) {
                // The play/pause button has one action, so the current player state decides which
                // way it toggles.
                if (isPlaying()) {
                    pausePlayback();
                } else {
                    resumePlayback();
                }
            } else if (action.equals(PlaybackActions.ACTION_OPEN_PLAYER)) {
                openPlayerActivity();
            }
        }
    };

    /**
     * Close does not stop the player here; it only calls onFinish on the first registered
     * listener, and nothing happens if no listener is registered.
     */
    public void onSongFinished() {
        if (listeners.size() > 0) {
            listeners.get(0).onFinish();
        }
    }

    private void openPlayerActivity() {
        // Sends the current list and index as extras, so the screen opens on the track that is
        // playing now.
        final Intent intent = new Intent(this, MusicPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(StringDecoder.decode("", ""), songs);
        bundle.putInt(StringDecoder.decode("", ""), currentIndex);
        intent.putExtras(bundle);
        // NEW_TASK is required because the activity is started from a service context; SINGLE_TOP
        // and CLEAR_TOP reuse an existing player screen instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setSongs(ArrayList<SoundsModel> songs) {
        this.songs = songs;
    }

    private void showNotification() {
        if (foregroundStarted) {
            return;
        }
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.relax_sound), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        // Android 12 and later require an explicit mutability flag on PendingIntent;
        // UPDATE_CURRENT refreshes the extras of a matching existing intent.
        int flag;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        notificationView = new RemoteViews(getPackageName(), R.layout.notification_music);
        bigNotificationView = new RemoteViews(getPackageName(), R.layout.notification_music_big);
        final SoundsModel music = getCurrentSong();
        if (null != music) {
            notificationView.setTextViewText(R.id.tv_notification_title, music.getTitle());
            bigNotificationView.setTextViewText(R.id.tv_notification_title_big, music.getTitle());
        }
        final Intent nextIntent = new Intent(PlaybackActions.ACTION_NEXT);
        nextIntent.setPackage(App.getInstance().getPackageName());
        // All broadcasts use request code 0, but their actions differ, so the system keeps them as
        // separate PendingIntents.
        final PendingIntent pendingNextIntent = PendingIntent.getBroadcast(this, 0, nextIntent, flag);
        notificationView.setOnClickPendingIntent(R.id.iv_next, pendingNextIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_next_big, pendingNextIntent);

        final Intent previousIntent = new Intent(PlaybackActions.ACTION_PREVIOUS);
        previousIntent.setPackage(App.getInstance().getPackageName());
        final PendingIntent pendingPreviousIntent = PendingIntent.getBroadcast(this, 0, previousIntent, flag);
        notificationView.setOnClickPendingIntent(R.id.iv_previous, pendingPreviousIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_previous_big, pendingPreviousIntent);

        final Intent playIntent = new Intent(PlaybackActions.ACTION_PLAY_PAUSE);
        playIntent.setPackage(App.getInstance().getPackageName());
        final PendingIntent pendingPlayIntent = PendingIntent.getBroadcast(this, 0, playIntent, flag);
        notificationView.setOnClickPendingIntent(R.id.ly_play_pause_container, pendingPlayIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.ly_play_pause_container_big, pendingPlayIntent);

        final Intent closeIntent = new Intent(PlaybackActions.ACTION_CLOSE);
        closeIntent.setPackage(App.getInstance().getPackageName());
        final PendingIntent pendingCloseIntent = PendingIntent.getBroadcast(this, 0, closeIntent, flag);
        notificationView.setOnClickPendingIntent(R.id.iv_close, pendingCloseIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_close_big, pendingCloseIntent);

        // Because showNotification runs only once, this intent carries the song list and index
        // from that first call, unlike ACTION_OPEN_PLAYER, which reads the current values.
        Intent intentOpen = new Intent(this, MusicPlayActivity.class);
        intentOpen.setPackage(App.getInstance().getPackageName());
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(StringDecoder.decode("", ""), songs);
        bundle.putInt(StringDecoder.decode("", ""), currentIndex);
        intentOpen.putExtras(bundle);
        intentOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntentOpen = PendingIntent.getActivity(this, 0, intentOpen, flag);
        notificationView.setOnClickPendingIntent(R.id.rl_notification_title_container, pendingIntentOpen);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_notification_icon_big, pendingIntentOpen);

        // The notification is ongoing, silent and not auto-cancelled, so it neither makes sound
        // nor goes away when tapped.
        NotificationCompat.Builder Notification = new NotificationCompat.Builder(this, CHANNEL_ID);
        Notification.setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSilent(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // 其余版本同时设置普通布局和展开布局
            Notification.setCustomContentView(notificationView).setCustomBigContentView(bigNotificationView);
        } else {
            // API 29 和 30 只使用大布局作为 customContentView
            Notification.setCustomContentView(bigNotificationView);
        }
        notification = Notification.build();
        // From Android Q on, the media-playback foreground type is declared along with the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        foregroundStarted = true;
    }

    private int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    private int getDuration() {
        return mediaPlayer.getDuration();
    }

    public void addListener(PlayerListener playerListener) {
        listeners.add(playerListener);
    }

    public void removeListener(PlayerListener playerListener) {
        listeners.remove(playerListener);
    }

    /**
     * Picks any index, including the current one, so shuffle can repeat a track; songs must not be
     * empty, because Random.nextInt rejects a bound of 0.
     */
    private int randomIndex() {
        int size = songs.size();
        Random random = new Random();
        return random.nextInt(size);
    }

    /**
     * Swaps the play/pause container and the loading container in both layouts; isLoading true
     * shows the loading view and hides the button.
     */
    private void updateLoadingState(boolean isLoading, boolean show) {
        if (null != notificationView) {
            notificationView.setViewVisibility(R.id.ly_play_pause_container, isLoading ? View.GONE : View.VISIBLE);
            notificationView.setViewVisibility(R.id.ly_loading_container, isLoading ? View.VISIBLE : View.GONE);
        }
        if (null != bigNotificationView) {
            bigNotificationView.setViewVisibility(R.id.ly_play_pause_container_big, isLoading ? View.GONE : View.VISIBLE);
            bigNotificationView.setViewVisibility(R.id.ly_loading_container_big, isLoading ? View.VISIBLE : View.GONE);
        }
        // Skipping notify lets a caller batch more view changes before a single re-post.
        if (show) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    private void refreshNotification(boolean isCollected) {
    }

    private void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    private void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Stops the player and shows the start icon, but listeners are not told; after stop the player
     * needs the reset and prepare in playAt before it can play again.
     */
    public void stopPlayback() {
        mediaPlayer.stop();
        if (null != notificationView) {
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.music_start_btn_shape);
        }
        if (null != bigNotificationView) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.music_start_btn_shape);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Out-of-range indexes are ignored entirely: currentIndex, the views and the player all keep
     * their previous state.
     */
    public void playAt(int index) {
        if (index >= 0 && index < songs.size()) {
            currentIndex = index;
            SoundsModel url = songs.get(index);
            if (null != notificationView) {
                notificationView.setTextViewText(R.id.tv_notification_title, url.getTitle());
                notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.music_stop_btn_shape);
                notificationView.setImageViewResource(R.id.iv_notification_icon, url.getIconId());
            }
            if (null != bigNotificationView) {
                bigNotificationView.setTextViewText(R.id.tv_notification_title_big, url.getTitle());
                bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.music_stop_btn_shape);
                bigNotificationView.setImageViewResource(R.id.iv_notification_icon_big, url.getBgId());
            }
            // The loading view appears when the track's mp3 URL is not yet in the cache proxy, for
            // example on first play of a streamed track.
            updateLoadingState(!App.getCacheProxy().isCached(url.getMp3Url()), false);
            notificationManager.notify(NOTIFICATION_ID, notification);
            try {
//                设置音乐信息-----开始
                mediaPlayer.stop();
                // stop then reset puts the player back into its idle state so a new data source is
                // accepted; playback starts later in onPrepared once prepareAsync finishes.
                mediaPlayer.reset();
                mediaPlayer.setOnPreparedListener(this);
                // The player reads through the cache proxy's URL rather than the original mp3 URL,
                // which is what lets isCached reflect what has been downloaded.
                mediaPlayer.setDataSource(App.getCacheProxy().getProxyUrl(url.getMp3Url()));
                //设置音频流类型
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                //设置是否循环播放
                mediaPlayer.setLooping(true);
                //准备播放
                mediaPlayer.prepareAsync();
//                设置音乐信息-----结束
            } catch (IOException e) {
                // On failure the exception is only printed; the notification already shows the new
                // title and the stop icon, but onPrepared never fires.
                e.printStackTrace();
            }
        }
    }

    public SoundsModel getCurrentSong() {
        // Returns null when currentIndex is outside the list, for example index 0 while the list
        // is still empty.
        if (currentIndex >= 0 && currentIndex < songs.size()) {
            return songs.get(currentIndex);
        } else {
            return null;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
