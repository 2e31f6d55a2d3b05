/*
 * A compound view that shows an anxiety level as a flag icon placed along a row of level segments.
 * setLevel picks the segment view and icon for levels 1 to 3, and uses segment 0 for any other
 * value. It then constrains the flag to that segment's start and end and uses the ratio as
 * horizontal bias to slide it across the segment. setScore turns a score into a level and ratio
 * through TestResultHelper. The view starts at level 3, halfway across.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ViewAnxietyLevelBinding;
import com.health.sleep.metric.well.R;

public class AnxietyLevelView extends FrameLayout {

    private ViewAnxietyLevelBinding binding;

    public AnxietyLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        binding = ViewAnxietyLevelBinding.inflate(inflater, this, true);
        setLevel(3, 0.5f);
    }

    public void setLevel(int level, float leftRatio) {
        int startAnchorId = R.id.view_anxiety_level_0;
        int levelIconId = R.drawable.ic_level_anxiety_0;
        switch (level) {
            case 1:
                startAnchorId = R.id.view_anxiety_level_1;
                levelIconId = R.drawable.ic_level_anxiety_1;
                break;
            case 2:
                startAnchorId = R.id.view_anxiety_level_2;
                levelIconId = R.drawable.ic_level_anxiety_2;
                break;
            case 3:
                startAnchorId = R.id.view_anxiety_level_3;
                levelIconId = R.drawable.ic_level_anxiety_3;
                break;
        }
        // Editing the flag's existing ConstraintLayout params keeps its vertical constraints.
        // setLayoutParams re-applies them and requests a new layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.levelFlagView.getLayoutParams();
        layoutParams.startToStart = startAnchorId;
        layoutParams.endToEnd = startAnchorId;
        // A bias of 0 puts the flag at the segment's start edge, 1 at its end edge and 0.5 at its
        // centre.
        layoutParams.horizontalBias = leftRatio;
        binding.levelFlagView.setLayoutParams(layoutParams);
        binding.levelFlagView.setImageResource(levelIconId);
    }

    public void setScore(int anxietyScore) {
        Pair<Integer, Integer> anxietyLevelPair = TestResultHelper.getAnxietyLevelPair(anxietyScore);
        float barWidthRatio = TestResultHelper.getAnxietyScoreRatio(anxietyScore);
        // Only the first value of the pair is used, as the level; the ratio comes from a separate
        // helper call.
        setLevel(anxietyLevelPair.first, barWidthRatio);
    }
}
