/*
 * Shows the reminders of one kind as rows, each with an icon, title, time, on/off switch and
 * repeat days. bind sets the row's model first, then chooses the icon and title from the alarm
 * type and builds the repeat text from the model's day string. The switch listener changes that
 * same bound model and saves it on an IO thread. A tap on a row opens the edit dialog in the
 * foreground activity. Both listeners read the model at event time, so a recycled row always acts
 * on the item it currently shows.
 */
package com.welvavik.pressure.bp.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {
    /**
     * Holds one label per position of the repeat-day string: position i of that string picks
     * dayNames[i].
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
        // Each listener is attached once per created binding rather than once per bind, and gets
        // its model from the binding when the event fires.
        dataBinding.btnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOpenChanged(dataBinding, buttonView, isChecked));
        dataBinding.getRoot().setOnClickListener(v -> onItemClicked(dataBinding, v));
        return dataBinding;
    }

    @Override
    protected void bind(ItemViewAlarmBinding dataBinding, AlarmModel item) {
        if (item == null) {
            return;
        }
        try {
            // The model is set before setChecked below, so the switch listener fired by that call
            // already sees this item.
            dataBinding.setAlarmModel(item);
            // Type 4 rows take their title from the model's tags and hide the icon and repeat
            // line. Types 0 to 3 and 8 each get a fixed icon, and their title is built from a
            // format string and a label.
            switch (item.getAlarmType()) {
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
                    dataBinding.ivIcon.setImageBitmap(null);
                    dataBinding.ivIcon.setVisibility(View.GONE);
                    dataBinding.tvRepeat.setVisibility(View.GONE);
                    break;
                case 8:
                    dataBinding.ivIcon.setImageResource(2131231745);
                    dataBinding.tvTitle.setText(R.string.bedtime);
                    break;
                default:
                    break;
            }
            // setChecked fires onOpenChanged. That method returns early because the model already
            // holds the same value, so binding a row never triggers a save.
            dataBinding.btnSwitch.setChecked(item.isOpen());
            dataBinding.tvTime.setText(item.getAlarmTimeStr());
            String repeats = item.getRepeatDays();
            StringBuilder builder = new StringBuilder();
            // Each '1' at position i appends dayNames[i], with the separator placed before every
            // label except the first. For example, "0100010" gives dayNames[1], the separator,
            // then dayNames[5]. Any other character is skipped, and an empty string leaves the
            // text empty.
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
     * The equality check filters out calls made by bind's setChecked. Only a real change of state
     * updates the model in place on the main thread, and only then is the save queued on the IO
     * thread.
     */
    private static void onOpenChanged(ItemViewAlarmBinding dataBinding, CompoundButton buttonView, boolean isChecked) {
        AlarmModel model = dataBinding.getAlarmModel();
        if (model.isOpen() == isChecked) {
            return;
        }
        model.setOpen(isChecked);
        ThreadUtils.runOnIoThread(() -> saveModel(model));
    }

    private static void saveModel(AlarmModel model) {
        BpRecordRepository.getInstance().saveAlarm(model);
    }

    /**
     * The dialog is shown on the activity that App reports as current, not on this view's context.
     * Nothing happens when that activity is not a BaseActivity.
     */
    private void onItemClicked(ItemViewAlarmBinding dataBinding, View v) {
        Activity activity = App.getInstance().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            // The second argument is true only for alarms that are not default and whose type is
            // not 4. The callbacks passed here do nothing.
            SetAlarmDialogFragment.showEdit(dataBinding.getAlarmModel(), !dataBinding.getAlarmModel().isDefault() && dataBinding.getAlarmModel().getAlarmType() != 4, ((BaseActivity) activity).getSupportFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onSave(AlarmModel alarmModel) {

                }

                @Override
                public void onDelete() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }
}
