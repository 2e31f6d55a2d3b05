/*
 * Draws a circular progress track: a background arc over the full sweep, and an active arc on top
 * whose sweep is the given percentage of it. Radius, stroke width, colours and angles come from
 * XML attributes when present. A radius or stroke width left at −1 is derived from the view size
 * in onSizeChanged. The setters store a value and call invalidate to redraw.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.health.sleep.metric.well.R;

public class ArcProgressView extends View {
    private Paint paint;
    private PointF center;
    /**
     * −1 marks the radius as not set, so onSizeChanged derives it from the size.
     */
    private float radius = -1; // 半径
    private float strokeWidth = -1f;
    private int normalColor = 0x80ffffff; // 背景颜色
    private int activeColor = 0xffffffff; // 后景颜色
    /**
     * Canvas angles run clockwise from three o'clock, so 270 points to twelve o'clock.
     */
    private int startAngle = 270; // 开始角度（270度带来向上的方向）
    private int sweepAngle = 360; // 总共的扫过角度
    private float progress = 0f;  // 进度 0-100

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
            radius = typedArray.getDimension(R.styleable.ArcProgressView_arcRadius, radius);
            strokeWidth = typedArray.getDimension(R.styleable.ArcProgressView_arcStrokeWidth, strokeWidth);
            normalColor = typedArray.getColor(R.styleable.ArcProgressView_arcNormalColor, normalColor);
            activeColor = typedArray.getColor(R.styleable.ArcProgressView_arcActiveColor, activeColor);
            startAngle = typedArray.getColor(R.styleable.ArcProgressView_arcStartAngle, startAngle);
            sweepAngle = typedArray.getColor(R.styleable.ArcProgressView_arcSweepAngle, sweepAngle);
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        center = new PointF();
    }

    public void setColors(int bgColor, int progressColor) {
        this.normalColor = bgColor;
        this.activeColor = progressColor;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Draw Normal
        paint.setStrokeWidth(strokeWidth);
        // Both arcs share the same stroke width and bounds, so the active arc lies exactly over
        // the background arc.
        paint.setColor(normalColor);
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius,
                startAngle, sweepAngle, false, paint);
        //Draw Active
        paint.setColor(activeColor);
        // The sweep is scaled from the 0–100 progress; for example, a sweep of 360 at progress 25
        // gives 90°. The 0.1° floor still draws a tiny arc at progress 0, which the round cap
        // renders as a dot at the start angle.
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius,
                startAngle, Math.max(0.1f, sweepAngle * progress / 100), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.max(w, h);
        // Stroke defaults to 1/12 of the larger side. For a 240 px view this gives a 20 px stroke
        // and a 110 px radius, so the stroke's outer edge reaches the view edge. Once set, these
        // values persist across later size changes.
        strokeWidth = strokeWidth > 0 ? strokeWidth : size / 12f;
        radius = radius > 0 ? radius : (size / 2f - strokeWidth / 2f);
        // The centre uses half the larger dimension, so in a non-square view the circle can extend
        // past the shorter side.
        center.set(size / 2f, size / 2f);
    }

    // Additional utility methods for controlling the appearance of the progress view
    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    /**
     * The value is stored as given, with no range check, then redrawn.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

}
