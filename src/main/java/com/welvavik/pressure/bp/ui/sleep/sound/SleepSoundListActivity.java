/*
 * Hosts SoundsFragment full-screen on a sleep-themed background. It inflates a container layout
 * and pads it by the bottom system inset, then asks AdDisplayUtils to show an ad.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sounds.SoundsFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

/**
 * Hosts the sounds list fragment.
 */
public class SleepSoundListActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        // No intent flags are added, so the caller must pass a context that can start activities
        // directly, such as an Activity.
        context.startActivity(new Intent(context, SleepSoundListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupContent();

        // Runs after the layout and fragment transaction are set up, with a decoded string
        // argument.
        AdDisplayUtils.showAdOrFallback(
                SleepSoundListActivity.this,
                StringDecoder.decode("", ""));
    }

    private void setupContent() {
        binding.container.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Bottom padding equal to the system bottom inset keeps the fragment clear of the
                // navigation bar. Returning the insets unconsumed lets child views still receive
                // them.
                binding.container.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.container.setBackgroundResource(R.drawable.bg_sleep_intro);
        // replace swaps out any fragment already in the container, so recreating the activity does
        // not stack copies. commitAllowingStateLoss avoids an exception if state has already been
        // saved, at the risk of losing the transaction.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.google.android.material.R.id.container, SoundsFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
