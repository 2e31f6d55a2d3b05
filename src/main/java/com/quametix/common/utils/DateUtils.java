/*
 * Formats the current time or a given timestamp with decoded patterns and English month and day
 * names, and derives a millisecond value by reparsing a time formatted in a decoded time zone.
 */
package com.quametix.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期相关工具类
 *
 */

public class DateUtils {

    /**
     * Throwing keeps the static-only class from being instantiated, even through reflection.
     */
    private DateUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * 时间戳转换为指定格式的时间
     */
    public static String formatTimestamp(long timestamp) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe; the
        // timestamp is in milliseconds and is rendered in the default zone.
        return new SimpleDateFormat(StringDecoder.decode("", ""), Locale.ENGLISH)
                .format(new Date(timestamp));
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(StringDecoder.decode("", ""), Locale.ENGLISH)
                .format(new Date());
    }

    /**
     * 获取当前时间在指定时区下的格式化结果
     */
    public static String getZonedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        return dateFormat.format(new Date());
    }

    /**
     * 将上述时区时间按默认时区解析为毫秒，解析失败返回0
     */
    public static long getZonedTimeMillis() {
        // Because this formatter uses the default zone, the result is shifted by the difference
        // between the two zones' offsets; it stays 0 when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.ENGLISH);
        String zonedTime = getZonedTime();
        long timeMillis = 0;
        try {
            timeMillis = sdf.parse(zonedTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }
}
