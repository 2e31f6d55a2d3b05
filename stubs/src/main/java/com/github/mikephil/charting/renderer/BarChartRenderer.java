// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain chart library written from this app's calls (not served by any registry reachable here).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry as a bar (stacked entries as stacked bars), its value above it, and the highlighted bar. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.getYVals();
            if (vals == null) {
                vals = new float[]{e.getY()};
            }
            float bottom = 0f;
            for (int k = 0; k < vals.length; k++) {
                prepareBarHighlight(e.getX(), bottom + vals[k] * mAnimator.getPhaseY(), bottom, barWidthHalf, trans);
                bottom += vals[k];
                if (mBarRect.height() == 0f || !mViewPortHandler.isInBoundsX(mBarRect.centerX())) {
                    continue;
                }
                setBarPaint(dataSet, vals.length > 1 ? k : j);
                c.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    /** Colour or gradient of bar number index. */
    protected void setBarPaint(IBarDataSet dataSet, int index) {
        GradientColor gradient = dataSet.getGradientColor(index);
        mRenderPaint.setColor(dataSet.getColor(index));
        mRenderPaint.setShader(gradient == null ? null : new LinearGradient(mBarRect.left, mBarRect.bottom, mBarRect.left,
                mBarRect.top, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
    }

    /** Puts the pixel rectangle of the bar at x from y1 to y2 into mBarRect. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        float[] pts = {x - barWidthHalf, Math.max(y1, y2), x + barWidthHalf, Math.min(y1, y2)};
        trans.pointValuesToPixel(pts);
        mBarRect.set(pts[0], pts[1], pts[2], pts[3]);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] pts = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pts);
                if (mViewPortHandler.isInBoundsX(pts[0])) {
                    drawValue(c, set.getValueFormatter().getBarLabel(e), pts[0], pts[1] - Utils.convertDpToPixel(4.5f), set.getValueTextColor(j));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e.getX() != high.getX()) {
                    continue;
                }
                prepareBarHighlight(e.getX(), e.getY(), 0f, data.getBarWidth() / 2f, mChart.getTransformer(set.getAxisDependency()));
                high.setDraw(mBarRect.centerX(), mBarRect.top);
                mHighlightPaint.setStyle(android.graphics.Paint.Style.FILL);
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                c.drawRect(mBarRect, mHighlightPaint);
            }
        }
    }
}
