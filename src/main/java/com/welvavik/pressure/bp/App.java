package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdConfig;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The Application class: gives the app context to the code that has none at hand, keeps the activity in front,
 * and answers where a sound or video file is kept on disk (streamed files are used once they are cached).
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App instance;
    private static AudioCache audioCache;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        audioCache = new AudioCache(new File(getCacheDir(), "audio"));
        registerActivityLifecycleCallbacks(this);
        AnalyticsLogger.init(this);
        AdConfig.init(this)
                .setSplashConfig(getString(R.string.ad_splash_placement), getString(R.string.ad_splash_unit))
                .setSessionConfig(getString(R.string.ad_session_placement), getString(R.string.ad_session_unit))
                .start();
    }

    public static App getInstance() {
        return instance;
    }

    public static App context() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static AudioCache getCacheServer() {
        return audioCache;
    }

    public static AudioCache getCacheProxy() {
        return audioCache;
    }

    public static AudioCache getDownloader() {
        return audioCache;
    }

    public boolean isAudioCached(String url) {
        return audioCache.isCached(url);
    }

    public boolean isDownloaded(String url) {
        return audioCache.isDownloaded(url);
    }

    /** The data source a player opens for a sound: the cached file once it is there, else the address itself. */
    public String resolveMediaSource(String url) {
        return audioCache.getProxyUrl(url);
    }

    public String getVideoUri(String url) {
        return audioCache.getProxyUrl(url);
    }

    public String getFilePath(String name) {
        return new File(getFilesDir(), name).getAbsolutePath();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity.clear();
        }
    }

    /** Where streamed sounds and videos are kept: one file per address, named by the address's MD5. */
    public static class AudioCache {
        private final File dir;

        AudioCache(File dir) {
            this.dir = dir;
        }

        public File getFile(String url) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes("UTF-8"));
                return new File(dir, String.format("%032x", new BigInteger(1, digest)));
            } catch (Exception e) {
                return new File(dir, Integer.toHexString(String.valueOf(url).hashCode()));
            }
        }

        public boolean isCached(String url) {
            return url != null && getFile(url).isFile();
        }

        public boolean isDownloaded(String url) {
            return isCached(url);
        }

        public String getLocalPath(String url) {
            return getFile(url).getAbsolutePath();
        }

        public String getProxyUrl(String url) {
            return isCached(url) ? getLocalPath(url) : url;
        }
    }
}
