/*
 * Holds typed references to the views of the fragment_weight_bmi_detail layout, one public final
 * field per view with an id. A concrete subclass fills the fields through the protected
 * constructor. The inflate overloads build the layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a hierarchy that is already inflated. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), so those
 * two paths always end in the same call.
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

public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * First of eight parallel rows, bmiType0 through bmiType7. They are separate fields with no
   * array here, so code that picks a row by index needs its own index-to-field mapping.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDateFilter;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView ivTip;

  /**
   * Two charts share the LineChart type: this one is for BMI and lineChartViewWeight is for
   * weight. Because their types match, passing them in swapped order to the constructor would
   * still compile.
   */
  @NonNull
  public final LineChart lineChartViewBmi;

  @NonNull
  public final LineChart lineChartViewWeight;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed as plain View rather than a layout class, so only View methods are available without a
   * cast; lyStepGuideMask below is the same.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final ConstraintLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  /**
   * Parent of the two included recommendation items. The bindings for those items are kept
   * privately by the implementation class and are not exposed through any field here.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final View lyStepGuideMask;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A field that happens to be named rootView. The implementation fills it from slot 0, the
   * layout's root element, so it is the same view that getRoot() returns for a binding built by
   * that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Stores each view exactly as given. _localFieldCount goes to ViewDataBinding, and the
   * implementation passes 0 because it observes no fields. The argument order at the call site in
   * the implementation must match this parameter order. Many neighbouring parameters share a type,
   * such as LinearLayout or CustomTextView, so a swap would compile and bind the wrong view.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout bmiType0, LinearLayout bmiType1,
      LinearLayout bmiType2, LinearLayout bmiType3, LinearLayout bmiType4,
      LinearLayout bmiType5, LinearLayout bmiType6, LinearLayout bmiType7,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnDateFilter, ImageView btnReminder, ImageView btnSelectTracker,
      ImageView guideFingerBp, ImageView ivTip, LineChart lineChartViewBmi,
      LineChart lineChartViewWeight, RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
      LinearLayout lyAverageBmi, LinearLayout lyAverageWeight, ConstraintLayout lyChartBmi,
      ConstraintLayout lyChartWeight, ConstraintLayout lyGuideBubble, View lyGuideMask,
      ConstraintLayout lyHistory, LinearLayout lyMaxBmi, LinearLayout lyMaxWeight,
      LinearLayout lyMinBmi, LinearLayout lyMinWeight, LinearLayout lyRecommend,
      LinearLayout lyStatistics, View lyStepGuideMask, FrameLayout lyTitleBar,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, ConstraintLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAverageBmi, CustomTextView tvAverageWeight, CustomTextView tvBmi,
      CustomTextView tvDate, CustomTextView tvDetail, CustomTextView tvMaxBmi,
      CustomTextView tvMaxWeight, CustomTextView tvMinBmi, CustomTextView tvMinWeight,
      CustomTextView tvTip, CustomTextView tvTitle, CustomTextView tvUnitWeight,
      CustomTextView tvWeight) {
    // Java requires the super call first. ViewDataBinding must record the component and root
    // before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnDateFilter = btnDateFilter;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.guideFingerBp = guideFingerBp;
    this.ivTip = ivTip;
    this.lineChartViewBmi = lineChartViewBmi;
    this.lineChartViewWeight = lineChartViewWeight;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lyTitleBar = lyTitleBar;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
  }

  /**
   * Inflates a new, detached copy of the layout with no parent, so the root gets no
   * parent-specific layout params. Uses the default binding component.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, null, false, component);
  }

  /**
   * Use this form inside a fragment's onCreateView, passing the container with attachToRoot false.
   * The root then gets layout params from the container without being added to it.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When root is null,
    // attachToRoot has no effect.
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must be the root of an inflated
   * fragment_weight_bmi_detail layout.
   */
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can match the view to this layout. The result is cast
    // to this abstract type because the caller only sees the fields declared here.
    return (FragmentWeightBmiDetailBinding)bind(component, view, R.layout.fragment_weight_bmi_detail);
  }
}
