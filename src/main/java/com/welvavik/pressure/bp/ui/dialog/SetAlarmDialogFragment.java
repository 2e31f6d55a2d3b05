/*
 * Shows a bottom-sheet dialog for adding, editing or deleting a reminder alarm for one measurement
 * type. One of three static show methods puts the callback, model and flags into fields before
 * showing it. onCreateView reads the model's time and repeat string into hour, minute and per-day
 * slots, wires the pickers, weekday toggles and buttons, and picks the title and header image by
 * alarm type. Picker and toggle listeners keep those fields current, confirm writes them back into
 * the model, saves it on an IO thread and reports through AlarmCallback, and delete removes the
 * stored alarm by its record time. Ad events and a resume counter decide when a guide finger
 * animation appears.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeView;

import java.util.Locale;

public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Receives save, delete and dismiss events; it may be null, and every call site checks for
     * that before use.
     */
    private AlarmCallback callback;

    /**
     * Model being added or edited; only the static show methods set it, so it is null when the
     * system recreates the fragment through its no-argument constructor.
     */
    private AlarmModel alarmModel;


    DialogSetAlarmBinding binding;
    /**
     * Per-day marker strings indexed with Sunday at 0 through Saturday at 6, the same character
     * order the repeat-days string uses.
     */
    private final String[] dayValues = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    /**
     * Working copy of the weekday choice in the same order: a slot holds the matching dayValues
     * entry while its button is selected and an empty string otherwise, and getRepeatDaysCode
     * reads only whether each slot is empty.
     */
    private final String[] selectedDays = { StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    /**
     * Chosen hour (0-23) and minute (0-59), seeded from the alarm time or the current time and
     * then updated by the picker change listeners.
     */
    private int hour;
    private int minute;
    private boolean isFromKeepFlag = false;
    /**
     * True when the model already carries a nonzero alarm time; it picks the Modify or Add label,
     * the delete button's visibility and the success toast.
     */
    private boolean isEditMode = false;

    /**
     * Only showEdit can clear this; the delete button shows only when this and edit mode are both
     * true.
     */
    private boolean canDelete = true;

    /**
     * Counts resumes plus ad clicks; onResume shows the guide finger once the count passes 1.
     */
    private int resumeCount = 0;

    /**
     * Builds a fresh model for the given type, so the dialog opens in add mode with the current
     * time preselected.
     */
    public static void showAdd(@MainFunctionID int type, FragmentManager fragmentManager, AlarmCallback callback) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.callback = callback;
        dialog.alarmModel = new AlarmModel(type);
        dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Keeps the caller's model instance, which onConfirmClicked changes in place before saving.
     */
    public static void showEdit( AlarmModel alarmModel,boolean canDelete, FragmentManager fragmentManager, AlarmCallback callback) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.callback = callback;
        dialog.alarmModel = alarmModel;
        dialog.canDelete = canDelete;
        dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    public static void showWithKeepFlag(@MainFunctionID int type, FragmentManager fragmentManager, AlarmCallback callback) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.callback = callback;
        dialog.alarmModel = new AlarmModel(type);
        dialog.isFromKeepFlag = true;
        dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);
        // Without a model there is nothing to show, so the dialog dismisses at once but still
        // returns the inflated root, leaving binding set for later lifecycle callbacks.
        if (alarmModel == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        isEditMode = alarmModel.getAlarmTime() != 0;
        // Indices 3 and 4 of the returned fields are used as hour and minute; for example, an
        // alarm stored for 07:30 seeds hour 7 and minute 30.
        int[] calendarFields = DateUtils.getDateFields(isEditMode ? alarmModel.getAlarmTime() : System.currentTimeMillis());
        hour = calendarFields[3];
        minute = calendarFields[4];

        // Both setups read alarmModel and binding, so they have to run after inflation and the
        // null check.
        setupWeekdayButtons();
        setupTimePickers();

        String title = "";
        int topImage = R.drawable.img_reminder_heartrate;
        // Type values 0 to 4 choose the title text and header image; any other value keeps an
        // empty title and the heart-rate image.
        switch (alarmModel.getAlarmType()) {
            case 0:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_pressure));
                topImage = R.drawable.img_reminder_pressure;
                break;

            case 1:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_suger));
                topImage = R.drawable.img_reminder_sugar;
                break;
            case 2:
                title = getString(R.string.alarm_for_sth, getString(R.string.heart_rate));

                topImage = R.drawable.img_reminder_heartrate;
                break;
            case 3:
                title = getString(R.string.alarm_for_sth, getString(R.string.weight_bmi));
                topImage = R.drawable.img_reminder_bmi;
                break;

            case 4:
                title = getString(R.string.water_reminder);
                topImage = R.drawable.img_reminder_hydrate;
                break;

        }
        binding.ivTopBg.setImageResource(topImage);
        // The guide finger starts hidden and appears only after an ad closes or the fragment
        // resumes again.
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);

        binding.tvTitle.setText(title);
        binding.btnOk.setText(isEditMode ? R.string.modify : R.string.add);
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        binding.btnDelete.setVisibility(isEditMode && canDelete ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
        binding.nativeView.setCallback(new NativeView.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Ad callbacks can arrive when no view is bound; the check skips the UI change
                // then.
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Counting the click pushes the next onResume past the threshold: for example, the
                // first resume gives 1, the click gives 2, and returning gives 3.
                resumeCount++;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding != null) {
                    // Restarting the animation only when the finger is hidden keeps an animation
                    // that is already running from being reset.
                    if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                        binding.guideFinger.setVisibility(View.VISIBLE);
                        binding.guideFinger.clearAnimation();
                        binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                    }
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Fills the three pickers with display strings, sets their ranges and start values and
     * attaches change and scroll listeners; any exception is printed and can leave the pickers
     * partly set up.
     */
    private void setupTimePickers() {
        try {
            String[] hours = new String[24];
            {
                for (int i = 0; i < hours.length; i++) {
                    // One label per value, so index i of the displayed values lines up with picker
                    // value i.
                    hours[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
                }
                binding.npViewHour.setContentTextTypeface(FontManager.getTypeface());
                binding.npViewHour.postInvalidate();
                binding.npViewHour.setDisplayedValues(hours);
                binding.npViewHour.setMinValue(0);
                binding.npViewHour.setMaxValue(23);
                // hour was taken from the date fields in onCreateView, so it already lies within
                // 0-23.
                binding.npViewHour.setValue(hour);
                // Only the settled value is stored; the scrolling callbacks just vibrate.
                binding.npViewHour.setOnValueChangedListener(this::onHourChanged);
            }
            String[] minutes = new String[60];
            {
                for (int i = 0; i < minutes.length; i++) {
                    minutes[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
                }
                binding.npViewMinute.setContentTextTypeface(FontManager.getTypeface());
                binding.npViewMinute.postInvalidate();
                binding.npViewMinute.setDisplayedValues(minutes);
                binding.npViewMinute.setMinValue(0);
                binding.npViewMinute.setMaxValue(59);
                binding.npViewMinute.setValue(minute);
                binding.npViewMinute.setOnValueChangedListener(this::onMinuteChanged);
            }
            {
                // The third picker gets three labels and starts on the middle index, and its
                // change listener does nothing, so its position never reaches the model.
                String[] values = new String[3];
                for (int i = 0; i < values.length; i++) {
                    values[i] = StringDecoder.decode("", "");
                }
                binding.npViewDot.setContentTextTypeface(FontManager.getTypeface());
                binding.npViewDot.postInvalidate();
                binding.npViewDot.setDisplayedValues(values);
                binding.npViewDot.setMinValue(0);
                binding.npViewDot.setMaxValue(2);
                binding.npViewDot.setValue(1);
                binding.npViewDot.setOnValueChangedListener(SetAlarmDialogFragment::onThirdPickerChanged);
            }
            // Each value change during a scroll triggers a 20 ms vibration through SystemUtils.
            binding.npViewHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onHourScrolling(picker, oldVal, newVal));
            binding.npViewMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMinuteScrolling(picker, oldVal, newVal));
            binding.npViewDot.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onThirdPickerScrolling(picker, oldVal, newVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onThirdPickerChanged(NumberPickerView numberPickerView, int i, int i1) {

    }

    private static void onThirdPickerScrolling(NumberPickerView numberPickerView, int i, int i1) {
        SystemUtils.vibrate(20L);
    }

    /**
     * i1 is the new value, which is the minute itself because the range is 0-59.
     */
    private void onMinuteChanged(NumberPickerView numberPickerView, int i, int i1) {
        minute = i1;
    }

    private static void onMinuteScrolling(NumberPickerView numberPickerView, int i, int i1) {
        SystemUtils.vibrate(20L);
    }

    /**
     * i1 is the new value, which is the hour itself because the range is 0-23.
     */
    private void onHourChanged(NumberPickerView numberPickerView, int i, int i1) {
        hour = i1;
    }

    private static void onHourScrolling(NumberPickerView numberPickerView, int i1, int i2) {
        SystemUtils.vibrate(20L);
    }

    /**
     * All seven weekday buttons share this listener: it toggles the clicked button and copies its
     * new state into selectedDays, with Sunday at index 0 and Monday through Saturday at 1 to 6.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == binding.btnMon) {
                v.setSelected(!v.isSelected());
                selectedDays[1] = binding.btnMon.isSelected() ? dayValues[1] : "";
            } else if ( v == binding.btnTus) {
                v.setSelected(!v.isSelected());
                selectedDays[2] = binding.btnTus.isSelected() ? dayValues[2] : "";
            } else if (v == binding.btnWed) {
                v.setSelected(!v.isSelected());
                selectedDays[3] = binding.btnWed.isSelected() ? dayValues[3] : "";
            } else if (v == binding.btnThu) {
                v.setSelected(!v.isSelected());
                selectedDays[4] = binding.btnThu.isSelected() ? dayValues[4] : "";
            } else if (v == binding.btnFri) {
                v.setSelected(!v.isSelected());
                selectedDays[5] = binding.btnFri.isSelected() ? dayValues[5] : "";
            } else if (v == binding.btnSat) {
                v.setSelected(!v.isSelected());
                selectedDays[6] = binding.btnSat.isSelected() ? dayValues[6] : "";
            } else if (v == binding.btnSun) {
                v.setSelected(!v.isSelected());
                selectedDays[0] = binding.btnSun.isSelected() ? dayValues[0] : "";
            }
        }
    };

    /**
     * Attaches the day listener, then sets each button from the model's repeat string, where
     * character i equal to '1' means day i is on. It fills selectedDays to match, so confirming
     * without any toggle keeps the stored days.
     */
    private void setupWeekdayButtons() {
        try {
            binding.btnMon.setOnClickListener(dayClickListener);
            binding.btnTus.setOnClickListener(dayClickListener);
            binding.btnWed.setOnClickListener(dayClickListener);
            binding.btnThu.setOnClickListener(dayClickListener);
            binding.btnFri.setOnClickListener(dayClickListener);
            binding.btnSat.setOnClickListener(dayClickListener);
            binding.btnSun.setOnClickListener(dayClickListener);
            // charAt needs a repeat string of at least 7 characters; a shorter one throws, the
            // catch prints it, and the later buttons and all selectedDays slots keep their
            // defaults.
            binding.btnMon.setSelected(alarmModel.getRepeatDays().charAt(1) == '1');
            binding.btnTus.setSelected(alarmModel.getRepeatDays().charAt(2) == '1');
            binding.btnWed.setSelected(alarmModel.getRepeatDays().charAt(3) == '1');
            binding.btnThu.setSelected(alarmModel.getRepeatDays().charAt(4) == '1');
            binding.btnFri.setSelected(alarmModel.getRepeatDays().charAt(5) == '1');
            binding.btnSat.setSelected(alarmModel.getRepeatDays().charAt(6) == '1');
            binding.btnSun.setSelected(alarmModel.getRepeatDays().charAt(0) == '1');
            selectedDays[1] = binding.btnMon.isSelected() ? dayValues[1] : "";
            selectedDays[2] = binding.btnTus.isSelected() ? dayValues[2] : "";
            selectedDays[3] = binding.btnWed.isSelected() ? dayValues[3] : "";
            selectedDays[4] = binding.btnThu.isSelected() ? dayValues[4] : "";
            selectedDays[5] = binding.btnFri.isSelected() ? dayValues[5] : "";
            selectedDays[6] = binding.btnSat.isSelected() ? dayValues[6] : "";
            selectedDays[0] = binding.btnSun.isSelected() ? dayValues[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result from the confirmation dialog: only id 1 deletes, and any other id leaves the alarm
     * and this dialog as they are.
     */
    private void onDeleteConfirmed(int selectId){
        if (selectId == 1) {
            dismissAllowingStateLoss();
            // The delete runs on an IO thread while onDelete is called right away, so the callback
            // can run before the row is removed.
            ThreadUtils.runOnIoThread(this::deleteRecord);
            if (callback != null) {
                callback.onDelete();
            }

        }
    }

    private void deleteRecord() {
        // Rows are matched by the model's record time, not by its alarm time.
        BpRecordRepository.getInstance().getBpDao().deleteAlarm(alarmModel.getRecordTime());
    }

    /**
     * Shows the confirmation as a child fragment and sends the choice to onDeleteConfirmed.
     */
    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip,
                R.string.tip_item_delete, this::onDeleteConfirmed).show(getChildFragmentManager(), "");
    }

    /**
     * Closes without saving, so the model keeps its earlier values.
     */
    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
        // alarmModel is null after a recreation, so a fixed label is logged in that case.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""), StringDecoder.decode("", ""),
                alarmModel == null ? StringDecoder.decode("", "") : getAlarmTypeName(alarmModel.getAlarmType()));
    }

    private void onConfirmClicked(View view) {
        dismissAllowingStateLoss();
        // Only hour and minute come from the pickers; the year, month and day passed are fixed
        // constants, so saved alarms differ only in hour and minute.
        alarmModel.setAlarmTime(DateUtils.toMillis(2024, 11, 5, hour, minute));
        // For example, with non-empty markers in the Monday and Friday slots this stores 0100010.
        alarmModel.setRepeatDays(getRepeatDaysCode());
        // Saving always switches the alarm on, even if it was off before editing.
        alarmModel.setOpen(true);
        // The IO save and the callback receive the same model object.
        ThreadUtils.runOnIoThread(this::saveAlarm);
        if (callback != null) {
            callback.onSave(alarmModel);
        }
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), getAlarmTypeName(alarmModel.getAlarmType()));
        // The toast text follows the isEditMode value set in onCreateView.
        Toast.makeText(getContext(), isEditMode ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    // On Android 12+ opens the system screen for exact alarms when they are not yet allowed.
    private void requestExactAlarmPermission() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                AlarmManager alarmManager = (AlarmManager) getContext()
                        .getSystemService(StringDecoder.decode("", ""));
                if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                    startActivity(new Intent(StringDecoder.decode("", ""),
                            Uri.parse(StringDecoder.decode("", ""))));
                    LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a 7-character string of 0s and 1s in selectedDays order, Sunday first: filled Monday
     * and Wednesday slots give 0101000, and no selection gives 0000000.
     */
    private String getRepeatDaysCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedDays.length; i++) {
            builder.append(TextUtils.isEmpty(selectedDays[i]) ? 0 : 1);
        }
        return builder.toString();
    }

    /**
     * Runs on the IO thread that onConfirmClicked starts.
     */
    private void saveAlarm() {
        BpRecordRepository.getInstance().saveAlarms(alarmModel);
    }

    /**
     * Maps type ids 0 to 4 to analytics labels, with a separate label for any other id.
     */
    private String getAlarmTypeName(@MainFunctionID int id) {
        switch (id) {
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
     * Called however the dialog closes, including after save, delete or cancel, so the callback's
     * onDismiss follows each of them.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""),
                alarmModel == null ? StringDecoder.decode("", "") : getAlarmTypeName(alarmModel.getAlarmType()));
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            // Clearing the ad callback stops later ad events from touching this view after
            // dismissal.
            binding.nativeView.setCallback(null);
        }
    }

    /**
     * The first resume only brings the count to 1; any later resume, such as returning from
     * another screen, shows the guide finger.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        if (resumeCount > 1) {
            if (binding != null) {
                if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                    binding.guideFinger.setVisibility(View.VISIBLE);
                    binding.guideFinger.clearAnimation();
                    binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside taps can't close the dialog and the sheet can't be dragged
        // away, so only the buttons end it.
        setCancelable(false);
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setHideable(false);
            }
        }
    }

    /**
     * onSave can receive the updated model before its IO save has finished; onDismiss follows
     * every close.
     */
    public interface AlarmCallback {
        void onSave(AlarmModel alarmModel);

        void onDelete();
        void onDismiss();
    }
}
