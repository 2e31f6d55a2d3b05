/*
 * Drives a WaveView with two animators. An endless one-second linear loop, started in the
 * constructor, animates a float property of the view from 0 to 1. A one-shot level animator eases
 * the water level toward a target. animateToLevel starts from wherever the previous level
 * animation currently stands, scales its duration with the distance travelled, and maps the level
 * into the wave's amplitude margins before passing it to the view and an optional listener. stop
 * ends the loop and resume starts it again.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.WaveView;

public class WaveAnimationController {
    private WaveView waveView;
    private ObjectAnimator waveAnimator;
    private ValueAnimator levelAnimator;

    public WaveAnimationController(WaveView waveView) {
        this.waveView = waveView;
        startWaveAnimation();
    }

    private void startWaveAnimation() {
        waveAnimator = ObjectAnimator.ofFloat(waveView, StringDecoder.decode("", ""), new float[]{0f, 1f});
        // -1 is ValueAnimator.INFINITE, so the loop repeats until it is ended.
        waveAnimator.setRepeatCount(-1);
        waveAnimator.setDuration(1000); // Change to desired speed
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.start();
    }

    public void stop() {
        if (waveAnimator != null) {
            waveAnimator.end();
        }
        if (waveAnimator != null) {
            waveAnimator.end();
        }
    }

    public void animateToLevel(float newLevel, float maxLevel, LevelListener listener) {
        // The update listeners are removed before cancel so the abandoned animation pushes no
        // further levels to the view or the listener.
        if (levelAnimator != null && levelAnimator.isRunning()) {
            levelAnimator.removeAllUpdateListeners();
            levelAnimator.cancel();
        }
        // Continuing from the old animator's current value lets a new target pick up mid-way
        // instead of jumping. The first call starts from 0.
        float startLevel = levelAnimator == null ? 0f : (float) levelAnimator.getAnimatedValue();

        // The duration is 1000 ms times the fraction of maxLevel travelled, clamped to 500–5000
        // ms. For example, with maxLevel 2000, going from 500 to 1500 gives 0.5 and 500 ms, and
        // going from 500 to 900 gives 200 ms, which is raised to 500.
        float diffRate = Math.abs(newLevel / maxLevel - startLevel / maxLevel);  // calculate the animation duration
        int animationDuration = Math.min(5000, Math.max(500, (int) (diffRate * 1000)));

        levelAnimator = ValueAnimator.ofFloat(startLevel, newLevel);
        levelAnimator.setDuration(animationDuration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentLevel = (float) animation.getAnimatedValue();
                float levelRatio = currentLevel / maxLevel;

                final float amplitudeRatio = waveView.getAmplitudeRatio();
                // Maps levelRatio, capped at 1, into the range amplitudeRatio to 1 −
                // amplitudeRatio. With an amplitude of 0.05, level 0 gives 0.05, half gives 0.5
                // and full gives 0.95.
                float waveHeightRatio = amplitudeRatio + (1 - 2 * amplitudeRatio) * Math.min(levelRatio, 1.0F);
                waveView.setWaterLevelRatio(waveHeightRatio);

                if (listener != null) {
                    // The listener receives the uncapped levelRatio, which can exceed 1, together
                    // with the mapped height and the raw level.
                    listener.onLevelUpdate(levelRatio, waveHeightRatio, currentLevel);
                }
            }
        });
        levelAnimator.start();
    }

    /**
     * Called on every frame of a level animation, on the thread that runs the animator.
     */
    public interface LevelListener {
        void onLevelUpdate(float levelRatio, float waveHeightRatio, float currentLevel);
    }

    public void resume() {
        if (waveAnimator != null) {
            waveAnimator.start();
        }
    }
}
