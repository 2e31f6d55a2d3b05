package com.welvavik.pressure.bp.beans;

/** How many trackers were done on one day. */
public class TodayStatusDayModel {
    private int finishCnt;

    public TodayStatusDayModel(int finishCnt) {
        this.finishCnt = finishCnt;
    }

    public int getFinishCnt() {
        return finishCnt;
    }
}
