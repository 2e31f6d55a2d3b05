/*
 * Declares the data-binding class for the activity_weight_bmi_result layout: typed final
 * references to its views, passed in through a protected constructor that a concrete subclass
 * calls. Each static factory hands its work to the ViewDataBinding machinery with this layout's
 * resource id and casts the result to this type, so there is no per-view null check in this class.
 * The overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate to the deprecated overloads that take one.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract, so instances are never built here; the factories obtain them from ViewDataBinding and
 * cast them to this type.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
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
  public final FlowLayout flowLayout;

  /**
   * Receives the constructor argument intersLoading; several fields take arguments under different
   * names, so match them by position, not by name.
   */
  @NonNull
  public final ProgressBar interstitialLoading;

  @NonNull
  public final ShapeableImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final LineChart lineChart;

  /**
   * Typed CardView, as is llUnlock, while other ll fields are LinearLayout, ConstraintLayout or
   * FrameLayout; check the declared type before changing layout params.
   */
  @NonNull
  public final CardView llAdvice;

  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final ConstraintLayout llChart;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final FrameLayout llMask;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * Set from the argument lyRewardInters.
   */
  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final FrameLayout llSummary;

  @NonNull
  public final FrameLayout llTitleBar;

  @NonNull
  public final CardView llUnlock;

  @NonNull
  public final LinearLayout llUnlockButton;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Set from the argument scrollView.
   */
  @NonNull
  public final NestedScrollView nsvSummary;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final WeightBmiLevelView viewBmiLevel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
   * _localFieldCount gives the number of observable fields the binding tracks; every view argument
   * is stored as given, with no check in this constructor.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainer, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, LinearLayout btnReward,
      CustomTextView btnRewardCancel, FlowLayout flowLayout, ProgressBar intersLoading,
      ShapeableImageView ivAdvice, ImageView ivCollage, LineChart lineChartView, CardView lyAdvice,
      LinearLayout lyBmi, ConstraintLayout lyChart, LinearLayout lyHeight, FrameLayout lyMask,
      LinearLayout lyRecommend, LinearLayout lyRewardInters, FrameLayout lySummary,
      FrameLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton, LinearLayout lyWeight,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvBmi,
      CustomTextView tvHeight, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvWatchAd,
      CustomTextView tvWeight, WeightBmiLevelView viewBmiLevel) {
    // The superclass call must come first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.interstitialLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.lineChart = lineChartView;
    this.llAdvice = lyAdvice;
    this.llBmi = lyBmi;
    this.llChart = lyChart;
    this.llHeight = lyHeight;
    this.llMask = lyMask;
    this.llRecommend = lyRecommend;
    this.llReward = lyRewardInters;
    this.llSummary = lySummary;
    this.llTitleBar = lyTitleBar;
    this.llUnlock = lyUnlock;
    this.llUnlockButton = lyUnlockButton;
    this.llWeight = lyWeight;
    this.nativeView = nativeView;
    this.nsvSummary = scrollView;
    this.tvBmi = tvBmi;
    this.tvHeight = tvHeight;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
    this.tvWeight = tvWeight;
    this.viewBmiLevel = viewBmiLevel;
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the cast relies on ViewDataBinding returning the binding class registered for this
    // layout id.
    return (ActivityWeightBmiResultBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weight_bmi_result, null, false, component);
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the returned binding still belongs
    // to the inflated layout, not to root.
    return (ActivityWeightBmiResultBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weight_bmi_result, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Argument order differs from this method's: the component comes first, then the view and the
    // layout id that the view is expected to come from.
    return (ActivityWeightBmiResultBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_weight_bmi_result);
  }
}
