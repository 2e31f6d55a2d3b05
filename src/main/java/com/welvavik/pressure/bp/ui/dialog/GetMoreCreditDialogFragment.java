/*
 * Offers two ways to get more credit: watching a rewarded ad through AdViewModel, or opening
 * SleepBillingActivity to buy. It observes the VIP-type setting twice, once to close itself when
 * the value becomes 2 and once to refresh which generate button is shown. It also observes the
 * view model's failure and reward events to hide a loading dialog. onCreateView creates the
 * binding and view model before any observer or handler can read them.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.util.LogUtil;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {

    private FragmentDialogGetMoreCreditBinding binding;
    private AdViewModel viewModel;
    private AdLoadingDialogFragment loadingDialog;

    /**
     * Observers use this fragment as lifecycle owner, and both VIP-type observers receive every
     * change of the same LiveData.
     */
    private void observeViewModels() {
        AppSettings.getInstance().settingsLiveData.getVipType()
                .observe(this, this::onPaymentResult);
        AppSettings.getInstance().settingsLiveData.getVipType()
                .observe(this, this::onBalanceChanged);
        viewModel.getLoadFailedLiveData().observe(this, this::onAdLoadFailed);
        viewModel.getRewardLiveData().observe(this, this::onAdLoadFinished);
    }

    /**
     * Dismisses only a loading dialog that is still attached, then clears the reference in every
     * case so the next showLoadingDialog starts fresh.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    /**
     * Closes the dialog when the VIP type becomes 2. A null value fails on unboxing and is caught,
     * and nothing happens before the view exists.
     */
    private void onPaymentResult(Integer r) {
        try {
            if (binding == null) {
                return;
            }
            if (r == 2) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBalanceChanged(Integer b) {
        updateButtonVisibility();
    }

    /**
     * On a reported failure, shows a short toast, logs the flag and removes the loading dialog so
     * it does not stay on screen.
     */
    private void onAdLoadFailed(Boolean adLoadFailed) {
        if (adLoadFailed != null && adLoadFailed) {
            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            LogUtil.logWarn(StringDecoder.decode("", "") + adLoadFailed);
            dismissLoadingDialog();
        }
    }

    /**
     * A true reward event ends the wait, so the loading dialog is removed.
     */
    private void onAdLoadFinished(Boolean b) {
        if (b != null && b) {
            dismissLoadingDialog();
        }
    }

    /**
     * Bound only to generateBtn, which updateButtonVisibility shows when canShowAd() is false; in
     * that case the ad is requested, with the loading dialog shown first only if RewardedAdManager
     * has nothing loaded. When canShowAd() is true, the click only refreshes the buttons.
     */
    private void onWatchAdClick(View view) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (viewModel.canShowAd()) {
            updateButtonVisibility();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(AppSettings.getStepCount(getContext()))
                    .append(StringDecoder.decode("", "")).append(AppSettings.getDailySteps(getContext()));
            if (!RewardedAdManager.getInstance().isLoaded()) {
                showLoadingDialog();
            }
            viewModel.showRewardAd(getActivity());
        }
    }

    private void onBuyClick(View view) {
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Hosted by the child fragment manager so the loading dialog belongs to this dialog.
     */
    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getChildFragmentManager());
    }

    /**
     * Any exception while showing is printed and swallowed, so the caller gets neither a dialog
     * nor an error.
     */
    public static void show(FragmentManager fm) {
        try {
            GetMoreCreditDialogFragment dialog = new GetMoreCreditDialogFragment();
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exactly one button ends up visible: generateBtnEnable when canShowAd() is true, generateBtn
     * otherwise.
     */
    private void updateButtonVisibility() {
        if (viewModel.canShowAd()) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            binding.generateBtnEnable.setVisibility(View.VISIBLE);
            binding.generateBtn.setVisibility(View.GONE);
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            binding.generateBtnEnable.setVisibility(View.GONE);
            binding.generateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        observeViewModels();
        updateButtonVisibility();
        binding.generateBtn.setOnClickListener(this::onWatchAdClick);
        binding.generateRemoveAdsBtn.setOnClickListener(this::onBuyClick);
        binding.dialogClose.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }
}
