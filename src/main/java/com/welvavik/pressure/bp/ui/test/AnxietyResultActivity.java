/*
 * Shows the outcome of one anxiety test record. It reads the record from the launching intent,
 * fills the date, score, level texts and score view, then adds a mood card, a health tip card,
 * insight rows for the anxiety level and a horizontal list of tests. The level comes from
 * TestResultHelper.getAnxietyLevelPair and drives both the result texts and the insight rows. A
 * HomeViewModel feeds mood records into the mood card. onCreate finishes early when the record is
 * missing, and onResume schedules an ad refresh 300 ms later unless
 * AppSettings.hasMainFunctionType returns true.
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
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipDataProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAnxietyResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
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

public class AnxietyResultActivity extends BaseActivity {

    /**
     * Intent extra key written by start and read back in onCreate; both sides must use this same
     * key, or the record is not found and the screen closes.
     */
    private static final String EXTRA_RECORD = StringDecoder.decode("", "");

    private ActivityAnxietyResultBinding binding;

    /**
     * Record parsed from the intent. onCreate finishes before any binding when it is null, so
     * every later method may assume it is set.
     */
    private CommonTestRecordModel testRecord;

    /**
     * Right-spacing decoration for the tests list, built in createItemDecoration just before
     * setupRecycler attaches it.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void onCloseClicked(View v) {
        finish();
    }
    private void onBackClicked(View v) {
        finish();
    }

    private void openMoodActivity() {
        MoodActivity.start(this);
    }

    private void showMoodPicker() {
        // The supplied callback opens MoodActivity when the dialog invokes it.
        MoodPickerDialogFragment.show(getSupportFragmentManager(), null, () -> {
            openMoodActivity();
        });
    }

    private void openMoodActivityFromAdd() {
        MoodActivity.start(this);
    }

    private void onHealthTipClicked(HealthTipsModel model, View view) {
        HealthTipsDetailActivity.launch(this, model.getTipsType());
    }

    private void resumeAdRefresh() {
        // Runs from ThreadUtils.runDelayed, so binding is checked before the ad view is touched.
        if (binding == null) {
            return;
        }
        binding.adView.refreshAd();
    }

    private void onInfoClicked(InfoCateModel infoCateModel, View v) {
        InfoDetailActivity.start(this, infoCateModel);
    }

    /**
     * Each InfoCateModel for the level becomes one inflated row showing its cover and title, and
     * tapping the row opens InfoDetailActivity. This relies on the container's first child being
     * the section title, and an empty list leaves only that title.
     */
    private void showInsights(int anxietyLevel) {
        ArrayList<InfoCateModel> information = InfoCategories.getAnxietyByType(anxietyLevel);

        // Keep the section title (first child) and rebuild the items below it
        View title = binding.insightsContainer.getChildAt(0);
        binding.insightsContainer.removeAllViews();
        binding.insightsContainer.addView(title);

        for (InfoCateModel model:information) {
            // Inflating with attachToParent set to true appends each row to the container in list
            // order, so no explicit addView is needed.
            ItemInsightsRecommendBinding insightsRecommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.insightsContainer, true);
            insightsRecommendBinding.ivCover.setImageResource(model.getInfoCover());
            insightsRecommendBinding.tvTitle.setText(model.getInfoTitle());

            insightsRecommendBinding.getRoot().setOnClickListener(v->onInfoClicked(model, v));
        }
    }

    private void setupScrollColorListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Title color depends on how it overlaps the bottom edge of the header background
                try {
                    int bgHeight = binding.headerBg.getMeasuredHeight();
                    int[] bgPos = new int[2];
                    binding.headerBg.getLocationInWindow (bgPos);

                    int textHeight = binding.tvTitle.getMeasuredHeight();
                    int[] textPos = new int[2];
                    binding.tvTitle.getLocationInWindow (textPos);

                    // Both views are measured in window coordinates. With the header at y 0 and
                    // 300 tall, a 40-tall title at 280 spans 280 to 320 and straddles the edge, so
                    // it turns half-transparent black. At 200 it ends at 240, above the edge, and
                    // turns white. At 310, or when it ends exactly at 300, it gets text_color.
                    if (textPos[1] < bgPos[1]+bgHeight && textPos[1]+ textHeight > bgPos[1]+bgHeight) {
                        binding.tvTitle.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else {
                        if ((textPos[1] + textHeight) < (bgPos[1]+bgHeight)) {
                            binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            binding.tvTitle.setTextColor(getResources().getColor(R.color.text_color));
                        }
                    }

                } catch (Exception e) {
                    // A failure while measuring is only logged, and the title keeps its previous
                    // color.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The record goes in as a Parcelable extra under EXTRA_RECORD, and onCreate reads it back with
     * getParcelableExtra.
     */
    public static void start(Context context, CommonTestRecordModel testRecord) {
        Intent intent = new Intent(context, AnxietyResultActivity.class);
        intent.putExtra(EXTRA_RECORD, testRecord);
        context.startActivity(intent);
    }

    private void initViewModel() {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The observer is registered before the load so that the value produced by loadMoodRecords
        // reaches onMoodChanged and the mood card.
        homeViewModel.getMoodRecord().observe(this, this::onMoodChanged);
        homeViewModel.loadMoodRecords();
    }

    private void createItemDecoration() {
        // 12 dp is converted to pixels once, and the decoration adds it to the right of every
        // item, including the last.
        int spacing = SystemUtils.dpToPx(this, 12.0F);

        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
            }
        };
    }

    private void setupRecycler() {
        createItemDecoration();
        binding.rvTests.addItemDecoration(itemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTests.setLayoutManager(linearLayoutManager);
        TestInfoHorizonAdapter testInfoHorizonAdapter = new TestInfoHorizonAdapter();
        testInfoHorizonAdapter.setItems(TestResultHelper.getTestsByGroup(2, 1));
        binding.rvTests.setAdapter(testInfoHorizonAdapter);
    }

    private void bindListeners() {
        // The ad view gets a check that is true only while this activity is in the RESUMED state.
        binding.adView.setPredicate(this::isResumedState);

        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnBack.setOnClickListener(this::onBackClicked);

        setupRecycler();
        bindResult();
    }

    private void bindResult()
    {
        // Five date fields from the record's change time fill the format. The second field is
        // printed plus one, so a stored 0 shows as 1.
        int[] vals = DateUtils.getDateFields(testRecord.getDataChangesTime());
        String dateTime = String.format(Locale.getDefault(), StringDecoder.decode("", ""), vals[0], vals[1]+1, vals[2], vals[3], vals[4]);
        binding.tvDate.setText(dateTime);

        int score = testRecord.getScore();
        // The label is the score, then a decoded separator, then the literal 21.
        binding.tvScore.setText(score + StringDecoder.decode("", "") + "21");

        // This is a raw Pair whose first element is cast to Integer here and again for
        // showInsights. getAnxietyLevelPair must put an Integer there, or these casts throw
        // ClassCastException.
        Pair levelPair = TestResultHelper.getAnxietyLevelPair(score);
        MainTestResultModel model = TestResultHelper.getAnxietyResult((Integer) levelPair.first);
        binding.tvLevel.setText(model.getLevelText());
        binding.tvDesc.setText(model.getDescText());
        binding.tvAdvice.setText(model.getAdviceDesc());

        binding.scoreView.setScore(score);


        // Add opens the mood picker, whose callback then opens MoodActivity; detail opens
        // MoodActivity directly.
        binding.moodCard.setAddRunnable(() -> {
            showMoodPicker();
        });
        binding.moodCard.setDetailRunnable(() -> {
            openMoodActivityFromAdd();
        });

        // Health tip 2 supplies the card's background, banner and title. Tapping the card opens
        // the tip's detail screen by its tip type.
        HealthTipsModel tipsModel = HealthTipDataProvider.getHealthTip(2);
        binding.ivTipsBg.setImageResource(tipsModel.getCoverBg());
        binding.ivTipsBanner.setImageResource(tipsModel.getBannerCover());
        binding.tvTipsTitle.setText(tipsModel.getTipsTitle());
        binding.tipsCard.setOnClickListener(v->{
            onHealthTipClicked(tipsModel, v);
        });

        showInsights((Integer) levelPair.first);
    }

    private void onMoodChanged(MoodModel moodModel) {
        if (binding == null) {
            return;
        }

        binding.moodCard.bindMood(moodModel);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAnxietyResultBinding.inflate(getLayoutInflater());
        View mainView=binding.getRoot();
        setContentView(mainView);
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);

        try {
            // A failure while reading the extra is only logged and leaves testRecord null, which
            // the next check turns into finish.
            testRecord = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning right after finish keeps the ad, view model and binding steps from running
        // without a record.
        if(testRecord==null){
            finish();
            return;
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        initViewModel();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The refresh is delayed 300 ms and skipped when AppSettings.hasMainFunctionType is
            // true; any failure is only logged.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::resumeAdRefresh, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
