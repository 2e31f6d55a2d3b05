package com.welvavik.pressure.bp.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * The sleep settings screen (goal, reminder, wake-up alarm, snooze ...): hosts the settings page.
 */
public class SleepSettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleepSettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SettingFragment.newInstance())
                    .commit();
        }
    }
}
