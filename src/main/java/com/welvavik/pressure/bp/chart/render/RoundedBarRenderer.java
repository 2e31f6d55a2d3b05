package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws every bar with rounded corners, coloured by its own index (colour or gradient), and its value above it.
 * A negative radius rounds the ends fully.
 */
public class RoundedBarRenderer extends BarChartRenderer {
    protected final float radius;

    public RoundedBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float radius) {
        super(chart, animator, viewPortHandler);
        this.radius = radius;
    }

    /** The values the bar of an entry runs between: from 0 to its total. */
    protected float[] getBarRange(BarEntry e) {
        return new float[]{0f, e.getY()};
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] range = getBarRange(e);
            mBarRect.set(e.getX() - barWidthHalf, range[1] * mAnimator.getPhaseY(), e.getX() + barWidthHalf, range[0]);
            trans.rectValueToPixel(mBarRect);
            if (mBarRect.height() <= 0f || !mViewPortHandler.isInBoundsX(mBarRect.centerX())) {
                continue;
            }
            setBarPaint(dataSet, j);
            float r = radius < 0f ? mBarRect.width() / 2f : radius;
            c.drawRoundRect(mBarRect, r, r, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] range = getBarRange(e);
                if (range[1] == range[0]) {
                    continue;
                }
                float[] pts = {e.getX(), range[1] * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pts);
                if (mViewPortHandler.isInBoundsX(pts[0])) {
                    drawValue(c, set.getValueFormatter().getFormattedValue(range[1]), pts[0],
                            pts[1] - Utils.convertDpToPixel(4.5f), set.getValueTextColor(j));
                }
            }
        }
    }
}
