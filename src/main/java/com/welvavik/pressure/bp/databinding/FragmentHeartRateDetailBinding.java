/*
 * Holds the views of the heart-rate detail layout: one public final field per view, each filled
 * once by the protected constructor, plus static bind and inflate helpers for
 * fragment_heart_rate_detail. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. A subclass such as
 * FragmentHeartRateDetailBindingImpl supplies the views, taking them from a mapped slot array.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.health.sleep.metric.well.R;

/**
 * Abstract because dirty tracking and executeBindings are left to a subclass; this class only
 * holds the views.
 */
public abstract class FragmentHeartRateDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so each keeps the view instance
   * mapped at creation for the binding's lifetime.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyMin;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments are matched to fields by position, so a subclass must pass views in exactly this
   * order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentHeartRateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, View bgView, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnBack, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView btnSelectTracker, LinearLayout hrType0, LinearLayout hrType1, LinearLayout hrType2,
      ImageView ivTip, LottieAnimationView lottieLoading, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverage, ConstraintLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax,
      LinearLayout lyMin, LinearLayout lyRecommend, LinearLayout lyStatistics,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, PieChart pieChartView,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAverage, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvMax, CustomTextView tvMin, CustomTextView tvTip,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter is named barChartView but stored as barChart; callers go by position, not by
    // name.
    this.barChart = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivTip = ivTip;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyMin = lyMin;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverage = tvAverage;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view using the app-wide default component.
   */
  public static FragmentHeartRateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by the fragment_heart_rate_detail layout id, and the cast
    // assumes the view was inflated from that layout.
    return (FragmentHeartRateDetailBinding)bind(component, view, R.layout.fragment_heart_rate_detail);
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root takes its LayoutParams from root; attachToRoot decides
    // whether it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the returned
    // root view has no parent.
    return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, null, false, component);
  }
}
