/*
 * Sends ad lifecycle and revenue events to Firebase Analytics, and forwards some of them to
 * AppsFlyerTracker, AdRevenueLogger, AdRevenueHelper and a registered listener. The logging
 * methods catch their own exceptions, so a failed event does not reach the ad code that called it.
 * Revenue reaches the running totals through recordRevenue and logAdRevenue. Those totals live in
 * one cached SharedPreferences file and fire events when they pass 0.01, cross a daily five-level
 * ladder, or reach configured per-event thresholds. The threshold array and config lists are
 * public static fields that callers fill, and the timed configs measure their window from the time
 * recordFirstLaunch stores.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.AdRevenueHelper;
import com.vellaria.ad.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdEventLogger {

    /**
     * One hour in milliseconds, 3,600,000. recordFirstLaunch subtracts it from the stored
     * first-launch time when delayFirstEvent is set.
     */
    private static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;
    /**
     * Cached preferences instance, filled lazily by getPrefs. After the first call, every method
     * reads and writes this same file, whatever context it passes.
     */
    private static SharedPreferences prefs;

    /**
     * Public constants whose values come from StringDecoder.decode. A static nested class
     * initializes separately from AdEventLogger, on its own first use.
     */
    public static class AdParamKeys {
        public static final String KEY_01 = StringDecoder.decode("", "");
        public static final String KEY_02 = StringDecoder.decode("", "");
        public static final String KEY_03 = StringDecoder.decode("","");
        public static final String KEY_04 = StringDecoder.decode("", "");
        public static final String KEY_05 = StringDecoder.decode("", "");

        public static final String KEY_06 = StringDecoder.decode("", "");
        public static final String KEY_07 = StringDecoder.decode("", "");
        public static final String KEY_08 = StringDecoder.decode("", "");
        public static final String KEY_09 = StringDecoder.decode("", "");
        public static final String KEY_10 = StringDecoder.decode("", "");

        public static final String KEY_11 = StringDecoder.decode("", "");
        public static final String KEY_12 = StringDecoder.decode("", "");
        public static final String KEY_13 = StringDecoder.decode("", "");
    }

    /**
     * Same pattern as AdParamKeys: public constants filled from StringDecoder.decode when this
     * class is first used.
     */
    public static class EventParamKeys {
        public static final String KEY_01 = StringDecoder.decode("", "");
        public static final String KEY_02 = StringDecoder.decode("", "");
        public static final String KEY_03 = StringDecoder.decode("", "");
        public static final String KEY_04 = StringDecoder.decode("", "");
        public static final String KEY_05 = StringDecoder.decode("", "");

        public static final String KEY_06 = StringDecoder.decode("", "");
        public static final String KEY_07 = StringDecoder.decode("", "");
        public static final String KEY_08 = StringDecoder.decode("", "");
        public static final String KEY_09 = StringDecoder.decode("", "");
        public static final String KEY_10 = StringDecoder.decode("", "");

        public static final String KEY_11 = StringDecoder.decode("", "");
        public static final String KEY_12 = StringDecoder.decode("", "");
        public static final String KEY_13 = StringDecoder.decode("", "");
        public static final String KEY_14 = StringDecoder.decode("", "");
        public static final String KEY_15 = StringDecoder.decode("", "");

        public static final String KEY_16 = StringDecoder.decode("", "");
        public static final String KEY_17 = StringDecoder.decode("", "");
        public static final String KEY_18 = StringDecoder.decode("", "");
        public static final String KEY_19 = StringDecoder.decode("", "");
        public static final String KEY_20 = StringDecoder.decode("", "");

        public static final String KEY_21 = StringDecoder.decode("", "");
        public static final String KEY_22 = StringDecoder.decode("", "");
        public static final String KEY_23 = StringDecoder.decode("", "");
        public static final String KEY_24 = StringDecoder.decode("", "");
    }

    /**
     * Also filled from StringDecoder.decode when this class is first used, like the classes above.
     */
    public static class ConfigKeys {
        public static final String KEY_01 = StringDecoder.decode("", "");
        public static final String KEY_02 = StringDecoder.decode("", "");
        public static final String KEY_03 = StringDecoder.decode("", "");
        public static final String KEY_04 = StringDecoder.decode("", "");
        public static final String KEY_05 = StringDecoder.decode("", "");
        public static final String KEY_06 = StringDecoder.decode("", "");
    }

    public static class PrefKeys {
        public static final String KEY_01 = StringDecoder.decode("", "");
        public static final String KEY_02 = StringDecoder.decode("", "");
        public static final String KEY_03 = StringDecoder.decode("", "");
        public static final String KEY_04 = StringDecoder.decode("", "");
        public static final String KEY_05 = StringDecoder.decode("", "");
        public static final String KEY_06 = StringDecoder.decode("", "");
        public static final String KEY_07 = StringDecoder.decode("", "");
    }

    /**
     * Tag passed to LogUtil.logEvent by the event methods. The KEY_ constants below are keys in
     * the preferences file that getPrefs opens.
     */
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Preference key holding the first-launch time in epoch milliseconds. A value of 0 means none
     * is recorded yet, which is the case recordFirstLaunch checks for.
     */
    private static final String KEY_LAST_TIME = StringDecoder.decode("", "");
    /**
     * 累计广告收益的键
     */
    private static final String KEY_SUM = StringDecoder.decode("", "");
    /**
     * Preference key for today's running revenue total in reportThresholdRevenue. Once isNewDay
     * reports a date change, this total is overwritten with the new day's first revenue.
     */
    private static final String KEY_DAILY_TOTAL = StringDecoder.decode("", "");
    /**
     * 日级阈值事件等级的键
     */
    private static final String KEY_LAST_LEVEL = StringDecoder.decode("", "");
    /**
     * 是否将首次时间提前一小时记录
     */
    private static boolean delayFirstEvent = false;
    /**
     * 上次记录日期的键
     */
    private static final String KEY_DATE = StringDecoder.decode("", "");
    private static final String KEY_TOTAL_VALUE = StringDecoder.decode("", ""); // 阈值总收益键
    /**
     * Revenue levels for the daily ladder in reportThresholdRevenue. That method does nothing
     * unless the array is non-null and has at least five entries. The highest crossed index is
     * saved as the day's level, and indices at or below it are skipped until the next day.
     */
    public static double[] thresholds = new double[5];
    /**
     * Per-event thresholds that reportConfigRevenue checks on every logAdRevenue call. Null or
     * empty disables the check, and entries marked single-event are skipped there.
     */
    public static ArrayList<AdrConfigBean> valueConfigs = null;
    /**
     * Configs for checkThresholdEvents, active only while the time since first launch is below the
     * first entry's time limit in hours. The first entry's event name also names the preference
     * counters for the whole list.
     */
    public static ArrayList<AdrConfigBean> timedConfigsA = null;

    /**
     * A second list handled the same way as timedConfigsA but independently of it. It keeps its
     * own counters under its own first event name.
     */
    public static ArrayList<AdrConfigBean> timedConfigsB = null;

    /**
     * Receives a map after each logPaidEvent call; null means no notification. logPaidEvent is the
     * only method here that reads it.
     */
    public static DefaultEventCallback listener;
    /**
     * Callback that takes a string-keyed map of event details.
     */
    public interface EventCallback{
        void onEvent(Map<String, Object> result);
    }

    /**
     * No-op implementation. setListener accepts only this type, so a custom receiver must extend
     * it and override onEvent.
     */
    public static class DefaultEventCallback implements EventCallback{

        @Override
        public void onEvent(Map<String, Object> result) {

        }
    }

    /**
     * Logs one event with the event, placement and ad unit id under fixed keys, then echoes the
     * bundle to LogUtil. Any exception, including one from the Firebase lookup, is printed and
     * swallowed.
     */
    public static void logAdRequest(String event, String placement, String adUnitId){
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), event);
            bundle.putString(StringDecoder.decode("", ""), placement);
            bundle.putString(StringDecoder.decode("", ""), adUnitId);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs an event with one string parameter. Unlike logPairsEvent, the value is not split, so a
     * long value goes out as a single parameter.
     */
    public static void logKeyValueEvent(String name, String key, String value){
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bundle不为空时记录事件
     */
    public static void logEventWithBundle(String name, Bundle bundle) {
        try {
            // A null bundle is dropped silently rather than logged as an empty event. logBareEvent
            // is the way to send an event with no parameters.
            if (bundle != null) {
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(name, bundle);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 记录事件，两个参数对的事件
     */
    public static void logTwoPairEvent(String name, String key1, String value1, String key2, String value2) {
        try {
            Bundle bundle = new Bundle();
            // If key2 equals key1, the second putString replaces the first, so only value2 is
            // sent.
            bundle.putString(key1, value1);
            bundle.putString(key2, value2);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Adds each pair as a string parameter and splits any value longer than 100 characters through
     * putChunkedString. Unlike the other methods, exceptions here (for example a null values
     * array) are dropped without being printed.
     */
    @SafeVarargs
    public static void logPairsEvent(String name, Pair<String, String>... values) {
        try {
            Bundle bundle = new Bundle();
            for (Pair<String, String> value : values) {
                putChunkedString(bundle, value.first, value.second);
            }
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(name, bundle);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Logs the named event with an empty parameter bundle.
     */
    public static void logBareEvent(String name) {
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the first-launch time only when none is stored, so repeat calls keep the earliest
     * value. With delayFirstEvent set, it stores now minus one hour: a call at 10:00 stores 09:00,
     * so hour-based windows treat that hour as already passed. apply writes to disk asynchronously
     * but updates the cached instance at once, so an immediate getFirstLaunchTime sees the new
     * value.
     */
    public static void recordFirstLaunch(Context context) {
        long firstTime = getFirstLaunchTime(context);
        if (firstTime == 0) {
            if (delayFirstEvent) {
                getPrefs(context).edit().putLong(KEY_LAST_TIME, System.currentTimeMillis() - ONE_HOUR_MILLIS).apply();
            } else {
                getPrefs(context).edit().putLong(KEY_LAST_TIME, System.currentTimeMillis()).apply();
            }
        }
    }

    /**
     * Returns 0 when recordFirstLaunch has not run yet; callers treat 0 as unset.
     */
    public static long getFirstLaunchTime(Context context) {
        return getPrefs(context).getLong(KEY_LAST_TIME, 0);
    }

    /**
     * Affects only later recordFirstLaunch calls that find no stored time. The flag is not
     * persisted and resets to false when the process restarts.
     */
    public static void setDelayFirstEvent(boolean delay) {
        delayFirstEvent = delay;
    }

    public static boolean isDelayFirstEvent() {
        return delayFirstEvent;
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public static void setListener(DefaultEventCallback listener2){
        listener = listener2;
    }

    /**
     * Sends a configured threshold event with the accumulated value, a fixed decoded string, the
     * config's single-event flag, a fixed 1.0f and the config's time limit. A null or empty event
     * name returns before any bundle is built.
     */
    private static void logValueEvent(double value, String eventName, boolean singleEvent, int timeLimit) {
        try {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putBoolean(StringDecoder.decode("", ""), singleEvent);
            bundle.putFloat(StringDecoder.decode("", ""), 1.0f);
            bundle.putInt(StringDecoder.decode("", ""), timeLimit);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a show failure. The first parameter is always an empty string, a null or empty
     * adType becomes "", and errorCode is stored as an int.
     */
    public static void logAdShowFailed(String name, String id, String adName, String adType, int errorCode) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), "");
            bundle.putString(StringDecoder.decode("", ""), name);
            bundle.putString(StringDecoder.decode("", ""), id);
            bundle.putString(StringDecoder.decode("", ""), adName);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adType) ? "" : adType);
            bundle.putInt(StringDecoder.decode("", ""), errorCode);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录收益到firebase
     */
    private static void logRevenueEvent(float value) {
        // Widens the float total to double and sends it with a fixed decoded string.
        // reportAccumulatedRevenue is its only caller.
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 备用的记录事件到firebase
     */
    private static void logRevenueEventAlt(float value) {
        // Same shape as logRevenueEvent, but fired by reportRevenueThreshold, whose running total
        // is kept under a separate key.
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Proceeds only when AdPrefs.isFlagSet returns true, and calls AdPrefs.markFlagSet before
     * building anything. The same five fields go to Firebase as a bundle and to
     * AppsFlyerTracker.logPrimaryEvent as a map. getMediationAdapter is called once for each
     * payload.
     */
    public static void logAdEvent(ResponseInfo responseInfo, String event, String adCode, String adType, String adPlacement) {
        try {
            if (!AdPrefs.isFlagSet()) return;
            AdPrefs.markFlagSet();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            bundle.putString(StringDecoder.decode("", ""), event);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), adType);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
            Map<String, Object> eventBundle = new HashMap<>();
            eventBundle.put(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            eventBundle.put(StringDecoder.decode("", ""), event);
            eventBundle.put(StringDecoder.decode("", ""), adCode);
            eventBundle.put(StringDecoder.decode("", ""), adType);
            eventBundle.put(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);

            AppsFlyerTracker.getInstance().logPrimaryEvent(eventBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to AdConfig.appContext when context is null. Only the first call opens the file;
     * later calls ignore their context and return the cached instance.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) context = AdConfig.appContext;
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * 判断首次启动时间距今是否不到给定小时数
     *
     * @param context   上下文
     * @param hourLimit 小时数限制
     * @return 已记录首次启动时间且距今不到给定小时数，则为 true；否则为 false。
     */
    private boolean isWithinHours(Context context, int hourLimit) {
        long firstTime = getFirstLaunchTime(context);

        // A missing time (0) or a negative stored value counts as outside every window.
        if (firstTime <= 0) {
            return false;
        }

        long now = System.currentTimeMillis();
        // Converts hours to milliseconds, so 24 gives 86,400,000. The long literal makes the
        // product a long before hourLimit is multiplied in.
        long targetTime = 1000 * 60 * 60L * hourLimit;

        return (now - firstTime) < targetTime;
    }

    /**
     * 检查今天的日期是否不同于存储的日期，不同则保存今天的日期
     *
     * @param context 上下文
     * @return 今天的日期不同于之前存储的返回 true，否则返回 false。
     */
    private static boolean isNewDay(Context context) {
        try {
            // Reads the stored date and writes today's date when it differs. Because the new date
            // is saved here, only the first call on each calendar day returns true, and a caller
            // that resets daily state must act on that one result.
            SharedPreferences prefs = getPrefs(context);
            String lastLaunchDate = prefs.getString(KEY_DATE, "");
            // Dates use the decoded pattern in the default locale and time zone, so a change of
            // time zone can also produce a different date string.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
            String todayDate = sdf.format(new Date());

            boolean isNew = TextUtils.isEmpty(lastLaunchDate) || !todayDate.equalsIgnoreCase(lastLaunchDate);
            if (isNew) {
                prefs.edit().putString(KEY_DATE, todayDate).apply();
            }
            return isNew;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception reports a new day, which makes reportThresholdRevenue reset its daily
            // total and level.
            return true;
        }

    }

    /**
     * 记录广告收益
     *
     * @param adValue 广告价值
     */
    public static void recordRevenue(AdValue adValue, double value) {
        try {
            // Returns early only when both sources are missing: no AdValue, and a value of zero or
            // less.
            if (adValue == null && value <= 0) {
                return;
            }
            // An AdValue takes precedence, and its micros are converted to currency units, so
            // 12,345 micros becomes 0.012345. Without an AdValue, the passed value is used as is.
            double realValue = adValue != null ? adValue.getValueMicros() / 1000000d : value;

            LogUtil.logInfo(StringDecoder.decode("", "") + realValue + StringDecoder.decode("", "") + (adValue != null));
            // 阈值累计触发的事件
            reportAccumulatedRevenue(AdConfig.appContext, realValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logDebugEvent(String debugKey, String debugValue) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), false);
            bundle.putString(StringDecoder.decode("", ""), debugValue);
            bundle.putString(StringDecoder.decode("", ""), debugKey == null ? "" : debugKey);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEventStub(String key1, String key2, String key3, String key4) {
    }

    /**
     * 记录广告收益
     *
     * @param adValue adValue 广告价值
     */
    public static void logAdRevenue(AdValue adValue, String adId) {
        // A null AdValue returns before any event is sent or any total changes.
        if (adValue == null) {
            return;
        }
        try {

            Bundle bundle = new Bundle();
            double value = adValue.getValueMicros() / 1000000d;
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Both the converted value and the raw micros are sent; the raw micros are stored as a
            // double.
            bundle.putDouble(StringDecoder.decode("", ""), adValue.getValueMicros());
            bundle.putString(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));
            bundle.putString(StringDecoder.decode("", ""), adId );
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            // Each of the three report methods below catches its own exceptions, so a failure in
            // one does not stop the next. Only the first of them resets by calendar day.
            LogUtil.logInfo(StringDecoder.decode("", "") + value +  StringDecoder.decode("", "") + "true");

            // 日累计收益越过阈值触发的事件
            reportThresholdRevenue(AdConfig.appContext, value);
            // 累计收益达到0.01触发的事件
            reportRevenueThreshold(AdConfig.appContext, value);
            // 指定的配置事件
            reportConfigRevenue(AdConfig.appContext, value);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Logs a paid event with mediation, codes, page, value, currency and precision. It may then
     * send extra scaled-revenue events, and finally forwards the event to AdRevenueLogger,
     * AppsFlyerTracker and the listener. A null adValue throws at the micros conversion, and the
     * catch absorbs it before any event is sent.
     */
    public static void logPaidEvent(ResponseInfo loadInfo, String adCode, String placement, String pageName, String mediation, AdValue adValue) {
        try {
            Bundle bundle = new Bundle();
            String mediationPkg = getMediationAdapter(loadInfo);
            bundle.putString(StringDecoder.decode("", ""), mediationPkg);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), placement);
            bundle.putString(StringDecoder.decode("", ""), pageName);
            // A null mediation is sent as "" in the bundle, but the listener map below receives it
            // unchanged.
            bundle.putString(StringDecoder.decode("", ""), mediation == null ? "" : mediation);
            double value = adValue.getValueMicros() / 1000000d;
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), adValue.getCurrencyCode());
            bundle.putString(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);

            // 开启额外收益上报时
            if (AdRevenueHelper.getEnabled()) {
                // Runs only while AdRevenueHelper.getEnabled returns true; otherwise only the base
                // event and the forwards below happen.
                AdRevenueHelper.recordAdRevenue(value, adValue.getCurrencyCode());
                // 记录十分之一收益
                Bundle bundleAlt = new Bundle(bundle);

                // Each extra event starts from a copy of the base bundle and overwrites one value
                // key. With a value of 0.002, this event sends 0.0002 and the next sends 0.02.
                bundleAlt.putDouble(StringDecoder.decode("", ""), value / 10d);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundleAlt);
                // 记录10倍收益
                bundleAlt = new Bundle(bundle);
                bundleAlt.putDouble(StringDecoder.decode("", ""), value * 10d);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundleAlt);

                bundleAlt = new Bundle(bundle);
                bundleAlt.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // 按配置的倍数记录收益
                int maxCount = AdRevenueHelper.AdConfig.getMaxCount();
                // The multiplier comes from AdRevenueHelper.AdConfig.getMaxCount: a count of 3
                // with a value of 0.002 sends 0.006, and a count of 0 sends 0.
                bundleAlt.putInt(StringDecoder.decode("", ""), maxCount);
                bundleAlt.putDouble(StringDecoder.decode("", ""), maxCount * value);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundleAlt);

                // ObjectsCompat.equals treats two nulls as equal, so a null pageName matches a
                // null AdConfig.tokenId.
                if (ObjectsCompat.equals(pageName, AdConfig.tokenId)) {
                    bundleAlt = new Bundle(bundle);
                    bundleAlt.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    int delay = AdRevenueHelper.AdConfig.getDelay();
                    bundleAlt.putInt(StringDecoder.decode("", ""), delay);
                    // Scales the value by AdRevenueHelper.AdConfig.getDelay in the same way the
                    // maxCount event scales it.
                    bundleAlt.putDouble(StringDecoder.decode("", ""), value * delay);
                    FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundleAlt);
                }
            }

            // Runs whether or not the extra events above were sent.
            AdRevenueLogger.getInstance().logAdRevenue(adValue, adCode);

            Map<String, Object> eventBundle = new HashMap<>();
            eventBundle.put(StringDecoder.decode("", ""), mediationPkg);
            eventBundle.put(StringDecoder.decode("", ""), pageName);
            eventBundle.put(StringDecoder.decode("", ""), adCode);
            eventBundle.put(StringDecoder.decode("", ""), placement);
            eventBundle.put(StringDecoder.decode("", ""), adValue.getCurrencyCode());
            // This map carries the converted currency value, while the listener map below carries
            // the raw micros as a long.
            eventBundle.put(StringDecoder.decode("", ""), adValue.getValueMicros() / 1000000d);
            AppsFlyerTracker.getInstance().logSecondaryEvent(eventBundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);

            // 通知监听器
            if(listener != null){
                // Built only when a listener is set. onEvent runs on the caller's thread inside
                // this try, so an exception it throws is printed here.
                Map<String, Object> result = new HashMap<>();
                result.put(StringDecoder.decode("", ""), mediationPkg);
                result.put(StringDecoder.decode("", ""), pageName);
                result.put(StringDecoder.decode("", ""), adCode);
                result.put(StringDecoder.decode("", ""), adValue.getValueMicros());
                result.put(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));
                result.put(StringDecoder.decode("", ""), mediation);
                listener.onEvent(result);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Maps an adapter class name to a short label. Null info or an empty name gives the decoded
     * default, the first matching substring in the chain wins, and an unmatched name is returned
     * unchanged. Because order decides the winner, adding a check earlier can change the label for
     * names that contain several substrings.
     */
    public static String getMediationAdapter(ResponseInfo info) {
        String adapterClz = StringDecoder.decode("", "");
        if (info != null) {
            String className = info.getMediationAdapterClassName();
            if (!TextUtils.isEmpty(className)) {
                if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else if (className.contains(StringDecoder.decode("", ""))) {
                    adapterClz = StringDecoder.decode("", "");
                } else {
                    adapterClz = className;
                }
            }
        }
        return adapterClz;
    }

    /**
     * Logs a successful load with mediation, codes and page, a fixed int of -10000 under one key,
     * and the load time from timed as a long.
     */
    public static void logAdLoaded(ResponseInfo loadInfo, String adCode, String placement, String pageName, long timed) {
        try {
            Bundle bundle = new Bundle();
            String mediationPkg = getMediationAdapter(loadInfo);
            bundle.putString(StringDecoder.decode("", ""), mediationPkg);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), placement);
            bundle.putString(StringDecoder.decode("", ""), pageName);
            bundle.putInt(StringDecoder.decode("", ""), -10000);
            bundle.putLong(StringDecoder.decode("", ""), timed);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the impression, then calls logAdAttemptEvent unless event equals one of two decoded
     * strings, then calls logAdEvent, whose AdPrefs check decides whether that last step sends
     * anything. The called methods catch their own exceptions, so this sequence runs to the end.
     */
    public static void logAdImpression(ResponseInfo responseInfo, String event, String adCode, String adType, String adPlacement) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            bundle.putString(StringDecoder.decode("", ""), event);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), adType);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG,  StringDecoder.decode("", "") + bundle);

            if(!StringDecoder.decode("", "").equals(event)
                    && !StringDecoder.decode("", "").equals(event)) {
                AdEventLogger.logAdAttemptEvent(responseInfo, event, adCode, adType, adPlacement);
            }

            AdEventLogger.logAdEvent(responseInfo, event, adCode, adType, adPlacement);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param responseInfo 实体
     * @param event        事件
     * @param adCode       广告代码
     * @param adType       广告类型
     * @param adPlacement  广告位
     */
    public static void logAdDismissed(ResponseInfo responseInfo, String event, String adCode, String adType, String adPlacement) {
        // Sends the same five fields as logAdImpression but triggers no follow-up events.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            bundle.putString(StringDecoder.decode("", ""), event);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), adType);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A click produces only this Firebase event and the LogUtil echo.
     */
    public static void logAdClicked(ResponseInfo responseInfo, String event, String adCode, String adType, String adPlacement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            bundle.putString(StringDecoder.decode("", ""), event);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), adType);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null RewardItem throws at getAmount after the base fields are set, and the catch drops the
     * whole event. The int amount is stored as a double.
     */
    public static void logRewardEvent(ResponseInfo responseInfo, String event, String adCode, String adType, String adPlacement, RewardItem value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            bundle.putString(StringDecoder.decode("", ""), event);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), adType);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);

            bundle.putDouble(StringDecoder.decode("", ""), value.getAmount());
            bundle.putString(StringDecoder.decode("", ""), value.getType());
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 超过100个字符的值拆分为多个参数
    private static void putChunkedString(Bundle bundle, String key, String value) {
        // Null values and values of at most 100 characters are stored as one parameter under the
        // given key.
        if (value == null || value.length() <= 100) {
            bundle.putString(key, value);
            return;
        }
        ArrayList<String> strings = splitString(value);
        // Chunk 0 keeps the original key and chunk i uses the key plus i. For example, 250
        // characters give key (100), key1 (100) and key2 (50).
        for (int i = 0; i < strings.size(); i++) {
            String s = strings.get(i);
            if (i == 0) {
                bundle.putString(key, s);
            } else {
                bundle.putString(key + i, s);
            }
        }
    }

    /**
     * Cuts 100-character pieces from the front. The length test comes first, so len counts only
     * real cuts, and at most 100 pieces are cut. Anything left after that becomes one final piece,
     * which can exceed 100 characters. A remainder of exactly 100 is not cut and becomes the last
     * piece. On an exception, the pieces collected so far are returned.
     */
    private static ArrayList<String> splitString(String value) {
        ArrayList<String> strings = new ArrayList<>();
        try {
            String str = value;
            int len = 0;
            while (str.length() > 100 && len++ < 100) {
                String prefix = str.substring(0, 100);
                str = str.substring(100);
                strings.add(prefix);
            }
            if (!TextUtils.isEmpty(str)) {
                strings.add(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Like logAdShowFailed, but without adType and with the load duration as a long.
     */
    public static void logAdLoadFailed(String name, String id, String adName, int errorCode, long duration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), "");
            bundle.putString(StringDecoder.decode("", ""), name);
            bundle.putString(StringDecoder.decode("", ""), id);
            bundle.putString(StringDecoder.decode("", ""), adName);
            bundle.putInt(StringDecoder.decode("", ""), errorCode);
            bundle.putLong(StringDecoder.decode("", ""), duration);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds revenue to one running total shared by a config list, then fires the configured event
     * for each level above the stored one that this call crosses. The list's index order defines
     * the levels.
     */
    private static void checkThresholdEvents(Context context, double value, ArrayList<AdrConfigBean> configBeans) {
        try {
            if (context == null) return;
            if (configBeans == null || configBeans.isEmpty()) return;

            SharedPreferences prefs = getPrefs(context);

            SharedPreferences.Editor editor = prefs.edit();
            // The first config's event name keys the running total. A decoded prefix plus that
            // name keys the highest level reached, which is -1 when nothing has fired.
            String currentKey = configBeans.get(0).getEventName();
            String currentEvent = StringDecoder.decode("", "") +currentKey;
            int currentIndex = prefs.getInt(currentEvent, -1);

            float preVal = prefs.getFloat(currentKey, 0);
            float totalRevenue = (float) (preVal + value);
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + currentIndex + StringDecoder.decode("", "") + value + StringDecoder.decode("", "") + preVal);
            // The total is saved before the level check, so revenue keeps accumulating even after
            // the last level has fired.
            editor.putFloat(currentKey, totalRevenue);
            editor.apply();

            // Once the last index has fired, no further level checks are made.
            if (currentIndex >= configBeans.size() -1) {
                return;
            }

            // 找到最高触发等级
            int maxHitLevel = -1;
            // 检查是否越过了任何阈值
            for (int i = 0; i < configBeans.size(); i++) {
                // 只检查高于当前等级的阈值
                if (currentIndex < i) {
                    AdrConfigBean levelBean = configBeans.get(i);
                    double threshold = levelBean.getValueThreshold();
                    // 检查是否越过了阈值，并记录最高等级
                    if (preVal < threshold && totalRevenue >= threshold) {
                        maxHitLevel = i;
                        String levelEventKey = levelBean.getEventName();
                        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + levelEventKey + StringDecoder.decode("", "") + totalRevenue);
                        // The event carries the new total, not the threshold.
                        logValueEvent(totalRevenue, levelEventKey, levelBean.isSingleEvent(), levelBean.getTimeLimit());
                    }
                }
            }

            // 只保存最高等级
            if (maxHitLevel > -1) {
                // Saves the level through the same editor that already applied the total; this
                // second apply writes the level change.
                editor.putInt(currentEvent, maxHitLevel).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a running total under KEY_SUM. Once it reaches 0.01, the total is sent through
     * logRevenueEvent and reset to 0; otherwise the new total is stored. For example, a stored
     * 0.004 plus 0.007 gives 0.011, which is sent and leaves 0. Totals are floats, so small
     * rounding errors carry between calls.
     */
    private static void reportAccumulatedRevenue(Context context, double revenue) {

        if (context == null) return;
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            float preVal = prefs.getFloat(KEY_SUM, 0);
            float totalRevenue = (float) (preVal + revenue);
            if (totalRevenue >= 0.01) {
                LogUtil.logInfo(StringDecoder.decode("", "") + totalRevenue);
                logRevenueEvent(totalRevenue);
                editor.putFloat(KEY_SUM, 0);
            } else {
                editor.putFloat(KEY_SUM, totalRevenue);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same 0.01 accumulator, kept under KEY_TOTAL_VALUE and sent through logRevenueEventAlt,
     * so the two totals advance independently.
     */
    private static void reportRevenueThreshold(Context context, double revenue) {

        if (context == null) return;
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            float preVal = prefs.getFloat(KEY_TOTAL_VALUE, 0);
            float totalRevenue = (float) (preVal + revenue);
            if (totalRevenue >= 0.01) {
                logRevenueEventAlt(totalRevenue);
                editor.putFloat(KEY_TOTAL_VALUE, 0);
            } else {
                editor.putFloat(KEY_TOTAL_VALUE, totalRevenue);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds revenue to today's total and fires a named event for each entry in thresholds that the
     * total newly crosses, above the level already reached today. The total and the level reset on
     * the first call of each day.
     */
    public static void reportThresholdRevenue(Context context, double revenue) {
        if (context == null) return;
        try {
            if (thresholds == null || thresholds.length < 5) return;

            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            float preVal = prefs.getFloat(KEY_DAILY_TOTAL, 0);
            int currentLevel = prefs.getInt(KEY_LAST_LEVEL, -1);

            // On a new day, the stored total and level are discarded in memory and the level key
            // is reset. The old daily total is then overwritten by this revenue alone.
            if (isNewDay(context)) {
                preVal = 0;
                currentLevel = -1;
                editor.putInt(KEY_LAST_LEVEL, -1);
            }

            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + currentLevel + StringDecoder.decode("", "") + revenue);
            // 累加前一个收益
            float totalRevenue = (float) (preVal + revenue);
            editor.putFloat(KEY_DAILY_TOTAL, totalRevenue);
            editor.apply();

            // Level 4 is the last of the ladder, so after it fires only the daily total keeps
            // growing until the next day.
            if (currentLevel >= 4) {
                return;
            }

            // 找到最高触发等级
            int maxHitLevel = -1;

            // 检查是否越过了任何阈值
            for (int i = 0; i < thresholds.length; i++) {
                // 只检查高于当前等级的阈值
                if (currentLevel < i) {
                    // Several levels can fire in one call. With thresholds 0.01, 0.05, 0.1, 0.5
                    // and 1.0, a preVal of 0.04, revenue of 0.07 and level 0, the total of 0.11
                    // fires 1 and 2 and saves 2.
                    if (preVal < thresholds[i] && totalRevenue >= thresholds[i]) {
                        maxHitLevel = i;

                        Bundle bundle = new Bundle();
                        // The bundle carries the crossed threshold rather than the total.
                        bundle.putDouble(StringDecoder.decode("", ""), thresholds[i]);
                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        String eventName;
                        switch (i) {
                            case 0:
                                eventName = StringDecoder.decode("", "");
                                break;
                            case 1:
                                eventName = StringDecoder.decode("", "");
                                break;
                            case 2:
                                eventName = StringDecoder.decode("", "");
                                break;
                            case 3:
                                eventName = StringDecoder.decode("", "");
                                break;
                            default:
                                // Index 4 and any index beyond it share this default event name.
                                eventName = StringDecoder.decode("", "");
                        }

                        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + totalRevenue);
                        FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
                    }
                }

            }

            // 只保存最高等级
            if (maxHitLevel > -1) {
                editor.putInt(KEY_LAST_LEVEL, maxHitLevel).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the repeating per-event thresholds in valueConfigs. It then passes revenue to
     * checkThresholdEvents for each timed list that is still inside its window since first launch.
     */
    private static void reportConfigRevenue(Context context, double revenue) {

        if (context == null) return;
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();

            // This inner try keeps a failure in the value configs from skipping the timed checks
            // below.
            try {
                if (valueConfigs != null && !valueConfigs.isEmpty()) {
                    for (int i = 0; i < valueConfigs.size(); i++) {
                        AdrConfigBean config = valueConfigs.get(i);
                        // The counter key is the config's own event name, so two configs with the
                        // same name share one total.
                        float preVal = prefs.getFloat(config.getEventName(), 0);
                        float totalRevenue = (float) (preVal + revenue);
                        // 只需要事件一次的配置不在这里累计
                        if (config.isSingleEvent()) continue;

                        // With a threshold of 0.05, a stored 0.03 and revenue of 0.03, the total
                        // of 0.06 is sent and the counter reset to 0. Any surplus over the
                        // threshold is not carried into the next round.
                        if (totalRevenue >= config.getValueThreshold()) {
                            logValueEvent(totalRevenue, config.getEventName(), config.isSingleEvent(), config.getTimeLimit());
                            LogUtil.logInfo(StringDecoder.decode("", "") + totalRevenue + StringDecoder.decode("", "") + revenue + StringDecoder.decode("", "") + config.getEventName());
                            editor.putFloat(config.getEventName(), 0);
                        } else {
                            editor.putFloat(config.getEventName(), totalRevenue);
                        }
                        // Applied once per config, so earlier configs' counters are saved even if
                        // a later one throws.
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            long firstTime = getFirstLaunchTime(context);
            long current = System.currentTimeMillis();
            if (timedConfigsA != null && !timedConfigsA.isEmpty()) {

                int validTime = timedConfigsA.get(0).getTimeLimit();
                // The first config's limit in hours sets the window, so 24 becomes 86,400,000 ms.
                // The long literal keeps the multiplication from overflowing an int.
                long endTime = validTime * 3600000L;
                // Elapsed time must be positive and below the window. With no first-launch time
                // stored, elapsed is the full epoch time, which only a very large limit would
                // exceed.
                if ((current - firstTime) > 0 && (current - firstTime) < endTime) {
                    LogUtil.logInfo(StringDecoder.decode("", ""));
                    checkThresholdEvents(context, revenue, timedConfigsA);
                }
            }

            if (timedConfigsB != null && !timedConfigsB.isEmpty()) {

                int validTime = timedConfigsB.get(0).getTimeLimit();
                long endTime = validTime * 3600000L;
                if ((current - firstTime) > 0 && (current - firstTime) < endTime) {
                    LogUtil.logInfo(StringDecoder.decode("", ""));
                    // Checked after list A and independently of it, so one revenue value can
                    // advance both lists.
                    checkThresholdEvents(context, revenue, timedConfigsB);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a true boolean flag plus the same fields as logAdImpression. logAdImpression calls it
     * for every event except the two decoded values it excludes.
     */
    public static void logAdAttemptEvent(ResponseInfo responseInfo, String adEvent, String adCode, String adType, String adPlacement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), true);
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapter(responseInfo));
            bundle.putString(StringDecoder.decode("", ""), adEvent);
            bundle.putString(StringDecoder.decode("", ""), adCode);
            bundle.putString(StringDecoder.decode("", ""), adType);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(adPlacement) ? "" : adPlacement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logEvent(TAG, StringDecoder.decode("", "") + bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
