/*
 * Hosts the sleep schedule screen as two ViewPager2 pages, with bedtime at position 0 and wake-up
 * at position 1, linked to a TabLayout whose tabs use a custom view holding a normal title and a
 * selected title. start() puts the requested tab index into the intent, and onCreate reads it
 * back, builds the pager and tabs, then obtains the activity-scoped view models and requests an
 * ad. The tab selection listener shows the selected title on the chosen tab and the normal title
 * on the tab it leaves.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepScheduleBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.health.sleep.metric.well.R;

/**
 * Activity for managing sleep schedule including bedtime and wakeup alarms
 */
public class SleepScheduleActivity extends BaseActivity {
    
    /**
     * Intent extra key holding the index of the tab to open.
     */
    private static final String EXTRA_TYPE = StringDecoder.decode("", "");
    
    // View binding and data
    private ActivitySleepScheduleBinding binding;
    
    // ViewModels
    private AlarmViewModel alarmViewModel;
    private SleepViewModel sleepViewModel;
    
    // Fragments
    private BedtimeFragment bedtimeFragment;
    private WakeupTimeFragment wakeupTimeFragment;
    
    // State
    private int initialTab = 0;
    
    /**
     * Initialize ViewModels
     */
    private void initViewModels() {
        // Scoped to this activity, so the same instances survive configuration changes for as long
        // as the activity lives.
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        sleepViewModel = new ViewModelProvider(this).get(SleepViewModel.class);
    }
    
    /**
     * Setup ViewPager and TabLayout with custom tab views
     */
    private void setupPager() {
        // Both pages are created up front, and the adapter hands back these same instances rather
        // than building new ones per position.
        bedtimeFragment = BedtimeFragment.newInstance();
        wakeupTimeFragment = WakeupTimeFragment.newInstance();
        
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 yields the wake-up page.
                return position == 0 ? bedtimeFragment : wakeupTimeFragment;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        
        // Setup TabLayout with ViewPager2 using the configureTab method
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, SleepScheduleActivity::configureTab).attach();
        
        // Add tab selection listener for title switching
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows only the selected title; onTabUnselected reverses this, so each tab has
                // one visible title after a change.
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
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        
        // Runs after the listener is added, so opening on tab 1 also swaps both tabs' titles
        // through the listener.
        binding.viewPager.setCurrentItem(initialTab);
    }
    
    /**
     * Setup UI event listeners
     */
    private void setupListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Pager setup happens here, so in onCreate it runs before initViewModels.
        setupPager();
    }
    
    /**
     * Handle back button click
     */
    private void onBackClick(View view) {
        finish();
    }
    
    /**
     * Configure tab with custom view
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        // Use a custom tab title view
        tab.setCustomView(R.layout.tab_title_view);

        // The mediator calls this once for each tab when it attaches.
        View customView = tab.getCustomView();
        if (customView != null) {
            // Set initial state - first tab is selected by default
            if (position == 0) {
                customView.findViewById(R.id.tv_title_normal).setVisibility(View.GONE);
                customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_title_normal)).setText(R.string.bedtime);
                ((TextView) customView.findViewById(R.id.tv_title_selected)).setText(R.string.bedtime);
            } else {
                ((TextView) customView.findViewById(R.id.tv_title_normal)).setText(R.string.wake_up);
                ((TextView) customView.findViewById(R.id.tv_title_selected)).setText(R.string.wake_up);
            }
        }
    }

    /**
     * Start activity with optional tab selection
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SleepScheduleActivity.class);
        // The type is the tab index: 0 for bedtime, 1 for wake-up.
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        try {
            // Set initial tab from intent extra
            initialTab = getIntent().getIntExtra(EXTRA_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Builds the pager, which needs the binding that has just been set as the content view.
        setupListeners();
        initViewModels();
        
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }
    
    @Override
    protected void onResume() {
        // Nothing is refreshed on resume beyond the base class behaviour.
        super.onResume();
    }
}
