/*
 * Shows one weight, height and BMI record, passed in by intent, and lets the user change it, tag
 * it, save it or delete it. onCreate reads the record and the edit flag, fills the date fields
 * from the record's data-change time and subscribes to the weight and height unit settings;
 * setupViews then wires the buttons, filters the note tags and draws the values.
 * WeightPickListener and HeightPickListener write picker results into the shared record and call
 * refreshValues. Saving copies the picker date and the tags into the record, writes it on the IO
 * thread and plays an animation; when the animation ends, the result screen opens and this one
 * closes.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AddWeightBmiActivity extends BaseActivity {

    /**
     * Intent keys that start and startEdit write and onCreate reads back.
     */
    public static final String EXTRA_RECORD  = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT    = StringDecoder.decode("", "");

    private ActivityAddWeightBmiBinding binding;
    /**
     * Package-visible so the two picker listeners can write weight and height straight into the
     * record this screen edits.
     */
    BmiRecordModel record;
    /**
     * Filled from the record in onCreate and overwritten from dateTimePicker in onSaveClick,
     * always in the order year, month, day, hour, minute.
     */
    private int recordYear, recordMonth, recordDay, recordHour, recordMinute;
    /**
     * Selected note tags. loadNoteTags fills them from the record's split tag string, and
     * onSaveClick joins them back into it.
     */
    private ArrayList<String> noteTags = new ArrayList<>();
    /**
     * Counts onResume calls and ad clicks; the finger hint may only appear once this exceeds 1.
     * With no ad shown in onCreate, the first resume makes it 1 (no hint) and coming back from
     * another screen makes it 2 (hint shown).
     */
    private int resumeCount = 0;
    private boolean isEditMode = false;

    /**
     * 0 shows the stored value as is; any other value converts it with kgToLb (or cmToFeet for
     * height). Both are set by the unit observers registered in onCreate.
     */
    @BodyWeightUnit private int weightUnit = 0;
    @BodyHeightUnit private int heightUnit = 0;

    private void bindClickListeners() {
        binding.weightView.setOnClickListener(this::onWeightClick);
        binding.heightView.setOnClickListener(this::onHeightClick);
    }

    /**
     * Rebuilds noteTags from the record's tag string. If the record is null or has no tags, the
     * current list is kept.
     */
    private void loadNoteTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            noteTags = new ArrayList<>();
            noteTags.addAll(Arrays.asList(tags));
        }

        // Preset tags; any stored tag not among them is dropped
        final String[] defaultTags = new String[]{
                getString(R.string.fasting_default),
                getString(R.string.after_breakfast),
                getString(R.string.before_breakfast),
                getString(R.string.after_lunch),
                getString(R.string.before_lunch),
                getString(R.string.after_dinner),
                getString(R.string.before_dinner),

                getString(R.string.habit_morning),
                getString(R.string.at_noon),
                getString(R.string.evening),
                getString(R.string.at_night)
        };

        // Mismatches are collected first and removed after the loop, because removing from
        // noteTags inside its own for-each would throw ConcurrentModificationException.
        ArrayList<String> tagsToRemove = new ArrayList<>();
        for (String tag : noteTags) {
            boolean isDefaultTag = false;
            for (int i = 0; i < defaultTags.length; i++) {
                if (tag.equals(defaultTags[i])) {
                    isDefaultTag = true;
                    break;
                }
            }

            if (!isDefaultTag) {
                tagsToRemove.add(tag);
            }
        }
        // Only tags that equal one of the preset strings survive. A preset tag stored twice is
        // kept twice.
        noteTags.removeAll(tagsToRemove);
        refreshNoteCount();
    }

    /**
     * Wires the native ad, the buttons and the pickers, then draws profile, values and note count;
     * onCreate calls it after the record and edit flag are known.
     */
    private void setupViews() {
        // The ad view is given isResumedState as its predicate, so it can check whether the screen
        // is in the foreground.
        binding.nativeAdView.setPredicate(this::isResumedState);
        binding.nativeAdView.setCallback(new NativeView.NativeViewCallback() {

            @Override
            public void onAdShown() {
                super.onAdShown();

                if (binding == null) {
                    return;
                }
                // The container is made visible first and the padding is posted, so the
                // container's height is read after the next layout pass rather than before
                // measurement.
                binding.adContainer.setVisibility(View.VISIBLE);
                // After the ad is displayed, adjust the padding to the ad container's height
                binding.adContainer.post(this::updatePadding);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // The hint is shown only while the save button is visible, which is new-record
                // mode. An already visible hint is not restarted.
                if (binding != null && binding.saveButton.getVisibility() == View.VISIBLE) {
                    if (binding.fingerHint.getVisibility() != View.VISIBLE) {
                        binding.fingerHint.setVisibility(View.VISIBLE);
                        binding.fingerHint.clearAnimation();
                        binding.fingerHint.setAnimation(AnimationUtils.loadAnimation(AddWeightBmiActivity.this, R.anim.finger_fade_float));
                    }
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // An ad click counts toward the onResume threshold, so the resume after returning
                // from the ad can bring up the hint.
                resumeCount++;
            }

            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                // Bottom padding equal to the ad height keeps the content from sitting under the
                // ad.
                binding.contentLayout.setPadding(0, 0, 0, binding.adContainer.getHeight());
            }
        });

        // Setup back button
        binding.backButton.setOnClickListener(this::onBackClick);

        // finish only schedules the close; the rest of this method still runs.
        if (record == null) {
            finish();
        }
        // This button is hidden in both modes.
        binding.legacyButton.setVisibility(View.GONE);

        binding.deleteButton.setOnClickListener(this::onDeleteClick);

        // The tags are filtered before the note count is drawn, so the label counts only preset
        // tags.
        loadNoteTags();
        bindClickListeners();
        binding.notesButton.setOnClickListener(this::onNotesClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.profileButton.setOnClickListener(this::onProfileClick);

        refreshGenderAndAge();
        // On the first call both units are still at their default of 0; the unit observers redraw
        // once LiveData delivers, after onCreate.
        refreshValues();
        // Empty body.
        reserved();
        refreshNoteCount();
    }

    private void onWeightClick(View v) {
        // The picker opens at the record's current weight. WeightPickListener writes the chosen
        // value back and redraws.
        BodyWeightDialogPicker.showPicker(getSupportFragmentManager(), record.getWeight(), new WeightPickListener(this));
    }

    private void onHeightClick(View v) {
        BodyHeightDialogPicker.showPicker(getSupportFragmentManager(), record.getHeight(), new HeightPickListener(this));
    }

    private void onSaveClick(View view) {
        binding.fingerHint.clearAnimation();
        binding.fingerHint.setVisibility(View.GONE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // Clears function flag 3 once the user has saved.
        if (AppSettings.isFunctionEnabled(this, 3)) {
            AppSettings.disableFunctionEnabled(this, 3);
        }
        // Picker fields arrive as [year, month, day, hour, minute].
        int[] dates = binding.dateTimePicker.getDateTime();
        recordYear = dates[0];
        recordMonth = dates[1];
        recordDay = dates[2];
        recordHour = dates[3];
        recordMinute = dates[4];

        long recordTime = DateUtils.toMillis(recordYear, recordMonth, recordDay, recordHour, recordMinute);
        // Only the data-change time follows the picker. recordTime stays unchanged and is the key
        // deleteBmi uses.
        record.setDataChangesTime(recordTime);

        // The separator goes only between tags, so ["a", "b"] becomes a, separator, b, and an
        // empty list stores an empty string.
        StringBuilder notesBuilder = new StringBuilder();
        for (String tag : noteTags) {
            if (notesBuilder.length() > 0) {
                notesBuilder.append(StringDecoder.decode("", ""));
            }
            notesBuilder.append(tag);
        }
        record.setUserTag(notesBuilder.toString());

        // The database write runs off the UI thread while the save animation plays.
        ThreadUtils.runOnIoThread(this::saveRecord);

        showSaveAnimation();
    }

    private void onProfileClick(View view) {
        UserProfileDialogFragment.showWithCallback(getSupportFragmentManager(), () -> {
            refreshGenderAndAge();
        });
    }

    private boolean isResumedState() {
        // True only in the RESUMED state.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void deleteRecord() {
        try {
            // The record is deleted by its recordTime. Any exception is printed and swallowed, so
            // the caller is not told of a failure.
            BpRecordRepository.getInstance().getBpDao().deleteBmi(record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int result) {
        // Only result 1 from the confirmation dialog deletes. The screen closes at once without
        // waiting for the IO task.
        if (result == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onNotesPicked(ArrayList<String> options) {
        // A null result keeps the current tags; otherwise the picker's list replaces them
        // completely.
        if (options != null) {
            noteTags.clear();
            noteTags.addAll(options);
            refreshNoteCount();
        }
    }

    private void onNotesClick(View v) {
        NoteDialogPicker.showPicker(getSupportFragmentManager(), 3, noteTags, this::onNotesPicked);
    }

    private void saveRecord() {
        if (record != null) {
            // Writes the whole record through updateBmi; nothing is written if the record is null.
            BpRecordRepository.getInstance().getBpDao().updateBmi(record);
        }
    }

    //--------------------------------------------------------------------------------------------
    // Weight and Height unit change
    //--------------------------------------------------------------------------------------------

    private void onWeightUnitChanged(Integer unit) {
        // Called by the LiveData observer whenever the weight unit setting changes, including the
        // first delivery after onCreate.
        weightUnit = unit;

        binding.weightUnitText.setText(unit == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));

        refreshValues();
    }

    private void onHeightUnitChanged(Integer unit) {
        heightUnit = unit;

        // Unit 0 picks the first label. After the label, the values are redrawn in the new unit.
        binding.heightUnitText.setText(unit == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));

        refreshValues();
    }

    //--------------------------------------------------------------------------------------------
    // Native ad refresh and save animation
    //--------------------------------------------------------------------------------------------

    private void refreshNativeAd() {
        // Guard for the delayed call posted from onResume.
        if (binding == null) {
            return;
        }

        binding.nativeAdView.refreshAd();
    }

    /**
     * Each call adds another end listener to lottieView. When the animation ends, the overlay is
     * hidden, alarm type 3 is stored, the result screen opens read-only with this record and this
     * activity finishes.
     */
    private void showSaveAnimation() {
        binding.saveOverlay.setVisibility(View.VISIBLE);
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.saveOverlay.setVisibility(View.GONE);
                AppSettings.AlarmPrefs.setAlarmType(AddWeightBmiActivity.this, 3);
                WeightBmiResultActivity.startReadOnly(AddWeightBmiActivity.this, record);
                finish();
            }
        });
        binding.lottieView.setAnimation(R.raw.lottie_finished);
        binding.lottieView.playAnimation();
    }

    //--------------------------------------------------------------------------------------------
    // Helper Methods
    //--------------------------------------------------------------------------------------------

    public static void start(Context context, BmiRecordModel record) {
        // New-record mode: onCreate stamps the record times with the current time and shows the
        // save button.
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT, false);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, BmiRecordModel record) {
        // Edit mode: the record keeps its times and the delete button is shown instead of save.
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT, true);
        context.startActivity(intent);
    }

    //--------------------------------------------------------------------------------------------
    // UI Update Methods
    //--------------------------------------------------------------------------------------------

    final void refreshValues() {
        // Update weight display
        binding.weightView.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                weightUnit == 0 ? record.getWeight() : UnitConverter.kgToLb(record.getWeight())));

        // Update height display
        binding.heightView.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                heightUnit == 0 ? record.getHeight() : UnitConverter.cmToFeet(record.getHeight())));

        // Update BMI display
        binding.bmiView.setBmi(record.getBmi());
    }

    private void refreshNoteCount() {
        // An empty list shows the plain note label. Otherwise a plural string is used, for example
        // 2 tags gives the quantity form for 2.
        if (noteTags == null || noteTags.isEmpty()) {
            binding.noteCountText.setText(R.string.note);
        } else {
            binding.noteCountText.setText(getResources().getQuantityString(R.plurals.num_notes, noteTags.size(), noteTags.size()));
        }
    }

    private void reserved() {
    }

    private void refreshGenderAndAge() {
        // Both texts are drawn underlined with antialiasing.
        binding.genderText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Sex 0 shows male; any other value shows female.
        binding.genderText.setText(getString(AppSettings.UserProfilePrefs.getSex(this) == 0 ? R.string.gender_male : R.string.gender_female));

        int age = AppSettings.UserProfilePrefs.getAge(this);

        binding.ageText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An age of 0 counts as unset and shows a placeholder in place of the number.
        if (age != 0) {
            binding.ageText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    getString(R.string.user_profile_sex_age), age));
        } else {
            binding.ageText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    getString(R.string.user_profile_sex_age), StringDecoder.decode("", "")));
        }
    }

    //--------------------------------------------------------------------------------------------
    // Activity Lifecycle
    //--------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Get intent data
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        // A missing edit flag means new-record mode.
        isEditMode = getIntent().getBooleanExtra(EXTRA_EDIT, false);

        if (!isEditMode) {
            // New record mode
            long now = System.currentTimeMillis();
            // In new-record mode both times are set to the same moment, so the delete key and the
            // shown time start out equal.
            record.setRecordTime(now);
            record.setDataChangesTime(now);

            binding.titleText.setText(R.string.new_record);
            binding.deleteButton.setVisibility(View.GONE);
            binding.legacyButton.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.VISIBLE);
        } else {
            // Edit mode
            binding.titleText.setText(R.string.edit_record);
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.legacyButton.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.GONE);
        }

        binding.fingerHint.clearAnimation();
        binding.fingerHint.setVisibility(View.GONE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // The date fields start from the data-change time rather than recordTime.
        int[] dates = DateUtils.getDateFields(record.getDataChangesTime());
        recordYear = dates[0];
        recordMonth = dates[1];
        recordDay = dates[2];
        recordHour = dates[3];
        recordMinute = dates[4];

        // Observing with this activity as owner means updates arrive only while the screen is at
        // least started and stop on destroy.
        AppSettings.getInstance().settingsLiveData.getBodyWeightUnit().observe(this, this::onWeightUnitChanged);
        AppSettings.getInstance().settingsLiveData.getBodyHeightUnit().observe(this, this::onHeightUnitChanged);

        setupViews();

        InterstitialAdManager.getInstance().reloadAd();
        // If the ad is shown here, the count is lowered so the resume that follows its closing
        // does not reach the hint threshold.
        if (AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }
        RewardedInterstitialManager2.getInstance().loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.fingerHint.clearAnimation();
            binding.fingerHint.setVisibility(View.GONE);
            // Detaches the ad callbacks so the ad view stops calling into this destroyed screen.
            binding.nativeAdView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The native ad is refreshed 300 ms after each resume, but only while
            // hasMainFunctionType is false.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::refreshNativeAd, 300L);
            }

            ++resumeCount;
            // Only resumes after the first (in effect) may show the hint, and only in new-record
            // mode.
            if (resumeCount > 1) {
                if (binding != null && binding.saveButton.getVisibility() == View.VISIBLE) {
                    if (binding.fingerHint.getVisibility() != View.VISIBLE) {
                        binding.fingerHint.setVisibility(View.VISIBLE);
                        binding.fingerHint.clearAnimation();
                        binding.fingerHint.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during resume handling is printed and ignored.
            e.printStackTrace();
        }
    }
}
