package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A left axis whose labels stand left-aligned in one column beside the content. */
public class LeftYAxisRenderer extends YAxisRenderer {
    public LeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float widest = 0f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            widest = Math.max(widest, Utils.calcTextWidth(mAxisLabelPaint, mYAxis.getFormattedLabel(i)));
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float x = Math.max(0f, mViewPortHandler.contentLeft() - mYAxis.getXOffset() - widest);
        super.drawYLabels(c, x, positions, offset);
    }
}
