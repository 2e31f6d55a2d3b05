/*
 * Draws a sleep-stage timeline on three stacked rows: awake at the top, light in the middle and
 * deep at the bottom. Each SleepSegment is filled as a rounded bar from its start to its end
 * per-mille of the chart width and joined to the next segment by a short vertical connector.
 * Callers supply the segments with setItems, the span used for grid spacing with setTotal and the
 * edge labels with setTimeRange. onSizeChanged supplies chartWidth and chartHeight, which onDraw
 * needs before it can place anything. A tap maps its x to per-mille and selects the segment under
 * it, and the next onDraw draws a marker line with that segment's time range above the chart.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;

public class SleepStateView extends View {
    private Paint fillPaint;
    private Paint linePaint;
    private Paint textPaint;
    private List<SleepSegment> items = new ArrayList<>();
    private int total;
    private String startTime;
    private String endTime;
    /**
     * Field initializers run after the View super constructor has stored the context, so
     * getContext() already works here. All sizes are pixels converted from dp; sidePadding is
     * reserved on both left and right, and topPadding reuses it as the inset above the rows and
     * below the grid lines.
     */
    final float sidePadding = SystemUtils.dpToPx(getContext(), 24);
    final float topPadding = sidePadding;
    final float strokeWidth = SystemUtils.dpToPx(getContext(), 1);
    /**
     * barHeight is each row's height and barGap the space between rows, so row k starts at
     * topPadding + k * (barHeight + barGap).
     */
    final float barHeight = SystemUtils.dpToPx(getContext(), 24);
    final float barGap = SystemUtils.dpToPx(getContext(), 12);

    private final Rect textBounds = new Rect(0, 0, 0, 0);
    /**
     * Scratch x positions that onDraw reuses for the current segment's end and start; they carry
     * nothing between frames.
     */
    private float segmentX = 0;
    private float segmentStartX = 0;
    private float chartWidth;
    private float chartHeight;
    /**
     * The tapped segment, a reference into items; it is assigned only in onTouchEvent and cleared
     * there by a tap outside the chart.
     */
    private SleepSegment selected;

    public SleepStateView(Context context) {
        super(context);
        init(context);
    }

    public SleepStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SleepStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontManager.getBoldTypeface());
        textPaint.setColor(getResources().getColor(R.color.transparent_50p));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp10));
    }

    public void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Grid spacing in the units of total, recomputed on every onDraw.
     */
    int step = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Picks the grid spacing from total. Above 360 the step is 60. Above 180 it is total / 60
        // * 10 with integer division, so total 300 gives 5 * 10 = 50 and six lines. Otherwise it
        // is 30, so total 90 gives three lines.
        if (total > 6 * 60) {
            step = 60;
        } else if (total > 3 * 60) {
            step = total / 60 * 10;
        } else {
            step = 30;
        }
        int count = total / step;
        // Below 30 the integer division yields zero lines, so one line is forced at the left edge.
        if (total < 30) {
            count = 1;
        }


        linePaint.setColor(getResources().getColor(R.color.transparent_10p));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < count; i++) {
            // Line i sits at i * step out of total along the chart; for example chartWidth 600,
            // total 300, step 50 and i 2 give sidePadding + 200.
            float startX = sidePadding + chartWidth / total * i * step;
            float startY = topPadding;
            float endX = sidePadding + chartWidth / total * i * step;
            float endY = chartHeight - topPadding;
            canvas.drawLine(startX, startY, endX, endY, linePaint);

        }
        canvas.drawLine(chartWidth - strokeWidth, topPadding, chartWidth - strokeWidth, chartHeight - topPadding, linePaint);

        if (selected != null) {
            // The marker goes to the middle of the selected segment: the sum of the two per-mille
            // bounds over 2000 is their average as a fraction, so 200 and 400 give 0.3 of
            // chartWidth.
            segmentX = sidePadding + (selected.getStartPercent() + selected.getEndPercent()) / 2000f * chartWidth;
            // The marker takes the stage colour; any other stage keeps the grid colour set on
            // linePaint earlier in this frame.
            if (selected.stage == SleepStage.AWAKE) {
                linePaint.setColor(getResources().getColor(R.color.sleep_awake));
            } else if (selected.stage == SleepStage.LIGHT) {
                linePaint.setColor(getResources().getColor(R.color.sleep_light_sleep));
            } else if (selected.stage == SleepStage.DEEP) {
                linePaint.setColor(getResources().getColor(R.color.sleep_deep_sleep));

            }

            // 绘制Text
            String timeText = selected.getStartTimeStr() + StringDecoder.decode("", "") + selected.getEndTimeStr();
            // The label is measured before the marker is drawn because its height is both the
            // label's baseline and the top of the marker line.
            textPaint.getTextBounds(timeText, 0, timeText.length(), textBounds);

            // 绘制竖线
            canvas.drawLine(segmentX, textBounds.height(), segmentX, chartHeight - topPadding, linePaint);

            // Centres the label on the marker, then clamps it inside the chart. With sidePadding
            // 72, a 100-px label and segmentX 100, the centred start of 50 is left of 72, so the
            // label starts at 72. The right side mirrors this so the label ends at chartWidth +
            // sidePadding.
            float textStartX = segmentX - textBounds.width() / 2f;
            if (segmentX - textBounds.width() / 2f < sidePadding) {
                textStartX = sidePadding;
            } else if (segmentX + textBounds.width() / 2f > chartWidth + sidePadding) {
                textStartX = chartWidth + sidePadding - textBounds.width();

            }
            canvas.drawText(timeText, textStartX, textBounds.height(), textPaint);

        }


        // Segments are drawn in list order. Each one's end x is clamped to the chart's right edge,
        // and the first segment is stretched to start at the left edge whatever its start percent.
        for (int i = 0; i < items.size(); i++) {
            // Converts end per-mille to pixels: 500 with chartWidth 600 gives sidePadding + 300.
            segmentX = items.get(i).getEndPercent() / 1000f * chartWidth + sidePadding;
            if (segmentX > sidePadding + chartWidth) {
                segmentX = sidePadding + chartWidth;
            }
            segmentStartX = items.get(i).getStartPercent() / 1000f * chartWidth + sidePadding;
            if (items.get(i).stage == SleepStage.AWAKE) {  // 醒
                fillPaint.setColor(getResources().getColor(R.color.sleep_awake));
                linePaint.setColor(getResources().getColor(R.color.sleep_awake));
                float startX = segmentStartX;
                if (i == 0) {
                    startX = sidePadding;
                }
                canvas.drawRoundRect(startX, topPadding, segmentX, topPadding + barHeight, strokeWidth * 2, strokeWidth * 2, fillPaint);
                // The awake row has only one neighbouring row, so its connector runs down across
                // the gap to the top of the light row whichever stage comes next; the last segment
                // gets none.
                if (i < items.size() - 1) {
                    canvas.drawLine(segmentX, topPadding + barHeight, segmentX, topPadding + barHeight + barGap, linePaint);
                }
            } else if (items.get(i).stage ==
                    SleepStage.LIGHT) {  // 浅
                fillPaint.setColor(getResources().getColor(R.color.sleep_light_sleep));
                linePaint.setColor(getResources().getColor(R.color.sleep_light_sleep));
                float startX = segmentStartX;
                if (i == 0) {
                    startX = sidePadding;
                }
                canvas.drawRoundRect(startX, topPadding + barHeight + barGap, segmentX, topPadding + barHeight + barGap + barHeight, strokeWidth * 2, strokeWidth * 2, fillPaint);
                if (i < items.size() - 1) {
                    // Light connectors go up across the gap to the awake row or down across the
                    // gap to the deep row, depending on the next stage; a following light segment
                    // gets none.
                    if (items.get(i + 1).stage == SleepStage.AWAKE) {
                        canvas.drawLine(segmentX, topPadding + barHeight + barGap, segmentX, topPadding + barHeight, linePaint);
                    } else if (items.get(i + 1).stage == SleepStage.DEEP) {
                        canvas.drawLine(segmentX, topPadding + barHeight + barHeight + barGap, segmentX, topPadding + barHeight + barHeight + barGap + barGap, linePaint);

                    }
                }
            } else if (items.get(i).stage ==
                    SleepStage.DEEP) {  // 深
                fillPaint.setColor(getResources().getColor(R.color.sleep_deep_sleep));
                linePaint.setColor(getResources().getColor(R.color.sleep_deep_sleep));
                float startX = segmentStartX;
                if (i == 0) {
                    startX = sidePadding;
                }
                canvas.drawRoundRect(startX, topPadding + 2 * (barHeight + barGap), segmentX, topPadding + barHeight + 2 * (barHeight + barGap), strokeWidth * 2, strokeWidth * 2, fillPaint);
                if (i < items.size() - 1) {
                    // Deep connectors rise from the top of the deep row either to the bottom of
                    // the awake row, crossing the light row, or to the bottom of the light row.
                    // Every connector uses the colour of the segment it leaves.
                    if (items.get(i + 1).stage == SleepStage.AWAKE) {
                        canvas.drawLine(segmentX, topPadding + 2 * (barHeight + barGap), segmentX, topPadding + barHeight, linePaint);
                    } else if (items.get(i + 1).stage == SleepStage.LIGHT) {
                        canvas.drawLine(segmentX, topPadding + 2 * (barHeight + barGap), segmentX, topPadding + barHeight + barHeight + barGap, linePaint);
                    }
                }
            }
        }

        // The start label sits half a side padding in from the left, with its baseline one text
        // height above the bottom.
        if (!TextUtils.isEmpty(startTime)) {
            textPaint.getTextBounds(startTime, 0, startTime.length(), textBounds);
            canvas.drawText(startTime, sidePadding / 2, chartHeight - textBounds.height(), textPaint);
        }
        if (!TextUtils.isEmpty(endTime)) {
            textPaint.getTextBounds(endTime, 0, endTime.length(), textBounds);
            // Right-aligns the end label: 2 * sidePadding + chartWidth is the full view width, so
            // the label's right edge ends half a side padding in from the right.
            canvas.drawText(endTime, 2 * sidePadding + chartWidth - sidePadding / 2 - textBounds.width(), chartHeight - textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable width excludes a side padding on each side; chartHeight is the full height,
        // and topPadding is subtracted at draw time.
        chartWidth = w - 2 * sidePadding;
        chartHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                event.getY();
                // Only ACTION_DOWN changes the selection; a press outside the horizontal chart
                // span clears it.
                if (x < sidePadding || x > sidePadding + chartWidth) {
                    selected = null;
                    invalidate();
                    return true;
                }
                // Converts x to per-mille of the chart width, so 150 px into a 600-px chart gives
                // 250.
                float per = (x - sidePadding) * 1000 / chartWidth;
                for (int i = 0; i < items.size(); i++) {
                    // Bounds are half-open, so a press exactly on a shared boundary picks the
                    // later segment. If no segment contains the point, the old selection stays and
                    // nothing is redrawn.
                    if (per >= items.get(i).getStartPercent() && per < items.get(i).getEndPercent()) {
                        selected = items.get(i);
                        invalidate();
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of each gesture.
        return true;
    }

    /**
     * Stores the caller's list itself and redraws. setTotal and setTimeRange do not trigger a
     * redraw, so set them before or together with the items.
     */
    public void setItems(List<SleepSegment> items) {
        this.items = items;
        invalidate();
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One stage interval. startTime and endTime are the raw timestamps, the Str fields hold their
     * formatted text, and the percent fields give the interval's position as per-mille of the
     * chart width, which is how onDraw and onTouchEvent read them.
     */
    public static class SleepSegment {
        private String startTimeStr;
        private String endTimeStr;
        private long startTime;
        private long endTime;
        private int startPercent;
        private int endPercent;
        private SleepStage stage;

        public long getEndTime() {
            return endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public int getEndPercent() {
            return endPercent;
        }

        public SleepStage getStage() {
            return stage;
        }

        public int getStartPercent() {
            return startPercent;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
            // Setting the timestamp also rewrites endTimeStr through DateUtils.formatTimestamp, so
            // a later setEndTimeStr call overrides it and an earlier one is lost.
            this.setEndTimeStr(DateUtils.formatTimestamp(endTime, StringDecoder.decode("", "")));

        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }


        public void setEndPercent(int endPercent) {
            this.endPercent = endPercent;
        }

        public void setStage(SleepStage stage) {
            this.stage = stage;
        }

        public void setStartPercent(int startPercent) {
            this.startPercent = startPercent;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
            // Like setEndTime, this overwrites startTimeStr with the formatted timestamp.
            this.setStartTimeStr(DateUtils.formatTimestamp(startTime, StringDecoder.decode("", "")));

        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

    }

}
