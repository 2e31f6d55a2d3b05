package com.welvavik.pressure.bp.beans;

import java.util.HashMap;

/** Which trackers were done on each day of a week, by tracker id. */
public class TodayStatusWeekModel {
    private long startTime;
    private long endTime;
    private HashMap<Integer, boolean[]> statusMap;

    public TodayStatusWeekModel(long startTime, long endTime, HashMap<Integer, boolean[]> statusMap) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.statusMap = statusMap;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public HashMap<Integer, boolean[]> getStatusMap() {
        return statusMap;
    }
}
