/*
 * Draws a horizontal risk scale of four equal segments: low, mild, medium and severe. Each segment
 * is colored and labeled below, and a ring-shaped marker sits over the segment chosen by
 * setProgressType. The width comes from onSizeChanged, and onDraw derives every position from it
 * and from the dp sizes fixed in initPaints. The drawing order matters: rounded outer segments
 * first, plain middle rectangles over them, then white separators, then the marker. That order is
 * what gives the bar square inner joints and rounded outer ends.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.health.sleep.metric.well.R;

public class SleepApneaRickBarView extends View {

    /**
     * Stays 0 until the first onSizeChanged; drawing before then collapses the whole bar onto the
     * left edge.
     */
    private float viewWidth;
    private float viewHeight;
    private float barHeight;
    private float gapWidth;
    private float markerRadius;
    private float ringWidth;
    
    private Paint fillPaint;
    private Paint textPaint;
    private Rect textBounds;

    /**
     * These four colors double as marker colors, so changing one changes both its segment and the
     * marker for that level.
     */
    private int colorLow = 0xFF4FC127;
    private int colorMild = 0xFFFFD027;
    private int colorMedium = 0xFFF68240;
    private int colorSevere = 0xFFF34D4D;
    private int progressColor;
    /**
     * The fraction of the width where the marker's center sits. Any value that is not above 0
     * hides the marker.
     */
    private float progress = 0f;

    public SleepApneaRickBarView(Context context) {
        this(context, null);
    }

    public SleepApneaRickBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepApneaRickBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textBounds = new Rect();
        initialize(context);
    }

    private void initialize(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontManager.getLightTypeface());
        textPaint.setColor(getResources().getColor(R.color.transparent_50p));
        textPaint.setTextSize(SystemUtils.dpToPx(context, 14.0F));

        barHeight = SystemUtils.dpToPx(context, 10.0F);
        gapWidth = SystemUtils.dpToPx(context, 2.0F);
        markerRadius = SystemUtils.dpToPx(context, 9.0F);
        ringWidth = SystemUtils.dpToPx(context, 4.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // Centers the bar on the marker's center line at y = markerRadius. With a 9dp radius and a
        // 10dp bar, the bar spans 4dp to 14dp and the circle extends 4dp past it on each side.
        float top = markerRadius - barHeight / 2;
        
        // 计算每个区域的起始位置
        float segmentWidth = viewWidth / 4;
        float firstSegmentEnd = segmentWidth;
        float secondSegmentEnd = 2 * segmentWidth;
        float thirdSegmentEnd = 3 * segmentWidth;
        
        // 绘制低风险区域（绿色）
        fillPaint.setColor(colorLow);
        // Extends half a bar height past the segment end, so its rounded right cap lies under the
        // mild rectangle drawn later. Only the outer end stays visibly rounded.
        canvas.drawRoundRect(0, top, 
            firstSegmentEnd + barHeight / 2, top + barHeight, 
            barHeight / 2, barHeight / 2, fillPaint);
        
        // 绘制低风险文字
        String lowText = getResources().getString(R.string.low);
        textPaint.getTextBounds(lowText, 0, lowText.length(), textBounds);
        // Centered in the first quarter. The baseline sits one bar height below the bar, plus the
        // text height.
        canvas.drawText(lowText, 
            firstSegmentEnd / 2 - textBounds.width() / 2f, 
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);
        
        // 绘制高风险区域（红色）
        fillPaint.setColor(colorSevere);
        // Starts half a bar height before its boundary for the same reason; the medium rectangle
        // drawn later covers its left cap.
        canvas.drawRoundRect(
            thirdSegmentEnd - barHeight / 2, top, 
            viewWidth, top + barHeight, 
            barHeight / 2, barHeight / 2, fillPaint);
        
        // 绘制高风险文字
        String highText = getResources().getString(R.string.severe);
        textPaint.getTextBounds(highText, 0, highText.length(), textBounds);
        // Centered in the last quarter, measured back from the right edge by half that quarter's
        // width.
        canvas.drawText(highText, 
            viewWidth - (viewWidth - thirdSegmentEnd) / 2 - textBounds.width() / 2f, 
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);
        
        // 绘制轻度风险区域（黄色）
        fillPaint.setColor(colorMild);
        // Drawn after the rounded segments, so it covers the low segment's inner cap from
        // firstSegmentEnd onward.
        canvas.drawRect(firstSegmentEnd, top,
            secondSegmentEnd, top + barHeight, fillPaint);

        // 绘制轻度风险文字
        String midText = getResources().getString(R.string.mild);
        textPaint.getTextBounds(midText, 0, midText.length(), textBounds);
        canvas.drawText(midText, 
            firstSegmentEnd + (secondSegmentEnd - firstSegmentEnd) / 2 - textBounds.width() / 2f, 
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);

        // 绘制中度区域（橙色）
        fillPaint.setColor(colorMedium);
        canvas.drawRect(secondSegmentEnd, top,
            thirdSegmentEnd, top + barHeight, fillPaint);
        
        // 绘制中度文字
        String lightText = getResources().getString(R.string.medium);
        textPaint.getTextBounds(lightText, 0, lightText.length(), textBounds);
        canvas.drawText(lightText, 
            secondSegmentEnd + (thirdSegmentEnd - secondSegmentEnd) / 2 - textBounds.width() / 2f, 
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);
        
        // 绘制分隔线
        fillPaint.setColor(Color.WHITE);
        // 第一个分隔线 (低风险和轻度风险之间)
        canvas.drawRect(firstSegmentEnd, top, 
                firstSegmentEnd + gapWidth, top + barHeight, fillPaint);
        
        // 第二个分隔线 (轻度风险和中度风险之间)
        canvas.drawRect(secondSegmentEnd, top, 
                secondSegmentEnd + gapWidth, top + barHeight, fillPaint);
        
        // 第三个分隔线 (中度风险和高风险之间)
        canvas.drawRect(thirdSegmentEnd - gapWidth, top, 
                thirdSegmentEnd, top + barHeight, fillPaint);
        
        // 绘制当前进度标记
        if (progress > 0) {
            // fillPaint is still white from the separators, so the first circle is a white disc of
            // full radius. The smaller colored disc on top leaves a white ring ringWidth wide.
            // With a width of 400, type 2 puts the center at 248, inside the medium segment from
            // 200 to 300.
            float progressX = viewWidth * progress;
            canvas.drawCircle(progressX, markerRadius, markerRadius, fillPaint);
            fillPaint.setColor(progressColor);
            canvas.drawCircle(viewWidth * progress, markerRadius, markerRadius - ringWidth, fillPaint);
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The only place the width is captured; onDraw reads it on every pass.
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 设置进度类型
     * @param type 0: 低风险, 1: 轻度, 2:中度, 3: 重度风险
     */
    public void setProgressType(int type) {
        // -1 remains for any type outside 0 to 3, which hides the marker on the next draw;
        // progressColor keeps its old value.
        progress = -1;
        if (type == 0) {
            // Each position sits just left of its quarter's center (0.125, 0.375, 0.625, 0.875),
            // so with a width of 400 this one lands at 48.
            progress = 0.12f; // 进度位置
            progressColor = colorLow;
        } else if (type == 1) {
            progress = 0.37f; // 进度位置
            progressColor = colorMild;
        } else if (type == 2) {
            progress = 0.62f; // 进度位置
            progressColor = colorMedium;
        } else if (type == 3) {
            progress = 0.87f; // 进度位置
            progressColor = colorSevere;
        }
        invalidate();
    }
}
