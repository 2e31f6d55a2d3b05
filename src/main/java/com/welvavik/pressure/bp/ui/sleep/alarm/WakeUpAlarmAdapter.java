/*
 * Binds AlarmModel items to list rows with an on/off switch, the alarm time in two formats and the
 * repeat weekdays. Flipping a row's switch updates the bound model and saves it through
 * BpRecordRepository on an IO thread. Tapping a row opens SetWakeUpAlarmDialog for that model, and
 * the dialog callback refreshes the whole list after a save or delete. Both diff checks return
 * false, so the adapter's diffing treats every item as new and rebinds it.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemViewWakeUpAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;

public class WakeUpAlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewWakeUpAlarmBinding> {

    /**
     * Seven labels indexed by position in the repeat-days string: character i set to '1' selects
     * label i.
     */
    private final String[] weekdayLabels = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
    };

    private static void saveAlarm(AlarmModel alarm) {
        BpRecordRepository.getInstance().saveAlarm(alarm);
    }

    /**
     * bind sets the model before calling setChecked, so the listener fired by setChecked sees
     * checked equal to isOpen and returns here without a redundant save.
     */
    private static void handleSwitchChanged(ItemViewWakeUpAlarmBinding binding,
                                            CompoundButton view, boolean checked) {
        AlarmModel alarmModel = binding.getAlarmModel();
        boolean isOpen = alarmModel.isOpen();
        if (isOpen == checked) {
            return;
        }
        alarmModel.setOpen(checked);
        ThreadUtils.runOnIoThread(() -> saveAlarm(alarmModel));
    }

    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemViewWakeUpAlarmBinding binding, AlarmModel item) {
        if (item == null) {
            return;
        }

        try {
            binding.setAlarmModel(item);
            binding.btnSwitch.setChecked(item.isOpen());
            // The same timestamp is formatted twice with two different patterns into two text
            // views.
            binding.tvTime.setText(DateUtils.formatTimestamp(item.getAlarmTime(), StringDecoder.decode("", "")));

            binding.tvTimeFormat.setText(DateUtils.formatTimestamp(item.getAlarmTime(), StringDecoder.decode("", "")));

            // For example "1000001" appends labels 0 and 6 with the separator between them; a null
            // string, or a '1' past index 6, throws and is caught below, leaving the repeat text
            // as it was.
            String s = item.getRepeatDays();
            //parse and show
            StringBuilder effectiveWeekdays = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == '1') {
                    // The separator goes only before the second and later labels, never at the
                    // start.
                    if (effectiveWeekdays.length() > 0) {
                        effectiveWeekdays.append( StringDecoder.decode("", ""));
                    }
                    effectiveWeekdays.append(weekdayLabels[i]);
                }
            }
            binding.tvRepeat.setText(effectiveWeekdays.toString());

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemViewWakeUpAlarmBinding createBinding(ViewGroup parent) {

        ItemViewWakeUpAlarmBinding binding = ItemViewWakeUpAlarmBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Listeners are attached once per created binding and read the model from the binding when
        // fired, so a recycled row acts on whatever item is bound at that moment.
        binding.btnSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            handleSwitchChanged(binding, compoundButton, checked);
        });

        binding.getRoot().setOnClickListener((v) -> {
            showEditDialog(binding, v);
        });

        return binding;
    }

    private void showEditDialog(ItemViewWakeUpAlarmBinding binding, View view) {

        // If the current activity is not a BaseActivity, a tap does nothing.
        Activity currentActivity = App.getInstance().getCurrentActivity();
        if (currentActivity instanceof BaseActivity) {

            // The second argument is true for every alarm type except 4.
            SetWakeUpAlarmDialog.showForAlarm(binding.getAlarmModel(),
                    binding.getAlarmModel().getAlarmType() != 4,
                    ((BaseActivity) currentActivity).getSupportFragmentManager(),
                    new DialogCallback(this));
        }
    }

    // Shows the edited alarm again once the dialog has saved or deleted it
    static class DialogCallback implements SetWakeUpAlarmDialog.AlarmDialogCallback {
        private final WakeUpAlarmAdapter adapter;

        DialogCallback(WakeUpAlarmAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSaved(AlarmModel alarm) {
            // The saved alarm argument is ignored; every row is rebound.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onDeleted() {
            adapter.notifyDataSetChanged();
        }

        /**
         * Dismissing without saving or deleting triggers no refresh.
         */
        @Override
        public void onDismiss() {
        }
    }
}
