package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;

/**
 * The BMI level of a reading: its name and range in the level's colour, over the bar of all levels.
 */
public class WeightBmiLevelView extends FrameLayout {
    private final ViewWeightBmiLevelBinding binding;

    public WeightBmiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWeightBmiLevelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setBmi(float bmi) {
        HealthLevelModel model = BloodSugarUtils.getBmiLevelModel(BloodSugarUtils.getBmiLevel(bmi));
        binding.levelTextView.setText(model.getLevelText());
        binding.levelTextView.setTextColor(getResources().getColor(model.getLevelColor()));
        binding.levelRangeView.setText(model.getRangeText());
        binding.barView.setBmi(bmi);
    }
}
