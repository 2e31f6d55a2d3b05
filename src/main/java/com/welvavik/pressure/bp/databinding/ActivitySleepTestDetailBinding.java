/*
 * Exposes the ten identified views of the sleep test question screen as final fields and supplies
 * inflate and bind factories for R.layout.activity_sleep_test_detail. The views include a SeekBar
 * with its value label, a LinearLayout that hosts the answer rows, and two sets of navigation
 * buttons: a lone next button, and a container alongside separate previous and next buttons. Each
 * factory funnels into a ViewDataBinding helper with this layout id. The concrete subclass fills
 * every field from the slot array it maps in its constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ActivitySleepTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNextCombine;

  @NonNull
  public final CustomTextView btnNextSingle;

  @NonNull
  public final CustomTextView btnPre;

  @NonNull
  public final LinearLayout btnPreNextContainer;

  /**
   * Parent of the four included answer layouts. Their child bindings are held privately by the
   * subclass and are not exposed here, so callers reach the rows only through this container's
   * views.
   */
  @NonNull
  public final LinearLayout lyAnswerContainer;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final CustomTextView tvProgressValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Assigns each view reference once, in the order the subclass passes them. _localFieldCount is
   * given to the base class for tracking observable fields.
   */
  protected ActivitySleepTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnNextCombine, CustomTextView btnNextSingle,
      CustomTextView btnPre, LinearLayout btnPreNextContainer, LinearLayout lyAnswerContainer,
      FrameLayout lyTitleBar, SeekBar progressBar, CustomTextView tvProgressValue,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNextCombine = btnNextCombine;
    this.btnNextSingle = btnNextSingle;
    this.btnPre = btnPre;
    this.btnPreNextContainer = btnPreNextContainer;
    this.lyAnswerContainer = lyAnswerContainer;
    this.lyTitleBar = lyTitleBar;
    this.progressBar = progressBar;
    this.tvProgressValue = tvProgressValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySleepTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so no container layout params reach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the tree is created detached; the caller must add
    // binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivitySleepTestDetailBinding>inflateInternal(inflater, R.layout.activity_sleep_test_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySleepTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets its layout params apply to the new tree; attachToRoot decides whether
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySleepTestDetailBinding>inflateInternal(inflater, R.layout.activity_sleep_test_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivitySleepTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepTestDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view tree inflated from activity_sleep_test_detail, since the base bind
    // chooses the binding class by that layout id before the cast.
    return (ActivitySleepTestDetailBinding)bind(bindingComponent, view, R.layout.activity_sleep_test_detail);
  }
}
