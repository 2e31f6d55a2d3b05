/*
 * Binds blood pressure records into list rows through data binding, filling in the readings, a
 * level icon and label, tag chips and a formatted time. Each row's binding is created once in
 * createBinding, which can strip the card padding and background and attaches a click listener.
 * bindItem then refills that same binding for whichever record it is given. It also stores the
 * record on the binding with setRecord, so the click handler can read it back later and open the
 * result screen for that row.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

/**
 * 血压历史记录适配器
 * 使用 DataBinding 方式绑定数据
 */
public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {

    /**
     * Set at construction and read only in createBinding; false removes the padding and background
     * from every row this adapter inflates.
     */
    private final boolean cardStyle;

    /**
     * 默认构造函数 - 卡片样式
     */
    public BpHistoryAdapter() {
        this.cardStyle = true;
    }

    /**
     * 构造函数，可以选择卡片样式或列表样式
     * @param cardStyle true为卡片样式，false为列表样式
     */
    public BpHistoryAdapter(boolean cardStyle) {
        this.cardStyle = cardStyle;
    }

    @Override
    @NonNull
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (!cardStyle) {
            // 列表样式 - 去掉卡片的内边距和背景
            binding.rootLayout.setPadding(0, 0, 0, 0);
            binding.rootLayout.setBackgroundResource(0);
        }
        // The listener is attached once per binding, not once per bind, and it reads the record at
        // click time, so a recycled row opens the record that was bound to it last.
        binding.getRoot().setOnClickListener(v -> openDetail(binding, v));
        return binding;
    }

    private static void openDetail(ItemHistoryBpBinding binding, View v) {
        BloodPressureResultActivity.start(binding.getRoot().getContext(), binding.getRecord());
    }

    @Override
    protected void bindItem(ItemHistoryBpBinding binding, BpRecordModel item) {
        // A null item returns before setRecord, so the row keeps whatever it showed for its
        // previous record.
        if (item == null) {
            return;
        }
        try {
            binding.setRecord(item);
            int systolic = item.getSystolic();
            int diastolic = item.getDiastolic();

            // 设置基本数据
            binding.systolicText.setText(String.valueOf(systolic));
            binding.diastolicText.setText(String.valueOf(diastolic));
            // The pulse is formatted with the default locale and a pattern obtained from
            // StringDecoder.
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getPulse()));

            // 设置血压等级
            switch (BloodSugarUtils.getBpLevel(systolic, diastolic)) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_0);
                    binding.levelText.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_1);
                    binding.levelText.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_2);
                    binding.levelText.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_3);
                    binding.levelText.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_4);
                    binding.levelText.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bp_5);
                    binding.levelText.setText(R.string.bp_level_hypertensive);
                    break;
            }




            // 设置标签
            binding.flowLayout.removeAllViews();
            // An empty or null tag string shows a single placeholder view instead of chips.
            if(TextUtils.isEmpty(item.getUserTag())){
                // 如果没有标签
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
            }else{
                // The tag string is split on a separator obtained from StringDecoder, and each
                // piece becomes one small chip attached directly to the flow layout.
                String [] tags = item.getUserTag().split(StringDecoder.decode("", ""));
                for (String tag : tags){
                    ViewNoteItemSmallBinding bindingTag = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
                    bindingTag.tagText.setText(tag);
                }
            }

            //时间
            int[] fields = DateUtils.getDateFields(item.getDataChangesTime());
            // DateUtils supplies year, month, day, hour and minute in that order; the month is
            // shown plus one, so a field value of 0 prints as 1.
            String timeStr = String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    fields[0],
                    fields[1] + 1,
                    fields[2],
                    fields[3],
                    fields[4]);
            binding.recordTimeText.setText(timeStr);
        } catch (Exception e) {
            // Any exception during binding is only printed, so a row can be left partly updated
            // with values from its previous record.
            e.printStackTrace();
        }
    }

    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;

    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;

    }
}
