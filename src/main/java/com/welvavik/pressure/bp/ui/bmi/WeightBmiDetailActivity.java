/*
 * Opens a container screen holding WeightBmiDetailFragment. The fragment is added only on a fresh
 * start, because the fragment manager restores it after recreation, and commitAllowingStateLoss
 * lets the commit go through even after state is saved. On a fresh start with an incomplete
 * profile and no age, the profile dialog is shown. An ad or its fallback is then requested.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;

public class WeightBmiDetailActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WeightBmiDetailActivity.class));
    }

    private ActivityContainerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WeightBmiDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        // Prompt for profile information
        if (savedInstanceState == null && !AppSettings.UserProfilePrefs.isProfileCompleted(this)
                && AppSettings.UserProfilePrefs.getAge(this) == 0) {
            UserProfileDialogFragment.show(getSupportFragmentManager());
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }
}
