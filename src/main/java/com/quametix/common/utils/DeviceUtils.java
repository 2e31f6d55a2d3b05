/*
 * Collects device facts for request headers and tokens: build and OS fields, screen size, a
 * two-letter country code and a device id. getDeviceId chains several sources, namely the stored
 * id, the advertising id, a secure setting on API 29 and above, then a hashed fallback, and stores
 * what it settles on through PreferenceStore so later calls return that value. Network work runs
 * either synchronously off the main thread or on an RxJava scheduler, and its results are written
 * into PreferenceStore rather than handed back to the caller.
 */
package com.quametix.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;
import com.vellaria.ad.util.PreferenceStore;

/**
 * 设备基础信息
 *
 */

public class DeviceUtils {

    private DeviceUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * Renders each byte as two uppercase hex digits: masking with 0xFF turns negative bytes into 0
     * to 255, and single-digit results get a decoded padding string first; for example 0x0A gives
     * "a", is padded, and is uppercased at the end.
     */
    private static String bytesToHex(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArray.length; i++) {
            String sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() == 1)
                sb.append(StringDecoder.decode("", ""));
            sb.append(sTemp);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Returns an empty string instead of throwing when the setting cannot be read, so
     * getFallbackId skips it through its length check.
     */
    private static String getSecureSetting(Context c) {
        try {
            return Settings.Secure.getString(c.getContentResolver(), StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取API level
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取操作系统版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("PrivateApi")
    private static String getSystemCountry() {
        try {
            // Reads a value by reflection on a decoded class and method name; any failure,
            // including a value shorter than three characters or not numeric, is printed and leads
            // to null.
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            Method method = clazz.getMethod(StringDecoder.decode("", ""), String.class);
            String value = (String) method.invoke(clazz, StringDecoder.decode("", ""));
            // Only the first three characters are used as the code; for example "3101234" gives
            // 310, which shares one result with 311, 312 and 316, while codes not listed fall
            // through to null.
            int code = Integer.parseInt(value.substring(0, 3));
            switch (code) {
                case 204:
                    return StringDecoder.decode("", "");
                case 232:
                    return StringDecoder.decode("", "");
                case 247:
                    return StringDecoder.decode("", "");
                case 255:
                    return StringDecoder.decode("", "");
                case 262:
                    return StringDecoder.decode("", "");
                case 283:
                    return StringDecoder.decode("", "");
                case 310:
                case 311:
                case 312:
                case 316:
                    return StringDecoder.decode("", "");
                case 330:
                    return StringDecoder.decode("", "");
                case 414:
                    return StringDecoder.decode("", "");
                case 434:
                    return StringDecoder.decode("", "");
                case 450:
                    return StringDecoder.decode("", "");
                case 455:
                    return StringDecoder.decode("", "");
                case 460:
                    return StringDecoder.decode("", "");
                case 619:
                    return StringDecoder.decode("", "");
                case 634:
                    return StringDecoder.decode("", "");
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取国家码
     */
    public static String getCountryCode(Context context) {
        // Returns "" rather than null for a null context or when no usable code is found, so the
        // interceptor's empty check can fall back to the locale.
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        if (tm != null) {
            String simCountryIso = tm.getSimCountryIso();
            // A SIM code is accepted only with exactly two characters; otherwise CDMA phones use
            // getSystemCountry and others the network country, under the same two-character check.
            if (simCountryIso != null && simCountryIso.length() == 2) {
                return simCountryIso;
            } else {
                String country;
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    country = getSystemCountry();
                } else {
                    country = tm.getNetworkCountryIso();
                }
                if (country != null && country.length() == 2) {
                    return country;
                }
            }
        }
        return "";
    }

    /**
     * 获取设备ID：依次尝试已保存的值、广告ID、getSecureSettingCompat 和 getFallbackId，
     * 取到后转为小写并保存
     */

    public static String getDeviceId(Context context) {
        // A stored id short-circuits everything, so the sources below are consulted only until one
        // call stores a non-empty value.
        String deviceId = PreferenceStore.getCachedDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // On the main thread this returns "" on first use while the fetch runs in the background,
        // so the id then comes from the next sources; once saved, that value keeps being returned
        // even after an advertising id is stored later.
        deviceId = getAdvertisingId(context);

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getSecureSettingCompat(context);

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getFallbackId(context);
            }
        }

        // Lowercasing happens before saving, so the stored value and all later returns are
        // lowercase; an empty or null result is returned unsaved.
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.toLowerCase();
            PreferenceStore.saveDeviceId(context, deviceId);
        }

        return deviceId;
    }

    /**
     * Prefers a global device-name setting, falls back to Build.DEVICE, then passes the name
     * through two StringUtils steps; any exception, such as from a null context, yields "".
     */
    public static String getDeviceName(Context context) {
        try {
            String deviceName = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = Build.DEVICE;
            }
            if (!TextUtils.isEmpty(deviceName)) {
                deviceName = StringUtils.replacePattern(deviceName);
                if (!TextUtils.isEmpty(deviceName)) {
                    deviceName = StringUtils.removeMatches(deviceName);
                }
            }
            return deviceName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getHardwareUuid() {
        try {
            // Builds a digit string from a decoded prefix and the last decimal digit of eight
            // Build field lengths, so a BOARD of length 13 contributes "3"; that string's hash and
            // SERIAL's hash become the UUID's two halves, each int sign-extended to a long.
            String hardwareUuid = StringDecoder.decode("", "") +
                            Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;

            return new UUID(hardwareUuid.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getFallbackId(Context context) {
        // The fallback is computed once and then read back from PreferenceStore, so it stays the
        // same even if its inputs later change.
        String fallbackId = PreferenceStore.getCachedFallbackId(context);
        if (!TextUtils.isEmpty(fallbackId)) {
            return fallbackId;
        }

        StringBuilder sb = new StringBuilder();

        String imei = getImei(context);
        String secureSetting = getSecureSetting(context);
        String serial = getSerial();
        // getImei always returns "", so only the secure setting, serial and hardware UUID can
        // contribute, each of the first two followed by a decoded separator.
        String hardwareUuid = getHardwareUuid().replace(StringDecoder.decode("", ""), "");

        if (imei != null && imei.length() > 0) {
            sb.append(imei);
            sb.append(StringDecoder.decode("", ""));
        }
        if (secureSetting != null && secureSetting.length() > 0) {
            sb.append(secureSetting);
            sb.append(StringDecoder.decode("", ""));
        }
        if (serial != null && serial.length() > 0) {
            sb.append(serial);
            sb.append(StringDecoder.decode("", ""));
        }
        if (hardwareUuid != null && hardwareUuid.length() > 0) {
            sb.append(hardwareUuid);
        }

        fallbackId = sb.toString();

        if (sb.length() > 0) {
            try {
                // If hashing fails, hash returns an empty array, bytesToHex returns "", and the
                // joined string itself is kept as the id.
                String hex = bytesToHex(hash(sb.toString()));
                if (hex != null && hex.length() > 0) {
                    fallbackId = hex;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A random UUID is used only when every part was empty; it is still saved, so that random
        // value persists across calls.
        if (TextUtils.isEmpty(fallbackId)) {
            fallbackId = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), "");
        }

        PreferenceStore.saveFallbackId(context, fallbackId);

        return fallbackId;
    }

    /**
     * Returns the saved advertising id; else, off the main thread, fetches it and returns it;
     * on the main thread, where the fetch may not run, fetches it on a background thread and returns "" meanwhile
     */
    public static String getAdvertisingId(Context context) {
        String advertisingId = PreferenceStore.getCachedAdvertisingId(context);
        if (!TextUtils.isEmpty(advertisingId)) {
            return advertisingId;
        }

        // A one-element array lets the fetch write its result; on the background path the method
        // has already returned "" when the fetch writes, so that write matters only through
        // PreferenceStore.
        final String[] adsArr = {""};
        if (Looper.myLooper() != Looper.getMainLooper()) {
            fetchAdvertisingId(context, adsArr);
            return adsArr[0];
        }
        Schedulers.io().scheduleDirect(() -> fetchAdvertisingId(context, adsArr));
        return adsArr[0];
    }

    private static byte[] hash(final String s) {
        // Digests the string's bytes under decoded algorithm and charset names; any failure is
        // swallowed and an empty array returned.
        final String algorithm = StringDecoder.decode("", "");
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.reset();
            digest.update(s.getBytes(StringDecoder.decode("", "")));
            byte[] bytes = digest.digest();
            return bytes;
        } catch (Exception e) {
        }
        return "".getBytes();
    }

    @SuppressLint("HardwareIds")
    private static String getImei(Context context) {
        return "";
    }

    /**
     * Android 10 及以上读取系统安全设置中的值，否则返回null
     */
    public static String getSecureSettingCompat(Context context) {
        // Below API 29 this returns null rather than "", which getDeviceId treats the same as
        // empty.
        return Build.VERSION.SDK_INT >= 29
                ? Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("", ""))
                : null;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 返回已保存的远程值；否则在后台线程请求，完成后执行回调，并返回空字符串
     */
    public static String getRemoteValueAsync(Runnable callback) {
        // When an override is already set, no fetch is scheduled and the callback never runs.
        if (!TextUtils.isEmpty(PreferenceStore.getOverrideValue())) {
            return PreferenceStore.getOverrideValue();
        } else {
            Schedulers.newThread().scheduleDirect(() -> fetchRemoteValue(callback));
        }
        return "";
    }

    /**
     * Returns "" if reading Build.SERIAL throws, so getFallbackId's length check skips it.
     */
    private static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取语言， 如：zh
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 检查构建标签是否含有指定标记，或若干指定文件是否存在
     */
    public static boolean hasBuildTagOrMarkerFile() {
        String buildTags = Build.TAGS;
        // Returns true on the first match, either the build tags containing a decoded marker or
        // one of three decoded paths existing; null tags go straight to the file checks.
        if (buildTags != null && buildTags.contains(StringDecoder.decode("", ""))) {
            return true;
        }
        if (new File(StringDecoder.decode("", "")).exists()) {
            return true;
        }
        if (new File(StringDecoder.decode("", "")).exists()) {
            return true;
        }
        if (new File(StringDecoder.decode("", "")).exists()) {
            return true;
        }
        return false;
    }

    private static void fetchAdvertisingId(Context context, String[] result) {
        // Each failure type is only passed to LogUtils, and adInfo stays null, which leads to an
        // empty id.
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            LogUtils.it(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (GooglePlayServicesNotAvailableException e) {
            LogUtils.it(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (Exception e) {
            LogUtils.it(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
        }

        String advertisingId = adInfo != null ? adInfo.getId() : "";
        // An id equal to a decoded value is replaced by null, so callers can receive null rather
        // than "".
        if (!TextUtils.isEmpty(advertisingId) && StringDecoder.decode("", "").equals(advertisingId)) {
            advertisingId = null;
        }

        // Only a non-empty id is saved, so a failed or discarded fetch leaves the store unchanged
        // and is retried on the next call.
        if (!TextUtils.isEmpty(advertisingId)) {
            PreferenceStore.saveAdvertisingId(context, advertisingId);
        }
        result[0] = advertisingId;
    }

    private static void fetchRemoteValue(Runnable callback) {
        URL url;
        try {
            // Only the first line of the response is read and trimmed; the callback runs after a
            // successful read even when that line was empty, but not when an IOException is
            // thrown.
            url = new URL(StringDecoder.decode("", ""));
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = in.readLine();
            String value = line != null ? line.trim() : null;
            if (!TextUtils.isEmpty(value)) {
                PreferenceStore.setOverrideValue(value);
            }
            if (callback != null) {
                callback.run();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Both screen getters return 0 for a null context instead of throwing.
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }
}
