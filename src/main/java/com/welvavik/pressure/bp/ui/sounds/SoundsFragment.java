/*
 * Hosts the sleep-sounds screen: a tab bar kept in step with a ViewPager of four category pages,
 * plus a player bar that slides in and out with the play state from SleepSoundManager.
 * onCreateView wires the listeners and starts observing playback. The pager and tabs are built 500
 * ms later in setupViewPager, which first checks that the fragment still has its view and context.
 * Selecting a tab moves the pager and selecting a page selects the tab, and each side swaps a
 * normal and a selected title in the tab's custom layout. The binding is shared by every callback,
 * including the delayed post and the animation listeners.
 */
package com.welvavik.pressure.bp.ui.sounds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSoundsBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.sleep.dialog.SoundsDetailDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SoundsMixDialog;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundBigItemFragment;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundFavoritesFragment;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundFeatureFragment;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundSmallIemListFragment;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

import java.util.Arrays;
import java.util.List;

public class SoundsFragment extends BaseFragment {

    private FragmentSoundsBinding binding;


    public static SoundsFragment newInstance() {
        return new SoundsFragment();
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSoundsBinding.inflate(inflater, container, false);

        setupListeners();
        observeSoundState();
        return binding.getRoot();
    }


    private void setupListeners() {
        // Only the top inset is applied, and to the blur root rather than the frame that receives
        // it.
        binding.rootFrame.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.blurRootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });

        // The back button is hidden when the host is MainActivity and shown in any other host,
        // where it finishes that activity.
        binding.btnBack.setVisibility(getActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onCloseClick);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the layout rather than from the tab and moves the pager
                // to that page.
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());

                View customView = tab.getCustomView();
                if (customView != null) {
                    // INVISIBLE rather than GONE keeps the hidden title's layout space, so the
                    // tab's size does not change when it toggles.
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
                // Reselecting applies the selected look again.
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }
        });


        // The pager is built 500 ms later; the loading view stays visible until setupViewPager
        // hides it.
        binding.viewPager.postDelayed(this::setupViewPager, 500);

        //音效播放状态
        binding.soundsControlView.setVisibility(SleepSoundManager.getInstance().isIdle() ? View.INVISIBLE : View.VISIBLE);
        binding.soundsControlView.setOnDetailClickListener(this::onDetailClick);
    }


    private void observeSoundState() {
        // Uses the fragment as lifecycle owner, so the observer is removed when the fragment is
        // destroyed.
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(SoundsFragment.this, this::onSoundStateChanged);
    }


    private void onSoundStateChanged(Integer state) {
        // While not idle, state 1 slides the bar in and every state refreshes its content; idle
        // slides it out. E.g. state 1 runs showPlayerBar and then refresh.
        if (!SleepSoundManager.getInstance().isIdle()) {
            if (state == 1) {
                showPlayerBar();
            }
            binding.soundsControlView.refresh();
        } else {
            hidePlayerBar();
        }
    }

    private void setupViewPager() {

        // Guards the delayed post: within the 500 ms the view may be gone or the fragment detached
        // or being removed.
        if (binding == null || getContext() == null || isDetached() || isRemoving()) {
            return;
        }
        binding.loading.setVisibility(View.GONE);

        // Position equals type here, so by getItem's mapping the pages are 0 favorites, 1 feature,
        // 2 small-item list and 3 big-item.
        List<Integer> soundTypes = Arrays.asList(0, 1, 2, 3);



        SoundsPagerAdapter pagerAdapter = new SoundsPagerAdapter(getChildFragmentManager(), soundTypes);
        binding.viewPager.setAdapter(pagerAdapter);

        // A limit of 4 with only four pages keeps every page alive while switching between them.
        binding.viewPager.setOffscreenPageLimit(4);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator only while the last reported scroll state is idle; during
                // drags and settling onPageSelected selects the tab instead.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which sets the pager to this same
                // position and swaps the title views.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });

        // Tabs are added after the adapter and listener exist; TabLayout selects the first tab
        // added, which moves the pager to page 0 before the setCurrentItem below.
        for (int i=0;i<soundTypes.size();i++) {
            Integer soundType = soundTypes.get(i);

            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_title_sounds);
            View customView = tab.getCustomView();
            if (customView != null) {
                // Both title views get the same text; only their visibility differs.
                String categoryTitle = SleepSoundsCatalog.getCategoryTitle(soundType);
                ((TextView)customView.findViewById(R.id.tv_title_normal)).setText(categoryTitle);
                ((TextView)customView.findViewById(R.id.tv_title_selected)).setText(categoryTitle);
            }
            binding.tabLayout.addTab(tab);
        }


        // Opens on position 1, the feature page.
        binding.viewPager.setCurrentItem(1);
    }



    /**
     * Caches one fragment per position, created lazily in getItem.
     */
    private class SoundsPagerAdapter extends FragmentStatePagerAdapter {

        private Fragment[] fragments;
        private List<Integer> soundTypes;

        public SoundsPagerAdapter(@NonNull FragmentManager fm, List<Integer> soundTypes) {
            super(fm);
            this.soundTypes = soundTypes;
            // A null or empty list leaves fragments null; getCount then returns 0.
            if (soundTypes != null && !soundTypes.isEmpty()) {
                fragments = new Fragment[soundTypes.size()];
            }
        }


        /**
         * Swaps in the new types with an empty cache and notifies, so the pager rebuilds its
         * pages.
         */
        public void setSoundTypes(List<Integer> soundTypes) {
            this.soundTypes = soundTypes;
            if (soundTypes != null && !soundTypes.isEmpty()) {
                fragments = new Fragment[soundTypes.size()];
            }

            notifyDataSetChanged();
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every page as changed on notifyDataSetChanged, so all pages are
            // recreated rather than kept.
            return POSITION_NONE;
        }


        @Override
        public int getCount() {
            return soundTypes == null ? 0 : soundTypes.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment when present, so repeated calls for a position give the
            // same instance.
            Fragment retFragment = fragments[position];
            if (retFragment == null) {
                int type = soundTypes.get(position);
                // The type picks the class: 2 small-item list and 0 favorites, 1 feature, any
                // other type (here 3) a big-item page; types 2 and 3 are passed on.
                if (type == 2) {
                    retFragment = SleepSoundSmallIemListFragment.newInstance(type);
                } else if (type == 0) {
                    retFragment = SleepSoundFavoritesFragment.newInstance();
                } else if (type == 1) {
                    retFragment = SleepSoundFeatureFragment.newInstance();
                } else {
                    retFragment = SleepSoundBigItemFragment.newInstance(type);
                }
                fragments[position] = retFragment;
            }
            return retFragment;
        }
    }




    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void onDetailClick(View v) {
        // With selected sounds the mix dialog opens; otherwise the detail dialog for the current
        // sound, or nothing if there is none.
        if (SleepSoundManager.getInstance().hasSelectedSounds()) {
            SoundsMixDialog.show(getChildFragmentManager());
        } else {
            SleepSoundsModel currentSound = SleepSoundManager.getInstance().getCurrentSound();
            if (currentSound != null) {
                SoundsDetailDialog.show(getChildFragmentManager(), currentSound);
            }
        }
    }

    private void showPlayerBar() {
        // Cancelling a running hide runs its cancel listener, which sets INVISIBLE, so the check
        // below then restarts the slide-in from the bottom.
        ViewCompat.animate(binding.soundsControlView).cancel();

        if (binding.soundsControlView.getVisibility() != View.VISIBLE) {
            binding.soundsControlView.setVisibility(View.VISIBLE);
            // Starts 92 dp below its resting place and animates translationY to 0 over 500 ms.
            int translationDis = SystemUtils.dpToPx(getContext(), 92.0F);
            binding.soundsControlView.setTranslationY(translationDis);

            ViewCompat.animate(binding.soundsControlView)
                    .translationY(0)
                    .setInterpolator(null)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(@NonNull View view) {
                            super.onAnimationEnd(view);
                            // Both end and cancel pin translation to 0, so an interrupted show
                            // leaves the bar fully in place.
                            binding.soundsControlView.setTranslationY(0);
                        }

                        @Override
                        public void onAnimationCancel(@NonNull View view) {
                            super.onAnimationCancel(view);
                            binding.soundsControlView.setTranslationY(0);
                        }
                    })
                    .setDuration(500)
                    .start();
        }
    }

    private void hidePlayerBar() {
        // Cancelling a running show pins translation to 0 and leaves the bar visible, so the
        // slide-out below starts from rest.
        ViewCompat.animate(binding.soundsControlView).cancel();
        if (binding.soundsControlView.getVisibility() == View.VISIBLE) {
            int translationDis = SystemUtils.dpToPx(getContext(), 92.0F);
            ViewCompat.animate(binding.soundsControlView)
                    .translationY(translationDis)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(@NonNull View view) {
                            super.onAnimationEnd(view);
                            // On end or cancel the bar turns INVISIBLE but keeps its 92 dp offset;
                            // the next showPlayerBar resets the offset before animating.
                            binding.soundsControlView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(@NonNull View view) {
                            super.onAnimationCancel(view);
                            binding.soundsControlView.setVisibility(View.INVISIBLE);
                        }
                    })
                    .setInterpolator(null)
                    .setDuration(500)
                    .start();
        }
    }
}
