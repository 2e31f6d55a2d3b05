/*
 * Wraps FirebaseRemoteConfig as a lazily created singleton with a one-hour minimum fetch interval,
 * and after a successful fetchAndActivate pushes the remote values into other ad components.
 * fetch() records the start time; onFetchComplete() then sets delays and a cache timeout,
 * refreshes revenue rates, applies user groups, the cached id, sorted value configs and
 * thresholds. These steps sit in separate try blocks, so a failure in one block does not skip the
 * later ones. getBoolean, getLong and getString return the caller's default when Firebase reports
 * the static source, meaning neither a remote nor an in-app default value exists.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.model.PamUserGroup;
import com.vellaria.ad.util.AdRevenueHelper;
import com.vellaria.ad.util.KeyExpiryCache;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * 远程配置管理器
 */
public class RemoteConfigManager {

    /**
     * Key and tag strings are decoded once, when the class loads.
     */
    private static final String logTag = StringDecoder.decode("", "");

    private static final String thresholdsKey = StringDecoder.decode("", "");
    private static final String adConfigKey = StringDecoder.decode("", "");
    private static final String cacheTimeoutKey = StringDecoder.decode("", "");
    private static final String retryDelayKey = StringDecoder.decode("", "");
    private static final String reloadDelayKey = StringDecoder.decode("", "");
    private static final String intervalKey = StringDecoder.decode("", "");
    private static final String scheduleDelayKey = StringDecoder.decode("", "");
    private static final String userGroupKey = StringDecoder.decode("", "");
    private static final String cachedIdKey = StringDecoder.decode("", "");

    private static RemoteConfigManager instance;
    /**
     * Start of the latest fetch in epoch milliseconds, used to subtract fetch time from the remote
     * schedule delay.
     */
    private long lastFetchTime = 0;
    private final FirebaseRemoteConfig remoteConfig;

    /**
     * 单例模式
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数
     */
    public RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * 载入远程配置
     */
    public void fetch() {
        lastFetchTime = System.currentTimeMillis();
        // The listener runs on both success and failure; onFetchComplete() checks which.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(task));
    }

