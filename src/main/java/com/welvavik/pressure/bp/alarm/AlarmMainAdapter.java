/*
 * Binds the summary rows, which hold one alarm per type. The switch state is read from and written
 * to settings by alarm type, not taken from the model. Type 8 shows a time computed from a minutes
 * setting and has no visible switch or repeat line. Tapping a row opens the sleep schedule for
 * type 8, or AlarmActivity for that type otherwise.
 */
package com.welvavik.pressure.bp.alarm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.alarm.SleepScheduleActivity;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class AlarmMainAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {
    /**
     * Holds one label per position of the repeat-day string, read in bind.
     */
    private final String[] dayNames = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @NonNull
    @Override
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
        ItemViewAlarmBinding dataBinding = ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Listeners are attached once per binding and read its current model when they fire, so
        // recycled rows act on the item they currently show.
        dataBinding.btnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAlarmToggled(dataBinding, buttonView, isChecked));
        dataBinding.getRoot().setOnClickListener(v -> onItemClicked(dataBinding, v));
        return dataBinding;
    }

    @Override
    protected void bind(ItemViewAlarmBinding dataBinding, AlarmModel item) {
        if (item == null) {
            return;
        }
        try {
            dataBinding.setAlarmModel(item);
            // Both views are made visible again on every bind, because a recycled row may have
            // last shown the type 8 row, which hides them.
            dataBinding.btnSwitch.setVisibility(View.VISIBLE);
            dataBinding.tvRepeat.setVisibility(View.VISIBLE);
            switch (item.getAlarmType()) {
                case 8:
                    dataBinding.ivIcon.setImageResource(2131231745);
                    dataBinding.tvTitle.setText(R.string.bedtime);
                    dataBinding.btnSwitch.setVisibility(View.INVISIBLE);
                    dataBinding.tvRepeat.setVisibility(View.GONE);
                    break;
                case 0:
                    dataBinding.ivIcon.setImageResource(2131231741);
                    dataBinding.tvTitle.setText(String.format(Locale.getDefault(), dataBinding.tvTitle.getContext().getString(R.string.record_sth), dataBinding.tvTitle.getContext().getString(R.string.blood_pressure)));
                    break;
                case 1:
                    dataBinding.ivIcon.setImageResource(2131231742);
                    dataBinding.tvTitle.setText(String.format(Locale.getDefault(), dataBinding.tvTitle.getContext().getString(R.string.record_sth), dataBinding.tvTitle.getContext().getString(R.string.blood_suger)));
                    break;
                case 3:
                    dataBinding.ivIcon.setImageResource(2131231746);
                    dataBinding.tvTitle.setText(String.format(Locale.getDefault(), dataBinding.tvTitle.getContext().getString(R.string.record_sth), dataBinding.tvTitle.getContext().getString(R.string.weight_bmi)));
                    break;
                case 2:
                    dataBinding.ivIcon.setImageResource(2131231743);
                    dataBinding.tvTitle.setText(String.format(Locale.getDefault(), dataBinding.tvTitle.getContext().getString(R.string.record_sth), dataBinding.tvTitle.getContext().getString(R.string.heart_rate)));
                    break;
                case 4:
                    dataBinding.tvTitle.setText(item.getAlarmTags());
                    dataBinding.ivIcon.setImageResource(2131231747);
                    dataBinding.tvTitle.setText(String.format(Locale.getDefault(), dataBinding.tvTitle.getContext().getString(R.string.record_sth), dataBinding.tvTitle.getContext().getString(R.string.drink_water)));
                    break;
                default:
                    break;
            }
            // The checked state comes from settings for this type. setChecked fires
            // onAlarmToggled, which writes that same value back to settings.
            dataBinding.btnSwitch.setChecked(AppSettings.isAlarmEnabled(dataBinding.getRoot().getContext(), item.getAlarmType()));
            if (item.getAlarmType() == 8) {
                // The stored value is a count of minutes and is split into hours and minutes. For
                // example, 1410 gives 23 and 30 for the format.
                int time = AppSettings.getRemindTimeMinutesC(dataBinding.getRoot().getContext());
                dataBinding.tvTime.setText(String.format(StringDecoder.decode("", ""), time / 60, time % 60));
            } else {
                dataBinding.tvTime.setText(item.getAlarmTimeStr());
            }
            String repeats = item.getRepeatDays();
            StringBuilder builder = new StringBuilder();
            // A '1' at position i adds dayNames[i], with a separator before every label except the
            // first. An empty string leaves the text empty.
            for (int i = 0; i < repeats.length(); i++) {
                if (repeats.charAt(i) == '1') {
                    if (builder.length() > 0) {
                        builder.append(StringDecoder.decode("", ""));
                    }
                    builder.append(dayNames[i]);
                }
            }
            dataBinding.tvRepeat.setText(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No comparison is made before writing, so every change of the switch, including the one
     * caused by bind, stores the flag for the model's type.
     */
    private static void onAlarmToggled(ItemViewAlarmBinding dataBinding, CompoundButton buttonView, boolean isChecked) {
        AlarmModel model = dataBinding.getAlarmModel();
        AppSettings.setAlarmEnabled(buttonView.getContext(), model.getAlarmType(), isChecked);
    }

    /**
     * Type 8 opens the sleep schedule with argument 0. Every other type opens the per-type
     * reminder page for that type.
     */
    private static void onItemClicked(ItemViewAlarmBinding dataBinding, View v) {
        AlarmModel model = dataBinding.getAlarmModel();
        if (model.getAlarmType() == 8) {
            SleepScheduleActivity.start(dataBinding.getRoot().getContext(), 0);
        } else {
            AlarmActivity.start(dataBinding.getRoot().getContext(), model.getAlarmType());
        }
    }
}
