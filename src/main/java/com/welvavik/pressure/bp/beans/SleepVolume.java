package com.welvavik.pressure.bp.beans;

/** One five-minute stretch of a night: its stage code (see SleepConfig.stageForCode) and mean noise in dB. */
public class SleepVolume {
    private int stateValue;
    private float volume;

    public SleepVolume() {
    }

    public SleepVolume(int stateValue, float volume) {
        this.stateValue = stateValue;
        this.volume = volume;
    }

    public int getStateValue() {
        return stateValue;
    }

    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
