/*
 * Receives the weight chosen in the weight picker, stores it on the activity's shared record and
 * redraws weight, height and BMI.
 */
package com.welvavik.pressure.bp.ui.bmi;

import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;

class WeightPickListener implements BodyWeightDialogPicker.WeightCallback {
    final AddWeightBmiActivity activity;

    WeightPickListener(AddWeightBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWeightSelected(float weightKg) {
        activity.record.setWeight(weightKg);
        activity.refreshValues();
    }
}
