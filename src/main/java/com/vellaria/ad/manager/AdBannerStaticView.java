/*
 * Shows one banner ad that is shared by every instance of this view. A static AdView is created
 * once, loaded on demand, and moved into whichever AdBannerStaticView becomes visible. Visibility
 * callbacks drive refreshBanner, which may call loadAd and then moves the shared view under this
 * host. The static listeners send load, impression and click events to the callback of the host
 * that currently holds the AdView. The static loading flag blocks a second request until a load
 * result arrives, and host lifecycle events decide whether the shared view is only detached or
 * destroyed.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtil;
import com.health.sleep.metric.well.R;

/*
 * 应用级单例横幅广告视图
 * 复用单个全局 adView 实例
 * 防止多个并发广告加载
 */
public class AdBannerStaticView extends FrameLayout implements DefaultLifecycleObserver {
    private static final int STATIC_TYPE = 1;
    private static final String logTag = StringDecoder.decode("", "");

    // 单例广告视图实例
    public static AdView adView = null;

    // 事件加载锁
    private static boolean loading = false;

    // 是否等待展示
    public static boolean awaitingImpression = false;


    // 当前广告所在界面
    public static String currentEntrance = StringDecoder.decode("", "");

    /**
     * Set when a request is sent and reset after each load result. The listeners subtract it from
     * the current time, so a request sent at 1000 ms and answered at 1800 ms logs a cost of 800.
     */
    private static long requestTime = 0;

