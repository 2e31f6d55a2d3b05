/*
 * Hosts a detail fragment, created with newInstance(false), in a plain container and calls
 * showAdOrFallback on creation. Back presses are swallowed while a visible detail fragment reports
 * that its list is empty.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

public class BloodPressureDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BloodPressureDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so no second copy is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), BloodPressureDetailFragment.newInstance(false)).commitAllowingStateLoss();
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }

    @Override
    public void onBackPressed() {
        if (binding == null) {
            return;
        }
        // Starts false, so back works normally when no visible detail fragment exists. The loop
        // stops at the first visible fragment whose list is empty.
        boolean empty = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment instanceof BloodPressureDetailFragment) {
                BloodPressureDetailFragment fgm = ((BloodPressureDetailFragment) fragment);
                empty = fgm.isListEmpty();
                if(empty) break;
            }
        }
        if (!empty) {
            super.onBackPressed();
        }
    }
}
