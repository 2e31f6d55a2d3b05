/*
 * Declares the data-binding class for item_sleep_goal_achieved_view, exposing a
 * GradientCircleProgressView, the FrameLayout root and a CustomTextView. The static inflate and
 * bind overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout
 * id, using the default component when none is passed. The library constructs the generated
 * subclass, which supplies the three views to the protected constructor. The field names differ
 * from the layout ids: the subclass fills dateProgressBar and dateText from bar_date and tv_date.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.health.sleep.metric.well.R;

public abstract class ItemSleepGoalAchievedViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientCircleProgressView dateProgressBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomTextView dateText;

  /**
   * Argument order matters: the subclass passes array slots 1, 0 and 2 in that order, so the root
   * FrameLayout arrives as the second view argument.
   */
  protected ItemSleepGoalAchievedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientCircleProgressView dateProgressBar, FrameLayout rootLayout,
      CustomTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateProgressBar = dateProgressBar;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
  }

  @NonNull
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated class; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ItemSleepGoalAchievedViewBinding>inflateInternal(inflater, R.layout.item_sleep_goal_achieved_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepGoalAchievedViewBinding>inflateInternal(inflater, R.layout.item_sleep_goal_achieved_view, null, false, component);
  }

  public static ItemSleepGoalAchievedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepGoalAchievedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSleepGoalAchievedViewBinding)bind(component, view, R.layout.item_sleep_goal_achieved_view);
  }
}
