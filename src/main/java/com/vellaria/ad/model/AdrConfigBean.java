package com.vellaria.ad.model;

/**
 * One ad-revenue event of the remote configuration: the event logged once the revenue reaches its threshold.
 */
public class AdrConfigBean {
    private String eventName;
    private double valueThreshold;
    private boolean singleEvent;
    private int timeLimit;

    public String getEventName() {
        return eventName;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
