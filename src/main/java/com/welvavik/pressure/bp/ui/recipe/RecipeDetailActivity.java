/*
 * Shows one recipe passed in the launch intent and keeps a loading overlay over it while an
 * interstitial ad gets a chance to load. onCreate reads the recipe, fills the views and then calls
 * waitForAd. waitForAd either moves on after a fixed delay, or registers as an ad listener and
 * starts a 500 ms ticker. The listener callbacks stamp adLoadedTime, and each tick checks that
 * stamp. proceedAfterAd then tears down the ticker and listener, hides the overlay after 300 ms
 * and may show an ad. onDestroy also calls releaseResources, so it can run twice; the isDisposed
 * check makes the second dispose a no-op.
 */
package com.welvavik.pressure.bp.ui.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityRecipeDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemCookStepViewBinding;
import com.welvavik.pressure.bp.databinding.ItemIngredientViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdListener2;
import com.vellaria.ad.manager.InterstitialAdManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

/**
 * 食谱详情
 */
public class RecipeDetailActivity extends BaseActivity implements AdListener2 {

    /**
     * Intent extra keys: launch writes EXTRA_RECIPE, and proceedAfterAd reads EXTRA_SHOW_TIP,
     * which defaults to true when the launcher leaves it out.
     */
    static final String EXTRA_RECIPE = StringDecoder.decode("", "");
    public static final String EXTRA_SHOW_TIP = StringDecoder.decode("", "");

    private ActivityRecipeDetailBinding binding;

    private RecipeModel recipe;

    private Disposable timerDisposable;
    /**
     * Upper bound on the ad wait; divided by the 500 ms tick period it gives 20 ticks, numbered 0
     * to 19.
     */
    private long totalWaitMillis = 10000;
    /**
     * Used two ways: as the delay when no wait is needed, and divided by 500 as the number of
     * early ticks onTimerTick ignores (1000 / 500 = 2).
     */
    private long retryDelayMillis = 1000;
    /**
     * -1 means not yet: no ad request made by this screen, or no ad callback received since the
     * request.
     */
    private long adRequestTime = -1;
    private long adLoadedTime = -1;
    private boolean interstitialShown = false;

