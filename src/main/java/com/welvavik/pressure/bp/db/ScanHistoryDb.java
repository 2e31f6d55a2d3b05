/*
 * Declares a second, separate Room database at version 1 for two entity classes, using list and
 * general type converters, with one DAO getter.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.StringDecoder;

/**
 * Version 1 has no migrations.
 */
@Database(entities = {QRCodeModel.class, FoodBean.class}, version = 1)
@TypeConverters({ListConverters.class, Converters.class})
public abstract class ScanHistoryDb extends RoomDatabase {
    private static final String text = StringDecoder.decode("", "");
    public abstract ScanDao getScanDao();
}
