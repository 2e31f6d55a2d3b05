/*
 * Declares the data-binding holder for item_dialog_step_goal: a FrameLayout container, a selection
 * icon and three text views for the goal, its tips and a custom goal. The constructor stores them
 * under names that differ from its parameters; for example, flStepsGoal becomes container and
 * tvCustomGoal becomes customGoalText. Its inflate and bind overloads pass that layout id to
 * ViewDataBinding, which returns the layout's concrete binding cast to this abstract type.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ItemDialogStepGoalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomTextView customGoalText;

  @NonNull
  public final CustomTextView stepsGoalText;

  @NonNull
  public final CustomTextView stepsGoalTipsText;

  /**
   * Parameter order is container, selection icon, custom goal, goal, tips. All three text views
   * share one type, so a swap by the caller would still compile and fill the wrong fields.
   */
  protected ItemDialogStepGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStepsGoal, ImageView ivSelect, CustomTextView tvCustomGoal,
      CustomTextView tvStepsGoal, CustomTextView tvStepsGoalTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = flStepsGoal;
    this.selectIcon = ivSelect;
    this.customGoalText = tvCustomGoal;
    this.stepsGoalText = tvStepsGoal;
    this.stepsGoalTipsText = tvStepsGoalTips;
  }

  @NonNull
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemDialogStepGoalBinding>inflateInternal(inflater, R.layout.item_dialog_step_goal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemDialogStepGoalBinding>inflateInternal(inflater, R.layout.item_dialog_step_goal, null, false, component);
  }

  public static ItemDialogStepGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogStepGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from this layout and returns its binding through
    // ViewDataBinding.
    return (ItemDialogStepGoalBinding)bind(component, view, R.layout.item_dialog_step_goal);
  }
}
