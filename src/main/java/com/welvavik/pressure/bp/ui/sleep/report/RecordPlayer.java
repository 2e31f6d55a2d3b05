package com.welvavik.pressure.bp.ui.sleep.report;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** Plays one recorded sleep sound at a time and reports its progress from 0 to 10000 (10000 when it ends). */
public class RecordPlayer {
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    private static final RecordPlayer INSTANCE = new RecordPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private OnProgressListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying() && player.getDuration() > 0) {
                listener.onProgress((int) (10000L * player.getCurrentPosition() / player.getDuration()));
                handler.postDelayed(this, 100);
            }
        }
    };

    public static RecordPlayer getInstance() {
        return INSTANCE;
    }

    /** Stops what plays and plays the file at path; a file that can't be played ends at once. */
    public void play(String path, OnProgressListener listener) {
        stop();
        this.listener = listener;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> finish(mp));
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                handler.post(tick);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            finish(mediaPlayer);
        }
    }

    private void finish(MediaPlayer mp) {
        if (mp == player) {
            OnProgressListener ended = listener;
            stop();
            if (ended != null) {
                ended.onProgress(10000);
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
    }
}
