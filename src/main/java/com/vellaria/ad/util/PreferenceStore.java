/*
 * Persists three identifier strings in the app's private SharedPreferences and mirrors each in a
 * static field, so reads after the first load come from memory. Each getter goes back to
 * preferences only while its cached value is null or empty. Each save writes through with apply
 * and updates the cache at once. A fourth value lives only in memory and is lost when the process
 * ends.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

public class PreferenceStore {
    private static final String advertisingIdKey = StringDecoder.decode("", "");

    private static final String fallbackIdKey = StringDecoder.decode("", "");

    private static final String deviceIdKey = StringDecoder.decode("", "");

    private static final String keyD = StringDecoder.decode("", "");

    /**
     * Static caches shared by every caller; each is null until its first read or save.
     */
    private static String cachedFallbackId;
    private static String cachedDeviceId;
    private static String cachedAdvertisingId;

    private static String overrideValue;

    public static String getCachedDeviceId(Context context)
    {
        // An empty string is treated like null, so a missing or empty stored value is read again
        // on every call.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = getPrefs(context).getString(deviceIdKey, null);
        }
        return cachedDeviceId;
    }

    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPrefs(context).edit();
    }


    public static String getCachedFallbackId(Context context)
    {
        if (TextUtils.isEmpty(cachedFallbackId)) {
            cachedFallbackId = getPrefs(context).getString(fallbackIdKey, null);
        }
        return cachedFallbackId;
    }


    public static String getCachedAdvertisingId(Context context)
    {
        if (TextUtils.isEmpty(cachedAdvertisingId)) {
            cachedAdvertisingId = getPrefs(context).getString(advertisingIdKey, null);
        }
        return cachedAdvertisingId;
    }

    public static String getOverrideValue() {
        return overrideValue;
    }


    private static SharedPreferences getPrefs(Context context) {
        // The file is named after the package, and MODE_PRIVATE keeps it readable only by this
        // app.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void saveDeviceId(Context context, String src) {
        // apply writes to disk asynchronously, but the in-memory preferences and the cache both
        // reflect the value immediately. A null src removes the key from preferences.
        getEditor(context).putString(deviceIdKey, src).apply();
        cachedDeviceId = src;
    }


    public static void saveFallbackId(Context context, String src) {
        getEditor(context).putString(fallbackIdKey, src).apply();
        cachedFallbackId = src;
    }


    public static void saveAdvertisingId(Context context, String src) {
        getEditor(context).putString(advertisingIdKey, src).apply();
        cachedAdvertisingId = src;
    }


    /**
     * Held only in memory; no method here persists it.
     */
    public static void setOverrideValue(String src) {
        PreferenceStore.overrideValue = src;
    }
}
