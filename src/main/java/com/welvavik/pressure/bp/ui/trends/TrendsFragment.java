/*
 * Builds a trends screen with three tabs (day, week, month) whose TabLayout and ViewPager2 follow
 * each other. initViews pads the root below the system window top inset, wires listeners both ways
 * between pager and tabs, fills each tab with a two-text custom title, and schedules the pager
 * adapter to be attached 300 ms later. The private adapter serves DailyFragment at page 0 and
 * TrendsDetailsFragment for later pages, caching each created fragment by position. onCreateView
 * creates the binding before calling initViews, since every listener reads it.
 */
package com.welvavik.pressure.bp.ui.trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.databinding.FragmentTrendsBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.daily.DailyFragment;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class TrendsFragment extends BaseFragment {

    /**
     * Set in onCreateView; the delayed adapter attach checks it for null before use.
     */
    private FragmentTrendsBinding binding;
    private TrendsPagerAdapter pagerAdapter;
    private long lastRefreshTime = 0;

    private void initViews() {

        // Adds the top system window inset as top padding so content sits below the status bar;
        // the insets are returned unconsumed so child views still receive them.
        binding.rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                binding.rootContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0 , 0);
                return insets;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Holds the last state from onPageScrollStateChanged, read by onPageScrolled.
            private int mScrollState;

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The tab indicator is moved here only while the pager reports idle; during a drag
                // or settle, onPageSelected moves the tab instead.
                if (mScrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab triggers onTabSelected below, which sets the pager to that
                // same position, so both sides end on one index.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the tab layout's selected position; because tabs are added in the same
                // order as the titles, tab index equals page index.
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    // Each custom tab holds two title views with the same text; the selected one
                    // is shown and the normal one hidden, and INVISIBLE keeps both laid out in the
                    // same space.
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.VISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Applies the same visibility as onTabSelected but does not move the pager.
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }
        });

        // The order of these titles sets page order: index 0 is the daily page, while 1 and 2 go
        // to TrendsDetailsFragment as 0 and 1.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.day));
        list.add(getString(R.string.week));
        list.add(getString(R.string.month));
        FragmentManager childFragmentManager = getChildFragmentManager();
        pagerAdapter = new TrendsPagerAdapter(childFragmentManager, getLifecycle(), list);
        // With three pages, a limit of 3 keeps every page's fragment alive once created.
        binding.viewPager.setOffscreenPageLimit(3);
        // The adapter is attached after a 300 ms delay, so the tabs added below in this same call
        // exist first; attachAdapter skips the attach if the child manager is destroyed or the
        // binding is null by then.
        binding.tabLayout.postDelayed(() -> attachAdapter(childFragmentManager), 300);
        // Clears any existing tabs so there is exactly one tab per title.
        binding.tabLayout.removeAllTabs();
        for (int i = 0, count = list.size(); i < count; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_title_trends);
            View customView = tab.getCustomView();
            if (customView != null) {
                String s = list.get(i);
                ((TextView) customView.findViewById(R.id.tv_title_normal)).setText(s);
                ((TextView) customView.findViewById(R.id.tv_title_selected)).setText(s);
            }
            binding.tabLayout.addTab(tab);
        }
    }
    private void attachAdapter(FragmentManager childFragmentManager) {
        // Keeps the delayed post from setting an adapter once the child fragment manager has been
        // destroyed while the delay was pending.
        if (!childFragmentManager.isDestroyed() && binding != null) {
            binding.viewPager.setAdapter(pagerAdapter);
        }
    }

    public static TrendsFragment newInstance() {
        return new TrendsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentTrendsBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private static class TrendsPagerAdapter extends FragmentStateAdapter {
        private ArrayList<String> tabTitles;
        /**
         * One slot per title, filled lazily by createFragment.
         */
        private Fragment[] fragments;

        public TrendsPagerAdapter(@NonNull FragmentManager fragmentManager,
                @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public void setTabCategories(ArrayList<String> tabCategoryList) {
            this.tabTitles = tabCategoryList;
            fragments = new Fragment[tabCategoryList.size()];
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the cached fragment for a position if one was already made; a position at or
            // beyond the title count throws ArrayIndexOutOfBoundsException.
            Fragment fragment = fragments[position];
            if (fragment == null) {
                if(position == 0) {
                    fragment = DailyFragment.newInstance();
                }else {
                    // Page 1 maps to details index 0 and page 2 to index 1.
                    fragment = TrendsDetailsFragment.newInstance(position - 1);
                }
                fragments[position] = fragment;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Reports zero pages until a title list is set.
            return tabTitles == null ? 0 : tabTitles.size();
        }

        /**
         * Constructor used by the fragment; it sizes the cache from the title list, so the list
         * must be non-null.
         */
        public TrendsPagerAdapter(@NonNull FragmentManager fragmentManager,
                @NonNull Lifecycle lifecycle, ArrayList<String> tabCategoryList) {
            super(fragmentManager, lifecycle);
            this.tabTitles = tabCategoryList;
            fragments = new Fragment[tabCategoryList.size()];
        }
    }
}
