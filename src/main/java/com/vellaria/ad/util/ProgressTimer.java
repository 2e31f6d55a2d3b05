/*
 * Counts through a fixed duration in one-second steps and reports start, per-interval ticks,
 * progress fractions, pause, resume, finish and cancel to a ProgressListener. The public methods
 * only set a state or restart an RxJava interval. Each emission is handled on the Android main
 * thread by handleTick, which carries out the pending transition and calls tick. tick advances
 * elapsedMillis by one second per emission and fires onTick only when elapsedMillis crosses the
 * next multiple of intervalMillis. start works only from idle, so a finished, cancelled or failed
 * timer needs reset or reconfigure first.
 */
package com.vellaria.ad.util;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 进度计时器
 */
public class ProgressTimer {

    /**
     * Callbacks driven by the interval run on the main thread; onCancel, and the onProgress and
     * onFinish sent by finish(), run on the caller's thread.
     */
    public interface ProgressListener {
        void onFinish();

        void onTick(int remainedTick, int allTicks);

        void onCancel();

        void onPause();

        void onProgress(float progress);

        void onResume();

        void onStart();
    }

    public static class EmptyProgressListener implements ProgressListener {

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(int remainedTick, int allTicks) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onProgress(float progress) {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onStart() {

        }
    }

    //状态定义
    private static final int STATE_FAILED = -2;
    /**
     * STARTING, RESUMING and PAUSING are pending states: the next emission turns them into RUNNING
     * or PAUSED and sends the matching callback.
     */
    private static final int STATE_IDLE = -1;
    private static final int STATE_STARTING = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_RESUMING = 2;
    private static final int STATE_PAUSING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_FINISHED = 5;
    private static final int STATE_CANCELLED = 6;

    //tick的时间间隔为1秒钟
    private static final long TICK_INTERVAL_MS = 1000L;
    private final ProgressListener listener;
    private String tag = StringDecoder.decode("", "");
    private int state = STATE_IDLE;
    //已经经过的时间长度，单位毫秒
    private long elapsedMillis;
    private long totalDuration;
    /**
     * Must be non-zero, because tick divides elapsedMillis by it using long division, which throws
     * ArithmeticException on zero.
     */
    private long intervalMillis;
    //当前发到ticks的数量
    private int tickCount;
    @Nullable
    private Disposable subscription;

    public ProgressTimer(long durationMillis, long intervalMillis, ProgressListener listener) {
        this.totalDuration = durationMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
        this.tag += hashCode();
    }

    private void startTicking() {
        cancelTicking();
        // Emits at once and then every second, observed on the main thread; any earlier
        // subscription is disposed first, so only one interval runs.
        subscription = Observable.interval(0L, TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTick);
    }

    private void cancelTicking() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Progress is reported before elapsedMillis is advanced, so the first emission reports 0 and a
     * 5000 ms timer finishes on its sixth emission.
     */
    private void tick() {
        //已经过的进度比例
        float remainedProgress = (elapsedMillis*1.0f/ totalDuration);

        // 当前tick的时间间隔的序列
        long currentTicks = elapsedMillis / intervalMillis;
        // 如果达到下一个时间间隔，递增tickCount
        if (currentTicks >= tickCount) {
            // With totalDuration 5000 and intervalMillis 2000, totalTicks is round(2.5) = 3, and
            // the emissions at elapsed 0, 2000 and 4000 send onTick(0,3), (1,3) and (2,3).
            int totalTicks = Math.round(1.0f * totalDuration / intervalMillis);
            notifyTick(tickCount, totalTicks);
            tickCount++;
        }

        // 当进度结束时，通知进度和内部状态
        if (remainedProgress >= 1.0f) {
            notifyProgress(1.0f);
            // notifyFinish disposes the interval before state becomes FINISHED, so getState inside
            // onFinish still returns RUNNING.
            notifyFinish();
            state = STATE_FINISHED;
        } else {
            notifyProgress(remainedProgress);
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(elapsedMillis)
                .append(StringDecoder.decode("", "")).append(totalDuration);
        elapsedMillis += TICK_INTERVAL_MS;
    }

    /**
     * The emitted counter is ignored, and IDLE, PAUSED, FINISHED, CANCELLED and FAILED fall
     * through with no effect.
     */
    private void handleTick(Long tick) throws Exception {
        switch (state) {
            case STATE_STARTING:
                state = STATE_RUNNING;
                notifyStart();
                tick();
                break;
            case STATE_RUNNING:
                tick();
                break;
            case STATE_RESUMING:
                state = STATE_RUNNING;
                notifyResume();
                tick();
                break;
            case STATE_PAUSING:
                // Pausing skips tick, so elapsedMillis keeps its last value, and notifyPause
                // disposes the interval.
                state = STATE_PAUSED;
                notifyPause();
                break;
        }
    }

    private void cancelInternal() {
        cancelTicking();
        elapsedMillis = 0;
        tickCount = 0;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void notifyFinish() {
        cancelTicking();
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void notifyTick(int remainedTicks, int total) {
        if (listener != null) {
            listener.onTick(remainedTicks, total);
        }
    }

    private void notifyPause() {
        cancelTicking();
        if (listener != null) {
            listener.onPause();
        }
    }

    private void notifyProgress(float remainedProgress) {
        if (listener != null) {
            listener.onProgress(remainedProgress);
        }
    }

    private void notifyResume() {
        if (listener != null) {
            listener.onResume();
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * the elapsed time is set to the duration
     */
    public void setElapsedToDuration() {
        // On the next running emission, progress becomes 1.0 and the timer finishes; tickCount
        // rises by only one, so a single onTick is sent however many intervals were skipped.
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            // can't change end state
            return;
        }
        elapsedMillis = totalDuration;
    }

    public void cancel() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            // already finished or cancelled, cannot cancel again
            return;
        }
        state = STATE_CANCELLED;
        // cancelInternal zeroes elapsedMillis and tickCount and calls onCancel, whereas finish
        // keeps both.
        cancelInternal();
        StringDecoder.decode("", "");
    }

    public void finish() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            // already finished or cancelled, cannot finish again
            return;
        }
        state = STATE_FINISHED;
        // Sent directly on the caller's thread, even when the timer is idle or paused.
        notifyProgress(1.0f);
        notifyFinish();

        StringDecoder.decode("", "");
    }

