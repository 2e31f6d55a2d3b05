package com.welvavik.pressure.bp.ui.sleep.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivitySleepTestCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class SleepTestCheckupActivity extends BaseActivity {

    private static final String testTypeExtraKey = StringDecoder.decode("", "");

    @HealthTestType
    private int testType;

    private ActivitySleepTestCheckupBinding binding;

    /**
     * Starts the SleepTestCheckupActivity with the specified test type.
     * @param context The context from which to start the activity.
     * @param testType The type of health test.
     */
    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, SleepTestCheckupActivity.class);
        intent.putExtra(testTypeExtraKey, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySleepTestCheckupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            int type = getIntent().getIntExtra(testTypeExtraKey, 14);
            testType = type;
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        initViews();
    }

    /**
     * Initializes the UI views by setting listeners and populating data.
     */
    private void initViews() {

        // Set window insets to handle padding for system bars
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Get system window insets (status and navigation bar heights)
                int statusHeight = insets.getSystemWindowInsetTop();
                int navBarHeight = insets.getSystemWindowInsetBottom();

                // Apply top and bottom padding
                binding.rootView.setPadding(0, statusHeight, 0, navBarHeight);

                return insets;
            }
        });

        // Set click listener for back button
        binding.btnBack.setOnClickListener(this::onBackClick);

        // Fetch test model and populate views
        TestModel testModel = TestResultHelper.getTestById(testType);
        if (testModel == null) {
            // Log tag and message are built but not used
            StringDecoder.decode("", "");
            new StringBuilder()
                    .append(StringDecoder.decode("", ""))
                    .append(testType)
                    .append(StringDecoder.decode("", ""));

            finish();
            return;
        }
        // Set background and texts from test model
        binding.ivBg.setImageResource(testModel.getCoverResId());
        binding.tvPageTitle.setText(testModel.getTestTitle());
        binding.tvPageIntro.setText(testModel.getTestIntro());

        // Set start button click listener
        binding.btnStart.setOnClickListener(this::onStartClick);
    }

    /**
     * Handles back button click by finishing the activity.
     * @param view The clicked view.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Handles start button click by launching the test detail activity.
     * @param view The clicked view.
     */
    private void onStartClick(View view) {
        SleepTestDetailActivity.start(this, testType);
        finish();
    }
}
