/*
 * Holds typed references to the heart-rate analytics screen's views. These include title bar
 * buttons, guide and alarm overlays, a line chart and a pie chart from MPAndroidChart, a Lottie
 * loading animation, a RecyclerView inside a NestedScrollView, three indexed type rows, many text
 * views and an ad area. The inflate overloads differ only in whether a parent and a component are
 * supplied, and each one passes fragment_heart_rate_analytics to inflateInternal. bind wraps a
 * view already inflated from that layout. All fields are final and set once by the protected
 * constructor, so callers can read them but cannot replace them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract, so callers rely only on these fields and factories while the instance they get is a
 * subclass that fills the fields from the inflated views.
 */
public abstract class FragmentHeartRateAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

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
  public final ImageView guideFingerMeasure;

  /**
   * hrType0 to hrType2 pair by index with ivHrType0 to ivHrType2 and tvHrType0 to tvHrType2, so
   * code that handles index 1 must use hrType1, ivHrType1 and tvHrType1 together.
   */
  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  /**
   * These are typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivHrType0;

  @NonNull
  public final View ivHrType1;

  @NonNull
  public final View ivHrType2;

  @NonNull
  public final ImageView ivTip;

  /**
   * No data is set on either chart by this binding; it only holds the references.
   */
  @NonNull
  public final LineChart lineChartView;

  /**
   * The binding never starts or stops this animation.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Both mask fields are typed only as View.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final ConstraintLayout lyHistory;

  @NonNull
  public final LinearLayout lyIndex;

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
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is separate from the getRoot() accessor inherited from ViewDataBinding; which view
   * each one returns depends on the layout.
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
  public final CustomTextView tvDthDistribution;

  @NonNull
  public final CustomTextView tvDthTrends;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvHrType0;

  @NonNull
  public final CustomTextView tvHrType1;

  @NonNull
  public final CustomTextView tvHrType2;

  @NonNull
  public final CustomTextView tvHrv;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * After the three base arguments come the 46 views, in the same alphabetical order as the
   * fields. Many neighbours share a type, such as hrType0, hrType1 and hrType2, which are all
   * LinearLayout, so a positional swap in a subclass would compile and quietly mix up the fields.
   */
  protected FragmentHeartRateAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnBack, ImageView btnReminder, ImageView btnSelectTracker,
      ImageView guideFingerMeasure, LinearLayout hrType0, LinearLayout hrType1, LinearLayout hrType2,
      View ivHrType0, View ivHrType1, View ivHrType2, ImageView ivTip, LineChart lineChartView,
      LottieAnimationView lottieLoading, RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
      ConstraintLayout lyChart, ConstraintLayout lyGuideBubble, View lyGuideMask,
      ConstraintLayout lyHistory, LinearLayout lyIndex, LinearLayout lyRecommend,
      LinearLayout lyStatistics, View lyStepGuideMask, FrameLayout lyTitleBar,
      ConstraintLayout lyTrackerBubble, NativeViewMulti nativeView, PieChart pieChartView,
      RecyclerView recyclerView, ConstraintLayout rootView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvDthDistribution,
      CustomTextView tvDthTrends, CustomTextView tvEnergy, CustomTextView tvHrType0,
      CustomTextView tvHrType1, CustomTextView tvHrType2, CustomTextView tvHrv,
      CustomTextView tvPulse, CustomTextView tvStress, CustomTextView tvTip,
      CustomTextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.guideFingerMeasure = guideFingerMeasure;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivHrType0 = ivHrType0;
    this.ivHrType1 = ivHrType1;
    this.ivHrType2 = ivHrType2;
    this.ivTip = ivTip;
    this.lineChartView = lineChartView;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyIndex = lyIndex;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lyTitleBar = lyTitleBar;
    this.lyTrackerBubble = lyTrackerBubble;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDthDistribution = tvDthDistribution;
    this.tvDthTrends = tvDthTrends;
    this.tvEnergy = tvEnergy;
    this.tvHrType0 = tvHrType0;
    this.tvHrType1 = tvHrType1;
    this.tvHrType2 = tvHrType2;
    this.tvHrv = tvHrv;
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated root view.
    return ViewDataBinding.<FragmentHeartRateAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_analytics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root itself.
    return inflateInternal(inflater, R.layout.fragment_heart_rate_analytics, null, false, component);
  }

  public static FragmentHeartRateAnalyticsBinding bind(@NonNull View view) {
    // Maps an existing hierarchy into the fields and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentHeartRateAnalyticsBinding)bind(component, view, R.layout.fragment_heart_rate_analytics);
  }
}
