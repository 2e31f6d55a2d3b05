/*
 * Loads the latest health records through Rx queries and exposes them as LiveData. Each load
 * method subscribes to a repository or DAO query, applies the shared RxTransformers, and passes
 * the result to a handler that posts the first element, or null, to the matching MutableLiveData.
 * Every subscription is added to one CompositeDisposable. Getters return the mutable fields typed
 * as read-only LiveData; HealthFragment observes HRV, mood, BP, BS and scan count and then calls
 * the matching loaders.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.RxTransformers;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;


public class HomeViewModel extends ViewModel {

    /**
     * Package-private, so code in this package can read or set these holders directly, bypassing
     * the read-only getters.
     */
    MutableLiveData<BpRecordModel> bpRecord = new MutableLiveData<>();
    MutableLiveData<BsRecordModel> bsRecord = new MutableLiveData<>();
    MutableLiveData<BmiRecordModel> bmiRecord = new MutableLiveData<>();
    MutableLiveData<HrRecordModel> hrRecord = new MutableLiveData<>();
    MutableLiveData<HrvRecordModel> hrvRecord = new MutableLiveData<>();
    MutableLiveData<java.util.List<WaterModel>> waterRecords = new MutableLiveData<>();
    MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();

    MutableLiveData<Integer> scanCount = new MutableLiveData<>();

    MutableLiveData<MoodModel> moodRecord = new MutableLiveData<>();
    /**
     * setSelectedTime uses setValue, which LiveData allows only on the main thread.
     */
    MutableLiveData<Integer> selectedTime = new MutableLiveData<>();
    /**
     * Collects the subscription from each load call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<MoodModel> getMoodRecord() {
        return moodRecord;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    /**
     * Below Android 10 (API 29) this returns true without checking anything; from Android 10 on,
     * RxPermissions reports whether the permission is currently granted.
     */
    public boolean isActivityPermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
            return rxPermissions.isGranted(StringDecoder.decode("", ""));
        }
        return true;
    }

    public void setSelectedTime(int selectedTime) {
        this.selectedTime.setValue(selectedTime);
    }

    public LiveData<Integer> getSelectedTime() {
        return selectedTime;
    }

    /**
     * The DAO's result list goes to onBpLoaded. Each call adds a new subscription alongside
     * earlier ones instead of replacing them.
     */
    public void loadBpRecords() {
        disposables.add(BpRecordRepository.getInstance().getBpDao().getLatestBp()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onBpLoaded));
    }

    public void loadBsRecords() {
        disposables.add(BpRecordRepository.getInstance().getBpDao().getLatestBs()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onBsLoaded));
    }

    public void loadScanCount() {
        disposables.add(ScanHistoryRepository.getInstance().getScanDao().getScanCount()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onScanCountLoaded));
    }

    public void loadHrvRecords() {
        disposables.add(BpRecordRepository.getInstance().getBpDao().getLatestHrv()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onHrvLoaded));
    }

    public void loadBmiRecords() {
        disposables.add(BpRecordRepository.getInstance().getBmiRecords()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onBmiLoaded));
    }

    /**
     * Unlike the other loaders, this chain applies only defaultTransformer, and the query yields
     * one MoodModel rather than a list.
     */
    public void loadMoodRecords() {
        disposables.add(BpRecordRepository.getInstance().getCurrentMood()
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onMoodLoaded));
    }

    public void loadSteps() {
        disposables.add(BpRecordRepository.getInstance().getStepInfoAll()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onStepLoaded));
    }

    public void loadWaterRecords() {
        // The list is posted as-is, so an empty list stays an empty list rather than becoming
        // null.
        disposables.add(BpRecordRepository.getInstance().getWaterRecords()
                .compose(RxTransformers.ioToMain())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(waterRecords::setValue));
    }

    /**
     * Index 0 is taken as the latest record; with three results only the first is posted. A null
     * or empty list posts null, which HealthFragment treats as no record.
     */
    private void onBpLoaded(List<BpRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            bpRecord.setValue(list.get(0));
        } else {
            bpRecord.setValue(null);
        }
    }

    private void onBsLoaded(List<BsRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            bsRecord.setValue(list.get(0));
        } else {
            bsRecord.setValue(null);
        }
    }

    /**
     * The count is posted unchanged.
     */
    private void onScanCountLoaded(Integer list) throws Exception {
        scanCount.setValue(list);
    }

    private void onHrvLoaded(List<HrvRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            hrvRecord.setValue(list.get(0));
        } else {
            hrvRecord.setValue(null);
        }
    }

    private void onBmiLoaded(List<BmiRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            bmiRecord.setValue(list.get(0));
        } else {
            bmiRecord.setValue(null);
        }
    }

    /**
     * Emptiness is checked on the model itself through isEmpty; an empty model is posted as null
     * so observers see no mood.
     */
    private void onMoodLoaded(MoodModel list) throws Exception {
        if (!list.isEmpty()) {
            moodRecord.setValue(list);
        } else {
            moodRecord.setValue(null);
        }
    }

    /**
     * Same rule as the other list loaders: first element, or null when the list is null or empty.
     */
    private void onStepLoaded(List<StepInfo> list) throws Exception {
        if (list != null && list.size() > 0) {
            StepInfo lastInfo = list.get(0);
            stepInfo.setValue(lastInfo);
        } else {
            stepInfo.setValue(null);
        }
    }

    /**
     * Each getter returns its mutable holder typed as LiveData, so callers outside this package
     * can observe but not set values.
     */
    public LiveData<BmiRecordModel> getBmiRecord() {
        return bmiRecord;
    }

    public LiveData<BpRecordModel> getBpRecord() {
        return bpRecord;
    }

    public LiveData<BsRecordModel> getBsRecord() {
        return bsRecord;
    }

    public LiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    public LiveData<Integer> getScanCount() {
        return scanCount;
    }

    public LiveData<HrRecordModel> getHrRecord() {
        return hrRecord;
    }

    public LiveData<HrvRecordModel> getHrvRecord() {
        return hrvRecord;
    }
}
