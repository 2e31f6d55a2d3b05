package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO for the favourite sleep sounds and mixes, keyed by the time they were saved.
 */
@Dao
public abstract class SleepSoundsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SleepSoundsFavoritesModel... favoritesModel);

    @Delete
    public abstract void delete(SleepSoundsFavoritesModel... favoritesModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(SleepSoundsFavoritesModel... favoritesModel);

    @Query("DELETE FROM sleep_sounds_favorites WHERE timestamps = :timestamps")
    public abstract void deleteByTimestamp(long timestamps);

    @Query("SELECT * FROM sleep_sounds_favorites ORDER BY timestamps DESC")
    public abstract Flowable<List<SleepSoundsFavoritesModel>> getAll();

    @Query("SELECT * FROM sleep_sounds_favorites WHERE isMix = 0 AND codes = :code")
    public abstract Flowable<List<SleepSoundsFavoritesModel>> getByCode(String code);

    @Query("SELECT * FROM sleep_sounds_favorites WHERE codes = :codes")
    public abstract Flowable<List<SleepSoundsFavoritesModel>> getByCodes(String codes);
}
