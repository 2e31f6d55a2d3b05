/*
 * Records a mood rating and optional tags for one sleep section and stores them as a MoodModel.
 * onCreateView makes sure a section exists, then setupViews shows the section's dates, wires the
 * buttons and mood selector, and adds one toggle view per MoodHelper tag. Tag clicks keep
 * selectedTags in step with each view's selected state. Save turns that list into JSON and stores
 * it with the selected mood and the section times through BpRecordRepository, then calls the
 * callback and dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepMoodPickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.gson.Gson;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class SleepMoodPickerDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogSleepMoodPickerBinding binding;
    private SectionModel section;

    private SaveCallback saveCallback;

    /**
     * Holds tag keys as MoodHelper returns them, not display text, in the order they were selected
     * and without duplicates.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * Returns the inner text view rather than the binding root. The key is resolved to a string
     * resource by name, and the index becomes the view's tag.
     */
    private View createTagView(String mood, int i, boolean isSelected) {
        ViewNoteItemBinding itemBinding = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView customTextView = itemBinding.tvNote;
        customTextView.setText(SystemUtils.getStringByName(getContext(), mood));
        customTextView.setTag(i);
        customTextView.setSelected(isSelected);
        return customTextView;
    }

    /**
     * Keeps the list free of duplicates: selecting a tag already present, or removing one that is
     * absent, leaves it unchanged.
     */
    private void updateSelectedTags(boolean isSelected, String tag) {
        if (isSelected) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        } else {
            selectedTags.remove(tag);
        }
    }

    private void populateTags() {
        ArrayList<String> tags = MoodHelper.getInstance().getMoodTexts();
        for (int i = 0; i < tags.size(); ++i) {
            String tag = tags.get(i);
            // Each click listener captures the key of its own tag. selectedTags is empty on a new
            // instance, so each tag then starts unselected.
            View view = createTagView(tag, i, selectedTags.contains(tag));
            view.setOnClickListener(v -> onTagClick(tag, v));
            binding.tagContainer.addView(view);
        }
    }

    private void setupViews() {
        // The section start is formatted with two patterns and the end with one. The three parts
        // fill a decoded format string in that order.
        String startDate = DateUtils.formatTimestamp(section.sectionStartDate, StringDecoder.decode("", ""));
        String startTime = DateUtils.formatTimestamp(section.sectionStartDate, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(section.sectionEndDate, StringDecoder.decode("", ""));
        binding.tvDate.setText(String.format(StringDecoder.decode("", ""), startDate, startTime, endDate));

        binding.btnSave.setOnClickListener(this::onSaveClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);

        // The selector is given updateMoodLabel as its callback; that method returns early while
        // binding is unassigned.
        binding.moodSelector.setRunnable(() -> updateMoodLabel());

        populateTags();
    }

    private void onTagClick(String tag, View v) {
        // The view's state is read back after the flip, so the list matches what is shown.
        v.setSelected(!v.isSelected());
        updateSelectedTags(v.isSelected(), tag);
    }

    private void onSaveClick(View view) {
        MoodModel moodModel = new MoodModel();
        moodModel.setRecordTime(section.sectionStartDate);
        moodModel.setSleepEndTime(section.sectionEndDate);
        moodModel.setMoodType(binding.moodSelector.getSelectedMood());
        // Selected keys become a JSON array, e.g. two selected tags give a two-element array; with
        // nothing selected it is an empty array.
        moodModel.setMoodTags(new Gson().toJson(selectedTags));

        BpRecordRepository.getInstance().saveMoods(moodModel);

        // The callback runs after saveMoods returns and before the dialog closes.
        if (saveCallback != null) {
            saveCallback.onSaved();
        }

        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void updateMoodLabel() {
        if (binding == null) {
            return;
        }
        binding.tvMood.setText(MoodHelper.getMoodName(getContext(), binding.moodSelector.getSelectedMood()));
    }

    /**
     * The section times go into the arguments under the keys onCreateView reads back. The callback
     * is held only in a field.
     */
    public static void show(FragmentManager fragmentManager, SectionModel section, SaveCallback saveCallback) {
        SleepMoodPickerDialogFragment fragment = new SleepMoodPickerDialogFragment();
        Bundle args = new Bundle();
        args.putLong("sectionStartDate", section.sectionStartDate);
        args.putLong("sectionEndDate", section.sectionEndDate);
        fragment.setArguments(args);
        fragment.saveCallback = saveCallback;
        fragment.section = section;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSleepMoodPickerBinding.inflate(inflater, container, false);
        if (section == null) {
            // Recreated by the system: the night's start and end come back from the arguments.
            section = new SectionModel();
            section.sectionStartDate = requireArguments().getLong("sectionStartDate");
            section.sectionEndDate = requireArguments().getLong("sectionEndDate");
        }
        // setupViews reads section, so section must be filled in before this call.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface SaveCallback {
        void onSaved();
    }
}
