/*
 * Holds alarm lists in separate LiveData objects, each filled only by its matching load method.
 * Every load subscribes to a repository query through the shared scheduler and error transformers,
 * and the result is published with setValue. All subscriptions go into one CompositeDisposable,
 * which is disposed in onCleared. Nothing is loaded until a caller invokes a load method, and each
 * getter returns the same LiveData instance each time it is called.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.RxTransformers;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;


public class AlarmViewModel extends ViewModel {
    private MutableLiveData<List<AlarmModel>> allAlarms = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> sleepAlarms = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> weekAlarms = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> bedtimeAlarms = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> alarmsByType = new MutableLiveData<>();
    /**
     * Every load call adds a new subscription here, including repeated calls for the same list.
     * Each result replaces the previous value of its LiveData.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * setValue must run on the main thread, so these subscribers rely on the schedulers
     * transformer to deliver results there.
     */
    public void loadAlarmsByType(int type) {
        disposables.add(BpRecordRepository.getInstance().getAlarmsByTypeValue(type)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrors())
                .subscribe(this::setAlarmsByType));
    }

    /**
     * Feeds allAlarms, from which the summary list is built.
     */
    public void loadAllAlarms() {
        disposables.add(BpRecordRepository.getInstance().getAlarmsAll()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrors())
                .subscribe(this::setAllAlarms));
    }

    /**
     * The next three loads follow the same pattern with the queries getAlarmsByType8,
     * getAlarmsByType4 and getAlarmsByType7. They fill sleepAlarms, weekAlarms and bedtimeAlarms
     * respectively.
     */
    public void loadSleepAlarms() {
        disposables.add(BpRecordRepository.getInstance().getAlarmsByType8()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrors())
                .subscribe(this::setSleepAlarms));
    }

    public void loadWeekAlarms() {
        disposables.add(BpRecordRepository.getInstance().getAlarmsByType4()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrors())
                .subscribe(this::setWeekAlarms));
    }

    public void loadBedtimeAlarms() {
        disposables.add(BpRecordRepository.getInstance().getAlarmsByType7()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrors())
                .subscribe(this::setBedtimeAlarms));
    }

    /**
     * The throws clause matches the consumer signature that subscribe expects for these method
     * references.
     */
    private void setAllAlarms(List<AlarmModel> alarmModels) throws Exception {
        allAlarms.setValue(alarmModels);
    }

    private void setAlarmsByType(List<AlarmModel> alarmModels) throws Exception {
        alarmsByType.setValue(alarmModels);
    }

    private void setSleepAlarms(List<AlarmModel> alarmModels) throws Exception {
        sleepAlarms.setValue(alarmModels);
    }

    private void setWeekAlarms(List<AlarmModel> alarmModels) throws Exception {
        weekAlarms.setValue(alarmModels);
    }

    private void setBedtimeAlarms(List<AlarmModel> alarmModels) throws Exception {
        bedtimeAlarms.setValue(alarmModels);
    }

    public LiveData<List<AlarmModel>> getAllAlarms() {
        return allAlarms;
    }

    public LiveData<List<AlarmModel>> getSleepAlarms() {
        return sleepAlarms;
    }

    public LiveData<List<AlarmModel>> getWeekAlarms() {
        return weekAlarms;
    }

    public LiveData<List<AlarmModel>> getBedtimeAlarms() {
        return bedtimeAlarms;
    }

    public LiveData<List<AlarmModel>> getAlarmsByType() {
        return alarmsByType;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels any load still in flight, so its setter never runs after the view
        // model is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
