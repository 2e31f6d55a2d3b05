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
import androidx.recyclerview.widget.RecyclerView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogStepGoalPickerBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView customGoalText;

  @NonNull
  public final RecyclerView goalList;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomTextView stepsGoalText;

  @NonNull
  public final CustomTextView stepsGoalTipsText;

  protected DialogStepGoalPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton, LinearLayout container, CustomTextView customGoalText, RecyclerView goalList, ImageView selectIcon, CustomTextView stepsGoalText, CustomTextView stepsGoalTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.customGoalText = customGoalText;
    this.goalList = goalList;
    this.selectIcon = selectIcon;
    this.stepsGoalText = stepsGoalText;
    this.stepsGoalTipsText = stepsGoalTipsText;
  }

  @NonNull
  public static DialogStepGoalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogStepGoalPickerBinding>inflateInternal(inflater, R.layout.dialog_step_goal_picker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
