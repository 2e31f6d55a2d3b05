// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain chart library written from this app's calls (not served by any registry reachable here).
package com.github.mikephil.charting.components;

/** The chart's legend (the stand-in draws none). */
public class Legend extends ComponentBase {
}
