/*
 * Handles callbacks from the set-alarm dialog opened by HeartRateAnalyticsFragment. Only dismissal
 * does any work: if guide flag 2 is still set, it clears the flag and hides the fragment's guide
 * overlay.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

// 设置提醒弹窗回调
class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {
    final HeartRateAnalyticsFragment fragment;

    AlarmDialogListener(HeartRateAnalyticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave(AlarmModel model) {
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onDismiss() {
        // Nothing is done if the fragment's view binding was never created, because hideGuide
        // touches its views.
        if (fragment.binding == null) {
            return;
        }
        if (AppSettings.GuideFlags.isGuideB(fragment.getContext(), 2)) {
            AppSettings.GuideFlags.dismissGuideB(fragment.getContext(), 2);
            fragment.hideGuide();
        }
    }
}
