/*
 * Lets the user pick a mood type and any number of tags in a bottom sheet, then saves them as a
 * new MoodModel through BpRecordRepository. An optional MoodModel passed to show pre-fills the
 * mood and tags. Tag clicks keep selectedTags in step with each tag view's selected state. Saving
 * serializes that list to JSON, notifies the listener and dismisses.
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
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.gson.Gson;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class MoodPickerDialogFragment extends BaseBottomSheetDialogFragment {

    public interface MoodSaveListener {
        void onMoodSaved();
    }

    private DialogMoodPickerBinding binding;
    private MoodSaveListener listener;

    //仅用于初始化界面时使用，如果已经开始选择，此变量失效
    private MoodModel moodModel;
    //标签
    private ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * 创建心情标签显示
     * @param tag 显示的文本
     * @param index 心情标签的ID
     * @param selected 是否选中
     * @return View标签View
     */
    private View createTagView(String tag, int index, boolean selected) {
        // Inflated without a parent, and the item's tvNote is what gets returned and added to
        // flowLayout. Its view tag is the tag's position in the mood text list, and its text is
        // looked up with the tag string as the name.
        ViewNoteItemBinding itemBinding = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView textView = itemBinding.tvNote;
        textView.setText(SystemUtils.getStringByName(getContext(), tag));
        textView.setTag(index);
        textView.setSelected(selected);
        return textView;
    }

    /**
     * 更新标签选择状态
     */
    private void updateTagSelection(boolean selected, String fullTag) {
        // Adding checks contains first, so a tag is stored at most once; removing an absent tag
        // changes nothing.
        if (selected) {
            if (!selectedTags.contains(fullTag)) {
                selectedTags.add(fullTag);
            }
        } else {
            selectedTags.remove(fullTag);
        }
    }

    /**
     * 添加标签选择的视图显示
     */
    private void addTagViews() {
        ArrayList<String> tags = MoodHelper.getInstance().getMoodTexts();
        // selectedTags holds the raw tag strings from MoodHelper, not display text, so membership
        // is tested on those strings.
        for (int i = 0; i < tags.size(); i++) {
            String fullTag = tags.get(i);
            boolean selected = selectedTags.contains(fullTag);
            View tagView = createTagView(fullTag, i, selected);
            tagView.setOnClickListener(v -> {
                // The view's selected flag is toggled first and then copied into selectedTags,
                // keeping the two in agreement.
                tagView.setSelected(!tagView.isSelected());
                updateTagSelection(tagView.isSelected(), fullTag);
            });
            binding.flowLayout.addView(tagView);
        }
    }

    //添加界面事件
    private void setupListeners() {
        binding.btnOk.setOnClickListener(this::onSaveClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        // Refreshes the mood label whenever viewMoodSelect runs this callback.
        binding.viewMoodSelect.setRunnable(() -> {
            updateMoodLabel();
        });
        // Must come before addTagViews, which reads selectedTags to mark restored tags as
        // selected.
        restoreSelection();
        addTagViews();
    }

    /**
     * 保存按钮被点击
     */
    private void onSaveClick(View view) {
        // A fresh model stamped with the current time is saved, and the MoodModel given to show is
        // left unchanged. Tags become a JSON array; for example, tags a and b become ["a","b"].
        MoodModel moodModel = new MoodModel();
        moodModel.setRecordTime(System.currentTimeMillis());
        moodModel.setMoodType(binding.viewMoodSelect.getSelectedMood());
        String moodTags = new Gson().toJson(selectedTags);
        moodModel.setMoodTags(moodTags);
        BpRecordRepository.getInstance().saveMoods(moodModel);
        if (listener != null) {
            listener.onMoodSaved();
        }
        dismissAllowingStateLoss();
    }

    /**
     * 取消按钮被点击
     */
    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void updateMoodLabel() {
        // Returns early when there is no binding, since the label lives in it.
        if (binding == null) {
            return;
        }
        binding.tvMood.setText(MoodHelper.getMoodName(getContext(), binding.viewMoodSelect.getSelectedMood()));
    }

    public static void show(FragmentManager fm, MoodModel moodModel, MoodSaveListener saveListener) {
        MoodPickerDialogFragment dialog = new MoodPickerDialogFragment();
        dialog.listener = saveListener;
        dialog.moodModel = moodModel;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    private void restoreSelection() {
        if (moodModel == null) {
            return;
        }
        // A null tag list keeps the empty default; otherwise the returned list becomes
        // selectedTags, and later toggles change that list.
        ArrayList<String> selectedTags = moodModel.getMoodTagList();
        if(selectedTags != null) {
            this.selectedTags = selectedTags;
        }
        binding.viewMoodSelect.setSelectedMood(moodModel.getMoodType());
        binding.tvMood.setText(MoodHelper.getMoodName(getContext(), moodModel.getMoodType()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMoodPickerBinding.inflate(inflater, container, false);
        setupListeners();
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
}
