package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.SystemUtils;

/**
 * A progress bar cut into equal segments, one per page: the pages before the current one are full, the current
 * one is filled as far as it has been scrolled.
 */
public class GroupProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count = 1;
    private int index = 0;
    private float offset = 0f;

    public GroupProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateProgress(int count, int index, float offset) {
        this.count = Math.max(1, count);
        this.index = index;
        this.offset = Math.max(0f, Math.min(1f, offset));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = SystemUtils.dpToPx(getContext(), 4);
        float segment = (getWidth() - gap * (count - 1)) / count;
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float left = i * (segment + gap);
            paint.setColor(Color.argb(77, 255, 255, 255));
            rect.set(left, 0, left + segment, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            float filled = i < index ? 1f : (i == index ? offset : 0f);
            if (filled > 0f) {
                paint.setColor(Color.WHITE);
                rect.set(left, 0, left + segment * filled, getHeight());
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }
}
