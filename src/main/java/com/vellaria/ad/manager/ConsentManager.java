/*
 * Drives the User Messaging Platform (UMP) consent flow for ads and keeps a local record that
 * consent was given. requestConsent asks UMP for updated consent information, logs how long that
 * took in seconds, then loads and shows the consent form if one is required; a dismissal without
 * error stores a boolean flag in private SharedPreferences. An AdPlacement event is posted on
 * RxBus after the form is dismissed, after a failed update, and immediately when UMP already
 * allows ads, so listeners may receive it more than once per request. The single instance caches
 * one ConsentInformation shared by every method, and isInRegion matches the device country against
 * a fixed list of codes.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vellaria.ad.util.DeviceInfoUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import events.RxBus;
import event.AdPlacement;

public class ConsentManager {

    private static ConsentManager instance;
    /**
     * Static, so it is shared by everything using the manager; getPrefs creates it on first use.
     */
    private static SharedPreferences prefs;
    private final String keyName = StringDecoder.decode("", "");
    private final String keyTag = StringDecoder.decode("", "");
    /**
     * Key of the boolean flag written by saveConsent and read by isConsentGiven.
     */
    private final String consentKey = StringDecoder.decode("", "");
    // Country codes matched by isInRegion
    private final String[] countryCodes = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    /**
     * Cached UMP consent state. getConsentInformation, requestConsent and requestConsentUpdate
     * each create it on first use, with whichever context they were given.
     */
    private ConsentInformation consentInfo;
    /**
     * Weak, so the manager does not keep an activity alive; it is replaced only when empty or
     * cleared.
     */
    private WeakReference<Activity> activityRef;

    // Get SharedPreferences with lazy initialization
    private SharedPreferences getPrefs() {
        // If AdConfig.appContext is null or the lookup throws, the exception is printed and null
        // is returned, so callers such as isConsentGiven and saveConsent would then throw a
        // NullPointerException.
        try {
            if (prefs == null) {
                prefs = AdConfig.appContext.getSharedPreferences(
                        StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prefs;
    }

    /**
     * Double-checked creation: the inner null test stops two threads that both saw null from each
     * creating a manager.
     */
    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    /**
     * Used as the success listener of requestConsentUpdate, so a null onComplete is tolerated.
     */
    private static void runCallback(Runnable onComplete) {
        String tag1 = StringDecoder.decode("", "");
        String TAG2 = StringDecoder.decode("", "");
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Failure listener of requestConsentUpdate; it does nothing, so onComplete is not run when the
     * update fails.
     */
    private static void onConsentInfoFailure(FormError error) {
    }

    /**
     * A null error means the form closed normally and is ignored.
     */
    private static void logFormError(@Nullable FormError formError) {
        if (formError != null) {
            String tag = StringDecoder.decode("", "");
            String s = StringDecoder.decode("", "") + formError.getMessage();
        }
    }

    /**
     * UMP shows the form only when the consent status requires it; otherwise it calls the listener
     * at once with a null error. That means saveConsent also runs when no form appeared.
     */
    private void showConsentForm(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(@Nullable FormError formError) {
                        String tag = StringDecoder.decode("", "");
                        String tag2 = StringDecoder.decode("", "");
                        // On error, the code and message are formatted and consent is not saved;
                        // in both branches AdPlacement is posted afterwards.
                        if (formError != null) {
                            String tag3 = StringDecoder.decode("", "");
                            String s = String.format(StringDecoder.decode("", ""), formError.getErrorCode(), formError.getMessage());
                        } else {
                            saveConsent();
                        }
                        RxBus.getInstance().post(AdPlacement.create());
                    }
                }
        );
    }

    /**
     * True when the default SharedPreferences hold a non-empty string under the decoded key, or
     * when the private consent flag is set. This reads a different preference file from getPrefs.
     * For example, a null stored string and a false flag give false.
     */
    public boolean isConsentSaved(Context context) {
        String consent = PreferenceManager.getDefaultSharedPreferences(context).getString(StringDecoder.decode("", ""), null);
        String tag2 = StringDecoder.decode("", "");
        String s = StringDecoder.decode("", "") + consent;
        return !TextUtils.isEmpty(consent) || isConsentGiven();
    }

    /**
     * Returns the cached object; once it exists, the context argument is ignored.
     */
    public ConsentInformation getConsentInformation(Context context) {
        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(context);
        }
        return consentInfo;
    }

    public boolean isConsentGiven() {
        return getPrefs().getBoolean(consentKey, false);
    }

    /**
     * Logs the detected country code before matching it. A null or empty code returns false
     * without scanning the list. The comparison ignores letter case, so a code differing from a
     * list entry only in case still matches.
     */
    public boolean isInRegion(Context context) {
        String countryCode = DeviceInfoUtil.getCountryCode(context);
        String tag = StringDecoder.decode("", "");
        String s = StringDecoder.decode("", "") + countryCode;

        AdEventLogger.logKeyValueEvent(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), countryCode);
        if (!TextUtils.isEmpty(countryCode)) {
            for (int i = 0; i < countryCodes.length; i++) {
                if (countryCodes[i].toLowerCase(Locale.ENGLISH).equalsIgnoreCase(countryCode.toLowerCase(Locale.ENGLISH))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Check if privacy options are required
    public boolean isPrivacyOptionsRequired(Context context) {
        // Any status other than REQUIRED, including UNKNOWN before an update has finished, gives
        // false.
        return getConsentInformation(context).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * apply writes asynchronously. The flag is only ever set to true here, and resetConsent does
     * not clear it.
     */
    public void saveConsent() {
        getPrefs().edit().putBoolean(consentKey, true).apply();
    }

    /**
     * Keeps an existing live activity in activityRef, so a later call with another activity does
     * not replace it.
     */
    public void requestConsent(Activity activity) {
        if (activityRef == null || activityRef.get() == null) {
            activityRef = new WeakReference<>(activity);
        }

        Activity context = activityRef.get();
        // This returns early only when no live activity is stored and the argument is null; the
        // rest of the method uses the argument, not the stored activity.
        if (context == null) return;

        String logTag = StringDecoder.decode("", "");
        String logMessage = StringDecoder.decode("", "");

        // Debug settings are built but not applied to this request
        ConsentDebugSettings debugSettings =
                new ConsentDebugSettings.Builder(activity)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                        .addTestDeviceHashedId(StringDecoder.decode("", ""))
                        .build();

        // These parameters carry no debug settings, so the request uses the device's real
        // geography.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        }

        // The time is captured before the asynchronous request starts; both listeners measure
        // elapsed whole seconds from it.
        final long startTime = System.currentTimeMillis();
        consentInfo.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        long duration = (System.currentTimeMillis() - startTime) / 1000;
                        String followValue;
                        // Durations over 15 seconds are reported as a five-second bucket: 23 s
                        // gives range 4, so the bucket is from 20 to 25, and 16 s gives 15 to 20.
                        // Integer division turns 0.9 s into 0, and 15 s is reported as "15".
                        if (duration > 15) {
                            long range = duration / 5;
                            followValue = range * 5 + StringDecoder.decode("", "") + (range * 5 + 5);
                        } else {
                            followValue = String.valueOf(duration);
                        }
                        AdEventLogger.logTwoPairEvent(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), followValue);

                        String tag = StringDecoder.decode("", "");
                        String s = StringDecoder.decode("", "") + followValue;

                        String tag1 = StringDecoder.decode("", "");
                        String tag2 = StringDecoder.decode("", "");
                        // Success does not post AdPlacement itself; the dismissal listener in
                        // showConsentForm does.
                        showConsentForm(activity);
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
                        long duration = (System.currentTimeMillis() - startTime) / 1000;
                        String followValue;
                        if (duration > 15) {
                            long range = duration / 5;
                            followValue = range * 5 + StringDecoder.decode("", "") + (range * 5 + 5);
                        } else {
                            followValue = String.valueOf(duration);
                        }
                        AdEventLogger.logTwoPairEvent(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), followValue);

                        String tag = StringDecoder.decode("", "");
                        String s = StringDecoder.decode("", "") + followValue;

                        // On failure, AdPlacement is posted so ad loading can go ahead without
                        // updated consent information.
                        RxBus.getInstance().post(AdPlacement.create());

                        String tag1 = StringDecoder.decode("", "");
                        String s1 = StringDecoder.decode("", "") + formError.getMessage();
                    }
                }
        );

        // canRequestAds is checked right after the asynchronous update starts, so it reflects
        // consent stored earlier. When it is true, AdPlacement is posted now and again later by
        // the listeners.
        if (consentInfo.canRequestAds()) {
            RxBus.getInstance().post(AdPlacement.create());
            String tag = StringDecoder.decode("", "");
            String s = StringDecoder.decode("", "");
        } else {
            String tag = StringDecoder.decode("", "");
            String s = StringDecoder.decode("", "");
        }
    }

    /**
     * Unlike requestConsent, this applies debug settings that force EEA geography for the test
     * device ID, shows no form, and runs onComplete only on success.
     */
    public void requestConsentUpdate(Activity activity, Runnable onComplete) {
        String testID = StringDecoder.decode("", "");

        ConsentDebugSettings debugSettings =
                new ConsentDebugSettings.Builder(activity)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                        .addTestDeviceHashedId(testID)
                        .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();

        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        }

        // The success lambda routes to runCallback and the failure lambda to onConsentInfoFailure.
        consentInfo.requestConsentInfoUpdate(activity, params,
                () -> runCallback(onComplete),
                error -> onConsentInfoFailure(error)
        );
    }

    /**
     * Clears the UMP consent state only; the private consentKey flag stays set, so isConsentGiven
     * keeps returning true.
     */
    public void resetConsent(Context context) {
        getConsentInformation(context).reset();
    }

    /**
     * Opens the privacy options form on the given activity; any error it reports is passed to
     * logFormError.
     */
    public void showPrivacyOptions(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(
                activity,
                error -> logFormError(error)
        );
    }
}
