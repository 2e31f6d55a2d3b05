/*
 * Shows the second paywall design, where a switch chooses between a trial plan, bought as the
 * monthly product, and a yearly plan shown with a struck-through original price and a sale layout.
 * onViewCreated logs an analytics event, wires the buttons, and observes the VIP type and
 * BillingManager's countdown. It then paints the premium title with a gradient, strikes through
 * the original price and starts an auto-advancing image banner. trialEnabled is the state shared
 * between the switch handler and the purchase button, and onDestroy disposes the carousel
 * subscription held in disposable.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingv2Binding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class BillingFragmentV2 extends BaseFragment {

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Starts true, so until the switch is first toggled the continue button buys the monthly
     * product.
     */
    private boolean trialEnabled = true;
    private FragmentBillingv2Binding binding;

    private String utm;

    /**
     * Measures the title text and builds a horizontal gradient exactly as wide as it. For text 300
     * px wide, the start color sits at x 0 and the end color at x 300, and CLAMP keeps the end
     * color past that point. The shader is set before setText, and invalidate forces a redraw with
     * it.
     */
    private void applyGradientText() {
        Paint paint = binding.tvPremium.getPaint();
        String text = getString(R.string.app_premium);

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int gradientColor = getResources().getColor(R.color.gradient_position100);
        int startColor = getResources().getColor(R.color.gradient_position0);
        Shader shader = new LinearGradient(
                0, 0, rect.width(), 0,
                new int[]{startColor, gradientColor},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP
        );
        paint.setShader(shader);
        binding.tvPremium.setText(text);
        binding.tvPremium.invalidate();
    }

    private void underlineText(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    private void startCarousel() {
        // intervalRange emits 0 to 99, the first after 2 seconds and then one every 2 seconds. The
        // banner therefore advances 100 times over about 200 seconds and then stops. Keeping the
        // subscription in disposable lets onDestroy cancel it.
        disposable.add(Observable.intervalRange(0, 100, 2, 2, TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(data -> {
                    advanceBanner(data);
                }));
    }

    private void setupBanner() {
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        binding.viewPager.setAdapter(adapter);

        binding.indicateView.setSelectedColor(getContext().getColor(R.color.sleep_awake));
        binding.indicateView.setUnSelectedColor(getContext().getColor(R.color.transparent_30p));
        binding.indicateView.setViewPager(binding.viewPager);
    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    private void onSupportClick(View view) {
        SystemUtils.openUrl(getContext(),StringDecoder.decode("",""));
    }

    private void onRestoreClick(View view) {
        BillingManager.getInstance().refreshWithListener(new RestoreCallback(this));
    }

    private void onContactClick(View view) {
        SystemUtils.openUrl(getContext(),StringDecoder.decode("",""));
    }

    /**
     * trialEnabled true buys the monthly product and false buys the yearly one. The utm from
     * newInstance is passed either way.
     */
    private void onPurchaseClick(View view) {
        if (trialEnabled) {
            BillingManager.getInstance().startMonthlyPurchase(getActivity(), utm);
        } else {
            BillingManager.getInstance().startYearlyPurchase(getActivity(), utm);
        }
    }

    class RestoreCallback implements BillingManager.PurchaseListener {

        private final BillingFragmentV2 fragment;

        RestoreCallback(BillingFragmentV2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPurchaseCompleted() {
            Toast.makeText(fragment.getContext(), R.string.restore, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPurchaseCleared() {
            Toast.makeText(fragment.getContext(), R.string.restore_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void onPurchaseStateChanged(Integer lockState) {
        if (binding == null) return;
        // Only a VIP type of 2 acts, and it closes the host activity.
        if (lockState == 2) {
            getActivity().finish();
        }
    }

    private void updateCountdown(Long countdown) {
        if (binding == null) return;
        // A countdown of 0 or more is shown, formatted by DateUtils, and a negative one hides the
        // view. Math.toIntExact throws ArithmeticException for values outside the int range.
        if (countdown >= 0) {
            binding.tvCountDown.setVisibility(View.VISIBLE);
            binding.tvCountDown.setText(DateUtils.formatHourMinuteSecond(Math.toIntExact(countdown)));
        } else {
            binding.tvCountDown.setVisibility(View.GONE);
        }
    }

    private void onTrialToggled(CompoundButton buttonView, boolean isChecked) {
        trialEnabled = isChecked;
        // With the trial on, the trial labels and notice come back and the original price is
        // hidden. The sale layout is made INVISIBLE rather than GONE, so it keeps its space.
        if (trialEnabled) {
            binding.tvStartFreeTrail.setText(R.string.start_free_trail);
            binding.tvEnableFreeTrail.setText(R.string.day3_free_trail_enabled);
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.tvOriPrice.setVisibility(View.GONE);
            binding.lySaleOff.setVisibility(View.INVISIBLE);
        } else {
            // Every switch-off asks BillingManager to start its countdown, and the values arrive
            // in updateCountdown through the countdown observer registered in onViewCreated.
            BillingManager.getInstance().startCountdown();
            binding.tvStartFreeTrail.setText(
                    String.format(
                            getString(R.string.price_year_sth),
                            BillingManager.getInstance().getYearlyPrice()
                    )
            );
            // The yearly price text is wrapped in decoded prefix and suffix strings. The
            // strikethrough flag set once in onViewCreated stays on the paint, so the new text is
            // still crossed out.
            binding.tvOriPrice.setText(StringDecoder.decode("","") + BillingManager.getInstance().getYearlyPriceText() + StringDecoder.decode("",""));
            binding.tvOriPrice.setVisibility(View.VISIBLE);
            binding.lySaleOff.setVisibility(View.VISIBLE);
            binding.tvEnableFreeTrail.setText(R.string.enable_free_trail);
            binding.tvNotice.setVisibility(View.INVISIBLE);
        }
    }

    private void advanceBanner(Long n) throws Exception {
        if (binding != null) {
            int oldPosition = binding.viewPager.getCurrentItem();
            // Wraps after the fourth page: from position 3 the next is (3 + 1) % 4 = 0, so the
            // pager cycles through positions 0 to 3.
            int position = (oldPosition + 1) % 4;
            binding.viewPager.setCurrentItem(position, true);
        }
    }

    public static BillingFragmentV2 newInstance(String utm) {
        BillingFragmentV2 fragment = new BillingFragmentV2();
        fragment.utm = utm;
        return fragment;
    }

    protected void finishActivity() {
        getActivity().finish();
    }

    private void strikeThrough(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billingv2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));

        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.privacyPolicyText.setOnClickListener(this::onSupportClick);
        binding.tvRestore.setOnClickListener(this::onRestoreClick);
        binding.cancelRefundText.setOnClickListener(this::onContactClick);
        binding.btnContinue.setOnClickListener(this::onPurchaseClick);
        AppSettings.getInstance().settingsLiveData.getVipType().observe(
                this, i -> onPurchaseStateChanged(i));
        // The countdown observer, like the VIP one, uses the fragment as lifecycle owner and is
        // removed on destroy.
        BillingManager.getInstance().getCountdown().observe(this, c -> updateCountdown(c));
        binding.btnSwitch.setOnCheckedChangeListener(this::onTrialToggled);

        applyGradientText();
        strikeThrough(binding.tvOriPrice);
        // setupBanner runs before startCarousel, so the pager already has its adapter when the
        // first tick arrives two seconds later.
        setupBanner();
        startCarousel();
    }
}
