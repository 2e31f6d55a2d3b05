/*
 * Holds typed references to the views of the blood pressure result screen and offers static
 * factories that either inflate that layout or wrap a view tree already built from it. The inflate
 * and bind overloads that take no binding component forward to the ones that take
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_blood_pressure_result. A concrete subclass finds
 * each view and passes it to the protected constructor, which stores it in a final field, so
 * callers read views directly instead of looking them up by id.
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

import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract, so callers get instances only through inflate or bind, which cast whatever the data
 * binding runtime builds for this layout to this type.
 */
public abstract class ActivityBloodPressureResultBinding extends ViewDataBinding {
  /**
   * Every field below is final and marked non-null, is set exactly once in the constructor and
   * refers to a view inside the bound layout.
   */
  @NonNull
  public final LinearLayout layoutAdvice;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnAdviceToggle;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final FlowLayout layoutNotes;

  @NonNull
  public final ProgressBar layoutAdLoading;

  @NonNull
  public final ShapeableImageView ivAdvice;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final FrameLayout layoutAdviceMask;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout layoutInsights;

  @NonNull
  public final LinearLayout layoutAdWaiting;

  @NonNull
  public final FrameLayout lySummary;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final CardView layoutAdLock;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final NativeViewMulti animationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvAdCountdown;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final BloodPressureLevelView levelView;

  /**
   * Views arrive in a fixed positional order, and several fields take a differently named
   * parameter, for example btnAdviceToggle gets btnCollage, layoutInsights gets lyRecommend and
   * tvDate gets tvTime. A subclass must therefore pass views in exactly this order, because
   * swapping two arguments of the same type still compiles and wires the wrong view.
   */
  protected ActivityBloodPressureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, CustomTextView btnAllHistory,
      ImageView btnBack, FrameLayout btnCollage, CustomTextView btnDelete, LinearLayout btnReward,
      CustomTextView btnRewardCancel, FlowLayout flowLayout, ProgressBar intersLoading,
      ShapeableImageView ivAdvice, ImageView ivCollage, LineChart lineChartView, CardView lyAdvice,
      ConstraintLayout lyChart, LinearLayout lyDiastolic, LinearLayout lyLabel, FrameLayout lyMask,
      LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyRewardInters,
      FrameLayout lySummary, LinearLayout lySystolic, FrameLayout lyTitleBar, CardView lyUnlock,
      LinearLayout lyUnlockButton, NativeViewMulti nativeView, NestedScrollView scrollView,
      CustomTextView tvDiastolic, CustomTextView tvPulse, CustomTextView tvResultDesc,
      CustomTextView tvRewardInters, CustomTextView tvSystolic, CustomTextView tvTime,
      CustomTextView tvTitle, CustomTextView tvWatchAd, BloodPressureLevelView viewBpLevel) {
    // _localFieldCount tells the base class how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdvice = adviceContainer;
    this.btnHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnAdviceToggle = btnCollage;
    this.btnDelete = btnDelete;
    this.btnReward = btnReward;
    this.btnSkip = btnRewardCancel;
    this.layoutNotes = flowLayout;
    this.layoutAdLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivAdviceArrow = ivCollage;
    this.lineChart = lineChartView;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyLabel = lyLabel;
    // The pairing is purely by position, so layoutAdviceMask holds the view passed as lyMask, and
    // btnUnlock below holds lyUnlockButton.
    this.layoutAdviceMask = lyMask;
    this.lyPulse = lyPulse;
    this.layoutInsights = lyRecommend;
    this.layoutAdWaiting = lyRewardInters;
    this.lySummary = lySummary;
    this.lySystolic = lySystolic;
    this.lyTitleBar = lyTitleBar;
    this.layoutAdLock = lyUnlock;
    this.btnUnlock = lyUnlockButton;
    this.animationView = nativeView;
    this.scrollView = scrollView;
    this.tvDiastolic = tvDiastolic;
    this.tvPulse = tvPulse;
    this.tvDescription = tvResultDesc;
    this.tvAdCountdown = tvRewardInters;
    this.tvSystolic = tvSystolic;
    this.tvDate = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
    this.levelView = viewBpLevel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent is available.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the inflated view is never
   * attached here.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBloodPressureResultBinding)ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated view is added to root, which LayoutInflater then requires
   * to be non-null; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBloodPressureResultBinding)ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, root, attachToRoot, bindingComponent);
  }

  /**
   * Does no inflation; it wraps a view tree that was already inflated from
   * activity_blood_pressure_result, using the default component.
   */
  public static ActivityBloodPressureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressureResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the runtime returns this type for the given layout id, which holds only
    // when the view's root came from that layout.
    return (ActivityBloodPressureResultBinding)bind(bindingComponent, view, R.layout.activity_blood_pressure_result);
  }
}
