/*
 * Places a blood sugar reading on a four-colour bar. setValue splits the scale from 18 to 630 into
 * four equal quarters using three thresholds from bloodSugarRange. It maps the value linearly
 * inside its quarter and hands the resulting 0–1 fraction to the base class through setProgress.
 * getGradientColors supplies one colour per quarter, and getGradientStops returns null.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.health.sleep.metric.well.R;

public class BloodSugarBarView extends BaseBarView {
    public BloodSugarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BloodSugarBarView(Context context) {
        super(context);
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{
                getResources().getColor(R.color.color_bs_level_0),
                getResources().getColor(R.color.color_bs_level_1),
                getResources().getColor(R.color.color_bs_level_2),
                getResources().getColor(R.color.color_bs_level_3)};
    }

    @Override
    public float[] getGradientStops() {
        return null;
    }

    /**
     * Expects bloodSugarRange to hold at least three ascending thresholds. Example with thresholds
     * 70, 100, 126 and value 85: 85 falls in [70, 100), so localProgress = (85 − 70) / (100 − 70)
     * = 0.5 and progress = 0.25 + 0.5 × 0.25 = 0.375.
     */
    public void setValue(float[] bloodSugarRange, float value, boolean isUsMg) {
        // 定义血糖范围：18 - 630
        float derMin = 18.0f;
        float derMax = 630.0f;
        
        // 计算区域划分点
        float rangeLow = bloodSugarRange[0];
        float rangeMid = bloodSugarRange[1];
        float rangeHigh = bloodSugarRange[2];
        
        // 定义各区域的宽度（均等分配）
        float sectionWidth = 1.0f / 4.0f;  // 每个区域占总宽度的 1/4
        
        float progress;
        
        if (value < derMin) {
            // 特殊情况：小于18，进度为0
            progress = 0.0f;
        } 
        // 区域 0: [18, rangeLow)
        else if (value < rangeLow) {
            // 在第一区域内，线性映射到 [0, 0.25]
            float localProgress = (value - derMin) / (rangeLow - derMin);
            progress = localProgress * sectionWidth;
        } 
        // 区域 1: [rangeLow, rangeMid)
        else if (value < rangeMid) {
            // 在第二区域内，线性映射到 [0.25, 0.5]
            float localProgress = (value - rangeLow) / (rangeMid - rangeLow);
            progress = sectionWidth + (localProgress * sectionWidth);
        } 
        // 区域 2: [rangeMid, rangeHigh)
        else if (value < rangeHigh) {
            // 在第三区域内，线性映射到 [0.5, 0.75]
            float localProgress = (value - rangeMid) / (rangeHigh - rangeMid);
            progress = (sectionWidth * 2) + (localProgress * sectionWidth);
        } 
        // 不小于630，进度为1
        else if (!(value < derMax)) {
            progress = 1.0f;
        } 
        // 区域 3: [rangeHigh, 630)
        else {
            // 在第四区域内，线性映射到 [0.75, 1.0]
            float localProgress = (value - rangeHigh) / (derMax - rangeHigh);
            progress = (sectionWidth * 3) + (localProgress * sectionWidth);
        }
        
        setProgress(progress);
    }
}
