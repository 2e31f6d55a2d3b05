/*
 * Counts rhythmic motions from accelerometer readings while active. processSensor low-pass filters
 * each reading and sums the three residuals into one signed delta. It goes on only when that delta
 * reverses sign and its magnitude exceeds 0.55. The swing against the last peak of the other sign
 * must pass two ratio checks against lastDelta, then the time since the last accepted swing is
 * checked, and a streak of swings with steady interval and swing size is kept. When the streak
 * reaches 10, all 10 are added to count at once, and each later swing in the same streak adds one.
 */
package com.welvavik.pressure.bp.sleep;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class MotionDetector {
    /**
     * Starts at zero, so the first reading v gives smoothed 0.2v and residual 0.8v.
     */
    private float[] smoothed = new float[3];
    private float[] residual = new float[3];
    /**
     * Starts at 0. The first swing therefore passes exceedsLastDelta, fails isWithinRatio (0 >
     * diff/3 is false) and only seeds this value.
     */
    private float lastDelta;
    /**
     * Holds -1, 0 or 1 as returned by Math.signum. It is updated only at the end of processSensor.
     */
    private float lastSign;
    /**
     * Index 0 holds the last accepted negative delta and index 1 the last positive one.
     */
    private float[] peaks = new float[3];
    /**
     * Ring buffer of the last ten intervals in ms. The constructor fills it with -1.
     */
    private long[] intervals = new long[10];
    private int intervalIndex = 0;
    /**
     * Ring buffer of the last six swing sizes. The constructor fills it with -1.
     */
    private float[] deltaHistory = new float[6];
    private int deltaIndex = 0;
    private long lastTimeMillis;
    private float threshold = 0.55f;
    private int streak = 0;
    private int streakLimit = 10;
    private boolean active = false;
    private int count = 0;

    public MotionDetector() {
        for(int i = 0; i < deltaHistory.length; i++) {
            deltaHistory[i] = -1;
        }
        for(int i = 0; i < intervals.length; i++) {
            intervals[i] = -1;
        }
    }


    /**
     * 判断浮动差是否超过最后一个有效浮动差的一半
     */
    private boolean exceedsLastDelta(float delta) {
        // With lastDelta 2.0, a diff of 1.0 fails and 1.1 passes.
        return delta > lastDelta * 0.5;
    }

    /**
     * 检查最近6次的浮动差是否稳定
     */
    private boolean isDeltaStable(float delta) {
        deltaHistory[deltaIndex] = delta;
        deltaIndex = (deltaIndex + 1) % deltaHistory.length;

        int unstableCount = 0;

        // The diff just stored is compared as well. So are -1 placeholders until six values have
        // been written.
        for(float diff : deltaHistory) {
            if(Math.abs(diff - lastDelta) > 0.5) {
                unstableCount++;
            }
        }

        // 6 * 0.2 = 1.2, so at most one of the six entries may differ from lastDelta by more than
        // 0.5.
        double stabilityThreshold = deltaHistory.length * 0.2;
        return unstableCount <= stabilityThreshold;
    }

    /**
     * 记录动作间隔，确保稳定性
     */
    private boolean isIntervalStable(long interval) {
        intervals[intervalIndex] = interval;
        intervalIndex = (intervalIndex + 1) % intervals.length;

        boolean isStable = true;

        // All ten slots, including the one just written, must be within 1000 ms of the new
        // interval. A -1 placeholder passes only while the interval is at most 999 ms.
        for(int i = 0; i < intervals.length; i++) {
            // 如果当前间隔与数组中的间隔差异大于1秒，则认为不稳定
            if(Math.abs(intervals[i] - interval) > 1000) {
                isStable = false; // 如果间隔不稳定
                break;
            }

        }
        return isStable;
    }

    private boolean exceedsThreshold(float delta) {

        return Math.abs(delta) > threshold;
    }

    private boolean isWithinRatio(float delta) {

        // Passes when diff is under three times lastDelta, e.g. lastDelta 1.0 allows diffs below
        // 3.0.
        return lastDelta > delta / 3f;
    }

    public void processSensor(SensorEvent event) {

        // 只处理激活状态下的数据
        if(!active) {
            return;
        }

        int sensorType = event.sensor.getType();

        if(sensorType != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        float[] values = event.values;

        if(values.length != 3) {
            return;
        }

        // 使用低通滤波器平滑加速度数据
        float smoothingFactor = 0.8f;

        // Exponential smoothing that keeps 0.8 of the old value and takes 0.2 of the new one.
        smoothed[0] = smoothingFactor * smoothed[0] + 0.2f * values[0];
        smoothed[1] = smoothingFactor * smoothed[1] + 0.2f * values[1];
        smoothed[2] = smoothingFactor * smoothed[2] + 0.2f * values[2];

        // 计算当前数据与平滑数据的差值
        residual[0] = values[0] - smoothed[0];
        residual[1] = values[1] - smoothed[1];
        residual[2] = values[2] - smoothed[2];

        // This is a signed sum, not a magnitude, so its sign flips when the motion reverses.
        float delta = residual[0] + residual[1] + residual[2];

        float sign = Math.signum(delta);

        // 如果符号未变化则退出
        if(sign == lastSign) {
            return;
        }

        // 如果浮动差未超过阈值则退出
        if(!exceedsThreshold(delta)) {
            return;
        }

        // k selects the stored peak of the opposite sign, so diff is a peak-to-peak swing. For
        // example, a previous positive peak of 0.7 and a delta of -0.6 give 1.3.
        int k = sign < 0 ? 1 : 0;

        float diff = Math.abs(peaks[k] - delta);

        // 判断浮动差是否超过最后一个有效浮动差的一半
        if(!exceedsLastDelta(diff)) {
            // A rejected swing still replaces lastDelta, so later checks compare against it.
            lastDelta = diff;
            return;
        }

        // 新的浮动差不能超过上一个的三倍
        if(!isWithinRatio(diff)) {
            lastDelta = diff;
            return;
        }


        long time = System.currentTimeMillis();

        // lastTimeMillis is 0 until a swing passes the size checks. That first swing only records
        // time, size, sign and peak.
        if(lastTimeMillis > 0) {

            long interval = time - lastTimeMillis;

            // 如果时间跨度超过3秒则重新计数
            if(interval < 0 || interval > 3 *1000) {

                lastTimeMillis = time;
                streak = 0;
                return;
            }

            // 不足1/3秒则忽略
            if(interval < 333) {
                // Swings under 333 ms return without updating anything, so the next interval is
                // still measured from the older time.
                return;
            }

            // 记录动作间隔，间隔不稳定则跳过
            if(!isIntervalStable(interval)) {
                lastTimeMillis = time;
                return;
            }

            // 更新最后一次的时间
            lastTimeMillis = time;

            // An unstable swing size restarts the streak. The increment below makes the current
            // swing its first.
            if(!isDeltaStable(diff)) {
                streak = 0;
            }

            streak++;

            // Swings 1 to 9 add nothing, the 10th adds 10 and the 11th adds 1. After a reset, ten
            // more steady swings are needed before counting resumes.
            if(streakLimit == streak) {
                count += streak;
            }

            else if(streak > streakLimit) {
                count++;
            }

        }


        // Also reached by the very first accepted swing, which skips the timing block.
        lastTimeMillis = time;
        lastDelta = diff;
        lastSign = sign;
        k = sign < 0 ? 0 : 1;
        peaks[k] = delta;
    }

    public void setActive(Boolean isActive){
        // Auto-unboxing means a null argument throws NullPointerException.
        active = isActive;
    }

    public int getCount(){
        return count;
    }


}
