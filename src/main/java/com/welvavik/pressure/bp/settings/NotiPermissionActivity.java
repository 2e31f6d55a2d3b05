/*
 * Hosts NotiPermissionFragment in a single container and passes it a splash-flow flag read from a
 * boolean Intent extra. In the splash flow back presses are ignored, so the fragment's own buttons
 * decide when the screen closes. Every creation sets light status bar icons and calls
 * showAdOrFallback. Callers should use startNormal or startFromSplash so the extra is set.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class NotiPermissionActivity extends BaseActivity {


    private ActivityContainerBinding binding;

    /**
     * Read in onCreate before showPermissionFragment, which hands it to the fragment through
     * newInstance.
     */
    private boolean fromSplash = false;

    private void showPermissionFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, NotiPermissionFragment.newInstance(fromSplash)).commitAllowingStateLoss();
    }
    
    public static void startNormal(Context context) {
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }


    public static void startFromSplash(Context context) {
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(intent);
    }


    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");
    @Override
    public void onBackPressed() {
        // In the splash flow back does nothing, so the user must go through the Allow button.
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showPermissionFragment();
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }

}
