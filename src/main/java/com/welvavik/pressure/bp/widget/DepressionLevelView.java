package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.health.sleep.metric.well.R;

/**
 * The four depression levels as coloured segments, with a marker placed on the segment and spot of a test score.
 */
public class DepressionLevelView extends View {

    private static final int[] LEVEL_COLORS = {
            R.color.color_depression_level_0, R.color.color_depression_level_1,
            R.color.color_depression_level_2, R.color.color_depression_level_3};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int level = 0;
    private float ratio = 0.5f;

    public DepressionLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(int score) {
        Pair<Integer, Integer> levelPair = TestResultHelper.getDepressionLevelPair(score);
        level = levelPair.first;
        ratio = TestResultHelper.getDepressionScoreRatio(score);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = SystemUtils.dpToPx(getContext(), 4);
        float barHeight = SystemUtils.dpToPx(getContext(), 8);
        float segment = (getWidth() - gap * (LEVEL_COLORS.length - 1)) / LEVEL_COLORS.length;
        float top = getHeight() - barHeight;
        for (int i = 0; i < LEVEL_COLORS.length; i++) {
            float left = i * (segment + gap);
            paint.setColor(getResources().getColor(LEVEL_COLORS[i]));
            rect.set(left, top, left + segment, getHeight());
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        }
        float markerX = level * (segment + gap) + segment * ratio;
        float radius = Math.min(top / 2, barHeight);
        paint.setColor(getResources().getColor(LEVEL_COLORS[level]));
        canvas.drawCircle(markerX, top / 2, radius, paint);
    }
}
