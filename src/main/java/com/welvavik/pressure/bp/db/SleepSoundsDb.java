/*
 * Room database declaration for SleepSoundsFavoritesModel rows at schema version 2, with an
 * abstract DAO accessor and one migration from version 1 to 2 that runs a single decoded SQL
 * statement.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.StringDecoder;

@Database(entities = {SleepSoundsFavoritesModel.class},version = 2)
public  abstract class SleepSoundsDb extends RoomDatabase {

    public abstract SleepSoundsDao getSleepSoundsDao();
    // Public and static so the builder can register it with addMigrations; without it, opening a
    // version 1 file fails unless destructive migration is enabled.
    public static final Migration migration1To2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("",""));
        }
    };
}
