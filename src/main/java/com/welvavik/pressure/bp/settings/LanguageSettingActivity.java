/*
 * Hosts LanguageSettingFragment in a single container and reads a boolean Intent extra to decide
 * whether it runs in the splash flow. In that flow back presses are ignored, an interstitial
 * listener is registered to log analytics when an ad shows or closes, an ad is requested and
 * shown, and the home native ad is preloaded; otherwise only showAdOrFallback is called. Callers
 * should go through startNormal or startFromSplash so the extra is always set, and the listener
 * added in onCreate is removed either on the first ad close or in onDestroy.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;
import com.vellaria.ad.manager.AdListener2;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;

public class LanguageSettingActivity extends BaseActivity {

    private ActivityContainerBinding binding;


    /**
     * Read from the Intent in onCreate before showLanguageFragment runs, because the fragment gets
     * its copy through newInstance at that moment.
     */
    private boolean fromSplash = false;

    private void showLanguageFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LanguageSettingFragment.newInstance(fromSplash)).commitAllowingStateLoss();
    }
    
    public static void startNormal(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }


    public static void startFromSplash(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(intent);
    }


    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");
    @Override
    public void onBackPressed() {
        // In the splash flow back does nothing, so the user can only leave by confirming a
        // language in the fragment, whose back button is hidden there too.
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showLanguageFragment();
        if (fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            AdDisplayUtils.requestAd();
            // Registered before showAd so that callbacks from the ad shown on the next line reach
            // the listener.
            InterstitialAdManager.getInstance().addListener(adListener);
            AdDisplayUtils.showAd(this, StringDecoder.decode("", ""));
            NativeAdManager.setCurrentActivity(this);
            NativeAdManager.getInstance(getString(com.health.sleep.metric.well.R.string.slot_native_home), ConfigKeys.getNativeHomeUnitId(this)).loadAd(false);
        } else {
            AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fromSplash) {
            // Removes the listener again for the case where no ad closed while this activity
            // existed.
            InterstitialAdManager.getInstance().removeListener(adListener);
        }
    }

    /**
     * Removes itself on the first ad close, so it stops receiving interstitial events after that
     * point.
     */
    AdListener2 adListener = new InterstitialAdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (fromSplash) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                InterstitialAdManager.getInstance().removeListener(adListener);
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (fromSplash) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        }


    };
}
