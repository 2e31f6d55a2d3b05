/*
 * Intro screen for one test chosen by its test type. It looks the test up through
 * TestResultHelper.getTestById, shows its cover, title, question count, duration and intro, and
 * hands off to TestDetailActivity when the user starts. A type with no matching test closes the
 * screen during bindView.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class CommonTestCheckupActivity extends BaseActivity {
    /**
     * Key shared by start and onCreate for the test type extra.
     */
    private static final String EXTRA_TEST_TYPE = StringDecoder.decode("", "");

    private ActivityCommonTestCheckupBinding binding;

    @HealthTestType
    private int testType;

    private void bindView() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);

        TestModel testModel = TestResultHelper.getTestById(testType);
        // A type with no matching TestModel finishes the screen here, before any view is filled.
        if(testModel==null){
            // Message is built but not used
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(testType)
                    .append(StringDecoder.decode("", ""));
            finish();
            return;
        }

        binding.ivCover.setImageResource(testModel.getCoverResId());
        binding.tvTitle.setText(testModel.getTestTitle());

        // The format receives, in order, the question count, the questions label, the duration and
        // the min label.
        binding.tvInfo.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), testModel.getQuestionCount(), getString(R.string.questions), testModel.getDuration(), getString(R.string.min)));
        binding.tvIntro.setText(testModel.getTestIntro());

        binding.btnStart.setOnClickListener(this::onStartClicked);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void onStartClicked(View v) {
        // Finishing after the launch leaves the detail screen in place of this one, so going back
        // does not return here.
        TestDetailActivity.start(this, testType);
        finish();
    }

    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, CommonTestCheckupActivity.class);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCommonTestCheckupBinding.inflate(getLayoutInflater());
        View mainView=binding.getRoot();
        setContentView(mainView);

        try {
            // An absent extra gives type 14, which bindView then looks up like any other type.
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        bindView();
    }
}
