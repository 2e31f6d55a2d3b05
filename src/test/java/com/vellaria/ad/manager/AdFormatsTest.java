package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.AdFailedEvent;
import events.RxBus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Each ad format through the app's own ad managers, served by the ad service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final AdListener2 listener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Before
    public void setUp() {
        AdConfig.init(RuntimeEnvironment.getApplication())
                .setPrimaryConfig("interstitial-unit", "interstitial")
                .setOpenConfig("rewarded-unit", "rewarded")
                .setGroupConfig("rewarded-interstitial-unit", "rewarded-interstitial")
                .setLaunchConfig("app-open-unit", "app-open")
                .setFallbackConfig("banner-unit", "banner");
        AdConfig.sdkInitialized = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // static: the next test's app starts its ad module itself, with only the placements the App gives
        AdConfig.sdkInitialized = false;
        AdConfig.primaryId = AdConfig.primarySecret = AdConfig.openId = AdConfig.openSecret = null;
        AdConfig.groupId = AdConfig.groupSecret = AdConfig.launchId = AdConfig.launchSecret = null;
        AdConfig.fallbackId = AdConfig.fallbackSecret = null;
        AdBannerMultiModeView.primaryAdView = null;
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        InterstitialAdManager2 manager = InterstitialAdManager2.getInstance();
        manager.addListener(listener);
        manager.loadAd();
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isAdReady());

        assertTrue(manager.show(activity, "test"));
        ShadowLooper.idleMainLooper();
        manager.removeListener(listener);

        assertEquals(Arrays.asList("loaded", "shown", "closed"), events);
        assertFalse(manager.isAdReady());
    }

    @Test
    public void appOpenAdLoadsShowsAndCloses() {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        manager.addListener(listener);
        manager.fetchAd();
        ShadowLooper.idleMainLooper();
        assertTrue(manager.showAd(activity, "test"));
        ShadowLooper.idleMainLooper();
        manager.removeListener(listener);

        assertEquals(Arrays.asList("loaded", "shown", "closed"), events);
    }

    @Test
    public void rewardedAdEarnsItsRewardBeforeItIsDismissed() {
        RewardedAdManager2 manager = RewardedAdManager2.getInstance();
        manager.load(new RewardedAdManager2.LoadListener() {
            @Override
            public void onRewardedAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onLoadFailed(LoadAdError loadAdError) {
                events.add("failed");
            }
        });
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isAdLoaded());

        manager.show(activity, "test", new RewardedAdManager2.ShowListener() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                events.add("show failed");
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                events.add("reward");
            }
        });
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("loaded", "shown", "reward", "dismissed"), events);
    }

    @Test
    public void rewardedInterstitialRewardReachesTheScreensCloseCallback() {
        RewardedInterstitialManager2 manager = RewardedInterstitialManager2.getInstance();
        manager.load(listener);
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isAdReady());

        manager.setRewardListener((AdCloseCallback) () -> events.add("reward"));
        manager.show(activity, "test");
        ShadowLooper.idleMainLooper();
        manager.setListener(null);
        manager.setRewardListener(null);

        assertEquals(Arrays.asList("loaded", "shown", "reward", "closed"), events);
    }

    @Test
    public void nativeAdsFillThePool() {
        NativeAdsPool pool = new NativeAdsPool(RuntimeEnvironment.getApplication());
        pool.initLoader(() -> events.add("ready"));
        pool.requestAds(2);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("ready", "ready"), events);
        assertNotNull(pool.pollAd());
        assertNotNull(pool.pollAd());
    }

    @Test
    public void bannerLoadsItsAdWhenItBecomesVisible() {
        AdBannerView banner = new AdBannerView(activity);
        banner.setCallback(new AdBannerView.Callback() {
            @Override
            public void onImpression() {
                events.add("impression");
            }

            @Override
            public void onClicked() {
                events.add("clicked");
            }

            @Override
            public void onLoadFailed() {
                events.add("failed");
            }
        });
        activity.setContentView(banner);
        banner.onVisibilityAggregated(true);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("impression"), events);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void manualBannerIsDestroyedWithItsFinishedActivity() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        AdBannerManualLoadView banner = new AdBannerManualLoadView(controller.get());
        controller.get().setContentView(banner);
        banner.onVisibilityAggregated(true);
        ShadowLooper.idleMainLooper();
        assertNotNull(banner.adView);

        controller.get().finish();
        controller.pause().stop().destroy();

        assertNull(banner.adView);
    }

    @Test
    public void aSecondMultiModeBannerTakesTheSharedAdWithItsEvents() {
        multiModeBanner(activity, "first");
        AdBannerMultiModeView second = multiModeBanner(Robolectric.buildActivity(Activity.class).setup().get(), "second");

        assertSame(second, AdBannerMultiModeView.primaryAdView.getParent());
        assertEquals(Arrays.asList("first impression", "second impression"), events);
    }

    @Test
    public void multiModeBannerReleasesTheSharedAdWhenItsScreenIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        multiModeBanner(controller.get(), "banner");
        assertNotNull(AdBannerMultiModeView.primaryAdView);

        controller.get().finish();
        controller.pause().stop().destroy();

        assertNull(AdBannerMultiModeView.primaryAdView);
    }

    private AdBannerMultiModeView multiModeBanner(Activity host, String name) {
        AdBannerMultiModeView banner = new AdBannerMultiModeView(host);
        banner.setAId("banner-unit");
        banner.setCallback(new AdBannerMultiModeView.AdCallback() {
            @Override
            public void onAdImpressed() {
                events.add(name + " impression");
            }

            @Override
            public void onAdLoaded2() {
            }

            @Override
            public void onAdFailed() {
            }
        });
        host.setContentView(banner);
        banner.onVisibilityAggregated(true);
        ShadowLooper.idleMainLooper();
        return banner;
    }

    @Test
    public void settingTheSecondaryCacheLeavesTheOtherCachesAlone() {
        long primary = AdConfig.primaryCache.getExpiryMillis();
        long secondary = AdConfig.secondaryCache.getExpiryMillis();
        AdConfig.setSecondaryCacheTimeout(secondary + 5000, TimeUnit.MILLISECONDS);
        try {
            assertEquals(primary, AdConfig.primaryCache.getExpiryMillis());
        } finally {
            AdConfig.setSecondaryCacheTimeout(secondary, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theSplashAdLoadWaitsForAFailureOfTheMainModelPastOthers() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AdManager2 manager = AdManager2.getInstance();
        RxJavaPlugins.reset();

        RxBus.getInstance().post(AdFailedEvent.create("slot", "unit", 1, false));
        ShadowLooper.idleMainLooper();
        RxBus.getInstance().post(AdFailedEvent.create("slot", "unit", 0, false));
        ShadowLooper.idleMainLooper();

        assertTrue(manager.isLoaded());
    }
}
