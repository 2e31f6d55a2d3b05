/*
 * Provides logging entry points whose bodies are all empty, so every call, such as the rate-JSON
 * logging in AdRevenueHelper, has no effect.
 */
package com.vellaria.ad.util;

import com.welvavik.pressure.bp.StringDecoder;

public class LogUtil {
    private static final String tag = StringDecoder.decode("", "");

    public static void logInfo(String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logWarn(String msg) {
    }

    public static void logError(String msg) {
    }

    public static void logMetric(String metric, String value) {
    }

    public static void logEvent(String key, String message) {
    }

}
