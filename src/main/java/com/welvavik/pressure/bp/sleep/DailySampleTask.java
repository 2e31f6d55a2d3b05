/*
 * Once a day, this inserts a new section row into the sample database and records its id and time
 * through SleepingSample. saveDailySample reads the section count and last-row value from
 * SampleDbHelper. It acts only when that value is 1 and at least 24 hours have passed since the
 * time returned by SleepingSample.loadStartTime. Any exception is caught and printed.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Calendar;

public final class DailySampleTask {

    /**
     * This is the instance callers use, since the constructor is private.
     */
    public static final DailySampleTask instance = new DailySampleTask();

    static {
        new DailySampleTask();
    }

    private DailySampleTask() {

    }

    /**
     * Returns today's date at 13:00:00 local time, in epoch milliseconds. The millisecond field
     * stays as Calendar.getInstance set it.
     */
    private long getOnePmMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }



    public void saveDailySample(Context context) {
        try {
            int count = SampleDbHelper.getInstance().countSections();
            long isLastSample = SampleDbHelper.getInstance().getLastRowValue();
            StringDecoder.decode("","");
            new StringBuilder().append(StringDecoder.decode("","")).append(count);
            if (isLastSample == 1) {
                long time = SleepingSample.loadStartTime(0L);
                // 24*60*60000 is 86,400,000 ms, one day, and the int product stays below
                // Integer.MAX_VALUE.
                if (System.currentTimeMillis() - time >= 24*60 * 60000) {
                    // Insert a new row into the section table.
                    IdWorker worker = new IdWorker(0, 0);
                    long id = worker.nextId();
                    long now = System.currentTimeMillis();
                    // If getPackageInfo throws, the catch below skips everything after this line,
                    // including the time save, the insert and the id save.
                    int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    SleepingSample.saveTimeAndVerify(System.currentTimeMillis());
                    long storedVersion = SampleDbHelper.getInstance().getStoredVersion();
                    // The new section's version is one above the stored one, e.g. stored 4 gives
                    // 5.
                    long newVersion = storedVersion + 1;
                    // 8 * 3600 * 1000L is 28,800,000 ms, eight hours. now is passed in two
                    // positions.
                    SampleDbHelper.getInstance().insertSection(id, now, -1L, 1L, newVersion, -1L, "", "", 0L, versionCode, 8 * 3600 * 1000L, now);
                    // Runs only after insertSection returns, so an insert that throws leaves the
                    // saved section id unchanged.
                    SleepingSample.saveLastSectionId(id);
                }

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
