/*
 * Shows the water reminder alarms in a list and lets the user add one through a dialog.
 * onViewCreated builds the AlarmViewModel, subscribes showAlarms to its week alarms and asks it to
 * load, then wires the buttons and the adapter. When the loaded list is null or empty, a fixed set
 * of type-4 defaults built from a string array is saved through BpRecordRepository instead of
 * being shown. Saving in the dialog plays a Lottie overlay that hides itself when the animation
 * ends. onResume may refresh the guide view after a 300 ms delay.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.List;

public class WaterAlarmFragment extends BaseFragment {
    private final String tag = WaterAlarmFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView; every view access in this fragment goes through it.
     */
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private AlarmAdapter adapter;

    /**
     * The observer is registered before the load request so the loaded result reaches showAlarms,
     * with the fragment itself as lifecycle owner.
     */
    private void observeAlarms() {
        viewModel.getWeekAlarms().observe(this, this::showAlarms);
        viewModel.loadWeekAlarms();
    }

    /**
     * Builds one alarm per entry of the water_reminder_peroid array and saves them all in one
     * repository call; each title becomes that alarm's tag, and every alarm is open with type 4.
     */
    private void insertDefaultAlarms() {
        String[] titles = getResources().getStringArray(R.array.water_reminder_peroid);
        AlarmModel[] alarms = new AlarmModel[titles.length];
        for (int i = 0; i < titles.length; i++) {
            AlarmModel alarmModel = new AlarmModel();
            // Staggers record times ten minutes apart, going back from now: index 0 gets now, and
            // index 3 gets now minus 3 × 600,000 = 1,800,000 ms.
            alarmModel.setRecordTime(System.currentTimeMillis() - (1000L * 60 * 10 * i));
            alarmModel.setAlarmType(4);
            alarmModel.setOpen(true);
            alarmModel.setRepeatDays(StringDecoder.decode("", ""));
            // Clock times are fixed per index, from 8:30 for the first entry through 22:30 for the
            // eighth; an index past 7 gets no setAlarmTime call here.
            if (i == 0) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 30));
            } else if (i == 1) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 50));
            } else if (i == 2) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 9, 50));
            } else if (i == 3) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 11, 30));
            } else if (i == 4) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 13, 30));
            } else if (i == 5) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 18, 30));
            } else if (i == 6) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 20, 30));
            } else if (i == 7) {
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 22, 30));
            }
            alarmModel.setAlarmTags(titles[i]);
            alarms[i] = alarmModel;
        }

        BpRecordRepository.getInstance().saveAlarms(alarms);
    }

    private void setupViews() {
        // Gives the guide view a way to ask whether the fragment is currently resumed.
        binding.guideView.setPredicate(this::isLifecycleResumed);

        binding.btnAdd.setOnClickListener(this::onAddClick);
        adapter = new AlarmAdapter();
        // The set button starts invisible, so only the add button is reachable at first; both open
        // the same type-4 dialog.
        binding.btnSetAlarm.setVisibility(View.INVISIBLE);
        binding.rvAlarms.setAdapter(adapter);
        binding.btnSetAlarm.setOnClickListener(this::onSetClick);
    }

    private void showAlarms(List<AlarmModel> alarmModels) {
        // A null or empty list seeds the defaults instead of showing an empty list; a non-empty
        // list is shown and marks type-4 alarms as enabled in settings.
        if (alarmModels != null && alarmModels.size() > 0) {
            adapter.setItems(alarmModels);
            AppSettings.AlarmPrefs.setAlarmEnabled(getContext(), 4, alarmModels.size() != 0);
        } else {
            insertDefaultAlarms();
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onAddClick(View v) {
        showSetAlarmDialog(4);
    }

    private void onSetClick(View v) {
        showSetAlarmDialog(4);
    }

    private void hideGuide() {
        // Returns early when there is no view binding, because this runs after a delay.
        if (binding == null) {
            return;
        }

        binding.guideView.refreshAd();
    }

    public static WaterAlarmFragment newInstance() {
        WaterAlarmFragment fragment = new WaterAlarmFragment();
        return fragment;
    }

    private void showSetAlarmDialog(int type) {
        // Only onSave reacts, by playing the hint animation; delete and dismiss do nothing here.
        SetAlarmDialogFragment.showAdd(type, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onDelete() {

            }

            @Override
            public void onSave(AlarmModel alarmModel) {
                playHintAnimation();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void playHintAnimation() {
        binding.layoutAnimation.setVisibility(View.VISIBLE);
        // The listener hides the overlay again once the animation finishes.
        binding.lottieHint.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutAnimation.setVisibility(View.GONE);
            }
        });
        binding.lottieHint.setAnimation(StringDecoder.decode("", ""));
        binding.lottieHint.playAnimation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The guide refresh is scheduled only when a view exists and no main function type is
            // stored in settings; any exception is printed and swallowed, so onResume still
            // completes.
            if (binding != null)
                if (!AppSettings.hasMainFunctionType(getContext())) ThreadUtils.runDelayed(this::hideGuide, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showAlarms uses adapter, which setupViews creates only after the observer is registered,
        // so the observer must not deliver before setupViews runs.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeAlarms();
        setupViews();
    }
}
