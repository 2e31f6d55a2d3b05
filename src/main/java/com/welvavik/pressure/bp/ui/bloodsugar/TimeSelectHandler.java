/*
 * Callback for TimeDialogPicker that copies the five picked values, in the order year, month, day,
 * hour, minute, into AddBloodSugarActivity's package-private fields. It then redraws the
 * activity's time text, so the next save uses the new time.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

class TimeSelectHandler implements TimeDialogPicker.OnDateTimeSelectedListener {
    final AddBloodSugarActivity activity;
    TimeSelectHandler(AddBloodSugarActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDateTimeSelected(int[] dateTime) {
        activity.year = dateTime[0];
        activity.month = dateTime[1];
        activity.day = dateTime[2];
        activity.hour = dateTime[3];
        activity.minute = dateTime[4];
        activity.refreshTimeView();
    }
}
