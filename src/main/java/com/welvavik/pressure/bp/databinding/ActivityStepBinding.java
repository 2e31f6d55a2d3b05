package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ActivityStepBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnGoal;

  @NonNull
  public final LinearLayout btnGrant;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final LinearLayout layoutStepInfo;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final CircleProgressView stepProgress;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvGoalSteps;

  @NonNull
  public final CustomTextView tvSteps;

  @NonNull
  public final CustomTextView tvTotalCalories;

  @NonNull
  public final CustomTextView tvTotalDistance;

  @NonNull
  public final CustomTextView tvTotalHours;

  @NonNull
  public final CustomTextView tvUnlockStep;

  @NonNull
  public final CustomTextView tvWalked;

  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, ImageView btnBack, LinearLayout btnGoal, LinearLayout btnGrant, LinearLayout layoutPermission, LinearLayout layoutStepInfo, Spinner spinnerType, CircleProgressView stepProgress, CustomTextView tvCalories, CustomTextView tvDistance, CustomTextView tvDuration, CustomTextView tvGoal, CustomTextView tvGoalSteps, CustomTextView tvSteps, CustomTextView tvTotalCalories, CustomTextView tvTotalDistance, CustomTextView tvTotalHours, CustomTextView tvUnlockStep, CustomTextView tvWalked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnGoal = btnGoal;
    this.btnGrant = btnGrant;
    this.layoutPermission = layoutPermission;
    this.layoutStepInfo = layoutStepInfo;
    this.spinnerType = spinnerType;
    this.stepProgress = stepProgress;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvGoal = tvGoal;
    this.tvGoalSteps = tvGoalSteps;
    this.tvSteps = tvSteps;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalHours = tvTotalHours;
    this.tvUnlockStep = tvUnlockStep;
    this.tvWalked = tvWalked;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
