/*
 * Handles a fired sleep alarm by calling SleepAlarmManager's cancel, then starting ringtone
 * playback and the alarm clock screen, in that order. The intent's contents are not read.
 */
package com.welvavik.pressure.bp.ui.sleep.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmRingtonePlayer;

public class SleepAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SleepAlarmManager.getInstance().cancel();

        AlarmRingtonePlayer.getInstance().play(context);
        AlarmClockActivity.start(context);
    }
}
