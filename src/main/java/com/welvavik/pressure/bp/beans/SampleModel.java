package com.welvavik.pressure.bp.beans;

/** One sound/motion sample of a sleep section: noise levels in dB and the largest phone movement on each axis. */
public class SampleModel {
    private float min;
    private float max;
    private float avg;
    private int count;
    private long date;
    private long duration;
    private int channel;
    private float baseDb;
    private float accMaxDx;
    private float accMaxDy;
    private float accMaxDz;
    private float maxSnoring;

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public float getBaseDb() {
        return baseDb;
    }

    public void setBaseDb(float baseDb) {
        this.baseDb = baseDb;
    }

    public float getAccMaxDx() {
        return accMaxDx;
    }

    public void setAccMaxDx(float accMaxDx) {
        this.accMaxDx = accMaxDx;
    }

    public float getAccMaxDy() {
        return accMaxDy;
    }

    public void setAccMaxDy(float accMaxDy) {
        this.accMaxDy = accMaxDy;
    }

    public float getAccMaxDz() {
        return accMaxDz;
    }

    public void setAccMaxDz(float accMaxDz) {
        this.accMaxDz = accMaxDz;
    }

    public float getMaxSnoring() {
        return maxSnoring;
    }

    public void setMaxSnoring(float maxSnoring) {
        this.maxSnoring = maxSnoring;
    }
}
