package com.welvavik.pressure.bp.chart.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;

/** The goal line of a chart, drawn with an icon by {@link CustomYAxisRenderer}. */
public class GoalLimitLine extends LimitLine {
    private Context context;
    private int icon;

    public GoalLimitLine(float goal) {
        super(goal);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** The icon, or null when none was set. */
    public Drawable getIconDrawable() {
        return context == null || icon == 0 ? null : ContextCompat.getDrawable(context, icon);
    }
}
