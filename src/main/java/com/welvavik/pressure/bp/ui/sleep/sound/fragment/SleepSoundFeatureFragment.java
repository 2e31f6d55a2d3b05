/*
 * Builds a tab strip and a ViewPager over the sound categories, with one SleepSoundBigItemFragment
 * page per category. onActivityCreated first creates the pager adapter and wires the listeners,
 * then loadSoundTypes parses the remote config string into SleepSoundsCatalog, hands the resulting
 * category list to the adapter and adds one tab per category. Two listeners keep the pager and
 * tabs in step, and each tab's custom view toggles between a normal and a selected title.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsWrap;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundFeatureBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;

public class SleepSoundFeatureFragment extends BaseFragment {

    private static final String TAG = StringDecoder.decode("", "");

    public static SleepSoundFeatureFragment newInstance() {
        return new SleepSoundFeatureFragment();
    }

    /**
     * Created in setupTabsAndPager and filled in loadSoundTypes, so setupTabsAndPager must run
     * first.
     */
    private SoundTypePagerAdapter pagerAdapter;
    private FragmentSleepSoundFeatureBinding binding;

    private void loadSoundTypes() {
        RemoteConfigRepository cached = RemoteConfigRepository.getInstance();
        // The raw remote config string is parsed by SleepSoundsCatalog.loadWraps, and the parsed
        // categories are read back with getWraps.
        String rawString = cached.getRawString();
        SleepSoundsCatalog.loadWraps(rawString);
        ArrayList<SleepSoundsWrap> wraps = SleepSoundsCatalog.getWraps();
        // A missing or empty catalog still yields one page and one tab, built from
        // SleepSoundsWrap.getMixSoundsWrap.
        if (wraps == null || wraps.isEmpty()) {
            wraps = new ArrayList<>();
            wraps.add(SleepSoundsWrap.getMixSoundsWrap());
        }
        pagerAdapter.setSoundTypes(wraps);

        // Tabs are added after the tab listener is attached. The first addTab on an empty
        // TabLayout selects that tab, which fires onTabSelected and shows its selected title.
        addTabs(wraps);
    }

    private void addTabs(List<SleepSoundsWrap> soundTypeList) {
        for (int i = 0; i < soundTypeList.size(); i++) {
            int index = soundTypeList.get(i).getType();
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_title_categories_white_noise);
            View customView = tab.getCustomView();
            if (customView != null) {
                // TextUtils.isEmpty treats null and "" alike, so a type the catalog has no title
                // for falls back to the category's own title.
                String title = SleepSoundsCatalog.getCategoryTitle(index);
                if (TextUtils.isEmpty(title)) {
                    title = soundTypeList.get(i).getTitle();
                }
                ((TextView) customView.findViewById(R.id.tv_title_normal)).setText(title);
                ((TextView) customView.findViewById(R.id.tv_title_selected)).setText(title);
            }
            binding.tabLayout.addTab(tab);
        }
    }

    private void setupTabsAndPager() {

        pagerAdapter = new SoundTypePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby category grids
        // are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The tab indicator follows the swipe offset only while the last reported state is
                // idle. During drags and settling, onPageSelected moves the tab instead.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page selection selects the matching tab, and tab selection in turn sets the
                // pager's current item, so both stay in step whichever one the user touches.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection applies the same look as onTabSelected: selected title shown, normal
                // title hidden.
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.GONE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.GONE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.VISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.GONE);
                }
            }
        });


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupTabsAndPager();
        loadSoundTypes();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundFeatureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private static class SoundTypePagerAdapter extends FragmentStatePagerAdapter {

        private List<SleepSoundsWrap> soundTypes;
        private Fragment[] fragments;

        public SoundTypePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Replacing the list also drops every cached page fragment, because the cache array is
         * rebuilt at the new size.
         */
        public void setSoundTypes(List<SleepSoundsWrap> soundTypeList) {
            soundTypes = soundTypeList;
            fragments = new Fragment[soundTypeList.size()];
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Returns zero until setSoundTypes runs, so the pager asks for no pages while the
            // cache array is still null.
            return soundTypes == null ? 0 : soundTypes.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each position builds its SleepSoundBigItemFragment once and reuses it until
            // setSoundTypes replaces the cache.
            Fragment fragment = fragments[position];
            if (fragment == null) {
                fragment = SleepSoundBigItemFragment.newInstance(soundTypes.get(position).getType());
                fragments[position] = fragment;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every existing page as gone after
            // notifyDataSetChanged, so all pages are rebuilt from the new list.
            return POSITION_NONE;
        }

    }

}
