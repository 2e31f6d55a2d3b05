package res;

/**
 * The ad module's resource ids: its ids and the attributes of NativeViewMulti, as the app's
 * resources hold them.
 */
public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static final int ad_advertiser = com.health.sleep.metric.well.R.id.ad_advertiser;
        public static final int ad_app_icon = com.health.sleep.metric.well.R.id.ad_app_icon;
        public static final int ad_body = com.health.sleep.metric.well.R.id.ad_body;
        public static final int ad_call_to_action = com.health.sleep.metric.well.R.id.ad_call_to_action;
        public static final int ad_headline = com.health.sleep.metric.well.R.id.ad_headline;
        public static final int ad_mainimage = com.health.sleep.metric.well.R.id.ad_mainimage;
        public static final int ad_media = com.health.sleep.metric.well.R.id.ad_media;
        public static final int ad_price = com.health.sleep.metric.well.R.id.ad_price;
        public static final int ad_store = com.health.sleep.metric.well.R.id.ad_store;
        public static final int native_button = com.health.sleep.metric.well.R.id.native_button;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] NativeViewMulti = com.health.sleep.metric.well.R.styleable.NativeViewMulti;
        public static final int label = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeLabel;
        public static final int layoutRes = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeLayoutRes;
        public static final int timeoutSeconds = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeTimeoutSeconds;
        public static final int refreshIntervalSeconds = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeRefreshIntervalSeconds;
        public static final int loading = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeLoading;
        public static final int loaded = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeLoaded;
        public static final int failed = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeFailed;
        public static final int paused = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativePaused;
        public static final int index = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeIndex;
        public static final int closed = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeClosed;
        public static final int autoRefresh = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeAutoRefresh;
        public static final int primaryAdUnitId = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativePrimaryAdUnitId;
        public static final int secondaryAdUnitId = com.health.sleep.metric.well.R.styleable.NativeViewMulti_nativeSecondaryAdUnitId;
    }
}
