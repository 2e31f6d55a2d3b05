/*
 * Shows the result of a depression test passed in as a parcelable record. onCreate reads the
 * record from the launching intent and finishes at once if none arrives. setupViews then wires the
 * header buttons, bindResult fills the date, total and sub-scores, level texts, a health-tip card
 * and insight rows, and setupRecyclerView lists more tests horizontally. A HomeViewModel supplies
 * mood records, which are pushed into the mood view whenever they change. The ad view may refresh
 * only while the screen is resumed, and onResume schedules a delayed refresh.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.DepressionRecordModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipDataProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityDepressionResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.HealthTipsDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Locale;

public class DepressionResultActivity extends BaseActivity {

    /**
     * Extra key shared by start and onCreate; the record only round-trips because both use this
     * same constant.
     */
    private static final String EXTRA_RECORD = StringDecoder.decode("", "");

    private ActivityDepressionResultBinding binding;

    private DepressionRecordModel recordModel;

    /**
     * Built by createItemDecoration during setupRecyclerView and held here so the instance added
     * to the recycler is kept.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openMoodActivity() {
        MoodActivity.start(this);
    }

    /**
     * The picker receives openMoodActivity as its callback, so a choice made in the dialog leads
     * on to MoodActivity.
     */
    private void showMoodPicker() {
        MoodPickerDialogFragment.show(getSupportFragmentManager(), null, this::openMoodActivity);
    }

    private void openMoodDetail() {
        MoodActivity.start(this);
    }

    private void openHealthTip(HealthTipsModel tipsModel, View view) {
        HealthTipsDetailActivity.launch(this, tipsModel.getTipsType());
    }

    /**
     * Runs 300 ms after onResume posts it, so it checks the binding again before touching the ad
     * view.
     */
    private void refreshOnResume() {
        final ActivityDepressionResultBinding current = binding;
        if (current == null) {
            return;
        }
        current.adView.refreshAd();
    }

    private void openInfoDetail(InfoCateModel infoModel, View view) {
        InfoDetailActivity.start(this, infoModel);
    }

    /**
     * Rebuilds the insight rows for the depression level chosen in bindResult: the first child of
     * the container is kept as the header and every other child is replaced by one inflated row
     * per category model. An empty category list leaves only the header.
     */
    private void renderInsights(int depressionTypeIndex) {
        ArrayList<InfoCateModel> basePipeModels = InfoCategories.getDepressionByType(depressionTypeIndex);

        // keep the header view, replace the rest
        View tempView = binding.layoutInsights.getChildAt(0);
        binding.layoutInsights.removeAllViews();
        binding.layoutInsights.addView(tempView);

        for (final InfoCateModel infoModel : basePipeModels) {
            // Inflating with attachToParent set to true already adds the row to layoutInsights, so
            // no separate addView is needed.
            ItemInsightsRecommendBinding insightsBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.layoutInsights, true);

            insightsBinding.ivCover.setImageResource(infoModel.getInfoCover());
            insightsBinding.tvTitle.setText(infoModel.getInfoTitle());

            insightsBinding.getRoot().setOnClickListener(v -> openInfoDetail(infoModel, v));
        }

    }

    /**
     * Recolours the result title while scrolling by comparing its window position with the bottom
     * edge of the title bar.
     */
    private void setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                try {
                    // tint the title depending on how it overlaps the title bar
                    int offsetY = binding.layoutTitleBar.getMeasuredHeight();
                    int[] location = new int[2];
                    binding.layoutTitleBar.getLocationInWindow(location);
                    // Bottom edge of the bar in window coordinates, for example top 24 plus height
                    // 56 gives 80.
                    offsetY = location[1] + offsetY;

                    int textHeight = binding.tvResultTitle.getMeasuredHeight();
                    int[] textLoc =  new int[2];
                    binding.tvResultTitle.getLocationInWindow(textLoc);
                    int textLocY = textLoc[1];

                    // The title straddles the edge (top 70, height 30: 70 < 80 and 100 > 80), so
                    // it gets the 50% black colour.
                    if (textLocY < offsetY && (textLocY + textHeight) > offsetY) {
                        binding.tvResultTitle.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else {
                        // The title lies wholly above the edge (top 40, bottom 70 < 80), so it
                        // turns white; a title that is below or touching the edge keeps the normal
                        // text colour.
                        if ((textLocY + textHeight) < offsetY) {
                            binding.tvResultTitle.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            binding.tvResultTitle.setTextColor(getResources().getColor(R.color.text_color));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * onCreate reads the record back with getParcelableExtra, so the model has to travel as a
     * Parcelable.
     */
    public static void start(Context context, DepressionRecordModel model) {
        Intent starter = new Intent(context, DepressionResultActivity.class);
        starter.putExtra(EXTRA_RECORD, model);
        context.startActivity(starter);
    }

    /**
     * The observer is bound to this activity's lifecycle. loadMoodRecords starts the load, and
     * each value that arrives reaches onMoodChanged.
     */
    private void observeViewModel() {
        HomeViewModel model = new ViewModelProvider(this).get(HomeViewModel.class);

        model.getMoodRecord().observe(this, this::onMoodChanged);
        model.loadMoodRecords();
    }

    private void createItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect Rect, @NonNull View v, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // The rect is given a 12 dp right gap between test cards after super has reset it
                // to zero; setting right before the super call would be overwritten.
                int offset = SystemUtils.dpToPx(v.getContext(), 12.0F);

                super.getItemOffsets(Rect, v, parent, state);
                Rect.right = offset;
            }
        };
    }


    private void setupRecyclerView() {

        createItemDecoration();
        binding.recyclerTests.addItemDecoration(itemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerTests.setLayoutManager(layoutManager);

        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> testAdapter = new TestInfoHorizonAdapter();

        testAdapter.setItems(TestResultHelper.getTestsByGroup(1, 0));

        binding.recyclerTests.setAdapter(testAdapter);
    }

    private void setupViews() {

        // Ad refreshes are allowed only while the lifecycle is RESUMED.
        binding.adView.setPredicate(this::isScreenResumed);

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivBack.setOnClickListener(this::onBackClick);

        // recordModel is non-null here because onCreate returns before setupViews when it is
        // missing.
        bindResult();
        setupRecyclerView();
    }

    private void bindResult() {
        // The second date field is shifted up by one before display, so a stored 0 prints as 1.
        int[] dateFields = DateUtils.getDateFields(recordModel.getDataChangesTime());
        binding.tvDate.setText(
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        dateFields[0],
                        dateFields[1] + 1,
                        dateFields[2],
                        dateFields[3],
                        dateFields[4]
                )
        );

        // The total is the sum of the two sub-scores and is shown against 63, which equals the
        // cognitive maximum of 39 plus the somatic maximum of 24. For example, 20 + 10 gives 30 of
        // 63.
        int totalScore = recordModel.getCognitiveScore() + recordModel.getSomaticScore();
        binding.tvTotalScore.setText(totalScore + StringDecoder.decode("", "") + "63");

        // Only the pair's first value is read: it picks the level, description and advice texts
        // here and the insight rows in renderInsights.
        Pair<Integer, Integer> typeColor = TestResultHelper.getDepressionLevelPair(totalScore);
        MainTestResultModel mainTestModel = TestResultHelper.getDepressionResult(typeColor.first);
        binding.tvLevel.setText(mainTestModel.getLevelText());
        binding.tvDesc.setText(mainTestModel.getDescText());
        binding.tvAdvice.setText(mainTestModel.getAdviceDesc());

        binding.scoreView.setScore(totalScore);
        int cognitiveScore = recordModel.getCognitiveScore();

        // The cognitive card is coloured on the depression scale, while the somatic card below
        // uses the stress scale.
        int cognitiveBg = TestResultHelper.getDepressionColor(cognitiveScore);
        binding.cardCognitive.setCardBackgroundColor(getResources().getColor(cognitiveBg));
        binding.tvCognitiveScore.setText(cognitiveScore + StringDecoder.decode("", "") + "39");

        int somaticBg = TestResultHelper.getStressColor(recordModel.getSomaticScore());
        binding.cardSomatic.setCardBackgroundColor(getResources().getColor(somaticBg));
        binding.tvSomaticScore.setText(recordModel.getSomaticScore() + StringDecoder.decode("", "") + "24");

        binding.moodView.setAddRunnable(this::showMoodPicker);
        binding.moodView.setDetailRunnable(this::openMoodDetail);

        // The tip card always shows the tip for type 3, whatever the score.
        final HealthTipsModel tipsModel = HealthTipDataProvider.getHealthTipByType(3);
        binding.ivTipsBg.setImageResource(tipsModel.getCoverBg());
        binding.ivTipsBanner.setImageResource(tipsModel.getBannerCover());
        binding.tvTipsTitle.setText(tipsModel.getTipsTitle());
        binding.layoutTips.setOnClickListener(v -> openHealthTip(tipsModel, v));

        renderInsights(typeColor.first);
    }

    /**
     * Observer callbacks can arrive at any time, so the binding is checked before use.
     */
    private void onMoodChanged(MoodModel moodModel) {
        final ActivityDepressionResultBinding current = binding;
        if (current == null) {
            return;
        }
        current.moodView.bindMood(moodModel);
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepressionResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this,R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);

        try {
            // If reading the extra throws, recordModel stays null and the next check closes the
            // screen.
            recordModel = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (recordModel == null) {
            finish();
            // The return keeps setupViews and the ad call from running without a record.
            return;
        }
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
        observeViewModel();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The refresh is scheduled only when the binding exists and
            // AppSettings.hasMainFunctionType is false. Exceptions are logged and do not break
            // resume.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::refreshOnResume, 300L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
