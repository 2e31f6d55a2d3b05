/*
 * Runs the ads shown around a sleep report and tells the screen the outcome through LiveData flags
 * for loading, countdown, result-ready, finished and dismissed. prepareAd either shows a loaded
 * interstitial at once, starts a six-tick countdown that ends by showing a rewarded interstitial,
 * or loads one under a 30-second timeout. showAdForType walks a fixed priority list of ad managers
 * and, if none has an ad ready, loads a rewarded ad. The anonymous listeners report back through
 * shared helpers: finishAdFlow releases the result and resets retries, markFinished stops the
 * timers and the countdown, and rewardEarned records whether the flow counts as rewarded. An
 * activity must be supplied through prepareAd or setActivity before showAdForType does anything,
 * and onCleared detaches every listener and timer.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.SleepReportType;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.RewardedAdManager2;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.manager.InterstitialAdManager2;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class ReportAdViewModel extends ViewModel {

    private static final String logTag = StringDecoder.decode("", "");

    /**
     * Both timeouts are in seconds and are passed to Observable.timer. When one expires, the
     * pending load is handled as a failed load.
     */
    public static final int INTERSTITIAL_TIMEOUT_SECONDS = 30;
    public static final int REWARD_TIMEOUT_SECONDS = 30;

    /**
     * True once a path has gone through finishAdFlow. hideResult sets it to false while a
     * countdown runs.
     */
    private final MutableLiveData<Boolean> resultReady = new MutableLiveData<>();
    /**
     * True only while a load started by loadRewardedAd is pending. Every load outcome, timeout and
     * cancel sets it back to false.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Set to true only by markFinished and never reset in this class. onInterstitialAdLoaded
     * checks it so that a load arriving after the flow ended does not restart the countdown.
     */
    private final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Receives each tick value, which counts up from 0 to timeCount - 1, so 0 to 5 for the
     * six-tick countdown.
     */
    private final MutableLiveData<Integer> countdown = new MutableLiveData<>();

    /**
     * showAdForType resets this to false and the close or dismiss callbacks set it to true. The
     * two interstitial-close callbacks use postValue and the others use setValue.
     */
    private final MutableLiveData<Boolean> dismissed = new MutableLiveData<>();

    /**
     * Only one countdown runs at a time: startCountdown cancels the previous one, and
     * cancelCountdown nulls this field after disposing it.
     */
    private Disposable countdownDisposable;

    private Disposable interstitialTimeoutDisposable;
    private Disposable rewardTimeoutDisposable;

    /**
     * A weak reference keeps this ViewModel, which can outlive its activity, from keeping that
     * activity alive. get() may therefore return null once the activity is gone.
     */
    private WeakReference<Activity> activityRef;

    private int reportType;

    /**
     * Set to true when a rewarded ad grants its reward, when a fallback interstitial is shown (at
     * show time, not on close), or when retries run out. prepareAd and showAdForType clear it at
     * the start.
     */
    private boolean rewardEarned = false;

    /**
     * Counts consecutive rewarded-load failures for which no fallback ad was ready. finishAdFlow
     * resets it to 0.
     */
    private int retryCount = 0;

    private final int maxAttempts = 3;

    private boolean interstitialShown = false;
    /**
     * Appended to analytics event names and ad placement strings. It is empty until setEntrance is
     * called.
     */
    private String entrance = "";

    /**
     * Listener for RewardedInterstitialManager2. It is attached by showInterstitial's load, by the
     * countdown's last tick and by showAdForType, and onInterstitialTimeout also calls
     * onInterstitialAdFailed on it directly.
     */
    private InterstitialAdListener interstitialCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            cancelInterstitialTimeout();
            interstitialShown = false;
            Boolean isFinished = finished.getValue();
            // A null value counts as not finished. So the first load after prepareAd hides the
            // result and starts a countdown whose last tick shows the ad.
            if (isFinished == null || !isFinished) {
                hideResult();
                startCountdown(6);
            }
            // Preloads the other rewarded interstitial manager so that a later showAdForType can
            // find it ready.
            RewardedInterstitialManager.getInstance().loadAd(null);
        }

        @Override
        public void onInterstitialAdClosed() {
            // Closing alone grants no reward, since that comes from interstitialRewardCallback.
            // Listeners on both rewarded interstitial managers are cleared once the ad is closed.
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            markFinished();
            dismissed.postValue(true);
            RewardedInterstitialManager2.getInstance().setListener(null);
            RewardedInterstitialManager.getInstance().setCallback(null);
        }

        @Override
        public void onInterstitialAdFailed() {
            // Reached on a real load failure and also when the 30-second interstitial timeout
            // fires. It ends the countdown phase and then tries InterstitialAdManager2 as a
            // fallback.
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            cancelInterstitialTimeout();
            interstitialShown = true;
            hideLoading();
            markFinished();
            RewardedInterstitialManager2.getInstance().setListener(null);
            RewardedInterstitialManager.getInstance().setCallback(null);
            // A ready fallback interstitial counts as the reward as soon as it is shown, so the
            // result is released right away rather than on close.
            if (InterstitialAdManager2.getInstance().isAdReady()) {
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                rewardEarned = true;
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
                // The listener is removed before it is added, so that repeated passes through this
                // branch leave it registered once.
                InterstitialAdManager2.getInstance().removeListener(interstitialAdCallback);
                InterstitialAdManager2.getInstance().addListener(interstitialAdCallback);
                InterstitialAdManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance);
                finishAdFlow();
                InterstitialAdManager.getInstance().reloadAd();
            } else {
                // With no fallback, only a rewarded ad is preloaded, with no listener. resultReady
                // is not set here, and the next step comes from showAdForType.
                RewardedAdManager2.getInstance().load(null);
            }
        }
    };

    /**
     * Reward listener paired with interstitialCallback on RewardedInterstitialManager2. The reward
     * releases the result through finishAdFlow.
     */
    private RewardListener interstitialRewardCallback = new RewardListener() {
        @Override
        public void onRewardEarned() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            finishAdFlow();
        }
    };

    /**
     * Listener for RewardedInterstitialManager, used together with secondaryRewardCallback. Only
     * the close event does anything, and it ends the flow the same way interstitialCallback does
     * on close.
     */
    private InterstitialAdListener secondaryCallback = new InterstitialAdListener() {

        @Override
        public void onInterstitialAdLoaded() {

        }

        @Override
        public void onInterstitialAdClosed() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            markFinished();
            dismissed.postValue(true);
            RewardedInterstitialManager2.getInstance().setListener(null);
            RewardedInterstitialManager.getInstance().setCallback(null);
        }

        @Override
        public void onInterstitialAdFailed() {

        }
    };

    private RewardListener secondaryRewardCallback = new RewardListener() {
        @Override
        public void onRewardEarned() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            finishAdFlow();
        }
    };

    /**
     * Attached to InterstitialAdManager whenever it shows a fallback. The reward was already
     * granted when the ad was shown, so closing only reports the dismissal.
     */
    private InterstitialAdListener rewardAdCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdClosed() {
            super.onInterstitialAdClosed();
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dismissed.setValue(true);
        }
    };

    /**
     * Same role as rewardAdCallback, for ads shown by InterstitialAdManager2.
     */
    private InterstitialAdListener interstitialAdCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdClosed() {
            super.onInterstitialAdClosed();
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dismissed.setValue(true);
        }
    };

    /**
     * Only logs the load outcome and changes no state.
     */
    private RewardedAdManager2.LoadListener rewardedLoadCallback = new RewardedAdManager2.LoadListener() {
        @Override
        public void onRewardedAdLoaded() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        @Override
        public void onLoadFailed(LoadAdError adError) {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    };

    /**
     * Handles a rewarded ad that was already loaded when showAdForType ran. The reward releases
     * the result and dismissal is reported. A failed show is ignored, so no fallback starts from
     * here.
     */
    private RewardedAdManager2.ShowListener rewardedShowCallback = new RewardedAdManager2.ShowListener() {

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onAdDismissed() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dismissed.setValue(true);
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            finishAdFlow();
        }
    };

    /**
     * Receives the result of loadRewardedAd. onRewardTimeout also calls onLoadFailed with a null
     * error, so that method must not depend on adError.
     */
    private RewardedAdManager2.LoadListener loadCallback = new RewardedAdManager2.LoadListener() {
        @Override
        public void onRewardedAdLoaded() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The timeout is cancelled first so that it cannot trigger onLoadFailed after the ad
            // has already loaded.
            cancelRewardTimeout();
            hideLoading();
            RewardedAdManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance, showCallback);
            // A fresh load with no listener starts right after the show, so that the next request
            // can find a rewarded ad ready.
            RewardedAdManager2.getInstance().load(null);
        }

        @Override
        public void onLoadFailed(LoadAdError adError) {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            cancelRewardTimeout();
            hideLoading();
            // dismissed is reset before the fallbacks run. A fallback shown below sets it to true
            // again when it closes.
            dismissed.setValue(false);

            // Fall back to an interstitial when the rewarded ad could not be loaded
            if (InterstitialAdManager.getInstance().isAdLoaded()) {
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                rewardEarned = true;
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
                InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
                InterstitialAdManager.getInstance().addListener(rewardAdCallback);
                InterstitialAdManager.getInstance().showAd(activityRef.get(), StringDecoder.decode("", "") + entrance);
                finishAdFlow();
            } else if (InterstitialAdManager2.getInstance().isAdReady()) {
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                rewardEarned = true;
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
                InterstitialAdManager2.getInstance().removeListener(interstitialAdCallback);
                InterstitialAdManager2.getInstance().addListener(interstitialAdCallback);
                InterstitialAdManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance);
                finishAdFlow();

            } else {
                // No fallback is ready, so one is requested from InterstitialAdManager2 for the
                // next attempt, and the retry count decides whether to give up.
                InterstitialAdManager2.getInstance().loadAd();
                // With maxAttempts 3 and retryCount starting at 0, the first three failures each
                // show a toast and raise the count to 1, 2 and 3. The fourth failure in a row
                // finds 3 >= 3, so it grants the reward, reports a dismissal and lets finishAdFlow
                // reset the count. Each new attempt comes from another showAdForType call.
                if (retryCount >= maxAttempts) {
                    LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    rewardEarned = true;
                    dismissed.setValue(true);
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
                    finishAdFlow();
                } else {
                    LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    rewardEarned = false;
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
                    ++retryCount;
                    Toast.makeText(activityRef.get(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    /**
     * Show listener for the ad that loadCallback has just loaded, and for the matching branch of
     * showAdForType. Its handling matches rewardedShowCallback.
     */
    private RewardedAdManager2.ShowListener showCallback = new RewardedAdManager2.ShowListener() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdDismissed() {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dismissed.setValue(true);
        }

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            finishAdFlow();
        }
    };

    /**
     * Disposing stops the pending timer so that onInterstitialTimeout does not run. The isDisposed
     * check skips repeated calls, since the field keeps the disposed object.
     */
    private void cancelInterstitialTimeout() {
        if (interstitialTimeoutDisposable != null && !interstitialTimeoutDisposable.isDisposed()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            interstitialTimeoutDisposable.dispose();
        }
    }

    private void cancelRewardTimeout() {
        if (rewardTimeoutDisposable != null && !rewardTimeoutDisposable.isDisposed()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            rewardTimeoutDisposable.dispose();
        }
    }

    /**
     * Detaches every callback this ViewModel handed to the managers, then stops the countdown and
     * both timeouts. Each anonymous listener holds an implicit reference to this ViewModel, so all
     * of them are cleared when it is.
     */
    private void releaseAdListeners() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedInterstitialManager.getInstance().setCallback(null);
        RewardedInterstitialManager.getInstance().setRewardCallback(null);
        RewardedAdManager2.getInstance().setShowListener(null);
        RewardedAdManager2.getInstance().setLoadListener(null);
        RewardedAdManager2.getInstance().setShowListener(null);
        RewardedAdManager2.getInstance().setLoadListener(null);
        InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
        InterstitialAdManager2.getInstance().removeListener(interstitialAdCallback);
        cancelCountdown();
        cancelInterstitialTimeout();
        cancelRewardTimeout();
    }

    /**
     * Common end of every path that grants the reward: resets the retry count and publishes
     * resultReady as true. setValue requires the main thread, so callers must run there.
     */
    private void finishAdFlow() {
        retryCount = 0;
        interstitialShown = false;
        resultReady.setValue(true);
    }

    private void hideLoading() {
        loading.setValue(false);
    }

    /**
     * Each tick value serves both as the displayed number and as the trigger. With timeCount 6 the
     * values 0 to 5 arrive one per second, starting at once, so the ad is shown on value 5, about
     * five seconds after startCountdown.
     */
    private void onCountdownTick(int timeCount, Long aLong) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + aLong);
        countdown.setValue(Math.toIntExact(aLong));
        if (aLong == timeCount - 1) {

            // RewardedInterstitialManager is preferred when it is ready. Otherwise the show goes
            // to RewardedInterstitialManager2 with interstitialCallback and its reward listener.
            if (  RewardedInterstitialManager.getInstance().isReady()) {
                LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
                RewardedInterstitialManager.getInstance().setCallback(secondaryCallback);
                RewardedInterstitialManager.getInstance().setRewardCallback(secondaryRewardCallback);
                RewardedInterstitialManager.getInstance().show(activityRef.get(),  StringDecoder.decode("", "") + entrance);
            } else {
                LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
                RewardedInterstitialManager2.getInstance().setListener(interstitialCallback);
                RewardedInterstitialManager2.getInstance().setRewardListener(interstitialRewardCallback);
                RewardedInterstitialManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance);
            }
        }
    }

    /**
     * Runs after the last tick. Cancelling here also nulls countdownDisposable, so the next
     * startCountdown starts fresh.
     */
    private void onCountdownComplete() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * Fires when no interstitial load result arrived within INTERSTITIAL_TIMEOUT_SECONDS. From
     * then on the flow behaves exactly as on a failed load.
     */
    private void onInterstitialTimeout(Long aLong) throws Exception {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        interstitialCallback.onInterstitialAdFailed();
    }

    /**
     * Timer errors are only logged and leave the flow as it was.
     */
    private static void onInterstitialTimeoutError(Throwable throwable) throws Exception {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
    }

    // Treats the timeout as a failed rewarded ad load
    private void onRewardTimeout(Long aLong) throws Exception {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        loadCallback.onLoadFailed(null);
    }

    private static void onRewardTimeoutError(Throwable throwable) throws Exception {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
    }

    private void hideResult() {
        resultReady.setValue(false);
    }

    private void showLoading() {
        loading.setValue(true);
    }

    /**
     * intervalRange(0, timeCount, 0, 1, SECONDS) emits timeCount values, the first at once and
     * then one per second. Loading is hidden and any earlier countdown cancelled, so two
     * countdowns never drive the same LiveData.
     */
    private void startCountdown(final int timeCount) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        hideLoading();
        cancelCountdown();

        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)

                .compose(RxTransformers.applySchedulers())

                .subscribe(aLong -> onCountdownTick(timeCount, aLong), Throwable::printStackTrace, () -> onCountdownComplete());
    }

    /**
     * The timer is subscribed on the io scheduler and delivers on the main thread. That matters
     * because the failure callback it triggers uses setValue.
     */
    private void startInterstitialTimeout() {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        cancelInterstitialTimeout();

        interstitialTimeoutDisposable = Observable.timer(INTERSTITIAL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> onInterstitialTimeout(aLong),
                        throwable -> onInterstitialTimeoutError(throwable)
                );
    }

    /**
     * Clears any earlier listener and timeout, then arms the timeout before the load starts, so
     * that a load that never reports back still ends the wait.
     */
    private void showInterstitial() {
        cancelInterstitial();
        startInterstitialTimeout();
        RewardedInterstitialManager2.getInstance().load(interstitialCallback);
    }

    /**
     * cancelRewarded hides loading, so showLoading must come after it. The timeout is armed before
     * the load, so that a silent load still reaches loadCallback.onLoadFailed.
     */
    private void loadRewardedAd() {
        cancelRewarded();
        showLoading();
        startRewardTimeout();
        RewardedAdManager2.getInstance().load(loadCallback);
    }

    /**
     * Public so that the screen can abandon a pending rewarded load. It clears the load listener,
     * stops the timeout and hides loading.
     */
    public void cancelRewarded() {
        RewardedAdManager2.getInstance().setLoadListener(null);
        cancelRewardTimeout();
        hideLoading();
    }

    /**
     * Same scheduling as startInterstitialTimeout. When it expires, onRewardTimeout reports a
     * failed load.
     */
    private void startRewardTimeout() {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        cancelRewardTimeout();

        rewardTimeoutDisposable = Observable.timer(REWARD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> onRewardTimeout(aLong),
                        throwable -> onRewardTimeoutError(throwable)
                );
    }

    /**
     * Shows the first ready ad in this order: InterstitialAdManager, RewardedInterstitialManager,
     * a loaded RewardedAdManager2, RewardedInterstitialManager2, then InterstitialAdManager2. Only
     * if none is ready does it start a fresh rewarded load. Interstitial branches grant the reward
     * when the ad is shown, while rewarded branches wait for their reward callback. Most branches
     * also start a load on another manager so that a later call has something ready.
     */
    public void showAdForType(int type) {
        // Nothing happens until prepareAd or setActivity has supplied an activity that is still
        // reachable.
        if (activityRef == null || activityRef.get() == null)
            return;

        reportType = type;
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        // Clearing dismissed and rewardEarned gives each request a fresh start. The branches below
        // set them again.
        dismissed.setValue(false);
        rewardEarned = false;

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance);
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
            InterstitialAdManager.getInstance().addListener(rewardAdCallback);
            InterstitialAdManager.getInstance().showAd(activityRef.get(), StringDecoder.decode("", "") + entrance);
            finishAdFlow();
            RewardedInterstitialManager.getInstance().loadAd(null);

        } else if (RewardedInterstitialManager.getInstance().isReady()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            RewardedInterstitialManager.getInstance().setCallback(secondaryCallback);
            RewardedInterstitialManager.getInstance().setRewardCallback(secondaryRewardCallback);
            RewardedInterstitialManager.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance);
            InterstitialAdManager.getInstance().reloadAd();

        } else if (RewardedAdManager2.getInstance().isAdLoaded()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            RewardedAdManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance, rewardedShowCallback);
            RewardedInterstitialManager.getInstance().loadAd(null);

        } else if (RewardedInterstitialManager2.getInstance().isAdReady()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            RewardedInterstitialManager2.getInstance().setListener(interstitialCallback);
            RewardedInterstitialManager2.getInstance().setRewardListener(interstitialRewardCallback);
            RewardedInterstitialManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance);
            RewardedInterstitialManager.getInstance().loadAd(null);

        } else if (InterstitialAdManager2.getInstance().isAdReady()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            InterstitialAdManager2.getInstance().removeListener(interstitialAdCallback);
            InterstitialAdManager2.getInstance().addListener(interstitialAdCallback);
            InterstitialAdManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance);
            finishAdFlow();
            InterstitialAdManager.getInstance().reloadAd();

        } else if (RewardedAdManager2.getInstance().isAdLoaded()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            RewardedAdManager2.getInstance().show(activityRef.get(), StringDecoder.decode("", "") + entrance, showCallback);
            RewardedAdManager2.getInstance().load(null);

        } else {
            // No manager had an ad ready, so a rewarded ad is loaded with the loading indicator on
            // and a timeout running.
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            loadRewardedAd();
        }
    }

    /**
     * Stores the activity and report type. It then shows an interstitial at once, counts down to a
     * ready rewarded interstitial, or loads one and lets interstitialCallback start the countdown
     * when it arrives.
     */
    public void prepareAd(Activity activity, @SleepReportType int type) {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        reportType = type;
        activityRef = new WeakReference<>(activity);

        // When AppSettings.hasMainFunctionType returns true, no ad is prepared. The activity and
        // type stored above are still kept for later calls.
        if (AppSettings.hasMainFunctionType(activity)) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            return;
        }

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance);
        rewardEarned = false;

        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + entrance + StringDecoder.decode("", ""));
            InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
            InterstitialAdManager.getInstance().addListener(rewardAdCallback);
            InterstitialAdManager.getInstance().showAd(activity, StringDecoder.decode("", "") + entrance);
            finishAdFlow();
            RewardedInterstitialManager.getInstance().loadAd(null);

        } else if (RewardedInterstitialManager.getInstance().isReady() || RewardedInterstitialManager2.getInstance().isAdReady()) {
            // Whichever rewarded interstitial is ready, a load starts on another manager so that a
            // second ad may be available later.
            if (RewardedInterstitialManager.getInstance().isReady())
                InterstitialAdManager.getInstance().reloadAd();
            else
                RewardedInterstitialManager.getInstance().loadAd(null);
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            // The result stays hidden during the countdown, and the countdown's last tick shows
            // the ad.
            hideResult();
            startCountdown(6);

        } else {
            LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
            // Nothing is ready, so RewardedInterstitialManager2 is loaded under the interstitial
            // timeout.
            showInterstitial();
        }
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Public so that the screen can stop waiting for an interstitial. It clears the listener and
     * stops the timeout but leaves finished and loading unchanged.
     */
    public void cancelInterstitial() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        cancelInterstitialTimeout();
    }

    /**
     * Ends the countdown phase. Setting finished to true also keeps onInterstitialAdLoaded from
     * starting a new countdown afterwards.
     */
    public void markFinished() {
        LogUtil.logDebug(logTag, StringDecoder.decode("", ""));
        cancelInterstitialTimeout();
        hideLoading();
        finished.setValue(true);

        cancelCountdown();
    }

    public LiveData<Boolean> getDismissed() {
        return dismissed;
    }

    public LiveData<Integer> getCountdown() {
        return countdown;
    }

    public LiveData<Boolean> getFinished() {
        return finished;
    }

    public LiveData<Boolean> getResultReady() {
        return resultReady;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public int getReportType() {
        return reportType;
    }

    /**
     * A null value, which is what it holds before any ad request, reads as false.
     */
    public boolean isDismissed() {
        return Boolean.TRUE.equals(dismissed.getValue());
    }

    public boolean isRewardEarned() {
        return rewardEarned;
    }

    /**
     * Replaces the stored weak reference. showAdForType and the callbacks show ads in whatever
     * activity this holds.
     */
    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Overwrites the flag that the ad callbacks set. The new value is what isRewardEarned returns
     * until the next callback or request changes it.
     */
    public void setRewardEarned(boolean rewardEarned) {
        this.rewardEarned = rewardEarned;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing the ViewModel detaches its listeners and disposes the countdown and both
        // timeouts, so that no timer fires into a cleared instance.
        releaseAdListeners();
    }
}
