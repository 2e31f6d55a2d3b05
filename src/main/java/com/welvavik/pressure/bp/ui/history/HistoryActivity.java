/*
 * Shows the history screen for one record type and puts a single fragment in its container.
 * start() writes the type into the intent under EXTRA_HISTORY_TYPE, and onCreate reads it back,
 * using 2 when the extra is missing. Type 1 gets BloodSugarHistoryFragment and every other value
 * gets HistoryItemsFragment. The HistoryViewModel is scoped to this activity, so the fragment's
 * ViewModelProvider(getActivity()) returns the same instance.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.R;

public class HistoryActivity extends BaseActivity {


    private static final String EXTRA_HISTORY_TYPE = StringDecoder.decode("", "");

    private HistoryViewModel viewModel;
    private ActivityContainerBinding binding;

    //历史类型：0 血压，1：血糖，2：心率，3：bmi,4:饮水
    @MainFunctionID
    private int historyType = 2;


    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    private void showHistoryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction
                .replace(R.id.container, historyType == 1 ? BloodSugarHistoryFragment.newInstance() : HistoryItemsFragment.newInstance(historyType)).commitAllowingStateLoss();
    }

    public static void start(Context context, @MainFunctionID int historyType) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(EXTRA_HISTORY_TYPE, historyType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            historyType = getIntent().getIntExtra(EXTRA_HISTORY_TYPE, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showHistoryFragment();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The label passed here ends with the function name for the current
        // type.
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", "") + BloodSugarUtils.getFunctionName(historyType));
    }
}
