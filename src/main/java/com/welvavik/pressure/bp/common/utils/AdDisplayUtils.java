package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdDisplayHelper;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdSessionManager;

/**
 * 广告展示帮助类
 */
public final class AdDisplayUtils {

    /**
     * Start requesting ads
     */
    public static void requestAd() {
        AdSessionManager.getInstance().loadAd();
    }

    /**
     * Show ad
     */
    public static boolean showAd(Activity activity, String tag) {

        // If only the secondary manager has an ad loaded, reload the primary one
        if (!InterstitialAdManager.getInstance().isAdLoaded() && AdSessionManager.getInstance().isLoaded()) {
            StringDecoder.decode("", "");
            new StringBuilder().append(tag).append(StringDecoder.decode("", ""));
            InterstitialAdManager.getInstance().reloadAd();
        }

        // 调用AdDisplayHelper的方法
        return AdDisplayHelper.showAd(activity, tag);
    }

    /**
     * 显示广告，必要时使用回退逻辑
     */
    public static boolean showAdOrFallback(Activity activity, String tag) {
        if (AdSessionManager.getInstance().isFrequencyAllowed()) {
            // If only the secondary manager has an ad loaded, reload the primary one
            if (!InterstitialAdManager.getInstance().isAdLoaded() && AdSessionManager.getInstance().isLoaded()) {
                StringDecoder.decode("", "");
                new StringBuilder().append(tag).append(StringDecoder.decode("", ""));
                InterstitialAdManager.getInstance().reloadAd();
            }
        } else {
            // If frequency not allowed and no ad is loaded, request one
            if (!InterstitialAdManager.getInstance().isAdLoaded() && !AdSessionManager.getInstance().isLoaded()) {
                requestAd();
            }
        }

        // 调用AdDisplayHelper的方法
        return AdDisplayHelper.showAdWithFallback(activity, tag);
    }
}
