package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;

// Adds a heart-rate reading by hand: a bpm picker, the time and note tags; saves it to HR_Record and shows the result.
public class AddHeartRateActivity extends BaseActivity {

    public static final String EXTRA_RECORD = "extra_hr_record";
    private static final String TAG_SEPARATOR = ",";

    private static final int MIN_BPM = 20;
    private static final int MAX_BPM = 200;

    private ActivityAddHeartRateBinding binding;
    private HrRecordModel record;
    private ArrayList<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            finish();
            return;
        }
        long now = System.currentTimeMillis();
        record.setRecordTime(now);
        record.setDataChangesTime(now);
        if (record.getBpm() < MIN_BPM || record.getBpm() > MAX_BPM) {
            record.setBpm(70);
        }
        if (!TextUtils.isEmpty(record.getUserTag())) {
            tags.addAll(Arrays.asList(record.getUserTag().split(TAG_SEPARATOR)));
        }

        binding.tvTitle.setText(R.string.new_record);
        binding.btnDelete.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSelectNote.setOnClickListener(this::onNoteClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        setupPicker();
        refreshLevel();
        refreshNotesLabel();
    }

    private void setupPicker() {
        NumberPickerView picker = binding.npView;
        picker.setContentTextTypeface(FontManager.getTypeface());
        String[] values = new String[MAX_BPM - MIN_BPM + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(MIN_BPM + i);
        }
        picker.setDisplayedValues(values);
        picker.setMinValue(MIN_BPM);
        picker.setMaxValue(MAX_BPM);
        picker.setValue(record.getBpm());
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            record.setBpm(newValue);
            refreshLevel();
        });
    }

    private void refreshLevel() {
        binding.viewHrLevel.setBpm(record.getBpm());
    }

    private void refreshNotesLabel() {
        if (tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size()));
        }
    }

    private void onTagsSelected(ArrayList value) {
        if (value != null) {
            tags.clear();
            tags.addAll(value);
            refreshNotesLabel();
        }
    }

    private void onNoteClick(View view) {
        NoteDialogPicker.showPicker(getSupportFragmentManager(), 2, tags, this::onTagsSelected);
    }

    private void saveRecord() {
        BpRecordRepository.getInstance().getBpDao().insertHr(record);
    }

    private void onSaveClick(View view) {
        int[] dateTime = binding.dateTimeView.getDateTime();
        record.setDataChangesTime(DateUtils.toMillis(dateTime[0], dateTime[1], dateTime[2], dateTime[3], dateTime[4]));
        record.setUserTag(TextUtils.join(TAG_SEPARATOR, tags));
        ThreadUtils.runOnIoThread(this::saveRecord);
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lyFinishView.setVisibility(View.GONE);
                HeartRateResultActivity.startForReview(AddHeartRateActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    public static void start(Activity activity, HrRecordModel record) {
        Intent intent = new Intent(activity, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        activity.startActivity(intent);
    }
}
