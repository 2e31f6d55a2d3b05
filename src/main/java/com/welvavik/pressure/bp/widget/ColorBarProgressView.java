/*
 * A flat horizontal progress bar drawn as two round-capped lines: a full-width track and a
 * foreground line whose length is progress percent of the width. Colours are held as colour
 * resource IDs and resolved on each draw. The view's height is the stroke width, so the bar fills
 * the view vertically.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.health.sleep.metric.well.R;

public class ColorBarProgressView extends View {

    private Paint paint;

    /**
     * Resource IDs, not colour values; setForeColor and setBackColor take IDs too.
     */
    private int foregroundColor = R.color.blue_color;

    private int backgroundColor = R.color.gray_color;

    /**
     * Percent in 0..100, starting at 20 until setProgress is called.
     */
    private float progress = 20;

    // The width of this View.
    private float viewWidth;

    private float strokeWidth;

    public ColorBarProgressView(Context context) {
        this(context, null);
    }

    public ColorBarProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBarProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // load custom attributes.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // If reading attributes throws, both IDs keep their field defaults; the paint is created
        // after the try either way, so the view can still draw.
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorBarProgressView);

            // Attributes by index: 0 background, 1 foreground; an unset attribute gives the listed
            // default ID.
            foregroundColor = a.getResourceId(1, R.color.blue_color);
            backgroundColor = a.getResourceId(0, R.color.blue_color_20p);

            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(backgroundColor));
        // Ends are inset by half a stroke because round caps reach that far past each end point; y
        // = strokeWidth / 2 is the vertical middle, since the stroke equals the height.
        canvas.drawLine(strokeWidth / 2, strokeWidth / 2, viewWidth - strokeWidth / 2, strokeWidth / 2, paint);

        if (progress > 0) {
            paint.setColor(getResources().getColor(foregroundColor));
            // Example: width 200, height 10 and progress 50 end the line at 95, and its cap
            // reaches 100.
            canvas.drawLine(strokeWidth / 2, strokeWidth / 2, viewWidth * progress / 100 - strokeWidth / 2, strokeWidth / 2, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        strokeWidth = h;

        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Takes effect on the next redraw, since no invalidate is called here.
     */
    public void setBackColor(int backColor) {
        this.backgroundColor = backColor;
    }

    public void setForeColor(int foreColor) {
        this.foregroundColor = foreColor;
    }

    /**
     * Clamps to 0..100 before redrawing.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }

        if (progress > 100) {
            progress = 100;
        }

        this.progress = progress;
        invalidate();
    }
}
