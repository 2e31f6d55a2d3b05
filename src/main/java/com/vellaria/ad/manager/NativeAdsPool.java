/*
 * Buffers loaded native ads in a FIFO queue for later use. initLoader must run before requestAds,
 * because requestAds uses the AdLoader it builds. Each loaded ad is queued and the listener
 * notified, consumers take ads with pollAd, and failed loads never reach the listener.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.LinkedBlockingQueue;

public class NativeAdsPool {

    private static final String adUnitId = StringDecoder.decode("", "");

    /**
     * The queue is unbounded, so add never fails for capacity, and poll returns null at once when
     * the queue is empty.
     */
    private LinkedBlockingQueue<NativeAd> adQueue = null;
    private final Context context;
    private AdLoader adLoader;

    public NativeAdsPool(Context context) {
        this.context = context;
        adQueue = new LinkedBlockingQueue<>();
    }

    public void initLoader(AdLoadListener listener) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        // Video starts with sound on and asks for custom playback controls.
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .setStartMuted(false)
                        .setCustomControlsRequested(true)
                        .build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setMediaAspectRatio(1)
                        .setVideoOptions(videoOptions)
                        .build();
        builder.withNativeAdOptions(adOptions);

        // Runs once per loaded ad and queues the ad before notifying, so onAdReady can poll it
        // immediately.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                offerAd(ad);
                listener.onAdReady();
            }
        });

        // A failure only builds strings that are discarded; nothing is queued and no callback
        // fires.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                StringDecoder.decode("", "");
                error.toString();
            }
        });
        adLoader = builder.build();
    }

    public interface AdLoadListener {
        void onAdReady();
    }

    public NativeAd pollAd() {
        return adQueue.poll();
    }

    public void offerAd(NativeAd ad) {
        adQueue.add(ad);
    }


    /**
     * Asks for up to count ads in one request, each delivered separately through the native ad
     * listener; adLoader stays null until initLoader runs.
     */
    public void requestAds(int count) {
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }

}
