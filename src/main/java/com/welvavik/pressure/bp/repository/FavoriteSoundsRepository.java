/*
 * Lazily opens a Room database of favourite sleep sounds and hands out its DAO through one shared
 * repository. getInstance creates that repository under a class lock with a second null check. The
 * first data call builds the database and caches the DAO, so storage is untouched until a method
 * is used. The insert, update and delete methods call the DAO directly with no scheduler. The
 * observe methods turn the DAO's queries into RxJava Observables and leave threading to the
 * subscriber.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.db.SleepSoundsDb;
import com.welvavik.pressure.bp.db.SleepSoundsDao;

import io.reactivex.Observable;

import java.util.List;

public class FavoriteSoundsRepository {

    private static FavoriteSoundsRepository instance;
    private SleepSoundsDb database;
    private SleepSoundsDao dao;

    /**
     * Private, so getInstance is the only way to obtain the shared repository.
     */
    private FavoriteSoundsRepository() {
    }

    /**
     * Builds the DAO once from database() and then returns the cached one on every later call.
     */
    private SleepSoundsDao dao() {
        if (dao == null) {
            dao = database().getSleepSoundsDao();
        }

        return dao;
    }

    public static FavoriteSoundsRepository getInstance() {
        if (instance == null) {
            synchronized (FavoriteSoundsRepository.class) {
                if (instance == null) {
                    instance = new FavoriteSoundsRepository();
                }
            }
        }

        return instance;
    }

    private SleepSoundsDb database() {
        if (database == null) {

            // Destructive fallback makes Room drop and recreate the tables on any version change
            // without a registered migration, so only the 1-to-2 step keeps existing favourites.
            database = Room.databaseBuilder(App.context(), SleepSoundsDb.class, StringDecoder.decode("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(SleepSoundsDb.migration1To2)
                    .build();
        }

        return database;
    }

    /**
     * The long is handed to the DAO's timestamp-keyed delete, not to a delete by row id.
     */
    public void removeFavorite(long sound) {
        dao().deleteByTimestamp(sound);
    }

    public void insertFavorites(SleepSoundsFavoritesModel... models) {
        dao().insert(models);
    }

    public Observable<List<SleepSoundsFavoritesModel>> observeFavorites() {
        // toObservable adapts the DAO's reactive query type; no schedulers are applied here.
        return dao().getAll().toObservable();
    }

    public Observable<List<SleepSoundsFavoritesModel>> observeFavoritesByCodes(String cats) {
        return dao().getByCodes(cats).toObservable();
    }

    public Observable<List<SleepSoundsFavoritesModel>> observeFavoriteByCode(String code) {
        return dao().getByCode(code).toObservable();
    }

    public void updateFavorites(SleepSoundsFavoritesModel... models) {
        dao().update(models);
    }

    public void deleteFavorites(SleepSoundsFavoritesModel... models) {

        dao().delete(models);
    }
}
