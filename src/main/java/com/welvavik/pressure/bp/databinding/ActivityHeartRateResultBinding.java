/*
 * Exposes thirty-seven typed view references for activity_heart_rate_result under the data binding
 * library, plus static inflate and bind entry points. A concrete subclass finds the views and
 * fills the fields through the protected constructor. Each public overload forwards to a
 * deprecated one with DataBindingUtil's default component. Those call ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_heart_rate_result and cast the result to this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract with a protected constructor, so callers obtain instances only through bind or inflate;
 * every field is final and set once.
 */
public abstract class ActivityHeartRateResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  /**
   * An MPAndroidChart BarChart; this class only holds the reference and sets no chart data.
   */
  @NonNull
  public final BarChart barChartView;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  /**
   * Layout class from the nex3z flowlayout library; like every field here it is only stored, never
   * configured.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final HeartRateBarView hrBar;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * The 37 views arrive in alphabetical field order after the three ViewDataBinding arguments.
   * Many neighbours share a type, such as the nine CustomTextView parameters from tvLevel to
   * tvWatchAd. The subclass must follow this order exactly, or a view lands in the wrong field
   * without any compile error.
   */
  protected ActivityHeartRateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView, View bgView,
      CustomTextView btnAllHistory, ImageView btnBack, FrameLayout btnCollage,
      CustomTextView btnDelete, CustomTextView btnDone, LinearLayout btnReward,
      CustomTextView btnRewardCancel, FlowLayout flowLayout, HeartRateBarView hrBar,
      ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
      CardView lyAdvice, ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      ConstraintLayout lyResult, LinearLayout lyRewardInters, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvLevel,
      CustomTextView tvPulse, CustomTextView tvRange, CustomTextView tvResultDesc,
      CustomTextView tvRewardInters, CustomTextView tvTime, CustomTextView tvTitle,
      CustomTextView tvUnit, CustomTextView tvWatchAd) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.hrBar = hrBar;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Binds a view tree that is already inflated, using the component set through
   * DataBindingUtil.setDefaultComponent, which may be null.
   */
  public static ActivityHeartRateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true the inflated tree is also
    // added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates, so the cast holds only for a
    // view tree inflated from activity_heart_rate_result.
    return (ActivityHeartRateResultBinding)bind(component, view, R.layout.activity_heart_rate_result);
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Does the real inflation for every public inflate overload that takes a parent.
    return (ActivityHeartRateResultBinding)inflateInternal(inflater, R.layout.activity_heart_rate_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so nothing is
    // attached.
    return (ActivityHeartRateResultBinding)inflateInternal(inflater, R.layout.activity_heart_rate_result, null, false, component);
  }
}
