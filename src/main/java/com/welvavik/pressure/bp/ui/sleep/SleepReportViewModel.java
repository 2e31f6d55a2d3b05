/*
 * Loads heart-rate-variability records and mood entries from the record repository and publishes
 * them through LiveData. The two HRV loaders share one disposable set and clear it first, so
 * starting either one cancels any HRV load still pending. Mood loads use their own set and never
 * cancel each other. Range results are reduced to one record per day before they are published,
 * and all subscriptions are disposed in onCleared.
 */
package com.welvavik.pressure.bp.ui.sleep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.RxTransformers;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


public class SleepReportViewModel extends ViewModel {
    private MutableLiveData<List<MoodModel>> moods = new MutableLiveData<>();
    private final MutableLiveData<List<HrvRecordModel>> hrvRecords = new MutableLiveData<>();
    private final MutableLiveData<HashMap<Long, HrvRecordModel>> hrvRecordMap = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable moodDisposables = new CompositeDisposable();

    // Keeps the first record of each day, keyed by the start of that day.
    private void indexHrvByDay(List<HrvRecordModel> models) throws Exception {
        HashMap<Long, HrvRecordModel> map = new HashMap<>();
        Iterator<HrvRecordModel> it = models.iterator();
        while (it.hasNext()) {
            HrvRecordModel model = it.next();
            long key = DateUtils.getDayStart(model.getRecordTime());
            // Only the first record seen for a day is kept, so the winner depends on the order the
            // DAO returns them.
            if (!map.containsKey(key)) map.put(key, model);
        }
        hrvRecordMap.setValue(map);
    }

    private void postMoods(List<MoodModel> models) throws Exception {
        this.moods.setValue(models);
    }

    public void loadLatestHrv() {
        // This also drops a pending range load, because both HRV loaders share this set.
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getBpDao().getRecentHrv(2).compose(RxTransformers.transformer())
                .compose(RxTransformers.ioToMain())
                .subscribe(hrvRecords::setValue));
    }

    public void loadHrvRange(long start, long end) {
        // This also drops a pending recent-records load, because both HRV loaders share this set.
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getBpDao().getHrvBetween(start, end).compose(RxTransformers.transformer())
                .compose(RxTransformers.ioToMain())
                .subscribe(this::indexHrvByDay));
    }

    public void loadMoods(long sectionId) {
        // Mood loads are never cleared before a new one starts, so overlapping calls each post
        // their own result.
        moodDisposables.add(BpRecordRepository.getInstance().getMoodById(sectionId)
                .compose(RxTransformers.ioToMain())
                .subscribe(this::postMoods));
    }


    public LiveData<List<MoodModel>> getMoods() {
        return moods;
    }

    public LiveData<HashMap<Long, HrvRecordModel>> getHrvRecordMap() {
        return hrvRecordMap;
    }

    public LiveData<List<HrvRecordModel>> getHrvRecords() {
        return hrvRecords;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only disposes here; the set is never replaced afterwards, so later loads would be
        // disposed on add.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
        moodDisposables.dispose();
    }
}