    /**
     * The recipe travels as an intent extra, and onCreate reads it back with getParcelableExtra.
     */
    public static void launch(Context context, RecipeModel recipe) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra(EXTRA_RECIPE, recipe);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRecipeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // If the extra is missing, recipe is null and getResId throws. The catch swallows that,
        // and populateViews then returns early, so the layout keeps its default content.
        try {
            recipe = getIntent().getParcelableExtra(EXTRA_RECIPE);

            AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                String.valueOf(recipe.getResId()));

        } catch (Exception e) {
            e.printStackTrace();
        }




        setupListeners();

        populateViews();

        // Runs last, so the ad wait starts only after the content is in place under the overlay.
        waitForAd();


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
            if (binding != null && !AppSettings.hasMainFunctionType(RecipeDetailActivity.this)) {
                // Refreshes the ad slot 300 ms after each resume, unless the settings flag is set.
                ThreadUtils.runDelayed(this::refreshAdSlot, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the loading overlay is visible, so the user cannot leave before
        // proceedAfterAd hides it.
        if (binding != null && binding.layoutLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    private void setupListeners() {

        // The ad view gets a check that is true only while this activity is RESUMED.
        binding.adView.setPredicate(this::isScreenResumed);

        binding.btnBack.setOnClickListener(this::onTopBackClick);
        binding.btnClose.setOnClickListener(this::onBottomBackClick);

    }

    private void populateViews() {
        if (recipe == null) {
            return;
        }

        try {
            binding.tvTitle.setText(recipe.getName());
            binding.tvName.setText(recipe.getName());
            binding.tvStar.setText(String.valueOf(recipe.getStar()));
            binding.tvType.setText(recipe.getTypeName());

            // A null or empty tag hides the tag view instead of leaving it blank.
            if (TextUtils.isEmpty(recipe.getTag())) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(recipe.getTag());
            }

            binding.ivCover.setImageResource(recipe.getCoverId());
            binding.tvDesc.setText(recipe.getDesc());
            // The decoded pattern gets two arguments: the numeric value and a localized unit
            // string.
            binding.tvCalories.setText(String.format(StringDecoder.decode("", ""), recipe.getkCalories(), getString(R.string.kcal)));
            binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), recipe.getDuration(),
            getString(R.string.min)));

            binding.tvServing.setText(String.format(getString(R.string.dth_slices), recipe.getServing()));
            binding.tvCaloriesPerServing.setText(String.format(StringDecoder.decode("", ""),
                recipe.getkCalPerServing(), getString(R.string.kcal)));

            binding.tvCarbs.setText(String.format(getString(R.string.dth_g), recipe.getCarbs()));
            binding.tvProtein.setText(String.format(getString(R.string.dth_g), recipe.getProtein()));
            binding.tvFat.setText(String.format(getString(R.string.dth_g), recipe.getFat()));

            ArrayList<String> ingredients = recipe.getIngredients();
            // Each ingredient inflates its own row, attached straight to the container. Nothing
            // clears the container first, so running this method again would duplicate the rows.
            for (int i = 0; i < ingredients.size(); i++) {
                ItemIngredientViewBinding b1 = ItemIngredientViewBinding.inflate(getLayoutInflater(), binding.layoutIngredients, true);
                b1.nameText.setText(ingredients.get(i));
            }

            ArrayList<String> steps = recipe.getSteps();
            for (int i = 0; i < steps.size(); i++) {
                ItemCookStepViewBinding b1 = ItemCookStepViewBinding.inflate(getLayoutInflater(), binding.layoutSteps, true);
                // Steps are numbered from 1: index 0 is shown as step 1.
                b1.tvStep.setText(String.format(getString(R.string.dth_step), i + 1));
                b1.tvStepContent.setText(steps.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks 0 and 1 (0 ms and 500 ms) are skipped, because 1000 / 500 = 2. From tick 2 (1000 ms)
     * on, the method proceeds as soon as a listener callback has stamped adLoadedTime. If no stamp
     * ever arrives, the range completes after tick 19 (9500 ms), and doOnComplete calls
     * proceedAfterAd instead.
     */
    private void onTimerTick(Long aLong) throws Exception {
        if (aLong < (retryDelayMillis / 500)) {
            return;
        }
        if (adLoadedTime != -1) {
            proceedAfterAd();
        }
    }

    private boolean isScreenResumed() {
        Lifecycle.State curState = getLifecycle().getCurrentState();
        return curState.equals(Lifecycle.State.RESUMED);
    }

    private void releaseResources() {

        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }

            if (binding != null) {
                binding.loadingAnimation.stopAnimation();
            }

            // Unregistering stops ad callbacks from touching this screen once it has moved on or
            // is destroyed.
            InterstitialAdManager.getInstance().removeListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoadingView() {
        if (binding == null) {
            return;
        }
        binding.layoutLoading.setVisibility(View.GONE);
    }


    private void onTopBackClick(View view) {
        finish();
    }

    private void onBottomBackClick(View view) {
        finish();
    }


    private void waitForAd() {
        // The wait is skipped when the settings flag is set or an interstitial is already loaded.
        // In that case adRequestTime stays -1, so the listener callbacks ignore any events.
        if (!AppSettings.hasMainFunctionType(RecipeDetailActivity.this) && !InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().addListener(this);
            InterstitialAdManager.getInstance().reloadAd();
            adRequestTime = System.currentTimeMillis();
            // intervalRange(0, 20, 0, 500 ms) emits 0 right away and 19 at 9500 ms, then
            // completes.
            timerDisposable = Observable.intervalRange(0, totalWaitMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applySchedulers())
                .doOnComplete(this::proceedAfterAd)
                .subscribe(this::onTimerTick);
        } else {
            ThreadUtils.runDelayed(this::proceedAfterAd, retryDelayMillis);
        }
    }

    private void proceedAfterAd() {
        // Disposing the ticker first means a proceed triggered by a tick cannot be followed by a
        // second one from doOnComplete.
        releaseResources();

        scheduleHideLoading();

        // Starts as true, so the ad is shown unless the launcher explicitly passed false or
        // reading the extra threw.
        boolean ot = true;
        try {
            ot = getIntent().getBooleanExtra(EXTRA_SHOW_TIP, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ot) {
            AdDisplayUtils.showAdOrFallback(RecipeDetailActivity.this, StringDecoder.decode("", ""));
        }
    }

    /**
     * The 300 ms delay keeps the overlay up briefly after proceedAfterAd starts.
     */
    private void scheduleHideLoading() {
        ThreadUtils.runDelayed(this::hideLoadingView, 300);
    }


    @Override
    public void onInterstitialAdLoaded() {
        // Counts only the first ad event after this screen's own request. Once adLoadedTime is
        // set, later loaded or shown events leave it untouched.
        if (adRequestTime == -1 || adLoadedTime != -1) {
            return;
        }

        interstitialShown = true;
        adLoadedTime = System.currentTimeMillis();
    }

    @Override
    public void onAdFailed() {

    }

    private void refreshAdSlot() {
        if (binding == null) {
            return;
        }

        binding.adView.refreshAd();
    }

    @Override
    public void onAdShown() {
        // Uses the same guard as onInterstitialAdLoaded. Either a load or a show can end the wait,
        // at the next tick.
        if (adRequestTime == -1 || adLoadedTime != -1) {
            return;
        }
        interstitialShown = false;

        adLoadedTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }
}
