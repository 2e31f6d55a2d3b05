/*
 * Holds typed references to the views of the blood sugar result screen and uses the same factory
 * pattern as the pressure result binding. The component-free inflate and bind overloads forward to
 * variants taking DataBindingUtil's default component, which call inflateInternal or bind with
 * R.layout.activity_blood_sugar_result. The protected constructor takes each view by position and
 * stores it in a final field of the same name. Unlike the pressure binding, it exposes tvValue,
 * tvUnit, tvState and ivState plus a BloodSugarLevelView, with no FlowLayout and no separate
 * systolic, diastolic or pulse rows.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodSugarLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract, so instances come only from inflate or bind, cast from whatever the runtime builds for
 * activity_blood_sugar_result.
 */
public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  /**
   * Each field is final, marked non-null and assigned exactly once in the constructor.
   */
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ShapeableImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyRewardInters;

  /**
   * A ConstraintLayout here, whereas the pressure result binding types its lySummary as
   * FrameLayout, so code shared between the two screens cannot treat the summary views as one
   * type.
   */
  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * Holds a BloodSugarLevelView despite the field name it shares with the pressure layout's level
   * view id.
   */
  @NonNull
  public final BloodSugarLevelView viewBpLevel;

  /**
   * Parameter order is the contract with the subclass. Several parameters share a type, such as
   * the CustomTextView ones, so passing them out of order still compiles but binds the wrong
   * views.
   */
  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, CustomTextView btnAllHistory,
      ImageView btnBack, FrameLayout btnCollage, CustomTextView btnDelete, LinearLayout btnReward,
      CustomTextView btnRewardCancel, ProgressBar intersLoading, ShapeableImageView ivAdvice,
      ImageView ivCollage, ImageView ivState, LineChart lineChartView, CardView lyAdvice,
      ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      LinearLayout lyRewardInters, ConstraintLayout lySummary, FrameLayout lyTitleBar,
      CardView lyUnlock, LinearLayout lyUnlockButton, NativeViewMulti nativeView,
      NestedScrollView scrollView, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvState, CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvUnit,
      CustomTextView tvValue, CustomTextView tvWatchAd, BloodSugarLevelView viewBpLevel) {
    // _localFieldCount tells the base class how many observable fields the subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivState = ivState;
    this.lineChartView = lineChartView;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvWatchAd = tvWatchAd;
    this.viewBpLevel = viewBpLevel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view is never attached here.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBloodSugarResultBinding)ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, root must be non-null because LayoutInflater attaches the view to it;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBloodSugarResultBinding)ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated activity_blood_sugar_result view tree without inflating anything.
   */
  public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the runtime returns this type for the given layout id, which
    // depends on the view having come from that layout.
    return (ActivityBloodSugarResultBinding)bind(bindingComponent, view, R.layout.activity_blood_sugar_result);
  }
}
