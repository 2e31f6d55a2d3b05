/*
 * Static helpers that send events to Adjust, AppsFlyer and Firebase Analytics. init must run
 * first, because the AppsFlyer and Firebase methods read the weakly held context. Before init that
 * reference is null and throws inside their try blocks, so the error is printed and the event is
 * dropped. Every AppsFlyer and Firebase method catches its own exceptions, while trackAdjustEvent
 * and logInstallRef catch none. logInstallRef sends long install referrers through splitIntoChunks
 * and then the list-based Firebase method.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsLogger {

    private static final String LOG_TAG = StringDecoder.decode("", "");
    /**
     * Held weakly so the logger does not keep the context alive; once the context is collected,
     * get() returns null.
     */
    private static WeakReference<Context> contextRef = null;

    private static final List<String> allowedEvents = new ArrayList<>(Arrays.asList(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    ));

    private static Bundle createDefaultBundle(){
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return bundle;
    }

    /**
     * Takes 100-character pieces from the front, at most 100 of them, then adds any remainder as
     * one last piece, so 250 characters give 100, 100 and 50. Beyond 100 full pieces the remainder
     * can be longer than 100 characters. A null input is caught and yields an empty list.
     */
    private static ArrayList<String> splitIntoChunks(String sourceString) {
        ArrayList<String> chunks = new ArrayList<>();
        try {
            int chunkSize = 100;
            int chunkCount = 0;
            while (sourceString.length() > chunkSize && chunkCount < 100) {
                String chunk = sourceString.substring(0, chunkSize);
                sourceString = sourceString.substring(chunkSize);
                chunks.add(chunk);
                chunkCount++;
            }
            if (!TextUtils.isEmpty(sourceString)) {
                chunks.add(sourceString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunks;
    }

    public static void init(@NonNull Context ctx){
        contextRef = new WeakReference<>(ctx);
    }

    /**
     * Logs the membership result together with the event name before returning it.
     */
    private static boolean isAllowedEvent(String event){
        boolean allowed = allowedEvents.contains(event);
        LogUtil.logEvent(LOG_TAG, StringDecoder.decode("", "") + allowed + StringDecoder.decode("", "") + event);
        return allowed;
    }

    // adjust
    public static void trackAdjustEvent(String adjustToken, String sku, double revenue, String currency, String orderId, String purchaseToken){
        // Sends a revenue event straight to the Adjust SDK and needs no prior init.
        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
        adjustEvent.setProductId(sku);
        adjustEvent.setRevenue(revenue, currency);
        adjustEvent.setOrderId(orderId);
        adjustEvent.setPurchaseToken(purchaseToken);
        Adjust.trackEvent(adjustEvent);
    }

    public static void logAppsFlyerEvent(String eventName, Map<String, Object> data) {
        try {
            // The null final argument passes no completion listener.
            AppsFlyerLib.getInstance().logEvent(contextRef.get(), eventName, data, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logFirebaseEvent(String eventName){
        try {
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, createDefaultBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logFirebaseEventWithParam(String eventName, String paramKey, Object values) {
        try {
            Bundle params = new Bundle();
            // String.valueOf turns a null value into the text null instead of failing.
            params.putString(paramKey, String.valueOf(values));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logFirebaseEventWithLists(String eventName, List<String> paramKeys, List<String> values) {
        try {
            Bundle params = new Bundle();
            HashMap<String, String> paramsMap = new HashMap<>();
            // Iterates over values, so paramKeys must be at least as long; a shorter key list
            // throws, the exception is caught, and the event is not sent. A repeated key keeps its
            // last value.
            for (int i = 0; i < values.size(); i++) {
                String key = paramKeys.get(i);
                String value = values.get(i);
                params.putString(key, String.valueOf(value));
                paramsMap.put(key, String.valueOf(value));
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logFirebaseEventWithMap(String eventName, Map<String, String> params) {
        try {
            Bundle bundle = new Bundle();
            // A null map throws inside the try, and the event is dropped.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logInstallRef(String installRef){
        // A referrer of up to 100 characters goes out as one parameter. A longer one is chunked:
        // chunk 0 goes under one decoded key and chunk i under a second decoded key followed by i,
        // so 230 characters become three parameters. A null referrer throws here, outside any
        // catch.
        if (installRef.length() > 100) {
            ArrayList<String> chunks = splitIntoChunks(installRef);
            ArrayList<String> keys = new ArrayList<>();
            for (int i = 0; i < chunks.size(); i++) {
                if (i == 0) {
                    keys.add(StringDecoder.decode("", ""));
                } else {
                    keys.add(StringDecoder.decode("", "") + i);
                }
            }
            logFirebaseEventWithLists(StringDecoder.decode("", ""), keys, chunks);
        } else {
            logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), installRef);
        }
    }
}
