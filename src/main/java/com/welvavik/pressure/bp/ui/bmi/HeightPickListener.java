/*
 * Receives the height chosen in the height picker, stores it on the activity's shared record and
 * redraws weight, height and BMI.
 */
package com.welvavik.pressure.bp.ui.bmi;

import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;

class HeightPickListener implements BodyHeightDialogPicker.HeightCallback {
    final AddWeightBmiActivity activity;

    HeightPickListener(AddWeightBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightSelected(float heightCm) {
        activity.record.setHeight(heightCm);
        activity.refreshValues();
    }
}
