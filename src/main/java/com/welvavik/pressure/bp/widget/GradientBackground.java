package com.welvavik.pressure.bp.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A rounded box filled with one left-to-right gradient and edged with another, of the given stroke width,
 * optionally lifted by a shadow.
 */
public class GradientBackground extends Drawable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float strokeWidth;
    private int[] fillColors;
    private int[] strokeColors;
    private float[] positions;
    private float cornerRadius;
    private float elevation;
    private int alpha = 255;

    public GradientBackground(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setFillColors(int[] colors) {
        fillColors = colors;
        invalidateSelf();
    }

    public void setSolidColors(int[] colors) {
        setFillColors(colors);
    }

    public void setStrokeColors(int[] colors) {
        strokeColors = colors;
        invalidateSelf();
    }

    public void setGradientColors(int[] colors) {
        setStrokeColors(colors);
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    private Shader shaderOf(int[] colors) {
        if (colors == null || colors.length < 2) {
            return null;
        }
        float[] stops = positions != null && positions.length == colors.length ? positions : null;
        return new LinearGradient(rect.left, 0, rect.right, 0, colors, stops, Shader.TileMode.CLAMP);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float inset = strokeWidth / 2f;
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        fillPaint.setShader(shaderOf(fillColors));
        if (fillColors != null && fillColors.length == 1) {
            fillPaint.setColor(fillColors[0]);
            fillPaint.setAlpha(Color.alpha(fillColors[0]) * alpha / 255);
        }
        if (elevation > 0) {
            fillPaint.setShadowLayer(elevation / 2f, 0, elevation / 4f, 0x33000000);
        }
        strokePaint.setShader(shaderOf(strokeColors));
        if (strokeColors != null && strokeColors.length == 1) {
            strokePaint.setColor(strokeColors[0]);
            strokePaint.setAlpha(Color.alpha(strokeColors[0]) * alpha / 255);
        }
        if (fillColors != null) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        }
        if (strokeColors != null) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
