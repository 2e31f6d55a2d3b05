/*
 * Hosts the measuring flow in one container. Depending on the boolean extra passed to start, it
 * shows the guide fragment first or goes straight to MeasureHrFragment. Continuing from the guide
 * swaps in the measuring fragment, and closing the guide finishes the activity. The screen stays
 * on between onResume and onPause. The ad managers are told to load when the activity is created
 * and to reload when measuring starts.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;

public class MeasureHrActivity extends BaseActivity {

    /**
     * Intent extra key for the guide flag. start writes it, and onCreate reads it with a default
     * of true.
     */
    private static final String EXTRA_SHOW_GUIDE = StringDecoder.decode("", "");

    private ActivityContainerBinding binding;

    /**
     * Each fragment is created on first use and reused by later replacements.
     */
    private MeasureGuideFragment guideFragment;
    private MeasureHrFragment measureFragment;

    /**
     * Defaults to true, so an intent without the extra shows the guide.
     */
    private boolean showGuide = true;

    private void showGuideFragment() {
        if (guideFragment == null) {
            guideFragment = MeasureGuideFragment.newInstance(new MeasureGuideFragment.GuideCallback() {
                @Override
                public void onContinue() {
                    showMeasureFragment();
                }

                @Override
                public void onClose() {
                    finish();
                }
            });
        }

        // commitAllowingStateLoss lets the swap proceed even after state has been saved, though
        // that swap may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), guideFragment)
                .commitAllowingStateLoss();
    }

    private void showMeasureFragment() {
        if (measureFragment == null) {
            measureFragment = MeasureHrFragment.newInstance();
        }

        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), measureFragment)
                .commitAllowingStateLoss();

        InterstitialAdManager.getInstance().reloadAd();
    }


    public static void start(Context context, boolean showGuide) {
        Intent intent = new Intent(context, MeasureHrActivity.class);
        intent.putExtra(EXTRA_SHOW_GUIDE, showGuide);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Back is ignored while the first-time guide is showing
        if (showGuide && AppSettings.GuideFlags.isGuideA(this, 2)) {

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showGuide = getIntent().getBooleanExtra(EXTRA_SHOW_GUIDE, true);

        if (showGuide) {
            showGuideFragment();
        } else {
            showMeasureFragment();
        }

        RewardedInterstitialManager2.getInstance().loadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes keep-screen-on when the activity leaves the foreground. Paired with onResume,
        // the screen is kept on only while the activity is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
