/*
 * Lets the user collect a daily sign-in credit at most once per 24 hours, and shows a countdown
 * while collecting is locked. The grant time stored in AppSettings.CreditPrefs decides the button
 * state. A shared time-text event fills six digit views. A click stores credits and a new grant
 * time, then re-runs the same check. That check then locks the button and asks the activity's
 * AiDoctorViewModel to count down.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorViewModel;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class SignInDialogFragment extends BaseDialogFragment {
    private FragmentDialogSignInBinding binding;
    private AiDoctorViewModel viewModel;
    private OnDismissListener dismissListener;

    /**
     * Only fills the label text; CreditPrefs.addCredits is not passed this value.
     */
    private static final int SIGN_IN_CREDIT = 5;

    public interface OnDismissListener {
        void onDismiss();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        AppSettings.getInstance().eventLiveData.getTimeTextEvent().observe(this, this::showCode);
    }

    /**
     * Requires binding to be assigned. For example, with a grant at T checked at T+25h, the
     * elapsed 90,000,000 ms exceeds 86,400,000 ms, so the button is enabled. Checked at T+3h, the
     * button stays locked and the countdown runs to T+24h.
     */
    private void updateSignInState() {
        long lastSyncTime = AppSettings.CreditPrefs.getLastGrantTime(getContext());
        long currentTime = System.currentTimeMillis();
        long timeSinceLastSync = currentTime - lastSyncTime;
        long oneDayInMillis = 24 * 60 * 60 * 1000; // 24 hours
        
        if (timeSinceLastSync > oneDayInMillis) {
            // More than a day since the last sign-in: collecting is allowed
            binding.signInCreditCount.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, String.valueOf(SIGN_IN_CREDIT)));
            binding.btnCollectCountdown.setVisibility(View.GONE);
            binding.btnCollect.setEnabled(true);
            binding.btnCollect.setClickable(true);
        } else {
            // Already signed in within the last day
            binding.signInCreditCount.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, String.valueOf(SIGN_IN_CREDIT)));
            binding.btnCollectCountdown.setVisibility(View.VISIBLE);
            binding.btnCollect.setEnabled(false);
            binding.btnCollect.setClickable(false);
            
            // Start countdown
            long endTime = lastSyncTime + oneDayInMillis;
            // viewModel is assigned in initViewModel, so running this check earlier skips the
            // countdown without any error.
            if (viewModel != null) {
                viewModel.startCountdown(endTime);
            }
        }
    }

    /**
     * Removes every occurrence of a decoded substring. Only an exactly six-character result is
     * shown, split in pairs into hour, minute and second digits, so "235959" gives 2 3, 5 9, 5 9.
     * Null, empty or other lengths leave the digits unchanged.
     */
    private void showCode(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.replace(StringDecoder.decode("", ""), "");
            char[] array = text.toCharArray();
            if (array.length == 6) {
                binding.countdownHStart.setText(String.valueOf(array[0]));
                binding.countdownHEnd.setText(String.valueOf(array[1]));
                binding.countdownMStart.setText(String.valueOf(array[2]));
                binding.countdownMEnd.setText(String.valueOf(array[3]));
                binding.countdownSStart.setText(String.valueOf(array[4]));
                binding.countdownSEnd.setText(String.valueOf(array[5]));
            }
        }
    }

    /**
     * The grant time is stored before updateSignInState runs, so that check sees an elapsed time
     * near zero and switches to the locked countdown state.
     */
    private void onSignInClick(View v) {
        // Add credits
        AppSettings.CreditPrefs.addCredits(getContext());
        
        // Update sign-in time
        AppSettings.CreditPrefs.updateLastGrantTime(getContext());
        
        // Update UI
        updateSignInState();
    }

    /**
     * The listener is kept in a field rather than in the arguments bundle. Any exception while
     * creating or showing is printed and swallowed, so the caller gets neither a dialog nor an
     * error.
     */
    public static void show(FragmentManager fragmentManager, OnDismissListener dismissListener) {
        try {
            SignInDialogFragment fragment = new SignInDialogFragment();
            fragment.dismissListener = dismissListener;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_sign_in, container, false);
        // The binding must exist first, because the observer and updateSignInState write to it.
        // The view model must be set before updateSignInState so the countdown can start.
        initViewModel();
        updateSignInState();
        binding.btnCollect.setOnClickListener(this::onSignInClick);
        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    dismissAllowingStateLoss();
                }
            }
        });
        return binding.getRoot();
    }
}
