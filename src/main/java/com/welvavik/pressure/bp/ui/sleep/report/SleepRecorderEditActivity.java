/*
 * Shows a full-screen list of recorder categories, with a fixed bottom gap under each item and a
 * back button that closes the screen. onCreate inflates the binding, builds the item decoration
 * and then wires the views. The decoration has to exist before setupViews adds it to the
 * RecyclerView. The list content is a fixed set of integer codes handed to the adapter.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepRecorderEditBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.RecorderCategoryItemAdapter;

import java.util.Arrays;

public class SleepRecorderEditActivity extends BaseActivity {

    private ActivitySleepRecorderEditBinding binding;

    /**
     * Stays null until initItemDecoration runs, which is why onCreate calls initItemDecoration
     * before setupViews attaches this decoration to the list.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;


    private void initItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            // The 16dp gap is converted to pixels once, when the decoration is created, and every
            // item then reuses that value.
            final int bottomSpacePx = SystemUtils.dpToPx(SleepRecorderEditActivity.this, 16);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is overwritten after the default offsets are applied, so
                // the left, top and right offsets keep whatever the superclass set.
                outRect.bottom = bottomSpacePx;
            }
        };
    }

    private void setupViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new android.view.View.OnApplyWindowInsetsListener() {
            @Override
            public android.view.WindowInsets onApplyWindowInsets(android.view.View v, android.view.WindowInsets insets) {
                // Pads the root by the top and bottom system window insets so content stays clear
                // of the status and navigation bars. The insets are returned unchanged, so child
                // views still receive them.
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        DataBoundListAdapter adapter = new RecorderCategoryItemAdapter();
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // This fixed list of codes is the only data the adapter receives. Its order here is the
        // order submitted.
        adapter.submitList(Arrays.asList(1, 2, 5, 3, 8, 100, 6, 101, 200));
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Adds no extras, so this screen takes no input from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SleepRecorderEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepRecorderEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initItemDecoration();
        setupViews();
    }
}
