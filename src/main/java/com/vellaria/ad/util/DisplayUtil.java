/*
 * Independent static helpers with no shared state: unit conversions from display metrics,
 * connectivity type names, screen size and power state, a fixed package lookup and a network
 * check.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import com.welvavik.pressure.bp.StringDecoder;

public class DisplayUtil {

    /**
     * 转换dp到px
     */
    public static float dpToPx(Resources res, float dp) {
        final float scale = res.getDisplayMetrics().density;
        // Adds 0.5 so that truncating to int rounds to nearest, e.g. 10dp at density 2.625 gives
        // 26.75, which truncates to 27.
        return dp * scale + 0.5f;
    }

    public static String getTypeName(int type) {
        // The four listed ConnectivityManager types map to fixed labels; any other type returns
        // its decimal text, e.g. 42 becomes "42".
        switch (type) {

            case ConnectivityManager.TYPE_MOBILE:
                return StringDecoder.decode("", "");
            case ConnectivityManager.TYPE_WIFI:
                return StringDecoder.decode("", "");

            case ConnectivityManager.TYPE_MOBILE_MMS:
                return StringDecoder.decode("", "");

            case ConnectivityManager.TYPE_MOBILE_SUPL:
                return StringDecoder.decode("", "");

        }

        return "" + type;

    }

    /**
     * 获取屏幕高度
     */
    public static float getScreenHeight(Context context) {

        float height = context.getResources().getDisplayMetrics().heightPixels;

        return height;
    }

    /**
     * 获取屏幕宽度
     */
    public static float getScreenWidth(Context context) {

        float width = context.getResources().getDisplayMetrics().widthPixels;

        return width;
    }

    /**
     * 判断指定的包是否已安装
     */
    public static boolean isPackageInstalled(Context context) {

        PackageManager packageManager = context.getPackageManager();
        try {
            // GET_UNINSTALLED_PACKAGES also finds a package removed with its data kept; only
            // NameNotFoundException counts as not installed.
            packageManager.getApplicationInfo(StringDecoder.decode("", ""),
                    PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }


    public static boolean isNetworkConnected(Context context) {

        // A null context counts as connected, while any failure during the lookup counts as
        // disconnected.
        if (context == null) {
            return true;
        }

        try {
            ConnectivityManager mgr = (ConnectivityManager) context.
                    getSystemService(StringDecoder.decode("", ""));
            NetworkInfo ni = mgr.getActiveNetworkInfo();
            // A network that is still connecting also counts as connected.
            return ni != null && (ni.isConnectedOrConnecting());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decode("", ""));
            return powerManager.isInteractive();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // If the power service cannot be read, the screen is assumed to be on.
        return true;
    }

    /**
     * 转换px到dp
     */
    public static float pxToDp(Resources res, float px) {
        final float scale = res.getDisplayMetrics().density;
        // Same 0.5 offset as dpToPx, e.g. 300px at density 2.0 gives 150.5.
        return px / scale + 0.5f;
    }

    public static float spToPx(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // No 0.5 offset here, unlike dpToPx and pxToDp.
        return sp * scale;
    }
}
