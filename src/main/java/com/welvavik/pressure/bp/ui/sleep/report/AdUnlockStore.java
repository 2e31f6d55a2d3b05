package com.welvavik.pressure.bp.ui.sleep.report;

import java.util.HashSet;
import java.util.Set;

/** Remembers, for this run of the app, which parts of which sleep report a watched ad has unlocked. */
public class AdUnlockStore {
    private static final AdUnlockStore INSTANCE = new AdUnlockStore();
    private final Set<String> unlocked = new HashSet<>();

    public static AdUnlockStore getInstance() {
        return INSTANCE;
    }

    public synchronized void unlock(long sectionId, int slot) {
        unlocked.add(sectionId + "/" + slot);
    }

    public synchronized boolean isUnlocked(long sectionId, int slot) {
        return unlocked.contains(sectionId + "/" + slot);
    }
}
