/*
 * Shows an info category's title, cover and a list of question and answer pairs behind a loading
 * overlay, then hides the overlay and may show an interstitial ad. showResultAndClose ends the
 * loading phase: it logs which way the wait ended, releases the timer, animation and ad listener,
 * hides the overlay and, unless the intent says otherwise, shows an ad. startAdOrDelay either
 * calls it after a short delay or waits for an ad callback to set endTime, polling every 500 ms up
 * to maxWaitMs. onCreate calls showResultAndClose right after building the views, while startTime
 * is still -1.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityDreamDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.AdListener2;
import com.vellaria.ad.manager.InterstitialAdManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

/**
 * Registers itself as an ad listener only during the wait, so the load and fail callbacks can end
 * it.
 */
public class DreamDetailActivity extends BaseActivity implements AdListener2 {
    public static final String EXTRA_INFO_MODEL = StringDecoder.decode("", "");
    /**
     * EXTRA_SKIP_TIMER is put only by startWithAd and selects the first analytics branch in
     * showResultAndClose.
     */
    public static final String EXTRA_SKIP_TIMER = StringDecoder.decode("", "");
    /**
     * Whether an ad is shown once the loading overlay is hidden.
     * Defaults to true.
     */
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");

    private ActivityDreamDetailBinding binding;
    private InfoCateModel infoModel;

    /**
     * With 500 ms ticks this gives 20 ticks, numbered 0 to 19.
     */
    private long maxWaitMs = 10000L;   // 10s cap for ad gate
    /**
     * Divided by the 500 ms tick this is 2, so ticks 0 and 1 never close the screen.
     */
    private long delayMs = 1000L;    // Minimum loading display time

    /**
     * -1 means unset; startTime is set only when the wait starts, and the ad callbacks check it,
     * so they count only during a wait.
     */
    private long startTime = -1;        // Timer start
    /**
     * Holds the time of the first load or fail callback; later callbacks are ignored because
     * endTime is no longer -1.
     */
    private long endTime = -1;          // Timer end (set by an ad callback)
    private boolean adShown = false;    // Whether the ad loaded before the wait ended

