/*
 * Binds blood sugar records into history list rows, each row showing the reading in the user's
 * chosen unit, a level icon and label, a measuring-state icon and label, and the record's time.
 * createBinding inflates a row, strips the card padding and background when the adapter was built
 * for non-card use, and wires a click that opens the result screen for viewing that row's record.
 * bindItem refills every field each time a row is bound, and both diff callbacks return false for
 * every pair.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {
    /**
     * 数据项是否卡片式显示
     */
    private final boolean cardItem;

    /**
     * The no-argument constructor always uses card-style rows.
     */
    public BsHistoryAdapter() {
        this.cardItem = true;
    }

    public BsHistoryAdapter(boolean isCardItem) {
        this.cardItem = isCardItem;
    }

    /**
     * Returning false for every pair means no old and new record is ever matched as the same item
     * or as having the same contents.
     */
    @Override
    protected boolean areItemsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        // Paired with areItemsTheSame, this reports every record as changed on each list update.
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBsBinding binding, BsRecordModel item) {
        // A null record leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            binding.setItem(item);
            // 设置血糖值和单位
            final int bsUnit = AppSettings.getBloodSugarUnit(context);
            // Unit 0 shows the stored value as mg/dL; any other unit divides it by 18 to show
            // mmol/L, so a stored 126 is shown from 126 / 18 = 7.
            if (bsUnit == 0) {
                binding.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBloodSugar()));
                binding.unitText.setText(R.string.mg_dl);
                binding.hintText.setText(StringDecoder.decode("", ""));
            } else {
                binding.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBloodSugar() / 18));
                binding.unitText.setText(R.string.m_mol_l);
                binding.hintText.setText(StringDecoder.decode("", ""));
            }
            // 设置血糖档位信息
            final int bloodSugarLevel = BloodSugarUtils.getBloodSugarLevel(context, item.getBloodSugar(), item.getState());
            // Levels 0 to 3 map to low, normal, pre-diabetes and diabetes; any other value leaves
            // the icon and label unchanged.
            switch (bloodSugarLevel) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_0);
                    binding.levelText.setText(R.string.bs_level_low);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_1);
                    binding.levelText.setText(R.string.bs_level_normal);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_2);
                    binding.levelText.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_3);
                    binding.levelText.setText(R.string.bs_level_diabetes);
                    break;
            }
            // 设置血糖状态信息
            final Pair stateIconLabel = BloodSugarUtils.getStateIconAndLabel(context, item.getState());
            // The pair is untyped, so its first element is cast to a drawable resource id and its
            // second to the label text.
            binding.statusIcon.setImageResource((Integer) stateIconLabel.first);
            binding.statusText.setText((CharSequence) stateIconLabel.second);
            // 设置时间
            int[] dateFields = DateUtils.getDateFields(item.getDataChangesTime());
            // The date fields are read by position, and the second one is shown plus one, so a
            // stored 0 prints as 1.
            binding.timeText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBsBinding createBinding(ViewGroup parent) {
        ItemHistoryBsBinding binding = ItemHistoryBsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (!cardItem) {
            // 非卡片样式取消边距和背景
            binding.cardView.setPadding(0, 0, 0, 0);
            binding.cardView.setBackgroundResource(0);
        }
        // 点击数据，执行相应操作
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    /**
     * 点击数据，执行相应操作
     *
     * @param binding 具有数据的视图
     * @param v       当前点击的视图
     */
    private static void onItemClick(ItemHistoryBsBinding binding, View v) {
        // Opens the result screen in viewing mode for the clicked record.
        BloodSugarResultActivity.startForViewing(binding.getRoot().getContext(), binding.getItem());
    }
}
