package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.settings.AppSettings;

/**
 * The table of a function's levels: one row per level with its colour, name and range. Blood sugar ranges come from
 * the user's targets for the given state.
 */
public class LevelTipsView extends LinearLayout {

    public LevelTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showTips(@MainFunctionID int functionId, @BloodSugarState int state) {
        removeAllViews();
        switch (functionId) {
            case 0:
                for (int i = 0; i < 6; i++) {
                    addRow(BloodSugarUtils.getHealthLevelModel(i), BloodSugarUtils.getHealthLevelModel(i).getRangeText());
                }
                break;
            case 1:
                float[] range = AppSettings.getBloodSugarRange(getContext(), state);
                float[] samples = {range[0] - 1, range[0], (range[1] + range[2]) / 2f, range[2]};
                for (int i = 0; i < samples.length; i++) {
                    addRow(BloodSugarUtils.getLevelModel(i), BloodSugarUtils.getRangeText(getContext(), samples[i], state, 0));
                }
                break;
            case 2:
                for (int i = 0; i < 3; i++) {
                    addRow(BloodSugarUtils.getHeartRateLevelModel(i), BloodSugarUtils.getHeartRateLevelModel(i).getRangeText());
                }
                break;
            case 3:
                for (int i = 0; i < 8; i++) {
                    addRow(BloodSugarUtils.getBmiLevelModel(i), BloodSugarUtils.getBmiLevelModel(i).getRangeText());
                }
                break;
            default:
                break;
        }
    }

    private void addRow(HealthLevelModel model, String range) {
        int padding = SystemUtils.dpToPx(getContext(), 8);
        int dotSize = SystemUtils.dpToPx(getContext(), 12);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, padding, 0, padding);

        TextView dot = new TextView(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(getResources().getColor(model.getLevelColor()));
        dot.setBackground(circle);
        LayoutParams dotParams = new LayoutParams(dotSize, dotSize);
        dotParams.setMarginEnd(padding);
        row.addView(dot, dotParams);

        TextView name = new TextView(getContext());
        name.setText(model.getLevelText());
        name.setTextColor(getResources().getColor(model.getLevelColor()));
        row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView rangeText = new TextView(getContext());
        rangeText.setText(range);
        row.addView(rangeText);
        addView(row);
    }
}
