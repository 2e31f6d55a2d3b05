package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.AnimatedTextSwitcher;
import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentMeasureHrBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final CustomTextView bpmText;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final LinearLayout fingerHintLayout;

  @NonNull
  public final CustomTextView fingerTipText;

  @NonNull
  public final LottieAnimationView finishAnimation;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final View guideButton;

  @NonNull
  public final LottieAnimationView heartAnimation;

  @NonNull
  public final CustomTextView heartRateText;

  @NonNull
  public final LottieAnimationView measuringAnimation;

  @NonNull
  public final LinearLayout measuringLayout;

  @NonNull
  public final CustomTextView nextTipText;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final View permissionButton;

  @NonNull
  public final CustomTextView progressText;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView stateText;

  @NonNull
  public final CustomTextView stressText;

  @NonNull
  public final AnimatedTextSwitcher tipSwitcher;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final View topBar;

  private FragmentMeasureHrBinding(@NonNull LinearLayout rootView, @NonNull View bottomPanel, @NonNull CustomTextView bpmText, @NonNull TextureView cameraPreview, @NonNull View cancelButton, @NonNull View closeButton, @NonNull LinearLayout fingerHintLayout, @NonNull CustomTextView fingerTipText, @NonNull LottieAnimationView finishAnimation, @NonNull LinearLayout finishLayout, @NonNull View guideButton, @NonNull LottieAnimationView heartAnimation, @NonNull CustomTextView heartRateText, @NonNull LottieAnimationView measuringAnimation, @NonNull LinearLayout measuringLayout, @NonNull CustomTextView nextTipText, @NonNull LinearLayout overlayLayout, @NonNull View permissionButton, @NonNull CustomTextView progressText, @NonNull CircleProgressView progressView, @NonNull LinearLayout rootLayout, @NonNull CustomTextView stateText, @NonNull CustomTextView stressText, @NonNull AnimatedTextSwitcher tipSwitcher, @NonNull LinearLayout tipsLayout, @NonNull View topBar) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.bpmText = bpmText;
    this.cameraPreview = cameraPreview;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.fingerHintLayout = fingerHintLayout;
    this.fingerTipText = fingerTipText;
    this.finishAnimation = finishAnimation;
    this.finishLayout = finishLayout;
    this.guideButton = guideButton;
    this.heartAnimation = heartAnimation;
    this.heartRateText = heartRateText;
    this.measuringAnimation = measuringAnimation;
    this.measuringLayout = measuringLayout;
    this.nextTipText = nextTipText;
    this.overlayLayout = overlayLayout;
    this.permissionButton = permissionButton;
    this.progressText = progressText;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.stateText = stateText;
    this.stressText = stressText;
    this.tipSwitcher = tipSwitcher;
    this.tipsLayout = tipsLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_panel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bpm_text;
      CustomTextView bpmText = ViewBindings.findChildViewById(rootView, id);
      if (bpmText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      TextureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.finger_hint_layout;
      LinearLayout fingerHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerHintLayout == null) {
        break missingId;
      }

      id = R.id.finger_tip_text;
      CustomTextView fingerTipText = ViewBindings.findChildViewById(rootView, id);
      if (fingerTipText == null) {
        break missingId;
      }

      id = R.id.finish_animation;
      LottieAnimationView finishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimation == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.guide_button;
      View guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.heart_animation;
      LottieAnimationView heartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (heartAnimation == null) {
        break missingId;
      }

      id = R.id.heart_rate_text;
      CustomTextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.measuring_animation;
      LottieAnimationView measuringAnimation = ViewBindings.findChildViewById(rootView, id);
      if (measuringAnimation == null) {
        break missingId;
      }

      id = R.id.measuring_layout;
      LinearLayout measuringLayout = ViewBindings.findChildViewById(rootView, id);
      if (measuringLayout == null) {
        break missingId;
      }

      id = R.id.next_tip_text;
      CustomTextView nextTipText = ViewBindings.findChildViewById(rootView, id);
      if (nextTipText == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.permission_button;
      View permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.progress_text;
      CustomTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      CustomTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stress_text;
      CustomTextView stressText = ViewBindings.findChildViewById(rootView, id);
      if (stressText == null) {
        break missingId;
      }

      id = R.id.tip_switcher;
      AnimatedTextSwitcher tipSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tipSwitcher == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentMeasureHrBinding((LinearLayout) rootView, bottomPanel, bpmText, cameraPreview, cancelButton, closeButton, fingerHintLayout, fingerTipText, finishAnimation, finishLayout, guideButton, heartAnimation, heartRateText, measuringAnimation, measuringLayout, nextTipText, overlayLayout, permissionButton, progressText, progressView, rootLayout, stateText, stressText, tipSwitcher, tipsLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
