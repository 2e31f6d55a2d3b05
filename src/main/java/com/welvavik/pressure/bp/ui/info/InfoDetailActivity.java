/*
 * Shows the articles of one information category. The launching intent carries an InfoCateModel
 * parcel, and its title, cover image and two paired string-array resources fill the header and a
 * question-and-answer list. Right after the views are filled, reportResult does four things: it
 * logs an analytics event chosen from the launch extras and the ad-timing fields, stops the timer
 * and ad listener, hides the loading layer, and asks AdDisplayUtils for an ad unless the show-ad
 * extra is false. The interstitial listener callbacks write the ad-timing fields. A 500 ms
 * interval timer polls them and calls reportResult once it sees a load outcome or the timeout runs
 * out.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.vellaria.ad.manager.AdListener2;
import com.vellaria.ad.manager.InterstitialAdManager;
import rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoDetailActivity extends BaseActivity implements AdListener2 {

    public static final String EXTRA_INFO_MODEL = StringDecoder.decode("", "");
    public static final String EXTRA_WITH_AD = StringDecoder.decode("", "");
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");
    
    /**
     * Upper bound on waiting for an interstitial. With the 500 ms tick the timer emits
     * adTimeoutMs/500 = 20 values, so it completes after about 10 seconds.
     */
    private long adTimeoutMs = 10000;
    /**
     * Minimum wait before a load outcome is acted on. Ticks below checkIntervalMs/500 = 2 (the
     * first second) are ignored, and the non-waiting path delays reportResult by this amount.
     */
    private long checkIntervalMs = 1000;
    private InfoCateModel cateModel;
    private Disposable disposable;
    /**
     * -1 means no ad load has started. It is set to the wall-clock time when a reload is
     * requested, and the listener callbacks ignore events while it is -1.
     */
    private long adStartTime = -1;
    /**
     * -1 until the first load outcome after adStartTime is set. Only the first success or failure
     * is stamped here.
     */
    private long adShownTime = -1;
    /**
     * True if that first outcome was a successful load and false if it failed. It only means
     * something once adShownTime is not -1.
     */
    private boolean adLoaded = false;
    private ActivityInfoDetailBinding binding;

    /**
     * Stops the ad wait: it disposes the interval timer if it is still running, cancels the
     * loading animation and unregisters from InterstitialAdManager. It runs from both reportResult
     * and onDestroy, and the isDisposed check keeps the second call from touching the timer again.
     * Any Exception is printed and swallowed.
     */
    private void releaseResources() {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            InterstitialAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateViews() {
        // The native ad view gets a check that is true only while this activity is RESUMED. It is
        // set before the null-model return, so it is in place even when there is no content.
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        if(cateModel == null){
            return;
        }

        binding.tvTitle.setText(cateModel.getInfoTitle());
        binding.imgTop.setImageResource(cateModel.getInfoCover());
        // Titles and descriptions are paired by index. The loop runs over the title count, so the
        // description array must have at least as many entries or arrDesc[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] arrTitle = getResources().getStringArray(cateModel.getSubTitleArr());
        String[] arrDesc = getResources().getStringArray(cateModel.getSubDescArr());
        List<InfoDetailItemModel> infoDetailItemModelList = new ArrayList<>();
        for (int i = 0; i < arrTitle.length; i++) {
            InfoDetailItemModel infoDetailItemModel = new InfoDetailItemModel();
            infoDetailItemModel.setQuestion(arrTitle[i]);
            infoDetailItemModel.setContent(arrDesc[i]);

            infoDetailItemModelList.add(infoDetailItemModel);
        }
        final DataBoundListAdapter<InfoDetailItemModel,?> adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(infoDetailItemModelList);
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Plain launch. Without EXTRA_WITH_AD, reportResult falls through to the ad-timing checks, and
     * without EXTRA_SHOW_AD the ad request defaults to on.
     */
    public static void start(Context context, InfoCateModel infoCateModel) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_INFO_MODEL, infoCateModel);
        context.startActivity(intent);
    }

    /**
     * Sets EXTRA_WITH_AD so reportResult logs the with-ad event, and lets the caller decide
     * through showAd whether the ad request at the end of reportResult happens.
     */
    public static void startWithAd(Context context, InfoCateModel infoCateModel,boolean showAd){
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_WITH_AD,true);
        intent.putExtra(EXTRA_INFO_MODEL, infoCateModel);
        intent.putExtra(EXTRA_SHOW_AD,showAd);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading layer is visible. reportResult hides that layer, and
        // back works normally after that.
        if(binding != null && binding.lyLoading.getVisibility() == View.VISIBLE){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing model finishes the activity before any view filling or analytics code runs.
        cateModel = getIntent().getParcelableExtra(EXTRA_INFO_MODEL);
        if(cateModel == null){
            finish();
            return;
        }
        populateViews();

        // Called right after the views are filled, so the loading layer is hidden and the ad step
        // runs without waiting on any timer.
        reportResult();


    }

    /**
     * Each tick is the timer's index (0, 1, 2, ...) at 500 ms spacing. Indexes 0 and 1 are skipped
     * so at least one second passes, then the first tick that finds adShownTime set reports. If no
     * outcome ever arrives, doOnComplete reports after the last tick instead.
     */
    private void onAdTimerTick(Long tick) throws Exception {
        if(tick < checkIntervalMs/500){
            return;
        }
        if(adShownTime != -1){
            reportResult();
        }
    }

    private void startAdCountdown() {

        // Waits only when there is no main function type and no interstitial is ready: it
        // registers for callbacks, reloads, stamps adStartTime and polls. Otherwise it reports
        // after checkIntervalMs.
        if(!AppSettings.hasMainFunctionType(this) && !InterstitialAdManager.getInstance().isAdLoaded()){
            InterstitialAdManager.getInstance().addListener(this);
            InterstitialAdManager.getInstance().reloadAd();
            adStartTime = System.currentTimeMillis();
            disposable = Observable.intervalRange(0,adTimeoutMs/500,0,500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .doOnComplete(this::reportResult)
                    .subscribe(this::onAdTimerTick);
        } else {
            ThreadUtils.runDelayed(this::reportResult,checkIntervalMs);
        }


    }


    @Override
    public void onInterstitialAdShown() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdLoadFailed() {
        // Only the first outcome after the load starts counts. The failure time is stamped and
        // adLoaded stays false.
        if(adStartTime != -1 && adShownTime == -1){
            adShownTime = System.currentTimeMillis();
            adLoaded = false;

        }
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdLoaded() {
        // Same rule as the failure callback, but it marks the outcome as a successful load.
        if(adStartTime != -1 && adShownTime == -1){
            adShownTime = System.currentTimeMillis();
            adLoaded = true;
        }
    }

    private void reportResult() {
        // A with-ad launch logs its own event. Otherwise three cases each log a different event:
        // no load started, a load started with no outcome (the timer ran out), and a recorded
        // outcome.
        if(getIntent().getBooleanExtra(EXTRA_WITH_AD,false)){
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""),StringDecoder.decode("",""),StringDecoder.decode("",""));
            StringDecoder.decode("","");
            StringDecoder.decode("","");

        } else {
            if(adStartTime == -1){
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""),StringDecoder.decode("",""),StringDecoder.decode("",""));
                StringDecoder.decode("","");
                StringDecoder.decode("","");
            } else if(adShownTime == -1){
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""),StringDecoder.decode("",""),StringDecoder.decode("",""));
                StringDecoder.decode("","");
                StringDecoder.decode("","");
            } else {
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""),StringDecoder.decode("",""),StringDecoder.decode(adLoaded ? "" : "",adLoaded ? "" : ""));
                StringDecoder.decode("","");
                new StringBuilder().append(StringDecoder.decode("","")).append(StringDecoder.decode(adLoaded ? "" : "",adLoaded ? "" : ""));
                // Seconds from load start to outcome, rounded up: 2300 ms gives ceil(2.3) = 3. Any
                // value over 30 is logged with a fixed label instead of the number.
                int time = (int) Math.ceil((adShownTime - adStartTime)/1000.0f);
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""),StringDecoder.decode("",""),StringDecoder.decode(adLoaded ? "" : "",adLoaded ? "" : "") + (time > 30 ? StringDecoder.decode("","") : String.valueOf(time)));
                StringDecoder.decode("","");
                new StringBuilder().append(StringDecoder.decode("","")).append(StringDecoder.decode(adLoaded ? "" : "",adLoaded ? "" : "")).append(time);
            }
        }


        // Disposing the timer here means that when a tick triggers the report, the stream stops
        // before doOnComplete could report a second time.
        releaseResources();

        binding.lyLoading.setVisibility(View.GONE);
        boolean showAd = true;
        try {
            // Defaults to true, so launches through start show the ad. The try/catch keeps a bad
            // extra from aborting the method.
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD,true);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        if (showAd) {
            AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("",""));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Only when there is no main function type, the native view is refreshed 300 ms after
            // each resume. refreshAdView checks binding again before using it.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::refreshAdView, 300);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }
}
