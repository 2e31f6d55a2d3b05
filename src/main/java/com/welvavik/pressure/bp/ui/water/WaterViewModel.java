/*
 * Holds water-intake records for the screen in two LiveData lists: one for the last seven days and
 * one for all records. Each list is filled by an Rx query, and its subscription is kept in a
 * CompositeDisposable that is disposed when the ViewModel is cleared. Inserts and deletes go
 * through the repository on an IO thread. deleteLast works only from the list that loadAllRecords
 * has already delivered.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.RxTransformers;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;


public class WaterViewModel extends ViewModel {
    private final MutableLiveData<List<WaterModel>> allRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> recentRecords = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stamps the record time and the change time with the same current time, so a new record
     * starts out unchanged.
     */
    private static void insertRecord(float cupVol) {
        WaterModel record = new WaterModel();
        record.setRecordTime(System.currentTimeMillis());
        record.setDataChangesTime(record.getRecordTime());
        record.setCupVol(cupVol);
        BpRecordRepository.getInstance().saveWaters(record);
    }

    /**
     * Deletes whatever element sits at index 0 of the given list. Which record that is depends on
     * the order in which the repository returns records.
     */
    private static void deleteRecord(List list) {
        WaterModel last = (WaterModel) list.get(0);
        BpRecordRepository.getInstance().deleteWaters(last);
    }

    public void addWater(float cupValue) {
        ThreadUtils.runOnIoThread(() -> {
            insertRecord(cupValue);
        });
    }

    public void loadRecentRecords() {
        // The subscription is added to disposables so onCleared can dispose it; repeated calls add
        // more subscriptions alongside the earlier ones.
        disposables.add(BpRecordRepository.getInstance().getWaterRecentDays(7)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.commonTransformer())
                .subscribe(recentRecords::setValue));
    }

    public void loadAllRecords() {
        disposables.add(BpRecordRepository.getInstance().getWaterRecords()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.commonTransformer())
                .subscribe(allRecords::setValue));
    }

    public LiveData<List<WaterModel>> getRecentRecords() {
        return recentRecords;
    }

    public LiveData<List<WaterModel>> getAllRecords() {
        return allRecords;
    }

    public void deleteLast() {
        // Reads the value last delivered to allRecords. If loadAllRecords has not delivered yet,
        // or the list is empty, nothing is deleted.
        List<WaterModel> list = allRecords.getValue();
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list is captured here on the calling thread, so the IO task deletes from this
        // snapshot even if allRecords changes in the meantime.
        ThreadUtils.runOnIoThread(() -> deleteRecord(list));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
