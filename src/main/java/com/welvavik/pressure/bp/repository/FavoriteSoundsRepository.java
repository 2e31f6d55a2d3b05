package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.db.SleepSoundsDb;
import com.welvavik.pressure.bp.db.SleepSoundsDao;

import io.reactivex.b0_2;

import java.util.List;

public class FavoriteSoundsRepository {

    private static FavoriteSoundsRepository instance;
    private SleepSoundsDb database;
    private SleepSoundsDao dao;

    private FavoriteSoundsRepository() {
    }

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

            database = Room.databaseBuilder(App.context(), SleepSoundsDb.class, StringDecoder.decode("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(SleepSoundsDb.migration1To2)
                    .build();
        }

        return database;
    }

    public void removeFavorite(long sound) {
        dao().deleteById(sound);
    }

    public void insertFavorites(SleepSoundsFavoritesModel... models) {
        dao().insert(models);
    }

    public b0_2<List<SleepSoundsFavoritesModel>> observeFavorites() {
        return dao().getAll().L7();
    }

    public b0_2<List<SleepSoundsFavoritesModel>> observeFavoritesByCodes(String cats) {
        return dao().getByCodes(cats).L7();
    }

    public b0_2<List<SleepSoundsFavoritesModel>> observeFavoriteByCode(String code) {
        return dao().getByCode(code).L7();
    }

    public void updateFavorites(SleepSoundsFavoritesModel... models) {
        dao().update(models);
    }

    public void deleteFavorites(SleepSoundsFavoritesModel... models) {

        dao().delete(models);
    }
}
