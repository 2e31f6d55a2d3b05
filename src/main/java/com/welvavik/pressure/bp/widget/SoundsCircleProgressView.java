/*
 * Shows the playback position of one MediaPlayer as circle progress by polling it every 100 ms on
 * the main thread. setMediaPlayer cancels any pending poll before starting a new one, so only one
 * poll chain runs, and a null player hides the view. Each poll reschedules itself only while
 * SleepSoundManager reports auto-play disabled. Any exception during a poll hides the view.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;

public class SoundsCircleProgressView extends CircleProgressView {
    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper so the runnable can change view state directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SoundsCircleProgressView(Context context) {
        this(context, null);
    }

    public SoundsCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundsCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                        int current = mediaPlayer.getCurrentPosition();
                        int total = mediaPlayer.getDuration();
                        if (total > 0) {
                            // Position over duration in percent, so 30000 of 120000 ms gives 25; a
                            // non-positive duration skips the update but keeps polling.
                            float progress = (current * 100f) / total;
                            setProgress(progress);
                        }
                        scheduleUpdate();
                    }
                } else {
                    setVisibility(INVISIBLE);
                }
            } catch (Exception e) {
                setVisibility(INVISIBLE);
            }
        }
    };

    private void scheduleUpdate() {
        handler.postDelayed(progressUpdater, 100);
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer == null) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            scheduleUpdate();
        }
    }
}
