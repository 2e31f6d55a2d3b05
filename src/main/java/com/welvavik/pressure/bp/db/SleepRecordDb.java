package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvavik.pressure.bp.beans.SectionModel;

/**
 * The recorded sleep sections.
 */
@Database(entities = {SectionModel.class}, version = 2)
public abstract class SleepRecordDb extends RoomDatabase {
    public abstract SectionDao getSleepRecordDao();
}
