/*
 * Handles callbacks from the alarm dialog opened on the blood sugar detail screen. After a save it
 * opens the system notification settings when notifications are off for the app. On dismissal it
 * floats the alarm bubble on the fragment's layout and hides it 3.5 seconds later.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.health.sleep.metric.well.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {
    /**
     * The fragment's binding is read again on each callback, because the view may be gone by the
     * time the dialog reports back.
     */
    final BloodSugarDetailFragment fragment;

    AlarmDialogListener(BloodSugarDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs from a delayed task, so it checks the binding again. Clearing the float animation
     * before hiding keeps it from running on a gone view.
     */
    private void hideTip() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSave(AlarmModel alarm) {
        // A saved alarm is of little use without notifications, so the user is sent to enable
        // them. Nothing happens when they are already on.
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);

            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            // Pairs with hideTip: the bubble floats for 3500 ms and is then hidden.
            ThreadUtils.runDelayed(this::hideTip, 3500L);
        }
    }
}
