/*
 * Holds typed references to the seven identified views of the sleep test checkup screen and offers
 * two ways to obtain them. The inflate overloads build a fresh view tree from
 * R.layout.activity_sleep_test_checkup, and the bind overloads wrap a tree that already exists.
 * Every path ends in a ViewDataBinding helper that receives this layout id. The concrete subclass
 * fills the final fields in its constructor, so they are set before any caller sees the object.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ActivitySleepTestCheckupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnStart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvPageIntro;

  @NonNull
  public final CustomTextView tvPageTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the views that the concrete subclass has already looked up, without checking or copying
   * them. _localFieldCount goes to the base class, which uses it to track observable fields; the
   * subclass passes 0.
   */
  protected ActivitySleepTestCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnStart, ImageView ivBg, LinearLayout rootView,
      CustomTextView tvPageIntro, CustomTextView tvPageTitle, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.ivBg = ivBg;
    this.rootView = rootView;
    this.tvPageIntro = tvPageIntro;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySleepTestCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySleepTestCheckupBinding>inflateInternal(inflater, R.layout.activity_sleep_test_checkup, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySleepTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply that parent's layout params, and attachToRoot
    // decides whether the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySleepTestCheckupBinding>inflateInternal(inflater, R.layout.activity_sleep_test_checkup, root, attachToRoot, bindingComponent);
  }

  public static ActivitySleepTestCheckupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepTestCheckupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from this same layout, because the base bind
    // picks the binding class by the layout id given here.
    return (ActivitySleepTestCheckupBinding)bind(bindingComponent, view, R.layout.activity_sleep_test_checkup);
  }
}
