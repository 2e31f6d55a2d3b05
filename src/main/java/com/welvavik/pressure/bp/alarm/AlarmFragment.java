/*
 * Lists the alarms of a single type and lets the user add new ones. onViewCreated gets a view
 * model scoped to this fragment, subscribes to its by-type list, starts the load and then builds
 * the views. Each list that arrives is handed to the adapter, and settings record whether the type
 * has any alarm. The record button opens the add dialog for the type, and a save plays a finished
 * animation over the page.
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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.List;

public class AlarmFragment extends BaseFragment {
    private final String tag = AlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private AlarmAdapter adapter;
    
    /**
     * Set only by newInstance and held in no arguments bundle. A fragment the system rebuilds
     * through the no-argument constructor therefore starts at 0.
     */
    private int alarmType = 0;
    private boolean loaded = false;

    public static AlarmFragment newInstance(int typeInt) {
        AlarmFragment fragment = new AlarmFragment();
        fragment.alarmType = typeInt;
        return fragment;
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
            // The guide view is refreshed only when settings report no main function type, and
            // only 300 ms after resuming. hideLottie checks binding again because the view may be
            // gone by the time it runs.
            if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
                ThreadUtils.runDelayed(this::hideLottie, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // observeViewModel may run before setupViews creates the adapter. The observer is called
        // only once the fragment is started and the asynchronous load has delivered.
        observeViewModel();
        setupViews();
    }

    private void openAlarmDialog() {
        showSetAlarmDialog(alarmType);
    }

    private void observeViewModel() {
        viewModel.getAlarmsByType().observe(this, this::updateAlarms);
        viewModel.loadAlarmsByType(alarmType);
    }


    private void setupViews() {
        // The guide view's predicate is true only while this fragment is resumed.
        binding.guideView.setPredicate(this::isResumedState);
        binding.addButton.setOnClickListener(this::onAddClicked);

        adapter = new AlarmAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recordButton.setVisibility(View.VISIBLE);
        binding.recordButton.setOnClickListener(this::onRecordClicked);
    }

    private void updateAlarms(List<AlarmModel> alarms) {
        adapter.submitList(alarms);
        // The list holds this page's type only: store for that type (one of 0..3) whether at least one alarm exists
        int[] alarmCounts = new int[]{0, 0, 0, 0};
        // Types of 4 or more are skipped, so the index stays inside the array. For example, on a
        // type 2 page, a list of two type 2 alarms stores true for type 2, and an empty list
        // stores false. Pages for types 4 and 8 store nothing.
        for (AlarmModel model : alarms) {
            if (model.getAlarmType() < alarmCounts.length) {
                alarmCounts[model.getAlarmType()]++;
            }
        }
        if (alarmType < alarmCounts.length) {
            AppSettings.AlarmPrefs.setAlarmEnabled(getContext(), alarmType, alarmCounts[alarmType] != 0);
        }
    }


    private boolean isResumedState() {
        return (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
    }

    private void onAddClicked(View v) {
        goBack();
    }

    private void onRecordClicked(View v) {
        // Both branches end in showSetAlarmDialog with this page's type.
        if (alarmType == 4) {
            showSetAlarmDialog(4);
        } else {
            openAlarmDialog();
        }
    }

    private void hideLottie() {
        if (binding == null) {
            return;
        }
        binding.guideView.refreshAd();
    }

    private void showSetAlarmDialog(int type) {
        // The child fragment manager ties the dialog to this fragment. Only onSave has an effect,
        // and it shows the finished animation.
        SetAlarmDialogFragment.showAdd(type, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onSave(AlarmModel alarmModel) {
                showFinishedAnimation();
            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * The finished layout stays visible until the animation reports its end, and then the listener
     * hides it again.
     */
    private void showFinishedAnimation() {
        binding.finishedLayout.setVisibility(View.VISIBLE);
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishedLayout.setVisibility(View.GONE);
            }
        });
        binding.lottieView.setAnimation(R.raw.lottie_finished);
        binding.lottieView.playAnimation();
    }
}
