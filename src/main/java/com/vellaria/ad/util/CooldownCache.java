/*
 * Tracks, per key, the uptime at which it was last used, and uses a ProgressTimer to decide when a
 * key's cooldown is over. markUsed stamps the key, then resets and starts the timer. isExpired
 * reports true only once the key's stamp is older than expiryMillis and the timer reports
 * finished; a key that was never stamped counts as expired at once. clone, createFrom and copyFrom
 * build caches from this one's durations or from a KeyExpiryCache's, and none of them copy the
 * stored keys.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.concurrent.TimeUnit;

/**
 * Keeps a timestamp per key; a key counts as expired once its interval has passed
 * and the timer has finished.
 */
public final class CooldownCache<KEY> implements Cloneable {
    /**
     * Window in milliseconds that a key's stamp must exceed before isExpired can return true; it
     * is set by the constructor or copied in copyFrom.
     */
    protected long expiryMillis;

    private String logTag = StringDecoder.decode("", "");
    /**
     * Maps each key to the uptime recorded by markUsed, or to the shifted value from putExpiring.
     */
    protected ArrayMap<KEY, Long> lastUsed = new ArrayMap<>();

    private ProgressTimer timer;
    private long timeoutMillis;
    /**
     * Tick interval handed to the timer at construction and again whenever copyFrom updates its
     * durations.
     */
    private long tickMillis = 1000L;

    public CooldownCache(long timeoutDuration, long expiryDuration, TimeUnit unit) {
        this.expiryMillis = unit.toMillis(expiryDuration);
        this.timeoutMillis = unit.toMillis(timeoutDuration);
        // The timer runs for the timeout duration with an empty listener, so its progress is only
        // read back through calls such as isFinished in isExpired.
        this.timer = new ProgressTimer(this.timeoutMillis, this.tickMillis, new ProgressTimer.EmptyProgressListener() {
        });
    }


    @Override
    public CooldownCache<KEY> clone() {
        // Builds a fresh instance with the same durations but an empty key map and a new timer;
        // both durations are passed as MILLISECONDS, so their values are unchanged.
        return new CooldownCache<>(timeoutMillis, expiryMillis, TimeUnit.MILLISECONDS);
    }


    public CooldownCache<KEY> createFrom(KeyExpiryCache<KEY> expiryCache) {
        // Keeps this cache's timeout but takes the expiry window from the given KeyExpiryCache;
        // that cache's keys are not carried over.
        long expiry = expiryCache.getExpiryMillis();
        return new CooldownCache<>(
                timeoutMillis, expiry, TimeUnit.MILLISECONDS
        );
    }


    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public long getExpiryMillis() {
        return expiryMillis;
    }


    public boolean isRunning() {
        return timer != null && timer.isFailed();
    }


    public CooldownCache<KEY> copyFrom(CooldownCache<KEY> other) {
        // Copies only the two durations and pushes the new timeout to the existing timer. Stored
        // keys stay as they are, and this is returned so calls can be chained.
        this.expiryMillis = other.expiryMillis;
        this.timeoutMillis = other.timeoutMillis;
        if (timer != null) {
            timer.updateDurations(timeoutMillis, tickMillis);
        }
        return this;
    }

    protected long currentTime() {
        // Uptime is unaffected by wall-clock changes, so stamps stay comparable; it does not
        // advance during deep sleep.
        return SystemClock.uptimeMillis();
    }

    public void start() {
        if (timer != null) {
            timer.pause();
        }
    }

    public synchronized void markUsed(KEY key) {
        // Null keys are ignored rather than stored.
        if (key == null) return;
        lastUsed.put(key, currentTime());
        // The timer is reset before it is started, so each use begins a full timeout period.
        // isExpired also needs this one shared timer to be finished, so a fresh use holds back
        // every key until the timeout runs out.
        restartTimer();
        scheduleTimer();
    }


    /**
     * Stores a shifted timestamp so that the key expires once {@code expiry} milliseconds have passed.
     */
    public synchronized void putExpiring(KEY key, long expiry) {
        if (key == null) return;
        // Back-dates the stamp by expiryMillis minus expiry, so the age check in isExpired passes
        // after expiry ms. Example: expiryMillis 5000 and expiry 2000 store now - 3000, which is
        // more than 5000 old just after another 2000 ms. The timer is not touched here.
        long remain = (expiry - expiryMillis);
        long recorded = currentTime() + remain;
        lastUsed.put(key, recorded);
    }

    public synchronized void removeKey(KEY key) {
        // After removal the key reads as expired, because isExpired treats a missing stamp as
        // expired.
        lastUsed.remove(key);
    }

    public void restartTimer() {
        if (timer != null) {
            timer.reset();
        }
    }


    public void pauseTimer() {
        if (timer != null) {
            timer.fail();
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.resume();
        }
    }

    public synchronized boolean isExpired(KEY key) {
        // A null key is reported as not expired, unlike an unknown key, which is reported as
        // expired.
        if (key == null) return false;
        Long last = lastUsed.get(key);
        if (last == null) return true;
        long now = currentTime();
        StringDecoder.decode("", "");
        String msg = logTag + StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + now + StringDecoder.decode("", "") + last + StringDecoder.decode("", "") + (now - last) + StringDecoder.decode("", "") + timer.getElapsed() +
                StringDecoder.decode("", "") + timer.getState();
        // Both conditions must hold: the stamp must be strictly older than expiryMillis, and the
        // shared timer must be finished. Example: with expiryMillis 3000, a stamp 3500 ms old
        // gives false while the timer is still running.
        boolean isExpired = (now - last) > expiryMillis && timer.isFinished();
        return isExpired;

    }

    public void scheduleTimer() {
        if (timer != null) {
            timer.start();
        }
    }

}
