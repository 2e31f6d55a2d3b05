/*
 * A compound view that shows a blood-pressure reading's level: its name, range text and colour
 * from a level model, plus a bar marking that level. Tapping the title row opens a level-tips
 * dialog on the app's current top activity. setBloodPressure derives the level here for the text,
 * and the bar view derives it again from the same numbers.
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
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;

public class BloodPressureLevelView extends FrameLayout {
    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        binding = ViewBloodPressureLevelBinding.inflate(inflater, this, true);
        // A static method reference ignores the clicked view. The dialog is hosted by the app's
        // current activity, not by this view's own context.
        binding.levelTitleLayout.setOnClickListener(BloodPressureLevelView::showLevelTips);
    }

    private static void showLevelTips(View v) {
        try {
            Activity topActivity = App.getInstance().getCurrentActivity();
            // The dialog is shown only when the top activity is a BaseActivity; otherwise the tap
            // does nothing. Any exception is printed and swallowed.
            if (topActivity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) topActivity;
                androidx.fragment.app.FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
                LevelTipsDialogFragment.show(fragmentManager, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setBloodPressure(int systolic, int diastolic) {
        int bpLevel = BloodSugarUtils.getBloodPressureLevel(systolic, diastolic);
        HealthLevelModel healthLevelModel = BloodSugarUtils.getHealthLevelModel(bpLevel);
        binding.levelText.setText(healthLevelModel.getLevelText());
        binding.levelRangeText.setText(healthLevelModel.getRangeText());
        // getLevelColor holds a colour resource id, which is resolved to a colour value here.
        binding.levelText.setTextColor(getResources().getColor(healthLevelModel.getLevelColor()));
        binding.barView.setBloodPressure(systolic, diastolic);
    }
}
