/*
 * Holds typed references to the views of the fragment_blood_sugar layout and offers static entry
 * points that build or attach a binding for that layout. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. Only those component overloads call ViewDataBinding with
 * R.layout.fragment_blood_sugar. A concrete subclass finds the views and hands them to the
 * protected constructor, which stores each one in a final field that callers read directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

/**
 * Abstract, so an instance comes only from the static factories below or a subclass; every view
 * field is final and NonNull, so a subclass must supply each view at construction.
 */
public abstract class FragmentBloodSugarBinding extends ViewDataBinding {
  /**
   * Set from the constructor's barChartView parameter; it is the one field here whose name differs
   * from its argument.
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
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The summary views come in title, unit and value triples for the 3-day, week, month, year and
   * all periods, with a recent triple further down, so adding a period takes three fields, three
   * parameters and three assignments.
   */
  @NonNull
  public final CustomTextView tvAve3dayTitle;

  @NonNull
  public final CustomTextView tvAve3dayUnit;

  @NonNull
  public final CustomTextView tvAve3dayValue;

  @NonNull
  public final CustomTextView tvAveAllTitle;

  @NonNull
  public final CustomTextView tvAveAllUnit;

  @NonNull
  public final CustomTextView tvAveAllValue;

  @NonNull
  public final CustomTextView tvAveMonthTitle;

  @NonNull
  public final CustomTextView tvAveMonthUnit;

  @NonNull
  public final CustomTextView tvAveMonthValue;

  @NonNull
  public final CustomTextView tvAveWeekTitle;

  @NonNull
  public final CustomTextView tvAveWeekUnit;

  @NonNull
  public final CustomTextView tvAveWeekValue;

  @NonNull
  public final CustomTextView tvAveYearTitle;

  @NonNull
  public final CustomTextView tvAveYearUnit;

  @NonNull
  public final CustomTextView tvAveYearValue;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvRecentTitle;

  @NonNull
  public final CustomTextView tvRecentUnit;

  @NonNull
  public final CustomTextView tvRecentValue;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The parameters after _localFieldCount are positional, and a subclass must pass views in
   * exactly this order. Many of them share the type CustomTextView, so a swapped pair still
   * compiles but wires the wrong view to a field. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, View bgView, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnHistory, ImageView btnReminder, LinearLayout btnSelectState, ImageView ivTip,
      ConstraintLayout lyAlarmBubble, FrameLayout lyChart, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, HorizontalScrollView lySummary,
      LinearLayout lyType, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue,
      CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue,
      CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit, CustomTextView tvAveMonthValue,
      CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit, CustomTextView tvAveWeekValue,
      CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit, CustomTextView tvAveYearValue,
      CustomTextView tvDetail, CustomTextView tvRecentTitle, CustomTextView tvRecentUnit,
      CustomTextView tvRecentValue, CustomTextView tvState, CustomTextView tvTip,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is barChart while the parameter is barChartView; code that uses the chart reads
    // the field name.
    this.barChart = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnHistory = btnHistory;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.ivTip = ivTip;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lySummary = lySummary;
    this.lyType = lyType;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAve3dayTitle = tvAve3dayTitle;
    this.tvAve3dayUnit = tvAve3dayUnit;
    this.tvAve3dayValue = tvAve3dayValue;
    this.tvAveAllTitle = tvAveAllTitle;
    this.tvAveAllUnit = tvAveAllUnit;
    this.tvAveAllValue = tvAveAllValue;
    this.tvAveMonthTitle = tvAveMonthTitle;
    this.tvAveMonthUnit = tvAveMonthUnit;
    this.tvAveMonthValue = tvAveMonthValue;
    this.tvAveWeekTitle = tvAveWeekTitle;
    this.tvAveWeekUnit = tvAveWeekUnit;
    this.tvAveWeekValue = tvAveWeekValue;
    this.tvAveYearTitle = tvAveYearTitle;
    this.tvAveYearUnit = tvAveYearUnit;
    this.tvAveYearValue = tvAveYearValue;
    this.tvDetail = tvDetail;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and goes through the component overload, which inflates with
    // a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate with a parent but with an explicit binding component. A null component is passed
   * through unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodSugarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so the layout id must change in both
    // places. With attachToParent true, LayoutInflater adds the inflated root to parent; with
    // false, parent only supplies layout parameters for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_sugar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own size attributes get no layout parameters from a
    // container; use the parent overload when they must apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_sugar, null, false, component);
  }

  public static FragmentBloodSugarBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it routes through the component overload
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the same layout id that every inflate path here uses.
    return (FragmentBloodSugarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_blood_sugar);
  }
}
