/*
 * Shows one summary row per alarm type. onCreate gets the view model, observes all alarms and the
 * main function type setting, builds the views, and then calls the ad helper with a tag. Each list
 * of all alarms is reduced to one alarm per type. Those alarms are placed in a fixed order, with
 * type 8 first, then 2, 0, 1 and 3, and every other type last, and the result goes to the adapter.
 * A change of main function type redraws only the first row.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainAlarmBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmMainActivity extends BaseActivity {
    private static final String eventTag = StringDecoder.decode("", "");
    private ActivityMainAlarmBinding binding;
    private AlarmMainAdapter adapter;
    private AlarmViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, AlarmMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // observeViewModel runs before the adapter exists. That is possible because LiveData calls
        // observers only once the activity is started, and the load completes asynchronously.
        observeViewModel();
        setupViews();

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }

    private void observeViewModel() {
        viewModel.getAllAlarms().observe(this, this::onAlarmsChanged);
        viewModel.loadAllAlarms();
        AppSettings.getInstance().settingsLiveData.getMainFunctionType().observe(this, this::onTypeChanged);
    }

    // Position of each alarm type in the main list
    private int mapAlarmTypeToIndex(int type) {
        // For example, type 0 gives 2 and type 3 gives 4. Type 4, and any type not listed here,
        // all share slot 5.
        if (type == 8) {
            return 0;
        } else if (type == 2) {
            return 1;
        } else if (type == 0) {
            return 2;
        } else if (type == 1) {
            return 3;
        } else if (type == 3) {
            return 4;
        } else {
            return 5;
        }
    }

    private void updateList(List<AlarmModel> models) {
        if (models == null) {
            return;
        }
        // Keep only the first alarm of each type, ordered by type
        AlarmModel[] arrays = new AlarmModel[6];
        Map<Integer, AlarmModel> maps = new HashMap<>();
        // A type already in the map is skipped, so only its first alarm counts. For example, [type
        // 0 A, type 8 B, type 0 C, type 4 D] gives arrays[0]=B, arrays[2]=A, arrays[5]=D, so the
        // list is [B, A, D]. Two different types that both map to slot 5 overwrite each other, and
        // the later one wins.
        for (int i = 0; i < models.size(); i++) {
            AlarmModel model = models.get(i);
            if (!maps.containsKey(model.getAlarmType())) {
                maps.put(model.getAlarmType(), model);
                int index = mapAlarmTypeToIndex(model.getAlarmType());
                arrays[index] = model;
            }
        }
        List<AlarmModel> list = new ArrayList<>();
        // Empty slots are dropped, so the submitted list has between zero and six rows.
        for (int i = 0; i < arrays.length; i++) {
            if (arrays[i] != null) {
                list.add(arrays[i]);
            }
        }
        adapter.submitList(list);
    }

    private void setupViews() {
        binding.recyclerView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        adapter = new AlarmMainAdapter();
        binding.recyclerView2.setAdapter(adapter);
    }

    private void onAlarmsChanged(List<AlarmModel> alarms) {
        updateList(alarms);
    }

    private void onTypeChanged(Integer type) {
        // Row 0 is the type 8 row whenever any type 8 alarm exists, because that type takes the
        // first slot.
        adapter.notifyItemChanged(0);
    }

    private boolean isResumedState() {
        return (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
