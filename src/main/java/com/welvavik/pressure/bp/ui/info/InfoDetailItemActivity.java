/*
 * Opens the category list for one insight type by placing InfoDetailItemFragment in the container
 * view, then requests an ad through AdDisplayUtils.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class InfoDetailItemActivity extends BaseActivity {

    public static final String EXTRA_INSIGHT_TYPE = StringDecoder.decode("","");

    ActivityContainerBinding binding;

    public static void start(Context context, @InsightType int insightType) {
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(EXTRA_INSIGHT_TYPE, insightType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The insight type defaults to 4, which is the heart-health case in the fragment's switch.
        // commitAllowingStateLoss commits even if the activity's state was already saved.
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(),
                InfoDetailItemFragment.newInstance(getIntent().getIntExtra(EXTRA_INSIGHT_TYPE, 4)))
                .commitAllowingStateLoss();
        AdDisplayUtils.showAdOrFallback(this,StringDecoder.decode("",""));
    }
}
