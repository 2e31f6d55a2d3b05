/*
 * Shows the result of a scored test record of any type. It reads the record from the intent,
 * colors the header, status bar and progress bar with the style TestResultHelper picks for the
 * score, shows the matching level and advice, lists every score range, and offers related tests
 * from the same group. A native ad view is wired after the content, and when an ad loads the
 * content gets bottom padding equal to the ad container's height. onCreate finishes early when the
 * record is missing.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBinding;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoAdapter;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.Locale;

public class CommonTestResultActivity extends BaseActivity {

    /**
     * Intent extra key used by both start and onCreate.
     */
    private static final String EXTRA_RECORD = StringDecoder.decode("", "");

    private ActivityCommonTestResultBinding binding;

    private CommonTestRecordModel testRecord;


    /**
     * Set by createItemDecoration, which initViews calls before setupList attaches it.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void createItemDecoration() {
        int spacing = SystemUtils.dpToPx(this, 12.0F);

        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The list is vertical, so the 12 dp gap goes below every item, the last one
                // included.
                outRect.bottom = spacing;
            }
        };
    }

    private void setupAd() {
        binding.adView.setPredicate(this::isResumedState);

        binding.adView.setCallback(new NativeView.Callback() {
            private void updateBottomPadding() {
                if (binding == null) {
                    return;
                }

                // setPadding sets the other sides to 0 and reserves room at the bottom equal to
                // the ad container's height.
                binding.contentLayout.setPadding(0, 0, 0, binding.adContainer.getHeight());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (binding == null) {
                    return;
                }

                binding.adContainer.setVisibility(View.VISIBLE);

                // Posted so that the height is read after the now-visible container has been laid
                // out, not before.
                binding.adContainer.post(this::updateBottomPadding);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    private void setupList() {
        binding.rvTests.addItemDecoration(itemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvTests.setLayoutManager(linearLayoutManager);

        TestInfoAdapter testInfoAdapter = new TestInfoAdapter();
        int testType=testRecord.getTestType();
        TestModel tm = TestResultHelper.getTestById(testType);
        // Related tests come from the same group as the record's test, and getTestsByGroup also
        // receives the record's own type. The section is hidden when the returned list is empty.
        ArrayList<TestModel> tmList = TestResultHelper.getTestsByGroup(tm.getTestGroup(), testType);
        testInfoAdapter.setItems(tmList);
        binding.rvTests.setAdapter(testInfoAdapter);

        if (tmList.size() > 0) {
            binding.layoutRelated.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRelated.setVisibility(View.GONE);
        }
    }

    private void bindResult() {
        int testType=testRecord.getTestType();
        int[] vals = DateUtils.getDateFields(testRecord.getDataChangesTime());

        binding.tvDate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), vals[0], vals[1]+1, vals[2], vals[3], vals[4]));

        int score = testRecord.getScore();
        binding.tvScore.setText(Integer.toString(score));
        int totalScore = TestResultHelper.getTestById(testType).getTotalScore();
        // The score is cast first so the division is in float: a score of 14 out of 21 gives 1400
        // / 21, about 66.67. A total of 0 gives Infinity, or NaN when the score is also 0, rather
        // than an exception.
        float scorePercentage = (float) score * 100 / totalScore;

        binding.progressScore.setProgress(scorePercentage);

        // The style list is read by position: index 0 picks the result entry, 1 is the level and
        // progress color, 2 the header background and 3 the status bar color. It must therefore
        // hold at least four values.
        ArrayList<Integer> resourceList = TestResultHelper.getStyleForType(testType, score);
        int resultSt = resourceList.get(0);
        int resultColor = resourceList.get(1);
        int bgColor = resourceList.get(2);
        int barColor = resourceList.get(3);

        binding.progressScore.setActiveColor(getColor(resultColor));
        binding.layoutHeader.setBackgroundResource(bgColor);
        // This replaces the status bar color set in onCreate, so bindResult must run after that
        // call.
        StatusBarUtils.setStatusBarColorRes(CommonTestResultActivity.this, barColor);

        ArrayList<CommonTestResultModel> testResultModels = TestResultHelper.getCommonTestResults(testType);
        // Level and advice are set only when the style's index falls inside the result list;
        // otherwise they keep their layout text.
        if (testResultModels.size() > resultSt) {
            CommonTestResultModel resultModel = testResultModels.get(resultSt);
            binding.tvLevel.setText(resultModel.getResultLevel());
            binding.tvLevel.setTextColor(getResources().getColor(resultColor));
            binding.tvAdvice.setText(resultModel.getAdvice());
        }

        // Cleared first so that binding again does not duplicate the range rows.
        binding.llScoreRanges.removeAllViews();


        int[] colors = TestResultHelper.getGroupColors(testResultModels.size());
        for (int i = 0; i < testResultModels.size(); i++) {
            ItemCommonTestScoreRangeBinding scoreRangeBinding = ItemCommonTestScoreRangeBinding.inflate(getLayoutInflater(), binding.llScoreRanges, true);
            // Rows beyond the color array reuse its last color. With five results and four colors,
            // rows 0 to 3 take colors 0 to 3 and row 4 takes color 3.
            int c = i < colors.length ? i : colors.length - 1;
            scoreRangeBinding.cardColor.setCardBackgroundColor(getResources().getColor(colors[c]));
            CommonTestResultModel data = testResultModels.get(i);
            scoreRangeBinding.tvLevel.setText(data.getResultLevel());
            scoreRangeBinding.tvRange.setText(data.getScoreRange());
        }
    }

    private void initViews() {
        testRecord.getTestType();

        binding.btnBack.setOnClickListener(this::onCloseClicked);

        binding.extraAction.setVisibility(View.GONE);

        // The decoration must exist before setupList adds it to the list.
        createItemDecoration();
        setupList();
        bindResult();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void refreshAd() {
        if (binding == null) {
            return;
        }
        binding.adView.refreshAd();
    }

    public static void start(Context context, CommonTestRecordModel testRecord) {
        Intent intent = new Intent(context, CommonTestResultActivity.class);
        intent.putExtra(EXTRA_RECORD, testRecord);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCommonTestResultBinding.inflate(getLayoutInflater());
        View mainView=binding.getRoot();
        setContentView(mainView);
        StatusBarUtils.setStatusBarColorRes(this, R.color.secondary_teal_20p);
        StatusBarUtils.setLightStatusBarIcons(this, false);

        try {
            testRecord = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(testRecord==null){
            finish();
            return;
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));


        initViews();
        setupAd();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                // Refreshes the ad 300 ms after resume, and skips it when
                // AppSettings.hasMainFunctionType is true; any failure is only logged.
                ThreadUtils.runDelayed(this::refreshAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
