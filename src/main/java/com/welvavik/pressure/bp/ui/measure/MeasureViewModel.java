/*
 * Exposes HRV records from the shared repository's DAO as LiveData for a screen to observe. Each
 * load method subscribes to a DAO query through the project's Rx transformers and pushes every
 * emission into the same LiveData. All subscriptions are held in one composite, so they end when
 * the ViewModel is cleared.
 */
package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.RxTransformers;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;


public class MeasureViewModel extends ViewModel {

    /**
     * Both load methods write here, so whichever query emits last decides what observers see.
     */
    private final MutableLiveData<List<HrvRecordModel>> records = new MutableLiveData<>();
    private final CompositeDisposable disposables;

    public MeasureViewModel() {
        disposables = new CompositeDisposable();
    }

    public void loadRecords() {
        disposables.add(
                BpRecordRepository.getInstance().getBpDao().getAllHrv()
                        .compose(RxTransformers.defaultTransformer())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(records::setValue)
        );
    }

    public void loadRecentRecords() {
        disposables.add(
                BpRecordRepository.getInstance().getBpDao().getLatestHrv()
                        .compose(RxTransformers.defaultTransformer())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(records::setValue)
        );
    }

    public LiveData<List<HrvRecordModel>> getRecords() {
        return records;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops pending queries from writing into the LiveData after the owning
        // screen is gone.
        disposables.dispose();
    }
}
