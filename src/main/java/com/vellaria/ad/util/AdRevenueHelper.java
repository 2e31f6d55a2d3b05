/*
 * Accumulates ad revenue in preferences and sends revenue events through AdEventLogger, using
 * per-country rate maps parsed from remote config JSON. recordAdRevenue adds qualifying amounts
 * and then calls reportAdRevenue. reportAdRevenue compares the running total with the country rate
 * from defaultRates and logs one event, guarded by the AdPrefs flag. reportPendingRevenue derives
 * a value from days since first launch times the cachedRates country rate. Both rate lookups
 * return -1 until refreshRates or the matching load method has parsed a map, so rates must be
 * loaded before reporting can happen.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vellaria.ad.manager.AdEventLogger;
import com.vellaria.ad.manager.AdPrefs;
import com.vellaria.ad.manager.RemoteConfigManager;

import java.lang.reflect.Type;
import java.util.Map;

/**
 *  检查总收益，如果达到上报值，则上报
 */
public class AdRevenueHelper {
    private static boolean flag = false;

    private static boolean ready = false;

    private static final String prefix = StringDecoder.decode("", "");

    public static final String emptyValue = StringDecoder.decode("", "");

    /**
     * Gates only reportPendingRevenue; reportAdRevenue and recordAdRevenue do not check it.
     * Changed through setEnabled.
     */
    private static boolean enabled = true;

