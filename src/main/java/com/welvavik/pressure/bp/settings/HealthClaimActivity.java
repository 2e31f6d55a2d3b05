/*
 * Shows a health disclaimer whose Continue button decides where the user goes next. A boolean
 * extra on the launching intent sets the mode: startFromIntro turns it on for the first-run flow,
 * and startNormal turns it off for a view-only visit. onCreate reads that flag and a remote-config
 * count, preloads native ad slots when the count is non-zero and logs an analytics event.
 * navigateNext later uses both values to pick the next screen.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;

public class HealthClaimActivity extends BaseActivity {

    public static final String EXTRA_CLAIM_ONLY = StringDecoder.decode("", "");

    private ActivityHealthClaimBinding binding;
    /**
     * True only when opened through startFromIntro; it blocks back navigation and turns on routing
     * in navigateNext.
     */
    private boolean claimOnly = false;
    /**
     * Remote-config count read in onCreate: 0 skips ad preloading and leads straight to the main
     * screen, while any other value preloads ads and leads through IntroActivity.
     */
    private int adStyle;

    /**
     * In claim-only mode a count of 0 clears the tip flag and opens the main screen, and any other
     * count opens the intro. In normal mode nothing is started, so finish simply returns to the
     * previous screen.
     */
    private void navigateNext() {
        if (claimOnly) {
            if (adStyle == 0) {
                AppSettings.clearTipShown(this);
                MainActivity.startFromLaunch(this);
            } else {
                IntroActivity.start(this);
            }
        }
        finish();
    }

    private void bindClickListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        navigateNext();
    }

    public static void startNormal(Context context) {
        Intent intent = new Intent(context, HealthClaimActivity.class);
        intent.putExtra(EXTRA_CLAIM_ONLY, false);
        context.startActivity(intent);
    }

    public static void startFromIntro(Context context) {
        Intent intent = new Intent(context, HealthClaimActivity.class);
        intent.putExtra(EXTRA_CLAIM_ONLY, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // In the first-run flow back is ignored, so Continue is the only way out.
        if (!claimOnly) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to false, so an intent without the extra behaves like startNormal.
        claimOnly = getIntent().getBooleanExtra(EXTRA_CLAIM_ONLY, false);
        adStyle = RemoteConfigRepository.getInstance().getCountValue();
        if (adStyle != 0) {
            NativeAdManager.setCurrentActivity(this);
            NativeAdManager.getInstance(getString(R.string.slot_native_home), ConfigKeys.getNativeHomeUnitId(this)).loadAd(false);
            NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(this)).loadAd(false);
            // Only count 2 also preloads the intro slot. IntroActivity shows IntroFragmentV2 for
            // every count except 1.
            if (adStyle == 2)
                NativeAdManager.getInstance(getString(R.string.slot_native_intro), ConfigKeys.getNativeIntroUnitId(this)).loadAd(false);
        }

        bindClickListeners();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }
}
