/*
 * Shows the saved blood sugar records as a list, with a state filter, CSV-style export, an add
 * button and a native ad at the bottom. onCreateView inflates the binding, wires the buttons and
 * adapter, then subscribes to the activity-scoped HistoryViewModel's records and to the stored
 * blood sugar state setting. Picking a state in the dialog only writes that setting. The settings
 * observer then updates the label and passes the filter to the view model, whose record list
 * drives the adapter and the empty view. Export runs on an IO thread over whatever list the view
 * model holds at that moment.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {
    /**
     * Current filter state, handed to the picker as the preselected value. It stays 0 until the
     * settings observer delivers, and -1 is labelled with the "all" string.
     */
    private @BloodSugarState
    int state = 0;
    private FragmentBloodSugarHistoryBinding binding;
    HistoryViewModel viewModel;
    BsHistoryAdapter adapter;

    private void onExportClick(View v) {
        exportRecords();
    }

    private void onAddClick(View v) {
        AddBloodSugarActivity.startForNew(getActivity(), new BsRecordModel());
    }

    private void refreshAd() {
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    private void observeData() {
        // Scoping to getActivity() shares one HistoryViewModel with the host activity and its
        // other fragments. The activity must be attached, which holds while onCreateView runs.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::updateList);
        // The filter is applied from this setting, not from the picker callback. The label and the
        // view model therefore also follow a state saved from anywhere else.
        AppSettings.getInstance().settingsLiveData.getBloodSugarState().observe(this, this::onStateChanged);
    }

    private void exportRecords() {
        // The export runs off the main thread, and the record list is read only when the task
        // starts.
        ThreadUtils.runOnIoThread(this::doExport);
    }

    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private void initViews() {
        binding.nativeView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnStateFilter.setOnClickListener(this::onStateClick);
        binding.btnExport.setOnClickListener(this::onExportClick);
        adapter = new BsHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.btnAddRecord.setOnClickListener(this::onAddClick);
        binding.nativeView.setCallback(new NativeViewMulti.DefaultAdCallback() {

            // Bottom padding equal to the ad container's height lets the list scroll past the area
            // the ad takes.
            private void updatePadding() {
                if (binding == null) return;
                binding.recycleView.setPadding(0, 0, 0,
                        binding.lyAdContainer.getHeight());
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                if (binding == null) return;
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting defers the padding until after the next layout. Until then the container
                // made visible a moment ago may still report its old height.
                binding.lyAdContainer.post(this::updatePadding);
            }
        });
    }

    private void updateList(List<BsRecordModel> recordModels) {
        // A null list is ignored and the previous content stays. An empty list shows the no-items
        // layout, and INVISIBLE keeps the list's space in the layout.
        if (recordModels != null) {
            binding.lyNoItems.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.recycleView.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            adapter.setItems(recordModels);
        }
    }

    private void onStateChanged(Integer state) {
        this.state = state;
        binding.tvState.setText(state == -1 ? getString(R.string.all) : BloodSugarUtils.getStateName(getContext(), state));
        binding.tvState.requestLayout();
        // Updating the view model's filter makes it emit a new record list, which comes back
        // through updateList.
        viewModel.setBsStateFilter(this.state);

    }

    private void doExport() {
        try {
            // Any exception from the export is only printed, so a failed export gives no feedback
            // on screen.
            RecordExporter.exportBsRecords(getContext(), viewModel.getBsRecords().getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Static because it only writes the setting. The observer registered in observeData then
     * applies the new state.
     */
    private static void saveState(int s) {
        AppSettings.getInstance().setBloodSugarState(s);
    }

    private void onStateClick(View v) {
        BsStateDialogPicker.showPicker(state, getChildFragmentManager(),
                BloodSugarHistoryFragment::saveState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflate(inflater, container, false);
        ConstraintLayout layout = binding.getRoot();
        // initViews runs before observeData because updateList and the ad callback rely on the
        // adapter and views it sets up.
        initViews();
        observeData();
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The ad refresh is skipped when hasMainFunctionType is true. It runs 300 ms later,
            // and refreshAd re-checks binding because the view may be gone by then.
            if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
                ThreadUtils.runDelayed(this::refreshAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
