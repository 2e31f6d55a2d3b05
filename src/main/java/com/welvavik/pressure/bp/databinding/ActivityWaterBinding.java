/*
 * Binds the views of the activity_water layout into typed final fields: a bar chart, cup and
 * history controls, a wave view with its card, two bubble layouts and a set of text views. Callers
 * get an instance from inflate, which inflates and then calls bind, or from bind on an existing
 * root, since the constructor is private. bind looks up each required child in a fixed order and
 * throws as soon as one is absent, so any instance it returns has every field non-null. Unlike the
 * other fields, rootView1 is not looked up; it is the root view itself.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaveView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id bar_chart_view; the constructor takes it as barChartView and
   * stores it here under the name barChart.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CustomTextView btnAddCup;

  @NonNull
  public final ImageView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCupSize;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final ImageView btnReduceCup;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final CardView cvWaveView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyDailyGoal;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments;
   * this one is public, while rootView is reached through getRoot.
   */
  @NonNull
  public final FrameLayout rootView1;

  @NonNull
  public final CustomTextView tvCupNum;

  @NonNull
  public final CustomTextView tvCupSize;

  @NonNull
  public final CustomTextView tvDailyGoal;

  @NonNull
  public final CustomTextView tvLastDrink;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalWaterUnit;

  @NonNull
  public final CustomTextView tvTotalWaterValue;

  @NonNull
  public final CustomTextView tvWaterLevel;

  @NonNull
  public final CustomTextView tvWaterNumber;

  /**
   * Declared as plain View, so bind accepts a view of any class under view_base_line and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final WaveView waveView;

  /**
   * Private; bind is its only caller and has already null-checked every argument. The argument
   * order must match bind's call exactly, because many parameters share the type CustomTextView or
   * ImageView, so two swapped arguments would still compile yet put views in the wrong fields.
   */
  private ActivityWaterBinding(@NonNull FrameLayout rootView_, @NonNull BarChart barChartView,
      @NonNull CustomTextView btnAddCup, @NonNull ImageView btnAllHistory,
      @NonNull ImageView btnBack, @NonNull ImageView btnCupSize, @NonNull LinearLayout btnHistory,
      @NonNull ImageView btnReduceCup, @NonNull ImageView btnReminder, @NonNull CardView cvWaveView,
      @NonNull ImageView ivDone, @NonNull ConstraintLayout lyAlarmBubble,
      @NonNull LinearLayout lyDailyGoal, @NonNull ConstraintLayout lyGuideBubble,
      @NonNull FrameLayout rootView, @NonNull CustomTextView tvCupNum,
      @NonNull CustomTextView tvCupSize, @NonNull CustomTextView tvDailyGoal,
      @NonNull CustomTextView tvLastDrink, @NonNull CustomTextView tvTip,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalWaterUnit,
      @NonNull CustomTextView tvTotalWaterValue, @NonNull CustomTextView tvWaterLevel,
      @NonNull CustomTextView tvWaterNumber, @NonNull View viewBaseLine,
      @NonNull WaveView waveView) {
    // rootView_ is the top-level view; the parameter named rootView further down is stored in
    // rootView1, not here.
    this.rootView = rootView_;
    this.barChart = barChartView;
    this.btnAddCup = btnAddCup;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCupSize = btnCupSize;
    this.btnHistory = btnHistory;
    this.btnReduceCup = btnReduceCup;
    this.btnReminder = btnReminder;
    this.cvWaveView = cvWaveView;
    this.ivDone = ivDone;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyDailyGoal = lyDailyGoal;
    this.lyGuideBubble = lyGuideBubble;
    this.rootView1 = rootView;
    this.tvCupNum = tvCupNum;
    this.tvCupSize = tvCupSize;
    this.tvDailyGoal = tvDailyGoal;
    this.tvLastDrink = tvLastDrink;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalWaterUnit = tvTotalWaterUnit;
    this.tvTotalWaterValue = tvTotalWaterValue;
    this.tvWaterLevel = tvWaterLevel;
    this.tvWaterNumber = tvWaterNumber;
    this.viewBaseLine = viewBaseLine;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached separately below so that bind
    // works on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    // With attachToParent true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block acting as one exit for any failed lookup: id is set before each search, so
    // after a break it still holds the id that came back null.
    missingId: {
      id = R.id.bar_chart_view;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // Example: if only btn_add_cup is absent from the layout, the bar chart lookup above
      // succeeds, id then becomes btn_add_cup, the search returns null and control breaks out, so
      // the exception names btn_add_cup and no later view is searched.
      id = R.id.btn_add_cup;
      CustomTextView btnAddCup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCup == null) {
        break missingId;
      }

      id = R.id.btn_all_history;
      ImageView btnAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistory == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cup_size;
      ImageView btnCupSize = ViewBindings.findChildViewById(rootView, id);
      if (btnCupSize == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_reduce_cup;
      ImageView btnReduceCup = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceCup == null) {
        break missingId;
      }

      id = R.id.btn_reminder;
      ImageView btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.cv_wave_view;
      CardView cvWaveView = ViewBindings.findChildViewById(rootView, id);
      if (cvWaveView == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ly_alarm_bubble;
      ConstraintLayout lyAlarmBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyAlarmBubble == null) {
        break missingId;
      }

      id = R.id.ly_daily_goal;
      LinearLayout lyDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (lyDailyGoal == null) {
        break missingId;
      }

      id = R.id.ly_guide_bubble;
      ConstraintLayout lyGuideBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBubble == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and reused, so this step cannot break out
      // for a missing id, though the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tv_cup_num;
      CustomTextView tvCupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCupNum == null) {
        break missingId;
      }

      id = R.id.tv_cup_size;
      CustomTextView tvCupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCupSize == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal;
      CustomTextView tvDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal == null) {
        break missingId;
      }

      id = R.id.tv_last_drink;
      CustomTextView tvLastDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDrink == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water_unit;
      CustomTextView tvTotalWaterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_water_value;
      CustomTextView tvTotalWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterValue == null) {
        break missingId;
      }

      id = R.id.tv_water_level;
      CustomTextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      id = R.id.tv_water_number;
      CustomTextView tvWaterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterNumber == null) {
        break missingId;
      }

      // Any view class passes this step, since the local is typed View.
      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same root object, once cast inline and once
      // through the local.
      return new ActivityWaterBinding((FrameLayout) rootView, barChart, btnAddCup, btnAllHistory,
          btnBack, btnCupSize, btnHistory, btnReduceCup, btnReminder, cvWaveView, ivDone,
          lyAlarmBubble, lyDailyGoal, lyGuideBubble, rootView1, tvCupNum, tvCupSize, tvDailyGoal,
          tvLastDrink, tvTip, tvTitle, tvTotalWaterUnit, tvTotalWaterValue, tvWaterLevel,
          tvWaterNumber, viewBaseLine, waveView);
    }
    // Resolves the failing id to its full resource name, which is appended to the decoded prefix
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")

.concat(missingId));
  }
}
