/*
 * Shows a floating alarm bubble for about 3.5 s after the alarm dialog of the host fragment
 * closes, and opens system notification settings on save when the app's notifications are turned
 * off.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.health.sleep.metric.well.R;

class HeartRateDetailAlarmCallback implements SetAlarmDialogFragment.AlarmCallback {
    final HeartRateDetailFragment fragment;

    HeartRateDetailAlarmCallback(final HeartRateDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs 3500 ms after onDismiss to stop the float animation and remove the bubble; the binding
     * check covers a view torn down in that time.
     */
    private void hideAlarmTip() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            // The bubble becomes visible and starts floating before the delayed hide is queued, so
            // the hide always follows a shown bubble.
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            ThreadUtils.runDelayed(this::hideAlarmTip, 3500L);
        }
    }

    @Override
    public void onSave(AlarmModel model) {
        // The alarm is not blocked here; the user is only sent to settings so that it can notify.
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDelete() {

    }
}
