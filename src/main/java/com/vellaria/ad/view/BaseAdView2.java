package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that hosts an ad inflated from the given layout.
 */
public abstract class BaseAdView2 extends FrameLayout {

    protected final int layoutRes;

    public BaseAdView2(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }
}
