/*
 * Shows a subscription screen with monthly and yearly plan buttons above a continue button.
 * onActivityCreated subscribes to the VIP type and to the billing-details-loaded LiveData, then
 * setupViews sets up prices, selector backgrounds, click handlers, the default yearly selection, a
 * header video, a looping animation and a posted scroll adjustment. selectedPeriod is the shared
 * state: updatePeriodSelection writes it and rebuilds the tips text, and onSubscribeClick reads it
 * to choose the purchase flow. binding must be set in onCreateView before any of this runs, which
 * the fragment lifecycle order ensures.
 */
package com.welvavik.pressure.bp.ui.sleep.billing;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.widget.GradientBackground;
import com.health.sleep.metric.well.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

public class SleepBillingFragment extends Fragment {
    private ValueAnimator animator;
    private FragmentSleepBillingBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts at 2 (year), which matches the selection setupViews applies through
     * updatePeriodSelection(2).
     */
    private int selectedPeriod = 2;
    /**
     * The source tag forwarded to every purchase call. It is assigned only in newInstance, not in
     * fragment arguments.
     */
    private String utm;

    /**
     * Prices are read again when the details-loaded flag turns true, and a false value is ignored.
     * A null value would throw when it is unboxed.
     */
    private void onSubscribedChanged(Boolean bool) {
        if (bool.booleanValue()) {
            updatePrices();
        }
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    public static SleepBillingFragment newInstance(String utm) {
        SleepBillingFragment sleepBillingFragment = new SleepBillingFragment();
        sleepBillingFragment.utm = utm;
        return sleepBillingFragment;
    }

    private void setupBackClick() {
        this.binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepBillingFragment.this.onBackClick(view);
            }
        });
    }

    // Period types: 0 = week, 1 = month, 2 = year.
    private void updatePeriodSelection(int type) {
        int trialDays;
        String string;
        this.selectedPeriod = type;
        // Only the month and year buttons exist, so type 0 or an unknown type leaves both of them
        // unselected.
        this.binding.btnMonthly.setSelected(type == 1);
        this.binding.btnYearly.setSelected(this.selectedPeriod == 2);
        int period = this.selectedPeriod;
        // Each known period reads its own day count from BillingManager and its own label string.
        // An unknown type gives 0 days and an empty label.
        if (period == 0) {
            trialDays = BillingManager.getInstance().getMonthlyPeriodDays();
            string = getString(R.string.subscription_tips_period_week);
        } else if (period == 1) {
            trialDays = BillingManager.getInstance().getYearlyPeriodDays();
            string = getString(R.string.subscription_tips_period_month);
        } else if (period == 2) {
            trialDays = BillingManager.getInstance().getTwoYearPeriodDays();
            string = getString(R.string.subscription_tips_period_year);
        } else {
            trialDays = 0;
            string = "";
        }
        StringBuilder sb = new StringBuilder(string);
        // The trial sentences are added only for a positive count. For example, 7 gives the label,
        // then the formatted 7-day trial text, then the trial-cancel note, each separated by a
        // space.
        if (trialDays > 0) {
            sb.append(" ");
            sb.append(getString(R.string.subscription_tips_free_trial_day_dth, Integer.valueOf(trialDays)));
            sb.append(" ");
            sb.append(getString(R.string.subscription_tips_free_trial_cancel));
        }
        // The renew, payment, manage and cancel notes are always appended, so with an empty label
        // the text begins with a space.
        sb.append(" ");
        sb.append(getString(R.string.subscription_tips_renews));
        sb.append(" ");
        sb.append(getString(R.string.subscription_tips_payment));
        sb.append(" ");
        sb.append(getString(R.string.subscription_tips_manage));
        sb.append(" ");
        sb.append(getString(R.string.subscription_tips_cancel));
        this.binding.tvSubscriptionTips.setText(sb);
    }

    private void updatePrices() {
        // Both prices go into localized templates formatted with the default locale. The monthly
        // button shows the value of getQuarterlyPrice and the yearly button shows getYearlyPrice.
        this.binding.tvPriceMonthly.setText(String.format(Locale.getDefault(), getString(R.string.price_month_sth), BillingManager.getInstance().getQuarterlyPrice()));
        this.binding.tvPriceYearly.setText(String.format(Locale.getDefault(), getString(R.string.price_year_sth), BillingManager.getInstance().getYearlyPrice()));
    }

    /**
     * A single linear 0..1 animator, 1.5 s long and repeating without end, drives two effects. The
     * continue arrow shakes through CycleInterpolator(2): offset = sin(4πt) × 4dp, so it swings
     * ±4dp twice per loop. The ripple view grows and fades during the first half of each loop.
     */
    private void startPriceAnimation() {
        final int dpToPx = SystemUtils.dpToPx(getContext(), 4.0f);
        final float screenWidth = SystemUtils.getScreenWidth(getContext()) - SystemUtils.dpToPx(getContext(), 40.0f);
        // The ripple widens by 40dp relative to a base of screen width minus 40dp. For example,
        // with a 1080px screen at 3x density the base is 1080 − 120 = 960, so the delta is 120 /
        // 960 = 0.125 and scaleX peaks near 1.125.
        final float scaleXDelta = SystemUtils.dpToPx(getContext(), 40.0f) / screenWidth;
        final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        final CycleInterpolator cycleInterpolator = new CycleInterpolator(2.0f);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator = ofFloat;
        ofFloat.setDuration(1500L);
        this.animator.setRepeatCount(-1);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (SleepBillingFragment.this.binding != null) {
                    float interpolation = cycleInterpolator.getInterpolation(floatValue);
                    SleepBillingFragment.this.binding.ivContinue.setTranslationX(interpolation * dpToPx);
                    // The ripple expands and fades during the first half of each cycle.
                    if (floatValue < 0.5d) {
                        // Maps t in [0, 0.5) to [0, 1) and eases it out. For example, t = 0.25
                        // gives an input of 0.5, and DecelerateInterpolator returns 1 − (1 − 0.5)²
                        // = 0.75.
                        float rippleProgress = decelerateInterpolator.getInterpolation(floatValue * 2.0f);
                        SleepBillingFragment.this.binding.viewRipple.setScaleX((scaleXDelta * rippleProgress) + 1.0f);
                        // The height grows by up to 3/7 while the alpha falls from 0.2 to 0. At
                        // progress 0.75, scaleY ≈ 1.32 and alpha = 0.05. In the second half of the
                        // loop the ripple keeps its last values until the next loop resets it.
                        SleepBillingFragment.this.binding.viewRipple.setScaleY((rippleProgress * 0.42857143f) + 1.0f);
                        SleepBillingFragment.this.binding.viewRipple.setAlpha((1.0f - rippleProgress) * 0.2f);
                    }
                }
            }
        });
        this.animator.start();
    }

    /**
     * Builds two GradientBackground objects with 3dp rounding and 12dp elevation: a gradient one
     * for the selected state and a translucent one otherwise. The same two instances are shared by
     * both buttons' StateListDrawables.
     */
    private void setupPeriodBackgrounds() {
        int[] solidColors = {getResources().getColor(R.color.transparent_10p), getResources().getColor(R.color.transparent_10p)};
        int[] gradientColors = {getResources().getColor(R.color.gradient_position0), getResources().getColor(R.color.gradient_position100)};
        GradientBackground gradientBackground = new GradientBackground(SystemUtils.dpToPx(getContext(), 3.0f));
        gradientBackground.setSolidColors(solidColors);
        gradientBackground.setGradientColors(gradientColors);
        gradientBackground.setPositions(new float[]{0.0f, 1.0f});
        gradientBackground.setElevation(SystemUtils.dpToPx(getContext(), 12.0f));
        GradientBackground gradientBackground2 = new GradientBackground(SystemUtils.dpToPx(getContext(), 3.0f));
        gradientBackground2.setSolidColors(new int[]{getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent)});
        gradientBackground2.setGradientColors(new int[]{getResources().getColor(R.color.transparent_20p), getResources().getColor(R.color.transparent_20p)});
        gradientBackground2.setElevation(SystemUtils.dpToPx(getContext(), 12.0f));
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The selected entry must be added first, because StateListDrawable uses the first
        // matching entry and the empty state set that follows matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, gradientBackground);
        stateListDrawable.addState(new int[0], gradientBackground2);
        this.binding.btnMonthly.setBackground(stateListDrawable);
        StateListDrawable stateListDrawable2 = new StateListDrawable();
        stateListDrawable2.addState(new int[]{android.R.attr.state_selected}, gradientBackground);
        stateListDrawable2.addState(new int[0], gradientBackground2);
        this.binding.btnYearly.setBackground(stateListDrawable2);
    }

    private void setupViews() {
        // The insets push the title below the status bar and lift the scroll view above the
        // navigation bar.
        this.binding.rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                return SleepBillingFragment.this.applyWindowInsets(view, windowInsets);
            }
        });
        Paint paint = this.binding.tvTitle.getPaint();
        String string = getString(R.string.unlock_premium_title);
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        // The gradient spans the measured pixel width of the title string and is clamped past its
        // ends, so the colour goes from first glyph to last whatever the view width.
        paint.setShader(new LinearGradient(0.0f, 0.0f, rect.width(), 0.0f, new int[]{getResources().getColor(R.color.gradient_position0), getResources().getColor(R.color.gradient_position100)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        this.binding.tvTitle.setText(string);
        this.binding.tvTitle.invalidate();
        // Prices are shown immediately here and refreshed again by onSubscribedChanged once
        // details load.
        updatePrices();
        setupPeriodBackgrounds();
        this.binding.btnMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepBillingFragment.this.onMonthClick(view);
            }
        });
        this.binding.btnYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepBillingFragment.this.onYearClick(view);
            }
        });
        this.binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepBillingFragment.this.onSubscribeClick(view);
            }
        });
        // Selects the year plan by default, which also fills in the tips text.
        updatePeriodSelection(2);
        // Underlined, anti-aliased text.
        this.binding.tvPrivacy.setPaintFlags(9);
        // setPaintFlags replaces the whole flag set, so on both links every other paint flag is
        // cleared.
        this.binding.tvTerms.setPaintFlags(9);
        this.binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepBillingFragment.this.onPrivacyClick(view);
            }
        });
        this.binding.tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepBillingFragment.this.onTermsClick(view);
            }
        });
        this.binding.videoTop.setRawResId(R.raw.video_sub);
        this.binding.videoTop.preparePlayer();
        this.binding.videoTop.resume();
        startPriceAnimation();
        setupBackClick();
        // Posted so that it runs after layout, when the scroll view height and the tips' top
        // position have been measured. Before layout both would read 0.
        this.binding.lyContinue.post(new Runnable() {
            @Override
            public final void run() {
                SleepBillingFragment.this.adjustScrollHeight();
            }
        });
    }

    private WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        // Margins are overwritten rather than added on each dispatch, so repeated inset passes do
        // not accumulate. The insets are returned unchanged, so child views still receive them.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.lyTitle.getLayoutParams();
        layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
        this.binding.lyTitle.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.binding.scrollView.getLayoutParams();
        layoutParams2.bottomMargin = windowInsets.getSystemWindowInsetBottom();
        this.binding.scrollView.setLayoutParams(layoutParams2);
        return windowInsets;
    }

    /**
     * Tapping a plan both selects it and starts that plan's purchase flow at once.
     */
    private void onMonthClick(View view) {
        updatePeriodSelection(1);
        BillingManager.getInstance().startQuarterlyPurchase(getActivity(), this.utm, "");
    }

    private void onYearClick(View view) {
        updatePeriodSelection(2);
        BillingManager.getInstance().startYearlyPurchase(getActivity(), this.utm);
    }

    /**
     * Continue starts the flow for the current selection again. A value outside 0 to 2 does
     * nothing.
     */
    private void onSubscribeClick(View view) {
        int period = this.selectedPeriod;
        if (period == 0) {
            BillingManager.getInstance().startMonthlyPurchase(getActivity(), this.utm);
        } else if (period == 1) {
            BillingManager.getInstance().startQuarterlyPurchase(getActivity(), this.utm, "");
        } else if (period == 2) {
            BillingManager.getInstance().startYearlyPurchase(getActivity(), this.utm);
        }
    }

    private void onPrivacyClick(View view) {
        SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
    }

    private void onTermsClick(View view) {
        SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
    }

    // Pads the content so the subscription tips can be scrolled to the top, or scrolls down if it is already long enough.
    private void adjustScrollHeight() {
        // The posted runnable can run after the fragment has left the screen; in that case nothing
        // is resized.
        if (this.binding == null || getContext() == null || isDetached() || isRemoving()) {
            return;
        }
        // Measures the room below the tips' top inside the scroll view, minus 20dp. For example, a
        // height of 1600, a tips top of 1200 and 20dp = 60px give 340, so the holder view becomes
        // 340px tall. If the tips top is 1700, the result is −160 and the view scrolls 160px down
        // instead.
        int height = (this.binding.scrollView.getHeight() - this.binding.tvSubscriptionTips.getTop()) - SystemUtils.dpToPx(getContext(), 20.0f);
        if (height > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.viewHolder.getLayoutParams();
            layoutParams.height = height;
            this.binding.viewHolder.setLayoutParams(layoutParams);
            return;
        }
        this.binding.scrollView.scrollTo(0, -height);
    }

    private void onResultChanged(Integer num) {
        // A VIP type of 2 closes the host activity, and any other value is ignored.
        if (num.intValue() == 2) {
            getActivity().finish();
        }
    }

    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both observers are bound to the fragment's lifecycle. LiveData delivers a value it
        // already holds once the fragment starts, so an existing VIP type of 2 closes the screen
        // right away.
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, integer -> this.onResultChanged(integer));
        BillingManager.getInstance().getDetailsLoaded().observe(this, bool -> this.onSubscribedChanged(bool));
        // This relies on binding having been set in onCreateView, which runs before this callback.
        setupViews();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        FragmentSleepBillingBinding inflate = FragmentSleepBillingBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }
}
