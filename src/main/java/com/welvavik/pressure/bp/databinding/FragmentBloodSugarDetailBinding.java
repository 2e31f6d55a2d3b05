/*
 * Holds typed references to the views of the fragment_blood_sugar_detail layout and provides
 * static inflate and bind entry points for it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Only those call
 * ViewDataBinding with R.layout.fragment_blood_sugar_detail. A subclass finds the views and passes
 * them, in parameter order, to the protected constructor, which stores each in a final field.
 * Callers then work with the views directly through those fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract: instances come only from the factories below or a subclass, and every field is final
 * and NonNull, so each view must be supplied at construction.
 */
public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain FrameLayout; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Four LinearLayouts are numbered 0 to 3, and the class keeps no array of them, so code that
   * picks one by index must map the number to the field itself.
   */
  @NonNull
  public final LinearLayout bsType0;

  @NonNull
  public final LinearLayout bsType1;

  @NonNull
  public final LinearLayout bsType2;

  @NonNull
  public final LinearLayout bsType3;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final LinearLayout btnStateFilter;

  @NonNull
  public final ImageView guideFingerBs;

  @NonNull
  public final ImageView ivTip;

  /**
   * Set from the lineChartView parameter; with pieChart, it is one of two fields whose names drop
   * the View suffix of their argument.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  /**
   * This layout has both lyAlarmBubble and lyTrackerBubble, and both lyGuideMask and
   * lyStepGuideMask. Each pair holds two separate views of the same type, so changing one does not
   * touch the other.
   */
  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  /**
   * The same-named field in FragmentBloodSugarBinding is a LinearLayout, but this one is a
   * ConstraintLayout, so code shared between the two bindings cannot treat lyHistory as one type.
   */
  @NonNull
  public final ConstraintLayout lyHistory;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final View lyStepGuideMask;

  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Typed as NativeViewMulti, the only field whose type comes from outside the platform, AndroidX,
   * the chart library and the app's CustomTextView.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  /**
   * These are the same period triples as in FragmentBloodSugarBinding: title, unit and value for
   * the 3-day, week, month, year and all periods, with the recent triple further down.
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
   * A subclass must pass views in exactly this order. Neighbouring parameters of one type, such as
   * bsType0 to bsType3 or the long CustomTextView run, can be swapped without a compile error and
   * end up in the wrong fields. The first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout bsType0, LinearLayout bsType1,
      LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, ImageView btnReminder,
      ImageView btnSelectTracker, LinearLayout btnStateFilter, ImageView guideFingerBs,
      ImageView ivTip, LineChart lineChartView, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, FrameLayout lyChart, ConstraintLayout lyGuideBubble,
      View lyGuideMask, ConstraintLayout lyHistory, LinearLayout lyRecommend, LinearLayout lyStatistics,
      View lyStepGuideMask, HorizontalScrollView lySummary, FrameLayout lyTitleBar,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, ConstraintLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue,
      CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue,
      CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit,
      CustomTextView tvAveMonthValue, CustomTextView tvAveWeekTitle,
      CustomTextView tvAveWeekUnit, CustomTextView tvAveWeekValue,
      CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit,
      CustomTextView tvAveYearValue, CustomTextView tvDetail, CustomTextView tvRecentTitle,
      CustomTextView tvRecentUnit, CustomTextView tvRecentValue, CustomTextView tvState,
      CustomTextView tvTip, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.btnStateFilter = btnStateFilter;
    this.guideFingerBs = guideFingerBs;
    this.ivTip = ivTip;
    this.lineChart = lineChartView;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.nativeView = nativeView;
    // Renamed like lineChart: the field is pieChart while the parameter is pieChartView.
    this.pieChart = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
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
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the component overload, which inflates with a null parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate with a parent but with an explicit binding component. A null component is passed
   * through.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, LayoutInflater adds the inflated root to parent; with false,
    // parent only supplies layout parameters for the root. This and the overload below are the
    // only places that name the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's own size attributes are not applied until it is added to a
    // container with its own parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, null, false, component);
  }

  public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout, going through the component overload with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this being the same layout id that every inflate path here uses.
    return (FragmentBloodSugarDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_blood_sugar_detail);
  }
}
