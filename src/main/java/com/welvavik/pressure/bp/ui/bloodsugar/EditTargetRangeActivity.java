/*
 * Hosts the blood sugar threshold screen: start launches the activity, and onCreate inflates a
 * single container layout and adds EditTargetRangeFragment into it.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class EditTargetRangeActivity extends BaseActivity {
    /**
     * 布局
     */
    private ActivityContainerBinding binding;

    /**
     * 启动当前Activity
     * @param context 上下文
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EditTargetRangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), EditTargetRangeFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
