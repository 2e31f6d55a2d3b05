/*
 * Hosts the subscription screen. start() puts a utm string into the launching Intent, and onCreate
 * inflates a container layout and then calls loadFragment. loadFragment chooses between two
 * billing fragment versions by comparing a remote-config string with a decoded constant, and
 * passes the utm string to the one it picks. The system back button is swallowed, so back never
 * closes this screen.
 */
package com.welvavik.pressure.bp.ui.sleep.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.billing.BillingFragment;
import com.welvavik.pressure.bp.ui.billing.BillingFragmentV2;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.R;

public class SleepBillingActivity extends BaseActivity {
    /**
     * The same key is used by start() to write the extra and by loadFragment to read it, so the
     * two always match.
     */
    static final String utmExtraKey = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;

    private void loadFragment() {
        String stringExtra = getIntent().getStringExtra(utmExtraKey);
        // A case-insensitive match selects BillingFragmentV2. Any other value selects
        // BillingFragment, including a null config string, because equalsIgnoreCase(null) is
        // false.
        BaseFragment newInstance = StringDecoder.decode("", "").equalsIgnoreCase(RemoteConfigRepository.getInstance().getConfigString()) ? BillingFragmentV2.newInstance(stringExtra) : BillingFragment.newInstance(stringExtra);
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved, at
        // the cost that the transaction may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, newInstance).commitAllowingStateLoss();
    }

    public static void start(Context context, String utm) {
        Intent intent = new Intent(context, SleepBillingActivity.class);
        intent.putExtra(utmExtraKey, utm);
        context.startActivity(intent);
    }

    /**
     * An empty body means a back press has no effect on this activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityContainerBinding inflate = ActivityContainerBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        loadFragment();
    }
}
