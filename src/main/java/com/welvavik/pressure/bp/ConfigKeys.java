/*
 * Holds a set of string values, each produced by StringDecoder.decode during class initialization,
 * and hands some of them out through static getters. Each getter shown takes a Context but returns
 * its stored field directly, so a caller gets the same string on every call whatever context it
 * passes. Because the values are computed in static initializers, an exception thrown inside
 * StringDecoder surfaces as an ExceptionInInitializerError on first use of the class.
 */
package com.welvavik.pressure.bp;

import android.content.Context;

public class ConfigKeys {
    /**
     * A static final boolean literal is a compile-time constant, so it is inlined at each use site
     * and callers must be recompiled to see a change.
     */
    public final static boolean debugEnabled = false;

    /**
     * Decoded once when the class initializes; every decoded field below follows this pattern,
     * passing Base64 encoded text and Base64 key text to StringDecoder.
     */
    private final static String key01 = StringDecoder.decode("", "");

    private final static String key02 = StringDecoder.decode("", "");

    private final static String key03 = StringDecoder.decode("", "");

    private final static String key04 = StringDecoder.decode("", "");

    private final static String key05 = StringDecoder.decode("", "");

    private final static String key06 = StringDecoder.decode("", "");

    private final static String key07 = StringDecoder.decode("", "");

    private final static String key08 = StringDecoder.decode("", "");

    /**
     * The fields with descriptive names are returned by matching getters, exactly like the
     * numbered ones.
     */
    private final static String nativeHomeUnitId = StringDecoder.decode("", "");

    private final static String nativeWallLanguageUnitId = StringDecoder.decode("", "");

    private final static String key11 = StringDecoder.decode("", "");

    private final static String nativeIntroUnitId = StringDecoder.decode("", "");

    private final static String key13 = StringDecoder.decode("", "");

    private final static String key14 = StringDecoder.decode("", "");

    private final static String key15 = StringDecoder.decode("", "");

    private final static String key16 = StringDecoder.decode("", "");

    private final static String key17 = StringDecoder.decode("", "");

    private final static String key18 = StringDecoder.decode("", "");

    private final static String key19 = StringDecoder.decode("", "");

    private final static String key20 = StringDecoder.decode("", "");

    private final static String key21 = StringDecoder.decode("", "");

    /**
     * Returns the value decoded at class load; the context parameter is not read.
     */
    public static String getKey01(Context context) {
        return key01;
    }

    public static String getKey06(Context context) {

        return key06;
    }

    public static String getKey07(Context context) {
        return key07;
    }

    public static String getKey03(Context context) {
        return key03;
    }

    public static String getKey04(Context context) {
        return key04;
    }

    public static String getKey02(Context context) {
        return key02;
    }

    public static String getKey11(Context context) {
        return key11;
    }

    public static String getNativeHomeUnitId(Context context) {
        return nativeHomeUnitId;
    }

    public static String getNativeIntroUnitId(Context context) {
        return nativeIntroUnitId;
    }

    public static String getNativeWallLanguageUnitId(Context context) {
        return nativeWallLanguageUnitId;
    }

    public static String getKey08(Context context) {
        return key08;
    }

    public static String getKey05(Context context) {
        return key05;
    }
}
