/*
 * Gives typed access to the views of the item_report_stage layout, whose root is a LinearLayout
 * holding sleep-state views, buttons, a progress bar and text views. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every child by id and hands the results to the private constructor. Lookup
 * is all-or-nothing: if any of the eighteen ids is absent, bind throws instead of returning a
 * partly filled binding. Once built, the instance only holds fixed references and does no further
 * work.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.SleepStateView;
import com.health.sleep.metric.well.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot; every
 * view field is final and set once in the constructor.
 */
public final class ItemReportStageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnSleepStateCancel;

  @NonNull
  public final LinearLayout btnSleepStatePro;

  @NonNull
  public final LinearLayout btnSleepStateViewNow;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final LinearLayout lySleepState;

  @NonNull
  public final LinearLayout lySleepStateAdPro;

  @NonNull
  public final FrameLayout lySleepStateMask;

  @NonNull
  public final SleepStateView sleepStateView;

  @NonNull
  public final CustomTextView tvAwakeP;

  @NonNull
  public final CustomTextView tvAwakeR;

  @NonNull
  public final CustomTextView tvAwakeT;

  @NonNull
  public final CustomTextView tvDeepP;

  @NonNull
  public final CustomTextView tvDeepR;

  @NonNull
  public final CustomTextView tvDeepT;

  @NonNull
  public final CustomTextView tvLightP;

  @NonNull
  public final CustomTextView tvLightR;

  @NonNull
  public final CustomTextView tvLightT;

  @NonNull
  public final CustomTextView tvSleepStateTimer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the hierarchy and is non-null.
   */
  private ItemReportStageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnSleepStateCancel, @NonNull LinearLayout btnSleepStatePro,
      @NonNull LinearLayout btnSleepStateViewNow, @NonNull ProgressBar intersLoading,
      @NonNull LinearLayout lySleepState, @NonNull LinearLayout lySleepStateAdPro,
      @NonNull FrameLayout lySleepStateMask, @NonNull SleepStateView sleepStateView,
      @NonNull CustomTextView tvAwakeP, @NonNull CustomTextView tvAwakeR,
      @NonNull CustomTextView tvAwakeT, @NonNull CustomTextView tvDeepP,
      @NonNull CustomTextView tvDeepR, @NonNull CustomTextView tvDeepT,
      @NonNull CustomTextView tvLightP, @NonNull CustomTextView tvLightR,
      @NonNull CustomTextView tvLightT, @NonNull CustomTextView tvSleepStateTimer) {
    this.rootView = rootView;
    this.btnSleepStateCancel = btnSleepStateCancel;
    this.btnSleepStatePro = btnSleepStatePro;
    this.btnSleepStateViewNow = btnSleepStateViewNow;
    this.intersLoading = intersLoading;
    this.lySleepState = lySleepState;
    this.lySleepStateAdPro = lySleepStateAdPro;
    this.lySleepStateMask = lySleepStateMask;
    this.sleepStateView = sleepStateView;
    this.tvAwakeP = tvAwakeP;
    this.tvAwakeR = tvAwakeR;
    this.tvAwakeT = tvAwakeT;
    this.tvDeepP = tvDeepP;
    this.tvDeepR = tvDeepR;
    this.tvDeepT = tvDeepT;
    this.tvLightP = tvLightP;
    this.tvLightR = tvLightR;
    this.tvLightT = tvLightT;
    this.tvSleepStateTimer = tvSleepStateTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemReportStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new view is added to it
   * directly.
   */
  @NonNull
  public static ItemReportStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // parent while keeping attachment explicit, so the addView below happens before the children
    // are looked up.
    View root = inflater.inflate(R.layout.item_report_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup works the same whether or not the root was attached, since bind searches only beneath
    // the root view.
    return bind(root);
  }

  @NonNull
  public static ItemReportStageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after a break it
    // still names the id that failed; for example, a missing tv_deep_r leaves id equal to
    // R.id.tv_deep_r.
    int id;
    // Each null result breaks out of this block and skips the constructor call; the first missing
    // view ends the search, so later views are never looked up.
    missingId: {
      id = R.id.btn_sleep_state_cancel;
      CustomTextView btnSleepStateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateCancel == null) {
        break missingId;
      }

      id = R.id.btn_sleep_state_pro;
      LinearLayout btnSleepStatePro = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStatePro == null) {
        break missingId;
      }

      id = R.id.btn_sleep_state_view_now;
      LinearLayout btnSleepStateViewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateViewNow == null) {
        break missingId;
      }

      id = R.id.inters_loading;
      ProgressBar intersLoading = ViewBindings.findChildViewById(rootView, id);
      if (intersLoading == null) {
        break missingId;
      }

      id = R.id.ly_sleep_state;
      LinearLayout lySleepState = ViewBindings.findChildViewById(rootView, id);
      if (lySleepState == null) {
        break missingId;
      }

      id = R.id.ly_sleep_state_ad_pro;
      LinearLayout lySleepStateAdPro = ViewBindings.findChildViewById(rootView, id);
      if (lySleepStateAdPro == null) {
        break missingId;
      }

      id = R.id.ly_sleep_state_mask;
      FrameLayout lySleepStateMask = ViewBindings.findChildViewById(rootView, id);
      if (lySleepStateMask == null) {
        break missingId;
      }

      id = R.id.sleepStateView;
      SleepStateView sleepStateView = ViewBindings.findChildViewById(rootView, id);
      if (sleepStateView == null) {
        break missingId;
      }

      id = R.id.tv_awake_p;
      CustomTextView tvAwakeP = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeP == null) {
        break missingId;
      }

      id = R.id.tv_awake_r;
      CustomTextView tvAwakeR = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeR == null) {
        break missingId;
      }

      id = R.id.tv_awake_t;
      CustomTextView tvAwakeT = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeT == null) {
        break missingId;
      }

      id = R.id.tv_deep_p;
      CustomTextView tvDeepP = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepP == null) {
        break missingId;
      }

      id = R.id.tv_deep_r;
      CustomTextView tvDeepR = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepR == null) {
        break missingId;
      }

      id = R.id.tv_deep_t;
      CustomTextView tvDeepT = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepT == null) {
        break missingId;
      }

      id = R.id.tv_light_p;
      CustomTextView tvLightP = ViewBindings.findChildViewById(rootView, id);
      if (tvLightP == null) {
        break missingId;
      }

      id = R.id.tv_light_r;
      CustomTextView tvLightR = ViewBindings.findChildViewById(rootView, id);
      if (tvLightR == null) {
        break missingId;
      }

      id = R.id.tv_light_t;
      CustomTextView tvLightT = ViewBindings.findChildViewById(rootView, id);
      if (tvLightT == null) {
        break missingId;
      }

      id = R.id.tv_sleep_state_timer;
      CustomTextView tvSleepStateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStateTimer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if a view with a different
      // class is passed, even when all eighteen children were found.
      return new ItemReportStageBinding((LinearLayout) rootView, btnSleepStateCancel,
          btnSleepStatePro, btnSleepStateViewNow, intersLoading, lySleepState, lySleepStateAdPro,
          lySleepStateMask, sleepStateView, tvAwakeP, tvAwakeR, tvAwakeT, tvDeepP, tvDeepR,
          tvDeepT, tvLightP, tvLightR, tvLightT, tvSleepStateTimer);
    }
    // Reached only through a break; the numeric id is turned into its resource name so that the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix concatenated with that resource name; this path never
    // returns a binding.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
