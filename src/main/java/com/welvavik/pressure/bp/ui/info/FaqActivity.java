/*
 * Shows one FAQ topic: the InfoCateModel from the intent supplies a title, a cover image and two
 * string-array resources, which are paired into question and answer rows for a RecyclerView, and
 * the large title fades into a top bar as the page scrolls. A loading overlay covers the page
 * until finishLoading runs. finishLoading logs an analytics event chosen by how the screen was
 * entered and how an interstitial request went, releases the timer, animation and ad listener,
 * hides the overlay and may show an ad. The countdown from loadAdThenShow and the two ad-loaded
 * callbacks share the request and load timestamps that finishLoading reads. A bottom native ad is
 * refreshed on each resume and pads the content once it loads.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityFaqBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdListener2;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.view.NativeView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class FaqActivity extends BaseActivity implements AdListener2{
    /**
     * Intent extra keys. startFaq sets only the model, while startFaqWithAd also sets the ad-flow
     * flag and the show-ad choice that finishLoading reads.
     */
    public static final String KEY_INFO_MODEL = StringDecoder.decode("",
            "");
    public static final String KEY_FROM_AD_FLOW = StringDecoder.decode("",
            "");
    public static final String KEY_SHOW_AD = StringDecoder.decode("",
            "");

    private ActivityFaqBinding binding;
    private InfoCateModel infoModel;

    /**
     * Scroll distance at which the title starts fading. It starts at 1 so the scroll handler has a
     * non-zero divisor until computeScrollThreshold replaces it with a measured value.
     */
    private int scrollThreshold = 1;
    private Disposable timerDisposable;
    /**
     * The countdown gives up on the interstitial after about adTimeoutMs, and onCountdownTick
     * never reveals the page before minDelayMs, even if the ad is already in.
     */
    private long adTimeoutMs = 10 * 1000;
    private long minDelayMs = 1000;
    /**
     * Both timestamps use -1 for "not set". adRequestStartTime is set when an interstitial request
     * is issued. adLoadedTime is set by whichever load callback arrives first after that, and
     * adLoadedFromInterstitial records which callback it was.
     */
    private long adRequestStartTime = -1;
    private long adLoadedTime = -1;
    private boolean adLoadedFromInterstitial = false;
    
    /**
     * 完成加载和埋点
     */
    private void finishLoading() {
        // 统计埋点
        boolean fromAdFlow = getIntent().getBooleanExtra(KEY_FROM_AD_FLOW, false);
        // Exactly one of four outcomes is logged: entered from the ad flow, no request made,
        // request made but no load recorded, or an ad loaded.
        if (fromAdFlow) {
            // 从广告流程进入，不计算加载时间
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""));
            StringDecoder.decode("",
                    "");
            StringDecoder.decode("", "");
        } else if (adRequestStartTime == -1) {
            // 没有发起广告请求
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""));
            StringDecoder.decode("",
                    "");
            StringDecoder.decode("", "");
        } else if (adLoadedTime == -1) {
            // 广告未加载完成
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""));
            StringDecoder.decode("",
                    "");
            StringDecoder.decode("", "");
        } else {
            // 广告加载成功
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""), adLoadedFromInterstitial ? StringDecoder.decode("",
                    "") : StringDecoder.decode("",
                    ""));
            StringDecoder.decode("",
                    "");
            String type = StringDecoder.decode("", "") + (adLoadedFromInterstitial ? StringDecoder.decode("",
                    "") : StringDecoder.decode("",
                    ""));
            // Whole seconds from request to load, rounded up: a 2300 ms load gives ceil(2.3) = 3.
            int time = (int) Math.ceil((adLoadedTime - adRequestStartTime) / 1000f);

            // The value joins the ad source label with the seconds. Any wait over 30 seconds is
            // collapsed into one fixed bucket label instead of its number.
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",
                    ""), StringDecoder.decode("",
                    ""), (adLoadedFromInterstitial ? StringDecoder.decode("",
                    "") : StringDecoder.decode("",
                    "")) + (time > 30 ? StringDecoder.decode("",
                    "") : String.valueOf(time)));
            StringDecoder.decode("",
                    "");
            String timeMessage = StringDecoder.decode("", "") + (adLoadedFromInterstitial ? StringDecoder.decode("",
                    "") : StringDecoder.decode("",
                    "")) + time;
        }
        AppSettings.getInstance().setFlagT(this);
        // 释放一些资源
        releaseResources();

        // 关闭Loading
        binding.lyLoading.setVisibility(View.GONE);
        // Defaults to true, so startFaq, which puts no show-ad extra, still gets an ad. Only
        // startFaqWithAd with showAd false suppresses it.
        boolean showAd = true;
        try {
            showAd = getIntent().getBooleanExtra(KEY_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showAd) {
            AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("",
                    ""));
        }
    }

    public static void startFaq(Context context, InfoCateModel model) {
        Intent intent = new Intent(context, FaqActivity.class);
        intent.putExtra(KEY_INFO_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * Marks the ad flow, so finishLoading logs that event instead of timing a load.
     */
    public static void startFaqWithAd(Context context, InfoCateModel model, boolean showAd) {
        Intent intent = new Intent(context, FaqActivity.class);
        intent.putExtra(KEY_FROM_AD_FLOW, true);
        intent.putExtra(KEY_INFO_MODEL, model);
        intent.putExtra(KEY_SHOW_AD, showAd);
        context.startActivity(intent);
    }

    /**
     * Shared by finishLoading and onDestroy, so it may run twice, and each step is guarded.
     * Disposing the timer here also stops its completion from calling finishLoading a second time.
     * Any exception is printed instead of propagating.
     */
    private void releaseResources() {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            InterstitialAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupNativeAd() {
        // 广告
        {
            // The native view gets a check that is true only while this activity is in the RESUMED
            // state.
            binding.nativeView.setPredicate(this::isResumedState);
            binding.nativeView.setCallback(new NativeView.NativeViewCallback() {
                // Gives the content bottom padding equal to the ad container's height, so the
                // content keeps room for the ad.
                private void updateContentPadding() {
                    if (binding == null) {
                        return;
                    }
                    // 更改Padding
                    binding.lyContent.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (binding == null) {
                        return;
                    }
                    binding.lyAdContainer.setVisibility(View.VISIBLE);
                    // Posted so the height is read after the newly visible container has been laid
                    // out. Reading it at once could return the size from before it became visible.
                    binding.lyAdContainer.post(this::updateContentPadding);
                }

                @Override
                public void onAdFailed() {
                    super.onAdFailed();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }

    }

    private void setupContent() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        if (infoModel == null) {
            return;
        }
        binding.tvTitle.setText(infoModel.getInfoTitle());
        binding.tvTitle2.setText(infoModel.getInfoTitle());
        binding.imgTop.setImageResource(infoModel.getInfoCover());

        // The arrays are paired by index, so the content array needs at least as many entries as
        // the title array or the loop throws. Any extra content entries are ignored.
        String[] titleArr = getResources().getStringArray(infoModel.getSubTitleArr());
        String[] contentArr = getResources().getStringArray(infoModel.getSubDescArr());
        List<InfoDetailItemModel> list = new ArrayList<>();
        for (int i = 0; i < titleArr.length; i++) {
            InfoDetailItemModel item = new InfoDetailItemModel();
            item.setQuestion(titleArr[i]);
            item.setContent(contentArr[i]);
            list.add(item);
        }

        DataBoundListAdapter adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(list);
        // 监听滚动
        binding.tvTitle.post(this::computeScrollThreshold);
        // Initial state for the top of the page: bar hidden, large title opaque.
        binding.topNav.setAlpha(0f);
        binding.tvTitle.setAlpha(1f);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    if (scrollY <= 10 || scrollY < scrollThreshold) {
                        binding.topNav.setAlpha(0f);
                        binding.tvTitle.setAlpha(1f);
                    } else {
                        // Fades over one threshold length past the threshold. With a threshold of
                        // 200, scrollY 300 gives (300-200)/200 = 0.5, so bar and title are each
                        // half visible. From 400 on, the bar is opaque and the title is invisible.
                        float alpha = Math.min(Math.max(((float)scrollY - scrollThreshold * 1.0f) / scrollThreshold, 0f), 1f);
                        binding.topNav.setAlpha(alpha);
                        binding.tvTitle.setAlpha(1f - alpha);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void computeScrollThreshold() {
        try {
            // Posted from setupContent so both views are measured. A title top of 260 px and a 60
            // px bar give a threshold of 200.
            scrollThreshold = binding.tvTitle.getTop() - binding.topNav.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Skips ticks below minDelayMs/500 = 2, which are the ticks at 0 and 500 ms. After that, the
     * first tick that finds a recorded load finishes the page.
     */
    private void onCountdownTick(Long value) throws Exception {
        if (value < minDelayMs / 500) {
            return;
        }
        if (adLoadedTime != -1) {
            finishLoading();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupContent, setupNativeAd and finishLoading, which all
        // reach views through it.
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        infoModel = getIntent().getParcelableExtra(KEY_INFO_MODEL);
        if (infoModel == null) {
            finish();
            return;
        }
        setupContent();
        setupNativeAd();
        // Called directly, with no countdown on this path. adRequestStartTime is still -1, so the
        // ad-flow or no-request event is logged and the overlay is hidden at once.
        finishLoading();
    }

    private void reloadNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    private void loadAdThenShow() {
        if (!AppSettings.hasMainFunctionType(this)
                && !InterstitialAdManager.getInstance().isAdLoaded()) {
            // The listener is registered before the reload so that an early load callback still
            // reaches this activity.
            InterstitialAdManager.getInstance().addListener(this);
            // 拉取广告
            InterstitialAdManager.getInstance().reloadAd();
            // The countdown emits adTimeoutMs/500 = 20 ticks, 0 to 19, every 500 ms. If nothing
            // ends it first, its completion after about 9.5 s calls finishLoading.
            adRequestStartTime = System.currentTimeMillis();
            // 定时监听广告加载是否超时，并保证最短等待时间
            timerDisposable = Observable.intervalRange(0, adTimeoutMs / 500, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .doOnComplete(this::finishLoading)
                    .subscribe(this::onCountdownTick);
        } else {
            // An interstitial is already loaded or the settings check is true: just hold the
            // overlay for minDelayMs.
            ThreadUtils.runDelayed(this::finishLoading, minDelayMs);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible.
        if (binding == null || binding.lyLoading.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放一些资源
        releaseResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Skipped when AppSettings.hasMainFunctionType is true.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::reloadNativeAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed load only leaves adLoadedTime at -1, which finishLoading logs as the not-loaded
     * outcome.
     */
    @Override
    public void onAdFailedToLoad() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onInterstitialAdLoaded() {
        // Ignored unless this screen issued a request. Only the first load after the request is
        // recorded.
        if (adRequestStartTime == -1) {
            return;
        }
        if (adLoadedTime != -1) {
            // 该次数已经统计，直接忽略
            return;
        }
        adLoadedFromInterstitial = true;
        adLoadedTime = System.currentTimeMillis();
    }

    @Override
    public void onAdLoaded() {
        if (adRequestStartTime == -1) {
            return;
        }
        if (adLoadedTime != -1) {
            // 该次数已经统计，直接忽略
            return;
        }
        adLoadedFromInterstitial = false;
        adLoadedTime = System.currentTimeMillis();
    }

}
