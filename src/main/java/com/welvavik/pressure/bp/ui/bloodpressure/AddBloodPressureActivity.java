/*
 * Lets the user enter or edit one blood pressure reading with systolic, diastolic and pulse
 * pickers, a date-time picker and a set of note tags, then saves it and opens the result screen.
 * launch or launchForEdit puts the record into the intent, and onCreate reads it back, picks the
 * new-record or edit layout, copies the record's time into the date fields and calls setupViews to
 * wire the pickers and buttons. Each committed picker change is written straight into the shared
 * record and redraws the indicator. onSaveClick checks that systolic is above diastolic, stamps
 * the picked time and the joined tags, inserts the record on an IO thread and plays an animation;
 * when it ends, the result screen opens and this one finishes. resumeCount decides when a finger
 * hint over the save button appears: onResume and native ad clicks raise it, and an ad shown at
 * creation lowers it.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.SleepNotificationHelper;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.Arrays;

public class AddBloodPressureActivity extends BaseActivity {

    /**
     * Intent extra keys. launch, launchForEdit and onCreate must all use these constants so the
     * extras written match the ones read.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_IS_EDIT = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");

    private ActivityAddBloodPressureBinding binding;
    private BpRecordModel record;
    /**
     * onCreate fills these date fields from the record's data-changes time, and onSaveClick
     * overwrites them from the date-time picker before they are turned back into millis.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Selected note tags. loadUserTags seeds them from the record, onTagsSelected replaces them in
     * place, and onSaveClick joins them into the record's user tag.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean isEditMode = false;
    /**
     * When true, the back button is hidden and onBackPressed does nothing. Launch always opens
     * new-record mode, where delete is also hidden, so saving is the only exit the shown code
     * offers.
     */
    private Boolean fromSplash = false;
    /**
     * Starts at 0, so the first onResume makes it 1 and no hint shows. Each later resume passes 1
     * and shows the finger hint, but only while save is visible.
     */
    private int resumeCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // launch and launchForEdit always pass a record. The new-record branch below calls setters
        // on it directly.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        isEditMode = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);

        if(!isEditMode) {
            // A new reading gets the current time as both record time and changes time. The record
            // time is also the key deleteRecord passes to the DAO.
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnInfo.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        }else {
            // Edit mode hides save. Both triggers for the finger hint require save to be visible,
            // so the hint never appears while editing.
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnInfo.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.GONE);
        }

        binding.fingerGuide.clearAnimation();
        binding.fingerGuide.setVisibility(View.GONE);

        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
        }
        // The array holds year, month, day, hour and minute at indices 0 to 4, the same order
        // onSaveClick reads from the date-time picker and passes to DateUtils.toMillis.
        int[] dates = DateUtils.getDateFields(record.getDataChangesTime());
        year = dates[0];
        month = dates[1];
        day = dates[2];
        hour = dates[3];
        minute = dates[4];

        setupViews();

        InterstitialAdManager.getInstance().reloadAd();

        // When this returns true, the counter drops to -1. The first onResume then brings it to 0
        // and returning from the ad brings it to 1, so that return does not trigger the hint.
        if (AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }
        RewardedInterstitialManager2.getInstance().loadAd();

        NativeAdManager.getInstance(getString(R.string.slot_native_home), ConfigKeys.getNativeHomeUnitId(this)).loadAd(false);
    }

    private void setupViews() {
        // Gives the native view a check on whether this activity is currently in the RESUMED
        // state.
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.nativeView.setCallback(new NativeView.NativeViewCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posting waits for layout, so the container's height is measured before it
                // becomes the content's bottom padding and the ad does not cover the content.
                binding.adContainer.post(this::adjustBottomPadding);
            }

            private void adjustBottomPadding() {
                if (binding == null) return;
                binding.contentLayout.setPadding(0, 0, 0, binding.adContainer.getHeight());
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // A click adds an extra count. After the first resume (1), a click (2) and the
                // return resume (3) pass the threshold of 1, so the hint appears.
                resumeCount++;
                StringDecoder.decode("", "");
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode("", ""));
                sb.append(resumeCount);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // The hint shows only in new-record mode and only when it is not already visible,
                // so a running animation is not restarted.
                if (binding != null && binding.btnSave.getVisibility() == View.VISIBLE && binding.fingerGuide.getVisibility() != View.VISIBLE) {
                    binding.fingerGuide.setVisibility(View.VISIBLE);
                    binding.fingerGuide.clearAnimation();
                    binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(AddBloodPressureActivity.this, R.anim.finger_fade_float));
                }
            }
        });

        binding.btnBack.setOnClickListener(this::onCancelClick);

        if (record == null) {
            finish();
        }

        binding.btnInfo.setOnClickListener(this::onInfoClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        loadUserTags();
        setupPickers();

        binding.btnNote.setOnClickListener(this::onNoteClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);

        refreshBpIndicator();
        refreshNotesLabel();
    }

    private void setupPickers() {
        NumberPickerView[] pickers = new NumberPickerView[] {binding.systolicPicker, binding.diastolicPicker, binding.pulsePicker};
        // Defaults of 100/75/70 apply only when there is no record. Otherwise the record's own
        // values are preselected.
        int[] initialValues = new int[]{100, 75, 70};
        if (record != null) {
            initialValues[0] = record.getSystolic();
            initialValues[1] = record.getDiastolic();
            initialValues[2] = record.getPulse();
        }
        for (int i = 0; i < 3; i++) {
            try {
                NumberPickerView picker = pickers[i];
                picker.setContentTextTypeface(FontManager.getTypeface());
                picker.postInvalidate();
                // pulse picker offers 20..200, pressure pickers 20..300
                int max_size = (i == 2) ? 181 : 281;
                // The displayed index j shows j + 20. For pulse, 181 entries give "20" to "200"
                // and the max value is 20 + 181 - 1 = 200. For the pressure pickers, 281 entries
                // end at 300.
                String[] arr = new String[max_size];
                for (int j = 0; j < max_size; j++) {
                    arr[j] = String.valueOf(j + 20);
                }
                picker.setDisplayedValues(arr);
                picker.setMinValue(20);
                picker.setMaxValue(20 + max_size - 1);
                picker.setValue(initialValues[i]);
            } catch (Exception e) { e.printStackTrace(); break; }
        }

        // Only committed changes reach the record. The scrolling listeners below just give a 20 ms
        // vibration for each step.
        binding.systolicPicker.setOnValueChangedListener((picker,o,n)->this.onSystolicChanged(picker,o,n));
        binding.diastolicPicker.setOnValueChangedListener((picker,o,n)->this.onDiastolicChanged(picker,o,n));
        binding.pulsePicker.setOnValueChangedListener((picker,o,n)->this.onPulseChanged(picker,o,n));

        binding.systolicPicker.setOnValueChangeListenerInScrolling((picker, oldValue,newValue) -> onSystolicScrolling(picker,oldValue,newValue));
        binding.diastolicPicker.setOnValueChangeListenerInScrolling((picker, oldValue,newValue) -> onDiastolicScrolling(picker,oldValue,newValue));
        binding.pulsePicker.setOnValueChangeListenerInScrolling((picker, oldValue,newValue) -> onPulseScrolling(picker,oldValue,newValue));
    }

    private void loadUserTags() {
        // Splits the stored tag string on a decoded separator. It must match the separator
        // onSaveClick joins with, or the tags will not round-trip.
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] tagsArr = record.getUserTag().split(StringDecoder.decode("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(tagsArr));
        }

        String[] arrayNoPackaged = getResources().getStringArray(R.array.state_time);
        String[] strings = new String[arrayNoPackaged.length];
        for (int i = 0; i < arrayNoPackaged.length; i++) {
            strings[i] = arrayNoPackaged[i];
        }

        // keep only tags that are known state_time entries
        ArrayList<String> res = new ArrayList<>();
        // Unknown tags are gathered first and removed afterwards, so the list is never changed
        // while it is being iterated. For example, stored ["A","X"] with state_time ["A","B"]
        // leaves ["A"].
        for (String tag : tags) {
            boolean contains = false;
            for (int i = 0; i < strings.length; i++) {
                if (tag.equals(strings[i])) {
                    contains = true;
                    break;
                }
            }

            if(!contains) res.add(tag);
        }

        // removeAll drops every occurrence of each collected tag, including duplicates.
        tags.removeAll(res);

        refreshNotesLabel();
    }

    private void onSystolicChanged(NumberPickerView picker, int oldValue, int newValue) {
        // The record is the same object that onSaveClick persists, so the picked values are saved
        // without being read back from the pickers.
        record.setSystolic(newValue);
        refreshBpIndicator();
    }

    private void onDiastolicChanged(NumberPickerView picker,int oldValue, int newValue) {
        record.setDiastolic(newValue);
        refreshBpIndicator();
    }

    private void onPulseChanged(NumberPickerView picker, int oldValue, int newValue) {
        record.setPulse(newValue);
        refreshBpIndicator();
    }

    private static void onSystolicScrolling(NumberPickerView picker, int oldValue, int newValue) {
        SystemUtils.vibrate(20L);
    }

    private static void onDiastolicScrolling(NumberPickerView picker, int oldValue, int newValue) {
        SystemUtils.vibrate(20L);
    }

    private static void onPulseScrolling(NumberPickerView picker, int oldValue, int newValue) {
        SystemUtils.vibrate(20L);
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onInfoClick(View view) {
        InfoDetailActivity.start(this, InfoCategories.findById(1005));
    }

    /**
     * Runs on the IO thread and deletes by record time. Any exception is printed and swallowed, so
     * the user gets no error.
     */
    private void deleteRecord() {
        try{
            BpRecordRepository.getInstance().getBpDao().deleteBp(this.record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        }catch (Exception e) { e.printStackTrace()  ;}
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, btn -> {
            // Only a callback value of 1 deletes. finish is called immediately and does not wait
            // for the IO delete to complete.
            if (btn == 1) {
                ThreadUtils.runOnIoThread(this::deleteRecord);
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void onTagsSelected(ArrayList value) {
        // A null selection leaves the current tags untouched. Otherwise the same list instance
        // that onNoteClick passed to the picker is refilled.
        if (value != null) {
            tags.clear();
            tags.addAll(value);
            refreshNotesLabel();
        }
    }

    private void onNoteClick(View view) {
        NoteDialogPicker.showPicker(getSupportFragmentManager(), 0, tags, this::onTagsSelected);
    }

    /**
     * Called on the IO thread from onSaveClick. A null record is skipped.
     */
    private void saveRecord() {
        if(record != null)
            BpRecordRepository.getInstance().getBpDao().insertBp(record);
    }

    private void onSaveClick(View view) {
        binding.fingerGuide.clearAnimation();
        binding.fingerGuide.setVisibility(View.GONE);

        if(fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }

        // Clears flag 0, which onResume checks before showing the swipe guide, so the guide stops
        // appearing once the user has saved.
        if(AppSettings.isFunctionEnabled(this, 0)){
            AppSettings.disableFunctionEnabled(this, 0);
        }

        // Equal or lower systolic is rejected. For 120/120, a toast appears, nothing is saved and
        // the screen stays open.
        if (record.getSystolic() <= record.getDiastolic()) {
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
        }else{
            // The time comes from the date-time picker, not from the fields set in onCreate, so a
            // time the user edited is the one stored.
            int[] dateTime = binding.dateTimePicker.getDateTime();
            year = dateTime[0];
            month = dateTime[1];
            day = dateTime[2];
            hour = dateTime[3];
            minute = dateTime[4];
            record.setDataChangesTime(DateUtils.toMillis(year, month, day, hour, minute));
            StringBuilder sb = new StringBuilder();
            // Joins the tags with the separator. ["A","B"] becomes "A", separator, "B", and an
            // empty list gives "".
            for (String tag : tags) {
                if (sb.length() > 0) {
                    sb.append(StringDecoder.decode("", ""));
                }
                sb.append(tag);
            }
            record.setUserTag(sb.toString());
            // The insert runs while the animation plays. The result screen gets the same record
            // object.
            ThreadUtils.runOnIoThread(this::saveRecord);
            playSaveAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only for the splash flow. Otherwise the default handling finishes the
        // screen.
        if(!fromSplash) {
            super.onBackPressed();
        }
    }

    private void hideSwipeGuide() {
        // Runs 2000 ms after onResume, so the activity may already be destroyed and binding is
        // checked first.
        if(binding == null)  return;
        binding.swipeGuide.clearAnimation();
        binding.swipeGuide.setVisibility(View.GONE);
    }

    private void refreshNativeAd() {
        if(binding == null) return;
        binding.nativeView.refreshAd();
    }

    private void playSaveAnimation() {
        binding.savingOverlay.setVisibility(View.VISIBLE);
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.savingOverlay.setVisibility(View.GONE);
                // After the animation: subscribe data, set alarm type 0, open the result screen
                // with this record and finish.
                SleepNotificationHelper.subscribeData();
                AppSettings.AlarmPrefs.setAlarmType(AddBloodPressureActivity.this, 0);
                startFromHistory(AddBloodPressureActivity.this, record);
                finish();
            }
        });

        binding.lottieView.setAnimation(R.raw.lottie_finished);
        binding.lottieView.playAnimation();
    }

    private static void startFromHistory(Context context, BpRecordModel record) {
        BloodPressureResultActivity.startFromHistory(context, record);
    }

    /**
     * Opens new-record mode. The record must be non-null because onCreate calls setters on it.
     */
    public static void launch(Context context, BpRecordModel record, boolean fromSplash) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_EDIT, false);
        intent.putExtra(EXTRA_FROM_SPLASH, fromSplash);
        context.startActivity(intent);
    }

    /**
     * Opens edit mode. The splash extra is absent, so fromSplash reads false and back works
     * normally.
     */
    public static void launchForEdit(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_EDIT, true);
        context.startActivity(intent);
    }

    private void refreshBpIndicator() {
        binding.bpIndicator.setBloodPressure(record.getSystolic(), record.getDiastolic());
    }

    private void refreshNotesLabel() {
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            // The plural resource is chosen by the tag count, and the count is also the format
            // argument. For example, 2 tags use the quantity string for 2.
            String text = getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size());
            binding.tvNote.setText(text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            // While flag 0 is set, the swipe guide animates and is hidden after 2000 ms.
            // onSaveClick clears the flag.
            if(AppSettings.isFunctionEnabled(this, 0)){
                binding.swipeGuide.setVisibility(View.VISIBLE);
                binding.swipeGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                ThreadUtils.runDelayed(this::hideSwipeGuide, 2000L);
            }

            // Refreshes the native ad 300 ms after resuming, unless a main function type is
            // stored.
            if(binding != null && !AppSettings.hasMainFunctionType(this))
                ThreadUtils.runDelayed(this::refreshNativeAd, 300L);

            resumeCount++;
            if (resumeCount > 1 && binding != null && binding.btnSave.getVisibility() == View.VISIBLE && binding.fingerGuide.getVisibility() != View.VISIBLE) {
                binding.fingerGuide.setVisibility(View.VISIBLE);
                binding.fingerGuide.clearAnimation();
                binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Clearing the callback stops later ad events from reaching this activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding != null) {
            binding.fingerGuide.clearAnimation();
            binding.fingerGuide.setVisibility(View.GONE);
            binding.nativeView.setCallback(null);
        }
    }
}
