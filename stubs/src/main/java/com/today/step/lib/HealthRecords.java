// Stand-in for the step-counter library (com.today.step.lib): not served by any registry reachable here.
// Keeps the step sensor's state in preferences: today's count and date, the sensor's count at the day's start,
// the last counter value and when it came (to notice a reboot), and whether a reset or restore is pending.
package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class HealthRecords {

    private static final String FILE = "today_step_records";
    private static final String STEP_COUNT = "step_count";
    private static final String DATE = "date";
    private static final String BASE_STEPS = "base_steps";
    private static final String RESET_PENDING = "reset_pending";
    private static final String REBOOT_PENDING = "reboot_pending";
    private static final String LAST_COUNTER = "last_counter";
    private static final String LAST_TIMESTAMP = "last_timestamp";

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getStepCount(Context context) {
        return prefs(context).getLong(STEP_COUNT, 0);
    }

    public static void setStepCount(Context context, long steps) {
        prefs(context).edit().putLong(STEP_COUNT, steps).apply();
    }

    public static String getDate(Context context) {
        return prefs(context).getString(DATE, "");
    }

    public static void setDate(Context context, String date) {
        prefs(context).edit().putString(DATE, date).apply();
    }

    public static long getBaseSteps(Context context) {
        return prefs(context).getLong(BASE_STEPS, 0);
    }

    public static void setBaseSteps(Context context, long steps) {
        prefs(context).edit().putLong(BASE_STEPS, steps).apply();
    }

    public static boolean isResetPending(Context context) {
        return prefs(context).getBoolean(RESET_PENDING, true);
    }

    public static void setResetPending(Context context, boolean pending) {
        prefs(context).edit().putBoolean(RESET_PENDING, pending).apply();
    }

    public static boolean isRebootPending(Context context) {
        return prefs(context).getBoolean(REBOOT_PENDING, false);
    }

    public static void setRebootPending(Context context, boolean pending) {
        prefs(context).edit().putBoolean(REBOOT_PENDING, pending).apply();
    }

    public static void setLastCounter(Context context, int counter) {
        prefs(context).edit().putInt(LAST_COUNTER, counter).apply();
    }

    /** The sensor's last counter value: a smaller one later means the counter started again (a reboot). */
    public static int getRestoreThreshold(Context context) {
        return prefs(context).getInt(LAST_COUNTER, 0);
    }

    public static void setLastTimestamp(Context context, long elapsedRealtime) {
        prefs(context).edit().putLong(LAST_TIMESTAMP, elapsedRealtime).apply();
    }

    /** Time since boot of the last count: later than the time since boot now means the device rebooted since. */
    public static long getBootTime(Context context) {
        return prefs(context).getLong(LAST_TIMESTAMP, 0);
    }
}
