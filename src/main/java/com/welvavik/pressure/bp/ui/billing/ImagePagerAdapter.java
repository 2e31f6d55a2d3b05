package com.welvavik.pressure.bp.ui.billing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.databinding.ItemSleepBillingViewPageBinding;

/**
 * The paywall's banner: four image pages that the carousel turns.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private static final int PAGE_COUNT = 4;

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemSleepBillingViewPageBinding binding = ItemSleepBillingViewPageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.ivCover.setImageResource(R.drawable.ic_report_sub_health);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
