package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.renderer.q_2;

public class XAxisIconRenderer extends q_2 {
    private IconSelector listener;
    private Drawable[] icons;
    private float iconOffset = 15f;

    public XAxisIconRenderer(com.github.mikephil.charting.utils.l_2 viewPortHandler, com.github.mikephil.charting.components.j_2 xAxis, com.github.mikephil.charting.utils.i trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public XAxisIconRenderer(com.github.mikephil.charting.utils.l_2 viewPortHandler, com.github.mikephil.charting.components.j_2 xAxis, com.github.mikephil.charting.utils.i trans, Drawable[] drawable, IconSelector listener) {
        super(viewPortHandler, xAxis, trans);
        this.listener = listener;
        this.icons = drawable;
    }

    @Override
    public void g(Canvas c) {
        if(h.f() && h.P()) {
            float xoffset = h.e();
            this.e.setTypeface(h.c());
            this.e.setTextSize(h.b());
            this.e.setColor(h.a());
            com.github.mikephil.charting.utils.g_2 pointF = com.github.mikephil.charting.utils.g_2.c(0.0F, 0.0F);
            if(h.w0() == com.github.mikephil.charting.components.j_2. a_2.TOP) {
                pointF.c = 0.5F;
                pointF.d = 1.0F;
                this.n(c,  a_5.j() - xoffset, pointF);
            } else if(h.w0() == com.github.mikephil.charting.components.j_2. a_2.TOP_INSIDE) {
                pointF.c = 0.5F;
                pointF.d = 1.0F;
                this.n(c,  a_5.j() + xoffset + h.M, pointF);
            } else if(h.w0() == com.github.mikephil.charting.components.j_2. a_2.BOTTOM) {
                pointF.c = 0.5F;
                pointF.d = 0.0F;
                this.n(c,  a_5.f() + xoffset, pointF);
            } else if(h.w0() == com.github.mikephil.charting.components.j_2. a_2.BOTTOM_INSIDE) {
                pointF.c = 0.5F;
                pointF.d = 0.0F;
                this.n(c,  a_5.f() - xoffset - h.M, pointF);
            } else {
                pointF.c = 0.5F;
                pointF.d = 1.0F;
                this.n(c,  a_5.j() - xoffset, pointF);
                pointF.c = 0.5F;
                pointF.d = 0.0F;
                this.n(c,  a_5.f() + xoffset, pointF);
            }

            com.github.mikephil.charting.utils.g_2.h(pointF);
        }

    }

    @Override
    protected void n(Canvas c, float yPos, com.github.mikephil.charting.utils.g_2 anchor) {
        float labelRotationAngleDegrees = this.h.v0();
        boolean centeringEnabled = this.h.L();
        int n = this.h.n * 2;
        float[] positions = new float[n];

        for(int i = 0; i < n; i += 2) {
            if(centeringEnabled) {
                positions[i] = this.h.m[i / 2];
            } else {
                positions[i] = this.h.l[i / 2];
            }
        }

        this.c.o(positions);

        for(int i = 0; i < n; i += 2) {
            float x = positions[i];
            if( a_5.L(x)) {
                com.github.mikephil.charting.components.a_2 axis = this.h;
                String label = axis.H().c(axis.l[i / 2], this.h);
                if(this.h.x0()) {
                    // Keep the first and last labels inside the chart
                    if(this.h.n > 1 && i / 2 == this.h.n - 1) {
                        float width = com.github.mikephil.charting.utils.k_2.d(e, label);
                        if(width >  a_5.Q() * 2f && x + width >  a_5.o()) {
                            x -= width / 2f;
                        }
                    } else if(i == 0) {
                        x += com.github.mikephil.charting.utils.k_2.d(e, label) / 2f;
                    }
                }

                this.m(c, label, x, yPos, anchor, labelRotationAngleDegrees);
                if (!TextUtils.isEmpty(label)) {
                    float iconPos = yPos + com.github.mikephil.charting.utils.k_2.a(e, label);
                    boolean isSelected = listener != null && listener.isSelected((int) axis.l[i / 2]);
                    drawIcon(c, x, iconPos, isSelected);
                }
            }
        }

    }

    protected void drawIcon(Canvas c, float x, float yPos, boolean isSelected) {
        if (icons != null && icons.length > 1) {
            Drawable icon = isSelected ? icons[0] : icons[1];
            com.github.mikephil.charting.utils.k_2.k(c, icon, (int) x, (int) (yPos + icon.getIntrinsicHeight() / 2 + iconOffset), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
    }

    public interface IconSelector {
        boolean isSelected(int x);
    }
}
