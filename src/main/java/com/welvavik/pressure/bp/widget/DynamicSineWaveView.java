package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Moving sine lines across the view: each wave has its own height (share of half the view's height), number of
 * cycles across the width, speed, colour, stroke width and optional shader.
 */
public class DynamicSineWaveView extends View {

    private static class Wave {
        final float amplitude;
        final float cycles;
        final float speed;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Wave(float amplitude, float cycles, float speed, int color, float strokeWidth, Shader shader) {
            this.amplitude = amplitude;
            this.cycles = cycles;
            this.speed = speed;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setShader(shader);
        }
    }

    private final List<Wave> waves = new ArrayList<>();
    private final Path path = new Path();
    private float baseAmplitudeScale = 1f;
    private boolean running;
    private long startTime;

    public DynamicSineWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWave(float amplitude, float cycles, float speed, int color, float strokeWidth, Shader shader) {
        waves.add(new Wave(amplitude, cycles, speed, color, strokeWidth, shader));
        invalidate();
    }

    public void setBaseWaveAmplitudeScale(float scale) {
        baseAmplitudeScale = scale;
        invalidate();
    }

    public void startWave() {
        running = true;
        startTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        for (Wave wave : waves) {
            float amplitude = mid * wave.amplitude * baseAmplitudeScale;
            double phase = 2 * Math.PI * wave.speed * seconds;
            path.reset();
            for (int x = 0; x <= w; x += 4) {
                float y = (float) (mid + amplitude * Math.sin(2 * Math.PI * wave.cycles * x / Math.max(1, w) + phase));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, wave.paint);
        }
        if (running && isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
