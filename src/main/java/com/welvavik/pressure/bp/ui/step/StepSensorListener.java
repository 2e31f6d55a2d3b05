/*
 * Converts the step counter's running total, which Android counts from device boot, into today's
 * steps by subtracting a stored baseline. Every piece of state (count, date, baseline, reset and
 * reboot flags) is mirrored in HealthRecords so it survives a process restart. The constructor
 * reloads that state, flags a pending reboot, starts a new day if needed, registers a receiver for
 * date broadcasts and reports the count. Each sensor event resets or restores the baseline when
 * one of the flags or the first-event check calls for it, then recomputes today's count, persists
 * it and reports it through notifyListener.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.welvavik.pressure.bp.StringDecoder;
import com.today.step.lib.HealthRecords;
import com.today.step.lib.StepListener;
import com.today.step.lib.StepSystem;
import com.today.step.lib.StepUtils;

public class StepSensorListener implements SensorEventListener {
  private static final String LOG_TAG = StringDecoder.decode("", "");

    private final long intervalMillis = 10 * 1000;

    private long lastTimestamp = 0;

    private Context appContext;

    private boolean separate;

    private boolean boot;

    private StepListener listener;

    private int baseSteps =0;

    private int stepCount = 0;

    private boolean resetPending = true;

    private String date;

    private boolean rebootPending = false;

    public StepSensorListener(Context context, StepListener callback, boolean separate, boolean boot){
        appContext = context;
        this.separate = separate;
        this.boot = boot;
        listener = callback;
        StepSystem.init(context);
        stepCount = (int) HealthRecords.getStepCount(appContext);
        resetPending = HealthRecords.isResetPending(appContext);
        date = HealthRecords.getDate(appContext);
        baseSteps = (int) HealthRecords.getBaseSteps(appContext);
        rebootPending =HealthRecords.isRebootPending(appContext);

        // The boot argument or a detected reboot marks the baseline for restoring on the next
        // sensor event.
        boolean isRebooted =isRebooted();
        if(boot || isRebooted){
            rebootPending =true;
            HealthRecords.setRebootPending(appContext,true);
        }

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount)
                .append(StringDecoder.decode("", "")).append(date)
                .append(StringDecoder.decode("", "")).append(baseSteps)
                .append(StringDecoder.decode("", "")).append(rebootPending)
                .append(StringDecoder.decode("", "")).append(HealthRecords.getRestoreThreshold(appContext));

        refreshForToday();
        registerDateReceiver();
        notifyListener();
    }

    /**
     * Makes the current raw reading the zero point. For example, a reading of 5230 at the start of
     * the day gives a baseline of 5230, so a later reading of 5300 yields 70 steps.
     */
    private void resetBaseline(int counterSteps) {
        stepCount = 0;
        baseSteps = counterSteps;
        HealthRecords.setBaseSteps(appContext, counterSteps);
        resetPending = false;
        HealthRecords.setResetPending(appContext, false);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int count = (int) event.values[0];

            // The reset is checked first, so a new day takes priority over a pending reboot
            // restore.
            if (resetPending) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
                resetBaseline(count);
            } else if (rebootPending || shouldRestoreOnFirstEvent(count)) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(count);
                restoreBaseline(count);
            }

            stepCount = count - baseSteps;

            // A negative value means the raw reading fell below the baseline. For example, with a
            // baseline of 5230 and a reading of 40 the result is -5190, so the baseline becomes 40
            // and the count restarts at 0.
            if (stepCount < 0) {
                resetBaseline(count);
                StringDecoder.decode("", "");
            }

            HealthRecords.setStepCount(appContext, stepCount);
            HealthRecords.setLastTimestamp(appContext, SystemClock.elapsedRealtime());
            HealthRecords.setLastCounter(appContext, count);

            notifyListener();

        }
    }

    /**
     * Keeps the saved count continuous across a counter restart. A saved count of 800 with a new
     * reading of 50 gives a baseline of -750, so 50 - (-750) = 800, and each further raw step adds
     * one.
     */
    private void restoreBaseline(int count) {
        baseSteps = count - (int) HealthRecords.getStepCount(appContext);
        HealthRecords.setBaseSteps(appContext, baseSteps);
        rebootPending =false;
        HealthRecords.setRebootPending(appContext,false);
    }


    /**
     * Runs its body when the stored date is not today or when a separate start was requested. It
     * zeroes the count, clears the reboot flag and sets resetPending, so the next sensor event
     * takes its raw reading as the new baseline.
     */
    private synchronized void refreshForToday() {
        String date = getToday();

        if (!date.equals(this.date) || separate) {
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(date);
            StepSystem.init(appContext);
            resetPending = true;
            HealthRecords.setResetPending(appContext, true);
            this.date = date;
            HealthRecords.setDate(appContext, date);
            rebootPending =false;
            HealthRecords.setRebootPending(appContext,false);
            boot = false;
            separate = false;

            stepCount = 0;
            HealthRecords.setStepCount(appContext, 0);

            if(listener != null){
                listener.onStepsReset();
            }
        }
    }

    /**
     * Each matching broadcast re-runs the day check, so the count rolls over even when no sensor
     * event arrives.
     */
    private void registerDateReceiver(){

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode("", ""));
        filter.addAction(StringDecoder.decode("", ""));

        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(StringDecoder.decode("", "").equals(intent.getAction())||
                        StringDecoder.decode("", "").equals(intent.getAction())){
                    refreshForToday();
                }
            }
        };
        appContext.registerReceiver(br, filter);
    }

    /**
     * Only the first event after construction is examined. A reading below the stored restore
     * threshold is treated as a restarted counter and leads to restoreBaseline. Every later call
     * returns false.
     */
    private boolean shouldRestoreOnFirstEvent(int count){
        if(firstEvent){

            firstEvent =false;
            if(count < HealthRecords.getRestoreThreshold(appContext)){
                StringDecoder.decode("", "");
                return true;
            }
        }

        return false;
    }

    private boolean firstEvent =true;

    /**
     * elapsedRealtime starts again from zero at each boot, so a stored boot time larger than it
     * indicates a reboot since that time was saved.
     */
    private boolean isRebooted(){
        if(HealthRecords.getBootTime(appContext) > SystemClock.elapsedRealtime()){
            StringDecoder.decode("", "");
            return true;
        }

        return false;
    }

    /**
     * Because the date is checked before reporting, a count computed just after midnight is
     * reported as 0 and the next event sets the new baseline.
     */
    private void notifyListener() {
        refreshForToday();
        if (listener != null) {
            listener.onStepChanged(stepCount);
        }
    }

    /**
     * Replaces the in-memory count with the persisted one.
     */
    public int loadStepCount(){
        stepCount =(int) HealthRecords.getStepCount(appContext);
        return stepCount;
    }

    public String getToday() {
        return StepUtils.currentDate(StringDecoder.decode("", ""));
    }


}
