/*
 * Holds string constants that are decoded once through StringDecoder when the class loads, plus
 * two helpers used for ad event logging. Each helper joins labeled fields into a single log line.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdStrings {
    public static final String adTag01 = StringDecoder.decode("", "");
    public static final String adTag02 = StringDecoder.decode("", "");
    public static final String adTag03 = StringDecoder.decode("", "");
    public static final String adTag04 = StringDecoder.decode("", "");
    public static final String adTag05 = StringDecoder.decode("", "");
    public static final String adTag06 = StringDecoder.decode("", "");
    public static final String adTag07 = StringDecoder.decode("", "");
    public static final String adTag08 = StringDecoder.decode("", "");
    public static final String adTag09 = StringDecoder.decode("", "");
    public static final String adTag10 = StringDecoder.decode("", "");
    public static final String adTag11 = StringDecoder.decode("", "");
    public static final String adTag12 = StringDecoder.decode("", "");
    public static final String adTag13 = StringDecoder.decode("", "");
    public static final String adTag14 = StringDecoder.decode("", "");
    public static final String adTag15 = StringDecoder.decode("", "");
    public static final String adTag16 = StringDecoder.decode("", "");
    public static final String adTag17 = StringDecoder.decode("", "");


    /**
     * Appends the ad unit id, type and entrance in that order, each after a decoded prefix. extra
     * is added only when it is neither null nor empty. A null in the other arguments is written as
     * the text "null" by string concatenation.
     */
    public static String buildLogMessage(String adType, String adUnitId, String entrance, String extra) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", "") + adUnitId);
        builder.append(StringDecoder.decode("", "") + adType);
        builder.append(StringDecoder.decode("", "") + entrance);
        if (!TextUtils.isEmpty(extra)) {
            builder.append(StringDecoder.decode("", "") + extra);
        }

        return builder.toString();
    }


    /**
     * When rewardedAd is null, the adapter and unit id fields become empty but their prefixes
     * still appear, and String.valueOf prints a null adapter or unit id as "null". entrance is
     * omitted when it is null or empty.
     */
    public static String buildRewardedLog(String adType, RewardedAd rewardedAd, String entrance) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", "") + (rewardedAd == null ? "" : String.valueOf(AdEventLogger.getMediationAdapter(rewardedAd.getResponseInfo()))));
        builder.append(StringDecoder.decode("", "") + adType);
        builder.append(StringDecoder.decode("", "") + (rewardedAd == null ? "" : String.valueOf(rewardedAd.getAdUnitId())));
        if (!TextUtils.isEmpty(entrance)) {
            builder.append(StringDecoder.decode("", "") + entrance);
        }
        return builder.toString();
    }

}
