/*
 * Plays one audio source on a dedicated background thread, so MediaPlayer work stays off the
 * caller's thread. Each public control method only queues a message, and the handler built in
 * initHandler runs those messages one at a time in the order they were sent. Because of that
 * order, a load is fully prepared before any later play runs, and the player is created, changed
 * and released only on this thread. Ready callbacks make a round trip: they are queued on the main
 * thread, flushed by a drain message on the worker, then delivered back on the main thread.
 */
package com.welvavik.pressure.bp.common;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerThread extends HandlerThread {
    public interface PlayerReadyListener {
        void onPlayerReady(MediaPlayer player);
    }

    private static final int MSG_LOAD = 0;
    private static final int MSG_PLAY = 1;
    private static final int MSG_PAUSE = 2;
    private static final int MSG_STOP = 3;
    private static final int MSG_VOLUME = 4;
    private static final int MSG_DRAIN = 5;

    private Handler handler;
    private MediaPlayer player;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnPreparedListener preparedListener;

    private boolean looping = false;

    /**
     * Touched only on the main thread: whenReady's posted task adds to it, and
     * notifyPendingListeners, which also runs through mainHandler, empties it.
     */
    private final List<PlayerReadyListener> pendingListeners = new ArrayList<>();

    public AudioPlayerThread(String name) {
        super(name);
        initHandler();
    }

    /**
     * Only the first listener added to an empty list sends a drain message. Later listeners added
     * before that drain is handled join the same batch, so one drain serves them all.
     */
    private void addPendingListener(PlayerReadyListener listener) {
        if (pendingListeners.isEmpty()) {
            pendingListeners.add(listener);
            Message message = handler.obtainMessage(MSG_DRAIN);
            handler.sendMessage(message);
        } else {
            pendingListeners.add(listener);
        }
    }

    /**
     * The callback fires after every message queued before the drain. It receives whatever player
     * exists at that point, which is null if nothing was loaded or playback was stopped.
     */
    public void whenReady(PlayerReadyListener onMediaPlayerListener) {
        mainHandler.post(() -> addPendingListener(onMediaPlayerListener));
    }

    public void pause() {
        Message message = handler.obtainMessage(MSG_PAUSE);
        handler.sendMessage(message);
    }

    public void play() {
        Message message = handler.obtainMessage(MSG_PLAY);
        handler.sendMessage(message);
    }

    public void stopPlayback() {
        Message message = handler.obtainMessage(MSG_STOP);
        handler.sendMessage(message);
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    /**
     * The looping flag is stored now but applied only when the load message runs. Completion and
     * prepared listeners set before that point are attached to the new player; ones set later wait
     * for the next load.
     */
    public void loadAudio(String videoUrl, boolean isLooping) {
        this.looping = isLooping;
        Message message = handler.obtainMessage(MSG_LOAD, videoUrl);
        handler.sendMessage(message);
    }

    public void setVolume(float volume) {
        // The float is boxed into msg.obj and unboxed by the cast in the handler.
        Message message = handler.obtainMessage(MSG_VOLUME, volume);
        handler.sendMessage(message);
    }

    /**
     * Must run only once, from the constructor. It starts the thread, which cannot be started
     * twice, and getLooper waits until the thread's looper exists.
     */
    public void initHandler() {
        this.start();

        handler = new Handler(this.getLooper()) {
            private void notifyPendingListeners() {
                for (PlayerReadyListener listener : pendingListeners) {
                    listener.onPlayerReady(player);
                }
                pendingListeners.clear();
            }

            @Override
            public void handleMessage(@NonNull Message msg) {
                try {
                    switch (msg.what) {
                        // Any previous player is stopped and released first, so at most one
                        // MediaPlayer is held. prepare() is synchronous and blocks this thread
                        // until the source is ready.
                        case MSG_LOAD:
                            if (player != null) {
                                player.stop();
                                player.release();
                                player = null;
                            }
                            player = new MediaPlayer();
                            if (completionListener != null) {
                                player.setOnCompletionListener(completionListener);
                            }
                            if (preparedListener != null) {
                                player.setOnPreparedListener(preparedListener);
                            }
                            String url = (String) msg.obj;
                            player.setDataSource(App.getInstance().resolveMediaSource(url));
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            player.setLooping(looping);
                            player.prepare();
                            break;
                        case MSG_PLAY:
                            // The isPlaying checks here and in the pause case make repeated play
                            // or pause calls no-ops.
                            if (player != null && !player.isPlaying()) {
                                player.start();
                            }
                            break;
                        case MSG_PAUSE:
                            if (player != null && player.isPlaying()) {
                                player.pause();
                            }
                            break;
                        case MSG_STOP:
                            // After a stop the field is null, so play, pause and volume do nothing
                            // until the next load.
                            if (player != null) {
                                player.stop();
                                player.release();
                                player = null;
                            }
                            break;
                        case MSG_VOLUME:
                            if (player != null) {
                                float volume = (float) msg.obj;
                                player.setVolume(volume, volume);
                            }
                            break;
                        case MSG_DRAIN:
                            mainHandler.post(this::notifyPendingListeners);
                            break;
                    }
                } catch (Exception e) {
                    // A failure, such as a bad source in setDataSource or prepare, is logged and
                    // reported, and the thread goes on handling later messages.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
    }
}
