/*
 * Hosts the report detail fragment for one sleep section, whose id arrives as a long extra on the
 * launching intent. start writes the id under a shared key, and onCreate reads it back before
 * setupViews puts the fragment in the container. When the screen is destroyed it stops the shared
 * RecordPlayer, so playback does not outlive it.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivitySleepReportDetailBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class SleepReportDetailActivity extends BaseActivity {

    /**
     * Used by both start and onCreate, so the id written into the intent is read back under the
     * same key.
     */
    private static final String sectionIdKey = StringDecoder.decode("", "");

    private ActivitySleepReportDetailBinding binding;

    /**
     * Stays 0 when there is no intent and becomes -1 when the intent lacks the extra. Either value
     * is passed to the fragment unchanged.
     */
    private long sectionId;

    private void setupViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new android.view.View.OnApplyWindowInsetsListener() {
            @Override
            public android.view.WindowInsets onApplyWindowInsets(android.view.View v, android.view.WindowInsets insets) {
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        // commitNowAllowingStateLoss runs the replacement at once, so the fragment is attached
        // before onCreate returns. The second argument to newInstance is always false here.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SleepReportDetailFragment.newInstance(sectionId, false)).commitNowAllowingStateLoss();
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, final long sectionId) {
        Intent intent = new Intent(context, SleepReportDetailActivity.class);
        intent.putExtra(sectionIdKey, sectionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepReportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            // Has to run before setupViews, because setupViews reads sectionId to build the
            // fragment.
            sectionId = getIntent().getLongExtra(sectionIdKey, -1);
        }
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player returned by getInstance after the activity itself is torn down.
        RecordPlayer.getInstance().stop();
    }
}
