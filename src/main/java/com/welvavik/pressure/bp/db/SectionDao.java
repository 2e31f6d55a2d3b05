package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.SectionModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Room DAO for the recorded sleep sections (one night each).
 */
@Dao
public abstract class SectionDao {
    @Query("SELECT * FROM tb_section WHERE section_id = :sectionId")
    public abstract Observable<SectionModel> getSectionById(long sectionId);

    @Query("SELECT * FROM tb_section WHERE section_date >= :startDate AND section_date < :endDate")
    public abstract Observable<List<SectionModel>> getSectionsBetween(long startDate, long endDate);
}
