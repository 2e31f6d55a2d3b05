/*
 * Keeps a persistent counter in SharedPreferences, mirrored in a static field that is loaded
 * lazily on first read, and writes each change back with apply(). Until AdConfig reports it is
 * configured, every mutator does nothing and both threshold checks return false, while getCount
 * reads regardless.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdConfig;

public class AdShowCounter {

    private static final String PREFS_NAME = StringDecoder.decode("", "");
    private static final String KEY_COUNT = StringDecoder.decode("", "");
    private final static int MAX_COUNT = 4;

    /**
     * Minus one means not yet loaded; getCount replaces it with the stored value, which defaults
     * to zero.
     */
    private static int count = -1;

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static void incrementCount(Context context) {
        if (!AdConfig.isConfigured())
            return;
        // Loads the stored value first so the increment starts from disk rather than from the
        // minus-one sentinel.
        getCount(context);
        count++;
        getEditor(context).putInt(KEY_COUNT, count).apply();
    }

    public static int getCount(Context context) {
        if (count < 0) {
            count = getPrefs(context).getInt(KEY_COUNT, 0);
        }
        return count;
    }

    public static boolean isCountAtLeastThree(Context context) {
        if (!AdConfig.isConfigured()) {
            return false;
        }
        // With MAX_COUNT at 4 this becomes true once the count reaches 3.
        return getCount(context) >= MAX_COUNT - 1;
    }

    public static boolean isCountAtLeastFour(Context context) {
        if (!AdConfig.isConfigured()) {
            return false;
        }
        return getCount(context) >= MAX_COUNT;
    }

    public static void decrementCount(Context context) {
        if (!AdConfig.isConfigured())
            return;
        getCount(context);
        // Pre-decrement then clamp: a count of 0 becomes -1 and is clamped back to 0, so the count
        // never goes below zero or back to the unloaded sentinel.
        count = Math.max(--count, 0);
        getEditor(context).putInt(KEY_COUNT, count).apply();
    }

    public static void resetCount(Context context) {
        if (!AdConfig.isConfigured())
            return;
        count = 0;
        getEditor(context).putInt(KEY_COUNT, 0).apply();
    }
}