    /**
     * 获取当前剩余tick次数
     */
    public int getRemainingTicks() {
        int allTicks = Math.round(1.0f * totalDuration / intervalMillis);
        // With 5000 ms and 1000 ms, allTicks is 5; after a natural finish tickCount is 6, which
        // gives -1.
        return allTicks - tickCount;
    }

    public int getState() {
        return state;
    }

    public long getElapsed() {
        return elapsedMillis;
    }

    public boolean isFinished() {
        return state == STATE_FINISHED;
    }

    public boolean isFailed() {
        return state == STATE_FAILED;
    }

    public void pause() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            // already finished or cancelled, cannot pause
            return;
        }
        if (state == STATE_RUNNING || state == STATE_STARTING || state == STATE_RESUMING) {
            state = STATE_PAUSING;
            StringDecoder.decode("", "");
        }
    }

    /**
     * reset to initial state
     */
    public void reset() {
        state = STATE_IDLE;
        cancelTicking();
        elapsedMillis = 0L;
        tickCount = 0;
        StringDecoder.decode("", "");
    }

    /**
     * reset to initial state, also reinitialize the ticking duration
     */
    public void reconfigure(long duration, long uploadDuration) {
        // Works like reset and also sets new durations; the second argument becomes
        // intervalMillis, so it must be non-zero as well.
        state = STATE_IDLE;
        cancelTicking();
        elapsedMillis = 0L;
        tickCount = 0;
        this.totalDuration = duration;
        this.intervalMillis = uploadDuration;
        new StringBuilder()
                .append(StringDecoder.decode("", "")).append(duration)
                .append(StringDecoder.decode("", "")).append(uploadDuration);
    }

    public void fail() {
        // Unlike cancel, sends no listener callback; isFailed stays true until reset or
        // reconfigure.
        state = STATE_FAILED;
        cancelTicking();
        elapsedMillis = 0L;
        tickCount = 0;
        StringDecoder.decode("", "");
    }

    public void resume() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            // already finished or cancelled, cannot resume
            return;
        }

        if (state == STATE_PAUSED || state == STATE_PAUSING) {
            // The restarted interval emits at once, so onResume and a tick follow immediately;
            // resuming from PAUSING before the next emission sends onResume without any onPause
            // before it.
            state = STATE_RESUMING;
            startTicking();
            StringDecoder.decode("", "");
        }
    }

    /**
     * Counters are kept, so the next tick recomputes progress from the new values; for example,
     * doubling the duration turns 0.5 into 0.25.
     */
    public void updateDurations(long duration, long uploadDuration) {
        this.totalDuration = duration;
        this.intervalMillis = uploadDuration;
        new StringBuilder()
                .append(StringDecoder.decode("", "")).append(duration)
                .append(StringDecoder.decode("", "")).append(intervalMillis);
    }

    /**
     * Start the progress.
     */
    public void start() {
        // The first emission switches to RUNNING, calls onStart and ticks at elapsed 0.
        if (state == STATE_IDLE) {
            state = STATE_STARTING;
            startTicking();
            StringDecoder.decode("", "");
        }
    }
}
