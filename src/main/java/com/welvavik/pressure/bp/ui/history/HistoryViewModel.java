package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import rx.RxTransformers;

/**
 * The stored records of each tracker for the history and detail screens, read through the
 * repositories. A tracker whose range holds no record also gets the empty list on its guide stream,
 * which the detail screens use to show their first-use guide.
 */
public class HistoryViewModel extends ViewModel {
    /** Water and step history periods: the last 7 days, 4 weeks or 4 months. */
    public static final int PERIOD_DAY = 1;
    public static final int PERIOD_WEEK = 2;
    public static final int PERIOD_MONTH = 3;

    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BpRecordModel>> bpGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrvRecordModel>> hrvRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> recentWaterList = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterList = new MutableLiveData<>();
    private final MutableLiveData<List<FoodBean>> scanResults = new MutableLiveData<>();
    private final MutableLiveData<List<MoodModel>> moodRecords = new MutableLiveData<>();
    private final MutableLiveData<List<StepInfo>> stepHistory = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    private static BpRecordRepository repository() {
        return BpRecordRepository.getInstance();
    }

    private <T> void load(Observable<List<T>> source, MutableLiveData<List<T>> target,
            MutableLiveData<List<T>> guideTarget) {
        Consumer<List<T>> onLoaded = list -> {
            target.setValue(list);
            if (guideTarget != null && list.isEmpty()) {
                guideTarget.setValue(list);
            }
        };
        disposables.add(source.compose(RxTransformers.applySchedulers()).subscribe(onLoaded, Throwable::printStackTrace));
    }

    /** Loads one tracker's records by the history screen's type: 0 BP, 1 BS, 2 HR, 3 BMI, 4 water, 5 scans, 6 moods. */
    public void loadRecords(int historyType, long startTime, long endTime) {
        switch (historyType) {
            case 0:
                loadBpRecords(startTime, endTime);
                break;
            case 1:
                loadBsRecords(startTime, endTime);
                break;
            case 2:
                loadHrRecords(startTime, endTime);
                break;
            case 3:
                loadBmiRecords(startTime, endTime);
                break;
            case 4:
                loadWaterRecords();
                break;
            case 5:
                loadScanResults(startTime, endTime);
                break;
            case 6:
                loadMoodRecords(startTime, endTime);
                break;
            default:
                break;
        }
    }

    public void loadBpRecords(long startTime, long endTime) {
        load(repository().getBpRecords(startTime, endTime), bpRecords, bpGuideRecords);
    }

    public void loadHrRecords(long startTime, long endTime) {
        load(repository().getHrRecords(startTime, endTime), hrRecords, hrGuideRecords);
    }

    public void loadBsRecords(long startTime, long endTime) {
        load(repository().getBsInRange(startTime, endTime), bsRecords, bsGuideRecords);
    }

    /** All blood sugar records taken in the given @BloodSugarState. */
    public void setBsStateFilter(int state) {
        load(repository().getBpDao().getBsByState(state), bsRecords, bsGuideRecords);
    }

    public void loadBmiRecords(long startTime, long endTime) {
        load(repository().getBmiInRange(startTime, endTime), bmiRecords, bmiGuideRecords);
    }

    public void loadHrvRecords(long startTime, long endTime) {
        load(repository().getHrvRecords(startTime, endTime), hrvRecords, null);
    }

    public void loadWaterRecords() {
        load(repository().getWaterRecentDays(Integer.MAX_VALUE), waterRecords, null);
    }

    public void loadRecentWater(int count) {
        load(repository().getWaterRecentDays(count), recentWaterList, null);
    }

    /** Water drunk per day (7 days), week or month (4 each). */
    public void setPeriod(int period) {
        Observable<List<WaterModel>> source = period == PERIOD_WEEK ? repository().getWaterRecordsWeekly(4)
                : period == PERIOD_MONTH ? repository().getWaterRecordsMonthly(4) : repository().getWaterList(7);
        load(source, waterList, null);
    }

    /** Steps per day (7 days), week or month (4 each). */
    public void setDataType(int range) {
        Observable<List<StepInfo>> source = range == PERIOD_WEEK ? repository().getStepInfoList(4)
                : range == PERIOD_MONTH ? repository().getStepInfoMonthly(4) : repository().getStepInfoTop(7);
        load(source, stepHistory, null);
    }

    public void loadScanResults(long startTime, long endTime) {
        load(ScanHistoryRepository.getInstance().getFoodHistoryInRange(startTime, endTime), scanResults, null);
    }

    public void loadMoodRecords(long startTime, long endTime) {
        load(repository().getMoods(startTime, endTime), moodRecords, null);
    }

    public LiveData<List<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<List<BpRecordModel>> getBpGuideRecords() {
        return bpGuideRecords;
    }

    public LiveData<List<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<List<HrRecordModel>> getHrGuideRecords() {
        return hrGuideRecords;
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    public LiveData<List<BsRecordModel>> getBsGuideRecords() {
        return bsGuideRecords;
    }

    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<List<BmiRecordModel>> getBmiGuideRecords() {
        return bmiGuideRecords;
    }

    public LiveData<List<HrvRecordModel>> getHrvRecords() {
        return hrvRecords;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public LiveData<List<WaterModel>> getRecentWaterList() {
        return recentWaterList;
    }

    public LiveData<List<WaterModel>> getWaterList() {
        return waterList;
    }

    public LiveData<List<FoodBean>> getScanResults() {
        return scanResults;
    }

    public LiveData<List<MoodModel>> getMoodRecords() {
        return moodRecords;
    }

    public LiveData<List<StepInfo>> getStepHistory() {
        return stepHistory;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
