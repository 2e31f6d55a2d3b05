/*
 * Handles the result of the alarm setup dialog shown from the weight and BMI detail screen, acting
 * on that screen's views. Saving prompts for the notification settings when notifications are off.
 * Dismissing floats a hint bubble for 3.5 seconds before hiding it again.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.health.sleep.metric.well.R;

class AlarmDialogCallback implements SetAlarmDialogFragment.AlarmCallback {

    /**
     * Kept so each callback can reach the screen's view binding and context.
     */
    final WeightBmiDetailFragment fragment;

    AlarmDialogCallback(WeightBmiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave(AlarmModel model) {
        // Opens the system notification settings only when notifications are disabled for the app;
        // otherwise saving does nothing here.
        if(NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled() == false) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onDismiss() {
        // Returns without showing the bubble when the fragment has no binding; hideHintView
        // repeats the check because it runs 3.5 s later.
        if(fragment.binding == null) {
            return;
        }
        fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
        fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
        ThreadUtils.runDelayed(this::hideHintView, 3500);
    }

    private void hideHintView() {
        if(fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}
