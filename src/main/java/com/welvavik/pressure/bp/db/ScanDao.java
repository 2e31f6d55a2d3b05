package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Room DAO for the scan history: scanned food products and QR codes, newest first.
 */
@Dao
public abstract class ScanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(FoodBean food);

    @Query("DELETE FROM FOOD_HISTORY WHERE _id = :id")
    public abstract void deleteById(String id);

    @Query("SELECT * FROM FOOD_HISTORY WHERE _id = :rawValue")
    public abstract Observable<List<FoodBean>> findByRawValue(String rawValue);

    @Query("SELECT * FROM FOOD_HISTORY ORDER BY timestamps DESC")
    public abstract Observable<List<FoodBean>> queryAllFoods();

    @Query("SELECT * FROM FOOD_HISTORY WHERE timestamps >= :from AND timestamps <= :to ORDER BY timestamps DESC")
    public abstract Observable<List<FoodBean>> queryFoodsBetween(long from, long to);

    @Query("SELECT COUNT(*) FROM FOOD_HISTORY")
    public abstract Observable<Integer> getScanCount();

    @Query("SELECT * FROM QR_HISTORY ORDER BY timestamps DESC")
    public abstract Observable<List<QRCodeModel>> queryAllQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE history = 1 ORDER BY timestamps DESC LIMIT 20")
    public abstract Observable<List<QRCodeModel>> queryRecentQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC")
    public abstract Observable<List<QRCodeModel>> queryFavoriteQrCodes();

    /** Every QR code, for the count of the history tab. */
    @Query("SELECT * FROM QR_HISTORY")
    public abstract Observable<List<QRCodeModel>> queryQrCodesCount();
}
