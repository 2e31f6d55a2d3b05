package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The heart-rate levels bar of the add-heart-rate screen.
 */
public class HeartRateLevelView extends HeartRateBarView {

    public HeartRateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
