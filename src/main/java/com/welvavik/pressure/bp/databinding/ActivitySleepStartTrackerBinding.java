/*
 * Binds the activity_sleep_start_tracker layout, whose root is a FrameLayout, to typed fields. The
 * layout holds the tracker's title, back and report buttons, a start-sleep view, tip views, and a
 * set of guide_ views (a RelativeLayout container, a ConstraintLayout bubble, a finger image and a
 * second start view). inflate expands the layout unattached, adds it to a parent if asked, and
 * hands the root to bind. bind resolves twelve IDs, then either constructs the binding or throws
 * an exception naming the first missing ID. Here the rootView field is a looked-up child rather
 * than the root itself.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class ActivitySleepStartTrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReport;

  /**
   * Both start-sleep views are CustomTextView, so the layout must declare that type under
   * btn_start_sleep and guide_btn_start_sleep, or bind throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final CustomTextView btnStartSleep;

  @NonNull
  public final CustomTextView guideBtnStartSleep;

  @NonNull
  public final ConstraintLayout guideBubbleSleep;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final RelativeLayout guideRootView;

  @NonNull
  public final ImageView ivTipSleep;

  /**
   * This field comes from an ID lookup of root_view, not from casting the root as the other
   * bindings here do. Code should not assume it is the view getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvStepSleep;

  @NonNull
  public final CustomTextView tvTipSleep;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after all twelve lookups succeed. rootView_ receives the cast root and
   * rootView receives the separate root_view lookup.
   */
  private ActivitySleepStartTrackerBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView btnBack, @NonNull ImageView btnReport, @NonNull CustomTextView btnStartSleep,
      @NonNull CustomTextView guideBtnStartSleep, @NonNull ConstraintLayout guideBubbleSleep,
      @NonNull ImageView guideFinger, @NonNull RelativeLayout guideRootView,
      @NonNull ImageView ivTipSleep, @NonNull FrameLayout rootView,
      @NonNull CustomTextView tvStepSleep, @NonNull CustomTextView tvTipSleep,
      @NonNull CustomTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.btnStartSleep = btnStartSleep;
    this.guideBtnStartSleep = guideBtnStartSleep;
    this.guideBubbleSleep = guideBubbleSleep;
    this.guideFinger = guideFinger;
    this.guideRootView = guideRootView;
    this.ivTipSleep = ivTipSleep;
    this.rootView = rootView;
    this.tvStepSleep = tvStepSleep;
    this.tvTipSleep = tvTipSleep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySleepStartTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepStartTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and the addView
    // below attaches the view. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_start_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepStartTrackerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // The lookups run in alphabetical ID order and stop at the first null. If btn_report and
      // tv_title are both absent, the error names btn_report.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_start_sleep;
      CustomTextView btnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSleep == null) {
        break missingId;
      }

      id = R.id.guide_btn_start_sleep;
      CustomTextView guideBtnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnStartSleep == null) {
        break missingId;
      }

      id = R.id.guide_bubble_sleep;
      ConstraintLayout guideBubbleSleep = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleSleep == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.guide_root_view;
      RelativeLayout guideRootView = ViewBindings.findChildViewById(rootView, id);
      if (guideRootView == null) {
        break missingId;
      }

      id = R.id.iv_tip_sleep;
      ImageView ivTipSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSleep == null) {
        break missingId;
      }

      // root_view is checked like any other child. If it is absent, bind throws and names it even
      // though the top-level FrameLayout exists.
      id = R.id.root_view;
      FrameLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_step_sleep;
      CustomTextView tvStepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSleep == null) {
        break missingId;
      }

      id = R.id.tv_tip_sleep;
      CustomTextView tvTipSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSleep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the only cast of the root in this bind. A root that is not a FrameLayout throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivitySleepStartTrackerBinding((FrameLayout) rootView, btnBack, btnReport,
          btnStartSleep, guideBtnStartSleep, guideBubbleSleep, guideFinger, guideRootView,
          ivTipSleep, rootViewLayout, tvStepSleep, tvTipSleep, tvTitle);
    }
    // id holds the ID whose lookup returned null, for example guide_finger. Its full resource
    // name, ending in id/guide_finger, is appended to the result of StringDecoder.decode to form
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
