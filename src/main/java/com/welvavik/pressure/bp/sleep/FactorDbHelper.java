package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.AdStrings;

import java.util.List;

public class FactorDbHelper extends SQLiteOpenHelper {

    private static final String tableName = AdStrings.decode("","");

    public static final String keyColumn = AdStrings.decode("","");

    private static final byte[] lock = new byte[0];

    private static FactorDbHelper instance = null;

    public FactorDbHelper(@Nullable Context context) {
        super(context, AdStrings.decode("",""), null, 1);
    }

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
        AdStrings.decode("","");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AdStrings.decode("",""), factor);
        values.put(AdStrings.decode("",""), 1);
        values.put(AdStrings.decode("",""), System.currentTimeMillis());
        values.put(AdStrings.decode("",""), 1);

        int result = (int) db.insert(AdStrings.decode("",""), null, values);
        // Store the generated row id in the key column of the new row
        ContentValues updateValues = new ContentValues();
        updateValues.put(AdStrings.decode("",""), result);

        db.update(AdStrings.decode("",""), updateValues, AdStrings.decode("",""), new String[]{"" + result});
        return result;
    }

    public List<List<String>> getFactors() {
        return null;
    }
}
