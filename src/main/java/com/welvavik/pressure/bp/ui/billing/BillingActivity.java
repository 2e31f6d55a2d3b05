/*
 * Hosts the subscription paywall by inflating a container layout and filling it with one of two
 * billing fragments. The choice comes from comparing a remote config string, ignoring case, with a
 * fixed decoded value. Callers open it through start, which sets guide mode to false and plays a
 * pop-in transition, or through startGuide, which lets the caller set guide mode and takes any
 * Context but plays no custom transition. The UTM extra is passed to whichever fragment is built,
 * and the back button does nothing.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.R;

public class BillingActivity extends BaseActivity {

    static final String EXTRA_UTM = StringDecoder.decode("","");

    static final String EXTRA_GUIDE_MODE = StringDecoder.decode("","");

    static final String EXTRA_FROM = StringDecoder.decode("","");

    private ActivityBillingBinding binding;

    private void loadFragment() {
        String utm = getIntent().getStringExtra(EXTRA_UTM);
        // A config value equal to the decoded constant, ignoring case, selects BillingFragmentV2.
        // Any other value selects BillingFragment, and so does a null one, because
        // equalsIgnoreCase(null) returns false.
        BaseFragment fragmentOne = StringDecoder.decode("","").equalsIgnoreCase(RemoteConfigRepository.getInstance().getConfigString()) ? BillingFragmentV2.newInstance(utm) : BillingFragment.newInstance(utm);
        // This runs on every onCreate, so after recreation replace swaps any restored fragment for
        // a fresh one built from the same intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentOne).commitAllowingStateLoss();
    }

    public static void start(Activity activity, String key, String value) {
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, key);
        intent.putExtra(EXTRA_GUIDE_MODE, false);
        intent.putExtra(EXTRA_FROM, value);
        activity.startActivity(intent);
        // Only the Activity overload can override the transition, which is why startGuide, taking
        // a plain Context, has no animation.
        activity.overridePendingTransition(com.health.sleep.metric.well.R.anim.activity_pop_in,
                com.health.sleep.metric.well.R.anim.activity_hold);
    }

    public static void startGuide(Context context, String key, boolean value, String extraFrom) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, key);
        intent.putExtra(EXTRA_GUIDE_MODE, value);
        intent.putExtra(EXTRA_FROM, extraFrom);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.health.sleep.metric.well.R.layout.activity_billing);
        loadFragment();
    }
}
