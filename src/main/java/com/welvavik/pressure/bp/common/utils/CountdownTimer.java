/*
 * Counts a duration down by taking a 10 ms RxJava interval on the Android main thread and
 * reporting progress, numbered interval ticks and lifecycle events to a TimerCallback. Public
 * methods only set the state field and start or dispose the stream; onTick performs the matching
 * transition, so a pause takes effect on the next tick. Progress counts ticks, not clock time:
 * each tick adds 10 ms to tickedMillis, and pausedMillis lengthens the total. After finish or
 * cancel, only reset or reconfigure makes start work again.
 */
package com.welvavik.pressure.bp.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CountdownTimer {
    private final static int STATE_IDLE = -1;
    private final static int STATE_STARTING = 0;
    private final static int STATE_RUNNING = 1;
    private final static int STATE_RESUMING = 2;
    private final static int STATE_PAUSING = 3;
    private final static int STATE_PAUSED = 4;
    private final static int STATE_FINISHED = 5;
    private final static int STATE_CANCELLED = 6;

    private final static long TICK_INTERVAL_MS = 10;

    private final TimerCallback callback;
    private Disposable tickSubscription;
    private int state = STATE_IDLE;

    private long totalMillis;
    private long tickedMillis;
    private long pausedMillis;
    private long intervalMillis;
    private int callbackIndex;

    /**
     * intervalMillis must be positive: updateProgress divides a long by it, so zero throws
     * ArithmeticException.
     */
    public CountdownTimer(long countdownMillis, long intervalMillis, TimerCallback callback) {
        this.totalMillis = countdownMillis;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    private void startTicking() {
        disposeTicking();
        // A zero initial delay gives a tick at once; disposing first keeps resume from running two
        // streams.
        tickSubscription = Observable.interval(0, TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    private void disposeTicking() {
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            tickSubscription.dispose();
        }
    }

    /**
     * With total 1000 and interval 100, tick events fire at tickedMillis 0, 100, ..., 1000 with
     * current 0 to 10 and total 10; the call at 1000 also reaches 100% and finishes. tickedMillis
     * grows after the checks, so the first call reports 0%.
     */
    private void updateProgress() {
        float percent = tickedMillis * 1.0f / (totalMillis + pausedMillis);
        // Integer division: after snapshotElapsed jumps tickedMillis, one call reports just
        // callbackIndex, not the skipped indexes.
        if (tickedMillis / intervalMillis >= callbackIndex) {
            int total = Math.round((totalMillis + pausedMillis) * 1.0f / intervalMillis);
            notifyTick(callbackIndex, total);
            callbackIndex++;
        }
        if (percent >= 1.0f) {
            notifyProgress(1.0f);
            finishTimer();
        } else {
            notifyProgress(percent);
        }
        tickedMillis += TICK_INTERVAL_MS;
    }

    private void onTick(Long tick) throws Exception {
        switch (state) {
            case STATE_STARTING:
                state = STATE_RUNNING;
                notifyStart();
                updateProgress();
                break;
            case STATE_RUNNING:
                updateProgress();
                break;
            case STATE_RESUMING:
                state = STATE_RUNNING;
                notifyResume();
                updateProgress();
                break;
            // No progress is reported on this tick; pauseTimer stops the stream and fires onPause.
            case STATE_PAUSING:
                state = STATE_PAUSED;
                pauseTimer();
                break;
        }
    }

    /**
     * State stays CANCELLED, as set by cancel.
     */
    private void cancelTimer() {
        disposeTicking();
        tickedMillis = 0L;
        pausedMillis = 0L;
        callbackIndex = 0;
        if (callback != null) { callback.onCancel(); }
    }

    private void finishTimer() {
        disposeTicking();
        state = STATE_FINISHED;
        if (callback != null) { callback.onFinish(); }
    }

    private void notifyTick(int current, int total) {
        if (callback != null) { callback.onTick(current, total); }
    }

    private void pauseTimer() {
        disposeTicking();
        if (callback != null) { callback.onPause(); }
    }

    private void notifyProgress(float percent) {
        if (callback != null) { callback.onProgress(percent); }
    }

    private void notifyResume() {
        if (callback != null) { callback.onResume(); }
    }

    private void notifyStart() {
        if (callback != null) { callback.onStart(); }
    }

    public void cancel() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            state = STATE_CANCELLED;
            cancelTimer();
        }
    }

    /**
     * With total 1000 and interval 100 this is 10 minus callbackIndex; index 10 is reported too,
     * so it ends at -1.
     */
    public int getPendingTickCount() {
        return Math.round((totalMillis + pausedMillis) * 1.0f / intervalMillis) - callbackIndex;
    }

    /**
     * Makes the next tick report 100% and finish; while paused nothing happens until resume.
     */
    public void snapshotElapsed() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            tickedMillis = totalMillis + pausedMillis;
        }
    }

    /**
     * Skips the remaining tick events; finishTimer sets the state again and fires onFinish.
     */
    public void finish() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            state = STATE_FINISHED;
            notifyProgress(1.0f);
            finishTimer();
        }
    }

    public boolean isDone() {
        return state == STATE_FINISHED || state == STATE_CANCELLED;
    }

    /**
     * From IDLE, PAUSING or PAUSED nothing changes; the stream keeps running until onTick sees
     * PAUSING.
     */
    public void pause() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            if (state == STATE_RUNNING || state == STATE_STARTING || state == STATE_RESUMING) {
                state = STATE_PAUSING;
            }
        }
    }

    /**
     * Fires no callback and keeps the duration and interval.
     */
    public void reset() {
        state = STATE_IDLE;
        disposeTicking();
        tickedMillis = 0L;
        pausedMillis = 0L;
        callbackIndex = 0;
    }

    public void reconfigure(long countdownMillis, long intervalMillis) {
        state = STATE_IDLE;
        disposeTicking();
        tickedMillis = 0L;
        pausedMillis = 0L;
        callbackIndex = 0;
        totalMillis = countdownMillis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Adds to the total: 1000 plus 500 paused with interval 100 gives 15 tick events and a lower
     * percentage.
     */
    public void accumulatePause(long millis) {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            pausedMillis += millis;
        }
    }

    /**
     * From PAUSING, before the pending tick, onPause never fires and onResume comes on the fresh
     * stream.
     */
    public void resume() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            if (state == STATE_PAUSING || state == STATE_PAUSED) {
                state = STATE_RESUMING;
                startTicking();
            }
        }
    }

    public void start() {
        if (state == STATE_IDLE) {
            state = STATE_STARTING;
            startTicking();
        }
    }

    public interface TimerCallback {
        void onProgress(float percent);
        void onFinish();
        void onTick(int current, int total);
        void onCancel();
        void onPause();
        void onResume();
        void onStart();
    }

    public static class NoOpTimerCallback implements TimerCallback {
        @Override
        public void onProgress(float percent) {}
        @Override
        public void onFinish() {}
        @Override
        public void onTick(int current, int total) {}
        @Override
        public void onCancel() {}
        @Override
        public void onPause() {}
        @Override
        public void onResume() {}
        @Override
        public void onStart() {}
    }
}
