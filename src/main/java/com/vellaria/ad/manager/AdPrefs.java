/*
 * Static accessors over one private SharedPreferences file, opened through AdConfig.appContext,
 * which must be set before any call here. First launch, total revenue, the flag and the cached id
 * are cached in static fields after their first read, so later reads skip the file, and their
 * setters refresh the cache after writing. Last placement and user tag are read from the file on
 * every call. All writes use apply, which updates the in-memory preferences at once and writes to
 * disk in the background.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {
    private static final String PREFS_NAME = com.welvavik.pressure.bp.StringDecoder.decode("", "");
    private static final String KEY_FIRST_LAUNCH = com.welvavik.pressure.bp.StringDecoder.decode("", "");
    private static final String KEY_TOTAL_REVENUE = com.welvavik.pressure.bp.StringDecoder.decode("", "");
    private static final String KEY_FLAG_SET = com.welvavik.pressure.bp.StringDecoder.decode("", "");
    private static final String KEY_LAST_PLACEMENT = com.welvavik.pressure.bp.StringDecoder.decode("", "");
    private static final String KEY_USER_TAG = com.welvavik.pressure.bp.StringDecoder.decode("", "");
    private static final String KEY_CACHED_ID = com.welvavik.pressure.bp.StringDecoder.decode("", "");

    /**
     * A null cache field means the value has not been read from the file yet.
     */
    private static Boolean firstLaunch = null;
    private static Float totalRevenue = null;
    private static Boolean flagSet = null;
    private static String cachedId = null;
    /**
     * Each call opens a new editor, so every setter commits only its own key.
     */
    private static SharedPreferences.Editor editor() {
        return prefs().edit();
    }
    private static SharedPreferences prefs() {
        return AdConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as true, so a fresh install counts as a first launch until
     * markFirstLaunchDone runs.
     */
    public static boolean isFirstLaunch() {
        if (firstLaunch == null) {
            firstLaunch = prefs().getBoolean(KEY_FIRST_LAUNCH, true);
        }
        return firstLaunch;
    }

    public static float getTotalRevenue() {
        if (totalRevenue == null) {
            totalRevenue = prefs().getFloat(KEY_TOTAL_REVENUE, 0);
        }
        return totalRevenue;
    }

    public static boolean isFlagSet() {
        if (flagSet == null) {
            flagSet = prefs().getBoolean(KEY_FLAG_SET, false);
        }
        return flagSet;
    }

    /**
     * Not cached, and an absent key yields an empty string.
     */
    public static String getLastPlacement() {
        return prefs().getString(KEY_LAST_PLACEMENT, "");
    }

    public static String getUserTag() {
        return prefs().getString(KEY_USER_TAG, "");
    }

    public static String getCachedId() {
        if (cachedId == null) {
            cachedId = prefs().getString(KEY_CACHED_ID, "");
        }
        return cachedId;
    }

    /**
     * Adds to the cached or stored total and writes the sum back, for example a stored 1.5 plus
     * 0.25 writes and caches 1.75.
     */
    public static void addRevenue(float value) {
        float totalRevenue = getTotalRevenue() + value;
        editor().putFloat(KEY_TOTAL_REVENUE, totalRevenue).apply();
        AdPrefs.totalRevenue = totalRevenue;
    }

    public static void setUserTag(String tag) {
        editor().putString(KEY_USER_TAG, tag).apply();
    }

    /**
     * Writes only while the stored value is still true; the cache is set to false either way.
     */
    public static void markFirstLaunchDone() {
        if (isFirstLaunch()) editor().putBoolean(KEY_FIRST_LAUNCH, false).apply();
        firstLaunch = false;
    }

    /**
     * Writes true only when it is not already set, then caches true.
     */
    public static void markFlagSet() {
        if (!isFlagSet()) editor().putBoolean(KEY_FLAG_SET, true).apply();
        flagSet = true;
    }

    public static void setLastPlacement(String placementId) {
        editor().putString(KEY_LAST_PLACEMENT, placementId).apply();
    }
    /**
     * Updates the cache as well, so getCachedId returns the new value without rereading the file.
     */
    public static void setCachedId(String cachedId) {
        editor().putString(KEY_CACHED_ID, cachedId).apply();
        AdPrefs.cachedId = cachedId;
    }
}
