/*
 * Hosts the reminder page for one alarm type, which is passed in through the launch intent. start
 * puts the type into an extra. onCreate reads it back, using 0 when it is absent.
 * showAlarmFragment then fills the container view with the water screen for type 4, or with an
 * AlarmFragment for any other type.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class AlarmActivity extends BaseActivity {
    private static final String alarmTypeExtra = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;
    @MainFunctionID
    private int alarmType = 0;

    public static void start(Context context, @MainFunctionID int alarmType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra(alarmTypeExtra, alarmType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view is inflated and set first because showAlarmFragment needs the container id from
        // the binding.
        alarmType = getIntent().getIntExtra(alarmTypeExtra, 0);
        showAlarmFragment();
    }

    private void showAlarmFragment() {
        // replace swaps out whatever the container already holds, so a recreated activity still
        // ends up with one fragment. commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Type 4 uses its own water reminder screen
        transaction.replace(binding.container.getId(), alarmType == 4 ? WaterAlarmFragment.newInstance() : AlarmFragment.newInstance(alarmType)).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