    private Disposable timerDisposable;
    /**
     * Can run more than once, from showResultAndClose and from onDestroy: the timer is disposed
     * only while live, and errors are printed rather than thrown.
     */
    private void releaseResources() {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (binding != null) {
                binding.loadingAnimation.cancelAnimation();
            }
            InterstitialAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initViews() {
        // The back button is wired before the model check, so it works even without a model.
        binding.btnBack.setOnClickListener(this::onBackClicked);

        InfoCateModel model = infoModel;
        if (model == null) return;

        binding.tvTitle.setText(model.getInfoTitle());
        binding.imgTop.setImageResource(model.getInfoCover());

        String[] subTitles = getResources().getStringArray(model.getSubTitleArr());
        String[] subDescs  = getResources().getStringArray(model.getSubDescArr());
        ArrayList<InfoDetailItemModel> itemList = new ArrayList<>();
        // Pairs title i with description i, so the description array must be at least as long as
        // the title array.
        for (int i = 0; i < subTitles.length; i++) {
            InfoDetailItemModel item = new InfoDetailItemModel();
            item.setQuestion(subTitles[i]);
            item.setContent(subDescs[i]);
            itemList.add(item);
        }

        InfoDetailAdapter adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(itemList);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCountdownTick(Long tick) throws Exception {
        // Example: tick 1 returns; from tick 2, one second after start, the screen closes as soon
        // as an ad callback has set endTime. Closing disposes the timer, so no later tick repeats
        // it.
        if (tick < (delayMs / 500L)) return;
        if (this.endTime != -1) {
            showResultAndClose();
        }
    }

    // Waits up to maxWaitMs for an interstitial ad, or closes after delayMs when no wait is needed.
    private void startAdOrDelay() {
        // No wait is needed when a main function type is set or an ad is already loaded; the close
        // then runs after delayMs.
        if (AppSettings.hasMainFunctionType(this) || InterstitialAdManager.getInstance().isAdLoaded()) {
            ThreadUtils.runDelayed(() -> this.showResultAndClose(), this.delayMs);
            return;
        }

        // The listener is added before the reload so its callbacks can be received; they only
        // count once startTime is set.
        InterstitialAdManager.getInstance().addListener(this);
        InterstitialAdManager.getInstance().reloadAd();
        this.startTime = System.currentTimeMillis();

        // intervalRange emits ticks 0 to 19 every 500 ms, starting at 0 ms. If no callback has
        // arrived, completion after the last tick closes the screen at about 9.5 s.
        this.timerDisposable = Observable
                .intervalRange(0L, this.maxWaitMs / 500L, 0L, 500L, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applySchedulers())
                .doOnComplete(() -> showResultAndClose())
                .subscribe((tick) -> onCountdownTick(tick));
    }

    private void showResultAndClose() {
        // The analytics branch records how loading ended: skip extra set, no wait started, wait
        // timed out with endTime unset, or an ad callback arrived.
        if (this.getIntent().getBooleanExtra(EXTRA_SKIP_TIMER, false)) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (startTime == -1) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (endTime == -1) {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode(adShown ? "" : "", adShown ? "" : ""));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode(adShown ? "" : "", adShown ? "" : ""));

            // Rounds the elapsed time up to whole seconds: 2300 ms gives 3. Anything over 30 is
            // logged with one fixed label instead of the number.
            int sec = (int) Math.ceil((this.endTime - this.startTime) / 1000f);
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode(adShown ? "" : "", adShown ? "" : "")
                            + (sec > 30 ? StringDecoder.decode("", "") : String.valueOf(sec)));

            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode(adShown ? "" : "", adShown ? "" : "")).append(sec);
        }

        // Released before the overlay is hidden, so the timer cannot call this again and back
        // presses are accepted once the overlay is gone.
        this.releaseResources();
        binding.lyLoading.setVisibility(View.GONE);

        boolean shouldShowAd = true;
        try {
            // Defaults to true, matching start, which does not put this extra.
            shouldShowAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e){
            e.printStackTrace();
        }

        if (shouldShowAd) {
            AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDreamDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a model the screen closes at once; binding is already set, so the release in
        // onDestroy still works.
        infoModel = getIntent().getParcelableExtra(EXTRA_INFO_MODEL);
        if (infoModel == null) {
            finish();
            return;
        }

        initViews();
        // Called directly after the views are built, so the overlay is hidden and the ad step runs
        // during creation.
        showResultAndClose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    // Public helper to launch from other screens
    public static void start(Context ctx, InfoCateModel model) {
        // Puts neither the skip extra nor the ad extra, so showResultAndClose takes the no-wait
        // branch and shows the ad by default.
        Intent i = new Intent(ctx, DreamDetailActivity.class);
        i.putExtra(EXTRA_INFO_MODEL, model);
        ctx.startActivity(i);
    }

    /**
     * Sets the skip extra so analytics take the first branch, and lets the caller choose whether
     * the ad is shown.
     */
    public static void startWithAd(Context ctx, InfoCateModel model, boolean showAd) {
        Intent i = new Intent(ctx, DreamDetailActivity.class);
        i.putExtra(EXTRA_SKIP_TIMER, true);
        i.putExtra(EXTRA_INFO_MODEL, model);
        i.putExtra(EXTRA_SHOW_AD, showAd);
        ctx.startActivity(i);
    }

    /**
     * Takes effect only during a wait and only before another callback has set endTime.
     */
    @Override
    public void onInterstitialAdFailed() {
        // Records the end of the wait without an ad
        if (startTime != -1 && endTime == -1) {
            adShown = false;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onInterstitialAdClicked() {
        // no-op
    }

    @Override
    public void onInterstitialAdClosed() {
        // no-op
    }

    @Override
    public void onInterstitialAdShown() {
        // no-op
    }

    /**
     * Uses the same guard as onInterstitialAdFailed, so whichever callback arrives first decides
     * adShown.
     */
    @Override
    public void onInterstitialAdLoaded() {
        // Records the end of the wait with a loaded ad
        if (startTime != -1 && endTime == -1) {
            adShown = true;
            endTime = System.currentTimeMillis();
        }
    }

    /**
     * Only showResultAndClose hides the overlay, so back presses are ignored until loading ends.
     */
    @Override
    public void onBackPressed() {
        // Disable back press while the loading overlay is visible
        if (binding == null || binding.lyLoading.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }
}
