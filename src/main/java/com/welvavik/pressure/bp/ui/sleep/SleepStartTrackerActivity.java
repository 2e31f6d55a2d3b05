/*
 * Entry screen for sleep tracking, with start, report and close buttons. On the first visit a
 * guide overlay covers them, and its own button opens the tracker and marks the guide as seen.
 * Starting goes straight to the tracker when sampling already runs. Otherwise the tips dialog
 * comes first when settings ask for it. onCreate wires the buttons, then the guide, then requests
 * an ad. onDestroy also dismisses the guide, and Back is ignored while it is still pending.
 */
package com.welvavik.pressure.bp.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ActivitySleepStartTrackerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportListActivity;
import com.health.sleep.metric.well.R;

public class SleepStartTrackerActivity extends BaseActivity {
    private ActivitySleepStartTrackerBinding binding;


    private void setupTrackingUi() {
        // The overlay appears only while guide flag C for index 0 is set; otherwise it is hidden
        // and the finger animation stopped so nothing animates behind the main buttons.
        if (!AppSettings.GuideFlags.isGuideC(this, 0)) {
            binding.guideRootView.setVisibility(View.GONE);
            binding.guideFinger.clearAnimation();
            return;
        }
        binding.guideRootView.setVisibility(View.VISIBLE);
        // Pads the overlay by the system bar insets so its content stays clear of the status and
        // navigation bars.
        binding.guideRootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                binding.guideRootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // The overlay's button opens the tracker directly, skipping the tips check made by the
        // normal start button.
        binding.guideBtnStartSleep.setOnClickListener(this::onCancelTrackingClicked);
        binding.guideFinger.setVisibility(View.VISIBLE);
        // The finger hint animates only while the overlay is shown; every path that hides the
        // overlay also clears it.
        binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
    }

    private void setupButtons() {
        // Same inset padding as the guide overlay, applied to the main layout.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.btnReport.setOnClickListener(this::onReportClicked);
        binding.btnStartSleep.setOnClickListener(this::onStartClicked);
    }


    private void onCancelTrackingClicked(View view) {
        // Opens the tracker, clears the guide and its animation, and records the guide as
        // dismissed. It then closes this screen, so Back from the tracker does not land here.
        SleepTrackerActivity.start(this);
        binding.guideRootView.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
        AppSettings.GuideFlags.dismissGuideC(this, 0);
        finish();
    }


    private void onCloseClicked(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        finish();
    }

    private void onReportClicked(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SleepReportListActivity.start(this);
    }

    private void onStartClicked(View view) {
        // A run already in progress skips the tips dialog and reopens the tracker.
        if (SleepingSample.isRunning) {
            SleepTrackerActivity.start(this);
            return;
        }
        // When tips are due, only the dialog is shown; this screen does not open the tracker
        // itself on that path.
        if (AppSettings.shouldShowSleepTips(this)) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            SleepTipsDialog.show(getSupportFragmentManager());
        } else {
            SleepTrackerActivity.start(this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepStartTrackerActivity.class);
        context.startActivity(intent);
    }

    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, SleepStartTrackerActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused: activities
        // above it close and the intent goes to onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the guide overlay is shown.
        if (AppSettings.GuideFlags.isGuideC(this, 0)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepStartTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupButtons();
        setupTrackingUi();

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is set only once onCreate has inflated the layout.
        if (binding != null) {
            binding.guideRootView.setVisibility(View.GONE);
            binding.guideFinger.clearAnimation();
        }
        // Dismissing here too means the guide does not come back even if the user left without
        // pressing its button.
        AppSettings.GuideFlags.dismissGuideC(this, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (AppSettings.shouldShowSleepTips(this)) {
            SleepTipsDialog.show(getSupportFragmentManager());
        } else {
            SleepTrackerActivity.start(this);
        }
    }


}
