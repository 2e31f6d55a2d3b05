/*
 * Records, per key, the uptime of its last store and reports the key expired once that stamp is
 * older than expiryMillis. A CacheState is consulted alongside this age check. Stores, refreshes
 * and age expiries are reported to the state while it is active, and for a key still within its
 * window the state's shouldExpire decides the answer. Unknown keys read as expired, and null keys
 * never do.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

public final class KeyExpiryCache<KEY> implements Cloneable {

    private long expiryMillis;
    /**
     * Holds the uptime at which each key was stored. Age is compared with expiryMillis only at
     * check time, so changing expiryMillis also affects entries already stored.
     */
    private ArrayMap<KEY, Long> expiryTimes = new ArrayMap<>();
    private CacheState checkState;

    public KeyExpiryCache(long duration, TimeUnit unit) {
        // Delegates with the state disabled.
        this(duration, unit, false);
    }

    public KeyExpiryCache(long duration, TimeUnit unit, boolean enabled) {
        this.expiryMillis = unit.toMillis(duration);
        checkState = new CacheState(enabled);
    }

    public KeyExpiryCache(long duration, TimeUnit unit, boolean enabled,
                          int watch, int ladder, int low) {
        this.expiryMillis = unit.toMillis(duration);
        // The three extra counts go straight to CacheState; this class does not read them.
        checkState = new CacheState(enabled, watch, ladder, low);
    }

    private long currentTime() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public KeyExpiryCache<KEY> clone() {
        // The copy keeps only expiryMillis. It has no keys, and it uses the two-argument
        // constructor, so its state is disabled whatever this one's settings are.
        return new KeyExpiryCache<KEY>(expiryMillis, TimeUnit.MILLISECONDS);
    }

    public boolean isEnabled() {
        return this.checkState.isEnabled();
    }

    public long getExpiryMillis() {
        return expiryMillis;
    }

    public KeyExpiryCache<KEY> copyFrom(KeyExpiryCache<KEY> other) {
        // Copies the window only; keys and check state stay as they are.
        this.expiryMillis = other.expiryMillis;
        return this;
    }

    /**
     * Records the current time for the key.
     */
    public synchronized void touch(KEY key) {
        if (key == null) return;
        expiryTimes.put(key, currentTime());
        // The state hears about stores only while it is active.
        if (checkState != null && checkState.isActive()) {
            checkState.onKeyStored();
        }
    }

    /**
     * Stores a shifted timestamp so that the key expires once {@code expiry} milliseconds have passed.
     */
    public synchronized void putExpiring(KEY key, long expiry) {
        if (key == null) return;
        // Same back-dating as in CooldownCache: now plus expiry minus expiryMillis, so the key
        // ages out after expiry ms. Example: expiryMillis 10000 and expiry 4000 store now - 6000.
        long remain = (expiry - expiryMillis);
        long recorded = currentTime() + remain;
        expiryTimes.put(key, recorded);
        if (checkState != null && checkState.isActive()) {
            checkState.onKeyStored();
        }
    }

    public synchronized void refresh(KEY key) {
        if (key == null) return;
        // The stored stamp is not changed; only the state is told, so a refresh never postpones
        // expiry by age.
        if (checkState != null && checkState.isActive()) {
            checkState.onKeyRefreshed();
        }
    }

    public synchronized void removeKey(KEY key) {
        expiryTimes.remove(key);
    }

    public void setEnabled(boolean enabled) {
        if (this.checkState != null) {
            this.checkState.setEnabled(enabled);
        }
    }


    public void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }


    public synchronized boolean isExpired(KEY key) {
        if (key == null) return false;
        Long last = expiryTimes.get(key);
        long current = currentTime();

        // Missing keys count as expired. The comparison is strict, so a key exactly expiryMillis
        // old is still within its window.
        boolean isExpiredByDuration = last == null || ((current - last) > expiryMillis);
        if (isExpiredByDuration) {
            if (checkState != null && checkState.isActive()) {
                checkState.onKeyExpired();
                // An expiry by age also clears the state's triggered flag before true is returned.
                checkState.setTriggered(false);
            }
            return true;
        }
        if (checkState != null && checkState.isActive()) {
            // For a key still within its window, an active state can still force it to read as
            // expired.
            return checkState.shouldExpire();
        }
        return false;
    }

}
