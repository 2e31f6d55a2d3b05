/*
 * Hosts one of two onboarding fragments in a container layout and keeps the user there. The
 * remote-config count picks the fragment: 1 gives IntroFragment's two pages and any other value
 * gives IntroFragmentV2's three. Back presses are swallowed, so the flow ends only when the
 * fragment opens the main screen and finishes.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.R;

public class IntroActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    private void showIntroFragment() {

        // Example: a count of 1 gives IntroFragment; 0, 2 or any other value gives
        // IntroFragmentV2.
        BaseFragment fragment = RemoteConfigRepository.getInstance().getCountValue() == 1 ? IntroFragment.newInstance() : IntroFragmentV2.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Empty on purpose, so the system back action cannot leave onboarding.
        return;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showIntroFragment();
    }
}