    // 静态全局广告事件监听器
    private static final AdListener adListener = new AdListener() {
        // Clears loading so the next visible host can request again. Any exception from logging,
        // such as one from a null adView after releaseAd(true), is only printed.
        @Override
        public void onAdLoaded() {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.fallbackId);
            loading = false;
            try {
                long cost = System.currentTimeMillis() - requestTime;
                AdEventLogger.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, cost);
                // 重置请求时间
                requestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clears loading and logs the SDK error code with the elapsed time. Only the host that
        // currently parents the shared adView is told; a host that has lost the view to another
        // instance gets no failure callback.
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.fallbackId);
            loading = false;
            try {
                long cost = System.currentTimeMillis() - requestTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, loadAdError.getCode(), cost);
                // 重置请求时间
                requestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView view = (AdBannerStaticView) adView.getParent();
                if (view.callback != null) {
                    view.callback.onLoadFailed();
                }
            }
        }

        // Logs every impression against currentEntrance, which is the entrance of the most
        // recently refreshed host. It calls onImpression only once per AdView instance, because
        // loadAd sets awaitingImpression only when it builds a new view.
        @Override
        public void onAdImpression() {
            try {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                AdEventLogger.logAdImpression(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView view = (AdBannerStaticView) adView.getParent();

                // 只在新建广告实例后的首次展示时回调
                if (awaitingImpression) {
                    // Cleared before the callback, so later impressions from the same AdView are
                    // still logged but no longer reported to the host.
                    awaitingImpression = false;
                    if (view.callback != null) {
                        view.callback.onImpression();
                    }
                }
            }
        }

        @Override
        public void onAdOpened() {
        }

        // A failure in click logging is caught and printed, so the host's onClick is still called.
        @Override
        public void onAdClicked() {
            try {
                AdEventLogger.logAdClicked(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView view = (AdBannerStaticView) adView.getParent();
                if (view.callback != null) {
                    view.callback.onClick();
                }
            }
        }

        @Override
        public void onAdClosed() {
        }
    };

    /**
     * Logs each paid value for the shared adView twice. The first record carries the response info
     * and entrance. The second carries the mediation adapter class name, with a fallback when no
     * view or response info exists.
     */
    private static final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventLogger.logPaidEvent(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, currentEntrance, adValue);
                BaseAdView currentView = adView;
                AdEventLogger.logAdRevenue(adValue, null != currentView && currentView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : StringDecoder.decode("", ""));
                double eventValue =  0D;

                if (STATIC_TYPE == 1) {
                    AdEventLogger.recordRevenue(adValue, eventValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Belongs to this instance, but the static listeners reach it only through adView.getParent().
     * It therefore fires only while this host holds the shared view.
     */
    private AdCallback callback;
    /**
     * Copied into currentEntrance on each refresh. It comes from the adEntrance attribute or from
     * setEntrance.
     */
    private String entrance = StringDecoder.decode("", "");
    private boolean adaptiveHeight = false; // 是否使用自适应高度 Banner
    /**
     * When true, every refresh calls loadAd even if adView already exists. When false, an existing
     * view is moved here without a new request.
     */
    private boolean reuseExisting = true; // 已有广告实例时可见是否重新请求广告

    public AdBannerStaticView(Context context) {
        this(context, null);
    }

    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the XML attributes are read before the view can be attached
     * or refreshed.
     */
    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Without an application context, loadAd builds the shared view on a host context. For that
     * reason it is destroyed and nulled here instead of being kept in the static field.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // 如果应用上下文不可用，则释放广告实例
        if (!isAdContextAvailable()) {
            releaseAd(true);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    /**
     * Acts only when the host Activity is finishing. If an application context exists, the shared
     * view is just detached so the next host can reuse it; otherwise it is destroyed.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            if (isAdContextAvailable()) {
                releaseAd(false);
            } else {
                releaseAd(true);
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Registering here rather than in the constructor lets getLifecycle find a parent that is a
     * LifecycleOwner, because the parent exists only once the view is in a hierarchy.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    /*
     * 检查应用上下文是否可用
     * @return 是否可用
     */
    private boolean isAdContextAvailable() {
        return AdConfig.getAppContext() != null;
    }

    /**
     * 设置广告视图的入口位置
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * 注册生命周期
     */
    private void registerLifecycle() {
        // Exceptions are only printed, so a host without a lifecycle simply gets no create or
        // pause handling.
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消生命周期监听
     */
    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取生命周期对象
     */
    private Lifecycle getLifecycle() {
        // Prefers a LifecycleOwner parent over the context. It returns null when neither is one,
        // and both callers treat that as nothing to do.
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    /**
     * 释放广告实例
     * @param forever 是否永久释放
     */
    private static void releaseAd(boolean forever) {
        // Always detaches the shared view from whatever ViewGroup holds it, even another host.
        // Only with forever does it destroy the view, null the field and clear loading, so a later
        // loadAd builds a fresh view and arms awaitingImpression again.
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (forever) {
                adView.destroy();
                adView = null;
                loading = false;
            }
        }
    }

    /**
     * On API 24 and above the aggregated callback also accounts for ancestor visibility.
     * onVisibilityChanged covers older versions, and the opposite SDK checks keep the two from
     * both refreshing.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                refreshBanner();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                refreshBanner();
            }
        }
    }

    /**
     * 刷新横幅
     */
    private void refreshBanner() {
        // 条件成立时释放广告并直接返回
        if (AdConfig.isEnabled()) {
            // When AdConfig.isEnabled() returns true, the shared view is destroyed and this host
            // collapses to zero minimum height without loading anything.
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }

        // With the default reuseExisting of true, this requests on every visible event. loadAd
        // itself returns early while a request is still pending.
        if (adView == null || reuseExisting) {
            StringDecoder.decode("", "");
            loadAd();
        } else {
            StringDecoder.decode("", "");
        }
        // 记录当前入口
        currentEntrance = entrance;

        // Adaptive mode reserves the computed height before the ad arrives and gives the child
        // exactly that height; otherwise the child wraps its content. Both branches first remove
        // the view from its old parent, because addView throws if the child already has a parent.
        if (adaptiveHeight) {
            // 使用自适应高度，设置 Banner 视图最小高度
            int height = getAdHeight(getContext());
            this.setMinimumHeight(height);
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * 读取属性
     * @param attrs AttributeSet 对象
     */
    private void readAttributes(AttributeSet attrs) {
        // The one-argument constructor passes a null AttributeSet, and then the defaults apply:
        // entrance keeps its initial value, adaptiveHeight is false and reuseExisting is true.
        // recycle returns the TypedArray for reuse after reading.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerStaticView);
        if (a.hasValue(R.styleable.AdBannerStaticView_adEntrance)) {
            entrance = a.getString(R.styleable.AdBannerStaticView_adEntrance);
        }
        adaptiveHeight = a.getBoolean(R.styleable.AdBannerStaticView_adAdaptiveHeight, false);
        reuseExisting = a.getBoolean(R.styleable.AdBannerStaticView_adReuseExisting, true);
        a.recycle();
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // Returns without requesting when no ad unit id is configured or a request is already
        // pending. loading stays true until a listener reports a result or releaseAd(true) clears
        // it.
        if (TextUtils.isEmpty(AdConfig.fallbackId)) return;
        if (loading) return;

        // The application context is preferred for the static view, and the host context is the
        // fallback.
        Context context = isAdContextAvailable() ? AdConfig.getAppContext() : getContext();

        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(buildAdSize(context));
            adView.setAdUnitId(AdConfig.fallbackId);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            // Blocking descendant focus keeps the ad's children from taking focus away from the
            // host screen.
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            // Only a freshly built view arms the one-time onImpression callback.
            awaitingImpression = true;
        }

        requestTime = System.currentTimeMillis();

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loading = true;

        AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId);

        LogUtil.logEvent(logTag, StringDecoder.decode("", "") + AdConfig.fallbackId);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * 回调函数
     */
    public interface AdCallback {
        /**
         * Banner 广告展示
         */
        void onImpression();

        /**
         * Banner 广告被点击
         */
        void onClick();

        /**
         * Banner 广告加载失败
         */
        void onLoadFailed();
    }

    /*
    * 构建广告展示尺寸（自适应高度）
    * @param context 上下文
    * @return AdSize
    */
    private static AdSize buildAdSize(Context context) {
        // Converts the screen width to dp, so 1080 px at density 2.75 gives 392 after truncation.
        // It then asks the SDK for an anchored adaptive size at that width in the current
        // orientation.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float deviceWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (deviceWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /*
    * 获取自适应广告高度
    * @param context 上下文
    * @return 高度（像素）
    */
    public static int getAdHeight(Context context) {
        // 获取屏幕宽度（像素）
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float deviceWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // 将像素转换为密度无关像素（dp）
        int adWidth = (int) (deviceWidth / density);

        // 为当前屏幕方向在宽度 adWidth 下获取自适应高度
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

        // getHeight is in dp, so multiplying by density gives pixels; for example, 60 dp at
        // density 2.75 gives 165 px. The width math matches buildAdSize, so refreshBanner reserves
        // the same height the AdView is given.
        return (int) (adSize.getHeight() * density);
    }
}
