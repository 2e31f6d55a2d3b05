/*
 * Lists the records of one type, chosen by historyType from 0 to 6, within a date range, and lets
 * the user change the range, add a record or export. setupViews picks the adapter and buttons for
 * the type and sets the default range. initData then observes the matching LiveData on the
 * activity-scoped HistoryViewModel and starts the first load. Each bind method shows either the
 * list or the empty layout. When a new range is picked, the fragment reloads through loadRecords,
 * and the observers registered in initData receive the result.
 */
package com.welvavik.pressure.bp.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.welvavik.pressure.bp.widget.divider.MoodGroupHeadTitleView;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class HistoryItemsFragment extends BaseFragment {

    /**
     * startTime and endTime are in the form returned by toMillis and toUtcTime. showDatePicker
     * passes them through toLocalTime, and onDateRangeSelected converts the picker's values back
     * with toUtcTime, so these conversions must stay paired.
     */
    private long startTime, endTime;
    @MainFunctionID
    private int historyType = 0;
    /**
     * Only the adapter that matches historyType is created, and each bind method uses only its own
     * adapter, so the others stay null.
     */
    BpHistoryAdapter bpAdapter;
    BsHistoryAdapter bsAdapter;
    HrHistoryAdapter hrAdapter;
    BmiHistoryAdapter bmiAdapter;
    WaterHistoryAdapter waterAdapter;
    ScanResultHistoryAdapter scanResultAdapter;
    MoodHistoryAdapter moodAdapter;
    private FragmentHistoryItemsBinding binding;

    HistoryViewModel viewModel;

    private void setupViews() {
        // The native view gets a check that is true only while this fragment is RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);
        // The back button's handler is onAddClick, which calls goBack.
        binding.btnBack.setOnClickListener(this::onAddClick);
        switch (historyType) {
            case 0:
                bpAdapter = new BpHistoryAdapter();
                binding.recycleView.setAdapter(bpAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBpClick);
                break;
            case 1:
                bsAdapter = new BsHistoryAdapter();
                binding.recycleView.setAdapter(bsAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBsClick);
                break;
            case 2:
                hrAdapter = new HrHistoryAdapter();
                binding.recycleView.setAdapter(hrAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddHrClick);
                break;
            case 3:
                bmiAdapter = new BmiHistoryAdapter();
                binding.recycleView.setAdapter(bmiAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBmiClick);
                break;
            case 4:
                waterAdapter = new WaterHistoryAdapter(getContext());
                binding.recycleView.setAdapter(waterAdapter);
                // Types 4, 5 and 6 hide the add button and remove the export button, so
                // exportRecords needs no cases for 5 or 6.
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 5:
                scanResultAdapter = new ScanResultHistoryAdapter();
                binding.btnDateFilter.setBackgroundResource(R.drawable.bg_gray_round6);
                binding.recycleView.setAdapter(scanResultAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 6:
                moodAdapter = new MoodHistoryAdapter(getContext());
                // The decoration asks moodAdapter for group titles and boundaries at draw time.
                // moodAdapter is assigned just above, so it is set before the first draw.
                binding.recycleView.addItemDecoration(new MoodGroupHeadTitleView(getContext(), new MoodGroupHeadTitleView.GroupInfoProvider() {
                    @Override
                    public String getGroupTitle(int v) {
                        return moodAdapter.getDateHeader(v);
                    }

                    @Override
                    public boolean isLastInGroup(int v) {
                        return moodAdapter.isLastInGroup(v);
                    }

                    @Override
                    public boolean isFirstInGroup(int v) {
                        return moodAdapter.isFirstInGroup(v);
                    }
                }));
                binding.recycleView.setAdapter(moodAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
        }


        binding.btnDateFilter.setOnClickListener(this::showDatePicker);
        binding.btnExport.setOnClickListener(this::onExportClick);
        binding.nativeView.setCallback(new NativeViewMulti.DefaultAdCallback() {
            @Override
            public void onAdShowed() {
                super.onAdShowed();
                // The callback can outlive the view, so a null binding ends the call.
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                //延迟适配ad view的高度
                binding.lyAdContainer.post(this::updateBottomPadding);
            }

            private void updateBottomPadding() {
                if (binding == null) {
                    return;
                }
                // Bottom padding equal to the container's height lets the last rows scroll above
                // it. Read inside post, the height is measured after layout rather than 0.
                binding.recycleView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
            }
        });
        int[] dateFields = DateUtils.getDateFields(System.currentTimeMillis());
        // The start lowers the first of today's date fields by one and uses 0 and 0. The end keeps
        // today's fields with 23 and 59, matching the 23:59 end that onDateRangeSelected sets.
        startTime = DateUtils.toMillis(dateFields[0] - 1, dateFields[1], dateFields[2], 0, 0);
        endTime = DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);

        String start = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));

        // The label uses the same pattern and separator as onDateRangeSelected, so both paths show
        // the range in the same format.
        binding.tvDate.setText(start + StringDecoder.decode("", "") + end);
        binding.tvDate.requestLayout();
    }

    private void bindBsList(List<BsRecordModel> bsRecordModels) {
        // A null list leaves the current views and items unchanged. Only a non-null list, even an
        // empty one, updates them.
        if (bsRecordModels == null) {
            return;
        }
        // An empty list shows lyNoItems and hides the list. INVISIBLE keeps the hidden view's
        // space in the layout. The other bind methods follow the same pattern.
        binding.lyNoItems.setVisibility(bsRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(bsRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        bsAdapter.setItems(bsRecordModels);
    }

    private void bindHrList(List<HrRecordModel> hrRecordModels) {
        if (hrRecordModels == null) {
            return;
        }
        binding.lyNoItems.setVisibility(hrRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(hrRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        hrAdapter.setItems(hrRecordModels);
    }

    private void bindBmiList(List<BmiRecordModel> bmiRecordModels) {
        if (bmiRecordModels == null) {
            return;
        }
        binding.lyNoItems.setVisibility(bmiRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(bmiRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        bmiAdapter.setItems(bmiRecordModels);
    }

    /**
     * Water, scan and mood lists arrive as raw Lists and are passed to their adapters unchecked.
     */
    private void bindWaterList(List waterRecordModels) {
        if (waterRecordModels == null) {
            return;
        }
        binding.lyNoItems.setVisibility(waterRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(waterRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        waterAdapter.setItems(waterRecordModels);
    }

    private void bindScanList(List scanResultRecordModels) {
        if (scanResultRecordModels == null) {
            return;
        }
        binding.lyNoItems.setVisibility(scanResultRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(scanResultRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        scanResultAdapter.setItems(scanResultRecordModels);
    }

    private void bindMoodList(List data) {
        if (data == null) {
            return;
        }
        binding.lyNoItems.setVisibility(data.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        moodAdapter.setItems(data);
    }

    private void bindBpList(List<BpRecordModel> bpRecordModels) {
        if (bpRecordModels == null) {
            return;
        }
        binding.lyNoItems.setVisibility(bpRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(bpRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        bpAdapter.setItems(bpRecordModels);
    }

    /**
     * Runs on the IO thread through exportInBackground. It exports whatever value the LiveData
     * holds right now, which is null if no load has delivered yet. Any exception is printed and
     * swallowed, so a failed export never ends the background task.
     */
    private void exportRecords() {
        try {
            switch (historyType) {
                case 0:
                    RecordExporter.exportBpRecords(getContext(), viewModel.getBpRecords().getValue());
                    break;
                case 1:
                    RecordExporter.exportBsRecords(getContext(), viewModel.getBsRecords().getValue());
                    break;
                case 2:
                    RecordExporter.exportHrRecords(getContext(), viewModel.getHrRecords().getValue());
                    break;
                case 3:
                    RecordExporter.exportBmiRecords(getContext(), viewModel.getBmiRecords().getValue());
                    break;
                case 4:
                    RecordExporter.exportWaterRecords(getContext(), viewModel.getWaterRecords().getValue());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isResumedState() {
        // Used as the native view's predicate. Every other state, including STARTED, gives false.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onAddClick(View v) {
        goBack();
    }

    private void onAddBpClick(View v) {
        // Each add handler opens its editor with a new, empty record of the matching type.
        AddBloodPressureActivity.launch(getContext(), new BpRecordModel(), false);
    }

    private void onAddBsClick(View v) {
        AddBloodSugarActivity.startForNew(getActivity(), new BsRecordModel());
    }

    private void onAddHrClick(View v) {
        AddHeartRateActivity.start(getActivity(), new HrRecordModel());
    }

    private void onAddBmiClick(View v) {
        AddWeightBmiActivity.start(getActivity(), new BmiRecordModel());
    }

    private void onDateRangeSelected(Pair<Long, Long> dateRange) {
        // The picker gives the start of each chosen day. The end adds 24*60*60*1000 - 60*1000 =
        // 86,340,000 ms, which is 23 h 59 min after the last day's start.
        startTime = DateUtils.toUtcTime(dateRange.first);
        //结束时间是当天23:59
        endTime = DateUtils.toUtcTime(dateRange.second + 24 * 60 * 60 * 1000L - 60 * 1000);

        // Unlike initData, this uses the single loadRecords entry with the type. Results reach the
        // observer that initData registered for that type.
        viewModel.loadRecords(historyType, startTime, endTime);

        String start = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));

        binding.tvDate.setText(start + StringDecoder.decode("", "") + end);
        binding.tvDate.requestLayout();
    }

    private void showDatePicker(View v) {
        // The picker opens at the month of endTime with the current range preselected, so
        // reopening it shows the last choice.
        MaterialDatePicker<Pair<Long, Long>> p = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        // Only the positive button applies a range, so cancelling keeps the current range and
        // list.
        p.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        // Shown with the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity.
        p.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onExportClick(View v) {
        exportInBackground();
    }

    private void refreshAd() {
        // Runs 300 ms after onResume, when the view may already be gone, so a null binding skips
        // the load.
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
    }

    private void initData() {
        // Scoped to the activity, so it is the same HistoryViewModel that HistoryActivity holds.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        switch (historyType) {
            case 0:
                viewModel.getBpRecords().observe(this, this::bindBpList);
                viewModel.loadBpRecords(startTime, endTime);
                break;
            case 1:
                viewModel.getBsRecords().observe(this, this::bindBsList);
                viewModel.loadBsRecords(startTime, endTime);
                break;
            case 2:
                viewModel.getHrRecords().observe(this, this::bindHrList);
                viewModel.loadHrRecords(startTime, endTime);
                break;
            case 3:
                viewModel.getBmiRecords().observe(this, this::bindBmiList);
                viewModel.loadBmiRecords(startTime, endTime);
                break;
            case 4:
                viewModel.getWaterRecords().observe(this, this::bindWaterList);
                // Water records load without the date range. The date filter still updates the
                // label, and the range then reaches loadRecords.
                viewModel.loadWaterRecords();
                break;
            case 5:
                viewModel.getScanResults().observe(this, this::bindScanList);
                viewModel.loadScanResults(startTime, endTime);
                break;
            case 6:
                viewModel.getMoodRecords().observe(this, this::bindMoodList);
                viewModel.loadMoodRecords(startTime, endTime);
                break;
        }
    }

    private void exportInBackground() {
        //导出比较耗时：放到后台线程
        ThreadUtils.runOnIoThread(this::exportRecords);
    }

    public static HistoryItemsFragment newInstance(@MainFunctionID int historyType) {
        // The type is stored in a field, so it must be set here before the fragment is added.
        HistoryItemsFragment f = new HistoryItemsFragment();
        f.historyType = historyType;
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // setupViews must run before initData: it creates the adapter the observer binds into, and
        // it sets the range the first load uses.
        setupViews();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A refresh is scheduled only when the view exists and hasMainFunctionType is false.
            // Exceptions thrown while checking are printed and ignored.
            if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
                ThreadUtils.runDelayed(this::refreshAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
