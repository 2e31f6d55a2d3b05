/*
 * Bottom-sheet dialog that adds or edits one wake-up alarm using 12-hour hour, minute and AM/PM
 * pickers plus seven day toggle buttons. A static factory sets the alarm and the callback.
 * onCreateView splits the alarm's time, or the current time in add mode, into the hour, minute and
 * amPm fields, then fills the buttons and pickers from them, and the picker listeners keep those
 * fields current. Save rebuilds a 24-hour time and a seven-character repeat mask into the alarm,
 * writes it on the IO thread and reports through AlarmDialogCallback. Delete asks for confirmation
 * first, then removes the stored row by its record time.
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
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogSetWakeUpAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class SetWakeUpAlarmDialog extends BaseBottomSheetDialogFragment {

    /**
     * Hour on the 12-hour dial, 1 to 12; it is combined with amPm only when saving.
     */
    private int hour;
    private int minute;
    // alarm being added or edited
    AlarmModel alarm;

    /**
     * Set only by the static factories and not restored if the fragment is recreated, so the null
     * checks below skip it in that case.
     */
    private AlarmDialogCallback callback;

    // 0 am, 1 pm
    private int amPm;

    /**
     * Labels placed into repeatDays slots for selected days; index i matches button btnDay i.
     */
    private final String[] dayLabels = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    /**
     * One slot per day, with index i tied to btnDay i; a non-empty slot marks the day as
     * repeating. setupDayButtons overwrites all seven slots from the alarm before the user can
     * toggle any of them.
     */
    private final String[] repeatDays = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    /**
     * True when the alarm already had a nonzero alarm time; it selects the save label and the
     * toast text, and decides whether delete can be shown.
     */
    private boolean isModify = false;
    /**
     * Lets the caller of showForAlarm hide delete for an existing alarm; in add mode the button
     * stays hidden anyway because isModify is false.
     */
    private boolean canDelete = true;

    DialogSetWakeUpAlarmBinding binding;

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void saveAlarm() {
        BpRecordRepository.getInstance().saveAlarms(alarm);
    }

    private void onSaveClick(View view) {
        // Dismisses first, then updates the alarm and persists it off the main thread, so the
        // callback receives the updated object while the database write may still be running.
        dismissAllowingStateLoss();
        // Converts 12-hour to 24-hour: 12 AM gives 0, 12 PM gives 12, and otherwise PM adds 12, so
        // 7 PM gives 19 and 7 AM gives 7.
        int dayHour = hour == 12 ? amPm == AM ? 0 : 12 : amPm == AM ? hour : hour + 12;
        // Stored on a fixed calendar day, so only the hour and minute in this value carry meaning.
        alarm.setAlarmTime(DateUtils.toMillis(2024, 11, 7, dayHour, minute));
        alarm.setRepeatDays(buildRepeatDays());
        // Saving always switches the alarm on, even if it was off when opened for editing.
        alarm.setOpen(true);
        ThreadUtils.runOnIoThread(this::saveAlarm);
        if (callback != null) {
            callback.onSaved(alarm);
        }
        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                getAlarmTypeName(alarm.getAlarmType())
        );
        Toast.makeText(getContext(), isModify ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    private void deleteAlarm() {
        // Rows are matched on the alarm's record time, not on its alarm time.
        BpRecordRepository.getInstance().getBpDao().deleteAlarm(alarm.getRecordTime());
    }

    private void onDeleteConfirmed(int button) {
        // Only button value 1 from the confirm dialog deletes; any other value leaves this dialog
        // open.
        if (button == 1) {
            dismissAllowingStateLoss();
            ThreadUtils.runOnIoThread(this::deleteAlarm);
            if (callback != null) {
                callback.onDeleted();
            }
        }
    }

    private void onDeleteClick(View view) {
        // Deletion runs from the confirm dialog's result, and that dialog is shown as a child of
        // this fragment.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getChildFragmentManager(), "");
    }

    public static void show(FragmentManager fragmentManager, AlarmDialogCallback callback) {
        SetWakeUpAlarmDialog dialog = new SetWakeUpAlarmDialog();
        dialog.callback = callback;
        // Fresh model for add mode; canDelete keeps its default, but the delete button still
        // depends on isModify.
        dialog.alarm = new AlarmModel(7);
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    public static void showForAlarm(AlarmModel alarm, boolean canDelete, FragmentManager fragmentManager, AlarmDialogCallback callback) {
        SetWakeUpAlarmDialog dialog = new SetWakeUpAlarmDialog();
        dialog.callback = callback;
        // The passed alarm is edited in place, so the caller's instance reflects the changes on
        // save.
        dialog.alarm = alarm;
        dialog.canDelete = canDelete;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Maps the alarm type code to the analytics value; every code outside 0 to 4 shares the
     * default value.
     */
    private String getAlarmTypeName(int type) {
        switch (type) {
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
     * Turns each slot into '1' when non-empty and '0' when empty, with index i at position i; if
     * only slots 0 and 6 are non-empty, the result is "1000001".
     */
    private String buildRepeatDays() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < repeatDays.length; i++) {
            sb.append(TextUtils.isEmpty(repeatDays[i]) ? "0" : "1");
        }
        return sb.toString();
    }

    private void setupPickers() {
        // Any failure while configuring the pickers is printed and swallowed, which leaves the
        // remaining pickers unconfigured.
        try {
            {
                String[] options = new String[12];

                for (int i = 0; i < 12; i++) {
                    options[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i + 1);
                }

                binding.pickerHour.setContentTextTypeface(FontManager.getTypeface());
                binding.pickerHour.postInvalidate();

                binding.pickerHour.setDisplayedValues(options);
                // Values 1 to 12 map onto options[0..11], so the hour field can be used directly
                // as the picker value.
                binding.pickerHour.setMinValue(1);
                binding.pickerHour.setMaxValue(12);
                // The hour is already in the range 1 to 12 here, because onCreateView converts it
                // before calling setupPickers.
                binding.pickerHour.setValue(hour);

                binding.pickerHour.setOnValueChangedListener(this::onHourChanged);
            }

            {
                String[] options = new String[60];

                for (int i = 0; i < 60; i++) {
                    options[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
                }

                binding.pickerMinute.setContentTextTypeface(FontManager.getTypeface());
                binding.pickerMinute.postInvalidate();

                binding.pickerMinute.setDisplayedValues(options);
                binding.pickerMinute.setMinValue(0);
                binding.pickerMinute.setMaxValue(59);
                binding.pickerMinute.setValue(minute);

                binding.pickerMinute.setOnValueChangedListener(this::onMinuteChanged);
            }

            {

                String[] options = new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                };

                binding.pickerAmPm.setContentTextTypeface(FontManager.getTypeface());
                binding.pickerAmPm.postInvalidate();

                binding.pickerAmPm.setDisplayedValues(options);
                // Values 0 and 1 match the AM and PM constants stored in amPm.
                binding.pickerAmPm.setMinValue(0);
                binding.pickerAmPm.setMaxValue(1);
                binding.pickerAmPm.setValue(amPm);

                binding.pickerAmPm.setOnValueChangedListener(this::onAmPmChanged);
            }

            // Scrolling listeners only vibrate; the stored fields change only through the
            // value-changed listeners.
            binding.pickerHour.setOnValueChangeListenerInScrolling(SetWakeUpAlarmDialog::onHourScrolling);
            binding.pickerMinute.setOnValueChangeListenerInScrolling(SetWakeUpAlarmDialog::onMinuteScrolling);
            binding.pickerAmPm.setOnValueChangeListenerInScrolling(SetWakeUpAlarmDialog::onAmPmScrolling);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each click flips the button's selected state and mirrors it into the repeatDays slot with
     * the same index.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == binding.btnDay1) {
                binding.btnDay1.setSelected(!binding.btnDay1.isSelected());
                repeatDays[1] = binding.btnDay1.isSelected() ? dayLabels[1] : "";
            } else if (view == binding.btnDay2) {
                binding.btnDay2.setSelected(!binding.btnDay2.isSelected());
                repeatDays[2] = binding.btnDay2.isSelected() ? dayLabels[2] : "";
            } else if (view == binding.btnDay3) {
                binding.btnDay3.setSelected(!binding.btnDay3.isSelected());
                repeatDays[3] = binding.btnDay3.isSelected() ? dayLabels[3] : "";
            } else if (view == binding.btnDay4) {
                binding.btnDay4.setSelected(!binding.btnDay4.isSelected());
                repeatDays[4] = binding.btnDay4.isSelected() ? dayLabels[4] : "";
            } else if (view == binding.btnDay5) {
                binding.btnDay5.setSelected(!binding.btnDay5.isSelected());
                repeatDays[5] = binding.btnDay5.isSelected() ? dayLabels[5] : "";
            } else if (view == binding.btnDay6) {
                binding.btnDay6.setSelected(!binding.btnDay6.isSelected());
                repeatDays[6] = binding.btnDay6.isSelected() ? dayLabels[6] : "";
            } else if (view == binding.btnDay0) {
                binding.btnDay0.setSelected(!binding.btnDay0.isSelected());
                repeatDays[0] = binding.btnDay0.isSelected() ? dayLabels[0] : "";
            }
        }
    };

    private void setupDayButtons() {
        try {
            binding.btnDay1.setOnClickListener(dayClickListener);
            binding.btnDay2.setOnClickListener(dayClickListener);
            binding.btnDay3.setOnClickListener(dayClickListener);
            binding.btnDay4.setOnClickListener(dayClickListener);
            binding.btnDay5.setOnClickListener(dayClickListener);
            binding.btnDay6.setOnClickListener(dayClickListener);
            binding.btnDay0.setOnClickListener(dayClickListener);

            // Requires the alarm's repeat string to have at least seven characters; a shorter one
            // throws, the exception is caught below, and the buttons and slots not yet reached
            // keep their previous state.
            binding.btnDay1.setSelected(alarm.getRepeatDays().charAt(1) == '1');
            binding.btnDay2.setSelected(alarm.getRepeatDays().charAt(2) == '1');
            binding.btnDay3.setSelected(alarm.getRepeatDays().charAt(3) == '1');
            binding.btnDay4.setSelected(alarm.getRepeatDays().charAt(4) == '1');
            binding.btnDay5.setSelected(alarm.getRepeatDays().charAt(5) == '1');
            binding.btnDay6.setSelected(alarm.getRepeatDays().charAt(6) == '1');
            binding.btnDay0.setSelected(alarm.getRepeatDays().charAt(0) == '1');

            // Slots are rebuilt from the button state so that both agree before any click.
            repeatDays[1] = binding.btnDay1.isSelected() ? dayLabels[1] : "";
            repeatDays[2] = binding.btnDay2.isSelected() ? dayLabels[2] : "";
            repeatDays[3] = binding.btnDay3.isSelected() ? dayLabels[3] : "";
            repeatDays[4] = binding.btnDay4.isSelected() ? dayLabels[4] : "";
            repeatDays[5] = binding.btnDay5.isSelected() ? dayLabels[5] : "";
            repeatDays[6] = binding.btnDay6.isSelected() ? dayLabels[6] : "";
            repeatDays[0] = binding.btnDay0.isSelected() ? dayLabels[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called repeatedly while the wheel scrolls; it gives haptic feedback without touching the
     * stored time.
     */
    private static void onMinuteScrolling(NumberPickerView view, int oldValue, int newValue) {
        SystemUtils.vibrate(20);
    }

    private static void onAmPmScrolling(NumberPickerView view, int oldValue, int newValue) {
        SystemUtils.vibrate(20);
    }

    /**
     * Receives the final hour once scrolling settles, in the range 1 to 12.
     */
    private void onHourChanged(NumberPickerView view, int oldValue, int newValue) {
        hour = newValue;
    }

    private void onMinuteChanged(NumberPickerView view, int oldValue, int newValue) {
        minute = newValue;
    }

    private void onAmPmChanged(NumberPickerView view, int oldValue, int newValue) {
        amPm = newValue;
    }

    /**
     * Values used by both the amPm field and the AM/PM picker.
     */
    private static final int AM = 0;
    private static final int PM = 1;

    private static void onHourScrolling(NumberPickerView view, int oldValue, int newValue) {
        SystemUtils.vibrate(20);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetWakeUpAlarmBinding.inflate(inflater, container, false);
        // A dialog recreated by the fragment manager has no alarm, because the factories set
        // fields directly rather than through arguments, so it closes itself at once.
        if (null == alarm) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }

        // A nonzero alarm time means an existing alarm is being edited; zero loads the current
        // clock time instead.
        isModify = alarm.getAlarmTime() != 0;

        int[] dateParts = DateUtils.getDateFields(isModify ? alarm.getAlarmTime() : System.currentTimeMillis());
        // This local variable holds the 24-hour hour from index 3 of the date fields and shadows
        // the hour field; index 4 is the minute.
        int hour = dateParts[3];
        minute = dateParts[4];
        // Converts 24-hour to 12-hour: 0 gives 12, 1 to 12 stay the same, and 13 to 23 drop by 12,
        // so 19 becomes 7 with PM set below.
        if (hour == 0) {
            this.hour = 12;
        } else if (hour <= 12) {
            this.hour = hour;
        } else {
            this.hour = hour - 12;
        }
        // Tested on the 24-hour value, so 12 counts as PM and 0 as AM.
        amPm = hour < 12 ? AM : PM;

        // The buttons and pickers read the alarm, hour, minute and amPm, so they are set up only
        // after those values exist.
        setupDayButtons();
        setupPickers();

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnSave.setText(isModify ? R.string.modify : R.string.add);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        // INVISIBLE keeps the button's space in the layout even when it is hidden.
        binding.btnDelete.setVisibility(isModify && canDelete ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Forwards every dismissal, whether from save, delete, cancel or the sheet being closed,
        // after the base class has handled it.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /**
     * Hooks the host implements: onSaved receives the updated alarm after a save, onDeleted fires
     * after a confirmed delete, and onDismiss fires whenever the sheet closes.
     */
    public interface AlarmDialogCallback {
        void onSaved(AlarmModel alarm);

        void onDeleted();

        void onDismiss();
    }
}
