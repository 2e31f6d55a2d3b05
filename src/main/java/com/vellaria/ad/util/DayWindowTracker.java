/*
 * Decides whether now falls on the day after a recorded moment and logs an event for each check
 * that matches. recordedTime is process-wide static state. It stays zero until load reads the
 * first launch time from AdEventLogger or setRecordedTime supplies a value. Both methods then run
 * the same two checks, and one call can log both events.
 */
package com.vellaria.ad.util;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdEventLogger;

import java.util.concurrent.TimeUnit;

public class DayWindowTracker {
    private static final String keyB = StringDecoder.decode("", "");
    private static final String keyC = StringDecoder.decode("", "");
    private static final String keyA = StringDecoder.decode("", "");
    /**
     * Epoch milliseconds of the reference moment. At its default of zero both checks return false,
     * since the gap from the epoch is far beyond one or two days.
     */
    private static long recordedTime = 0;


    public static boolean isSecondDay(Context context) {
        long now = System.currentTimeMillis();
        // Counts elapsed whole hours, so this is a rolling 24 to 48 hour window, not a calendar
        // day: 26 hours after the reference gives true, 23 hours gives false.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(now - recordedTime);
        return (hours >= 24) && (hours < 48);
    }

    public static boolean isNextDay(Context context) {
        long oneDay = 1;

        long now = System.currentTimeMillis();
        // Compares calendar days instead: a reference at 22:00 and a check at 09:00 the next day
        // match here, although isSecondDay is false after only 11 hours.
        return DateUtil.daysBetween(recordedTime, now) == oneDay;
    }

    public static void load(Context ctx) {
        recordedTime = AdEventLogger.getFirstLaunchTime(ctx);
        if (isNextDay(ctx)) {
            AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
        }

        if (isSecondDay(ctx)) {
            AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
        }
    }


    public static void setRecordedTime(Context ctx, long recordedTime) {
        DayWindowTracker.recordedTime = recordedTime;
        if (isNextDay(ctx)) {
            AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
        }

        if (isSecondDay(ctx)) {
            AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
        }
    }

    public static class Keys {
        public static final String firstKey = StringDecoder.decode("", "");
        public static final String secondKey = StringDecoder.decode("", "");

    }

}
