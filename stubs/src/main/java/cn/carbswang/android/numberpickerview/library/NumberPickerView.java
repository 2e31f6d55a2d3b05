// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview): not served by any registry reachable here.
// A vertical wheel of values between min and max, shown through the displayed values when given; a drag moves it,
// reporting each step while it moves and the final change when it stops.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private int valueAtTouch;
    private float touchStartY;
    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setContentTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values;
        invalidate();
    }

    public void setMinValue(int min) {
        minValue = min;
        value = Math.max(value, min);
        invalidate();
    }

    public void setMaxValue(int max) {
        maxValue = max;
        value = Math.min(value, max);
        invalidate();
    }

    public void setValue(int newValue) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        onValueChangeListenerInScrolling = listener;
    }

    private String textOf(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    private float rowHeight() {
        return Math.max(1f, getHeight() / (float) SHOWN_COUNT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int offset = -SHOWN_COUNT / 2; offset <= SHOWN_COUNT / 2; offset++) {
            int v = value + offset;
            if (v < minValue || v > maxValue) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(textOf(v), getWidth() / 2f, centerY + offset * row + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                valueAtTouch = value;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = Math.round((touchStartY - event.getY()) / rowHeight());
                int moved = Math.max(minValue, Math.min(maxValue, valueAtTouch + steps));
                if (moved != value) {
                    int old = value;
                    value = moved;
                    invalidate();
                    if (onValueChangeListenerInScrolling != null) {
                        onValueChangeListenerInScrolling.onValueChangeInScrolling(this, old, moved);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (value != valueAtTouch && onValueChangeListener != null) {
                    onValueChangeListener.onValueChange(this, valueAtTouch, value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
