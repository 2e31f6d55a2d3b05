/*
 * Static helpers that read and write single values in one private SharedPreferences file, using
 * the application context from App.context(). Each put makes its own Editor and commits with
 * apply(), which updates memory at once and writes to disk in the background. Each get returns the
 * given default when the key is absent.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;

public class PrefsUtils {

    public static void putString(final String key, final String value) {
        getEditor(App.context()).putString(key, value).apply();
    }




    public static int getInt(String key, int defValue) {
        return getPrefs(App.context()).getInt(key, defValue);
    }

    public static void putInt(final String key, final int value) {
        getEditor(App.context()).putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPrefs(App.context()).getLong(key, defValue);
    }

    public static void putLong(final String key, final long value) {
        getEditor(App.context()).putLong(key, value).apply();
    }

    /**
     * defValue, which may be null, is returned when the key is absent.
     */
    public static String getString(String key, String defValue) {
        return getPrefs(App.context()).getString(key, defValue);
    }




    public static float getFloat(String key, float defValue) {
        return getPrefs(App.context()).getFloat(key, defValue);
    }

    public static void putFloat(final String key, final float value) {
        getEditor(App.context()).putFloat(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs(App.context()).getBoolean(key, defValue);
    }
    public static void putBoolean(final String key, final boolean value) {
        getEditor(App.context()).putBoolean(key, value).apply();
    }
    /**
     * A new Editor per call means separate puts are applied one by one, not as a batch.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        if (context == null) {
            context = App.context();
        }
        return getPrefs(context).edit();
    }

    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = App.context();
        }
        // Every helper passes through here, so all of them share the file this decoded name
        // selects. MODE_PRIVATE keeps it to this app.
        String keyName=StringDecoder.decode("","");
        return context.getSharedPreferences(keyName, Context.MODE_PRIVATE);
    }





}