    /**
     * 上报逻辑：距首次启动的天数小于保留天数且累计收益达到阈值时，上报 累计收益*interval
     * */
    public static void reportAdRevenue() {
        // 防止重复上报
        if (AdPrefs.isFlagSet()) {
            return;
        }
        // A missing country code is replaced by emptyValue so the toUpperCase calls below do not
        // hit null; the lookup then ends at the fallback entry or the built-in default.
        String countryCode = DeviceInfoUtil.detectCountryCode(com.vellaria.ad.manager.AdConfig.appContext);
        if (TextUtils.isEmpty(countryCode)){
            countryCode = emptyValue;
        }
        // 未配置阈值时跳过广告收益上报
        double rate = AdConfig.getRate(countryCode.toUpperCase());
        // Also stops when defaultRates has not been loaded yet, because getRate then returns -1.
        if (rate <= 0){
            return;
        }
        int retentionDays = AdConfig.getRetentionDays();
        int interval = AdConfig.getInterval();
        // 保留天数检查
        long firstLaunchTime = AdEventLogger.getFirstLaunchTime(com.vellaria.ad.manager.AdConfig.appContext);
        int daysSinceInstall = DateUtil.daysBetween(firstLaunchTime, System.currentTimeMillis());
        float totalRevenue = AdPrefs.getTotalRevenue();
        // Both conditions must hold: with retentionDays 7, a total of 0.5 and a rate of 0.3, a
        // user on day 2 is reported, while a user on day 7 or later never is.
        if (daysSinceInstall < retentionDays && totalRevenue >= rate) {
            // 上报收益
            Bundle bundle = new Bundle();
            // The sent value scales the stored total by interval, so 0.5 × 1000 gives 500.0; the
            // float total is widened to double.
            bundle.putDouble(StringDecoder.decode("", ""), totalRevenue * interval);
            bundle.putString(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
            bundle.putInt(StringDecoder.decode("", ""),interval);
            bundle.putString(StringDecoder.decode("", ""),countryCode.toUpperCase());
            bundle.putDouble(StringDecoder.decode("", ""),rate);

            // The flag is set only after logging returns, so if logging throws, the next call
            // tries again.
            AdEventLogger.logEventWithBundle(StringDecoder.decode("", ""), bundle);
            // 标记已上报，防止重复
            AdPrefs.markFlagSet();
        }
    }

    public static boolean getEnabled() {
        return enabled;
    }

    // 按距首次启动的天数上报历史收益
    public static void reportPendingRevenue(Context context, long... firstTime) {
        if (!enabled) return;
        long startTime;

        // Only the first vararg is used and extra values are ignored; a call with no extra
        // argument reads the stored first launch time.
        if (firstTime.length > 0)
            startTime = firstTime[0];
        else startTime = AdEventLogger.getFirstLaunchTime(context);

        // A non-positive start time means no launch time is known, so nothing is sent.
        if (startTime <= 0) return;

        int daysElapsed = DateUtil.daysBetween(startTime, System.currentTimeMillis());
        // A call on the same day (0 days elapsed) sends nothing.
        if (daysElapsed > 0) {
            // Reloads both maps from remote config without writing them to prefs, so the lookup
            // below sees current values.
            AdRevenueHelper.AdConfig.refreshRates(false);
            String country = DeviceInfoUtil.detectCountryCode(context);
            double rate = AdConfig.getRateForCountry(TextUtils.isEmpty(country)?emptyValue:country);
            if (rate <= 0) return;

            Bundle bundle = new Bundle();
            // For example, 3 days at a rate of 0.05 gives 0.15. No flag is stored here, so each
            // call after day 0 sends again.
            double revenue = daysElapsed * rate;
            bundle.putDouble(StringDecoder.decode("", ""), revenue);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putInt(StringDecoder.decode("", ""), daysElapsed);
            AdEventLogger.logEventWithBundle(StringDecoder.decode("", ""), bundle);
        }
    }

    public static void recordAdRevenue(double revenueAmount, String placementId) {
        // Requires a positive amount and a placement id that, upper-cased, equals one decoded
        // constant; NaN also passes the first test because NaN <= 0 is false.
        if(!(revenueAmount <= 0) && !TextUtils.isEmpty(placementId) && ObjectsCompat.equals(placementId.toUpperCase(), StringDecoder.decode("", ""))){
            // The amount is narrowed to float before it is added to the running total, and the
            // threshold check runs at once.
            AdPrefs.addRevenue((float)revenueAmount);
            reportAdRevenue();
        }
    }

    public static void setEnabled(boolean keysAvailable) {
        enabled = keysAvailable;
    }

    /**
     * Reads numeric settings from RemoteConfigManager with hard-coded defaults, casting each from
     * long to int, and holds the two country-rate maps filled by the load methods.
     */
    public static class AdConfig {

        /**
         * Parsed from the revenueMapKey JSON and read by getRate; stays null until
         * loadDefaultRates succeeds.
         */
        private static Map<String, Double> defaultRates = null;
        /**
         * Parsed from the mapJsonKey JSON and read by getRateForCountry.
         */
        private static Map<String, Double> cachedRates = null;
        public static int getMaxCount(){
            return (int)RemoteConfigManager.getInstance().getLong(maxCountKey, 1);
        }
        /*** 获取指定国家的配置值，未匹配时取默认项 */
        public static double getRateForCountry(String country) {
            // -1 signals that there is no map or no country; callers treat any value <= 0 as a
            // reason not to report.
            if (cachedRates == null || TextUtils.isEmpty(country)) return -1;
            final String code = country.toUpperCase();
            double fallbackRate = 0.08;
            // Keys are upper-cased before comparing, so "us" and "US" both match "US". An exact
            // match returns at once. An entry whose key equals the decoded fallback key replaces
            // 0.08, and the last such entry wins.
            for (Map.Entry<String, Double> entry : cachedRates.entrySet()) {
                String key = entry.getKey().toUpperCase();
                if (ObjectsCompat.equals(key, code)) return entry.getValue();
                if (ObjectsCompat.equals(key, StringDecoder.decode("", ""))) fallbackRate = entry.getValue();
            }
            return fallbackRate;
        }
        public static int getBatchSize() {
            return (int)RemoteConfigManager.getInstance().getLong(batchKey, 2);
        }

        public static int getDelay() {
            return (int)RemoteConfigManager.getInstance().getLong(delayKey, 1000);
        }

        public static int getRetentionDays() {
            return (int)RemoteConfigManager.getInstance().getLong(retentionDaysKey, 7);
        }

        public static int getInterval() {
            return (int)RemoteConfigManager.getInstance().getLong(intervalKey, 1000);
        }
        public static double getRate(String country) {
            if (defaultRates == null || TextUtils.isEmpty(country)) return -1;
            final String code = country.toUpperCase();
            // The built-in default is 0.2 (0.8 / 4), used when neither the country nor the
            // fallback key appears in the map.
            double fallbackRate = 0.8 / 4;
            for (Map.Entry<String, Double> entry : defaultRates.entrySet()) {
                String key = entry.getKey().toUpperCase();
                if (ObjectsCompat.equals(key, code)) return entry.getValue();
                if (ObjectsCompat.equals(key, StringDecoder.decode("", ""))) fallbackRate = entry.getValue();
            }
            return fallbackRate;
        }

        public static int getTimeout() {
            return (int)RemoteConfigManager.getInstance().getLong(timeoutKey, 1000);
        }

        public static int getCooldown() {
            return (int)RemoteConfigManager.getInstance().getLong(cooldownKey, 1000);
        }

        public static int getLimit() {
            return (int)RemoteConfigManager.getInstance().getLong(limitKey, 100);
        }

        /**
         * With insertToCache true, the remote string is saved to prefs before the empty check.
         * Malformed JSON is caught and leaves the previously parsed map in place.
         */
        public static void loadCachedRates(boolean insertToCache) {
            try {
                String rateJson = RemoteConfigManager.getInstance().getString(mapJsonKey, "");
                if (insertToCache){
                    AdPrefs.setUserTag(rateJson);
                }
                Type type = new TypeToken<Map<String, Double>>() {}.getType();
                // 远程配置为空时使用本地缓存
                if (TextUtils.isEmpty(rateJson)) {
                    rateJson = AdPrefs.getUserTag();
                }
                if (TextUtils.isEmpty(rateJson))return;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + rateJson);
                cachedRates = new Gson().fromJson(rateJson, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        /**
         * The default map loads first, then the cached one; each has its own try block, so a parse
         * failure in one still lets the other update.
         */
        public static void refreshRates(boolean insertToCache) {
            loadDefaultRates(insertToCache);
            loadCachedRates(insertToCache);
        }

        /**
         * Follows the same steps as loadCachedRates, but uses revenueMapKey, the last-placement
         * pref slot and defaultRates.
         */
        public static void loadDefaultRates(boolean insertToCache) {
            try {
                String rateJson = RemoteConfigManager.getInstance().getString(revenueMapKey, "");
                if (insertToCache){
                    AdPrefs.setLastPlacement(rateJson);
                }
                Type type = new TypeToken<Map<String, Double>>() {}.getType();
                // 远程配置为空时使用本地缓存
                if (TextUtils.isEmpty(rateJson)) {
                    rateJson = AdPrefs.getLastPlacement();
                }
                if (TextUtils.isEmpty(rateJson))return;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + rateJson);
                defaultRates = new Gson().fromJson(rateJson, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        /**
         * Remote config keys read by the getters and load methods above.
         */
        public static final String retentionDaysKey = StringDecoder.decode("", "");
        public static final String revenueMapKey = StringDecoder.decode("", "");
        public static final String intervalKey = StringDecoder.decode("", "");
        public static final String maxCountKey = StringDecoder.decode("", "");
        public static final String delayKey = StringDecoder.decode("", "");
        public static final String timeoutKey = StringDecoder.decode("", "");
        public static final String cooldownKey = StringDecoder.decode("", "");
        public static final String limitKey = StringDecoder.decode("", "");
        public static final String batchKey = StringDecoder.decode("", "");
        public static final String mapJsonKey = StringDecoder.decode("", "");
    }
    public static class RevenueKeys {
        public static final String keyFirst = StringDecoder.decode("", "");
        public static final String keySecond = StringDecoder.decode("", "");
        public static final String keyThird = StringDecoder.decode("", "");
    }
    public static class ConfigKeys {
        public static final String keyFirst = StringDecoder.decode("", "");
        public static final String keySecond = StringDecoder.decode("", "");
        public static final String keyThird = StringDecoder.decode("", "");
        public static final String keyFourth = StringDecoder.decode("", "");
        public static final String keyFifth = StringDecoder.decode("", "");
        public static final String keySixth = StringDecoder.decode("", "");
        public static final String keySeventh = StringDecoder.decode("", "");
    }
    public static class ParamKeys {
        public static final String keyFirst = StringDecoder.decode("", "");
        public static final String keySecond = StringDecoder.decode("", "");
        public static final String keyThird = StringDecoder.decode("", "");
        public static final String keyFourth = StringDecoder.decode("", "");
        public static final String keyFifth = StringDecoder.decode("", "");
    }
    public static class LogKeys {
        public static final String keyFirst = StringDecoder.decode("", "");
        public static final String keySecond = StringDecoder.decode("", "");
    }
}
