package com.welvavik.pressure.bp.beans;

/** One tracker card of the Today page. */
public class TodayTrackerItemModel {
    private int id;
    private int iconId;
    private int trackerNameId;
    private int trackerDescId;
    private boolean isDone;

    public TodayTrackerItemModel(int id, int iconId, int trackerNameId, int trackerDescId) {
        this.id = id;
        this.iconId = iconId;
        this.trackerNameId = trackerNameId;
        this.trackerDescId = trackerDescId;
    }

    public int getId() {
        return id;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTrackerNameId() {
        return trackerNameId;
    }

    public int getTrackerDescId() {
        return trackerDescId;
    }

    public boolean getIsDone() {
        return isDone;
    }
}
