/*
 * A horizontal ruler picker for body weight: the user drags or flings a tick scale under a fixed
 * centre marker, and the weight under the marker is reported through ValueCallback on every draw.
 * Position is kept as a non-positive pixel offset, where 0 puts minWeight at the centre and each
 * weight unit lies two tick spacings further left. A drag builds up in scrollDelta and is added to
 * offset on release. A fling then hands offset to the OverScroller, whose position onDraw copies
 * back each frame. setWeight switches between the kilogram and pound scales and sets the offset
 * directly.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.health.sleep.metric.well.R;

public class BodyWeightValueView extends View {

    // Interface definition for a callback to be invoked when the value changes.
    public interface ValueCallback {
        void onValueChanged(float valueChanged);
    }

    /**
     * Receives the value under the centre marker from each onDraw; while null, nothing is
     * reported.
     */
    private ValueCallback callback;

    // The X currently translated by sliding range，滑动产生的偏移量
    private float offset;

    /**
     * Already clamped so that offset + scrollDelta stays within minOffset..0; it is added to
     * offset and reset to 0 on release.
     */
    private float scrollDelta; // 滑动一次后产生的偏移量

    private float touchDownX; // 滑动时按下的X坐标

    // These offsets refer to the minimum and maximum values that this View can
    // be translated on X, and they also represent the boundaries of scrolling.
    private float minOffset;

    /**
     * Both bounds are recomputed on every touch event from the current minWeight and maxWeight, so
     * they follow a unit change made by setWeight.
     */
    private float maxOffset;

    // The width and the height of this View.
    private float viewWidth, viewHeight;

    private int minWeight = 1;      // 最小的体重值
    private int maxWeight = 35;      // 最大的体重值

    /**
     * rangeStart..rangeEnd is the span of ticks drawn, which reaches past minWeight..maxWeight;
     * setWeight sets 0..255 for kilograms and 0..555 for pounds.
     */
    private int rangeStart = 0;
    private int rangeEnd = 40;
    // The paint is used to draw the lines and text.
    private Paint paint;

    private OverScroller scroller;

    private VelocityTracker velocityTracker;

    // The minimum and maximum fling velocities
    private final int minFlingVelocity, maxFlingVelocity;

    // The rectangle that circles the text
    private final Rect textBounds = new Rect();

    private final float lineWidth = SystemUtils.dpToPx(App.context(), 2);

    private final float tickLength = SystemUtils.dpToPx(App.context(), 25);

    /**
     * One weight unit spans two of these gaps, so each tick stands for half a unit.
     */
    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);

    /**
     * Top edge of the ticks, set in onSizeChanged to 85dp above the bottom.
     */
    private float baseY;

    public BodyWeightValueView(Context context) {
        this(context, null);
    }

    /**
     * Last haptic index computed during a drag; each change triggers one vibration.
     */
    private int currentIndex = 0;

    /**
     * Called from onDraw: while the fling is running, it copies the scroller's x into offset and
     * schedules another frame, so the animation advances one step per draw until
     * computeScrollOffset returns false.
     */
    private void updateScroll() {
        if (null != scroller && scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidate();
        }
    }

    public BodyWeightValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyWeightValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

        scroller = new OverScroller(getContext());
    }

    private void initView(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.transparent_50p));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(FontManager.getBoldTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }


    // 滑动一格后的震动反馈
    private static void vibrateTick() {
        SystemUtils.vibrate(20L);
    }

    /**
     * Starts from the committed offset only when the release speed reaches the platform minimum;
     * slower releases stop where the drag ended. Travel is clamped to minOffset..maxOffset with no
     * overscroll.
     */
    private void fling(int velocityX) {
        if (null != scroller) {
            if (Math.abs(velocityX) >= minFlingVelocity) {
                scroller.fling((int) offset, 0, velocityX, 0, (int) minOffset, (int) maxOffset, 0, 0);
                invalidate();
            }
        }
    }

    @Override public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        float ev_y = event.getY();
        int ev_x = (int) event.getX();

        maxOffset = 0;
        // The 8dp here equals tickSpacing, so with the 1..35 defaults minOffset is -68 *
        // tickSpacing.
        minOffset = -(maxWeight - minWeight) * 2 * SystemUtils.dpToPx(getContext(), 8);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                offset += scrollDelta;
                scrollDelta = 0;
                // Velocity in pixels per second, capped at the platform maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                fling((int) velocityTracker.getXVelocity());
                break;
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking the gesture; aborting a running fling lets
                // the finger catch the scale where it is.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                touchDownX = ev_x;
                // fall through: a press also updates the current position
            case MotionEvent.ACTION_MOVE:
                // Limit the left and right sliding range.
                float temp = offset + (ev_x - touchDownX);
                // Clamp the total position: past 0 it is pinned to 0, and past minOffset it is
                // pinned there. Example: offset -40 with a +60 drag gives temp 20, so scrollDelta
                // becomes 40 and the total is 0.
                if (temp > 0) {
                    scrollDelta = -offset;
                } else if (temp < minOffset) {
                    scrollDelta = minOffset - offset;
                } else {
                    scrollDelta = ev_x - touchDownX;
                }

                // The index moves by one for each fifth of a tick spacing that the total moves,
                // rounded by adding 0.5 and truncating.
                int index = (int) ((offset + scrollDelta) / tickSpacing * 5 + 0.5f);
                if (index != currentIndex) {
                    currentIndex = index;
                    ThreadUtils.runSafely(() -> vibrateTick());
                }

                invalidate();
                break;
            default:
                break;
        }

        if (null != velocityTracker) {
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * weight is in kilograms in both branches. For kilograms it is clamped to 1..250 and used as
     * is, so 70 gives offset -138 * tickSpacing. For pounds it is converted, rounded and clamped
     * to 1..550.
     */
    public void setWeight(float weight, boolean isKg) {
        scroller.abortAnimation();
        if(isKg) {
            minWeight = 1;
            maxWeight = 250;

            rangeStart = 0;
            rangeEnd = 255;

            if(weight < 1){
                weight = 1;
            }else if(weight > 250){
                weight = 250;
            }
            offset =  -(weight - minWeight) * 2 * tickSpacing;
        }
        else {
            minWeight = 1;
            maxWeight = 550;

            rangeStart = 0;
            rangeEnd = 555;

            int wl = Math.round(UnitConverter.kgToLb(weight));
            if(wl < minWeight){
                wl = minWeight;
            }else if(wl > maxWeight){
                wl = maxWeight;
            }
            offset =  -(wl - minWeight) * 2 * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        updateScroll();

        // x of the first tick, which stands for rangeStart; tick i sits at startX + i *
        // tickSpacing and stands for rangeStart + i / 2. Example: minWeight 1, rangeStart 0 and
        // total 0 put tick 2, value 1, at viewWidth / 2.
        float startX = offset + scrollDelta + viewWidth / 2 - (minWeight - rangeStart) * 2 * tickSpacing;

        // Draw the lines
        paint.setColor(getResources().getColor(R.color.transparent_10p));
        paint.setStrokeWidth(lineWidth);
        // Every tenth tick, one per five units, is twice as long; half a stroke is trimmed at each
        // end so the round caps stay within the tick span.
        for (int i = 0; i <= (rangeEnd - rangeStart) * 2; i++) {
            float tempX = startX + i * tickSpacing;
            if (i % 10 == 0) {
                canvas.drawLine(tempX, baseY + lineWidth / 2, tempX, baseY + tickLength * 2 - lineWidth / 2, paint);
            } else {
                canvas.drawLine(tempX, baseY + lineWidth / 2, tempX, baseY + tickLength - lineWidth / 2, paint);
            }

        }

        // Draw number
        paint.setColor(getResources().getColor(R.color.transparent_30p));
        for (int i = 0; i <= (rangeEnd - rangeStart) * 2; i++) {
            float tempX = startX + i * tickSpacing;
            if (i % 10 == 0) {
                // Labels sit only under long ticks, giving 0, 5, 10 and so on for rangeStart 0,
                // and are centred on the tick.
                String s = String.valueOf((i / 2) + rangeStart);
                paint.getTextBounds(s, 0, s.length(), textBounds);
                canvas.drawText(s, tempX - textBounds.width() / 2.0f, baseY + tickLength * 2 + textBounds.height() + lineWidth * 2, paint);
            }
        }

        // Draw the most central descent line
        paint.setColor(getResources().getColor(R.color.blue_light_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(lineWidth * 2);
        // Drawn last and twice as thick so it lies on top of the scale at the horizontal centre.
        canvas.drawLine(viewWidth / 2, baseY + lineWidth, viewWidth / 2, baseY + tickLength * 2 - lineWidth, paint);

        // 回调
        if (callback != null) {
            // The value is not rounded: minWeight minus the total offset in units. Example: a
            // total of -10 * tickSpacing with minWeight 1 reports 6.0. This runs on every frame,
            // including each fling step.
            callback.onValueChanged(minWeight - (offset + scrollDelta) / tickSpacing / 2);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        baseY = h - SystemUtils.dpToPx(getContext(), 85);
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
