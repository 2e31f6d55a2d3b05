package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;
import java.util.List;

/** One day of the sleep report: its start, best score, the nights that began on it and whether it is selected. */
public class DailyReportBean {
    private long timestamp;
    private int score;
    private boolean selected;
    private List<SectionModel> sectionModels;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<SectionModel> getSectionModels() {
        return sectionModels;
    }

    public void addSectionModel(SectionModel section) {
        if (sectionModels == null) {
            sectionModels = new ArrayList<>();
        }
        sectionModels.add(section);
    }
}
