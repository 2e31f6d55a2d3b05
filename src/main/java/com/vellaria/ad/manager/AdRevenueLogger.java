/*
 * Reports AdMob paid-ad values to the Facebook app events logger through one lazily created shared
 * instance. getInstance builds it with double-checked locking, the constructor tries to create the
 * AppEventsLogger, and isLoggerReady retries that on each logAdRevenue call until the Facebook SDK
 * is initialized. logAdRevenue converts micros to currency units, logs a purchase when
 * AdRevenueHelper enables it, then logs a custom event carrying currency and placement, and writes
 * a local log line.
 */
package com.vellaria.ad.manager;

import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecoder;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.AdRevenueHelper;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Helper class for logging ad revenue to Facebook.
 * Provides safe revenue tracking that handles initialization and errors gracefully.
 */
public final class AdRevenueLogger {

    private static final String logTag = StringDecoder.decode("", "");
    
    private static AdRevenueLogger instance = null;
    /**
     * Stays null until the Facebook SDK is initialized; set only by initLogger.
     */
    private AppEventsLogger logger;
    
    private AdRevenueLogger() {
        initLogger();
    }
    
    public static AdRevenueLogger getInstance() {
        if (instance == null) {
            synchronized (AdRevenueLogger.class) {
                if (instance == null) {
                    instance = new AdRevenueLogger();
                }
            }
        }
        return instance;
    }
    
    private void initLogger() {
        // Returning early leaves logger null, so a later isLoggerReady call tries again.
        if (!FacebookSdk.isInitialized()) {
            return;
        }
        
        logger = AppEventsLogger.newLogger(AdConfig.appContext);
    }
    
    private boolean isLoggerReady() {
        if (!FacebookSdk.isInitialized()) {
            return false;
        }
        
        if (logger == null) {
            // Covers an SDK that was initialized after this instance was built.
            initLogger();
            
            if (logger == null) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Logs ad revenue to Facebook.
     * 
     * @param adValue The AdMob ad value containing revenue data
     * @param placementName Placement identifier for tracking
     */
    public void logAdRevenue(AdValue adValue, String placementName) {
        try {
            if (!isLoggerReady()) {
                return;
            }
            
            if (AdRevenueHelper.getEnabled()) {
                // Micros are millionths of the currency unit, so 1500000 micros becomes 1.5.
                BigDecimal bigDecimal = BigDecimal.valueOf(adValue.getValueMicros() / 1000000.0);
                // Currency.getInstance throws on an unknown code; the catch below skips the rest
                // of the logging.
                Currency currency = Currency.getInstance(adValue.getCurrencyCode());
                logger.logPurchase(bigDecimal, currency);
            }
            
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), 
                             adValue.getCurrencyCode());
            bundle.putString(StringDecoder.decode("", ""), 
                             placementName);
            
            double revenue = adValue.getValueMicros() / 1000000.0;
            logger.logEvent(StringDecoder.decode("", ""), revenue, bundle);
            
            LogUtil.logEvent(logTag, 
                StringDecoder.decode("", "") + placementName + 
                StringDecoder.decode("", "") + adValue);

        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so the caller's ad flow continues.
            e.printStackTrace();
        }
    }
}
