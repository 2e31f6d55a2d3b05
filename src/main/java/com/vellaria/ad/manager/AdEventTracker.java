/*
 * Keeps one lazily created tracker instance and lets callers attach a ReportInfoProvider, an
 * interface that supplies two strings. The logging methods take event data as string maps, plus an
 * amount and currency code for revenue.
 */
package com.vellaria.ad.manager;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Map;

public class AdEventTracker {

    private static final String KEY_ADAPTER = StringDecoder.decode("", "");
    private static final String KEY_CURRENCY = StringDecoder.decode("", "");
    private static final String KEY_PLACEMENT = StringDecoder.decode("", "");

    private static AdEventTracker instance = null;

    private ReportInfoProvider reportInfoProvider;

    private AdEventTracker() {

    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating a tracker.
     */
    public static AdEventTracker getInstance() {
        if (instance == null) {
            synchronized (AdEventTracker.class) {
                if (instance == null) {
                    instance = new AdEventTracker();
                }
            }
        }
        return instance;
    }

    public void logEvent(Map<String, String> eventMap) {
    }

    public void logRevenue(double valueMicros, String currencyCode, Map<String, String> eventMap) {
    }

    /**
     * Replaces any earlier provider; passing null clears it.
     */
    public void setReportInfoProvider(ReportInfoProvider reportInfoProvider) {
        this.reportInfoProvider = reportInfoProvider;
    }

    public interface ReportInfoProvider {
        String getPrimaryInfo();
        String getSecondaryInfo();
    }
}
