/*
 * Lets the user choose one of four snooze rows. The choice is stored in AppSettings as an index
 * from 0 to 3; snoozeOptionsMinutes supplies the minute values shown in the first three labels,
 * and index 3 is the row labelled never. Each row click writes its index, then
 * updateSelectedOption redraws the check marks from the stored value, so the marks follow what was
 * saved. After the views are set up, AdDisplayUtils is asked to show an ad or its fallback.
 */
package com.welvavik.pressure.bp.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepSnoozeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class SleepSnoozeActivity extends BaseActivity {

    private ActivitySleepSnoozeBinding binding;
    /**
     * Indexed by the stored snooze index. Only entries 0 to 2 are formatted into labels; the value
     * at index 3 is not displayed, because that row shows the never string instead.
     */
    public static final int[] snoozeOptionsMinutes = new int[] {5,10,15,-1};

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleepSnoozeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepSnoozeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupListeners();
        AdDisplayUtils.showAdOrFallback(this,StringDecoder.decode("", ""));
    }

    private void setupListeners() {
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.contentLayout.setPadding(0,insets.getSystemWindowInsetTop(),0,insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClicked);
        // Labels are built from the array, so changing a value there changes the minutes shown.
        binding.tv5Min.setText(String.format(getString(R.string.dth_min), snoozeOptionsMinutes[0]));
        binding.tv10Min.setText(String.format(getString(R.string.dth_min), snoozeOptionsMinutes[1]));
        binding.tv15Min.setText(String.format(getString(R.string.dth_min), snoozeOptionsMinutes[2]));
        binding.tvNever.setText(R.string.never);

        binding.ly5Min.setOnClickListener(this::selectFirstSnoozeOption);
        binding.ly10Min.setOnClickListener(this::selectSecondSnoozeOption);
        binding.ly15Min.setOnClickListener(this::selectThirdSnoozeOption);
        binding.lyNever.setOnClickListener(this::selectFourthSnoozeOption);
        // Called once here so the stored choice is marked when the screen opens.
        updateSelectedOption();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void selectFirstSnoozeOption(View view) {
        // Each of these handlers stores its row's index and refreshes the marks straight away.
        AppSettings.getInstance().setSnoozeIndex(this,0);
        updateSelectedOption();
    }

    private void selectSecondSnoozeOption(View view) {
        AppSettings.getInstance().setSnoozeIndex(this,1);
        updateSelectedOption();
    }

    private void selectThirdSnoozeOption(View view) {
        AppSettings.getInstance().setSnoozeIndex(this,2);
        updateSelectedOption();
    }

    private void selectFourthSnoozeOption(View view) {
        AppSettings.getInstance().setSnoozeIndex(this,3);
        updateSelectedOption();
    }

    /**
     * INVISIBLE rather than GONE keeps each check mark's space, so the rows do not shift. A stored
     * index outside 0 to 3 leaves all four marks hidden.
     */
    private void updateSelectedOption() {
        int snoozeIndex = AppSettings.getSnoozeIndex(this);
        binding.iv5Min.setVisibility(snoozeIndex == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.iv10Min.setVisibility(snoozeIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.iv15Min.setVisibility(snoozeIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.ivNever.setVisibility(snoozeIndex == 3 ? View.VISIBLE : View.INVISIBLE);
    }
}
