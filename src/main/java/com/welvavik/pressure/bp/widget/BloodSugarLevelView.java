/*
 * Compound view that shows, for one reading, a blood sugar level name in its level colour, a range
 * description and a BloodSugarBarView. The constructor inflates the layout and wires the title row
 * to a tips dialog with type 1. setData derives the level through BloodSugarUtils, fills the texts
 * and feeds the bar the thresholds stored in AppSettings for the given state. It then swaps the
 * title listener for one that also passes that state. Both dialog paths look up the current
 * activity from App and show only when it is a BaseActivity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodSugarLevelBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;

public class BloodSugarLevelView extends FrameLayout {
    private ViewBloodSugarLevelBinding binding;

    public BloodSugarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(StringDecoder.decode("", ""));
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and
        // binding holds its views.
        binding = ViewBloodSugarLevelBinding.inflate(inflater, this, true);
        binding.levelTitleLayout.setOnClickListener(BloodSugarLevelView::onTipsClicked);
    }

    private static void onTipsClicked(View v) {
        // Try to get current Activity
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            // The clicked view's context is not used; if the current activity is missing or is not
            // a BaseActivity the click does nothing, and any exception is only printed.
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(
                        ((BaseActivity) activity).getSupportFragmentManager(),
                        1
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onChartTipsClicked(@BloodSugarState int bloodSugarState, View v) {
        // Try to get current Activity
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.showWithState(
                        ((BaseActivity) activity).getSupportFragmentManager(),
                        1,
                        bloodSugarState
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(@BloodSugarState int bloodSugarState, float value, @BloodSugarUnit int unit) {
        int bloodSuger = BloodSugarUtils.getLevel(getContext(), value, bloodSugarState);
        HealthLevelModel levelModel = BloodSugarUtils.getLevelModel(bloodSuger);
        binding.levelText.setText(levelModel.getLevelText());
        binding.levelText.setTextColor(getResources().getColor(levelModel.getLevelColor()));
        binding.levelRangeText.setText(BloodSugarUtils.getRangeText(getContext(), value, bloodSugarState, unit));
        // The raw value is passed unconverted together with the thresholds for this state; unit 0
        // becomes the bar's third flag.
        binding.barView.setValue(
                AppSettings.getBloodSugarRange(getContext(), bloodSugarState), value, unit == 0);
        // Replaces the listener set in initView, so after the first setData the dialog opens with
        // this reading's state.
        binding.levelTitleLayout.setOnClickListener(v -> onChartTipsClicked(bloodSugarState, v));
    }
}
