/*
 * A ring progress indicator: onDraw paints a full circle as the track, then an arc over it whose
 * sweep is progress scaled from 0..100 to 0..360 degrees, starting at twelve o'clock. Colours and
 * an optional stroke width come from XML attributes. onSizeChanged works out the stroke width and
 * radius from the smaller side of the view.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.health.sleep.metric.well.R;

public class CircleProgressView extends View {

    private Paint paint;

    private int foregroundColor;

    private int backgroundColor;

    /**
     * Percent, where 100 gives a full turn.
     */
    private float progress = 0;

    /**
     * Smallest sweep in degrees, so at zero progress the arc still shows as a round-capped dot.
     */
    private float minProgress = 0.1f;

    // The width and the height of this View.
    private float viewWidth, viewHeight;

    private float radius;

    private float strokeWidth;

    private int attrStrokeWidth;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);

            // Attributes are read by index: 0 background, 1 foreground, 2 stroke width. Without
            // attrs both colours stay 0, fully transparent, and the stroke width falls back to the
            // size-based default.
            foregroundColor = a.getColor(1, 0x80FFFFFF);
            backgroundColor = a.getColor(0, 0XFFFFFFFF);
            attrStrokeWidth = a.getDimensionPixelSize(2, 0);

            a.recycle();
        }

        initView(context);
    }

    private void initView(Context context) {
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

        // Rotating -90 degrees about the centre moves the arc's 0-degree start from three o'clock
        // to twelve.
        canvas.rotate(-90, viewWidth/2, viewHeight/2);

        // The foreground colour paints the full track and the background colour paints the
        // progress arc over it.
        paint.setColor(foregroundColor);
        paint.setShader(null);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);

        paint.setColor(backgroundColor);
        paint.setShader(null);
        canvas.drawArc(viewWidth / 2 - radius, viewHeight / 2 - radius, viewWidth / 2 + radius,
                viewHeight / 2 + radius, 0, Math.max(minProgress, progress * 3.6f), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        final float min = Math.min(viewWidth, viewHeight);
        // A stroke width of 0 means a twelfth of the smaller side, and the radius keeps the whole
        // stroke inside the view. Example: 120 x 120 gives stroke 10 and radius 55.
        strokeWidth = attrStrokeWidth != 0 ? attrStrokeWidth : min / 12;
        radius = min / 2 - strokeWidth / 2;

        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * The value is a sweep in degrees, not a percent.
     */
    public void setMinProgress(float mininum) {
        minProgress = mininum;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
