package com.welvavik.pressure.bp.ui.sleep.report;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.SleepReportType;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.EventTracker;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.BackupRewardedAdManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.BackupInterstitialAdManager;
import com.vellaria.ad.manager.BackupRewardedInterstitialAdManager;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.manager.RewardedInterstitialAdManager;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class ReportAdViewModel extends ViewModel {

    private static final String logTag = StringDecryptor.decrypt("", "");

    public static final int INTERSTITIAL_TIMEOUT_SECONDS = 30;
    public static final int REWARD_TIMEOUT_SECONDS = 30;

    private final MutableLiveData<Boolean> resultReady = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    private final MutableLiveData<Integer> countdown = new MutableLiveData<>();

    private final MutableLiveData<Boolean> dismissed = new MutableLiveData<>();

    private Disposable countdownDisposable;

    private Disposable interstitialTimeoutDisposable;
    private Disposable rewardTimeoutDisposable;

    private WeakReference<Activity> activityRef;

    private int reportType;

    private boolean rewardEarned = false;

    private int retryCount = 0;

    private final int maxAttempts = 3;

    private boolean interstitialShown = false;
    private String entrance = "";

    private InterstitialAdListener interstitialCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelInterstitialTimeout();
            interstitialShown = false;
            Boolean isFinished = finished.getValue();
            if (isFinished == null || !isFinished) {
                hideResult();
                startCountdown(6);
            }
            BackupRewardedInterstitialAdManager.getInstance().load(null);
        }

        @Override
        public void onInterstitialAdClosed() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            markFinished();
            dismissed.postValue(true);
            RewardedInterstitialAdManager.getInstance().setListener(null);
            BackupRewardedInterstitialAdManager.getInstance().setListener(null);
        }

        @Override
        public void onInterstitialAdFailed() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelInterstitialTimeout();
            interstitialShown = true;
            hideLoading();
            markFinished();
            RewardedInterstitialAdManager.getInstance().setListener(null);
            BackupRewardedInterstitialAdManager.getInstance().setListener(null);
            if (BackupInterstitialAdManager.getInstance().isLoaded()) {
                LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                rewardEarned = true;
                EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
                BackupInterstitialAdManager.getInstance().removeListener(interstitialAdCallback);
                BackupInterstitialAdManager.getInstance().addListener(interstitialAdCallback);
                BackupInterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
                finishAdFlow();
                InterstitialAdManager.getInstance().load();
            } else {
                BackupRewardedAdManager.getInstance().load(null);
            }
        }
    };

    private RewardListener interstitialRewardCallback = new RewardListener() {
        @Override
        public void onRewardEarned() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            finishAdFlow();
        }
    };

    private InterstitialAdListener secondaryCallback = new InterstitialAdListener() {

        @Override
        public void onInterstitialAdLoaded() {

        }

        @Override
        public void onInterstitialAdClosed() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            markFinished();
            dismissed.postValue(true);
            RewardedInterstitialAdManager.getInstance().setListener(null);
            BackupRewardedInterstitialAdManager.getInstance().setListener(null);
        }

        @Override
        public void onInterstitialAdFailed() {

        }
    };

    private RewardListener secondaryRewardCallback = new RewardListener() {
        @Override
        public void onRewardEarned() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            finishAdFlow();
        }
    };

    private InterstitialAdListener rewardAdCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdClosed() {
            super.onInterstitialAdClosed();
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dismissed.setValue(true);
        }
    };

    private InterstitialAdListener interstitialAdCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdClosed() {
            super.onInterstitialAdClosed();
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dismissed.setValue(true);
        }
    };

    private BackupRewardedAdManager.LoadCallback rewardedLoadCallback = new BackupRewardedAdManager.LoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onLoadFailed(LoadAdError adError) {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    };

    private BackupRewardedAdManager.ShowCallback rewardedShowCallback = new BackupRewardedAdManager.ShowCallback() {

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onAdDismissed() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dismissed.setValue(true);
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            finishAdFlow();
        }
    };

    private RewardedAdManager.LoadCallback loadCallback = new RewardedAdManager.LoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelRewardTimeout();
            hideLoading();
            RewardedAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance, showCallback);
            BackupRewardedAdManager.getInstance().load(null);
        }

        @Override
        public void onLoadFailed(LoadAdError adError) {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelRewardTimeout();
            hideLoading();
            dismissed.setValue(false);

            // Fall back to an interstitial when the rewarded ad could not be loaded
            if (InterstitialAdManager.getInstance().isLoaded()) {
                LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                rewardEarned = true;
                EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
                InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
                InterstitialAdManager.getInstance().addListener(rewardAdCallback);
                InterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
                finishAdFlow();
            } else if (BackupInterstitialAdManager.getInstance().isLoaded()) {
                LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                rewardEarned = true;
                EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
                BackupInterstitialAdManager.getInstance().removeListener(interstitialAdCallback);
                BackupInterstitialAdManager.getInstance().addListener(interstitialAdCallback);
                BackupInterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
                finishAdFlow();

            } else {
                BackupInterstitialAdManager.getInstance().load();
                if (retryCount >= maxAttempts) {
                    LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rewardEarned = true;
                    dismissed.setValue(true);
                    EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
                    finishAdFlow();
                } else {
                    LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rewardEarned = false;
                    EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
                    ++retryCount;
                    Toast.makeText(activityRef.get(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    private RewardedAdManager.ShowCallback showCallback = new RewardedAdManager.ShowCallback() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdDismissed() {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dismissed.setValue(true);
        }

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            LogUtil.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            finishAdFlow();
        }
    };

    private void cancelInterstitialTimeout() {
        if (interstitialTimeoutDisposable != null && !interstitialTimeoutDisposable.isDisposed()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            interstitialTimeoutDisposable.dispose();
        }
    }

    private void cancelRewardTimeout() {
        if (rewardTimeoutDisposable != null && !rewardTimeoutDisposable.isDisposed()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            rewardTimeoutDisposable.dispose();
        }
    }

    private void releaseAdListeners() {
        RewardedInterstitialAdManager.getInstance().setListener(null);
        RewardedInterstitialAdManager.getInstance().setRewardListener(null);
        BackupRewardedInterstitialAdManager.getInstance().setListener(null);
        BackupRewardedInterstitialAdManager.getInstance().setRewardListener(null);
        BackupRewardedAdManager.getInstance().setShowCallback(null);
        BackupRewardedAdManager.getInstance().setLoadCallback(null);
        RewardedAdManager.getInstance().setShowCallback(null);
        RewardedAdManager.getInstance().setLoadCallback(null);
        InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
        BackupInterstitialAdManager.getInstance().removeListener(interstitialAdCallback);
        cancelCountdown();
        cancelInterstitialTimeout();
        cancelRewardTimeout();
    }

    private void finishAdFlow() {
        retryCount = 0;
        interstitialShown = false;
        resultReady.setValue(true);
    }

    private void hideLoading() {
        loading.setValue(false);
    }

    private void onCountdownTick(int timeCount, Long aLong) throws Exception {
        AdLogUtil.log(StringDecryptor.decrypt("", "") + aLong);
        countdown.setValue(Math.toIntExact(aLong));
        if (aLong == timeCount - 1) {

            if (  BackupRewardedInterstitialAdManager.getInstance().isAdReady()) {
                LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
                BackupRewardedInterstitialAdManager.getInstance().setListener(secondaryCallback);
                BackupRewardedInterstitialAdManager.getInstance().setRewardListener(secondaryRewardCallback);
                BackupRewardedInterstitialAdManager.getInstance().show(activityRef.get(),  StringDecryptor.decrypt("", "") + entrance);
            } else {
                LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
                RewardedInterstitialAdManager.getInstance().setListener(interstitialCallback);
                RewardedInterstitialAdManager.getInstance().setRewardListener(interstitialRewardCallback);
                RewardedInterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            }
        }
    }

    private void onCountdownComplete() throws Exception {
        AdLogUtil.log(StringDecryptor.decrypt("", ""));
        cancelCountdown();
    }

    private void onInterstitialTimeout(Long aLong) throws Exception {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
        interstitialCallback.onInterstitialAdFailed();
    }

    private static void onInterstitialTimeoutError(Throwable throwable) throws Exception {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
    }

    // Treats the timeout as a failed rewarded ad load
    private void onRewardTimeout(Long aLong) throws Exception {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
        loadCallback.onLoadFailed(null);
    }

    private static void onRewardTimeoutError(Throwable throwable) throws Exception {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
    }

    private void hideResult() {
        resultReady.setValue(false);
    }

    private void showLoading() {
        loading.setValue(true);
    }

    private void startCountdown(final int timeCount) {
        AdLogUtil.log(StringDecryptor.decrypt("", ""));
        hideLoading();
        cancelCountdown();

        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)

                .compose(RxTransformers.applySchedulers())

                .subscribe(aLong -> onCountdownTick(timeCount, aLong), Throwable::printStackTrace, () -> onCountdownComplete());
    }

    private void startInterstitialTimeout() {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
        cancelInterstitialTimeout();

        interstitialTimeoutDisposable = Observable.timer(INTERSTITIAL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> onInterstitialTimeout(aLong),
                        throwable -> onInterstitialTimeoutError(throwable)
                );
    }

    private void showInterstitial() {
        cancelInterstitial();
        startInterstitialTimeout();
        RewardedInterstitialAdManager.getInstance().load(interstitialCallback);
    }

    private void loadRewardedAd() {
        cancelRewarded();
        showLoading();
        startRewardTimeout();
        RewardedAdManager.getInstance().load(loadCallback);
    }

    public void cancelRewarded() {
        RewardedAdManager.getInstance().setLoadCallback(null);
        cancelRewardTimeout();
        hideLoading();
    }

    private void startRewardTimeout() {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
        cancelRewardTimeout();

        rewardTimeoutDisposable = Observable.timer(REWARD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> onRewardTimeout(aLong),
                        throwable -> onRewardTimeoutError(throwable)
                );
    }

    public void showAdForType(int type) {
        if (activityRef == null || activityRef.get() == null)
            return;

        reportType = type;
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
        dismissed.setValue(false);
        rewardEarned = false;

        EventTracker.track(StringDecryptor.decrypt("", "") + entrance);
        if (InterstitialAdManager.getInstance().isLoaded()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
            InterstitialAdManager.getInstance().addListener(rewardAdCallback);
            InterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            finishAdFlow();
            BackupRewardedInterstitialAdManager.getInstance().load(null);

        } else if (BackupRewardedInterstitialAdManager.getInstance().isAdReady()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            BackupRewardedInterstitialAdManager.getInstance().setListener(secondaryCallback);
            BackupRewardedInterstitialAdManager.getInstance().setRewardListener(secondaryRewardCallback);
            BackupRewardedInterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            InterstitialAdManager.getInstance().load();

        } else if (BackupRewardedAdManager.getInstance().isAdReady()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            BackupRewardedAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance, rewardedShowCallback);
            BackupRewardedInterstitialAdManager.getInstance().load(null);

        } else if (RewardedInterstitialAdManager.getInstance().isAdReady()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            RewardedInterstitialAdManager.getInstance().setListener(interstitialCallback);
            RewardedInterstitialAdManager.getInstance().setRewardListener(interstitialRewardCallback);
            RewardedInterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            BackupRewardedInterstitialAdManager.getInstance().load(null);

        } else if (BackupInterstitialAdManager.getInstance().isLoaded()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            BackupInterstitialAdManager.getInstance().removeListener(interstitialAdCallback);
            BackupInterstitialAdManager.getInstance().addListener(interstitialAdCallback);
            BackupInterstitialAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            finishAdFlow();
            InterstitialAdManager.getInstance().load();

        } else if (RewardedAdManager.getInstance().isAdReady()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            RewardedAdManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance, showCallback);
            BackupRewardedAdManager.getInstance().load(null);

        } else {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            loadRewardedAd();
        }
    }

    public void prepareAd(Activity activity, @SleepReportType int type) {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
        reportType = type;
        activityRef = new WeakReference<>(activity);

        if (AppSettings.hasMainFunctionType(activity)) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            return;
        }

        EventTracker.track(StringDecryptor.decrypt("", "") + entrance);
        rewardEarned = false;

        if (InterstitialAdManager.getInstance().isLoaded()) {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            EventTracker.track(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));
            InterstitialAdManager.getInstance().removeListener(rewardAdCallback);
            InterstitialAdManager.getInstance().addListener(rewardAdCallback);
            InterstitialAdManager.getInstance().show(activity, StringDecryptor.decrypt("", "") + entrance);
            finishAdFlow();
            BackupRewardedInterstitialAdManager.getInstance().load(null);

        } else if (BackupRewardedInterstitialAdManager.getInstance().isAdReady() || RewardedInterstitialAdManager.getInstance().isAdReady()) {
            if (BackupRewardedInterstitialAdManager.getInstance().isAdReady())
                InterstitialAdManager.getInstance().load();
            else
                BackupRewardedInterstitialAdManager.getInstance().load(null);
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            hideResult();
            startCountdown(6);

        } else {
            LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
            showInterstitial();
        }
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    public void cancelInterstitial() {
        RewardedInterstitialAdManager.getInstance().setListener(null);
        cancelInterstitialTimeout();
    }

    public void markFinished() {
        LogUtil.debug(logTag, StringDecryptor.decrypt("", ""));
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

    public boolean isDismissed() {
        return Boolean.TRUE.equals(dismissed.getValue());
    }

    public boolean isRewardEarned() {
        return rewardEarned;
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setRewardEarned(boolean rewardEarned) {
        this.rewardEarned = rewardEarned;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        releaseAdListeners();
    }
}
