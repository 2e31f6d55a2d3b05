/*
 * Lists each blood sugar measuring state with its three thresholds and lets the user open
 * EditTargetDialogFragment for any of them. onActivityCreated observes the global unit setting,
 * and each unit value rebuilds the whole list through refreshItems, which inflates one row per
 * state and observes that state's stored range to fill the row's four labels. onResume schedules a
 * delayed refresh of the native view when the settings check returns false, and the native view is
 * given a predicate that holds only while the fragment is resumed.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {
    /**
     * 布局
     */
    private FragmentEditTargetRangeBinding binding;

    public static EditTargetRangeFragment newInstance() {
        return new EditTargetRangeFragment();
    }

    /**
     * 判断生命周期状态是否为resume
     * @return 是否为resume
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so binding is already set when the listeners below use it.
        super.onActivityCreated(savedInstanceState);
        // 仅在resume状态下显示原生视图
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        // 返回键
        binding.btnBack.setOnClickListener(this::onActionClick);
        // 页面样式
        final List<Integer> uiStates = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});
        // 监听单位变化
        AppSettings.getInstance().settingsLiveData.getBloodSugarUnit().observe(this, (unit) -> refreshItems(uiStates, unit));
    }

    /**
     * The child fragment manager ties the dialog to this fragment rather than to the activity.
     */
    private void onItemClick(Integer state, View view) {
        EditTargetDialogFragment.showDialog(getChildFragmentManager(), state);
    }

    /**
     * Thresholds arrive in mg/dL and are divided by 18 in mmol/L, filling the below-low,
     * low-to-middle, middle-to-high and above-high labels; 70, 100 and 126 mg/dL become about 3.9,
     * 5.6 and 7.0.
     */
    private static void bindRangeValues(Integer unit, ViewEditTargetRangeBinding binding, float[] value) {
        final float divide = unit == 0 ? 1 : 18;
        binding.rangeLow.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (value[0] / divide)));
        binding.rangeLowMid.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (value[0] / divide), (value[1] / divide)));
        binding.rangeMidHigh.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (value[1] / divide), (value[2] / divide)));
        binding.rangeHigh.setText(String.format(Locale.getDefault(),StringDecoder.decode("", ""), (value[2] / divide)));
    }

    /**
     * Every unit change clears the list and inflates every row again, registering a fresh range
     * observer for each state.
     */
    private void refreshItems(List<Integer> uiStates, Integer unit) {
        // 显示单位
        binding.tvUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l)));

        binding.lyRangeList.removeAllViews();
        for (Integer uiState : uiStates) {
            final ViewEditTargetRangeBinding rangeBinding = ViewEditTargetRangeBinding.inflate(getLayoutInflater(), binding.lyRangeList, true);
            final Pair iconAndTitle = BloodSugarUtils.getStateIconAndLabel(getContext(), uiState);
            rangeBinding.icon.setImageResource((Integer) iconAndTitle.first);
            rangeBinding.label.setText((CharSequence) iconAndTitle.second);
            // Only state 0 shows the indicator.
            rangeBinding.indicator.setVisibility(uiState == 0 ? View.VISIBLE : View.GONE);
            // 点击item
            rangeBinding.getRoot().setOnClickListener(v -> onItemClick(uiState, v));
            // The unit is captured when the row is built; a later unit change rebuilds the rows
            // instead of updating this observer.
            AppSettings.getInstance().settingsLiveData.getBloodSugarRange(uiState).observe(this, (value) -> bindRangeValues(unit, rangeBinding, value));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The refresh runs 300 ms later, and only when a binding exists and the settings check
            // returns false.
            if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
                ThreadUtils.runDelayed(this::refreshRangeView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新原生视图
     */
    private void refreshRangeView() {
        // The delayed call can run after the view state has changed, so a null binding is skipped.
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * 点击Action
     * @param v 操作视图
     */
    private void onActionClick(View v) {
        // The back button leaves through goBack.
        goBack();
    }
}
