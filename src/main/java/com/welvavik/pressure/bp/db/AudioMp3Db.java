/*
 * Declares a Room database at schema version 2 that stores Mp3Record rows, uses Converters for
 * column types and gives access through Mp3Dao.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.sleep.Mp3Record;

@Database(entities = { Mp3Record.class },
    version = 2)
@TypeConverters({ Converters.class })
public abstract class AudioMp3Db extends RoomDatabase {
  private final static String databaseTag = StringDecoder.decode("", "");

  // Room generates the implementation that returns the DAO.
  public abstract Mp3Dao getDao();

  // Its migrate body runs no statements, so moving a version 1 database to version 2 leaves the
  // existing tables unchanged.
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
  };
}
