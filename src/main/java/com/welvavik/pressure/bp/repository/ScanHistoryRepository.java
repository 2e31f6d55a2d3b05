/*
 * Gives access to food and QR-code scan history through a Room database that is built lazily on
 * first DAO use, with one shared repository from getInstance. Every read returns the DAO's
 * Observable unchanged, so scheduling is left to subscribers.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.db.ScanDao;
import com.welvavik.pressure.bp.db.ScanHistoryDb;

import io.reactivex.Observable;

import java.util.List;

public class ScanHistoryRepository {
    private ScanHistoryDb database;
    private ScanDao scanDao;
    private static ScanHistoryRepository instance;

    /**
     * The lock is taken only while no instance exists; the database is built on first DAO access,
     * not here.
     */
    public static ScanHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (ScanHistoryRepository.class) {
                if (instance == null) {
                    instance = new ScanHistoryRepository();
                }
            }
        }
        return instance;
    }

    private ScanHistoryDb getDatabase() {
        if (database == null) {
            // No migrations are registered, so any change of schema version makes Room drop and
            // recreate the tables, erasing the stored history.
            database = Room.databaseBuilder(App.context(), ScanHistoryDb.class, StringDecoder.decode("", "")).fallbackToDestructiveMigration().build();
        }
        return database;
    }

    /**
     * Public and cached after the first call, so callers can also use DAO methods not wrapped
     * below.
     */
    public ScanDao getScanDao() {
        if (scanDao == null) {
            scanDao = getDatabase().getScanDao();
        }
        return scanDao;
    }

    public Observable<List<FoodBean>> getFoodHistory() {
        return getScanDao().queryAllFoods();
    }

    public Observable<List<FoodBean>> getFoodHistoryInRange(long from, long to) {
        return getScanDao().queryFoodsBetween(from, to);
    }

    public Observable<List<QRCodeModel>> getQrCodesAll() {
        return getScanDao().queryAllQrCodes();
    }

    public Observable<List<QRCodeModel>> getQrCodesRecent() {
        return getScanDao().queryRecentQrCodes();
    }

    public Observable<List<QRCodeModel>> getQrCodesFavorites() {
        return getScanDao().queryFavoriteQrCodes();
    }

    public Observable<List<QRCodeModel>> getQrCodesCount() {
        return getScanDao().queryQrCodesCount();
    }
}
