package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A y axis whose goal lines carry their icon at the right end. */
public class CustomYAxisRenderer extends YAxisRenderer {
    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        super.renderLimitLines(c);
        for (LimitLine line : mYAxis.getLimitLines()) {
            Drawable icon = line instanceof GoalLimitLine ? ((GoalLimitLine) line).getIconDrawable() : null;
            if (icon == null || !line.isEnabled()) {
                continue;
            }
            float[] pts = {0f, line.getLimit()};
            mTrans.pointValuesToPixel(pts);
            Utils.drawImage(c, icon, (int) (mViewPortHandler.contentRight() - icon.getIntrinsicWidth() / 2f), (int) pts[1],
                    icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
    }
}
