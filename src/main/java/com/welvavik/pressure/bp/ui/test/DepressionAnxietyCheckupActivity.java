/*
 * Intro screen shared by the depression and anxiety tests. Type 0 fills it with the depression
 * texts and cover, any other type with the anxiety ones. The start button opens TestDetailActivity
 * with the same type and then finishes. The question count comes from TestResultHelper's cached
 * depression or anxiety count.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivityDepressionAnxietyCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class DepressionAnxietyCheckupActivity extends BaseActivity {
    /**
     * Key shared by start and onCreate for the test type extra.
     */
    private static final String EXTRA_TEST_TYPE = StringDecoder.decode("", "");

    private ActivityDepressionAnxietyCheckupBinding binding;

    @HealthTestType
    private int testType;

    private void bindView() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);

        // Only 0 selects depression; every other value, not just the anxiety type, falls through
        // to the anxiety branch.
        if (testType == 0) {
            binding.tvToolbarTitle.setText(R.string.depression_test_title);
            binding.ivCover.setImageResource(R.drawable.img_test_depression_checkup);
            binding.tvTopic.setText(R.string.depression_test_topic);
            // The fixed 10 here, and 3 in the other branch, fill the duration slot that comes just
            // before the min label.
            binding.tvInfo.setText(String.format(Locale.getDefault(),StringDecoder.decode("", ""), TestResultHelper.getCachedDepressionCount(), getString(R.string.questions), 10, getString(R.string.min)));
            binding.tvIntro.setText(R.string.depression_test_intro);
            binding.tvGuide.setText(R.string.depression_test_guide);
        } else {
            binding.tvToolbarTitle.setText(R.string.anxiety_test_title);
            binding.ivCover.setImageResource(R.drawable.img_test_anxiety_checkup);
            binding.tvTopic.setText(R.string.anxiety_test_title);
            binding.tvInfo.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), TestResultHelper.getCachedAnxietyCount(), getString(R.string.questions), 3, getString(R.string.min)));
            binding.tvIntro.setText(R.string.anxiety_test_intro);
            binding.tvGuide.setText(R.string.anxiety_test_guide);
        }

        binding.btnStart.setOnClickListener(this::onStartClicked);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void onStartClicked(View v) {
        TestDetailActivity.start(this, testType);
        // Finishing after the launch leaves the detail screen in place of this one.
        finish();
    }

    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, DepressionAnxietyCheckupActivity.class);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDepressionAnxietyCheckupBinding.inflate(getLayoutInflater());
        View mainView=binding.getRoot();
        setContentView(mainView);

        // Dark status bar icons here, unlike the result screens, which pass false.
        StatusBarUtils.setLightStatusBarIcons(this, true);

        try {
            // An absent extra gives 0, so the depression version is shown.
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        bindView();
    }
}
