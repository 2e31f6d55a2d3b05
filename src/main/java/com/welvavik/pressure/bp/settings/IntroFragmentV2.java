/*
 * Three-page variant of the image onboarding carousel, run the same way as IntroFragment. Next
 * moves through the pages and, on the third, opens the main screen and finishes the host. Each
 * page's native ad view gets a show-entrance value and a position tag, and releaseNativeAds
 * refreshes those views after resumes. An ad shown in onViewCreated delays the guide finger by one
 * resume.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.view.NativeView;

public class IntroFragmentV2 extends BaseFragment {
    private FragmentIntro2Binding binding;
    /**
     * Incremented on each resume and lowered once when showAdOrFallback returns true.
     */
    private int resumeCount = 0;


    private void goToMain() {
        AppSettings.clearTipShown(getContext());
        MainActivity.startFromLaunch(getActivity());

    }

    /**
     * Looks up each page by its position tag and calls refreshAd on it when it is a NativeView;
     * indexes without a live page are skipped.
     */
    private void releaseNativeAds() {
        if (binding == null) {
            return;
        }

        if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            final int count = binding.viewPager.getAdapter().getCount();

            // pager pages are tagged with their position
            for (int i = 0; i < count; i++) {
                // The Integer tags set in ImageIntroAdapterV2 match the boxed loop index through
                // equals.
                View child = binding.viewPager.findViewWithTag(i);
                if (child == null) {
                    continue;
                }

                if (child instanceof NativeView) {

                    ((NativeView) child).refreshAd();
                }
            }
        }
    }

    /**
     * Index 2 is the last of three pages here, so that tap leaves onboarding; from 0 or 1 it moves
     * one page forward.
     */
    private void onNextClicked(View view) {

        int currentItem = binding.viewPager.getCurrentItem();
        if (currentItem == 2) {
            goToMain();
            finishActivity();
        } else {
            binding.viewPager.setCurrentItem(currentItem + 1);
        }


        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
    }

    public static IntroFragmentV2 newInstance() {
        return new IntroFragmentV2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        // Example: without an ad the counts go 1 and then 2, so the finger shows on the second
        // resume. After an ad the counts go 0, 1 and then 2, so it shows on the third.
        if (resumeCount > 1) {
            if (binding != null && binding.guideFinger.getVisibility() != View.VISIBLE) {
                binding.guideFinger.clearAnimation();
                binding.guideFinger.setVisibility(View.VISIBLE);
                binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        }
        // The delayed refresh runs only while no main function type is stored, 300 ms after each
        // resume.
        if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
            ThreadUtils.runDelayed(() -> releaseNativeAds(), 300);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NativeAdManager.setCurrentActivity(getActivity());

        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);

        // Lowering the counter here holds the finger back for one more resume.
        if (AdDisplayUtils.showAdOrFallback(getActivity(), StringDecoder.decode("", ""))) {
            resumeCount--;
        }

        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Insets pad contentLayout, not the root, at the top and bottom only.
                binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });


        // Three indicators start on page 0; onPageSelected selects the one matching the new
        // position.
        binding.viewIndicator1.setSelected(true);
        binding.viewIndicator2.setSelected(false);
        binding.viewIndicator3.setSelected(false);

        binding.viewPager.setAdapter(new ImageIntroAdapterV2());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.viewIndicator1.setSelected(position == 0);
                binding.viewIndicator2.setSelected(position == 1);
                binding.viewIndicator3.setSelected(position == 2);
            }
        });


        binding.btnNext.setOnClickListener(this::onNextClicked);

    }

    /**
     * Three image pages: positions 0 and 1 have their own layouts, and every other index falls to
     * the third layout.
     */
    static class ImageIntroAdapterV2 extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            switch (position) {
                case 0: {
                    FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                    binding.ivSplash.setImageResource(R.drawable.img_intro_01);
                    binding.tvTitle.setText(R.string.intro_title1);
                    // The entrance value is set on the ad view before it is tagged and added to
                    // the pager.
                    binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    binding.nativeView.setTag(position);

                    container.addView(binding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                }
                case 1: {
                    FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivSplash.setImageResource(R.drawable.img_intro_02);
                    binding.tvTitle.setText(R.string.intro_title6);

                    binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    // The position tag is what releaseNativeAds searches for when it refreshes
                    // this page's ad.
                    binding.nativeView.setTag(position);

                    container.addView(binding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                }

                default: {
                    FragmentIntroItemImg3Binding binding = FragmentIntroItemImg3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivSplash.setImageResource(R.drawable.img_intro_03);
                    binding.tvTitle.setText(R.string.intro_title7);
                    binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    // Tagged with its index, normally 2, so the refresh loop can reach the last
                    // page's ad.
                    binding.nativeView.setTag(position);

                    container.addView(binding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                }

            }

        }
    }
}
