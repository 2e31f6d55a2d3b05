package com.vellaria.ad.manager;

import android.app.Activity;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.util.AdShowCounter;

/**
 * Helper class for the common ad display logic.
 */
public final class AdDisplayHelper {

    /**
     * Checks if ad is ready without attempting to show it.
     * 
     * @param context Activity context
     * @return true if ad is ready, false otherwise
     */
    public static boolean isAdReady(Activity context) {
        // Check interstitial ad first
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            return true;
        }
        
        // Check session-specific pre-loaded ad
        if (AdSessionManager.getInstance().isLoaded()) {
            return true;
        }
        
        // Fallback ad
        return AdShowCounter.isCountAtLeastFour(context) &&
               InterstitialAdManager2.getInstance().isAdReady();
    }
    
    /**
     * Checks if ad should be shown based on frequency cap and availability.
     * 
     * @param context Activity context
     * @return true if ad should be shown, false otherwise
     */
    public static boolean shouldShowAd(Activity context) {
        // Reset counter if frequency not reached
        if (!AdSessionManager.getInstance().isFrequencyAllowed()) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            AdSessionManager.getInstance().resetShowCount();
            return false;
        }
        
        // Frequency cap reached, check if ad is ready
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            return true;
        }
        
        if (AdSessionManager.getInstance().isLoaded()) {
            return true;
        }
        
        // Fallback ad
        return AdShowCounter.isCountAtLeastFour(context) &&
               InterstitialAdManager2.getInstance().isAdReady();
    }
    
    
    /**
     * Triggers ad preloading for future use.
     */
    public static void preloadAd() {
        AdSessionManager.getInstance().loadAd();
    }
    
    /**
     * Shows an ad from the first ready source.
     * 
     * @param context Activity context
     * @param location Ad placement location for tracking
     * @return true if ad was shown, false otherwise
     */
    public static boolean showAd(Activity context, String location) {
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            StringDecoder.decode("", "");
            new StringBuilder().append(location).append(StringDecoder.decode("", ""));
            AdShowCounter.resetCount(context);
            return InterstitialAdManager.getInstance().showAd(context, location);
        }
        
        if (AdSessionManager.getInstance().isLoaded()) {
            StringDecoder.decode("", "");
            new StringBuilder().append(location).append(StringDecoder.decode("", ""));
            AdShowCounter.resetCount(context);
            return AdSessionManager.getInstance().showAd(context, location);
        }
        
        StringDecoder.decode("", "");
        new StringBuilder().append(location).append(StringDecoder.decode("", ""));
        AdSessionManager.getInstance().loadAd();
        
        if (AdConfig.debugMode) {
            AdEventLogger.logDebugEvent(location, StringDecoder.decode("", ""));
        } else {
            AdShowCounter.incrementCount(context);
            
            if (AdShowCounter.isCountAtLeastThree(context)) {
                InterstitialAdManager2.getInstance().loadAd();
            }
            
            boolean result = false;
            if (AdShowCounter.isCountAtLeastFour(context) &&
                    InterstitialAdManager2.getInstance().isAdReady()) {
                AdShowCounter.resetCount(context);
                result = InterstitialAdManager2.getInstance().show(context, location);
            }
            
            if (!result) {
                AdEventLogger.logDebugEvent(location, StringDecoder.decode("", ""));
            }
            
            return result;
        }
        
        return false;
    }
    
    /**
     * Shows an ad if the frequency cap allows it, tracking ads shown while blocked.
     * 
     * @param context Activity context
     * @param location Ad placement location
     * @return true if ad was shown, false otherwise
     */
    public static boolean showAdWithFallback(Activity context, String location) {
        // Check frequency first
        if (!AdSessionManager.getInstance().isFrequencyAllowed()) {
            AdSessionManager.getInstance().resetShowCount();
            
            StringDecoder.decode("", "");
            new StringBuilder().append(location).append(StringDecoder.decode("", ""));
            
            if (AdConfig.debugMode) {
                AdEventLogger.logDebugEvent(location, StringDecoder.decode("", ""));
            } else if (!InterstitialAdManager.getInstance().isAdLoaded() && 
                    !AdSessionManager.getInstance().isLoaded()) {
                // Trigger loading if no ad is ready
                // Count towards alternative ad logic
                AdShowCounter.incrementCount(context);
                if (AdShowCounter.isCountAtLeastThree(context)) {
                    InterstitialAdManager2.getInstance().loadAd();
                }
                AdEventLogger.logDebugEvent(location, StringDecoder.decode("", ""));
            } else {
                AdEventLogger.logDebugEvent(location, StringDecoder.decode("", ""));
            }
            return false;
        }
        
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            if (AdSessionManager.getInstance().isBlocked()) {
                AdEventLogger.logKeyValueEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            AdShowCounter.resetCount(context);
            StringDecoder.decode("", "");
            new StringBuilder().append(location).append(StringDecoder.decode("", ""));
            return InterstitialAdManager.getInstance().showAd(context, location);
        }
        
        if (AdSessionManager.getInstance().isLoaded()) {
            if (AdSessionManager.getInstance().isBlocked()) {
                AdEventLogger.logKeyValueEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            AdShowCounter.resetCount(context);
            StringDecoder.decode("", "");
            new StringBuilder().append(location).append(StringDecoder.decode("", ""));
            return AdSessionManager.getInstance().showAd(context, location);
        }
        
        StringDecoder.decode("", "");
        new StringBuilder().append(location).append(StringDecoder.decode("", ""));
        AdSessionManager.getInstance().loadAd();
        
        AdShowCounter.incrementCount(context);
        
        if (AdShowCounter.isCountAtLeastThree(context)) {
            InterstitialAdManager2.getInstance().loadAd();
        }
        
        boolean result = false;
        if (AdShowCounter.isCountAtLeastFour(context) &&
                InterstitialAdManager2.getInstance().isAdReady()) {
            if (AdSessionManager.getInstance().isBlocked()) {
                AdEventLogger.logKeyValueEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            AdShowCounter.resetCount(context);
            result = InterstitialAdManager2.getInstance().show(context, location);
        }
        
        if (!result) {
            AdEventLogger.logDebugEvent(location, StringDecoder.decode("", ""));
        }
        return result;
    }
}
