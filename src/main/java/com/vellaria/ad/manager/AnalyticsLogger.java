package com.vellaria.ad.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics logger of one ad unit, kept per ad unit id.
 */
public final class AnalyticsLogger {

    private static final Map<String, AnalyticsLogger> instances = new HashMap<>();
    private String adUnitId;

    private AnalyticsLogger(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized AnalyticsLogger getInstance(String key, String adUnitId) {
        AnalyticsLogger logger = instances.get(key);
        if (logger == null) {
            logger = new AnalyticsLogger(adUnitId);
            instances.put(key, logger);
        }
        return logger;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
