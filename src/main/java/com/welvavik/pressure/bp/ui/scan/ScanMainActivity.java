/*
 * Landing screen before scanning: it inflates its layout, sets the status bar icon style and wires
 * three buttons. Back closes the screen, history opens HistoryActivity and logs an analytics
 * event, and scan opens ScanActivity.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

public class ScanMainActivity extends BaseActivity {
    private ActivityScanMainBinding binding;

    /**
     * Launches this screen through the given context with a plain explicit intent carrying no
     * extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScanMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScanMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.historyButton.setOnClickListener(this::onHistoryClick);
        binding.scanButton.setOnClickListener(this::onScanClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHistoryClick(View view) {
        // Opens history with the same argument 5 that ScanFragment's history button passes.
        HistoryActivity.start(this, 5);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onScanClick(View view) {
        ScanActivity.start(this);

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
}
