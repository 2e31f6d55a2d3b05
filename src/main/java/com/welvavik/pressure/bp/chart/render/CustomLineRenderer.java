package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A line that leaves out the days without a record (entries below 0): segments join only recorded neighbours. */
public class CustomLineRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {
    public CustomLineRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        float[] pts = getPixels(dataSet);
        boolean smooth = dataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER || dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        Path path = new Path();
        int previous = -1;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            if (dataSet.getEntryForIndex(j).getY() < 0f) {
                previous = -1;
                continue;
            }
            float x = pts[j * 2];
            float y = pts[j * 2 + 1];
            if (previous < 0) {
                path.moveTo(x, y);
            } else if (smooth) {
                float midX = (pts[previous * 2] + x) / 2f;
                path.cubicTo(midX, pts[previous * 2 + 1], midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            previous = j;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(path, mRenderPaint);
    }

    @Override
    protected void drawCircles(Canvas c) {
        for (int i = 0; i < mChart.getLineData().getDataSetCount(); i++) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = getPixels(set);
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float holeRadius = Utils.convertDpToPixel(set.getCircleHoleRadius());
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                if (set.getEntryForIndex(j).getY() < 0f) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(pts[j * 2], pts[j * 2 + 1], radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && holeRadius < radius) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[j * 2], pts[j * 2 + 1], holeRadius, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (int i = 0; i < mChart.getLineData().getDataSetCount(); i++) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            float[] pts = getPixels(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                if (set.getEntryForIndex(j).getY() >= 0f) {
                    drawValue(c, set.getValueFormatter().getPointLabel(set.getEntryForIndex(j)), pts[j * 2],
                            pts[j * 2 + 1] - Utils.convertDpToPixel(set.getCircleRadius() + 4f), set.getValueTextColor(j));
                }
            }
        }
    }
}
