/*
 * Binds the views of the fragment_sleep layout into one object of final, typed fields, so callers
 * avoid repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up 27 child views by id in a fixed order, treats the root itself as rootLayout, and builds the
 * object only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.health.sleep.metric.well.R;

import nl.joery.timerangepicker.TimeRangePicker;

public final class FragmentSleepBinding implements ViewBinding {
  /**
   * The inflated layout root handed back by getRoot; bind passes the same view object for this and
   * for rootLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBedtime;

  @NonNull
  public final FrameLayout btnBedtimeSet;

  @NonNull
  public final FrameLayout btnScore;

  @NonNull
  public final FrameLayout btnSleepAt;

  @NonNull
  public final CustomTextView btnStartSleep;

  @NonNull
  public final LinearLayout btnWakeAlarm;

  @NonNull
  public final LinearLayout btnWakeSnooze;

  @NonNull
  public final FrameLayout btnWakeUpSet;

  @NonNull
  public final FrameLayout btnWakeUpTime;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout lyData1;

  @NonNull
  public final LinearLayout lyData2;

  @NonNull
  public final FrameLayout lySchedule;

  @NonNull
  public final TimeRangePicker picker;

  @NonNull
  public final GradientCircleProgressView progressBar;

  /**
   * Not a child lookup: bind fills this with the root view itself cast to ConstraintLayout, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView tvBedtimeSet;

  @NonNull
  public final CustomTextView tvBedtimeValue;

  @NonNull
  public final CustomTextView tvDurationValue;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvGoalDesc;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvSleepValue;

  @NonNull
  public final CustomTextView tvSnoozeSet;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWakeUp;

  @NonNull
  public final CustomTextView tvWakeUpSet;

  @NonNull
  public final CustomTextView tvWakeUpValue;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all 27 child
   * lookups returned non-null views; none of the public fields needs a null check.
   */
  private FragmentSleepBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBedtime,
      @NonNull FrameLayout btnBedtimeSet, @NonNull FrameLayout btnScore,
      @NonNull FrameLayout btnSleepAt, @NonNull CustomTextView btnStartSleep,
      @NonNull LinearLayout btnWakeAlarm, @NonNull LinearLayout btnWakeSnooze,
      @NonNull FrameLayout btnWakeUpSet, @NonNull FrameLayout btnWakeUpTime,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout lyData1, @NonNull LinearLayout lyData2,
      @NonNull FrameLayout lySchedule, @NonNull TimeRangePicker picker,
      @NonNull GradientCircleProgressView progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView tvBedtimeSet, @NonNull CustomTextView tvBedtimeValue,
      @NonNull CustomTextView tvDurationValue, @NonNull CustomTextView tvGoal,
      @NonNull CustomTextView tvGoalDesc, @NonNull CustomTextView tvScoreValue,
      @NonNull CustomTextView tvSleepValue, @NonNull CustomTextView tvSnoozeSet,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvWakeUp,
      @NonNull CustomTextView tvWakeUpSet, @NonNull CustomTextView tvWakeUpValue) {
    this.rootView = rootView;
    this.btnBedtime = btnBedtime;
    this.btnBedtimeSet = btnBedtimeSet;
    this.btnScore = btnScore;
    this.btnSleepAt = btnSleepAt;
    this.btnStartSleep = btnStartSleep;
    this.btnWakeAlarm = btnWakeAlarm;
    this.btnWakeSnooze = btnWakeSnooze;
    this.btnWakeUpSet = btnWakeUpSet;
    this.btnWakeUpTime = btnWakeUpTime;
    this.ivTopBg = ivTopBg;
    this.lyData1 = lyData1;
    this.lyData2 = lyData2;
    this.lySchedule = lySchedule;
    this.picker = picker;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvBedtimeSet = tvBedtimeSet;
    this.tvBedtimeValue = tvBedtimeValue;
    this.tvDurationValue = tvDurationValue;
    this.tvGoal = tvGoal;
    this.tvGoalDesc = tvGoalDesc;
    this.tvScoreValue = tvScoreValue;
    this.tvSleepValue = tvSleepValue;
    this.tvSnoozeSet = tvSnoozeSet;
    this.tvTitle = tvTitle;
    this.tvWakeUp = tvWakeUp;
    this.tvWakeUpSet = tvWakeUpSet;
    this.tvWakeUpValue = tvWakeUpValue;
  }

  /**
   * Returns the layout's own root view, never the parent passed to inflate; this is the view to
   * hand to the fragment or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: with true, LayoutInflater would return the parent instead of
    // the inflated root, and bind needs the root; the parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent; addView on a null parent would throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated view tree. Each typed lookup yields the view or
   * null; a view found under an id but of another class fails the assignment with a
   * ClassCastException rather than reaching the missing-id path below.
   */
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed;
      // for example, if btn_score is absent, btn_bedtime and btn_bedtime_set pass, id is
      // R.id.btn_score when the block is left, and later ids are never looked up.
      id = R.id.btn_bedtime;
      FrameLayout btnBedtime = ViewBindings.findChildViewById(rootView, id);
      if (btnBedtime == null) {
        break missingId;
      }

      id = R.id.btn_bedtime_set;
      FrameLayout btnBedtimeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnBedtimeSet == null) {
        break missingId;
      }

      id = R.id.btn_score;
      FrameLayout btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btn_sleep_at;
      FrameLayout btnSleepAt = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepAt == null) {
        break missingId;
      }

      id = R.id.btn_start_sleep;
      CustomTextView btnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSleep == null) {
        break missingId;
      }

      id = R.id.btn_wake_alarm;
      LinearLayout btnWakeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeAlarm == null) {
        break missingId;
      }

      id = R.id.btn_wake_snooze;
      LinearLayout btnWakeSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeSnooze == null) {
        break missingId;
      }

      id = R.id.btn_wake_up_set;
      FrameLayout btnWakeUpSet = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeUpSet == null) {
        break missingId;
      }

      id = R.id.btn_wake_up_time;
      FrameLayout btnWakeUpTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeUpTime == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ly_data1;
      LinearLayout lyData1 = ViewBindings.findChildViewById(rootView, id);
      if (lyData1 == null) {
        break missingId;
      }

      id = R.id.ly_data2;
      LinearLayout lyData2 = ViewBindings.findChildViewById(rootView, id);
      if (lyData2 == null) {
        break missingId;
      }

      id = R.id.ly_schedule;
      FrameLayout lySchedule = ViewBindings.findChildViewById(rootView, id);
      if (lySchedule == null) {
        break missingId;
      }

      id = R.id.picker;
      TimeRangePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientCircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself, not a child, so no id is set and no null check is made; if the root is
      // not a ConstraintLayout this cast throws ClassCastException, but only after the 15 lookups
      // above have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_bedtime_set;
      CustomTextView tvBedtimeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBedtimeSet == null) {
        break missingId;
      }

      id = R.id.tv_bedtime_value;
      CustomTextView tvBedtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBedtimeValue == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      CustomTextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      CustomTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_desc;
      CustomTextView tvGoalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDesc == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      CustomTextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_snooze_set;
      CustomTextView tvSnoozeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_;
      CustomTextView tvWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUp == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_set;
      CustomTextView tvWakeUpSet = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpSet == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_value;
      CustomTextView tvWakeUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpValue == null) {
        break missingId;
      }

      // Reached only when all 27 lookups passed; rootView is cast again for the private field and
      // is the same object as rootLayout.
      return new FragmentSleepBinding((ConstraintLayout) rootView, btnBedtime, btnBedtimeSet,
          btnScore, btnSleepAt, btnStartSleep, btnWakeAlarm, btnWakeSnooze, btnWakeUpSet,
          btnWakeUpTime, ivTopBg, lyData1, lyData2, lySchedule, picker, progressBar, rootLayout,
          tvBedtimeSet, tvBedtimeValue, tvDurationValue, tvGoal, tvGoalDesc, tvScoreValue,
          tvSleepValue, tvSnoozeSet, tvTitle, tvWakeUp, tvWakeUpSet, tvWakeUpValue);
    }
    // Only reached through a break: id names the first missing view, and getResourceName turns it
    // into the full package:type/entry name, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is a decoded text followed by that resource
    // name; callers never get a partial binding.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
