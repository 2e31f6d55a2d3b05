package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.sleep.Mp3Record;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO for the sleep recordings in tb_mp3; each recording belongs to one sleep section.
 */
@Dao
public abstract class Mp3Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMp3s(Mp3Record... mp3s);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMp3s(Mp3Record... mp3s);

    @Delete
    public abstract void deleteMp3s(Mp3Record... mp3s);

    @Query("DELETE FROM tb_mp3 WHERE _id = :mp3Id")
    public abstract void deleteById(long mp3Id);

    @Query("DELETE FROM tb_mp3 WHERE section_id = :sectionId")
    public abstract void deleteBySectionId(long sectionId);

    @Query("SELECT * FROM tb_mp3")
    public abstract List<Mp3Record> getAll();

    @Query("SELECT * FROM tb_mp3 WHERE section_id = :sectionId")
    public abstract List<Mp3Record> getBySectionId(long sectionId);

    @Query("SELECT * FROM tb_mp3 WHERE section_id = :sectionId")
    public abstract Flowable<List<Mp3Record>> observeBySectionId(long sectionId);
}
