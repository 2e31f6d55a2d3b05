/*
 * Static date and time helpers built on Calendar and SimpleDateFormat. They format timestamps with
 * the class's patterns, convert between field values and epoch milliseconds, add or remove the
 * local zone offset, and count calendar days between two instants. Most helpers share one static
 * Calendar, so a call that sets its time or time zone changes the state the next call sees.
 * daysBetween, startOfDay and formatWithPattern build their own Calendar instead. The format
 * wrappers catch any exception and return an empty string.
 */
package com.vellaria.ad.util;

import android.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    public static final String FORMAT_DATE = StringDecoder.decode("", "");
    public static final String FORMAT_TIME = StringDecoder.decode("", "");
    public static final String FORMAT_DATE_TIME = StringDecoder.decode("", "");
    public static final String FORMAT_YEAR_MONTH = StringDecoder.decode("", "");
    public static final String FORMAT_MONTH_DAY = StringDecoder.decode("", "");
    public static final String FORMAT_HOUR_MINUTE = StringDecoder.decode("", "");

    public static final String FORMAT_FULL = StringDecoder.decode("", "");

    /**
     * Shared calendar reused by most helpers; its time zone starts as the default and changes only
     * through getDayOfWeek.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());

    /**
     * add time zone offset to timestamp
     */
    public static long addZoneOffset(long time) {
        // Adds the raw zone offset plus any daylight saving offset, both read for the instant the
        // shared calendar currently holds. Example: at UTC+8 with no DST, 0 becomes 28,800,000.
        return time + (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
    }

    /**
     * 两个日期之间的天数
     */
    public static int daysBetween(long sTime, long eTime) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(sTime);

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(eTime);

        // Both ends are truncated to local midnight, so the count is in calendar days: 23:00 one
        // day to 01:00 the next gives 1, while 01:00 to 23:00 on the same day gives 0.
        clearTimeOfDay(startDate);
        clearTimeOfDay(endDate);

        long gap = endDate.getTimeInMillis() - startDate.getTimeInMillis();

        // An end earlier than the start gives a negative count.
        return (int) TimeUnit.MILLISECONDS.toDays(gap);
    }

    public static String formatDate(long time) {
        String str = "";
        // Any exception from formatting, such as a malformed pattern, is printed, and an empty
        // string is returned instead.
        try {
            str = formatWithPattern(time, FORMAT_DATE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }

    /**
     * Mutates the passed calendar in place; the parameter shadows the static field, so the shared
     * calendar is not touched here.
     */
    private static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static Date toDate(int year, int m, int day, int h, int min, int sec) {
        // Month is zero-based as in Calendar. The millisecond field is not reset, so it keeps
        // whatever value the shared calendar held before.
        calendar.set(year, m, day, h, min, sec);
        return calendar.getTime();
    }

    public static Date toDateWithOffset(int year, int m, int day, int h, int min, int sec, boolean withOffset) {
        calendar.set(year, m, day, h, min, sec);
        if (withOffset) {
            // Shifts the just-set moment forward by the zone and DST offsets that apply to it, the
            // same arithmetic as addZoneOffset.
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }
        return calendar.getTime();
    }


    public static int[] getDateParts(long time) {
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        // Returns {year, zero-based month, day of month, hour 0-23, minute} in the shared
        // calendar's zone; the calendar keeps this time afterwards.
        return new int[]{year, month, day, hour, min};

    }

    public static long removeZoneOffset(long time) {
        // Undoes addZoneOffset, again reading the offsets from the shared calendar's current
        // instant.
        return time - calendar.get(Calendar.ZONE_OFFSET) - calendar.get(Calendar.DST_OFFSET);
    }

    public static int getMaxDayOfMonth(int year, int m) {
        // Moves the shared calendar into the requested month before asking for its actual maximum,
        // so leap years count: month 1 of a leap year gives 29.
        calendar.setTimeInMillis(toMillis(year, m, 1, 1, 1));
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return maxDate;
    }


    public static int getDayOfWeek(long daysAgoOfCreate, TimeZone timeZone) {

        try {
            // The time zone set here stays on the shared calendar and affects later helpers; a
            // null zone resets it to the device default.
            calendar.setTimeInMillis(daysAgoOfCreate);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // The value follows the Calendar constants, Sunday 1 through Saturday 7; 0 is returned
            // only when an exception was caught.
            return dayOfWeek;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }


    public static String formatWithPattern(long time, String fmt) {
        // Creates a new formatter for each call, in the default locale. Unlike the wrappers, this
        // method lets exceptions such as a null or malformed pattern propagate.
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);

        String str = format.format(c.getTime());

        return str;
    }


    /**
     * split miliseconds into hours and minutes
     *
     * @return pair of first = hour, second = minute
     */
    public static Pair<Integer, Integer> splitHoursMinutes(long duration) {
        long oneMinute = 60 * 1000;

        long oneHour = 60 * 60 * 1000;
        // Durations under one minute, negative ones included, give (0, 0).
        if (duration < oneMinute) {
            return new Pair<>(0, 0);
        } else {
            // Exactly one minute skips this branch, but the general branch below still gives (0,
            // 1).
            if (duration > oneMinute && duration < oneHour) {
                int minutes = (int) (duration / oneMinute);
                return new Pair<>(0, minutes);
            } else {
                int hour = (int) (duration / oneHour);

                // The minutes come from what is left after whole hours: 5,400,000 ms gives 1 hour
                // and 30 minutes. Seconds are dropped.
                int minute = (int) ((duration % oneHour) / oneMinute);
                return new Pair<>(hour, minute);
            }

        }
    }

    public static long startOfDay(long time) {
        // Uses its own Calendar, leaving the shared one untouched, and returns local midnight of
        // the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    public static long toMillis(int year, int m, int day, int h, int min) {
        // Seconds and milliseconds are zeroed, so the result is exact to the minute; month is
        // zero-based.
        calendar.set(year, m, day, h, min, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    public static String formatTime(long time) {
        String str = "";
        // Same empty-string fallback as formatDate, using the time pattern.
        try {
            str = formatWithPattern(time, FORMAT_TIME);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }

    public static String formatDateTime(long time) {
        String str = "";
        // Same empty-string fallback as formatDate, using the combined date-time pattern.
        try {
            str = formatWithPattern(time, FORMAT_DATE_TIME);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;

    }

}
