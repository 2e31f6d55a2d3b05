/*
 * Abstract horizontal bar that draws a rounded gradient track and a pill-shaped marker whose
 * position comes from progress, from 0 to 1. Subclasses supply the gradient colours and,
 * optionally, stop positions. getGradientColors and getGradientStops are called from this
 * constructor, before subclass fields are initialised, so implementations must not rely on
 * subclass state. onSizeChanged builds the shader for the current width. onDraw paints the track,
 * then a dark outer pill with an inner pill filled by the same gradient.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.health.sleep.metric.well.R;

public abstract class BaseBarView extends View {
    private Paint paint;
    private float height; // Height of the view
    private float progress; // Progress from 0 to 1
    private int markerColor;
    private LinearGradient gradient;
    private float markerWidth;
    private float barHeight;
    private float markerHeight;
    private float width;
    private int[] gradientColors; // Array of colors for the gradient
    private float[] gradientStops; // Positions of the gradient colors (0.0 to 1.0)

    public BaseBarView(Context context) {
        this(context, null);
    }

    public BaseBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initDefaults(context);
    }

    private void initDefaults(Context context) {
        // Set defaults
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerColor = context.getColor(R.color.dark_blue900);
        markerWidth = SystemUtils.dpToPx(context, 8);
        markerHeight = SystemUtils.dpToPx(context, 24);
        barHeight = SystemUtils.dpToPx(context, 12);
        gradientColors = getGradientColors();
        gradientStops = getGradientStops();
        // With null stops, evenly spaced ones are generated. Six colours give 1/6, 2/6, … 1, so
        // each stop marks the end of its colour's band.
        if (null != gradientColors && null == gradientStops) {
            gradientStops = new float[gradientColors.length];
            for (int i = 0; i < gradientStops.length; i++) {
                gradientStops[i] = (i + 1f) / (float) gradientColors.length;
            }
        }
    }

    public abstract int[] getGradientColors();

    public abstract float[] getGradientStops();

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Half a marker width is kept free at each end so the marker stays inside the view at
        // progress 0 and 1. For example, with a 16 px marker in a 216 px view, the range is 8 to
        // 208, and progress 0.25 puts markerX at 58.
        final float LEFT_BOUND = markerWidth / 2f;
        final float RIGHT_BOUND = width - markerWidth / 2f;
        final float MOVE_RANGE = RIGHT_BOUND - LEFT_BOUND;

        // Draw the gradient bar
        paint.setShader(gradient);
        // The track is centred vertically, and its corner radius of half its height makes both
        // ends fully rounded.
        canvas.drawRoundRect(LEFT_BOUND, (height - barHeight) / 2f, RIGHT_BOUND, (height + barHeight) / 2f, barHeight / 2f, barHeight / 2f, paint);

        // Draw the marker only when progress does not exceed the last stop
        boolean inRange = false;
        // The marker is skipped when progress exceeds every stop. With generated stops, whose last
        // value is 1, any progress above 1 hides it.
        for (int i = 0; i < gradientStops.length; i++) {
            if (progress <= gradientStops[i]) {
                inRange = true;
                break;
            }
        }
        if (!inRange) {
            return;
        }
        final float markerX = LEFT_BOUND + MOVE_RANGE * progress;

        // The shader must be cleared, because a Paint with a shader ignores its colour.
        paint.setShader(null); // Reset shader for drawing marker
        paint.setColor(markerColor);
        canvas.drawRoundRect(markerX - markerWidth / 2f, (height - markerHeight) / 2f, markerX + markerWidth / 2f, (height + markerHeight) / 2f, markerWidth / 2f, markerWidth / 2f, paint);
        paint.setShader(gradient);
        // The inner pill is inset by a quarter of the marker width on every side. Its gradient is
        // in view coordinates, so it shows the track colour found at markerX.
        canvas.drawRoundRect(markerX - markerWidth / 4f, (height - markerHeight) / 2f + markerWidth / 4f, markerX + markerWidth / 4f, (height + markerHeight) / 2f - markerWidth / 4f, markerWidth / 4f, markerWidth / 4f, paint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        final float LEFT_BOUND = markerWidth / 2f;
        final float RIGHT_BOUND = width - markerWidth / 2f;

        // Create gradient shader
        final float[] shaderPositions = new float[gradientStops.length];
        // Each shader position is the midpoint of its stop interval. Stops 1/6 … 1 become 1/12,
        // 3/12, … 11/12, so each colour is pure at the centre of its band and blends at the
        // boundaries.
        for (int i = 0; i < gradientStops.length; i++) {
            final float gradientStart = (i == 0 ? 0 : gradientStops[i - 1]);
            final float gradientEnd = gradientStops[i];
            shaderPositions[i] = gradientStart + ((gradientEnd - gradientStart) / 2f);
        }
        // The gradient spans the same bounds as the track, so the shader positions line up with
        // the marker's progress; CLAMP holds the end colours beyond the outer midpoints.
        gradient = new LinearGradient(LEFT_BOUND, 0, RIGHT_BOUND, 0, gradientColors, shaderPositions, Shader.TileMode.CLAMP);
    }
}
