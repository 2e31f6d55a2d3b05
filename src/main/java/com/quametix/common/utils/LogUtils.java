/*
 * Provides static logging calls per level, each in an untagged and a tagged form; every method
 * body is empty, so calls such as those in DeviceUtils produce no output.
 */
package com.quametix.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * 日志调试的工具类
 *
 */
public class LogUtils {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Throwing keeps the class from being instantiated, since all its members are static.
     */
    private LogUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    public static void v(String msg) {
    }

    public static void vt(String tag, String msg) {
    }

    public static void d(String msg) {
    }

    public static void dt(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void it(String tag, String msg) {
    }

    public static void w(String msg) {
    }

    public static void wt(String tag, String msg) {
    }

    public static void e(String msg) {
    }

    public static void et(String tag, String msg) {
    }
}
