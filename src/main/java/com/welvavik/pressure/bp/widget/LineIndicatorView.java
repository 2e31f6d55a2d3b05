package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.common.utils.SystemUtils;

/**
 * Page indicator of a view pager: one short line per page, the current page's line in the selected colour.
 */
public class LineIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int selectedColor = Color.WHITE;
    private int unSelectedColor = Color.GRAY;
    private ViewPager viewPager;

    public LineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnSelectedColor(int color) {
        unSelectedColor = color;
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float lineWidth = SystemUtils.dpToPx(getContext(), 16);
        float gap = SystemUtils.dpToPx(getContext(), 6);
        float total = count * lineWidth + (count - 1) * gap;
        float left = (getWidth() - total) / 2f;
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? selectedColor : unSelectedColor);
            rect.set(left, 0, left + lineWidth, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += lineWidth + gap;
        }
    }
}
