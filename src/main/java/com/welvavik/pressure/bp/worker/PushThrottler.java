/*
 * Decides whether a push of a given index may be shown now: only between hours 6 and 23 inclusive,
 * and only if that index has no stored show time from today. findAvailableIndex reads the saved
 * index-to-timestamp map from AppSettings.AlarmPrefs, and markShown writes the current time back
 * into the same map, so callers check first and mark after showing. The class also hands out fixed
 * millisecond intervals through one lazily created shared instance.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 推送限流器，每个推送类型当天只推一次，且只在活跃时间段推送。
 */
public class PushThrottler {
    /**
     * Fields in an annotation type are implicitly public static final, so these are plain int
     * constants 0 through 4.
     */
    public @interface PushIntervalType {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
        int FOURTH = 3;
        int FIFTH = 4;
    }

    private final String userDayKey = StringDecoder.decode("", "");
    private static final int fiveMinutes = 5;
    private static final int halfHourRetry = 30;
    private static final int halfHourSnooze = 30;
    private static PushThrottler instance;

    // 检查指定时间戳是否与今天是同一天
    private boolean isSameDay(long pushTime) {
        // Only the year, month and day fields are compared, so 00:05 and 23:50 on the same date
        // count as the same day.
        int[] currentDate = DateUtils.getDateFields(System.currentTimeMillis());
        int[] pushDate = DateUtils.getDateFields(pushTime);
        return currentDate[0] == pushDate[0]
                && currentDate[1] == pushDate[1]
                && currentDate[2] == pushDate[2];
    }

    public static PushThrottler getInstance() {
        if (instance == null) {
            synchronized (PushThrottler.class) {
                if (instance == null) {
                    instance = new PushThrottler();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first candidate, in list order, that was never marked or was last marked on
     * another date; -1 means none qualified, so -1 should not itself be passed as a candidate.
     */
    public int findAvailableIndex(Context context, List<Integer> candidateIndexes) {
        if (!isActiveHour()) {
            return -1;
        }
        Map<Integer, Long> recordMap = AppSettings.AlarmPrefs.getRecordMap(context);
        for (int indexVal : candidateIndexes) {
            if (!recordMap.containsKey(indexVal)) {
                return indexVal;
            }
            Long lastTime = recordMap.get(indexVal);
            // An index whose key is present but maps to null is skipped rather than returned.
            if (lastTime != null && !isSameDay(lastTime)) {
                return indexVal;
            }
        }
        return -1;
    }

    public long getHalfHourInterval() {
        // 30 minutes is 1,800,000 ms; the other getters convert the same way, for example 6 hours
        // is 21,600,000 ms.
        return TimeUnit.MINUTES.toMillis(30L);
    }

    public long getTwentyMinuteInterval() {
        return TimeUnit.MINUTES.toMillis(20L);
    }

    public long getSixHourInterval() {
        return TimeUnit.HOURS.toMillis(6L);
    }

    public long getTenMinuteInterval() {

        return TimeUnit.MINUTES.toMillis(10L);
    }

    public long getFiveMinuteInterval() {

        return TimeUnit.MINUTES.toMillis(5L);
    }

    public long getFourHourInterval() {

        return TimeUnit.HOURS.toMillis(4L);
    }

    private static final int minutesThirty = 30;
    private static final int hoursFour = 4;
    private static final int hoursFive = 5;
    private static final int hoursSix = 6;
    private static final int minutesTwenty = 20;

    public long getHalfHourRetryInterval() {
        return TimeUnit.MINUTES.toMillis(30L);
    }

    public long getHalfHourSnoozeInterval() {
        return TimeUnit.MINUTES.toMillis(30L);
    }

    public long getFiveHourInterval() {
        return TimeUnit.HOURS.toMillis(5L);
    }

    private static final int minutesTen = 10;

    // 当前 hour >= 6
    private static final int activeStartHour = 6;
    // 当前 hour <= 23
    private static final int activeEndHour = 23;


    // 时间必须在 active 时间段
    public boolean isActiveHour() {
        // Field 3 is the hour of day, so 5:59 gives 5 and is rejected, while 23:59 gives 23 and
        // passes.
        int hour = DateUtils.getDateFields(System.currentTimeMillis())[3];
        return hour >= activeStartHour
                && hour <= activeEndHour;
    }

    public boolean hasAvailableIndex(Context context, int indexVal) {
        List<Integer> indexList = new ArrayList<>();
        indexList.add(indexVal);
        return findAvailableIndex(context, indexList) != -1;
    }

    /**
     * Overwrites any earlier time for this index, which blocks it in findAvailableIndex until the
     * date changes.
     */
    public void markShown(Context context, int indexVal) {
        Map<Integer, Long> recordMap = AppSettings.AlarmPrefs.getRecordMap(context);
        recordMap.put(indexVal, System.currentTimeMillis());
        AppSettings.AlarmPrefs.saveRecordMap(context, recordMap);
    }
}
