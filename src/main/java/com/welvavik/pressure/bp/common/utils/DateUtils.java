/*
 * Converts between epoch milliseconds and calendar fields, finds day, week and month boundaries,
 * and formats times and durations as text. Most methods reuse one shared static Calendar, so each
 * call first sets it with setTimeInMillis or set and then reads it. getDayStart, getDayEnd,
 * getMonthStart, getWeekStart and formatTimestamp build their own Calendar and leave the shared
 * one unchanged. The range methods combine getDateFields or getDayOfWeek with getDayStart,
 * stepping whole days from noon. The duration formatters split a count of seconds or milliseconds
 * by 3600 and 60, then fill decoded patterns and prefixes.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtils {

    // 日期时间格式常量
    public static final String DATE_TIME_FORMAT = StringDecoder.decode("", "");

    public static final String DATE_FORMAT = StringDecoder.decode("", "");

    public static final String TIME_FORMAT = StringDecoder.decode("", "");

    public static final String DATE_TIME_FORMAT_ALT = StringDecoder.decode("", "");

    public static final String MONTH_DAY_FORMAT = StringDecoder.decode("", "");

    public static final String YEAR_MONTH_FORMAT = StringDecoder.decode("", "");

    public static final String HOUR_MINUTE_FORMAT = StringDecoder.decode("", "");

    public static final String HOUR_MINUTE_SECOND_FORMAT = StringDecoder.decode("", "");
    /**
     * 24 hours × 60 minutes × 60 seconds × 1000 milliseconds.
     */
    private static final long MILLIS_PER_DAY = 86400000L;

    /**
     * Shared by most methods, so a value read from it is valid only until the next call that sets
     * it.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());

    public static long toMillis(int year, int month, int day, int hour, int minute) {
        // Month is zero-based, as in Calendar, so 0 is January.
        calendar.set(year, month, day, hour, minute, 0);
        // set does not clear milliseconds, so this line stops a leftover millisecond value from
        // shifting the result.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Pair<Long, Long> getMonthRange(long current) {
        // fields holds year, month and day of month, as laid out by getDateFields.
        int[] fields = getDateFields(current);
        int days = getDaysInMonth(fields[0], fields[1]);
        // counted from noon, so that a daylight-saving hour between the days moves no day
        long monthStart = getDayStart(getDayStart(current) + MILLIS_PER_DAY / 2 - (fields[2] - 1) * MILLIS_PER_DAY);
        // The end is the start of the first day of the next month minus one second. For a 30-day
        // month, noon of the 1st plus 30 days lands on the next 1st, so the end is 23:59:59 on the
        // 30th.
        Long start = monthStart, end = getDayStart(monthStart + MILLIS_PER_DAY / 2 + days * MILLIS_PER_DAY) - 1000;
        return new Pair<>(start, end);
    }

    /**
     * 获取周范围
     * 周日到周六是一周
     */
    public static Pair<Long, Long> getWeekRange(long current) {
        // getDayOfWeek returns 1 for Sunday through 7 for Saturday, so a Wednesday (4) steps back
        // 3 days to Sunday.
        long weekStart = getDayStart(getDayStart(current) + MILLIS_PER_DAY / 2 - (getDayOfWeek(current, TimeZone.getDefault()) - 1) * MILLIS_PER_DAY);
        // Sunday plus 7 days is the next Sunday; one second before it is Saturday 23:59:59.
        Long start = weekStart, end = getDayStart(weekStart + MILLIS_PER_DAY / 2 + 7 * MILLIS_PER_DAY) - 1000;
        return new Pair<>(start, end);
    }

    /**
     * 格式化日期
     */
    public static String formatDate(long time) {
        // Stays empty when formatting throws, for example on an invalid pattern.
        String result = "";
        try {
            result = formatTimestamp(time, DATE_FORMAT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化时间
     */
    public static String formatTime(long time) {
        String result = "";
        try {
            result = formatTimestamp(time, TIME_FORMAT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回时分秒
     */
    public static String formatDuration(long start, long end, String format) {
        long duration = end - start;
        // 3,725,000 ms gives hour 1, minute 2 and second 5.
        long hour = duration / (60 * 60 * 1000);
        long minute = (duration % (60 * 60 * 1000)) / (60 * 1000);
        long second = ((duration % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
        // Values below 10 get the decoded prefix; larger ones are plain digits.
        String hourStr = hour < 10 ? (StringDecoder.decode("", "") + hour) : hour + "";
        String minuteStr = minute < 10 ? (StringDecoder.decode("", "") + minute) : minute + "";
        String secondStr = second < 10 ? (StringDecoder.decode("", "") + second) : second + "";
        return hourStr + StringDecoder.decode("", "") + minuteStr + StringDecoder.decode("", "") + secondStr;
    }

    /**
     * 转换为utc时间戳
     */
    public static long toUtcTime(long time) {
        calendar.setTimeInMillis(time);
        // Uses the zone and daylight offsets in effect at that instant; with an offset of +8 hours
        // and no DST it subtracts 28,800,000 ms.
        return time - calendar.get(Calendar.ZONE_OFFSET) - calendar.get(Calendar.DST_OFFSET);
    }

    public static long toLocalTime(long time) {
        calendar.setTimeInMillis(time);
        // The reverse of toUtcTime: adds the zone and daylight offsets in effect at this instant.
        return time + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    }

    public static int daysBetween(long start, long end) {
        long startTimeMillis = getDayStart(start);
        long endTimeMillis = getDayStart(end);
        long durationMillis = endTimeMillis - startTimeMillis;
        // Rounding keeps a 23- or 25-hour day around a daylight-saving change at one day: 23/24 ≈
        // 0.96 rounds to 1.
        return (int) Math.round((double) durationMillis / MILLIS_PER_DAY);
    }

    public static Pair<Long, Long> getCurrentMonthRange() {
        return getMonthRange(System.currentTimeMillis());
    }

    public static Pair<Long, Long> getCurrentWeekRange() {
        return getWeekRange(System.currentTimeMillis());
    }

    public static String formatDateTime(long dateTime) {
        String result = "";
        try {
            result = formatTimestamp(dateTime, DATE_TIME_FORMAT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Date toDate(int year, int month, int day, int hour, int minute, int second) {
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    public static Date toDateWithZone(int year, int month, int day, int hour, int minute, int second, boolean utc) {
        calendar.set(year, month, day, hour, minute, second);
        if (utc) {
            // In UTC mode the zone and daylight offsets are added to the local time that was set.
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }
        return calendar.getTime();
    }

    public static int[] getDateFields(long time) {
        // year, month, day, hour, minute
        calendar.setTimeInMillis(time);
        // Month is zero-based and hour uses the 24-hour clock.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};

    }

    public static int getDaysInMonth(int year, int month) {

        // Moving to day 1 of the month lets getActualMaximum return that month's length, 28 to 31,
        // including leap years.
        calendar.setTimeInMillis(toMillis(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DATE);
    }

    public static int getDaysInMonthOf(long time) {
        calendar.setTimeInMillis(time);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Returns 1 if the lookup throws.
     */
    public static int getDayOfMonth(long time, TimeZone zone) {
        int result = 1;
        try {
            calendar.setTimeInMillis(time);
            // A null zone means the default zone.
            if (zone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(zone);
            }
            result = calendar.get(Calendar.DAY_OF_MONTH);
            // Restores the default zone so that later calls on the shared calendar are not read in
            // the other zone.
            calendar.setTimeZone(TimeZone.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getDayOfWeek(long time, TimeZone zone) {
        // Returns 0 if the lookup throws; otherwise a value from 1 (Sunday) to 7 (Saturday).
        int result = 0;
        try {
            calendar.setTimeInMillis(time);
            if (zone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(zone);
            }
            result = calendar.get(Calendar.DAY_OF_WEEK);
            calendar.setTimeZone(TimeZone.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getMonthStart(long timestamps) {
        Calendar c = Calendar.getInstance();
        // A separate Calendar is used so the zone change does not touch the shared one.
        c.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        c.setTimeInMillis(timestamps);

        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();

    }

    public static long getWeekStart(long timestamps) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        c.setTimeInMillis(timestamps);

        // Moves to the locale's first day of the week within the same week, then clears the time
        // of day.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        // A new formatter on each call keeps formatter state private to that call; an invalid
        // pattern throws, and the format wrappers catch that.
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        return sdf.format(c.getTime());
    }

    public static String formatHourMinuteSecond(int second) {
        // Negative input returns the decoded fallback text.
        if (second >= 0) {
            int h = second / 3600;
            int m = (second % 3600) / 60;
            int s = second % 60;
            String hi = h < 10 ? (StringDecoder.decode("", "") + Integer.toString(h)) : Integer.toString(h);
            String mi = m < 10 ? (StringDecoder.decode("", "") + Integer.toString(m)) : Integer.toString(m);
            // Unlike hours and minutes, seconds get no prefix when below 10.
            String si = Integer.toString(s);
            return hi + StringDecoder.decode("", "") + mi + StringDecoder.decode("", "") + si;
        } else {
            return StringDecoder.decode("", "");
        }
    }

    /**
     * 将传过来的秒数转换成时分
     */
    public static Pair<Integer, Integer> splitHoursMinutes(int second) {
        if (second >= 0) {
            // 3725 seconds gives 1 hour and 2 minutes; the remaining 5 seconds are dropped.
            int h = second / 3600;
            int m = (second % 3600) / 60;
            return new Pair<>(h, m);
        } else {
            return new Pair<>(0, 0);
        }
    }

    /**
     * 将传过来的毫秒转换成小时和分钟
     */
    public static Pair<Integer, Integer> splitMillisToHoursMinutes(long millis) {
        // Exactly 60000 fails both of the first two tests and goes to the last branch, giving 0
        // hours and 1 minute.
        if (millis < 60000) {
            // 小于1分钟
            return new Pair<>(0, 0);
        } else if (millis > 60000 && millis < 3600000) {
            int minutes = (int) (millis / 60000);
            return new Pair<>(0, minutes);
        } else {
            // 5,400,000 ms gives hour 1 and minutes 30.
            int hour = (int) (millis / 3600000);
            int minutes = (int) (millis % 3600000 / 60000);
            return new Pair<>(hour, minutes);
        }
    }

    /**
     * 获取时分
     *
     * @return hour, minute
     */
    public static int[] getHourMinute(long time) {
        calendar.setTimeInMillis(time);
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    /**
     * 获取天结束时间
     */
    public static long getDayEnd(long timestamps) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamps);
        // 23:59:59.000 of the local day that contains the timestamp.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * 获取天开始时间
     */
    public static long getDayStart(long timestamps) {
        // Uses its own Calendar, so getMonthRange can call it without overwriting fields it has
        // already read from the shared calendar.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamps);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String formatMinutes(int min) {
        // 125 minutes fills the pattern with 2 and 5; 1 to 59 minutes uses the one-value pattern;
        // 0 or less gives the decoded fallback.
        if (min >= 60) {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), min / 60, min % 60);
        } else if (min >= 1) {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), min);
        }
        return StringDecoder.decode("", "");
    }

    public static String formatDurationLong(int sec) {
        if (sec <= 0) {
            return StringDecoder.decode("", "");
        }
        int hour = sec / 3600;
        int minute = (sec % 3600) / 60;
        int second = sec % 60;
        String result = "";

        // Only nonzero parts are appended: 3605 seconds adds hour 1 and second 5 and skips
        // minutes.
        if (hour > 0) {
            result += String.format(Locale.getDefault(), StringDecoder.decode("", ""), hour);
        }
        if (minute > 0) {
            result += String.format(Locale.getDefault(), StringDecoder.decode("", ""), minute);
        }
        if (second > 0) {
            result += String.format(Locale.getDefault(), StringDecoder.decode("", ""), second);
        }
        return result;
    }

    public static String formatDurationClock(int sec) {
        if (sec <= 0) {
            return StringDecoder.decode("", "");
        }
        int hour = sec / 3600;
        int minute = (sec % 3600) / 60;
        int second = sec % 60;
        // 3725 seconds gives 1, 2 and 5; 125 seconds uses the shorter pattern with 2 and 5.
        if (hour > 0) {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), hour, minute, second);
        } else {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minute, second);
        }
    }

    public static String formatMinutesClock(int min) {
        // There is no check on the sign of min; 125 gives 2 and 5.
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), min / 60, min % 60);
    }

    public static String formatHourMinute(int second) {
        if (second >= 0) {
            int h = second / 3600;
            int m = (second % 3600) / 60;
            int s = second % 60;
            // Same splitting as formatHourMinuteSecond, but seconds are left out of the result.
            String hi = h < 10 ? (StringDecoder.decode("", "") + Integer.toString(h)) : Integer.toString(h);
            String mi = m < 10 ? (StringDecoder.decode("", "") + Integer.toString(m)) : Integer.toString(m);
            return hi + StringDecoder.decode("", "") + mi;
        } else {
            return StringDecoder.decode("", "");
        }
    }
}
