/*
 * Gathers device facts for the ad code: country, OS, brand and model, root markers, and an
 * identifier. getDeviceId picks the identifier from a persisted cache, then the Play Services
 * advertising ID, then the Android ID on API 29 and later, and finally a locally hashed fallback.
 * Identifiers it finds are stored through PreferenceStore so later calls skip the work. The
 * advertising ID lookup blocks, so getAdvertisingIdAsync runs it inline off the main thread,
 * schedules it on the RxJava io scheduler from the main thread, and reports through a callback.
 * prefetchAdvertisingId separately reads an override value from a fixed URL on a new thread.
 */
package com.vellaria.ad.util;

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

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfoUtil {

    private DeviceInfoUtil() {
        // Static helpers only; the constructor throws, so even a reflective instantiation fails.
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }


    private static String toHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending, so byte -1 becomes "ff"
            // rather than "ffffffff"; a one-character result such as "5" for byte 5 gets a fixed
            // padding string in front.
            String str = Integer.toHexString(bytes[i] & 0xFF);
            if (str.length() == 1)
                stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder.append(str);
        }
        // A fixed locale is used so the upper-casing does not depend on the device locale.
        return stringBuilder.toString().toUpperCase(Locale.CHINA);
    }


    private static String getSecureAndroidId(Context context) {
        try {
            // Any exception from the lookup becomes an empty string; a null returned by
            // Settings.Secure.getString passes through unchanged.
            return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("", ""));
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }

    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }


    public static String getCountryCode(Context context) {

        String deviceCountry = detectCountryCode(context);

        // An empty detection result is replaced with a fixed default code.
        if (TextUtils.isEmpty(deviceCountry)) {
            deviceCountry = StringDecoder.decode("", "");
        }

        return deviceCountry;

    }


    public static String getCountryCodeFallback(Context context) {

        String deviceCountry = detectCountryCode(context);

        // Same lookup and empty handling as getCountryCode, with its own fixed default.
        if (TextUtils.isEmpty(deviceCountry)) {
            deviceCountry = StringDecoder.decode("", "");
        }

        return deviceCountry;

    }


    /**
     * Tries sources in order and accepts the first value that is exactly two characters: SIM
     * country, then network country, then the first configured locale's country. It returns an
     * empty string if none qualify, and it leaves case as each source gives it.
     */
    public static String detectCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));

        if (tm != null) {

            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2)
                return simCountry;

            String networkCountry;
            // On CDMA phones the network country comes from getCountryFromMcc instead of
            // getNetworkCountryIso.
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                networkCountry = getCountryFromMcc();
            } else {
                networkCountry = tm.getNetworkCountryIso();
            }

            if (networkCountry != null && networkCountry.length() == 2)
                return networkCountry;

        }

        // fallback
        String systemCountry;
        // API 24 added the locale list; older versions only expose the single legacy locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            systemCountry = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            systemCountry = context.getResources().getConfiguration().locale.getCountry();
        }

        if (systemCountry != null && systemCountry.length() == 2)
            return systemCountry;

        return "";
    }


    @SuppressLint("PrivateApi")
    private static String getCountryFromMcc() {
        try {
            Class<?> reflectedClass = Class.forName(StringDecoder.decode("", ""));
            Method method = reflectedClass.getMethod(StringDecoder.decode("", ""), String.class);
            String mcc = (String) method.invoke(reflectedClass,
                    StringDecoder.decode("", ""));
            // For example "310260" becomes "310", which shares a branch with 311, 312 and 316.
            mcc = mcc.substring(0, 3);
            switch (Integer.parseInt(mcc)) {
                case 330:
                    return StringDecoder.decode("", "");
                case 310:
                case 311:
                case 312:
                case 316:
                    return StringDecoder.decode("", "");
                case 232:
                    return StringDecoder.decode("", "");
                case 255:
                    return StringDecoder.decode("", "");
                case 204:
                    return StringDecoder.decode("", "");
                case 262:
                    return StringDecoder.decode("", "");
                case 247:
                    return StringDecoder.decode("", "");
                case 283:
                    return StringDecoder.decode("", "");
                case 455:
                    return StringDecoder.decode("", "");
                case 414:
                    return StringDecoder.decode("", "");
                case 619:
                    return StringDecoder.decode("", "");
                case 634:
                    return StringDecoder.decode("", "");
                case 434:
                    return StringDecoder.decode("", "");
                case 460:
                    return StringDecoder.decode("", "");
                case 450:
                    return StringDecoder.decode("", "");
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * Tries the cached ID, then the advertising ID, then the Android ID, then the generated
     * fallback; the winner is lower-cased and cached, so later calls return it directly. On the
     * main thread the advertising ID step normally returns empty because the fetch is only
     * scheduled, so the next source is used.
     */
    public static String getDeviceId(Context context) {
        String deviceId = PreferenceStore.getCachedDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = getAdvertisingId(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getAndroidIdQ(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = createFallbackDeviceId(context);
            }
        }
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.toLowerCase();

            PreferenceStore.saveDeviceId(context, deviceId);
        }
        return deviceId;
    }


    /**
     * Each Build field's length modulo 10 adds one digit after a fixed prefix, so a BOARD of
     * length 12 adds "2". The UUID's high bits are that string's hashCode and its low bits the
     * serial's hashCode; any exception yields an empty string.
     */
    private static String buildPseudoDeviceId() {

        try {
            String prefix = StringDecoder.decode("", "");

            // Concatenation runs left to right from the String prefix, so each int is appended as
            // a digit rather than summed.
            String m_szDevIDShort = prefix +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode());

            return deviceUuid.toString();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }


    /**
     * Returns the cached fallback if present. Otherwise it joins the non-empty parts with fixed
     * separators, hashes them and keeps the hex digest, or keeps the raw concatenation if hashing
     * yields nothing. If every part is empty it uses a random UUID instead, and the chosen value
     * is always stored before returning.
     */
    public static String createFallbackDeviceId(Context context) {

        String deviceId = PreferenceStore.getCachedFallbackId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        } else {
            StringBuilder sb = new StringBuilder();

            String placeholderId = getPlaceholderId(context);
            String androidId = getSecureAndroidId(context);
            String serialNumber = getSerial();
            // A fixed substring is stripped from the UUID text before it is combined with the
            // other parts.
            String pseudoId = buildPseudoDeviceId().replace(StringDecoder.decode("", ""), "");

            if (placeholderId != null && placeholderId.length() > 0) {
                sb.append(placeholderId);
                sb.append(StringDecoder.decode("", ""));
            }

            if (androidId != null && androidId.length() > 0) {
                sb.append(androidId);
                sb.append(StringDecoder.decode("", ""));
            }

            if (serialNumber != null && serialNumber.length() > 0) {
                sb.append(serialNumber);
                sb.append(StringDecoder.decode("", ""));
            }

            if (pseudoId != null && pseudoId.length() > 0) {
                sb.append(pseudoId);
            }

            String generateId = sb.toString();

            if (sb.length() > 0) {
                try {
                    byte[] data = hashBytes(sb.toString());
                    String hashedText = toHexString(data);
                    // hashBytes returns an empty array on failure, which becomes an empty hex
                    // string, so this check keeps the unhashed text in that case.
                    if (hashedText != null && hashedText.length() > 0) {
                        generateId = hashedText;
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(generateId)) {
                generateId = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), "");
            }

            PreferenceStore.saveFallbackId(context, generateId);

            return generateId;
        }
    }

    /**
     * Uses a fixed algorithm and charset name; any failure, such as an unknown name, yields an
     * empty array instead of an exception.
     */
    private static byte[] hashBytes(String text) {

        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            digest.reset();
            byte[] byteData = digest.digest(text.getBytes(StringDecoder.decode("", "")));

            return byteData;
        } catch (Exception ignored) {

        }
        return "".getBytes();
    }

    /**
     * Returns Build.SERIAL, or an empty string if reading it throws.
     */
    private static String getSerial() {
        try {
            String serial = Build.SERIAL;
            return serial;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getLanguage(Context context) {
        // Reads the single legacy locale field on every API level, unlike detectCountryCode.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    @SuppressLint("HardwareIds")
    private static String getPlaceholderId(Context context) {
        return "";
    }

    /**
     * Returns null below API 29; getDeviceId treats that as absent through TextUtils.isEmpty.
     */
    public static String getAndroidIdQ(Context context) {
        String androidId = null;
        if (Build.VERSION.SDK_INT >= 29) {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), StringDecoder.decode("", ""));
        }
        return androidId;
    }

    /**
     * Returns true if Build.TAGS contains a fixed marker or if any of three fixed paths exists;
     * the checks stop at the first hit.
     */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains(StringDecoder.decode("", ""))) {
            return true;
        }

        File su = new File(StringDecoder.decode("", ""));
        if (su.exists()) {
            return true;
        }

        File superSU = new File(StringDecoder.decode("", ""));
        if (superSU.exists()) {
            return true;
        }

        File busybox = new File(StringDecoder.decode("", ""));
        return busybox.exists();
    }

    /**
     * If an override value is already stored, the callback runs at once on the calling thread.
     * Otherwise fetchIdFromUrl runs on a new thread and calls back from there. A null callback is
     * allowed.
     */
    public static void prefetchAdvertisingId(Runnable callback) {
        if (!TextUtils.isEmpty(PreferenceStore.getOverrideValue())) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        Schedulers.newThread().scheduleDirect(() -> fetchIdFromUrl(callback));
    }

    public static String getAdvertisingId(Context context) {
        return getAdvertisingIdAsync(context, null);
    }

    /**
     * A cached value returns at once after the callback runs. Off the main thread the fetch blocks
     * and its result is returned. On the main thread the fetch is scheduled and the container's
     * current content is returned, normally the initial empty string, so the result arrives only
     * through afterFilled and the cache.
     */
    public static String getAdvertisingIdAsync(Context context, Runnable afterFilled) {
        String advertisingId = PreferenceStore.getCachedAdvertisingId(context);

        if (!TextUtils.isEmpty(advertisingId)) {
            if (afterFilled != null) {
                afterFilled.run();
            }
            return advertisingId;
        }

        // A single-element array lets the lambda write its result back, since captured locals must
        // be effectively final.
        String[] idContainer = new String[]{""};
        if (Looper.myLooper() != Looper.getMainLooper()) {
            fetchAdvertisingId(context, idContainer, afterFilled);
            return idContainer[0];
        }

        Schedulers.io().scheduleDirect(() -> fetchAdvertisingId(context, idContainer, afterFilled));

        return idContainer[0];
    }


    /**
     * Only the first line is read; it is trimmed and stored as the override when non-empty. The
     * callback runs whether the read succeeded or threw IOException.
     */
    private static void fetchIdFromUrl(Runnable afterFilled) {
        try {
            URL u = new URL(StringDecoder.decode("", ""));
            BufferedReader in = new BufferedReader(new InputStreamReader(u.openStream()));
            String line = in.readLine();
            String uuid = line != null ? line.trim() : null;

            if (!TextUtils.isEmpty(uuid)) {
                PreferenceStore.setOverrideValue(uuid);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (afterFilled != null) {
            afterFilled.run();
        }
    }


    /**
     * Any failure from AdvertisingIdClient leaves idInfo null and gives an empty ID. Only
     * non-empty IDs are cached. The container receives the final value, which may be empty or
     * null, before the callback runs.
     */
    private static void fetchAdvertisingId(Context context, String[] admIdContainer, Runnable afterFilled) {
        AdvertisingIdClient.Info idInfo = null;
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } catch (GooglePlayServicesNotAvailableException e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } catch (Exception e) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(e.toString());
        }
        String admId = idInfo != null ? idInfo.getId() : "";

        // An ID equal to the fixed value counts as no ID, so it is neither cached nor returned.
        if (!TextUtils.isEmpty(admId) && StringDecoder.decode("", "").equals(admId)) {
            admId = null;
        }

        if (!TextUtils.isEmpty(admId)) {
            PreferenceStore.saveAdvertisingId(context, admId);
        }

        admIdContainer[0] = admId;

        if (afterFilled != null) {
            afterFilled.run();
        }
    }
}