    /**
     * 获取boolean，未取到远程值时返回默认值
     */
    public boolean getBoolean(String key, boolean defVal) {
        FirebaseRemoteConfigValue valueObj = remoteConfig.getValue(key);
        int source = valueObj.getSource();
        // Static source means the key has no remote or in-app default value, so the caller's
        // default applies.
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defVal;
        } else
            return valueObj.asBoolean();
    }

    /**
     * 获取long，未取到远程值时返回默认值
     */
    public long getLong(String key, long defVal) {
        FirebaseRemoteConfigValue valueObj = remoteConfig.getValue(key);
        int source = valueObj.getSource();
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defVal;
        } else
            return valueObj.asLong();
    }

    /**
     * 获取字符串，未取到远程值时返回默认值
     */
    public String getString(String key, String defVal) {
        FirebaseRemoteConfigValue valueObj = remoteConfig.getValue(key);
        int source = valueObj.getSource();
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defVal;
        } else
            return valueObj.asString();
    }

    /**
     * 响应完成
     */
    private void onFetchComplete(Task<Boolean> task) {
        LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
        if (task.isSuccessful()) {
            try {
                // Elapsed fetch time is taken off the configured delay: a delay of 5000 with a
                // 1200 ms fetch schedules 3800; values under 1000, including a missing key read as
                // 0, skip scheduling.
                long delay = System.currentTimeMillis() - lastFetchTime;
                long scheduleDelay = remoteConfig.getLong(scheduleDelayKey);
                if (scheduleDelay >= 1000) {
                    AdConfig.scheduleAdsReady(scheduleDelay - delay);
                }
                long retryDelay = remoteConfig.getLong(retryDelayKey);
                // Values of 200 or less, including a missing key read as 0, keep the current
                // delay.
                if (retryDelay > 200) {
                    AdSessionManager.getInstance().setRetryDelay(retryDelay);
                }
                long reloadDelay = remoteConfig.getLong(reloadDelayKey);
                if (reloadDelay > 200) {
                    InterstitialAdManager.getInstance().setReloadDelay(reloadDelay);
                }
                long timeout = remoteConfig.getLong(cacheTimeoutKey);
                // The timeout is in seconds, and a fresh cache replaces the old one on every
                // successful fetch.
                if (timeout > 0)
                    AdConfig.tertiaryCache = new KeyExpiryCache<>(timeout, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Rates are refreshed only while AdRevenueHelper reports itself enabled.
            if (AdRevenueHelper.getEnabled())
                AdRevenueHelper.AdConfig.refreshRates(true);

            applyUserGroups();
            applyPlacementConfig();
            applyAdConfigs();

            try {
                String result = remoteConfig.getString(thresholdsKey);
                // Needs the separator and at least five fields; only the first five are parsed,
                // and a parse failure partway leaves the earlier entries updated.
                if (!TextUtils.isEmpty(result) && result.contains(StringDecoder.decode("", ""))) {
                    String[] vals = result.split(StringDecoder.decode("", ""));
                    if (vals.length >= 5) {
                        for (int i = 0; i < 5; i++)
                            AdEventLogger.thresholds[i] = Float.parseFloat(vals[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按阈值比较
     */
    private static int compareByThreshold(AdrConfigBean lhs, AdrConfigBean rhs) {
        // Ascending by value threshold: 0.5 against 0.2 returns 1, so 0.2 sorts first; equal
        // thresholds return 0.
        double diff = lhs.getValueThreshold() - rhs.getValueThreshold();
        if (diff == 0.0D) {
            return 0;
        } else
            return diff > 0.0D ? 1 : -1;
    }

    /**
     * 按阈值排序配置并写入目标列表
     */
    private void sortConfigs(ArrayList<AdrConfigBean> source, @NonNull ArrayList<AdrConfigBean> dest) {
        // A null or empty source leaves dest untouched.
        if (source == null || source.isEmpty())
            return;
        // Sorts the source list in place before copying it into dest.
        Collections.sort(source, (a, b) -> compareByThreshold(a, b));
        dest.clear();
        dest.addAll(source);
    }

    /**
     * 应用广告配置
     */
    private void applyAdConfigs() {
        try {
            String adConfigJson = remoteConfig.getString(adConfigKey);
            if (TextUtils.isEmpty(adConfigJson)) return;

            AdrConfigGroup adrConfigGroup = new Gson().fromJson(adConfigJson, AdrConfigGroup.class);
            if (null == adrConfigGroup) {
                LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
                return;
            }

            ArrayList<AdrConfigBean> ac30_Configs = adrConfigGroup.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> at25_24h_Configs = adrConfigGroup.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> at25_48h_Configs = adrConfigGroup.getAc25_48hAdrConfigs();

            // Fresh lists each time, so a group missing from the new JSON ends up empty rather
            // than keeping older entries.
            AdEventLogger.valueConfigs = new ArrayList<>();
            AdEventLogger.timedConfigsA = new ArrayList<>();
            AdEventLogger.timedConfigsB = new ArrayList<>();

            sortConfigs(ac30_Configs, AdEventLogger.valueConfigs);
            sortConfigs(at25_24h_Configs, AdEventLogger.timedConfigsA);
            sortConfigs(at25_48h_Configs, AdEventLogger.timedConfigsB);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 读取并应用缓存id配置
     */
    private void applyPlacementConfig() {
        try {
            // A static source yields "", which is still stored and passed to PamGroupResolver.
            String cacheId = getString(cachedIdKey, "");
            LogUtil.logEvent(logTag, StringDecoder.decode("", "")+ cacheId);
            AdPrefs.setCachedId(cacheId);
            PamGroupResolver.loadAllowedCountries(cacheId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用用户分组配置
     */
    private void applyUserGroups() {
        try {
            String userGroupJson = remoteConfig.getString(userGroupKey);
            // An empty value leaves the previously applied groups in place.
            if (TextUtils.isEmpty(userGroupJson)) {
                return;
            }

            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + userGroupJson);
            PamUserGroup adrConfigGroup = new Gson().fromJson(userGroupJson, PamUserGroup.class);
            if (null == adrConfigGroup) {
                LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
                return;
            }

            // The four group lists from the JSON feed the resolver's primary, secondary, tertiary
            // and default slots in that order.
            PamGroupResolver.setPrimaryGroups(adrConfigGroup.getIntersGroup());
            PamGroupResolver.setSecondaryGroups(adrConfigGroup.getIntersMediumGroup());
            PamGroupResolver.setTertiaryGroups(adrConfigGroup.getIntersHighGroup());
            PamGroupResolver.setDefaultGroups(adrConfigGroup.getBannerGroup());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
