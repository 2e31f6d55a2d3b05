/*
 * Shows the original paywall, which offers a two-year subscription with a free trial. onCreateView
 * inflates the layout. onViewCreated logs an analytics event, wires the close, restore, policy,
 * refund and subscribe buttons, and fills the price text at once from BillingManager. Two
 * observers tied to the fragment's lifecycle then drive the screen: a VIP type of 2 from app
 * settings finishes the host activity, and a true details-loaded flag from BillingManager redraws
 * the prices. Purchase and restore are handed to BillingManager, with the utm that newInstance
 * supplies.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;

import io.reactivex.disposables.CompositeDisposable;

public class BillingFragment extends BaseFragment {

    private CompositeDisposable disposable = new CompositeDisposable();

    private final String keyOne = StringDecoder.decode("","");
    private final String keyTwo = StringDecoder.decode("","");
    private final String keyThree = StringDecoder.decode("","");
    private final String keyFour = StringDecoder.decode("","");

    private String keyFive = StringDecoder.decode("","");

    private FragmentBillingBinding binding;

    private String utm;

    /**
     * Reads the two-year price and trial length from BillingManager into the price and trial text
     * views. The first-day title uses half the trial length with integer division, so a 3-day
     * trial shows days 1 and 3, and a 7-day trial shows days 3 and 7.
     */
    private void updatePrices() {
        String userAnnualYearText = BillingManager.getInstance().getTwoYearPrice();
        binding.tvPrice.setText(getString(R.string.price_year_sth, userAnnualYearText));
        binding.tvStartPrice.setText(getResources().getString(R.string.price_year_sth, userAnnualYearText));
        binding.tvNotice.setText(String.format(getString(R.string.subs_notice_trail), userAnnualYearText, getString(R.string.year)));
        int userAnnualPeriodDays = BillingManager.getInstance().getTwoYearPeriodDays();
        binding.tvStartFreeTrail.setText(String.format(getString(R.string.start_dth_free_trail), String.valueOf(userAnnualPeriodDays)));
        binding.tvFree.setText(String.format(getString(R.string.dayth_free_trail_then), String.valueOf(userAnnualPeriodDays)));
        binding.tvDay1Title.setText(String.format(getString(R.string.day_dth), String.valueOf(userAnnualPeriodDays / 2)));
        binding.tvDay3Title.setText(String.format(getString(R.string.day_dth), String.valueOf(userAnnualPeriodDays)));
    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    private void onRestoreClick(View view) {
        // Restore asks BillingManager to refresh purchases and reports the outcome through
        // RestoreCallback.
        BillingManager.getInstance().refreshWithListener(new RestoreCallback(this));
    }

    private void onSupportClick(View view) {
        SystemUtils.openUrl(getContext(), StringDecoder.decode("",""));
    }

    private void onSubscribeClick(View view) {
        BillingManager.getInstance().startTwoYearPurchase(getActivity(), utm);
    }

    /**
     * Shows a toast for each restore outcome: the restore message when the manager reports a
     * completed purchase, and the failure message when it reports purchases cleared. It keeps the
     * fragment to get a context for the toast.
     */
    class RestoreCallback implements BillingManager.PurchaseListener {

        private final BillingFragment fragment;

        RestoreCallback(BillingFragment fragment) {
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
        // Only a VIP type of 2 acts, and it closes the whole host activity, not just this
        // fragment.
        if (lockState == 2) {
            getActivity().finish();
        }
    }

    private void onVipStatusChanged(Boolean vip) {
        // Receives BillingManager's details-loaded flag. True redraws the prices with the loaded
        // values, and false changes nothing.
        if (vip) {
            updatePrices();
        }
    }

    public static BillingFragment newInstance(String utm) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = utm;
        return fragment;
    }

    protected void finishActivity() {
        getActivity().finish();
    }

    /**
     * setFlags replaces every paint flag, anti-aliasing included, so anti-aliasing is switched
     * back on right after the underline is set.
     */
    private void underlineText(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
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
        // Logged each time the view is created.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));

        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnRestore.setOnClickListener(this::onRestoreClick);
        binding.privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.openUrl(getContext(), StringDecoder.decode("",""));
            }
        });
        binding.cancelRefundText.setOnClickListener(this::onSupportClick);
        binding.btnContinue.setOnClickListener(this::onSubscribeClick);
        // Both observers use the fragment as lifecycle owner, so they deliver only while it is at
        // least started and are removed when it is destroyed.
        AppSettings.getInstance().settingsLiveData.getVipType().observe(
                this, i -> onPurchaseStateChanged(i));
        // Prices are drawn once now from whatever BillingManager already holds, then drawn again
        // when the details-loaded flag below emits true.
        updatePrices();
        BillingManager.getInstance().getDetailsLoaded().observe(this, b -> onVipStatusChanged(b));
    }
}
