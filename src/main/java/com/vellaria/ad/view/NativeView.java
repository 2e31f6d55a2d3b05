package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native ad view that the screens place in their layouts; the screens' callbacks name the events of
 * {@link NativeViewMulti.AdCallback} as loaded or shown, clicked, failed and closed.
 */
public class NativeView extends NativeViewMulti {

    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    public static class Callback extends DefaultAdCallback {

        @Override
        public void onAdShowed() {
            onAdLoaded();
            onAdShown();
        }

        @Override
        public void onAdTapped() {
            onAdClicked();
        }

        @Override
        public void onAdLoadFailed() {
            onAdFailed();
        }

        public void onAdLoaded() {
        }

        public void onAdShown() {
        }

        public void onAdClicked() {
        }

        public void onAdFailed() {
        }
    }

    public static class NativeViewCallback extends Callback {
    }

    public static class AdListener extends Callback {
    }

}
