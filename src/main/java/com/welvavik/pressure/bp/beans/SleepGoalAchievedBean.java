package com.welvavik.pressure.bp.beans;

/** One day of the sleep-goal trend: minutes slept against the goal. */
public class SleepGoalAchievedBean {
    private long timestamp;
    private long sleepDurationMinutes;
    private long sleepGoalMinutes;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSleepDurationMinutes() {
        return sleepDurationMinutes;
    }

    public void setSleepDurationMinutes(long sleepDurationMinutes) {
        this.sleepDurationMinutes = sleepDurationMinutes;
    }

    public long getSleepGoalMinutes() {
        return sleepGoalMinutes;
    }

    public void setSleepGoalMinutes(long sleepGoalMinutes) {
        this.sleepGoalMinutes = sleepGoalMinutes;
    }
}
