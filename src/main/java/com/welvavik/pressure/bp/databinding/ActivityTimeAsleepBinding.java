/*
 * Holds typed references to the views of the time-asleep screen so callers skip repeated lookups.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id in a fixed
 * order, then either builds the binding through the private constructor or throws with the name of
 * the first id it could not find. Once built, every field is final and non-null, and getRoot
 * returns the outer LinearLayout, which rootContainer also refers to.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

@SuppressWarnings("unchecked")
public final class ActivityTimeAsleepBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts the root passed in to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAll;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDays;

  @NonNull
  public final CustomTextView btnMonths;

  @NonNull
  public final LinearLayout btnPro;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final CustomTextView btnSleepStateCancel;

  @NonNull
  public final CustomTextView btnWeeks;

  @NonNull
  public final BarChart chartTrends;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ShapeableImageView ivChartBlur;

  @NonNull
  public final LinearLayout lyAdPro;

  @NonNull
  public final LinearLayout lyChartTop;

  @NonNull
  public final RelativeLayout lyLockview;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CustomTextView tvAbout;

  @NonNull
  public final CustomTextView tvLastNightTips;

  @NonNull
  public final CustomTextView tvSleepStateTimer;

  @NonNull
  public final CustomTextView tvSummaryAvr;

  @NonNull
  public final CustomTextView tvSummaryLongest;

  @NonNull
  public final CustomTextView tvSummaryLongestDay;

  @NonNull
  public final CustomTextView tvSummaryShortest;

  @NonNull
  public final CustomTextView tvSummaryShortestDay;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTrendDesc;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the arguments.
   */
  private ActivityTimeAsleepBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnAll,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDays, @NonNull CustomTextView btnMonths,
      @NonNull LinearLayout btnPro, @NonNull ImageView btnReport,
      @NonNull CustomTextView btnSleepStateCancel, @NonNull CustomTextView btnWeeks,
      @NonNull BarChart chartTrends, @NonNull ProgressBar intersLoading,
      @NonNull ShapeableImageView ivChartBlur, @NonNull LinearLayout lyAdPro,
      @NonNull LinearLayout lyChartTop, @NonNull RelativeLayout lyLockview,
      @NonNull LinearLayout rootContainer, @NonNull CustomTextView tvAbout,
      @NonNull CustomTextView tvLastNightTips, @NonNull CustomTextView tvSleepStateTimer,
      @NonNull CustomTextView tvSummaryAvr, @NonNull CustomTextView tvSummaryLongest,
      @NonNull CustomTextView tvSummaryLongestDay, @NonNull CustomTextView tvSummaryShortest,
      @NonNull CustomTextView tvSummaryShortestDay, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTrendDesc) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnDays = btnDays;
    this.btnMonths = btnMonths;
    this.btnPro = btnPro;
    this.btnReport = btnReport;
    this.btnSleepStateCancel = btnSleepStateCancel;
    this.btnWeeks = btnWeeks;
    this.chartTrends = chartTrends;
    this.intersLoading = intersLoading;
    this.ivChartBlur = ivChartBlur;
    this.lyAdPro = lyAdPro;
    this.lyChartTop = lyChartTop;
    this.lyLockview = lyLockview;
    this.rootContainer = rootContainer;
    this.tvAbout = tvAbout;
    this.tvLastNightTips = tvLastNightTips;
    this.tvSleepStateTimer = tvSleepStateTimer;
    this.tvSummaryAvr = tvSummaryAvr;
    this.tvSummaryLongest = tvSummaryLongest;
    this.tvSummaryLongestDay = tvSummaryLongestDay;
    this.tvSummaryShortest = tvSummaryShortest;
    this.tvSummaryShortestDay = tvSummaryShortestDay;
    this.tvTitle = tvTitle;
    this.tvTrendDesc = tvTrendDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityTimeAsleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeAsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout inflater does not add the view to the
    // parent.
    View root = inflater.inflate(R.layout.activity_time_asleep, parent, false);
    // The parent is added to by hand only on request, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even when the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Resolves all required children of the given root, or throws if any of them is missing.
   */
  @NonNull
  public static ActivityTimeAsleepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup jumps with a break to the error code after this block; only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.btn_all;
      // Looks for a child view with this id under rootView; a result of null counts as missing.
      CustomTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_days;
      CustomTextView btnDays = ViewBindings.findChildViewById(rootView, id);
      if (btnDays == null) {
        break missingId;
      }

      id = R.id.btn_months;
      CustomTextView btnMonths = ViewBindings.findChildViewById(rootView, id);
      if (btnMonths == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      LinearLayout btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_sleep_state_cancel;
      CustomTextView btnSleepStateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateCancel == null) {
        break missingId;
      }

      id = R.id.btn_weeks;
      CustomTextView btnWeeks = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeks == null) {
        break missingId;
      }

      id = R.id.chart_trends;
      BarChart chartTrends = ViewBindings.findChildViewById(rootView, id);
      if (chartTrends == null) {
        break missingId;
      }

      id = R.id.inters_loading;
      ProgressBar intersLoading = ViewBindings.findChildViewById(rootView, id);
      if (intersLoading == null) {
        break missingId;
      }

      id = R.id.iv_chart_blur;
      ShapeableImageView ivChartBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivChartBlur == null) {
        break missingId;
      }

      id = R.id.ly_ad_pro;
      LinearLayout lyAdPro = ViewBindings.findChildViewById(rootView, id);
      if (lyAdPro == null) {
        break missingId;
      }

      id = R.id.ly_chart_top;
      LinearLayout lyChartTop = ViewBindings.findChildViewById(rootView, id);
      if (lyChartTop == null) {
        break missingId;
      }

      id = R.id.ly_lockview;
      RelativeLayout lyLockview = ViewBindings.findChildViewById(rootView, id);
      if (lyLockview == null) {
        break missingId;
      }

      // No lookup is needed here, so this step can never break out of the block.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_about;
      CustomTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_last_night_tips;
      CustomTextView tvLastNightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNightTips == null) {
        break missingId;
      }

      id = R.id.tv_sleep_state_timer;
      CustomTextView tvSleepStateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStateTimer == null) {
        break missingId;
      }

      id = R.id.tv_summary_avr;
      CustomTextView tvSummaryAvr = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAvr == null) {
        break missingId;
      }

      id = R.id.tv_summary_longest;
      CustomTextView tvSummaryLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLongest == null) {
        break missingId;
      }

      id = R.id.tv_summary_longest_day;
      CustomTextView tvSummaryLongestDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLongestDay == null) {
        break missingId;
      }

      id = R.id.tv_summary_shortest;
      CustomTextView tvSummaryShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryShortest == null) {
        break missingId;
      }

      id = R.id.tv_summary_shortest_day;
      CustomTextView tvSummaryShortestDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryShortestDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend_desc;
      CustomTextView tvTrendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDesc == null) {
        break missingId;
      }

      // Arguments follow the field order of the constructor; every view passed has been checked as
      // non-null.
      return new ActivityTimeAsleepBinding((LinearLayout) rootView, btnAll, btnBack, btnDays,
          btnMonths, btnPro, btnReport, btnSleepStateCancel, btnWeeks, chartTrends, intersLoading,
          ivChartBlur, lyAdPro, lyChartTop, lyLockview, rootContainer, tvAbout, tvLastNightTips,
          tvSleepStateTimer, tvSummaryAvr, tvSummaryLongest, tvSummaryLongestDay, tvSummaryShortest,
          tvSummaryShortestDay, tvTitle, tvTrendDesc);
    }
    // Turns the id of the failed lookup into its resource name, so the message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The text of the message is a decoded prefix followed by the resource name; the failure shows
    // up as a NullPointerException for the caller.
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
