package com.welvavik.pressure.bp;

import com.health.sleep.metric.well.R;

/**
 * Attribute arrays and indices that the custom views and the ad banner views read with
 * obtainStyledAttributes, as declared in res/values/attrs.xml.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {}

    public static final class Styleable {
        private Styleable() {}
        public static final int[] AnimatedTextSwitcher = R.styleable.AnimatedTextSwitcher;
        public static final int[] ArcProgressView = R.styleable.ArcProgressView;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] GradientProgress = R.styleable.GradientProgress;
    }

    public static final int[] AdBannerView = R.styleable.AdBannerView;
    public static final int AdBannerView_entrance = R.styleable.AdBannerView_adEntrance;
    public static final int AdBannerView_adaptive_height = R.styleable.AdBannerView_adAdaptiveHeight;
    public static final int AdBannerView_reload_on_click = R.styleable.AdBannerView_adReloadOnClick;

    public static final int[] AdBannerCollapsibleView = R.styleable.AdBannerCollapsibleView;
    public static final int AdBannerCollapsibleView_entrance = R.styleable.AdBannerCollapsibleView_adEntrance;
    public static final int AdBannerCollapsibleView_collapsible = R.styleable.AdBannerCollapsibleView_adCollapsible;

    public static final int[] adBannerStaticView = R.styleable.AdBannerStaticView;
    public static final int adBannerStaticViewEntrance = R.styleable.AdBannerStaticView_adEntrance;
    public static final int adBannerStaticViewAdaptiveHeight = R.styleable.AdBannerStaticView_adAdaptiveHeight;
    public static final int adBannerStaticViewReuseExisting = R.styleable.AdBannerStaticView_adReuseExisting;

    public static final int[] adRectBannerView = R.styleable.AdRectBannerView;
    public static final int adRectBannerViewEntrance = R.styleable.AdRectBannerView_adEntrance;
    public static final int adRectBannerViewRefresh = R.styleable.AdRectBannerView_adRefresh;

    public static final int[] BANNER_VIEW = R.styleable.BannerView;
    public static final int BANNER_VIEW_ENTRANCE = R.styleable.BannerView_adEntrance;
    public static final int BANNER_VIEW_ADAPTIVE_HEIGHT = R.styleable.BannerView_adAdaptiveHeight;
    public static final int BANNER_VIEW_REFRESH_ON_SHOW = R.styleable.BannerView_adRefreshOnShow;
    public static final int ENTRANCE = R.styleable.BannerView_adEntrance;
    public static final int AD_UNIT_ID = R.styleable.BannerView_adUnitId;
    public static final int PLACEMENT = R.styleable.BannerView_adPlacement;
    public static final int AD_UNIT_ID_2 = R.styleable.BannerView_adUnitId2;
    public static final int PLACEMENT_2 = R.styleable.BannerView_adPlacement2;
    public static final int FULL_WIDTH = R.styleable.BannerView_adFullWidth;
    public static final int CAN_SHOW_AD = R.styleable.BannerView_adCanShowAd;
    public static final int RELOAD_ON_SHOW = R.styleable.BannerView_adReloadOnShow;
}
