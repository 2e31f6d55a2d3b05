/*
 * Binds the time-in-bed detail layout to an object whose public final fields hold its views, each
 * looked up once by resource id. Both inflate overloads inflate the layout unattached, add the
 * root to the parent only on request, and hand the root to bind. bind checks 29 child ids in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so an instance
 * exists only when every view is present. Many fields are named differently from the ids they
 * hold, so the constructor's assignments show which view a field refers to.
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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

/**
 * ViewBinding bean for {@link R.layout#activity_time_in_bed_detail}.
 */
public final class ActivityTimeInBedDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind passes rootView for both this and rootLayout,
   * so the two refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the view found under btn_all. tvDay, tvMonth and tvWeek likewise hold btn_days,
   * btn_months and btn_weeks.
   */
  public final @NonNull CustomTextView tvYear;

  public final @NonNull ImageView btnBack;

  public final @NonNull CustomTextView tvDay;

  public final @NonNull CustomTextView tvMonth;

  /**
   * Holds the view with id btn_pro, while adUnlockLayout holds ly_ad_pro.
   */
  public final @NonNull LinearLayout btnUnlock;

  public final @NonNull ImageView btnReport;

  public final @NonNull CustomTextView tvSleepDuration;

  /**
   * Holds the view with id btn_sleep_state_cancel.
   */
  public final @NonNull CustomTextView btnWatchAd;

  public final @NonNull CustomTextView tvWeek;

  public final @NonNull CustomTextView tvWentToBed;

  public final @NonNull CustomTextView tvWokeUp;

  public final @NonNull LineChart lineChart;

  public final @NonNull BarChart barChart;

  public final @NonNull ProgressBar intersLoading;

  public final @NonNull ShapeableImageView ivChartBlur;

  public final @NonNull ImageView ivTrend;

  public final @NonNull LinearLayout adUnlockLayout;

  public final @NonNull LinearLayout chartContainer;

  public final @NonNull RelativeLayout lockLayout;

  /**
   * The root view itself cast to LinearLayout, not a child looked up by id.
   */
  public final @NonNull LinearLayout rootLayout;

  public final @NonNull CustomTextView tvAbout;

  public final @NonNull CustomTextView tvTips;

  /**
   * Holds the view with id tv_sleep_state_timer.
   */
  public final @NonNull CustomTextView tvAdCount;

  public final @NonNull CustomTextView tvAverage;

  /**
   * tvMaxValue and tvMaxDate hold tv_summary_longest and tv_summary_longest_day; tvMinValue and
   * tvMinDate hold the matching shortest ids.
   */
  public final @NonNull CustomTextView tvMaxValue;

  public final @NonNull CustomTextView tvMaxDate;

  public final @NonNull CustomTextView tvMinValue;

  public final @NonNull CustomTextView tvMinDate;

  public final @NonNull CustomTextView tvTitle;

  /**
   * Holds tv_trend_desc, while tvTips holds tv_last_night_tips.
   */
  public final @NonNull CustomTextView tvSummary;

  /**
   * Private, so instances come only from bind. Parameters are named after layout ids and matched
   * by position, and many share the CustomTextView type, so reordering arguments in bind would
   * still compile but would swap which view a field holds.
   */
  private ActivityTimeInBedDetailBinding(@NonNull LinearLayout root, @NonNull CustomTextView btnAll,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDays,
      @NonNull CustomTextView btnMonths, @NonNull LinearLayout btnPro,
      @NonNull ImageView btnReport, @NonNull CustomTextView btnSleepDuration,
      @NonNull CustomTextView btnSleepStateCancel, @NonNull CustomTextView btnWeeks,
      @NonNull CustomTextView btnWentToBed, @NonNull CustomTextView btnWokeUp,
      @NonNull LineChart chartLine, @NonNull BarChart chartTrends,
      @NonNull ProgressBar intersLoading, @NonNull ShapeableImageView ivChartBlur,
      @NonNull ImageView ivTrend, @NonNull LinearLayout lyAdPro, @NonNull LinearLayout lyChartTop,
      @NonNull RelativeLayout lyLockview, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvAbout, @NonNull CustomTextView tvLastNightTips,
      @NonNull CustomTextView tvSleepStateTimer, @NonNull CustomTextView tvSummaryAvr,
      @NonNull CustomTextView tvSummaryLongest, @NonNull CustomTextView tvSummaryLongestDay,
      @NonNull CustomTextView tvSummaryShortest, @NonNull CustomTextView tvSummaryShortestDay,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTrendDesc) {
    this.root = root;
    this.tvYear = btnAll;
    this.btnBack = btnBack;
    this.tvDay = btnDays;
    this.tvMonth = btnMonths;
    this.btnUnlock = btnPro;
    this.btnReport = btnReport;
    this.tvSleepDuration = btnSleepDuration;
    this.btnWatchAd = btnSleepStateCancel;
    this.tvWeek = btnWeeks;
    this.tvWentToBed = btnWentToBed;
    this.tvWokeUp = btnWokeUp;
    this.lineChart = chartLine;
    this.barChart = chartTrends;
    this.intersLoading = intersLoading;
    this.ivChartBlur = ivChartBlur;
    this.ivTrend = ivTrend;
    this.adUnlockLayout = lyAdPro;
    this.chartContainer = lyChartTop;
    this.lockLayout = lyLockview;
    this.rootLayout = rootView;
    this.tvAbout = tvAbout;
    this.tvTips = tvLastNightTips;
    this.tvAdCount = tvSleepStateTimer;
    this.tvAverage = tvSummaryAvr;
    this.tvMaxValue = tvSummaryLongest;
    this.tvMaxDate = tvSummaryLongestDay;
    this.tvMinValue = tvSummaryShortest;
    this.tvMinDate = tvSummaryShortestDay;
    this.tvTitle = tvTitle;
    this.tvSummary = tvTrendDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTimeInBedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeInBedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root. Attaching
    // is done separately below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.activity_time_in_bed_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout, such as one from inflate. The top view must
   * be a LinearLayout.
   */
  @NonNull
  public static ActivityTimeInBedDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id ends the search.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return
    // and reaching the throw below. For example, if btn_all and btn_back are found but btn_days is
    // not, id equals R.id.btn_days when the block ends.
    missingId: {
      id = R.id.btn_all;
      // findChildViewById returns null when no view below rootView has the id. A view of another
      // type under the id fails with a ClassCastException at this assignment instead.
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

      id = R.id.btn_sleep_duration;
      CustomTextView btnSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepDuration == null) {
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

      id = R.id.btn_went_to_bed;
      CustomTextView btnWentToBed = ViewBindings.findChildViewById(rootView, id);
      if (btnWentToBed == null) {
        break missingId;
      }

      id = R.id.btn_woke_up;
      CustomTextView btnWokeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnWokeUp == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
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

      id = R.id.iv_trend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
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

      // This cast runs only after the first 19 lookups succeed. A root that is not a LinearLayout
      // therefore throws a ClassCastException here rather than the missing-view exception.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      // Arguments follow the constructor's parameter order. rootView goes in twice, once cast as
      // root and once as rootView1.
      return new ActivityTimeInBedDetailBinding((LinearLayout) rootView, btnAll, btnBack, btnDays,
          btnMonths, btnPro, btnReport, btnSleepDuration, btnSleepStateCancel, btnWeeks,
          btnWentToBed, btnWokeUp, chartLine, chartTrends, intersLoading, ivChartBlur, ivTrend,
          lyAdPro, lyChartTop, lyLockview, rootView1, tvAbout, tvLastNightTips, tvSleepStateTimer,
          tvSummaryAvr, tvSummaryLongest, tvSummaryLongestDay, tvSummaryShortest,
          tvSummaryShortestDay, tvTitle, tvTrendDesc);
    }
    // getResourceName returns the full name in package:type/entry form. In the btn_days case
    // traced above, the name ends in id/btn_days.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded string followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
