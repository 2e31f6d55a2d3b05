// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain chart library written from this app's calls (not served by any registry reachable here).
package com.github.mikephil.charting.animation;

/** Animation phases of a chart; the stand-in draws at full phase. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
