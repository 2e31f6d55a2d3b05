/*
 * Draws a sleep efficiency scale of three uneven segments: poor, normal and good. Each segment is
 * colored and labeled below, and a ring marker sits at the position chosen by setProgressType. The
 * width comes from onSizeChanged. The rounded outer segments are drawn first, the plain middle
 * segment over their inner caps, then white separators, then the marker.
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

public class SleepEfficiencyBarView extends View {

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
     * These colors double as marker colors for the matching type in setProgressType.
     */
    private int colorPoor = 0xFFF34D4D;
    private int colorNormal = 0xFFFFD027;
    private int colorGood = 0xFF4FC127;
    private int progressColor;
    /**
     * The fraction of the width for the marker's center. A value that is not above 0 means no
     * marker is drawn.
     */
    private float progress = 0f;

    public SleepEfficiencyBarView(Context context) {
        this(context, null);
    }

    public SleepEfficiencyBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepEfficiencyBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        
        // Puts the bar's vertical center at markerRadius, the same line as the marker's center.
        float top = markerRadius - barHeight / 2;
        
        // 计算两个分界点的位置
        float firstSegmentEnd = viewWidth * 0.47916666f;
        float secondSegmentEnd = viewWidth * 0.8090278f;
        
        // 绘制较差区域（红色）
        fillPaint.setColor(colorPoor);
        // Reaches half a bar height past the first boundary; the normal rectangle drawn afterwards
        // covers that rounded cap.
        canvas.drawRoundRect(0, top,
            firstSegmentEnd + barHeight / 2, top + barHeight,
            barHeight / 2, barHeight / 2, fillPaint);
        
        // 绘制较差文字
        String lowText = getResources().getString(R.string.poor);
        textPaint.getTextBounds(lowText, 0, lowText.length(), textBounds);
        // Centered on the middle of the poor segment. The baseline sits one bar height below the
        // bar, plus the text height.
        canvas.drawText(lowText, 
            firstSegmentEnd / 2 - textBounds.width() / 2f,
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);
        
        // 绘制良好区域（绿色）
        fillPaint.setColor(colorGood);
        // Starts half a bar height before the second boundary, so its left cap is hidden under the
        // normal rectangle too.
        canvas.drawRoundRect(
            secondSegmentEnd - barHeight / 2, top,
            viewWidth, top + barHeight,
            barHeight / 2, barHeight / 2, fillPaint);
        
        // 绘制良好文字
        String highText = getResources().getString(R.string.good);
        textPaint.getTextBounds(highText, 0, highText.length(), textBounds);
        // Centered in the good segment, measured back from the right edge by half its width.
        canvas.drawText(highText, 
            viewWidth - (viewWidth - secondSegmentEnd) / 2 - textBounds.width() / 2f,
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);

        // 绘制正常区域（黄色）
        fillPaint.setColor(colorNormal);
        // Must follow both rounded rectangles, because it is what squares off their inner ends.
        canvas.drawRect(firstSegmentEnd, top,
            secondSegmentEnd, top + barHeight, fillPaint);

        // 绘制正常文字
        String midText = getResources().getString(R.string.normal);
        textPaint.getTextBounds(midText, 0, midText.length(), textBounds);
        canvas.drawText(midText, 
            firstSegmentEnd + (secondSegmentEnd - firstSegmentEnd) / 2 - textBounds.width() / 2f,
            top + barHeight + barHeight + textBounds.height(), 
            textPaint);

        // 绘制分隔线
        fillPaint.setColor(Color.WHITE);
        // 较差和正常之间
        canvas.drawRect(firstSegmentEnd, top,
            firstSegmentEnd + gapWidth, top + barHeight, fillPaint);

        // 正常和良好之间
        canvas.drawRect(secondSegmentEnd - gapWidth, top,
            secondSegmentEnd, top + barHeight, fillPaint);

        // 绘制当前进度标记
        if (progress > 0) {
            // The white disc uses fillPaint as the separators left it. The colored disc drawn
            // inside is ringWidth smaller in radius, leaving a white ring.
            float progressX = viewWidth * progress;
            canvas.drawCircle(progressX, markerRadius, markerRadius, fillPaint);
            fillPaint.setColor(progressColor);
            canvas.drawCircle(viewWidth * progress, markerRadius, markerRadius - ringWidth, fillPaint);
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads the stored width on every pass; until this runs, it is 0.
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 设置进度类型
     * @param type 0: 较差, 1: 正常, 2: 良好
     */
    public void setProgressType(int type) {
        // Types other than 0, 1 and 2 leave progress at -1, so no marker is drawn and
        // progressColor keeps its previous value.
        progress = -1;
        if (type == 0) {
            // Each position falls inside its segment. At 288 px the markers sit at 72, 172.8 and
            // 259.2 px, against boundaries at 138 and 233.
            progress = 0.25f; // 进度位置
            progressColor = colorPoor;
        } else if (type == 1) {
            progress = 0.6f; // 进度位置
            progressColor = colorNormal;
        } else if (type == 2) {
            progress = 0.9f; // 进度位置
            progressColor = colorGood;
        }
        invalidate();
    }
}
