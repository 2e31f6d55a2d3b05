package com.welvavik.pressure.bp.ui.today;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusDayModel;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The Today screen's state: the selected date, which trackers are done on it (a record of blood pressure, blood sugar,
 * heart rate or weight that day; the water or step goal reached) and, for the date strip, on which days of the last
 * twelve weeks anything was done.
 */
public class TodayViewModel extends ViewModel {
    static final int BLOOD_PRESSURE = 0;
    static final int BLOOD_SUGAR = 1;
    static final int HEART_RATE = 2;
    static final int BMI = 3;
    static final int WATER = 4;
    static final int STEPS = 7;
    private static final long DAY = 86400000L;
    private static final int WEEKS = 12;

    private final MutableLiveData<Long> selectedDate = new MutableLiveData<>(System.currentTimeMillis());
    private final MutableLiveData<TodayStatusWeekModel> weekStatus = new MutableLiveData<>();
    private final MutableLiveData<TodayStatusDayModel> dayStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bloodPressureDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bloodSugarDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> heartRateDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bmiDone = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable dayRecords;
    private Disposable dayStatusLoad;
    private Disposable weekStatusLoad;

    public TodayViewModel() {
        resetWeekStatus();
        resetDayStatus();
    }

    /** The records of one range, one list per tracker. */
    private static class Records {
        List<BpRecordModel> bp = new ArrayList<>();
        List<BsRecordModel> bs = new ArrayList<>();
        List<HrRecordModel> hr = new ArrayList<>();
        List<BmiRecordModel> bmi = new ArrayList<>();
        List<WaterModel> water = new ArrayList<>();
        List<StepInfo> steps = new ArrayList<>();
    }

    private static <T> Observable<List<T>> orEmpty(Observable<List<T>> source) {
        return source.onErrorReturnItem(new ArrayList<>());
    }

    private Observable<Records> loadRecords(long start, long end) {
        BpRecordRepository repository = BpRecordRepository.getInstance();
        return Observable.combineLatest(
                orEmpty(repository.getBpRecords(start, end)),
                orEmpty(repository.getBsInRange(start, end)),
                orEmpty(repository.getHrRecords(start, end)),
                orEmpty(repository.getBmiInRange(start, end)),
                orEmpty(repository.getWaterList(start, end)),
                orEmpty(repository.getStepsInRange(start, end)),
                (bp, bs, hr, bmi, water, steps) -> {
                    Records records = new Records();
                    records.bp = bp;
                    records.bs = bs;
                    records.hr = hr;
                    records.bmi = bmi;
                    records.water = water;
                    records.steps = steps;
                    return records;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void selectDate(long time) {
        selectedDate.setValue(time);
    }

    /** Loads the selected day's records: what each tracker shows. */
    public void loadDayRecords(long start, long end) {
        if (dayRecords != null) {
            disposables.remove(dayRecords);
        }
        dayRecords = loadRecords(start, end).subscribe(records -> {
            bloodPressureDone.setValue(!records.bp.isEmpty());
            bloodSugarDone.setValue(!records.bs.isEmpty());
            heartRateDone.setValue(!records.hr.isEmpty());
            bmiDone.setValue(!records.bmi.isEmpty());
            waterRecords.setValue(records.water);
            stepInfo.setValue(records.steps.isEmpty() ? null : records.steps.get(0));
        }, Throwable::printStackTrace);
        disposables.add(dayRecords);
    }

    /** The twelve weeks up to the end of this week, with nothing done yet. */
    public void resetWeekStatus() {
        long start = DateUtils.getWeekStart(System.currentTimeMillis()) - (WEEKS - 1) * 7 * DAY;
        weekStatus.setValue(new TodayStatusWeekModel(start, start + WEEKS * 7 * DAY - 1000L, new HashMap<>()));
    }

    public void resetDayStatus() {
        dayStatus.setValue(new TodayStatusDayModel(0));
    }

    /** Works out what is done between start and end: for the selected day (isDay) how many trackers, else on which days. */
    public void loadStatus(long start, long end, boolean isDay) {
        Disposable previous = isDay ? dayStatusLoad : weekStatusLoad;
        if (previous != null) {
            disposables.remove(previous);
        }
        Disposable load = loadRecords(start, end).subscribe(records -> {
            boolean[][] done = doneByDay(records, start, isDay ? 1 : WEEKS * 7);
            if (isDay) {
                int count = 0;
                for (boolean[] tracker : done) {
                    count += tracker[0] ? 1 : 0;
                }
                dayStatus.setValue(new TodayStatusDayModel(count));
            } else {
                TodayStatusWeekModel model = new TodayStatusWeekModel(start, end, new HashMap<>());
                int[] trackers = {BLOOD_PRESSURE, BLOOD_SUGAR, HEART_RATE, BMI, WATER, STEPS};
                for (int i = 0; i < trackers.length; i++) {
                    model.getStatusMap().put(trackers[i], done[i]);
                }
                weekStatus.setValue(model);
            }
        }, Throwable::printStackTrace);
        if (isDay) {
            dayStatusLoad = load;
        } else {
            weekStatusLoad = load;
        }
        disposables.add(load);
    }

    private static int dayIndex(long time, long start) {
        return (int) Math.floor((double) (DateUtils.getDayStart(time) - DateUtils.getDayStart(start)) / DAY + 0.5);
    }

    /** For blood pressure, blood sugar, heart rate, weight, water and steps: done on each of the days from start. */
    static boolean[][] doneByDay(Records records, long start, int days) {
        boolean[][] done = new boolean[6][days];
        for (BpRecordModel r : records.bp) {
            mark(done[0], dayIndex(r.getRecordTime(), start));
        }
        for (BsRecordModel r : records.bs) {
            mark(done[1], dayIndex(r.getRecordTime(), start));
        }
        for (HrRecordModel r : records.hr) {
            mark(done[2], dayIndex(r.getRecordTime(), start));
        }
        for (BmiRecordModel r : records.bmi) {
            mark(done[3], dayIndex(r.getRecordTime(), start));
        }
        float[] water = new float[days];
        for (WaterModel r : records.water) {
            int index = dayIndex(r.getRecordTime(), start);
            if (index >= 0 && index < days) {
                water[index] += r.getCupVol();
            }
        }
        float waterGoal = AppSettings.getWaterGoal(App.context());
        int stepGoal = AppSettings.getStepGoal(App.context());
        for (int i = 0; i < days; i++) {
            done[4][i] = water[i] > 0 && water[i] >= waterGoal;
        }
        for (StepInfo r : records.steps) {
            if (r.getSteps() >= stepGoal && r.getSteps() > 0) {
                mark(done[5], dayIndex(r.getStepId(), start));
            }
        }
        return done;
    }

    private static void mark(boolean[] days, int index) {
        if (index >= 0 && index < days.length) {
            days[index] = true;
        }
    }

    public MutableLiveData<Long> getSelectedDate() {
        return selectedDate;
    }

    public MutableLiveData<TodayStatusWeekModel> getWeekStatus() {
        return weekStatus;
    }

    public MutableLiveData<TodayStatusDayModel> getDayStatus() {
        return dayStatus;
    }

    public MutableLiveData<Boolean> getBloodPressureDone() {
        return bloodPressureDone;
    }

    public MutableLiveData<Boolean> getBloodSugarDone() {
        return bloodSugarDone;
    }

    public MutableLiveData<Boolean> getHeartRateDone() {
        return heartRateDone;
    }

    public MutableLiveData<Boolean> getBmiDone() {
        return bmiDone;
    }

    public MutableLiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public MutableLiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
