/*
 * Shows a 16-page swipeable walkthrough of health tips: four groups of four cards, where each
 * group comes from one HealthTipsModel and the first group's model is chosen by the int extra
 * passed to launch. A second pager of numbered index labels is scrolled in step with the main
 * pager, and a progress bar, a title and the Previous and Next buttons follow the current page. A
 * one-shot 3-second timer advances the main pager. The timer is cancelled when the user drags,
 * re-armed each time scrolling comes to rest, and disposed in onDestroy. The activity also shows
 * an ad through AdDisplayUtils on create, and refreshes the native ad view shortly after resume
 * when AppSettings reports no main function type.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipDataProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsCardBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsIndexBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.health.sleep.metric.well.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HealthTipsDetailActivity extends BaseActivity {

    /**
     * Intent extra key shared by launch, which writes it, and onCreate, which reads it with a
     * default of 0.
     */
    public static final String EXTRA_START_TYPE = StringDecoder.decode("", "");
    /**
     * Offset into the four tip models. Page group g shows model (g + startType) % 4, so startType
     * 1 starts on model 1 and wraps to model 0 for the last group.
     */
    @HealthTipsType
    private int startType = 0;

    private ActivityHealthTipsDetailBinding binding;

    /**
     * Holds the pending auto-advance timer, or null before the first schedule. It is cancelled
     * before each reschedule, so at most one runs at a time.
     */
    private Disposable timerDisposable;

    /**
     * Only asks nativeView to refresh its ad; paging is driven by the timer instead. The null
     * check covers a delayed call that arrives when no binding is set.
     */
    private void startAutoScroll() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    public static void launch(Context context, @HealthTipsType int startType) {
        Intent intent = new Intent(context, HealthTipsDetailActivity.class);
        intent.putExtra(EXTRA_START_TYPE, startType);
        context.startActivity(intent);
    }

    private void cancelAutoAdvance() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Arms a single 3000 ms timer whose tick runs on the main thread and moves the pager one page
     * on. A finished scroll reports SCROLL_STATE_IDLE, which reschedules, so the pager keeps
     * stepping about every 3 s until the user drags. On page 15, ViewPager clamps the target to
     * the last page, the page does not change, and the chain stops.
     */
    private void scheduleAutoAdvance() {
        cancelAutoAdvance();
        timerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advancePage, HealthTipsDetailActivity::onTimerError);
    }

    /**
     * The emitted value is unused; it only signals that the delay elapsed.
     */
    private void advancePage(Long ignored) throws Exception {
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
    }

    private static void onTimerError(Throwable throwable) throws Exception {
    }

    private void initViews() {
        // nativeView gets isScreenResumed as its condition, which is true only while the activity
        // is RESUMED.
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.btnBack.setOnClickListener(this::onCloseClick);

        // This matches what onPageSelected would show for page 0, since (0 / 4 + startType) % 4
        // equals startType % 4.
        HealthTipsModel tipsData = HealthTipDataProvider.getTipsModel(startType % 4);
        binding.tvTipsTitle.setText(tipsData.getTipsTitle());

        // Sets the initial progress state for the first page, before any scroll callback arrives.
        binding.progressBar.updateProgress(4, 0, 1.0f);
        // Page 0 has nothing before it, so Previous starts dimmed and disabled. onPageSelected
        // restores it from page 1 on.
        binding.btnPre.setAlpha(0.6f);
        binding.btnPre.setEnabled(false);
        binding.btnNext.setText(R.string.next);

        binding.btnPre.setOnClickListener(this::onPrevClick);
        binding.btnNext.setOnClickListener(this::onNextClick);

        // Both pagers keep three pages on each side alive, so nearby pages are not rebuilt during
        // swipes.
        binding.viewpagerIndex.setOffscreenPageLimit(3);
        binding.viewpagerIndex.setAdapter(new IndexPagerAdapter());

        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new TipsPagerAdapter());
        // The true argument reverses the drawing order. Within one page of center, the scale is (1
        // - |position|) * 0.1 + 0.9: position 0 gives 1.0, 0.5 gives 0.95 and ±1 gives 0.9.
        // Farther pages stay at 0.9.
        binding.viewpager.setPageTransformer(
                true,
                new ViewPager.PageTransformer() {
                    private static final float MIN_SCALE = 0.9f;
                    private static final float MAX_SCALE = 1.0f;

                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        if (position < -1.0f) {
                            page.setScaleX(MIN_SCALE);
                            page.setScaleY(MIN_SCALE);
                        } else if (position <= 1.0f) {
                            float scaleFactor = (1.0f - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
                            page.setScaleX(scaleFactor);

                            // Pages right of center shift left, and pages left of center shift
                            // right, by twice their scale in pixels, for example 1.9 px at
                            // position 0.5.
                            if (position > 0){
                                page.setTranslationX(-scaleFactor * 2);
                            }else if (position < 0){
                                page.setTranslationX(scaleFactor * 2);
                            }
                            page.setScaleY(scaleFactor);
                        } else {
                            page.setScaleX(MIN_SCALE);
                            page.setScaleY(MIN_SCALE);
                        }
                    }
                });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag cancels the pending advance so the timer cannot move the page under the
                // user's finger. Settling is ignored, and the timer is re-armed only at idle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    cancelAutoAdvance();
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scheduleAutoAdvance();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Zero widths before layout would make the division below divide by zero.
                if (binding == null || binding.viewpager.getWidth() == 0
                        || binding.viewpagerIndex.getWidth() == 0) {
                    return;
                }
                ViewPager viewPager = binding.viewpager;
                NoScrollViewPager indexPager = binding.viewpagerIndex;
                // Maps the main pager's scroll offset onto the index pager's page width. The
                // integer math multiplies before dividing to keep precision. For example, with a
                // 1000 px main width, a 200 px index width, no margins, position 2 and a 500 px
                // offset: (2000 + 500) * 200 / 1000 = 500.
                final int diff =
                        ((viewPager.getWidth() + viewPager.getPageMargin()) * position
                                + positionOffsetPixels)
                                * (indexPager.getWidth() + indexPager.getPageMargin())
                                / (viewPager.getWidth() + viewPager.getPageMargin());

                // Skips redundant scrolls when the index pager is already in place.
                if (indexPager.getScrollX() != diff) {
                    indexPager.scrollTo(diff, 0);
                }

                // Passes 4 pages per group, the 1-based page within the group and the swipe
                // fraction. Position 6 gives 6 % 4 + 1 = 3.
                binding.progressBar.updateProgress(4, position % 4 + 1, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Jumps without animation, since onPageScrolled already drags the index pager
                // along.
                binding.viewpagerIndex.setCurrentItem(position, false);

                // The group (position / 4) plus startType picks the model. With startType 3, page
                // 5 is group 1 and shows model (1 + 3) % 4 = 0.
                HealthTipsModel tipsData = HealthTipDataProvider.getTipsModel((position / 4 + startType) % 4);
                binding.tvTipsTitle.setText(tipsData.getTipsTitle());

                binding.btnPre.setAlpha(position > 0 ? 1f : 0.6f);
                binding.btnPre.setEnabled(position > 0);

                // Page 15 is the last of the 16, so Next becomes Close there, and onNextClick
                // finishes instead of moving on.
                binding.btnNext.setText(position >= 15 ? R.string.close : R.string.next);
            }
        });
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onPrevClick(View view) {
        // The button is disabled at page 0, so a click here never targets -1.
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() - 1);
    }

    private void onNextClick(View view) {
        if (binding.viewpager.getCurrentItem() >= 15) {
            finish();
        }else {
            binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
        }
    }

    private boolean isScreenResumed(){
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    public class TipsPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            // Four groups of four tips. instantiateItem and the selection handler both rely on
            // position / 4 and position % 4 over this range.
            return 16;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // Inflated with attachToParent true, so the card is added to container, as a
            // PagerAdapter must do. destroyItem removes it again.
            ViewHealthTipsCardBinding binding = ViewHealthTipsCardBinding.inflate(LayoutInflater.from(context), container, true);

            // Position 9 with startType 2 gives group 2, model (2 + 2) % 4 = 0 and card index 1.
            // That index selects from the model's cover, title and description arrays, so each
            // array needs at least four entries.
            final int itemType = position / 4;
            final int itemPosition = position % 4;
            HealthTipsModel tipsData = HealthTipDataProvider.getTipsModel((itemType + startType) % 4);

            binding.ivCover.setImageResource(tipsData.getSubCoverArr()[itemPosition]);
            binding.tvTitle.setText(context.getResources().getStringArray(
                    tipsData.getSubTitleArr()
            )[itemPosition]);
            binding.tvDesc.setText(context.getResources().getStringArray(
                    tipsData.getSubDescArr()
            )[itemPosition]);

            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page's root view doubles as its key object, so an identity comparison suffices.
            return view == object;
        }
    }

    public class IndexPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            // Matches the main pager's 16 pages so the two pagers stay index-aligned.
            return 16;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewHealthTipsIndexBinding binding = ViewHealthTipsIndexBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            // Formatted with Locale.ENGLISH so the number is written the same way on every device.
            // The number restarts at 1 for each group; for example, position 5 shows 2.
            binding.tvIndex.setText(String.format(
                    Locale.ENGLISH,
                    StringDecoder.decode("", ""),
                    position % 4 + 1
            ));
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews runs and before onResume's null check.
        binding = ActivityHealthTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        // Read before initViews, which uses startType for the first title.
        startType = getIntent().getIntExtra(EXTRA_START_TYPE, 0);

        AdDisplayUtils.showAdOrFallback(this,
                StringDecoder.decode("", ""));

        initViews();
        // Starts the first countdown only after the views and adapters are in place, since the
        // tick uses binding.viewpager.
        scheduleAutoAdvance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the timer stops a pending tick from touching the pager after destruction.
        cancelAutoAdvance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding == null){
                return;
            }

            // The native ad is refreshed after 300 ms only when no main function type is set.
            if (!AppSettings.hasMainFunctionType(this)){
                ThreadUtils.runDelayed(this::startAutoScroll, 300L);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
