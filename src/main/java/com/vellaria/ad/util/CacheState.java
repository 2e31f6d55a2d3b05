package com.vellaria.ad.util;

/**
 * The early-expiry check of a {@link KeyExpiryCache}: once {@code watch} keys have been stored, keys count as
 * expired until an expiry resets the count; a refresh takes {@code ladder} stores back, down to {@code low}.
 */
final class CacheState {

    private boolean enabled;
    private final int watch;
    private final int ladder;
    private final int low;
    private int stored;
    private boolean triggered;

    CacheState(boolean enabled) {
        this(enabled, 0, 0, 0);
    }

    CacheState(boolean enabled, int watch, int ladder, int low) {
        this.enabled = enabled;
        this.watch = watch;
        this.ladder = ladder;
        this.low = low;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isActive() {
        return enabled;
    }

    void onKeyStored() {
        stored++;
        if (watch > 0 && stored >= watch) {
            triggered = true;
        }
    }

    void onKeyRefreshed() {
        stored = Math.max(low, stored - ladder);
    }

    void onKeyExpired() {
        stored = 0;
    }

    void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    boolean shouldExpire() {
        return triggered;
    }
}
