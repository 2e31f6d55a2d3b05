/*
 * Lists mood records recorded from time 0 up to now, grouped by day under date headers. initViews
 * creates the adapter and attaches a MoodGroupHeadTitleView decoration whose callbacks ask the
 * adapter for titles and group boundaries. bindViewModel then observes HistoryViewModel's mood
 * records and passes each non-null list to the adapter.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityMoodHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.widget.divider.MoodGroupHeadTitleView;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.List;

public class MoodHistoryActivity extends BaseActivity {

    private ActivityMoodHistoryBinding binding;
    MoodHistoryAdapter adapter;
    private HistoryViewModel viewModel;


    private void bindViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getMoodRecords().observe(this, this::onHistoryChanged);
        // A start of 0 and the current time as the end request the whole history up to this
        // moment.
        viewModel.loadMoodRecords(0, System.currentTimeMillis());
    }

    private void initViews() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.backButton.setOnClickListener(this::onBackClick);

        // The adapter is created before the decoration because the decoration's callbacks read
        // this field and need an instance to call.
        adapter = new MoodHistoryAdapter(this);

        // Group start and end positions come from the adapter's day comparisons, so the headers
        // always follow the adapter's current item list.
        binding.recyclerView.addItemDecoration(new MoodGroupHeadTitleView(this, new MoodGroupHeadTitleView.HeadTitleProvider() {
            @Override
            public String getGroupTitle(int position) {
                return adapter.getDateHeader(position);
            }

            @Override
            public boolean isGroupEnd(int position) {
                return adapter.isLastInGroup(position);
            }

            @Override
            public boolean isGroupStart(int position) {
                return adapter.isFirstInGroup(position);
            }
        }));

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The list is unparameterised, and the adapter treats its elements as MoodModel items.
     */
    private void onHistoryChanged(List details) {
        if (details != null) {
            adapter.setItems(details);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoodHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoodHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        // initViews runs first so the adapter exists before the first observed result arrives.
        initViews();
        bindViewModel();
    }
}
