package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room column converters: RR intervals and challenge dates are stored as comma-separated text.
 */
public class Converters {
    private static final String SEPARATOR = ",";

    @TypeConverter
    public static String rrDataToString(float[] rrData) {
        if (rrData == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < rrData.length; i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(rrData[i]);
        }
        return builder.toString();
    }

    @TypeConverter
    public static float[] parseRrdata(String value) {
        if (value == null) {
            return null;
        }
        if (value.isEmpty()) {
            return new float[0];
        }
        String[] parts = value.split(SEPARATOR);
        float[] rrData = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            rrData[i] = Float.parseFloat(parts[i]);
        }
        return rrData;
    }

    @TypeConverter
    public static String datesToString(List<Long> dates) {
        if (dates == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Long date : dates) {
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(date);
        }
        return builder.toString();
    }

    @TypeConverter
    public static List<Long> toDates(String value) {
        if (value == null) {
            return null;
        }
        List<Long> dates = new ArrayList<>();
        for (String part : value.split(SEPARATOR)) {
            if (!part.isEmpty()) {
                dates.add(Long.parseLong(part));
            }
        }
        return dates;
    }
}
