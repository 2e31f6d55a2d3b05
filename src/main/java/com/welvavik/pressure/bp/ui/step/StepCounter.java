/*
 * Turns readings from the hardware step counter into a daily step total, saves that total through
 * BpRecordRepository and passes it on to an optional outside StepListener. getInstance creates one
 * shared object, and its constructor subscribes to the repository's current StepInfo, which
 * saveStepInfo later checks against. startCounting builds a StepSensorListener that calls back
 * into onStepChanged on each reading. onStepChanged stores the count and saves it about once per
 * ten-second interval. The static helpers convert a step count into distance, calories and time
 * from a fixed body height and weight.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.vellaria.ad.util.LogUtil;
import com.today.step.lib.StepListener;
import com.today.step.lib.StepStore;

import io.reactivex.disposables.Disposable;

public class StepCounter implements StepListener{

    private final String logTag =StringDecoder.decode("", "");

    private SensorManager sensorManager;

    private StepListener stepListener;

    private boolean registered;

    private final int offset =0;

    private Context context;

    private StepStore stepStore;

    private static final float DEFAULT_HEIGHT_CM = 170;

    private static final float DEFAULT_WEIGHT_KG = 60;

    private StepSensorListener sensorListener;

    /**
     * Result is in meters, for example 1000 steps gives 1000 * 1.7 * 0.415 = 705.5.
     */
    public static float stepsToDistance(int steps){
        // stride length estimated as 0.415 of the body height in meters
        return steps * DEFAULT_HEIGHT_CM/100 * 0.415f;
    }

    /**
     * For 1000 steps, 0.7055 km * 60 * 0.8214 comes to about 34.8.
     */
    public static float stepsToCalories(int steps){
        // distance in km * weight * 0.8214
        return (float) (steps * DEFAULT_HEIGHT_CM/100 * 0.415/1000 * DEFAULT_WEIGHT_KG * 0.8214 );
    }

    public static long stepsToMillis(int steps){
        // Divides the distance by a walking speed of 0.6 per second and scales to milliseconds:
        // 1000 steps gives 705.5 / 0.6 * 1000, about 1,175,833, with the cast dropping the
        // fraction.
        return (long) (steps * DEFAULT_HEIGHT_CM/100 * 0.415/0.6f * 1000);
    }

    private static StepCounter instance;

    private Disposable subscription;

    private StepInfo stepInfo;

    private final long saveIntervalMillis =10 * 1000;

    private int stepCount;

    private long lastSaveTime =0;

    private boolean firstRecord =false;

    private boolean forceSave =false;

    /**
     * The null check is repeated inside the lock so that two threads arriving together do not both
     * construct an instance.
     */
    public static StepCounter getInstance(){
        if(instance ==null) {
            synchronized (StepCounter.class) {
                if (instance == null) {
                    instance = new StepCounter();
                }
            }
        }
        return instance;
    }

    public StepCounter(){
       subscribeStepInfo();
    }

    private void subscribeStepInfo() {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        // The loaded record arrives in onStepInfoLoaded; while stepInfo is still null,
        // saveStepInfo creates a new record instead of updating one.
        subscription = BpRecordRepository.getInstance().getCurrentStepInfo()
                .subscribe(stepInfo -> {
                    onStepInfoLoaded(stepInfo);
                });
    }

    private void onStepInfoLoaded(StepInfo stepInfo) throws Exception {
        this.stepInfo =stepInfo;
        LogUtil.logInfo(
                StringDecoder.decode("", "")+
                (stepInfo ==null ?StringDecoder.decode("", ""):StringDecoder.decode("", ""))
        );

        if(subscription != null && subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Records are keyed by today's formatted date. A missing or out-of-date cached record leads to
     * a new day record with the day-start id, inserted through saveStepInfo. Otherwise the
     * existing record is written through saveStepInfoItem, and only when the count has changed, so
     * repeated equal counts cause no write.
     */
    private void saveStepInfo(){
        long now =System.currentTimeMillis();
        String date = DateUtils.formatDate(now);
        if(stepInfo ==null || !date.equalsIgnoreCase(stepInfo.getDate())){
            stepInfo =new StepInfo();
            stepInfo.setStepId(DateUtils.getDayStart(now));
            stepInfo.setDate(DateUtils.formatDate(now));
            stepInfo.setSteps(stepCount);
            LogUtil.logInfo(
                    StringDecoder.decode("", "") +
                    stepInfo.getDate()+ StringDecoder.decode("", "") +date+
                    StringDecoder.decode("", "") +
                    stepInfo.getSteps());
            BpRecordRepository.getInstance().saveStepInfo(stepInfo);
        } else if(stepInfo.getSteps() !=stepCount){
            stepInfo.setSteps(stepCount);
            LogUtil.logInfo(StringDecoder.decode("", "")+stepInfo.getDate()+
                    StringDecoder.decode("", "") +date+ StringDecoder.decode("", "")+
                    stepInfo.getSteps());
            BpRecordRepository.getInstance().saveStepInfoItem(stepInfo);
        }
    }



    @Override
    public void onStepsReset() {
        // steps reset for new day
        LogUtil.logInfo(StringDecoder.decode("", ""));
    }

    @Override
    public void onStepChanged(int steps) {
        LogUtil.logInfo(StringDecoder.decode("", "")+steps);
        stepCount =steps;
        // Trace: on the first call lastSaveTime is 0, so the interval test passes and firstRecord
        // becomes true. The second call therefore saves too and clears firstRecord. After that
        // only forceSave or ten elapsed seconds cause a save.
        if(forceSave || firstRecord
                ||System.currentTimeMillis() -lastSaveTime >saveIntervalMillis){
            if (lastSaveTime ==0){
                firstRecord =true;
            } else {
                firstRecord =false;
            }
            lastSaveTime =System.currentTimeMillis();
            saveStepInfo();
        }
        if (stepListener != null) {
            stepListener.onStepChanged(stepCount);
        }
    }

    public int getSteps(){
        return stepCount;
    }


    /**
     * Any exception during the lookup is reported as no sensor. The context and sensorManager are
     * stored as a side effect.
     */
    public boolean hasStepSensor(Context context){
        try{
            this.context =context;
            sensorManager = (SensorManager)context.getSystemService(
                    StringDecoder.decode("", "") );
            Sensor sensor =sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            return sensor !=null;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns early when already registered, when the permission check fails on API 29 and later,
     * or when no step counter sensor exists. In each of these cases registered stays false, so a
     * later call tries again.
     */
    public void startCounting(Context context){
        if(registered){
            return;
        }

        boolean hasPermission =  Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                            (context.checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED);
        if(!hasPermission){
            return;
        }
        this.context =context;
        sensorManager = (SensorManager)context.getSystemService(StringDecoder.decode
                ("", ""));
        Sensor sensor =sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if(sensor ==null){
            return ;
        }
        // The StepSensorListener constructor already calls onStepChanged with the stored count, so
        // a first save can happen before the listener is registered.
        sensorListener =new StepSensorListener(context,this, false,false);
        // Seeds the count from storage so that the outside listener gets a value at once, before
        // any sensor event.
        stepCount =sensorListener.loadStepCount();
        registered =sensorManager.registerListener(sensorListener,sensor, SensorManager.SENSOR_DELAY_FASTEST);
        LogUtil.logWarn(StringDecoder.decode("", "")+
                registered);
        if (stepListener != null) {
            stepListener.onStepChanged(stepCount);
        }
    }

    /**
     * While set, every onStepChanged call saves, regardless of the interval.
     */
    public void setForceSave(boolean forceSave) {
        this.forceSave = forceSave;
    }

    public void setOnStepCounterListener(StepListener stepListener) {
        this.stepListener =stepListener;
    }

}
