/*
 * Sends two kinds of in-app events to AppsFlyer through one lazily created tracker. Each public
 * method passes the caller's map as the event values, together with a fixed event name, and uses
 * AdConfig.appContext as the context, so that context must be set before either method is called.
 * The request runs asynchronously: its success and error callbacks build local strings and report
 * nothing back to the caller. Any exception thrown while starting the request is caught and
 * printed, so callers never see a failure.
 */
package com.vellaria.ad.manager;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.Map;

public final class AppsFlyerTracker {

    private static final String reservedEventName = StringDecoder.decode("", "");
    private static final String secondaryEventName = StringDecoder.decode("", "");
    private static final String primaryEventName = StringDecoder.decode("", "");
    /**
     * Holds the single tracker; it is assigned only inside getInstance.
     */
    private static AppsFlyerTracker instance = null;

    private AppsFlyerTracker() {
    }

    /**
     * The outer null test skips the lock once the tracker exists, and the inner test stops two
     * threads that both saw null from each creating a tracker.
     */
    public static AppsFlyerTracker getInstance() {
        if (instance == null) {
            synchronized (AppsFlyerTracker.class) {
                if (instance == null) {
                    instance = new AppsFlyerTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Logs eventValue under the primary event name and returns at once; the outcome arrives later
     * on the listener.
     */
    public void logPrimaryEvent(Map<String, Object> eventValue) {
        try {
            AppsFlyerLib.getInstance().logEvent(AdConfig.appContext, primaryEventName, eventValue, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    String tag = StringDecoder.decode("", "");
                    String event = StringDecoder.decode("", "");
                }

                @Override
                public void onError(int errCode, @NonNull String errDesc) {
                    String tag = StringDecoder.decode("", "");
                    String event1 = StringDecoder.decode("", "") + errCode + StringDecoder.decode("", "") + errDesc;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as logPrimaryEvent, but the event goes out under the secondary event name.
     */
    public void logSecondaryEvent(Map<String, Object> eventValue) {
        try {
            AppsFlyerLib.getInstance().logEvent(AdConfig.appContext, secondaryEventName, eventValue, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    String tag = StringDecoder.decode("", "");
                    String event = StringDecoder.decode("", "");
                }

                @Override
                public void onError(int errCode, @NonNull String errDesc) {
                    String tag = StringDecoder.decode("", "");
                    String event1 = StringDecoder.decode("", "") + errCode + StringDecoder.decode("", "") + errDesc;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
