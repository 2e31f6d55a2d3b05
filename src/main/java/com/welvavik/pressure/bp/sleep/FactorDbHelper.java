/*
 * Opens a version-1 SQLite database through one shared helper whose create and upgrade hooks do
 * nothing. insertFactor adds one row holding the given text, a timestamp and two constant 1
 * values. It then writes the row id returned by that insert back into the same row and returns the
 * id.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.List;

public class FactorDbHelper extends SQLiteOpenHelper {

    private static final String tableName = StringDecoder.decode("","");

    public static final String keyColumn = StringDecoder.decode("","");

    private static final byte[] lock = new byte[0];

    private static FactorDbHelper instance = null;

    public FactorDbHelper(@Nullable Context context) {
        super(context, StringDecoder.decode("",""), null, 1);
    }

    /**
     * Created lazily on the first call; the context from that first call is kept and later ones
     * are ignored.
     */
    public static FactorDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FactorDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public int insertFactor(String factor) {
        StringDecoder.decode("","");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("",""), factor);
        values.put(StringDecoder.decode("",""), 1);
        values.put(StringDecoder.decode("",""), System.currentTimeMillis());
        values.put(StringDecoder.decode("",""), 1);

        // insert returns the new row id, or -1 on failure; it is narrowed to int here, and that
        // int is both the update's argument and the return value.
        int result = (int) db.insert(StringDecoder.decode("",""), null, values);
        // Store the generated row id in the key column of the new row
        ContentValues updateValues = new ContentValues();
        updateValues.put(StringDecoder.decode("",""), result);

        db.update(StringDecoder.decode("",""), updateValues, StringDecoder.decode("",""), new String[]{"" + result});
        return result;
    }

    public List<List<String>> getFactors() {
        return null;
    }
}
