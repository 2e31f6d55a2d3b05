/*
 * Hosts the app's main screen: a five-page ViewPager2 driven by a custom bottom tab row, a
 * floating sound-player panel that slides in and out with playback state, and banner, gift and ad
 * areas switched by settings. onCreate reads the launch extras, may show an interstitial, builds
 * the tabs and pages, observes settings and sound LiveData, picks a starting tab and schedules
 * background work and alarms. Each select method keeps the pager page and the tab row's selected
 * state in step by the same index, and setupPager re-reads that selected state when the adapter is
 * attached late. The static start helpers build the intents whose extras onCreate later reads.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.work.WorkManager;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.BackHandler;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.PreferenceReader;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.daily.DailyFragment;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.home.SleepFragment;
import com.welvavik.pressure.bp.ui.info.WellnessFragment;
import com.welvavik.pressure.bp.ui.profile.ProfileFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.SoundsDetailDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SoundsMixDialog;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sounds.SoundsFragment;
import com.welvavik.pressure.bp.ui.trends.TrendsFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdManager2;
import com.vellaria.ad.manager.NativeAdManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rx.RxTransformers;

public class MainActivity extends BaseActivity {
    /**
     * Intent extra keys written by the static start helpers and read by onCreate and
     * handleLaunchIntent; changing a key here changes both sides together.
     */
    private static final String extraFromLaunch = StringDecoder.decode("","");
    private static final String extraActionFrom = StringDecoder.decode("","");
    private static final String extraActionType = StringDecoder.decode("","");
    private static final String extraShowAd = StringDecoder.decode("","");
    /**
     * Assigned first in onCreate, so every other method assumes it is set.
     */
    private ActivityMainBinding binding;

    /**
     * One binding per bottom tab, filled by setupTabs in index order; index i is also the pager
     * position, so the length must match the adapter's item count of 5.
     */
    private ViewTabItemBinding[] bindings = new ViewTabItemBinding[5];
    /**
     * The home, wellness, sleep, trends and profile fragments are created once in setupFragments
     * and handed out by HomePageAdapter; the daily and sounds fragments are instead added to the
     * fragment container by showDailyTab and showSoundsTab.
     */
    private HomeFragment homeFragment;
    private ProfileFragment profileFragment;
    private SleepFragment sleepFragment;
    private SoundsFragment soundsFragment;
    private DailyFragment dailyFragment;
    private WellnessFragment wellnessFragment;
    private TrendsFragment trendsFragment;



    private static final String extraShowBilling = StringDecoder.decode("","");

    /**
     * Read from the launch intent in onCreate; actionFrom chooses the first tab in
     * handleLaunchIntent.
     */
    private String actionFrom;
    private String actionType;
    /**
     * Set from the billing extra in onCreate and cleared the first time maybeShowStartupDialog
     * sees it, so the billing screen opens at most once per intent.
     */
    private boolean billShowed = false;
    /**
     * True while the exit dialog is up; a back press in that state finishes the activity directly.
     */
    private boolean exiting = false;
    /**
     * True when the settings VIP type is non-zero; while true the ad container is hidden and the
     * gift view is kept gone.
     */
    private boolean playingAudio;
    /**
     * Holds Rx subscriptions started here; disposed in onDestroy so results arriving later do not
     * reach a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Hides with a fade only when the fragment exists and is showing; committing with state loss
     * allowed lets this run even after state has been saved. Each hide method below follows the
     * same pattern.
     */
    private void hideDailyFragment() {
        if (dailyFragment != null && !dailyFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(dailyFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Cancelling first matters: it fires the cancel listener of a running slide-in, which sets the
     * panel VISIBLE at translation 0, so the visibility check below sees a settled state.
     */
    private void slideOutPanel() {
        ViewCompat.animate(binding.lyFloatingPlayer).cancel();
        if (binding.lyFloatingPlayer.getVisibility() != View.VISIBLE) return;
        // The panel moves 88 dp to the right over 500 ms with the default interpolator;
        // slideInPanel starts from the same offset.
        int offset = SystemUtils.dpToPx(this, 88.0F);
        ViewCompat.animate(binding.lyFloatingPlayer)
                .translationX(offset)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    // End and cancel both leave the panel INVISIBLE, so a slide-out interrupted by
                    // slideInPanel still passes that method's not-visible check.
                    @Override
                    public void onAnimationEnd(@NonNull View view) {
                        super.onAnimationEnd(view);
                        binding.lyFloatingPlayer.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull View view) {
                        super.onAnimationCancel(view);
                        binding.lyFloatingPlayer.setVisibility(View.INVISIBLE);
                    }
                })
                .setInterpolator(null)
                .setDuration(500)
                .start();
    }

    private void hideHomeFragment() {
        if (homeFragment != null && !homeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(homeFragment)
                    .commitAllowingStateLoss();
        }
    }
    private void hideProfileFragment() {
        if (profileFragment != null && !profileFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(profileFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideSleepFragment() {
        if (sleepFragment != null && !sleepFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(sleepFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideSoundsFragment() {
        if (soundsFragment != null && !soundsFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(soundsFragment)
                    .commitAllowingStateLoss();
            // showSoundsTab slides the panel out under this same auto-play condition, so leaving
            // the sounds page brings it back.
            if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                slideInPanel();
            }
        }
    }

    /**
     * Creates each page fragment only if missing, so a repeat call reuses the same instances. When
     * flag is true (an interstitial was shown) and the user is not VIP, the adapter is attached
     * 150 ms later through the pager's message queue; otherwise at once.
     */
    private void setupFragments(boolean flag) {
        if (homeFragment == null) {
            // Home and sleep pages receive selectReportTab as a callback so they can switch the
            // pager to the report page.
            homeFragment = HomeFragment.newInstance(this::selectReportTab);
        }
        if (wellnessFragment == null) {
            wellnessFragment = WellnessFragment.newInstance();
        }

        if (sleepFragment == null) {
            sleepFragment = SleepFragment.newInstance(this::selectReportTab);

        }

        if (trendsFragment == null) {
            trendsFragment = new TrendsFragment();
        }
        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
        }
        if(flag && !AppSettings.isVip(this)){
            binding.viewPager.postDelayed(this::setupPager,150);
        }else{
            setupPager();
        }
    }

    private void hideTrendsFragment() {
        if (trendsFragment != null && !trendsFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(trendsFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideWellnessFragment() {
        if (wellnessFragment != null && !wellnessFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .hide(wellnessFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Hides every other fragment before adding or showing the daily fragment in the fragment
     * container, then marks tab index 2 as selected; the pager page itself is left unchanged.
     */
    private void showDailyTab() {
        hideHomeFragment();
        hideSleepFragment();
        hideSoundsFragment();
        hideWellnessFragment();
        hideTrendsFragment();
        hideProfileFragment();

        // The first call adds the fragment; later calls only show it again, so this method adds at
        // most one instance.
        if (dailyFragment == null) {
            dailyFragment = new DailyFragment();
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .add(binding.fragmentContainer.getId(), dailyFragment)
                    .commitAllowingStateLoss();
        } else if (!dailyFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .show(dailyFragment)
                    .commitAllowingStateLoss();
        }

        // For each tab the icon's selected state and which of the two title views is visible are
        // set together, so exactly one tab shows the selected title.
        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 2);
            bindings[i].tvTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Same flow as showDailyTab but for the sounds fragment and tab index 1; when auto-play is off
     * the floating panel slides away while the sounds page is showing.
     */
    public void showSoundsTab() {
        hideHomeFragment();
        hideSleepFragment();
        hideDailyFragment();
        hideTrendsFragment();
        hideProfileFragment();

        if (soundsFragment == null) {
            soundsFragment = SoundsFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .add(binding.fragmentContainer.getId(), soundsFragment)
                    .commitAllowingStateLoss();
        } else if (!soundsFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .show(soundsFragment)
                    .commitAllowingStateLoss();
        }

        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 1);
            bindings[i].tvTitleSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            slideOutPanel();
        }
    }

    private void setupPager() {
        // The delayed path from setupFragments can run after the activity has finished, so this
        // returns without touching the pager.
        if (isDestroyed() || isFinishing() || binding == null) {
            return;
        }
        binding.viewPager.setAdapter(new HomePageAdapter(this));
        // A limit of 5 keeps all pages alive, and swiping is disabled so only the tab row changes
        // pages.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setUserInputEnabled(false);
        // A tab selected while the pager had no adapter yet is shown now
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i].ivIcon.isSelected()) {
                binding.viewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * Jumps straight to page 2 without a scroll animation, then marks the matching tab; pager
     * position and tab index are the same number in every select method.
     */
    private void selectSleepTab() {
        binding.viewPager.setCurrentItem(2, false);
        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 2);
            bindings[i].tvTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Public and passed as a callback to the home and sleep pages; page 3 is the trends fragment
     * in HomePageAdapter.
     */
    public void selectReportTab() {
        binding.viewPager.setCurrentItem(3, false);
        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 3);
            bindings[i].tvTitleSelected.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }
    public void selectWellnessTab() {
        binding.viewPager.setCurrentItem(1, false);
        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 1);
            bindings[i].tvTitleSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * A pending billing flag takes priority: it opens the billing screen with a fade and skips the
     * rate prompt for this call. Otherwise the rate prompt is considered only when neither guide B
     * nor guide C has been shown.
     */
    public void maybeShowStartupDialog() {
        if (billShowed) {
            billShowed = false;
            SleepBillingActivity.start(
                    this, StringDecoder.decode("",""));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }

        int count = AppSettings.RatePromptPrefs.getRatePromptCount(this);
        boolean shouldShowPrompt = false;

        if (!AppSettings.GuideChancePrefs.isGuideShownB(this) && !AppSettings.GuideChancePrefs.isGuideShownC(this)) {
            // Count 7 gives 7 % 5 = 2 and prompts; count 34 gives 34 % 5 = 4 but 34 % 8 = 2 and 34
            // > 30, so it prompts too; count 10 gives 10 % 8 = 2 but is not above 30, so nothing
            // shows.
            if (count % 5 == 2) {
                shouldShowPrompt = true;
            } else if (count % 8 == 2 && count > 30) {
                shouldShowPrompt = true;
            }
        }

        if (shouldShowPrompt) {
            // Posted on the root view with a 200 ms delay rather than shown at once.
            binding.rootView.postDelayed(this::showFiveRateTip, 200);
        }
    }
    /**
     * Mirror of slideOutPanel: cancelling first runs a pending slide-out's cancel listener, which
     * sets the panel INVISIBLE, so the slide-in below is not skipped.
     */
    private void slideInPanel() {
        ViewCompat.animate(binding.lyFloatingPlayer).cancel();
        if (binding.lyFloatingPlayer.getVisibility() == View.VISIBLE) return;
        binding.lyFloatingPlayer.setVisibility(View.VISIBLE);
        int offset = SystemUtils.dpToPx(this, 88.0F);
        // Starts 88 dp to the right and animates back to 0 over 500 ms.
        binding.lyFloatingPlayer.setTranslationX(offset);
        ViewCompat.animate(binding.lyFloatingPlayer)
                .translationX(0f)
                .setInterpolator(null)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    // Both callbacks pin translation to 0 and keep the panel visible, so a
                    // cancelled slide-in never leaves it partly off-screen.
                    @Override
                    public void onAnimationEnd(@NonNull View view) {
                        super.onAnimationEnd(view);
                        binding.lyFloatingPlayer.setTranslationX(0);
                        binding.lyFloatingPlayer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull View view) {
                        super.onAnimationCancel(view);
                        binding.lyFloatingPlayer.setTranslationX(0);
                        binding.lyFloatingPlayer.setVisibility(View.VISIBLE);
                    }
                })
                .setDuration(500)
                .start();
    }

    private void selectProfileTab() {
        binding.viewPager.setCurrentItem(4, false);
        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 4);
            bindings[i].tvTitleSelected.setVisibility(i == 4 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 4 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void selectHomeTab() {
        binding.viewPager.setCurrentItem(0, false);
        for (int i = 0; i < bindings.length; i++) {
            bindings[i].ivIcon.setSelected(i == 0);
            bindings[i].tvTitleSelected.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            bindings[i].tvTitle.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }
    /**
     * flag drives the guide-step mask directly. For the gift view, true shows it only when the
     * tertiary preference is non-zero and playingAudio is false, and hides it when that preference
     * is 0; false leaves it visible exactly when playingAudio is false.
     */
    public void setBannerVisible(boolean flag) {
        if (binding != null) {
            binding.guideStepMask.setVisibility(flag ? View.VISIBLE : View.GONE);
            if (flag) {
                if (PreferenceReader.readTertiaryValue() == 0) {
                    binding.lyGift.setVisibility(View.GONE);
                } else if(!playingAudio && binding.lyGift.getVisibility() != View.VISIBLE){
                    binding.lyGift.setVisibility(View.VISIBLE);
                }
            }else if(binding.lyGift.getVisibility() == View.VISIBLE){
                if(playingAudio){
                   binding.lyGift.setVisibility(View.GONE);
                }
            }else{
                if(!playingAudio){
                    binding.lyGift.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public interface ActionCallback {
        void onAction();
    }


    /**
     * Returns the instances created in setupFragments rather than new ones, so they must be
     * non-null before the adapter asks; positions 0 to 3 map to home, wellness, sleep and trends,
     * and anything else to profile.
     */
    public class HomePageAdapter extends FragmentStateAdapter {

        public HomePageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return homeFragment;
            } else if (position == 1){
                return wellnessFragment;
            }else if (position == 2){
                return sleepFragment;
            }else if(position == 3){
                return trendsFragment;
            }else{
                return profileFragment;
            }
        }


        @Override
        public int getItemCount() {
            // Fixed at 5 to match the tab bindings array.
            return 5;
        }
    }

    /**
     * A running sleep session opens the tracker and skips tab choice and dialogs. Otherwise the
     * first tab comes from actionFrom, falling back to home for a null or unrecognised source.
     */
    private void handleLaunchIntent() {
        if(SleepingSample.isRunning){
            SleepTrackerActivity.start(this);
        }else {
            if (StringDecoder.decode("","").equals(actionFrom)) {
                selectHomeTab();
            } else if (StringDecoder.decode("","").equals(actionFrom)) {
                selectWellnessTab();
            } else if (StringDecoder.decode("","").equals(actionFrom)) {
                selectWellnessTab();
            } else {
                selectHomeTab();
            }

            // A start from startFromLaunch stops here, so neither the sleep goal dialog nor the
            // startup dialog runs.
            if (getIntent().getBooleanExtra(extraFromLaunch, false)) {
                return;
            }
            // A stored value of -1 sends the user to the goal dialog, posted 50 ms later.
            if (AppSettings.getRemindTimeMinutesA(this) == -1) {
                binding.rootView.postDelayed(this::showSleepGoalDialog, 50);
            }

            maybeShowStartupDialog();
        }
    }

    /**
     * The gift view is made visible before observing; the VIP type observer may then hide it. Both
     * observers follow this activity's lifecycle.
     */
    private void observeViewModels() {
        binding.lyGift.setVisibility(View.VISIBLE);

        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onBannerStateChanged);

        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, this::onSoundStateChanged);
    }

    /**
     * Recomputes playingAudio from the VIP type: 0 shows the ad container, any other value hides
     * it and the gift view.
     */
    private void onBannerStateChanged(Integer flag) {
        playingAudio = flag != 0;

        binding.adContainer.setVisibility(playingAudio ? View.GONE : View.VISIBLE);
        if(binding.lyGift.getVisibility() == View.VISIBLE && playingAudio){
            binding.lyGift.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the task so this becomes the only activity and sets the launch and billing extras;
     * onCreate then logs a launch event and may show an ad or its fallback.
     */
    public static void startFromLaunch(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(extraFromLaunch, true);
        intent.putExtra(extraShowBilling,true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Same task-clearing start without extras, so handleLaunchIntent picks the home tab unless a
     * sleep session is running.
     */
    public static void restart(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void showFiveRateTip() {
        FiveRateTipDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Non-VIP users get the three push workers scheduled; VIP cancels every WorkManager job.
     * Either way reminder alarm work is cancelled and then rebuilt from the stored alarms, so
     * alarms come back after the VIP cancel.
     */
    private void scheduleReminders() {
        if (!AppSettings.isVip(this)) {
            LocalPushWorker.schedule(this);
            ReportPushWorker.scheduleReportWork(this);
            InsightsPushWorker.schedule(this);
        } else {
            WorkManager.getInstance(this).cancelAllWork();
        }
        ReminderTaskWorker.cancelAllWork(this);
        // Alarms load on the IO scheduler and arrive on the main thread; the subscription is kept
        // in disposables.
        disposables.add(BpRecordRepository.getInstance().getAlarmsAll()
                .compose(RxTransformers.ioToMain())
                .subscribe(this::handleAlarms));
    }

    private void handleAlarms(List<AlarmModel> alarmModels) throws Exception {
        if (alarmModels == null || alarmModels.isEmpty()) {
            if (!AppSettings.isFlagI(this)) {
                AppSettings.setFlagI(this);
                BpRecordRepository.getInstance().insertDefaultAlarms();
            }
        } else {
            rescheduleAlarms(alarmModels);
        }
    }

    private void cancelAlarms(List<AlarmModel> alarms) {
        for (int i = 0; i < alarms.size(); i++) {
            if (!AppSettings.isAlarmEnabled(this, alarms.get(i).getAlarmType())) {
                continue;
            }
        }
    }

    /**
     * Schedules a reminder for each alarm whose type is enabled in settings; disabled types are
     * skipped, not deleted.
     */
    private void rescheduleAlarms(List<AlarmModel> alarms) {
        for (int i = 0; i < alarms.size(); i++) {
            AlarmModel alarm = alarms.get(i);
            if (!AppSettings.isAlarmEnabled(this, alarm.getAlarmType())) {
                continue;
            }
            ReminderTaskWorker.scheduleAlarm(this, alarm, alarm.getAlarmType());
        }
    }

    /**
     * Clears the task like restart; the new-task flag also lets callers pass a non-activity
     * context.
     */
    public static void startWithAction(Context context, String source, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, source);
        intent.putExtra(extraActionType, action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);
    }

    /**
     * Starts without task flags, keeping the current stack; showAd false suppresses the ad
     * onCreate would otherwise show.
     */
    public static void startWithAdFlag(Context context, String source, String action, boolean showAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, source);
        intent.putExtra(extraActionType, action);
        intent.putExtra(extraShowAd, showAd);
        context.startActivity(intent);
    }
    /**
     * showBilling becomes billShowed in onCreate, which opens the billing screen on the next
     * maybeShowStartupDialog call.
     */
    public static void startWithBilling(Context context, String source, String action, boolean showBilling) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, source);
        intent.putExtra(extraActionType, action);
        intent.putExtra(extraShowBilling, showBilling);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ad and billing managers get this activity before the intent is read. Intent reading is
        // wrapped so a bad extra cannot stop setup, and the show-ad extra defaults to true when
        // absent or unreadable.
        NativeAdManager.setCurrentActivity(this);
        AdManager2.getInstance().setActivity(this);
        BillingManager.getInstance().init(this);
        boolean showInterstitialAd =false;
        try{
            actionFrom = getIntent().getStringExtra(extraActionFrom);
            actionType = getIntent().getStringExtra(extraActionType);
            billShowed = getIntent().getBooleanExtra(extraShowBilling, false);
            boolean showSplashAd;
            try{
                showSplashAd = getIntent().getBooleanExtra(extraShowAd, true);
            }catch (Exception e){
                e.printStackTrace();
                showSplashAd=true;
            }
            // Launch entries use showAdOrFallback and other entries use showAd; the returned flag
            // later decides whether setupFragments delays the pager.
            if(getIntent().getBooleanExtra(extraFromLaunch, false)){
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
                if(showSplashAd){
                    showInterstitialAd = AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("",""));
                }
            }else{
                if(showSplashAd){
                     showInterstitialAd = AdDisplayUtils.showAd(this, StringDecoder.decode("",""));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Order matters: setBannerVisible reads playingAudio, every select call needs the tab
        // bindings, and handleLaunchIntent needs the fragments before it picks a tab.
        playingAudio = AppSettings.getVipType(this) != 0;
        setupInsetsAndListeners();
        setupTabs();
        setupFragments(showInterstitialAd);
        setBannerVisible(false);
        observeViewModels();
        handleLaunchIntent();
        scheduleReminders();

    }

    /**
     * Pads the root with the left, right and bottom system insets but not the top, and returns the
     * insets unconsumed so child views also receive them.
     */
    private void setupInsetsAndListeners() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView.setPadding(insets.getSystemWindowInsetLeft(), 0,
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        // The panel starts INVISIBLE when the sound manager is idle, so a later slideInPanel
        // passes its visibility check.
        binding.lyFloatingPlayer.setVisibility(SleepSoundManager.getInstance().isIdle() ? View.INVISIBLE : View.VISIBLE);
        binding.lyFloatingPlayer.setOnDetailClickListener(this::onDetailClicked);
    }

    /**
     * While the sound manager is not idle, states 0 and 1 slide the panel in unless the sounds
     * page is visible, and state 2 slides it out; an idle manager always slides it out. The panel
     * content is refreshed in every case.
     */
    private void onSoundStateChanged(Integer state) {
        if (!SleepSoundManager.getInstance().isIdle()) {
            if (state == 1 || state == 0) {
                if (soundsFragment == null || !soundsFragment.isVisible()) {
                    slideInPanel();
                }
            } else if (state == 2) {
                slideOutPanel();
            }
        } else {
            slideOutPanel();
        }
        binding.lyFloatingPlayer.refresh();
    }

    private void showSleepGoalDialog() {
        SleepGoalDialogFragment.show(getSupportFragmentManager(), 480);
    }


    /**
     * removeAllViews first keeps repeated calls from stacking duplicate tabs. Each tab gets width
     * 0 and weight 1 so the five share the row equally, and its index is stored as the view tag
     * for onTabClicked.
     */
    private void setupTabs() {
        int[] icons = {R.drawable.btn_tab_home_sel, R.drawable.btn_tab_wellness_sel, R.drawable.btn_tab_sleep_sel, R.drawable.btn_tab_trends_sel, R.drawable.btn_tab_profile_sel};
        String[] titles = {getString(R.string.tab_home), getString(R.string.wellness), getString(R.string.sleep), getString(R.string.report), getString(R.string.set_profile)};

        binding.bottomContainer.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ViewTabItemBinding tab = ViewTabItemBinding.inflate(getLayoutInflater());
            tab.ivIcon.setImageResource(icons[i]);
            tab.tvTitleSelected.setText(titles[i]);
            tab.tvTitle.setText(titles[i]);
            tab.getRoot().setTag(i);
            tab.getRoot().setOnClickListener(this::onTabClicked);
            bindings[i] = tab;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1f;
            binding.bottomContainer.addView(tab.getRoot(), params);
        }
    }

    /**
     * The tag from setupTabs gives the index, with 4 and any other value going to profile. An ad
     * or fallback is requested before switching, and each switch logs its own analytics event.
     */
    private void onTabClicked(View v) {
        int position = (int) v.getTag();
        AdDisplayUtils.showAdOrFallback(MainActivity.this, StringDecoder.decode("",""));
        try {
            if (position == 0) {
                selectHomeTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            } else if (position == 1) {
                selectWellnessTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            } else if (position == 2) {
                selectSleepTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            } else if (position == 3) {
                selectReportTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            } else {
                selectProfileTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * With selected sounds the mix dialog opens; otherwise the detail dialog for the current
     * sound, or nothing when there is none.
     */
    private void onDetailClicked(View v) {
        if (SleepSoundManager.getInstance().hasSelectedSounds()) {
            SoundsMixDialog.show(getSupportFragmentManager());
        } else {
            SleepSoundsModel record = SleepSoundManager.getInstance().getCurrentSound();
            if (record != null) {
                SoundsDetailDialog.show(getSupportFragmentManager(), record);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Visible fragments implementing BackHandler get first refusal, in fragment manager order;
        // the first to return true consumes the press.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment instanceof BackHandler) {
                if (((BackHandler) fragment).onBackPressed()) {
                    return;
                }
            }
        }

        try{
            // The first unhandled press opens the exit dialog. Confirming resets the alarm and
            // sound managers and releases the sound player before finishing; cancelling only
            // clears the flag.
            if (!exiting) {
                exiting = true;
                ExitDialogFragment.show(getSupportFragmentManager(), new ExitDialogFragment.ExitListener() {
                    @Override
                    public void onConfirm() {
                        SleepAlarmManager.getInstance().reset();
                        SleepSoundManager.getInstance().reset();
                        SleepSoundManager.getInstance().release();
                        exiting = false;
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        exiting = false;
                    }
                });
            } else {
                // With exiting already set, the press goes to the default handler and the activity
                // finishes.
                super.onBackPressed();
                finish();
            }
        }catch (Exception e){e.printStackTrace();}



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops the alarm subscription. The ad managers are cleared only while they
        // still point at this instance, so a newer MainActivity started with a cleared task, which
        // registers itself in its own onCreate, keeps its registration.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        try {

            if (NativeAdManager.getContext() == this) {
                NativeAdManager.setCurrentActivity(null);
            }
            if (AdManager2.getInstance().getContext() == this) {
                AdManager2.getInstance().setActivity(null);
            }
            BillingManager.getInstance().release();
        }catch (Exception e){e.printStackTrace();}



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground requests a fresh ad and then shows one or its fallback.
        AdDisplayUtils.requestAd();
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("",""));
    }

}
