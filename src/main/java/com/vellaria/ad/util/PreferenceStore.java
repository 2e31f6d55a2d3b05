package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

public class PreferenceStore {
    private static final String keyG = StringDecoder.decode("", "");

    private static final String keyF = StringDecoder.decode("", "");

    private static final String keyE = StringDecoder.decode("", "");

    private static final String keyD = StringDecoder.decode("", "");

    private static String cachedValueF;
    private static String cachedValueE;
    private static String cachedValueG;

    private static String overrideValue;

    public static String getValueE(Context context)
    {
        if (TextUtils.isEmpty(cachedValueE)) {
            cachedValueE = getPrefs(context).getString(keyE, null);
        }
        return cachedValueE;
    }

    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPrefs(context).edit();
    }


    public static String getValueF(Context context)
    {
        if (TextUtils.isEmpty(cachedValueF)) {
            cachedValueF = getPrefs(context).getString(keyF, null);
        }
        return cachedValueF;
    }


    public static String getValueG(Context context)
    {
        if (TextUtils.isEmpty(cachedValueG)) {
            cachedValueG = getPrefs(context).getString(keyG, null);
        }
        return cachedValueG;
    }

    public static String getOverrideValue() {
        return overrideValue;
    }


    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void setValueE(Context context, String src) {
        getEditor(context).putString(keyE, src).apply();
    }


    public static void setValueF(Context context, String src) {
        getEditor(context).putString(keyF, src).apply();
    }


    public static void setValueG(Context context, String src) {
        getEditor(context).putString(keyG, src).apply();
    }


    public static void setOverrideValue(String src) {
        PreferenceStore.overrideValue = src;
    }
}
