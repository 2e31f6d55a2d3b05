/*
 * Declares the typed view holder for the fragment_blood_pressure_detail layout. It holds one final
 * reference per named view, plus static factories that either inflate the layout or attach to a
 * view tree that is already inflated. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with this layout ID, and the data binding runtime then builds the concrete
 * subclass that fills these fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those
 * rather than the deprecated component variants.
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

/**
 * Abstract because the rebinding methods inherited from ViewDataBinding are left to a subclass;
 * this level only stores views and offers the entry points.
 */
public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The six rows bpType0 to bpType5 are separate fields rather than an array, so code that loops
   * over them must name all six.
   */
  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDateFilter;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView ivTip;

  /**
   * LineChart and PieChart come from the MPAndroidChart library, so their data is set through that
   * library's API; this class only stores the views.
   */
  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * lyStepGuideMask is typed the same way.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final ConstraintLayout lyHistory;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyPulse;

  /**
   * Container of the two included recommendation layouts; their bindings are held privately by the
   * subclass, not as fields here.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final View lyStepGuideMask;

  @NonNull
  public final LinearLayout lySystolic;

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
   * A ConstraintLayout-typed reference to the layout's top view, so callers get ConstraintLayout
   * methods without casting getRoot().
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
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives each view already found and cast by the subclass, in the exact order of this list.
   * Many parameters share a type (sixteen LinearLayouts and eleven CustomTextViews), so swapping
   * two of them still compiles but wires the wrong view into a field.
   */
  protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout bpType0, LinearLayout bpType1,
      LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4, LinearLayout bpType5,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnDateFilter, ImageView btnLeft, ImageView btnReminder, ImageView btnRight,
      ImageView btnSelectTracker, ImageView guideFingerBp, ImageView ivTip,
      LineChart lineChartView, RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
      ConstraintLayout lyChart, LinearLayout lyDiastolic, ConstraintLayout lyGuideBubble,
      View lyGuideMask, ConstraintLayout lyHistory, LinearLayout lyLabel, LinearLayout lyMode,
      LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyStatistics,
      View lyStepGuideMask, LinearLayout lySystolic, FrameLayout lyTitleBar,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, ConstraintLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvDate, CustomTextView tvDetail, CustomTextView tvDiastolic,
      CustomTextView tvMode, CustomTextView tvPulse, CustomTextView tvSystolic,
      CustomTextView tvTip, CustomTextView tvTitle) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks listeners for; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, one per parameter.
    this.adContainer = adContainer;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnDateFilter = btnDateFilter;
    this.btnLeft = btnLeft;
    this.btnReminder = btnReminder;
    this.btnRight = btnRight;
    this.btnSelectTracker = btnSelectTracker;
    this.guideFingerBp = guideFingerBp;
    this.ivTip = ivTip;
    this.lineChartView = lineChartView;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyLabel = lyLabel;
    this.lyMode = lyMode;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lySystolic = lySystolic;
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
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvDiastolic = tvDiastolic;
    this.tvMode = tvMode;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a view tree already inflated from fragment_blood_pressure_detail, using the
   * default binding component.
   */
  public static FragmentBloodPressureDetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureDetailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID through the data binding
    // mapper; the cast relies on that mapper returning a subclass of this class for this layout.
    return (FragmentBloodPressureDetailBinding)bind(component, view, R.layout.fragment_blood_pressure_detail);
  }

  /**
   * Inflates with no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; when root is null the flag has no
    // effect, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component and returns the
    // binding created for the new view tree.
    return (FragmentBloodPressureDetailBinding)inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, but with a
    // caller-supplied component instead of the default.
    return (FragmentBloodPressureDetailBinding)inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, null, false, component);
  }
}
