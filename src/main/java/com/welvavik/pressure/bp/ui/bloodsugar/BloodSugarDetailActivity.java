/*
 * Starts a plain container screen, adds a BloodSugarDetailFragment created with false on first
 * creation only, then asks AdDisplayUtils to show an ad or its fallback.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * 血糖详情页面
 */
public class BloodSugarDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    /**
     * 启动血糖详情页面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BloodSugarDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // 添加 Fragment
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(), BloodSugarDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }
}
