/*
 * Shows a measuring guide with close and continue buttons that report to a GuideCallback given to
 * newInstance. While guide flag 2 is set, the static guide image is hidden and an animated finger
 * plays instead. Pressing continue clears that flag, so later visits get the static image. Views
 * are set up in onCreateView right after inflation, and onDestroy clears the finger animation.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;

public class MeasureGuideFragment extends BaseFragment {

    public interface GuideCallback {
        void onContinue();

        void onClose();
    }

    private FragmentMeasureGuideBinding binding;

    /**
     * Set only by newInstance. Both click handlers check it for null, so with no callback the
     * buttons do nothing.
     */
    private GuideCallback callback;

    private void setupViews() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnContinue.setOnClickListener(this::onContinueClick);

        // The tip string holds HTML markup, which Html.fromHtml turns into styled text.
        binding.tvTips.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        // On the first visit the animated finger replaces the static guide view
        if (AppSettings.GuideFlags.isGuideA(getContext(), 2)) {
            binding.ivGuide.setVisibility(View.INVISIBLE);
            binding.ivFinger.setVisibility(View.VISIBLE);
            // Clearing first ensures that only the freshly loaded animation is attached.
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float)
            );
        } else {
            binding.ivGuide.setVisibility(View.VISIBLE);
            binding.ivFinger.setVisibility(View.GONE);
            binding.ivFinger.clearAnimation();
        }
    }

    private void onCloseClick(View button) {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void onContinueClick(View button) {
        // The callback runs first. Then, if flag 2 is still set, it is dismissed, the static image
        // is shown and the finger animation stops.
        if (callback != null) {
            callback.onContinue();
        }


        if (AppSettings.GuideFlags.isGuideA(getContext(), 2)) {
            AppSettings.GuideFlags.dismissGuideA(getContext(), 2);
            binding.ivGuide.setVisibility(View.VISIBLE);
            binding.ivFinger.clearAnimation();
        }
    }

    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment fragment = new MeasureGuideFragment();
        fragment.callback = callback;
        return fragment;
    }

    public MeasureGuideFragment() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.ivFinger.clearAnimation();
        }
    }
}
