/*
 * Declares the data-binding holder for the fragment_water_detail layout: thirty-two public final
 * view fields plus static factories that inflate or bind that layout through ViewDataBinding. The
 * class is abstract; a subclass such as FragmentWaterDetailBindingImpl locates the views and
 * passes them to the protected constructor, which stores them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, always with
 * the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

// CHECKSTYLE:OFF
public abstract class FragmentWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyDetails;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  /**
   * In FragmentWaterDetailBindingImpl this layout is the container of the two included
   * item_insights_recommend layouts. Their child bindings are held by that subclass, not exposed
   * here.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvAverageUnit;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMaxUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are in field order, and a subclass must pass views in exactly this order.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track;
   * FragmentWaterDetailBindingImpl passes zero.
   */
  protected FragmentWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, LinearLayout btnAddRecord, LinearLayout btnAllHistory,
      ImageView btnBack, FrameLayout btnPickDate, ImageView btnReminder, ImageView lottieLoading,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, LinearLayout lyAverage,
      ConstraintLayout lyChart, ConstraintLayout lyDetails, View lyGuideMask,
      LinearLayout lyHistory, LinearLayout lyMax, LinearLayout lyRecommend, LinearLayout lyType,
      RecyclerView recyclerView, NestedScrollView scrollView, AppCompatSpinner spinner,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverTitle,
      CustomTextView tvAverage, CustomTextView tvAverageUnit, CustomTextView tvDetail,
      CustomTextView tvHistory, CustomTextView tvHistoryViewMore, CustomTextView tvMax,
      CustomTextView tvMaxUnit, CustomTextView tvTitle, View viewLine) {
    // ViewDataBinding keeps the component and root; the assignments below only store the view
    // references for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyDetails = lyDetails;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyRecommend = lyRecommend;
    this.lyType = lyType;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverTitle = tvAverTitle;
    this.tvAverage = tvAverage;
    this.tvAverageUnit = tvAverageUnit;
    this.tvDetail = tvDetail;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_water_detail and returns the binding for it,
    // typed as this class. The component, which may be null, is handed to that binding.
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root has no layout params from a container,
    // and the caller must add it to a parent.
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, null, false, component);
  }

  public static FragmentWaterDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_water_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view must come from fragment_water_detail for the
    // returned binding to match it.
    return (FragmentWaterDetailBinding)bind(component, view, R.layout.fragment_water_detail);
  }
}
// CHECKSTYLE:ON
