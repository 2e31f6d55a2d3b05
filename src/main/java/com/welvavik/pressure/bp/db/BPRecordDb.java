/*
 * Declares the Room database for eleven entity classes, version 7, with column conversion handled
 * by Converters, and the Migration objects that carry an existing file from schema version 1 up to
 * 7. Room generates the concrete subclass at build time, and callers reach the tables through the
 * two abstract DAO getters. When an older file is opened, Room chains the migrations one version
 * at a time, so a version 1 file passes through all six in order.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

/**
 * @Description 数据库
 */
@Database(entities = {BpRecordModel.class, HrRecordModel.class, BsRecordModel.class, BmiRecordModel.class,
        HrvRecordModel.class, AlarmModel.class, ChallengeModel.class, StepInfo.class, ChatMessage.class, WaterModel.class, MoodModel.class}, exportSchema = true, version = 7)
@TypeConverters({Converters.class})
public abstract class BPRecordDb extends RoomDatabase {
    // Initialized once, when the class is first loaded.
    private static final String text = StringDecoder.decode("", "");

    // Room implements both getters in its generated subclass.
    public abstract HealthRecordDao getBpRecordDao();

    public abstract ChatMessageDao getOtherRecordDao();

    // Each Migration names its start and end version, so a version 1 file runs this block first
    // and then 2→3 onward.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));

        }
    };

    // The four statements execute in sequence against the same database, so a later one sees the
    // effects of an earlier one.
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));

        }
    };

    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));

        }
    };

    // Runs only on files stored at version 4.
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));

        }
    };

    // Runs only on files stored at version 5.
    public static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));

        }
    };

    // Last step to the declared version 7; raising that version needs another Migration starting
    // at 7, or Room cannot upgrade existing files unless the builder allows destructive fallback.
    public static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));

        }
    };
}
