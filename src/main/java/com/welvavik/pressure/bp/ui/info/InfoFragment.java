/*
 * Information tab. It shows a list of four categories, a button to the AI doctor screen, a
 * one-time tip bubble, and an ad container whose visibility follows the VIP type from AppSettings.
 * While the tab is visible it sets the status bar to white and applies the light-icon setting.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Arrays;

public class InfoFragment extends BaseFragment {
    private FragmentInfoBinding binding;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final DataBoundListAdapter<Integer,?> adapter = new InfoCategoryAdapter();
        // Codes 4 to 7 are the heart health, stress, depression and anxiety cases in
        // InfoDetailItemFragment's switch.
        adapter.setItems(Arrays.asList(4, 5, 6, 7));
        binding.recyclerView.setAdapter(adapter);
        binding.btnDoctor.setOnClickListener(this::onAiDoctorClick);

        showBubble();
        // Observed with this fragment as lifecycle owner, so the current VIP type is delivered
        // while the fragment is started and observation ends when it is destroyed.
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this,this::updateBadgeVisibility);

    }

    /**
     * clearAnimation stops the float animation before the bubble is hidden.
     */
    private void hideBubble() {
        if (binding != null) {
            binding.lyDoctorTipBubble.clearAnimation();
            binding.lyDoctorTipBubble.setVisibility(View.GONE);
        }
    }


    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
    }

    /**
     * Toggles the ad container: VIP type 0 shows it, and any other value hides it.
     */
    private void updateBadgeVisibility(Integer entitlement) {
        if (entitlement == 0) {
            binding.adContainer.setVisibility(View.VISIBLE);
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    private void showBubble() {
        // The pending flag is cleared before the bubble appears, so it shows at most once until
        // something sets the flag again. The float animation runs until the 3500 ms timer hides
        // the bubble.
        if (binding != null && AppSettings.isInfoTipBubblePending(getContext())) {
            AppSettings.clearInfoTipBubblePending(getContext());
            binding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
            binding.lyDoctorTipBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.runDelayed(this::onBubbleTimeout, 3500);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is applied both here and in onResume, because showing a hidden fragment
        // does not call onResume.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }
}
