/*
 * Stores and reads Mp3Record rows through a Room database that is built lazily, and exposes one
 * shared repository instance. getInstance creates the repository, getDatabase builds the database
 * on first use, and getAudioDao caches its DAO, so the first data call pays the setup cost. Each
 * data method wraps its DAO call and prints failures instead of rethrowing them, returning an
 * empty result where one is expected.
 */
package com.welvavik.pressure.bp.repository;

import androidx.annotation.WorkerThread;
import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.db.AudioMp3Db;
import com.welvavik.pressure.bp.db.Mp3Dao;
import com.welvavik.pressure.bp.sleep.Mp3Record;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AudioMp3Repository {

    private AudioMp3Db database;

    private Mp3Dao audioDao;
    private static AudioMp3Repository instance;

    private AudioMp3Db getDatabase() {
        if (database == null) {
            // Room drops and recreates tables only when no registered migration covers a version
            // step; the step from version 1 to 2 is kept by MIGRATION_1_2.
            database = Room.databaseBuilder(App.getInstance().getApplicationContext(),
                            AudioMp3Db.class,
                            StringDecoder.decode("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(AudioMp3Db.MIGRATION_1_2)
                    .build();
        }
        return database;
    }

    private Mp3Dao getAudioDao() {
        if (audioDao == null) {
            audioDao = getDatabase().getDao();
        }
        return audioDao;
    }

    public static AudioMp3Repository getInstance() {
        if (instance == null) {
            synchronized (AudioMp3Repository.class) {
                if (instance == null) {
                    instance = new AudioMp3Repository();
                }
            }
        }
        return instance;
    }

    @WorkerThread
    public void deleteById(long mp3Id) {
        try {
            getAudioDao().deleteById(mp3Id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public void insertAll(List<Mp3Record> audioEntities) {
        try {
            // A null or empty list skips the DAO call entirely; the list is copied into a presized
            // array because insertMp3s takes an array.
            if (audioEntities != null && !audioEntities.isEmpty()) {
                Mp3Record[] result = new Mp3Record[audioEntities.size()];
                audioEntities.toArray(result);
                getAudioDao().insertMp3s(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public void delete(Mp3Record audioEntity) {
        try {
            getAudioDao().deleteMp3s(audioEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public List<Mp3Record> getAudiosBySection(long sectionId) {
        try {
            return getAudioDao().getBySectionId(sectionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a DAO failure, so callers see an empty list rather than an exception.
        return new ArrayList<>();
    }

    public Observable<List<Mp3Record>> observeAudiosBySection(long sectionId) {
        try {
            // Only failures while building the stream are caught here; errors raised after
            // subscription travel through the Observable itself.
            return getAudioDao().observeBySectionId(sectionId).toObservable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.empty();
    }

    @WorkerThread
    public void update(Mp3Record audioEntity) {
        try {
            getAudioDao().updateMp3s(audioEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
