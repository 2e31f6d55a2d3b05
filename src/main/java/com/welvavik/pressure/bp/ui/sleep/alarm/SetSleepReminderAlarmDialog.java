/*
 * Shows a bottom sheet where the user picks a 12-hour time, a period of the day and repeat
 * weekdays for an AlarmModel, then saves it. showDialog puts the alarm and a Callback straight
 * into the fields. onCreateView splits the alarm's stored time, or the current time for a new
 * alarm, into hour, minute and period, fills the day buttons from the alarm's repeat string and
 * sets up three pickers. Picker and day-button listeners keep hour, minute, period and
 * selectedDays current. onSaveClick turns them back into a 24-hour time and a repeat string, saves
 * through BpRecordRepository and notifies the callback.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogSetSleepReminderAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class SetSleepReminderAlarmDialog extends BaseBottomSheetDialogFragment {

    /**
     * Hour on the 12-hour picker, from 1 to 12. It is only updated when the picker reports a
     * settled value, not while it scrolls.
     */
    private int hour;
    private int minute;
    /**
     * 0 when the 24-hour hour is below 12, otherwise 1. It is the index into the period picker's
     * two entries.
     */
    private int period;
    private final String[] dayLabels = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    /**
     * One slot per weekday, with Sunday at index 0 and Monday to Saturday at 1 to 6. A slot is ""
     * when that day is off and holds the matching dayLabels entry when it is on. buildRepeatDays
     * only checks whether each slot is empty.
     */
    private final String[] selectedDays = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    private AlarmModel alarm;
    DialogSetSleepReminderAlarmBinding binding;
    /**
     * True when the alarm already has a nonzero time. It picks the confirm button text and the
     * success toast.
     */
    private boolean editMode = false;
    private Callback callback;
    /**
     * Toggles the tapped day button and mirrors its new state into the matching selectedDays slot.
     * The slots use the same Sunday-first order as the repeat string read in setupDayButtons.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.monday) {
                binding.monday.setSelected(!binding.monday.isSelected());
                selectedDays[1] = binding.monday.isSelected() ? dayLabels[1] : "";
                return;
            }

            if (v == binding.tuesday) {
                binding.tuesday.setSelected(!binding.tuesday.isSelected());
                selectedDays[2] = binding.tuesday.isSelected() ? dayLabels[2] : "";
                return;
            }

            if (v == binding.wednesday) {
                binding.wednesday.setSelected(!binding.wednesday.isSelected());
                selectedDays[3] = binding.wednesday.isSelected() ? dayLabels[3] : "";
                return;
            }

            if (v == binding.thursday) {
                binding.thursday.setSelected(!binding.thursday.isSelected());
                selectedDays[4] = binding.thursday.isSelected() ? dayLabels[4] : "";
                return;
            }

            if (v == binding.friday) {
                binding.friday.setSelected(!binding.friday.isSelected());
                selectedDays[5] = binding.friday.isSelected() ? dayLabels[5] : "";
                return;
            }

            if (v == binding.saturday) {
                binding.saturday.setSelected(!binding.saturday.isSelected());
                selectedDays[6] = binding.saturday.isSelected() ? dayLabels[6] : "";
                return;
            }

            if (v == binding.sunday) {
                binding.sunday.setSelected(!binding.sunday.isSelected());
                selectedDays[0] = binding.sunday.isSelected() ? dayLabels[0] : "";
            }
        }
    };

    /**
     * Maps the alarm type to the label sent with the save analytics event. Types 0 to 4 each have
     * their own label, and any other value falls to the default branch.
     */
    private String getTypeLabel(int typeId) {
        switch (typeId) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    /**
     * Builds one character per selectedDays slot: "1" for a non-empty slot and "0" for an empty
     * one. For example, only Sunday and Friday on gives "1000010".
     */
    private String buildRepeatDays() {
        StringBuilder builder = new StringBuilder();
        for (int position = 0; position < selectedDays.length; position++) {
            builder.append(TextUtils.isEmpty(selectedDays[position]) ? 0 : 1);
        }
        return builder.toString();
    }

    /**
     * Must run after hour, minute and period are set, because each picker's setValue reads them.
     * Any exception is printed and swallowed, so a failure leaves the pickers partly configured
     * rather than closing the dialog.
     */
    private void setupPickers() {
        try {
            // Twelve displayed entries for the value range 1 to 12. Entry position shows position
            // + 1, so value 1 lines up with the first entry.
            String[] hours = new String[12];
            for (int position = 0; position < hours.length; position++) {
                hours[position] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), position + 1);
            }

            binding.hourPicker.setContentTextTypeface(FontManager.getTypeface());
            binding.hourPicker.postInvalidate();
            binding.hourPicker.setDisplayedValues(hours);
            binding.hourPicker.setMinValue(1);
            binding.hourPicker.setMaxValue(12);
            binding.hourPicker.setValue(hour);
            binding.hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(picker, oldVal, newVal));

            // Sixty entries for values 0 to 59, where entry position shows the minute equal to
            // position.
            String[] minutes = new String[60];
            for (int position = 0; position < minutes.length; position++) {
                minutes[position] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), position);
            }

            binding.minutePicker.setContentTextTypeface(FontManager.getTypeface());
            binding.minutePicker.postInvalidate();
            binding.minutePicker.setDisplayedValues(minutes);
            binding.minutePicker.setMinValue(0);
            binding.minutePicker.setMaxValue(59);
            binding.minutePicker.setValue(minute);
            binding.minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(picker, oldVal, newVal));

            // Two entries for the period values 0 and 1, in that order.
            String[] periods = new String[]{
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };

            binding.periodPicker.setContentTextTypeface(FontManager.getTypeface());
            binding.periodPicker.postInvalidate();
            binding.periodPicker.setDisplayedValues(periods);
            binding.periodPicker.setMinValue(0);
            binding.periodPicker.setMaxValue(1);
            binding.periodPicker.setValue(period);
            binding.periodPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPeriodChanged(picker, oldVal, newVal));

            // The scrolling listeners only vibrate on each value step. The fields change through
            // the value-changed listeners set above.
            binding.hourPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onHourScrolling(picker, oldVal, newVal));
            binding.minutePicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMinuteScrolling(picker, oldVal, newVal));
            binding.periodPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onPeriodScrolling(picker, oldVal, newVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the alarm's repeat string, where position 0 is Sunday and 1 to 6 are Monday to
     * Saturday, and '1' means selected. The string needs at least seven characters. A shorter one
     * throws inside the try, and the buttons and slots after the failing call keep their earlier
     * state.
     */
    private void setupDayButtons() {
        try {
            binding.monday.setOnClickListener(dayClickListener);
            binding.tuesday.setOnClickListener(dayClickListener);
            binding.wednesday.setOnClickListener(dayClickListener);
            binding.thursday.setOnClickListener(dayClickListener);
            binding.friday.setOnClickListener(dayClickListener);
            binding.saturday.setOnClickListener(dayClickListener);
            binding.sunday.setOnClickListener(dayClickListener);

            binding.monday.setSelected(alarm.getRepeatDays().charAt(1) == '1');
            binding.tuesday.setSelected(alarm.getRepeatDays().charAt(2) == '1');
            binding.wednesday.setSelected(alarm.getRepeatDays().charAt(3) == '1');
            binding.thursday.setSelected(alarm.getRepeatDays().charAt(4) == '1');
            binding.friday.setSelected(alarm.getRepeatDays().charAt(5) == '1');
            binding.saturday.setSelected(alarm.getRepeatDays().charAt(6) == '1');
            binding.sunday.setSelected(alarm.getRepeatDays().charAt(0) == '1');

            // Syncs every selectedDays slot with the restored button state, so saving without
            // touching any day keeps the loaded days.
            selectedDays[1] = binding.monday.isSelected() ? dayLabels[1] : "";
            selectedDays[2] = binding.tuesday.isSelected() ? dayLabels[2] : "";
            selectedDays[3] = binding.wednesday.isSelected() ? dayLabels[3] : "";
            selectedDays[4] = binding.thursday.isSelected() ? dayLabels[4] : "";
            selectedDays[5] = binding.friday.isSelected() ? dayLabels[5] : "";
            selectedDays[6] = binding.saturday.isSelected() ? dayLabels[6] : "";
            selectedDays[0] = binding.sunday.isSelected() ? dayLabels[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        hour = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;
    }

    private void onPeriodChanged(NumberPickerView picker, int oldVal, int newVal) {
        period = newVal;
    }

    private static void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    private static void onPeriodScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Converts the 12-hour pick back to 24-hour time. For example, 12 with period 0 gives 0, 12
     * with period 1 gives 12, and 7 with period 1 gives 19.
     */
    private void onSaveClick(View v) {
        dismissAllowingStateLoss();

        int hour24;
        if (hour == 12) {
            hour24 = period == 0 ? 0 : 12;
        } else {
            hour24 = period == 0 ? hour : hour + 12;
        }

        // Only hour24 and minute vary here. The calendar date passed to DateUtils.toMillis is
        // fixed, so the stored time carries just the time of day.
        alarm.setAlarmTime(DateUtils.toMillis(2024, 11, 7, hour24, minute));
        alarm.setRepeatDays(buildRepeatDays());
        // The alarm's on/off state follows the app-wide reminder setting, not any control in this
        // dialog.
        alarm.setOpen(AppSettings.isReminderEnabled(getContext()));

        // The alarm is saved before the callback receives it, so the listener sees the updated
        // time, days and on/off state.
        BpRecordRepository.getInstance().saveAlarms(alarm);
        if (callback != null) {
            callback.onAlarmSaved(alarm);
        }

        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                getTypeLabel(alarm.getAlarmType())
        );
        // The toast uses the editMode value computed in onCreateView, not whether the save changed
        // anything.
        Toast.makeText(getContext(), editMode ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    /**
     * The alarm and listener are set directly on the new instance rather than through arguments. A
     * null alarm makes onCreateView dismiss the dialog at once.
     */
    public static void showDialog(AlarmModel alarmModel, FragmentManager manager, Callback listener) {
        SetSleepReminderAlarmDialog dialog = new SetSleepReminderAlarmDialog();
        dialog.callback = listener;
        dialog.alarm = alarmModel;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(manager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetSleepReminderAlarmBinding.inflate(inflater, container, false);

        // Without an alarm, nothing below can run, because setupDayButtons and the time split both
        // read it. The view is still returned so the fragment has a root while it dismisses.
        if (alarm == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }

        editMode = alarm.getAlarmTime() != 0;
        // An existing alarm shows its stored time, and a new one starts at the current time. Index
        // 3 is used as the hour of day and index 4 as the minute.
        int[] dates = DateUtils.getDateFields(editMode ? alarm.getAlarmTime() : System.currentTimeMillis());
        int hour24 = dates[3];
        minute = dates[4];
        // For example, 24-hour 0 becomes 12 with period 0, 12 stays 12 with period 1, and 15
        // becomes 3 with period 1.
        hour = hour24 == 0 ? 12 : hour24 <= 12 ? hour24 : hour24 - 12;
        period = hour24 < 12 ? 0 : 1;

        setupDayButtons();
        setupPickers();

        binding.close.setOnClickListener(v -> onCancelClick(v));
        binding.confirm.setText(editMode ? R.string.modify : R.string.add);
        binding.confirm.setOnClickListener(v -> onSaveClick(v));

        return binding.getRoot();
    }

    /**
     * This forwards every dismissal to the callback, whether it comes from save, the close button
     * or the sheet closing.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /**
     * The dialog reports to its host through this interface. onDismiss comes from the dismiss
     * override, and onAlarmSaved comes right after the repository save.
     */
    public interface Callback {
        void onDismiss();

        void onCancelled();

        void onAlarmSaved(AlarmModel alarmModel);
    }
}
