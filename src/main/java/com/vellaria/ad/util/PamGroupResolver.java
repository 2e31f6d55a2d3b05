/*
 * Finds a group name for a numeric value in group tables keyed by region, using a detected country
 * cached in a static field, and wraps that name or a source label in nested Bundles. The four
 * group maps and the allowed-country list are static and set by callers. Until a map is set its
 * type yields no group, and until a non-empty allowed list is loaded every country is allowed.
 * resolveCountry and getCountry share one cache, so whichever runs first fixes the country for the
 * process.
 */
package com.vellaria.ad.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdPrefs;
import com.vellaria.ad.model.PamUserGroupBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PamGroupResolver {

    private static Map<String, List<PamUserGroupBean>> primaryGroups;
    private static Map<String, List<PamUserGroupBean>> secondaryGroups;
    private static Map<String, List<PamUserGroupBean>> tertiaryGroups;
    private static Map<String, List<PamUserGroupBean>> defaultGroups;

    private static final String CONFIG_KEY = StringDecoder.decode("", "");
    private static String cachedCountry;
    private static ArrayList<String> allowedCountries = null;


    /**
     * Uses device detection first and falls back to initialCountry only when detection is empty;
     * initialCountry must then be non-null because the result is upper-cased.
     */
    public static String resolveCountry(String initialCountry) {
        if (!TextUtils.isEmpty(cachedCountry))
            return cachedCountry;
        cachedCountry = DeviceInfoUtil.detectCountryCode(AdConfig.appContext);
        if (TextUtils.isEmpty(cachedCountry)) {
            cachedCountry = initialCountry;
        }
        // Stored upper-case so the comparisons against upper-cased keys and list entries can
        // match.
        cachedCountry = cachedCountry.toUpperCase();
        return cachedCountry;
    }


    public static String getCountry() {
        if (!TextUtils.isEmpty(cachedCountry))
            return cachedCountry;
        // Unlike resolveCountry, this uses getCountryCode, which supplies its own default when
        // detection is empty.
        cachedCountry = DeviceInfoUtil.getCountryCode(AdConfig.appContext);
        cachedCountry = cachedCountry.toUpperCase();
        return cachedCountry;
    }

    /**
     * Returns null both for an unknown type and for a known type whose map has not been set yet.
     */
    private static Map<String, List<PamUserGroupBean>> getGroupMap(@GroupType int groupType) {
        if (groupType == GroupType.TYPE_PRIMARY && primaryGroups != null) {
            return primaryGroups;
        }
        if (groupType == GroupType.TYPE_SECONDARY && secondaryGroups != null) {
            return secondaryGroups;
        }
        if (groupType == GroupType.TYPE_TERTIARY && tertiaryGroups != null) {
            return tertiaryGroups;
        }
        if (groupType == GroupType.TYPE_FALLBACK && defaultGroups != null) {
            return defaultGroups;
        }
        return null;
    }

    /**
     * Ranges are half-open, start inclusive and end exclusive. Entries with fewer than two bounds
     * are skipped and the first match wins, so for ranges [0,1) and [1,5) a value of 1.0 falls in
     * the second. Returns null when no range contains the value.
     */
    private static String findGroupName(List<PamUserGroupBean> groups, double value) {
        for (int index = 0; index < groups.size(); index++) {
            PamUserGroupBean groupBean = groups.get(index);
            float[] range = groupBean.getRange();
            if (range.length <= 1) {
                continue;
            }
            double startValue = (double) range[0];
            double endValue = (double) range[1];
            if (value >= startValue && value < endValue) {
                return groupBean.getGroupName();
            }
        }
        return null;
    }

    /**
     * For a country equal to a fixed code, only the entry under one fixed key is searched; for any
     * other country, the first entry not under another fixed key is searched. Only one entry is
     * ever examined, and its result is returned even when null, so the map's iteration order
     * decides which entry that is.
     */
    public static String getGroupNameForType(double value, @GroupType int groupType) {
        Map<String, List<PamUserGroupBean>> groups = getGroupMap(groupType);
        if (groups == null) {
            return null;
        }
        String country = getCountry();
        boolean isSpecialCountry = ObjectsCompat.equals(country, StringDecoder.decode("", ""));
        for (Map.Entry<String, List<PamUserGroupBean>> entry : groups.entrySet()) {
            String groupKey = entry.getKey();
            if (isSpecialCountry) {
                if (!ObjectsCompat.equals(groupKey, StringDecoder.decode("", ""))) {
                    continue;
                }
                return findGroupName(entry.getValue(), value);
            }
            if (ObjectsCompat.equals(groupKey, StringDecoder.decode("", ""))) {
                continue;
            }
            return findGroupName(entry.getValue(), value);
        }
        return null;
    }

    /**
     * Returns null when no group matches or anything throws; otherwise an outer Bundle holds,
     * under a fixed key, an inner Bundle with the group name.
     */
    public static Bundle buildGroupBundle(double value, @GroupType int groupType) {
        try {
            String groupName = getGroupNameForType(value, groupType);
            if (!TextUtils.isEmpty(groupName)) {
                Bundle outerBundle = new Bundle();
                Bundle innerBundle = new Bundle();
                innerBundle.putString(StringDecoder.decode("", ""), groupName);
                outerBundle.putBundle(StringDecoder.decode("", ""), innerBundle);
                return outerBundle;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only SOURCE_FIRST and SOURCE_SECOND have labels; SOURCE_UNKNOWN or any other value yields
     * null.
     */
    public static Bundle buildSourceBundle(@SourceType int sourceType) {
        try {
            String key = StringDecoder.decode("", "");
            String groupName;

            if (sourceType == SourceType.SOURCE_FIRST) {
                groupName = StringDecoder.decode("", "");
            } else if (sourceType == SourceType.SOURCE_SECOND) {
                groupName = StringDecoder.decode("", "");
            } else {
                groupName = null;
            }

            if (!TextUtils.isEmpty(groupName)) {
                Bundle outerBundle = new Bundle();
                Bundle innerBundle = new Bundle();
                innerBundle.putString(key, groupName);
                outerBundle.putBundle(StringDecoder.decode("", ""), innerBundle);
                return outerBundle;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Loads the list lazily from AdPrefs.getCachedId. If the config is empty the list stays null,
     * every country is allowed and the load is retried on the next call. Otherwise the country
     * must equal an upper-cased entry, e.g. "us" in the list matches country "US".
     */
    public static boolean isCountryAllowed() {

        if (allowedCountries == null) {
            String config = AdPrefs.getCachedId();
            loadAllowedCountries(config);
        }

        if (allowedCountries != null) {
            String country = getCountry();

            for (int i = 0; i < allowedCountries.size(); i++) {
                String allowCountry = allowedCountries.get(i);
                if (ObjectsCompat.equals(country, allowCountry.toUpperCase()))
                    return true;
            }
            return false;

        }
        return true;
    }

    public static void setDefaultGroups(Map<String, List<PamUserGroupBean>> groups) {
        defaultGroups = groups;
    }

    /**
     * String.split treats the splitter as a regular expression; an empty config or a failure
     * leaves any existing list unchanged.
     */
    public static void loadAllowedCountries(String config) {

        try {
            if (!TextUtils.isEmpty(config)) {
                String splitter = StringDecoder.decode("", "");
                String[] countryList = config.split(splitter);
                allowedCountries = new ArrayList<>(Arrays.asList(countryList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPrimaryGroups(Map<String, List<PamUserGroupBean>> groups) {
        primaryGroups = groups;
    }

    public static void setTertiaryGroups(Map<String, List<PamUserGroupBean>> groups) {
        tertiaryGroups = groups;
    }

    public static void setSecondaryGroups(Map<String, List<PamUserGroupBean>> groups) {
        secondaryGroups = groups;
    }

    /**
     * 分组类型，对应不同的分组配置。
     */
    public @interface GroupType {
        /**
         * These values select which static map getGroupMap returns; any other int yields null.
         */
        int TYPE_FALLBACK = 0;
        int TYPE_PRIMARY = 1;
        int TYPE_SECONDARY = 2;
        int TYPE_TERTIARY = 3;
    }

    public static class BundleKeys {
        public static final String KEY_COUNTRY = StringDecoder.decode("", "");
        public static final String KEY_GROUP = StringDecoder.decode("", "");
        public static final String KEY_TYPE = StringDecoder.decode("", "");
        public static final String KEY_RANGE = StringDecoder.decode("", "");
        public static final String KEY_NAME = StringDecoder.decode("", "");
        public static final String KEY_VALUE = StringDecoder.decode("", "");
        public static final String KEY_STATUS = StringDecoder.decode("", "");
        public static final String KEY_EXTRA = StringDecoder.decode("", "");
    }

    public @interface SourceType {
        int SOURCE_UNKNOWN = -1;
        int SOURCE_FIRST = 0;
        int SOURCE_SECOND = SOURCE_FIRST + 1;
    }
}
