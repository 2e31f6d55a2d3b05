/*
 * Gives typed access to the eleven identified views of the sleep test result screen, along with
 * factories that produce them from R.layout.activity_sleep_test_result. The fields span several
 * view types: a plain View, a ConstraintLayout, a Material ShapeableImageView, an ImageView, a
 * LinearLayout and six CustomTextView labels. Both the inflate and bind factories pass this layout
 * id to ViewDataBinding helpers. The concrete subclass assigns every field once in its
 * constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ActivitySleepTestResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainerCondition;

  /**
   * Typed only as View, so callers get no widget-specific methods; a cast to anything narrower
   * fails if the layout uses a different element.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a ConstraintLayout, not a button, so click listeners and state must be set on the
   * layout itself.
   */
  @NonNull
  public final ConstraintLayout btnSleepApnea;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvResultConclusion;

  @NonNull
  public final CustomTextView tvResultLevel;

  @NonNull
  public final CustomTextView tvResultSuggestion;

  @NonNull
  public final CustomTextView tvSleepApneaDes;

  @NonNull
  public final CustomTextView tvSleepApneaTitle;

  /**
   * Stores the eleven views exactly as the subclass supplies them, in alphabetical parameter
   * order; _localFieldCount goes to the base class for observable-field tracking.
   */
  protected ActivitySleepTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainerCondition, View bgView, ImageView btnBack,
      ConstraintLayout btnSleepApnea, ShapeableImageView ivCover, CustomTextView tvRecordTime,
      CustomTextView tvResultConclusion, CustomTextView tvResultLevel,
      CustomTextView tvResultSuggestion, CustomTextView tvSleepApneaDes,
      CustomTextView tvSleepApneaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerCondition = adviceContainerCondition;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnSleepApnea = btnSleepApnea;
    this.ivCover = ivCover;
    this.tvRecordTime = tvRecordTime;
    this.tvResultConclusion = tvResultConclusion;
    this.tvResultLevel = tvResultLevel;
    this.tvResultSuggestion = tvResultSuggestion;
    this.tvSleepApneaDes = tvSleepApneaDes;
    this.tvSleepApneaTitle = tvSleepApneaTitle;
  }

  @NonNull
  public static ActivitySleepTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with default layout params, because no parent is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySleepTestResultBinding>inflateInternal(inflater, R.layout.activity_sleep_test_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySleepTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot controls whether the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Deprecated like the other component-taking overloads; the component is passed through
    // unchanged to inflateInternal.
    return ViewDataBinding.<ActivitySleepTestResultBinding>inflateInternal(inflater, R.layout.activity_sleep_test_result, root, attachToRoot, bindingComponent);
  }

  public static ActivitySleepTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepTestResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for views inflated from activity_sleep_test_result, because the base
    // bind selects the binding class from this layout id.
    return (ActivitySleepTestResultBinding)bind(bindingComponent, view, R.layout.activity_sleep_test_result);
  }
}
