/*
 * Loops the heart animation once its intro finishes: when the first play ends, the listener
 * detaches itself and restarts the animation on frames 60–86, repeating forever.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

class HeartAnimationEndListener extends AnimatorListenerAdapter {
    final MeasureHrFragment fragment;

    HeartAnimationEndListener(final MeasureHrFragment measureDetectionFragment) {
        this.fragment = measureDetectionFragment;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // The fragment nulls its binding when its view is destroyed, so an end event that arrives
        // afterwards is ignored.
        if (fragment.binding == null) {
            return;
        }
        this.fragment.binding.heartAnimation.removeAnimatorListener(this);
        this.fragment.binding.heartAnimation.setMinAndMaxFrame(60, 86);
        this.fragment.binding.heartAnimation.setRepeatCount(-1);
        this.fragment.binding.heartAnimation.setRepeatMode(ValueAnimator.RESTART);
        this.fragment.binding.heartAnimation.resumeAnimation();
    }
}
