package com.welvavik.pressure.bp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * A ruler the user drags sideways to pick an amount of water, in ml or oz: a daily goal or a bottle size.
 * Tells its listener the amount under the centre line, in the unit shown.
 */
public class WaterValueView extends View {

    public interface WaterValueListener {
        void onWaterValueChanged(float water);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private WaterValueListener callback;
    private float min;
    private float max;
    private float step;
    private float value;
    private float downX;
    private float valueAtDown;

    public WaterValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickSpacing = SystemUtils.dpToPx(context, 8);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SystemUtils.spToPx(context, 12));
        setWaterValue(2000, true, true);
    }

    public void setCallback(WaterValueListener callback) {
        this.callback = callback;
    }

    /** Shows the amount (given in ml) on the ruler of a goal or of a bottle, in ml or in oz. */
    public void setWaterValue(float waterMl, boolean isGoalMode, boolean isMl) {
        float minMl = isGoalMode ? 500 : 50;
        float maxMl = isGoalMode ? 5000 : 2000;
        step = isMl ? 10 : 1;
        min = isMl ? minMl : Math.round(UnitConverter.mlToOz(minMl));
        max = isMl ? maxMl : Math.round(UnitConverter.mlToOz(maxMl));
        float shown = isMl ? waterMl : UnitConverter.mlToOz(waterMl);
        value = Math.max(min, Math.min(max, Math.round(shown / step) * step));
        invalidate();
        notifyValue();
    }

    private void notifyValue() {
        if (callback != null) {
            callback.onWaterValueChanged(value);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getX();
                valueAtDown = value;
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = Math.round((downX - event.getX()) / tickSpacing);
                float moved = Math.max(min, Math.min(max, valueAtDown + steps * step));
                if (moved != value) {
                    value = moved;
                    SystemUtils.vibrate(20L);
                    invalidate();
                    notifyValue();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float tickLength = getHeight() / 4f;
        paint.setStrokeWidth(SystemUtils.dpToPx(getContext(), 2));
        int visible = (int) (getWidth() / tickSpacing / 2) + 1;
        int centerIndex = Math.round((value - min) / step);
        for (int i = centerIndex - visible; i <= centerIndex + visible; i++) {
            float tickValue = min + i * step;
            if (tickValue < min || tickValue > max) {
                continue;
            }
            float x = centerX + (i - centerIndex) * tickSpacing;
            boolean major = i % 10 == 0;
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, 0, x, major ? tickLength * 2 : tickLength, paint);
            if (major) {
                canvas.drawText(String.valueOf(Math.round(tickValue)), x, tickLength * 2 + paint.getTextSize() * 1.5f, paint);
            }
        }
        paint.setColor(Color.rgb(64, 160, 255));
        paint.setStrokeWidth(SystemUtils.dpToPx(getContext(), 4));
        canvas.drawLine(centerX, 0, centerX, tickLength * 2, paint);
    }
}
