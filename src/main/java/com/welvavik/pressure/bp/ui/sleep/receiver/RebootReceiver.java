/*
 * Re-registers reminder alarms when a broadcast with the expected action arrives. It loads the
 * stored alarms on an io thread, then, on the main thread, schedules each one whose switch is on
 * through AlarmNotiReceiver. If no alarms are stored, it inserts the default set once, guarded by
 * a settings flag.
 */
package com.welvavik.pressure.bp.ui.sleep.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        // Calling equals on the constant means a null action simply fails the check.
        if (StringDecoder.decode("", "").equals(intent.getAction())) {
            // Reset all alarm clocks after boot
            BpRecordRepository.getInstance().getAlarmsFlow()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(alarms -> {
                        rescheduleAlarms(context, alarms);
                    });
        }
    }

    /**
     * Runs for each list the flow emits. The flag is set before inserting, so a repeated call with
     * an empty list does not insert the defaults again.
     */
    private static void rescheduleAlarms(Context context, List<AlarmModel> alarms) throws Exception {
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (alarms == null ? 0 : alarms.size()));
        if (alarms == null || alarms.isEmpty()) {
            if (!AppSettings.isDefaultAlarmsInserted(context)) {
                AppSettings.setDefaultAlarmsInserted(context);
                BpRecordRepository.getInstance().insertDefaultAlarms();
            }
        } else {
            for (int i = 0; i < alarms.size(); i++) {
                AlarmModel alarm = alarms.get(i);
                // The enabled state comes from AppSettings per alarm type, not from the model
                // itself.
                boolean isSwitchOn = AppSettings.isAlarmEnabled(context, alarm.getAlarmType());
                if (isSwitchOn) {
                    AlarmNotiReceiver.scheduleAlarm(context, alarm);
                }
            }
        }
    }
}
