package com.welvavik.pressure.bp.chart.render;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** The x axis of a goal chart: under each label the first icon where the goal was reached, else the second. */
public class GoalXAxisRenderer extends XAxisIconRenderer {
    public GoalXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Drawable[] icons, IconSelector selector) {
        super(viewPortHandler, xAxis, trans, icons, selector);
    }
}
