/*
 * Wraps the views of the fragment_bedtime layout. The ConstraintLayout root holds an alarm row, a
 * SwitchCompat, a time-picker container with hour and minute NumberPickerViews from the
 * numberpickerview library, and three text views. inflate produces the root and passes it to bind,
 * which resolves the eight children by id. The object is built only when all eight exist;
 * otherwise bind throws with the missing id's name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class FragmentBedtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSleepAlarm;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  /**
   * The hour and minute pickers use an external library class. The layout must use that class
   * under np_view_hour and np_view_minute, or the cast in bind fails.
   */
  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  /**
   * Typed as CustomTextView, so bind casts whatever view carries space1 to that class.
   */
  @NonNull
  public final CustomTextView space1;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvGoalDesc;

  private FragmentBedtimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSleepAlarm, @NonNull SwitchCompat btnSwitch,
      @NonNull ConstraintLayout lyTimePicker, @NonNull NumberPickerView npViewHour,
      @NonNull NumberPickerView npViewMinute, @NonNull CustomTextView space1,
      @NonNull CustomTextView tvGoal, @NonNull CustomTextView tvGoalDesc) {
    this.rootView = rootView;
    this.btnSleepAlarm = btnSleepAlarm;
    this.btnSwitch = btnSwitch;
    this.lyTimePicker = lyTimePicker;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.space1 = space1;
    this.tvGoal = tvGoal;
    this.tvGoalDesc = tvGoalDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBedtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBedtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always the ConstraintLayout root; attaching is
    // handled separately just below.
    View root = inflater.inflate(R.layout.fragment_bedtime, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBedtimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Eight lookups run in field order, and the first null breaks out with id set to that view's
    // id. For example, a layout lacking np_view_minute reports np_view_minute even if tv_goal is
    // also missing.
    missingId: {
      id = R.id.btn_sleep_alarm;
      LinearLayout btnSleepAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepAlarm == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ly_time_picker;
      ConstraintLayout lyTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (lyTimePicker == null) {
        break missingId;
      }

      id = R.id.np_view_hour;
      NumberPickerView npViewHour = ViewBindings.findChildViewById(rootView, id);
      if (npViewHour == null) {
        break missingId;
      }

      id = R.id.np_view_minute;
      NumberPickerView npViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (npViewMinute == null) {
        break missingId;
      }

      id = R.id.space1;
      CustomTextView space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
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

      // Reached only when all eight views were found. Casting the root requires the layout's
      // top-level view to be a ConstraintLayout.
      return new FragmentBedtimeBinding((ConstraintLayout) rootView, btnSleepAlarm, btnSwitch,
          lyTimePicker, npViewHour, npViewMinute, space1, tvGoal, tvGoalDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the decoded string joined with the full
    // resource name from the line above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
