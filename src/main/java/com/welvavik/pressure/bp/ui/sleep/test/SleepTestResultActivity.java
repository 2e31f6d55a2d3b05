/*
 * Shows the outcome of a finished health test from a CommonTestRecordModel handed over as a
 * parcelable intent extra by start. onCreate reads the record and finishes at once if it is
 * missing. Otherwise it shows an ad and calls setupViews, which wires the buttons around
 * bindResult. bindResult uses TestResultHelper to turn the record's score into a background, a
 * level index and a text colour. It then fills the conclusion texts, plus one advice row per
 * title, from the result model at that level. The dream button opens a fixed info category and
 * logs its id.
 */
package com.welvavik.pressure.bp.ui.sleep.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.SleepTestResultModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivitySleepTestResultBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.DreamDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SleepTestResultActivity extends BaseActivity {

    private static final String resultRecordExtraKey = StringDecoder.decode("", "");

    private ActivitySleepTestResultBinding binding;

    /**
     * Set only in onCreate; every other method assumes it is non-null, which the early finish in
     * onCreate ensures.
     */
    private CommonTestRecordModel record;

    private RecyclerView.ItemDecoration itemDecoration = null;

    /**
     * Binds the test result data to the UI components.
     */
    private void bindResult() {
        // The date fields are read at indexes 0 to 4, so getDateFields must return at least five
        // values; the second is shown plus one, so a stored 0 prints as 1.
        int type = record.getTestType();
        // Convert timestamp to date fields
        int[] dateFields = DateUtils.getDateFields(record.getDataChangesTime());
        // Set formatted record time
        binding.tvRecordTime.setText(
                String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        dateFields[0],
                        dateFields[1]+1,
                        dateFields[2],
                        dateFields[3],
                        dateFields[4]
                )
        );

        int score = record.getScore();
        // Set background based on score
        binding.bgView.setBackgroundResource(TestResultHelper.getAnxietyBackground(score));
        // The style list is read as level index then colour; the colour goes through
        // getResources().getColor, so it must be a colour resource id.
        ArrayList<Integer> styleList = TestResultHelper.getStyleForType(type, score);
        int level = styleList.get(0);
        int color = styleList.get(1);
        ArrayList<SleepTestResultModel> resultList = TestResultHelper.getSleepTestResults(type);
        // Guards the level index: with three result models, a level of 3 or more binds nothing,
        // leaving the result texts and advice container as the layout defines them.
        if (resultList.size() > level) {
            SleepTestResultModel model = resultList.get(level);
            binding.tvResultLevel.setText(model.getResultLevel());
            binding.tvResultLevel.setTextColor(getResources().getColor(color));
            binding.tvResultConclusion.setText(model.getConclusion());
            binding.tvResultSuggestion.setText(model.getSuggestion());
            List<String> titleList = model.getAdviceTitle();
            List<String> desList = model.getAdviceDes();
            // Clearing first keeps rows from piling up if bindResult runs again on the same view.
            binding.adviceContainerCondition.removeAllViews();
            // Titles drive the loop and descriptions are read at the same index, so the
            // description list must be at least as long as the title list.
            for (int i = 0; i < titleList.size(); i++) {
                // Passing true attaches each inflated row to the container directly, so no addView
                // call follows.
                ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(
                        getLayoutInflater(),
                        binding.adviceContainerCondition,
                        true
                );
                adviceBinding.tvTitle.setText(titleList.get(i));
                adviceBinding.tvDesc.setText(desList.get(i));
                adviceBinding.ivLevel.setBackgroundResource(R.color.white);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Sets up the UI views and populates data.
     */
    private void setupViews(){
        int type = record.getTestType();
        // Set click listener for back button
        binding.btnBack.setOnClickListener(this::onBackClick);
        // bindResult depends on record having been loaded by onCreate before setupViews runs.
        bindResult();
        // Set click listener for sleep apnea button
        binding.btnSleepApnea.setOnClickListener(this::onDreamClick);
    }

    /**
     * Handles back button click by finishing the activity.
     * @param view The clicked view.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Handles sleep apnea button click by navigating to dream detail activity.
     * @param view The clicked view.
     */
    private void onDreamClick(View view) {
        // The same looked-up category is used both to open the detail screen and as the logged
        // parameter value.
        InfoCateModel cateModel = InfoCategories.findById(501000);
        DreamDetailActivity.start(binding.getRoot().getContext(),cateModel);
        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                String.valueOf(cateModel.getInfoId())
        );
    }

    /**
     * Starts the SleepTestResultActivity with the given record.
     * @param context The context to start the activity from.
     * @param record The test result record.
     */
    public static void start(Context context, CommonTestRecordModel record){
        Intent intent = new Intent(context,SleepTestResultActivity.class);
        // The record travels as a parcelable extra and is read back with getParcelableExtra under
        // the same key in onCreate.
        intent.putExtra(resultRecordExtraKey,record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySleepTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try{
            // Any exception while reading the extra is printed and leaves record null, which the
            // next check turns into an immediate finish.
            record = getIntent().getParcelableExtra(resultRecordExtraKey);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(record == null){
            finish();
            return;
        }

        // Runs only for a valid record, after the content view is set and before the views are
        // bound.
        AdDisplayUtils.showAdOrFallback(
                this,
                StringDecoder.decode("", "")
        );

        setupViews();
    }
}
