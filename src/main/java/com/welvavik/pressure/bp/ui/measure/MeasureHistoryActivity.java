/*
 * Lists past measurement records, with a back button and a button that opens measuring without the
 * guide. onCreate runs setupViews, which creates the adapter, and then setupViewModel, which
 * observes the record LiveData and requests a load. The adapter must exist before records arrive
 * because showHistory writes to it. An empty result shows the no-items view instead of the list,
 * and each resume asks AdDisplayUtils to show an ad.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

public class MeasureHistoryActivity extends BaseActivity {

    private ActivityMeasureHistoryBinding binding;

    private MeasureHistoryAdapter adapter;

    private MeasureViewModel viewModel;

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MeasureViewModel.class);

        // With the activity as lifecycle owner, updates are delivered only while it is started,
        // and the observer is removed on destroy.
        viewModel.getRecords().observe(this, this::showHistory);
        viewModel.loadRecords();
    }

    private void setupViews() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
                // Only the top and bottom system insets are applied as padding. The insets are
                // returned unconsumed.
                binding.rootView.setPadding(
                        0,
                        windowInsets.getSystemWindowInsetTop(),
                        0,
                        windowInsets.getSystemWindowInsetBottom()
                );
                return windowInsets;
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureClick);

        adapter = new MeasureHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
    }


    /**
     * The empty view and the list are toggled as opposites. INVISIBLE keeps the hidden view's
     * space in the layout, and the records always reach the adapter.
     */
    private void showHistory(List recordItems) {
        binding.noItemsView.setVisibility(recordItems.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(recordItems.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        adapter.setItems(recordItems);
    }


    private void onBackClick(View v) {
        finish();
    }


    private void onMeasureClick(View v) {
        // Passing false makes MeasureHrActivity go straight to measuring without the guide.
        MeasureHrActivity.start(this, false);
    }


    public static void start(Context context) {
        context.startActivity(
                new Intent(context, MeasureHistoryActivity.class)
        );
    }

    /*-********************************************************************************************-*/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
        setupViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }
}
