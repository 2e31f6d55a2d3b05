/*
 * Runs the launch screen: it animates a progress bar while waiting up to 15 seconds for an
 * interstitial ad, falls back to an app-open ad when that load fails, and then routes to the
 * language settings screen or the main screen. onCreate either waits for a consent event on RxBus
 * or calls startLoading directly. Ad callbacks, a 500 ms ticker and a timeout share the
 * canProceed, interstitialLoaded and timing fields, and all of them end in completeSplash.
 * completeSplash runs the bar to full and then calls navigateNext, which logs load timing, starts
 * the next activity and finishes this one.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.SleepNotificationHelper;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdListener2;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdManager2;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.ConsentManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdSessionManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.AdRevenueHelper;
import com.vellaria.ad.util.DayWindowTracker;
import com.vellaria.ad.util.DeviceInfoUtil;
import com.vellaria.ad.util.LogUtil;
import com.nice.accurate.weather.ui.main.HomeActivity;

import events.RxBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;
import event.AdPlacement;

public class SplashActivity extends BaseActivity implements AdListener2 {


    /**
     * Intent extra keys, decoded once when the class loads and shared by the intent factories and
     * navigateNext.
     */
    private static final String extraActionFrom = StringDecoder.decode("", "");

    private static final String extraActionType = StringDecoder.decode("", "");

    private static final String extraInfoId = StringDecoder.decode("", "");
    /**
     * App-open ad listener. onAdLoadFailed registers it with AppOpenAdManager, and completeSplash
     * and onDestroy remove it.
     */
    AdListener2 adListener;

    private ActivitySplashBinding binding;
    private Disposable timeoutDisposable;
    private Disposable eventSubscription;
    /**
     * Progress scale of the bar: the animators run from 0 to 1000 rather than 0 to 100.
     */
    private final int maxProgress = 1000;
    private ValueAnimator progressAnimator;
    private InstallReferrerClient installReferrerClient;
    private long maxWaitMillis = 15000;
    private long pollIntervalMillis = 200;
    /**
     * Stays -1 unless the full ad wait in startLoading starts, and navigateNext uses that to tell
     * the fast path from a timed load.
     */
    private long startTimeMillis = -1;
    /**
     * Set once, by the first load result after the wait starts; -1 means no result arrived before
     * leaving.
     */
    private long loadedTimeMillis = -1;
    private boolean fromInterstitialAd = false;
    /**
     * Set by ad callbacks; the next ticker tick reads it and then leaves the splash.
     */
    private boolean canProceed = false;
    /**
     * True once an ad is being shown from here. navigateNext passes its negation to the next
     * screen as the ad flag.
     */
    private boolean interstitialLoaded = false;

    public SplashActivity() {
        adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoadFailed() {
                super.onAdLoadFailed();
                // A failed app-open load leaves nothing to show, so the next tick (within 500 ms)
                // may complete the splash.
                canProceed = true;
                 interstitialLoaded = false;

            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            if(AppSettings.isTipShown(SplashActivity.this)){
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

            }

            }

            @Override
            public void onAdShowFailed() {
                super.onAdShowFailed();
                canProceed = true;
                completeSplash();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if(AppSettings.isTipShown(SplashActivity.this)){
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                    // Ad blocking lasts 20000 ms when the tip flag is set, else 10000 ms, and is
                    // applied before navigation.
                    AdSessionManager.getInstance().blockFor(20000);
                } else {
                    AdSessionManager.getInstance().blockFor(10000);
                }
                canProceed = true;
                completeSplash();

            }

            @Override
            public void onInterstitialAdLoaded() {
                super.onInterstitialAdLoaded();
                // Marks an ad as shown and stops the timeout, so waiting for the ad no longer ends
                // the splash. The close or show-failure callback then finishes it.
                interstitialLoaded = true;
                if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                    timeoutDisposable.dispose();
                }
                AppOpenAdManager.getInstance().showAd(SplashActivity.this, StringDecoder.decode("", ""));

            }
        };
    }

    /**
     * Each factory sets NEW_TASK and CLEAR_TASK, so the splash starts a fresh task and clears any
     * existing activities in it.
     */
    public static Intent createSimpleIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(extraActionFrom, StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createInfoIntent(Context context, int infoId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(extraActionFrom, StringDecoder.decode("", ""));
        // Read in navigateNext with a default of 0 when only the from value matches the info case.
        intent.putExtra(extraInfoId, infoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }


    /**
     * Caller-supplied from and type values are passed through unchanged to navigateNext and the
     * main screen.
     */
    public static Intent createIntent(Context context, String from, String type) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(extraActionFrom, from);
        intent.putExtra(extraActionType, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createLaunchIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(extraActionFrom, StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);

        try {
            // When no main function type is saved, the ad manager is bound to this activity and
            // loading starts before anything else.
            if (!AppSettings.hasMainFunctionType(this)) {
                AdManager2.getInstance().setActivity(this);
                AdManager2.getInstance().load();
                AdSessionManager.getInstance().blockFor(-1000);
            }
            if(AppSettings.isTipShown(this)){
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                NativeAdManager.setCurrentActivity(this);
                // With the tip flag set, the native ad for the language screen is force-loaded now
                // so it is ready when navigateNext opens that screen.
                NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(this)).forceLoad();
            }


            initServices();

            SleepNotificationHelper.subscribeData();


            // Wait for the consent flow to finish before loading ads
            if (AdConfig.isPreloadEnabled() && !ConsentManager.getInstance().isConsentSaved(this)) {
                if(AppSettings.isTipShown(this)){
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                }
                // The first AdPlacement event on the bus ends the consent wait. onLanguageEvent
                // then starts loading and drops the subscription.
                eventSubscription = RxBus.getDefault()
                        .toObservable(AdPlacement.class)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(event -> {
                            onLanguageEvent(event);

                        });

                ConsentManager.getInstance().requestConsent(this);

            } else {

                startLoading();
            }

        } catch (Exception e) {
            // A failure here skips the rest of the block, including startLoading, but remote
            // config and insets still run below.
            e.printStackTrace();
        }

        RemoteConfigRepository.getInstance().fetchRemoteConfig();

        setupInsetsListener();


    }


    private void initServices() {
        // A count and time of both 0 means no launch has been recorded, so the current time is
        // saved once as the reference time.
        if (AppSettings.RatePromptPrefs.getRatePromptCount(this) == 0
                && AppSettings.RatePromptPrefs.getLastRateTime(this) == 0) {
            AppSettings.RatePromptPrefs.updateLastRateTime(this);
        }
        // Runs before reportSplashStats, so the reported count includes this launch.
        AppSettings.RatePromptPrefs.incrementRatePromptCount(this);


        if (AppSettings.RatePromptPrefs.isWithinHours(this, 72)) {
            fetchInstallReferrer();
        }

        reportSplashStats();


        DayWindowTracker.load(this);

        // Receives the reference time recorded on the first launch.
        AdRevenueHelper.reportPendingRevenue(this, AppSettings.RatePromptPrefs.getLastRateTime(this));
    }

    private void fetchInstallReferrer() {
        try {
            installReferrerClient = InstallReferrerClient.newBuilder(this).build();
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Only an OK response reads the referrer. Any other code or a disconnect is
                    // ignored, and onDestroy ends the connection.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            String referrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                            LogUtil.logInfo(StringDecoder.decode("", "") + referrer);
                            AnalyticsLogger.logInstallRef(referrer);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupInsetsListener() {
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Top padding is fixed at 0, so the content can draw under the status bar while
                // side and bottom insets are respected.
                binding.contentLayout.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
    }


    private void startLoading() {
        // The bar is disabled and only driven by the animators below.
        binding.progressBar.setMax(maxProgress);
        binding.progressBar.setEnabled(false);
        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        // Without an early exit, the bar fills linearly over the 15000 ms wait: for example, after
        // 6000 ms it shows 400 of 1000.
        progressAnimator.setDuration(maxWaitMillis);
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        long timeoutMillis = maxWaitMillis;
        // Fast path: when a main function type is saved or an interstitial is already loaded, the
        // bar fills in 200 ms and the splash completes after 200 ms. startTimeMillis stays -1.
        if(AppSettings.hasMainFunctionType(this) || InterstitialAdManager.getInstance().isAdLoaded()){
            //减少loading时间
            progressAnimator.setDuration(pollIntervalMillis);
            ThreadUtils.runDelayed(() -> {

                completeSplash();
            }, pollIntervalMillis);
        }else {
            // This activity listens for the interstitial result, and its onInterstitialAdLoaded
            // and onAdLoadFailed record timing and set canProceed.
            InterstitialAdManager.getInstance().addListener(this);
            InterstitialAdManager.getInstance().reloadAd();
            startTimeMillis = System.currentTimeMillis();
            // 15000 / 500 gives 30 ticks, emitted at 0, 500, ... 14500 ms. After the last tick the
            // stream completes and doOnComplete forces completeSplash, which acts as the timeout.
            long ticks = timeoutMillis / 500;
            timeoutDisposable = Observable.intervalRange(0, ticks, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .doOnComplete(() -> {

                        completeSplash();
                    })
                    .subscribe(this::onAdTick);
        }

        progressAnimator.start();
    }

    private void onAdTick(Long tick) throws Exception {
        // With a 200 ms poll interval, the integer division 200 / 500 gives 0, so no tick is
        // skipped and canProceed is checked from tick 0.
        if(tick<pollIntervalMillis/500){
            return;
        }
        if (canProceed) {

            completeSplash();
        }
    }

    private void completeSplash() {
        // Disposing the ticker first stops further ticks and its completion callback from calling
        // completeSplash again.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        AppOpenAdManager.getInstance().removeListener(adListener);
        InterstitialAdManager.getInstance().removeListener(this);


        if (binding != null && progressAnimator != null) {
            // Takes the current bar value before cancelling, so the finishing animation continues
            // from where the bar stands.
            int value = (int) progressAnimator.getAnimatedValue();
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();

            // Finish the remaining progress quickly before leaving
            progressAnimator = ValueAnimator.ofInt(value, maxProgress);
            progressAnimator.addUpdateListener(this::onAnimationProgress);
            // Remaining time shrinks as the bar fills: at 400 the duration is 100 - 40 = 60 ms,
            // and at 1000 it is 0 ms.
            progressAnimator.setDuration(100 - (value / 10));
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    // Navigation waits for the finishing animation, so the full bar shows before
                    // the screen changes.
                    navigateNext();
                }

            });
            progressAnimator.start();
        } else {

            // Without a binding or animator there is nothing to finish, so navigation happens at
            // once.
            navigateNext();
        }

    }



    /**
     * Reads the value from the progressAnimator field rather than the passed animator. Here both
     * are the same instance, since completeSplash just replaced the field.
     */
    private void onAnimationProgress(ValueAnimator animation) {
        if (binding != null && progressAnimator != null) {
            int value = (int) progressAnimator.getAnimatedValue();
            binding.progressBar.setProgress(value);
        }
    }


    private void onAnimationUpdate(ValueAnimator animation) {
        if (binding != null && progressAnimator != null) {
            int value = (int) progressAnimator.getAnimatedValue();
            binding.progressBar.setProgress(value);
        }
    }


    /**
     * Called for the first consent-related bus event only, since the subscription is disposed
     * right after loading starts.
     */
    private void onLanguageEvent(AdPlacement event) throws Exception {
        if(AppSettings.isTipShown(this)){
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        startLoading();
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }

    }

    private void navigateNext() {
        String from = getIntent().getStringExtra(extraActionFrom);
        String type = getIntent().getStringExtra(extraActionType);

        // 0 is the default when the intent carries no info id.
        int infoId = getIntent().getIntExtra(extraInfoId, 0);

        // Three timing cases: the fast path never started the wait, a timed wait ended with no
        // load result, or a result arrived and its delay is logged.
        if (startTimeMillis == -1) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

        } else if (loadedTimeMillis == -1) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

        } else {

            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""),(fromInterstitialAd?StringDecoder.decode("", ""):StringDecoder.decode("", "")));
            StringDecoder.decode("", "");

            // Seconds from start to load result, rounded up: 2300 ms gives 3. Values over 30 are
            // logged as a fixed label instead of the number.
            int times = (int) Math.ceil((loadedTimeMillis-startTimeMillis) / 1000.0f);
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), (fromInterstitialAd?StringDecoder.decode("", ""):StringDecoder.decode("", ""))+ (times > 30?StringDecoder.decode("", ""):String.valueOf(times)));
            StringDecoder.decode("", "");
        }

        // The tip flag sends the user to language settings instead, and in that case the
        // from-based routing below is skipped.
        if (AppSettings.isTipShown(this)) {
            LanguageSettingActivity.startFromSplash(this);
        } else {

            // The main screen is started first, so the info detail or home screen opened next sits
            // on top of it.
            MainActivity.startWithAdFlag(this, from, type, !interstitialLoaded);

            if(StringDecoder.decode("", "").equals(from)){
                InfoDetailActivity.startWithAd(this, InfoCategories.findById(infoId), !interstitialLoaded);
            }else if(StringDecoder.decode("", "").equals(from)){
                HomeActivity.start(this, getIntent().getStringExtra(StringDecoder.decode("", "")));
            }
        }


        finish();
        // Reset after finish so a late tick cannot see the flag still set.
        canProceed = false;

    }

    private void reportSplashStats() {
        Map<String,String> params = new HashMap<>();
        // The label comes from getSourceLabel, and the count is the launch counter already
        // incremented in initServices.
        params.put(StringDecoder.decode("", ""), getSourceLabel());
        params.put(StringDecoder.decode("", ""), String.valueOf(AppSettings.RatePromptPrefs.getRatePromptCount(this)));
        params.put(StringDecoder.decode("", ""), DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecoder.decode("", "")));
        params.put(StringDecoder.decode("", ""), (AppSettings.hasMainFunctionType(this)? StringDecoder.decode("", ""):StringDecoder.decode("", ""))) ;
        params.put(StringDecoder.decode("", ""), (DeviceInfoUtil.isDeviceRooted()? StringDecoder.decode("", ""):StringDecoder.decode("", "")));
        AnalyticsLogger.logFirebaseEventWithMap(StringDecoder.decode("", ""),params);
    }

    private String getSourceLabel() {
        String from = StringDecoder.decode("", "");
        String actionFrom = getIntent().getStringExtra(extraActionFrom);
         // Calling equals on the constant keeps a missing extra (null) from throwing, and that
         // case keeps the default label.
         if (StringDecoder.decode("", "").equals(actionFrom)
                 || StringDecoder.decode("", "").equals(actionFrom)
                 || StringDecoder.decode("", "").equals(actionFrom)
                 || StringDecoder.decode("", "").equals(actionFrom)
                 || StringDecoder.decode("", "").equals(actionFrom)
                 || StringDecoder.decode("", "").equals(actionFrom)
                 || StringDecoder.decode("", "").equals(actionFrom)
         ) {
            from = StringDecoder.decode("", "");
        }

        return from;
    }

    @Override
    protected void onDestroy() {
        // Releases every resource the splash may hold: ticker, bus subscription, animator, ad
        // listeners, animation view and referrer connection. Each is released only if present, and
        // all inside one try.
        super.onDestroy();

        try {
            if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }

            if (eventSubscription != null && !eventSubscription.isDisposed()) {
                eventSubscription.dispose();
            }
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
            AppOpenAdManager.getInstance().removeListener(adListener);
            InterstitialAdManager.getInstance().removeListener(this);
            if(binding!=null && binding.animationView.isAnimating()){
                binding.animationView.cancelAnimation();
            }
            if(installReferrerClient!=null){
                installReferrerClient.endConnection();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoadFailed() {
        // Only the first result after a timed wait starts is recorded, so a later result does not
        // overwrite the timing.
        if (startTimeMillis != -1 && loadedTimeMillis == -1) {
            fromInterstitialAd = false;
            loadedTimeMillis = System.currentTimeMillis();
        }

        // Fall back to an app open ad when the interstitial could not be loaded
        AppOpenAdManager.getInstance().addListener(adListener);
        // A ready app-open ad is shown at once. canProceed and interstitialLoaded are set and the
        // timeout is stopped, so the ad callbacks decide when to leave.
        if (AppOpenAdManager.getInstance().isAdAvailable()) {
            canProceed = true;
            interstitialLoaded = true;

            if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            AppOpenAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
        } else {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            // With no ad ready, a fetch starts. Its success shows the ad through the listener, and
            // its failure sets canProceed so the next tick proceeds.
            AppOpenAdManager.getInstance().fetchAd();
        }
    }
    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Records timing and allows proceeding on the first load only. The next tick calls
        // completeSplash, and interstitialLoaded is left unchanged here.
        if (startTimeMillis != -1 && loadedTimeMillis == -1) {
            fromInterstitialAd = true;
            loadedTimeMillis = System.currentTimeMillis();
            canProceed = true;
        }
    }

    /**
     * An empty override without a super call, so the back button does nothing while the splash is
     * showing.
     */
    @Override
    public void onBackPressed() {

    }

}
