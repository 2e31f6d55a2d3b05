/*
 * Loads mood records from the shared repository and publishes them through three LiveData streams.
 * loadStats and loadRange run the same time-range query but publish to separate streams, so
 * statistics and the week view can cover different ranges. loadRange also keeps the first record
 * of each non-empty result as latestMood, and loadMood fetches records for one key. All
 * subscriptions live in one composite that is disposed when the ViewModel is cleared.
 */
package com.welvavik.pressure.bp.ui.mood;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rx.RxTransformers;

public class MoodViewModel extends ViewModel {
    private MutableLiveData<List<MoodModel>> statsMoods;
    private MutableLiveData<List<MoodModel>> rangeMoods;
    private MutableLiveData<List<MoodModel>> moodByKey;
    private MoodModel latestMood;
    private CompositeDisposable disposables;

    public MoodViewModel() {
        this.statsMoods = new MutableLiveData<>();
        this.rangeMoods = new MutableLiveData<>();
        this.moodByKey = new MutableLiveData<>();
        this.latestMood = null;
        disposables = new CompositeDisposable();
    }

    /**
     * LiveData.setValue must be called on the main thread, so these publishers depend on the
     * schedulers applied in each load chain.
     */
    private void publishStats(List<MoodModel> moods) throws Exception {
        statsMoods.setValue(moods);
    }

    private void publishMood(List<MoodModel> moods) throws Exception {
        moodByKey.setValue(moods);
    }

    private void publishRange(List<MoodModel> moods) throws Exception {
        rangeMoods.setValue(moods);
        // A null or empty result keeps the previous latestMood, which starts out as null.
        if(moods!=null && !moods.isEmpty()) {
            latestMood = moods.get(0);
        }
    }

    public void loadStats(long startTime, long endTime) {
        disposables.add(BpRecordRepository.getInstance()
                .getMoods(startTime, endTime)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::publishStats));
    }

    public void loadMood(long key) {
        disposables.add(BpRecordRepository.getInstance()
                .getMoodById(key)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::publishMood));
    }

    public void loadRange(long startTime, long endTime) {
        disposables.add(BpRecordRepository.getInstance()
                .getMoods(startTime, endTime)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::publishRange));
    }

    public LiveData<List<MoodModel>> getStatsMoods() {
        return statsMoods;
    }

    public LiveData<List<MoodModel>> getMoodByKey() {
        return moodByKey;
    }

    public MoodModel getLatestMood() {
        return latestMood;
    }

    public LiveData<List<MoodModel>> getRangeMoods() {
        return rangeMoods;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends any pending query, so no result is published after the ViewModel is
        // cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
