/*
 * Runs one shared sleep countdown whose length comes from a preset list. Each tick goes out to the
 * registered listeners as remaining seconds, and they receive -1 when it ends. start builds the
 * CountdownTimer on first use and reconfigures it on later calls. pause, resume, cancel and reset
 * act on whatever timer exists. The paused flag outlives the timer, so a countdown started while
 * paused begins paused.
 */
package com.welvavik.pressure.bp.ui.sleep;

import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;

import java.util.ArrayList;

public class SleepAlarmManager {
    private static SleepAlarmManager instance;

    /**
     * Minutes per preset index 0 to 4; start maps any index above 4 to 60 minutes.
     */
    private static final int presetMinutes[] = {10, 20, 30, 45, 60};

    /**
     * Static, so the tick callback always reads the length set by the latest start call, also
     * after a reconfigure.
     */
    private static long durationMillis;

    private CountdownTimer timer;
    /**
     * Cleared only by reset, so a countdown ended through reset does not stop the sleep sounds in
     * onFinish.
     */
    private boolean countdownRequested;
    private final ArrayList<SleepTimerListener> listeners = new ArrayList<>();

    /**
     * Set by pause, cleared by resume or cancel; start re-applies it to the timer it has just
     * started.
     */
    private boolean paused = false;

    /**
     * Checks again under the class lock so two threads racing on the first call do not both create
     * an instance.
     */
    public static SleepAlarmManager getInstance() {
        if (instance == null) {
            synchronized (SleepAlarmManager.class) {
                if (instance == null) instance = new SleepAlarmManager();
            }
        }
        return instance;
    }

    public void addListener(SleepTimerListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns -1 when no countdown exists; otherwise the timer's pending tick count.
     */
    public int getRemainingSeconds() {
        return timer != null ? timer.getPendingTickCount() : -1;
    }

    public int getDurationSeconds() {
        return (int) (durationMillis / 1000);
    }

    /**
     * Stays true while paused, since only finishing or cancelling drops the timer.
     */
    public boolean isRunning() {
        return timer != null;
    }


    public void pause() {
        paused = true;
        if (timer != null) timer.pause();
    }

    public void removeListener(SleepTimerListener listener) {
        listeners.remove(listener);
    }

    public void resume() {
        paused = false;
        if (timer != null) timer.resume();
    }

    // Index into presetMinutes; a negative index stops the countdown.
    public void start(int durationIndex) {
        if (durationIndex < 0) {
            reset();
            return;
        }
        // Index 2 gives 30 * 60 * 1000 = 1,800,000 ms; any index above 4 gives 3,600,000 ms.
        if (durationIndex > 4) {
            durationMillis = 60 * 60 * 1000;
        } else {
            durationMillis = presetMinutes[durationIndex] * 60 * 1000;
        }
        countdownRequested = true;
        if (timer == null) {
            timer = new CountdownTimer(durationMillis, 1000, new CountdownTimer.NoOpTimerCallback() {
                @Override
                public void onProgress(float progress) {
                    // Rounds up: with 1,800,000 ms at progress 0.5 this is 900, and at progress
                    // 0.9995 it is 0.9, reported as 1 rather than 0.
                    int value = (int) Math.ceil(durationMillis * (1f - progress) / 1000f);
                    for (SleepTimerListener listener : listeners) {
                        listener.onTick(value);
                    }
                }

                @Override
                public void onFinish() {
                    if (countdownRequested) SleepSoundManager.getInstance().stopAll();
                    for (SleepTimerListener listener : listeners) {
                        listener.onTick(-1);
                    }
                    // Dropping the timer makes isRunning false and makes the next start build a
                    // fresh timer.
                    timer = null;
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onStart() {
                }
            });
        } else {
            // A second start restarts the existing timer with the new length instead of creating
            // another one.
            timer.reconfigure(durationMillis, 1000);
        }
        // Listeners get the full length at once, before the first tick arrives.
        for (SleepTimerListener listener : listeners) {
            listener.onTick((int) (durationMillis / 1000));
        }
        timer.start();
        // Pausing right after starting keeps a pause requested earlier in effect.
        if (paused) timer.pause();
    }

    public void cancel() {
        paused = false;
        if (timer != null) {
            timer.finish();
            timer = null;
        }
    }

    public void reset() {
        // Clears the request before cancelling, so a later onFinish for this countdown does not
        // stop the sleep sounds.
        countdownRequested = false;
        cancel();
    }

    public interface SleepTimerListener {
        void onTick(int seconds);
    }
}
