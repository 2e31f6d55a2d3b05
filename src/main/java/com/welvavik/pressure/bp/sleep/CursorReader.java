/*
 * Reads one typed value from the current row of an Android Cursor by column name and falls back to
 * a caller-supplied default. All five readers use the same lookup-then-get pattern and share no
 * state.
 */
package com.welvavik.pressure.bp.sleep;

import android.database.Cursor;

public class CursorReader {

    /**
     * Returns defValue when getColumnIndex gives a negative index for a missing column. It also
     * returns defValue on any exception, including a null cursor or a cursor not positioned on a
     * row.
     */
    public static float readFloat(Cursor cursor, String key, float defValue) {
        try {
            int pos = cursor.getColumnIndex(key);
            if (pos >= 0) {
                return cursor.getFloat(pos);
            }
        } catch (Exception e) {
            // The error is only logged, so callers cannot tell a failure from a stored value that
            // equals the default.
            e.printStackTrace();
        }
        return defValue;
    }


    public static int readInt(Cursor cursor, String key, int defValue) {
        try {
            int pos = cursor.getColumnIndex(key);
            if (pos >= 0) {
                return cursor.getInt(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static long readLong(Cursor cursor, String key, long defValue) {
        try {
            int pos = cursor.getColumnIndex(key);
            if (pos >= 0) {
                return cursor.getLong(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }



    public static String readString(Cursor cursor, String key, String defValue) {
        try {
            int pos = cursor.getColumnIndex(key);
            if (pos >= 0) {
                return cursor.getString(pos);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static double readDouble(Cursor cur, String colName, double defValue) {
        try {
            int columnIndex = cur.getColumnIndex(colName);
            if (columnIndex >= 0) {
                return cur.getDouble(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }
}
