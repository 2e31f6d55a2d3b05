/*
 * Draws x-axis labels on an MPAndroidChart chart and, below each non-empty label, one of two
 * icons. renderAxisLabels picks the label line and anchor from the axis position, drawLabels turns
 * entry values into pixel x positions and draws each visible label, and drawIcon places the icon
 * under it. An IconSelector decides per entry value whether the selected icon is used.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisIconRenderer extends XAxisRenderer {
    private IconSelector listener;
    /**
     * Index 0 is drawn for selected entries, index 1 for the rest; with fewer than two, or null,
     * no icons are drawn.
     */
    private Drawable[] icons;
    /**
     * Gap in pixels between the label area and the top of each icon.
     */
    private float iconOffset = 15f;

    public XAxisIconRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public XAxisIconRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Drawable[] drawable, IconSelector listener) {
        super(viewPortHandler, xAxis, trans);
        this.listener = listener;
        this.icons = drawable;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if(mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xoffset = mXAxis.getYOffset();
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            // Pooled anchor point, recycled after drawing; anchor y 1 puts labels above the given
            // line, y 0 below it.
            MPPointF pointF = MPPointF.getInstance(0.0F, 0.0F);
            if(mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                pointF.x = 0.5F;
                pointF.y = 1.0F;
                this.drawLabels(c, mViewPortHandler.contentTop() - xoffset, pointF);
            } else if(mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                pointF.x = 0.5F;
                pointF.y = 1.0F;
                this.drawLabels(c, mViewPortHandler.contentTop() + xoffset + mXAxis.mLabelHeight, pointF);
            } else if(mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                pointF.x = 0.5F;
                pointF.y = 0.0F;
                this.drawLabels(c, mViewPortHandler.contentBottom() + xoffset, pointF);
            } else if(mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                pointF.x = 0.5F;
                pointF.y = 0.0F;
                this.drawLabels(c, mViewPortHandler.contentBottom() - xoffset - mXAxis.mLabelHeight, pointF);
            } else {
                pointF.x = 0.5F;
                pointF.y = 1.0F;
                this.drawLabels(c, mViewPortHandler.contentTop() - xoffset, pointF);
                pointF.x = 0.5F;
                pointF.y = 0.0F;
                this.drawLabels(c, mViewPortHandler.contentBottom() + xoffset, pointF);
            }

            MPPointF.recycleInstance(pointF);
        }

    }

    @Override
    protected void drawLabels(Canvas c, float yPos, MPPointF anchor) {
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Holds x,y pairs with only the even x slots filled, since only x is used for placement.
        int n = mXAxis.mEntryCount * 2;
        float[] positions = new float[n];

        for(int i = 0; i < n; i += 2) {
            if(centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for(int i = 0; i < n; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                AxisBase axis = mXAxis;
                // The text always comes from mEntries, even when centering took the pixel position
                // from mCenteredEntries.
                String label = axis.getValueFormatter().getAxisLabel(axis.mEntries[i / 2], mXAxis);
                if(mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // Keep the first and last labels inside the chart
                    if(mXAxis.mEntryCount > 1 && i / 2 == mXAxis.mEntryCount - 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        if(width > mViewPortHandler.offsetRight() * 2f && x + width > mViewPortHandler.getChartWidth()) {
                            x -= width / 2f;
                        }
                    } else if(i == 0) {
                        x += Utils.calcTextWidth(mAxisLabelPaint, label) / 2f;
                    }
                }

                this.drawLabel(c, label, x, yPos, anchor, labelRotationAngleDegrees);
                if (!TextUtils.isEmpty(label)) {
                    // The icon sits below yPos by the text height whatever the axis position.
                    float iconPos = yPos + Utils.calcTextHeight(mAxisLabelPaint, label);
                    // The entry value is truncated to int for the selector, so 3.7 is asked as 3;
                    // a null listener means unselected.
                    boolean isSelected = listener != null && listener.isSelected((int) axis.mEntries[i / 2]);
                    drawIcon(c, x, iconPos, isSelected);
                }
            }
        }

    }

    protected void drawIcon(Canvas c, float x, float yPos, boolean isSelected) {
        if (icons != null && icons.length > 1) {
            Drawable icon = isSelected ? icons[0] : icons[1];
            // Utils.drawImage centres the image on the point, so adding half the height puts its
            // top iconOffset pixels below yPos; e.g. yPos 520, height 30 gives centre 550, top
            // 535.
            Utils.drawImage(c, icon, (int) x, (int) (yPos + icon.getIntrinsicHeight() / 2 + iconOffset), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
    }

    public interface IconSelector {
        boolean isSelected(int x);
    }
}
