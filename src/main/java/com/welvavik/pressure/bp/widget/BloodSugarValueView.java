/*
 * Horizontal ruler that lets the user pick a blood sugar value by dragging or flinging; the tick
 * under the fixed centre line is the selection. Position is a pixel offset split into
 * scrollOffset, committed when the finger lifts, and scrollDelta, the live drag amount.
 * dispatchTouchEvent clamps their sum to the selectable range, and an OverScroller continues
 * flings. onDraw lays out ticks and labels from that sum and reports the centred value to the
 * listener on every frame. setValue switches between a mg/dL scale and a mmol/L scale and moves
 * the ruler to a value given in mg/dL.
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
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BloodSugarValueView extends View {
    private int ticksPerUnit = 2;// Number of ruler ticks between each 1 unit
    /**
     * minValue and maxValue bound the selectable value; startValue and endValue bound the drawn
     * ruler, which reaches a little past both limits.
     */
    private int minValue = 1;
    private int maxValue = 35;
    private int startValue = 0;
    private int endValue = 40;

    private float viewWidth;      // Total view width
    private float viewHeight;     // Total view height
    private float baselineY;      // Y coordinate of the ruler top
    private final Rect textBounds = new Rect(); // For measuring text bounds

    /**
     * Pixel sizes converted from 2, 25 and 8 dp in the constructor; tickSpacing turns pixel
     * offsets into tick counts.
     */
    private final float strokeWidth;
    private final float tickHeight;
    private final float tickSpacing;

    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private Paint paint; // Paint used for drawing ticks and text

    private OnSugarChangedListener callback;

    private VelocityTracker velocityTracker;
    private OverScroller scroller;

    /**
     * Offset 0 puts minValue under the centre line; the offset grows more negative toward maxValue
     * and is kept within [minOffset, 0].
     */
    private float scrollOffset;
    private float scrollDelta;
    private float minOffset;
    private float maxOffset;
    private float downX;
    private int lastTick = 0;


    public BloodSugarValueView(Context context) {
        this(context, null);
    }

    /**
     * Runs from onDraw: while a fling is animating it copies the scroller's position into
     * scrollOffset and requests another frame, so the fling advances one draw at a time.
     */
    private void updateScroll() {
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
            postInvalidate();
        }
    }

    private void init(Context context) {
        initPaint(context);
    }

    /**
     * Initializes Paint objects used for drawing.
     */
    private void initPaint(Context context){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.transparent_50p));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(FontManager.getBoldTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    private static void vibrate() {
        SystemUtils.vibrate(20L);
    }

    private void fling(int velocityX) {
        if (scroller != null) {
            // Releases slower than the system's minimum fling velocity stop where the finger left;
            // faster ones glide, bounded by minOffset and maxOffset.
            if (Math.abs(velocityX) >= minFlingVelocity) {
                scroller.fling((int) scrollOffset, 0, velocityX, 0,
                        (int) minOffset, (int) maxOffset, 0, 0);
                invalidate();
            }
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getY();
        int touchX = (int) event.getX();
        maxOffset = 0;
        // Recomputed on every event because setValue can change the scale; on the mg/dL scale
        // minOffset is −(630 − 18) × 2 = −1224 tick spacings.
        minOffset = -(maxValue - minValue) * ticksPerUnit * tickSpacing;

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag, and stopping a running fling
                // freezes the ruler where it is.
                getParent().requestDisallowInterceptTouchEvent(true);
                // finish scroll on down to hold on the same position
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = touchX;
                // fall through: apply the clamped offset right away
            case MotionEvent.ACTION_MOVE:
                // The drag is measured from downX against the committed offset, and scrollDelta is
                // chosen so scrollOffset + scrollDelta stays in [minOffset, 0]; on ACTION_DOWN
                // touchX equals downX, so the delta starts at zero.
                float nextOffset = scrollOffset + (touchX - downX);
                if (nextOffset > 0) {
                    // clamp at the start of the ruler
                    scrollDelta = -scrollOffset;
                } else if (nextOffset < minOffset) {
                    // clamp at the end of the ruler
                    scrollDelta = minOffset - scrollOffset;
                } else {
                    scrollDelta = touchX - downX;
                }
                // One haptic step per fifth of a tick spacing, rounded by adding 0.5 before
                // truncation: an offset of −2 spacings gives −10 + 0.5 = −9.5, truncated to −9.
                int newTick = (int) ((scrollOffset + scrollDelta) / tickSpacing * 5.0F + 0.5F);
                if (newTick != lastTick) {
                    lastTick = newTick;
                    ThreadUtils.runSafely(BloodSugarValueView::vibrate);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                scrollOffset += scrollDelta;
                scrollDelta = 0;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                fling((int) velocityTracker.getXVelocity());
                break;
            default:
                break;
        }

        if (velocityTracker != null) {
            // Recorded after the switch, so the velocity computed on ACTION_UP comes only from
            // earlier events.
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * The value is given in mg/dL and clamped to the scale's limits. On the mg/dL scale, 100 gives
     * an offset of −(100 − 18) × 2 = −164 tick spacings. Otherwise it is converted to mmol/L and
     * laid on a 1–35 scale with 20 ticks per unit.
     */
    public void setValue(float value, boolean isUsMg) {
        scroller.abortAnimation();
        if (isUsMg) {
            ticksPerUnit = 2;
            minValue = 18;
            maxValue = 630;
            startValue = 10;
            endValue = 650;
            scrollOffset = -(Math.min(Math.max(value, minValue), maxValue) - minValue) * ticksPerUnit * tickSpacing;
        } else {
            ticksPerUnit = 20;
            minValue = 1;
            maxValue = 35;
            startValue = 0;
            endValue = 40;
            value = UnitConverter.mgdlToMmol(value);
            scrollOffset = -(Math.min(Math.max(value, minValue), maxValue) - minValue) * ticksPerUnit * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScroll();
        // Calculate the starting X position for the ruler ticks and labels based on startValue
        float startTickX = scrollOffset + scrollDelta + viewWidth / 2 - (minValue - startValue) * ticksPerUnit * tickSpacing;
        paint.setColor(getResources().getColor(R.color.transparent_10p));
        paint.setStrokeWidth(strokeWidth);

        // --- Draw all ruler ticks ---
        for (int i = 0; i <= (endValue - startValue) * ticksPerUnit; i++) {
            float currentTickX = startTickX + i * tickSpacing;
            // Every tenth tick is a long major tick, 5 units apart at 2 ticks per unit and 0.5
            // units apart at 20, where only every second minor tick is drawn (one per 0.1 unit).
            if (i % 10 == 0) {
                // Draw major ticks (every 10 ticks)
                canvas.drawLine(currentTickX, baselineY + strokeWidth / 2f, currentTickX, baselineY + 2 * tickHeight - strokeWidth / 2f, paint);
            } else {
                // Draw minor ticks
                if (ticksPerUnit > 10) {
                    if (i % 2 == 0) {
                        canvas.drawLine(currentTickX, baselineY + strokeWidth / 2f, currentTickX, baselineY + tickHeight - strokeWidth / 2f, paint);
                    }
                } else {
                    canvas.drawLine(currentTickX, baselineY + strokeWidth / 2f, currentTickX, baselineY + tickHeight - strokeWidth / 2f, paint);
                }
            }
        }

        // --- Draw text labels for major ruler ticks ---
        paint.setColor(getResources().getColor(R.color.transparent_30p)); // Set text color
        for (int i = 0; i <= (endValue - startValue) * ticksPerUnit; i++) {
            float currentTickX = startTickX + i * tickSpacing;
            if (i % 10 == 0) {
                // Integer division is exact at 2 ticks per unit because major ticks fall on whole
                // units; with more ticks per unit the label is formatted from the fractional value
                // instead.
                String text = String.valueOf(startValue + (i / ticksPerUnit));
                if (ticksPerUnit > 10) {
                    text = String.format(Locale.getDefault(), StringDecoder.decode("", ""), startValue + (i * 1.0f / ticksPerUnit));
                }
                paint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, currentTickX - textBounds.width() / 2f, baselineY + 2 * tickHeight + textBounds.height() + strokeWidth * 2, paint);
            }
        }

        // --- Draw center indicator line ---
        paint.setColor(getResources().getColor(R.color.blue_light_color));
        paint.setStrokeWidth(strokeWidth * 2);
        canvas.drawLine(viewWidth / 2, baselineY + strokeWidth, viewWidth / 2, baselineY + 2 * tickHeight - strokeWidth, paint);
        if (callback != null) {
            // Inverts setValue's offset formula: −164 spacings on the mg/dL scale reports 18 + 164
            // / 2 = 100. Because it runs on every draw, the listener is called repeatedly during
            // drags and flings.
            callback.onValueChanged(minValue - (scrollOffset + scrollDelta) / tickSpacing / ticksPerUnit);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The ruler's top sits 85 dp above the view's bottom edge; ticks and labels are drawn
        // downward from it.
        baselineY = viewHeight - SystemUtils.dpToPx(getContext(), 85f);
    }

    public interface OnSugarChangedListener {
        void onValueChanged(float sugar);
    }

    public void setCallback(OnSugarChangedListener callback) {
        this.callback = callback;
    }

    public BloodSugarValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = SystemUtils.dpToPx(App.context(), 2f);
        tickHeight = SystemUtils.dpToPx(App.context(), 25f);
        tickSpacing = SystemUtils.dpToPx(App.context(), 8f);
        init(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

}
