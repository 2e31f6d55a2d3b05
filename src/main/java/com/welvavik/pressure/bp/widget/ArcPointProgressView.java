/*
 * Draws a ring of small teal dots around the view's centre, from 135° to 405° in 10° steps. The
 * progress field serves as the ring's radius. It defaults to half the view's larger dimension on
 * the first size change.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.health.sleep.metric.well.R;

public class ArcPointProgressView extends View {
    private float progress = 0;  // 进度
    private final float dotRadius = 5;  // 点半径
    private Paint paint;
    private PointF center;

    public ArcPointProgressView(Context context) {
        super(context);
        initPaint();
    }

    public ArcPointProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.secondary_teal));
        paint.setStyle(Paint.Style.FILL);

        center = new PointF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws 28 dots. Since 405° equals 45° and canvas y grows downward, the arc runs from
        // lower-left over the top to lower-right and leaves a gap at the bottom.
        for (int angle = 135; angle <= 405; angle += 10) {
            double radians = Math.toRadians(angle);
            // Each dot centre sits at radius minus dotRadius, so the dot's outer edge touches the
            // ring radius.
            float x = (float) (center.x + (progress - dotRadius) * Math.cos(radians));
            float y = (float) (center.y + (progress - dotRadius) * Math.sin(radians));
            drawDot(canvas, x, y);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.max(w, h);
        // Set only while still 0. Later size changes keep the first radius but move the centre.
        progress = progress > 0f ? progress : size / 2f;
        center.set(size / 2f, size / 2f);
    }


    private void drawDot(Canvas canvas, float x, float y) {
        canvas.drawCircle(x, y, dotRadius, paint);
    }


}
