/*
 * Shows a tab strip and a ViewPager over a fixed sequence of nine sound type values, with one
 * SleepSoundsSmallItemFragment page per value. onActivityCreated does not build the tabs itself.
 * It posts loadTabsIfReady on the root view with a 300 ms delay, and that call creates the pager
 * adapter, wires the pager and tab listeners, and adds the tabs. Tab titles come from
 * SleepSoundsCatalog.getTypeName, and the selected tab swaps its normal title for a selected one.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsType;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundSmallItemListBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

import java.util.Arrays;
import java.util.List;

public class SleepSoundSmallIemListFragment extends BaseFragment {

    private static final String TAG = StringDecoder.decode("", "");

    public static SleepSoundSmallIemListFragment newInstance(@SleepSoundsType int soundType) {
        SleepSoundSmallIemListFragment fragment = new SleepSoundSmallIemListFragment();
        fragment.soundType = soundType;
        return fragment;
    }

    private FragmentSleepSoundSmallItemListBinding binding;

    private RecyclerView.ItemDecoration itemDecoration = null;

    @SleepSoundsType
    private int soundType;

    private SmallItemPagerAdapter pagerAdapter;

    private void setupTabs() {
        // The order of this list fixes the order of tabs and pages: position i is both tab i and
        // page i.
        List<Integer> soundTypes = Arrays.asList(7, 2, 0, 5, 1, 3, 4, 6, 8);

        pagerAdapter = new SmallItemPagerAdapter(getChildFragmentManager());
        // The adapter is attached while its count is still zero. setSoundTypes then calls
        // notifyDataSetChanged, which makes the pager build its pages.
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setSoundTypes(soundTypes);

        // With nine pages and a limit of three, up to seven page fragments can be alive at once:
        // the current page and three on each side.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator tracks the raw scroll offset only in the idle state; otherwise
                // onPageSelected below moves it.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.GONE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager follows the tab strip, while onPageSelected above makes the tab strip
                // follow the pager.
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

        // Tabs are added only after both listeners are attached. Adding the first tab selects it,
        // so onTabSelected shows its selected title and moves the pager to page 0.
        for (int i = 0; i < soundTypes.size(); i++) {
            int index = soundTypes.get(i);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_title_categories_white_noise);
            View customView = tab.getCustomView();
            if (customView != null) {
                // Titles come only from the catalog's type name; an empty or null name is set as
                // is, with no fallback.
                String title = SleepSoundsCatalog.getTypeName(index);
                ((TextView) customView.findViewById(R.id.tv_title_normal)).setText(title);
                ((TextView) customView.findViewById(R.id.tv_title_selected)).setText(title);
            }
            binding.tabLayout.addTab(tab);
        }
    }

    private void loadTabsIfReady() {
        // The delayed call can arrive at any time after onActivityCreated, and it does nothing
        // when there is no binding.
        if (binding == null) {
            return;
        }
        setupTabs();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tab and pager setup waits 300 ms, posted on the root view so that it runs on the main
        // thread.
        binding.rootLayout.postDelayed(this::loadTabsIfReady, 300);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundSmallItemListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private static class SmallItemPagerAdapter extends FragmentStatePagerAdapter {

        private List<Integer> soundTypes;
        private Fragment[] fragments;

        public SmallItemPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Resets the per-position fragment cache to the new list's size; getItem fills it lazily.
         */
        public void setSoundTypes(List<Integer> soundTypeList) {
            soundTypes = soundTypeList;
            fragments = new Fragment[soundTypeList.size()];
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return soundTypes == null ? 0 : soundTypes.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments[position];
            if (fragment == null) {
                // Each page is built once for the type value at its position, so page 0 receives
                // the value 7 from the list in setupTabs.
                fragment = com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundsSmallItemFragment.newInstance(soundTypes.get(position));
                fragments[position] = fragment;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE drops and recreates every page whenever notifyDataSetChanged
            // is called.
            return POSITION_NONE;
        }

    }

}
