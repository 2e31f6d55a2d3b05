/*
 * Reads recorded sleep sections from a Room database kept behind a lazily created singleton. The
 * database and DAO are built on first use and reused afterwards. Both queries pass through
 * RxTransformers.applySchedulers before they are returned. Callers therefore receive Observables
 * whose threading is already set by that transformer.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.db.AudioMp3Db;
import com.welvavik.pressure.bp.db.SleepRecordDb;
import com.welvavik.pressure.bp.db.SectionDao;

import io.reactivex.Observable;

import java.util.List;

import rx.RxTransformers;

public class SleepRecordRepository {

    private static SleepRecordRepository instance;
    private SleepRecordDb database;
    private SectionDao dao;

    /**
     * Creates the DAO from database() on the first call only; later calls return the cached field.
     */
    private SectionDao dao() {
        if (dao == null) {
            dao = database().getSleepRecordDao();
        }

        return dao;
    }

    public static SleepRecordRepository getInstance() {
        if (instance == null) {
            synchronized (SleepRecordRepository.class) {
                if (instance == null) {
                    instance = new SleepRecordRepository();
                }
            }
        }

        return instance;
    }

    private SleepRecordDb database() {
        if (database == null) {
            // Built from the application context; any version change without a matching migration
            // wipes the stored sections because of the destructive fallback.
            database = Room.databaseBuilder(App.getInstance().getApplicationContext(), SleepRecordDb.class,
                            StringDecoder.decode("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(AudioMp3Db.MIGRATION_1_2)
                    .build();
        }

        return database;
    }

    public Observable<SectionModel> getSection(long id) {
        // Emits the section with this id, with threading applied by the shared transformer.
        return dao().getSectionById(id).compose(RxTransformers.applySchedulers());
    }

    public Observable<List<SectionModel>> getSectionsBetween(long start, long end) {
        // start and end go to the DAO unchanged, so they must use the same units as its stored
        // section times.
        return dao().getSectionsBetween(start, end).compose(RxTransformers.applySchedulers());
    }

}
