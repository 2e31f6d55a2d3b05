/*
 * Binds the views of the fragment_wakeup layout to typed fields. inflate builds the view tree from
 * that layout and passes it to bind, which looks up ten child views by id and returns a binding
 * holding them along with the ConstraintLayout root. Callers can use either inflate overload, or
 * call bind on a view already inflated from the same layout. When a child view is missing, bind
 * throws instead of returning a partial binding, so every public field is set once an instance
 * exists.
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

// CHECKSTYLE:OFF
public final class FragmentWakeupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final LinearLayout btnWakeAlarm;

  @NonNull
  public final LinearLayout btnWakeSnooze;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final CustomTextView space1;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvGoalDesc;

  @NonNull
  public final CustomTextView tvSnoozeSet;

  /**
   * Private, so instances come only from bind, which first checks that each argument was found in
   * the tree.
   */
  private FragmentWakeupBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat btnSwitch,
      @NonNull LinearLayout btnWakeAlarm, @NonNull LinearLayout btnWakeSnooze,
      @NonNull ConstraintLayout lyTimePicker, @NonNull NumberPickerView npViewHour,
      @NonNull NumberPickerView npViewMinute, @NonNull CustomTextView space1,
      @NonNull CustomTextView tvGoal, @NonNull CustomTextView tvGoalDesc,
      @NonNull CustomTextView tvSnoozeSet) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.btnWakeAlarm = btnWakeAlarm;
    this.btnWakeSnooze = btnWakeSnooze;
    this.lyTimePicker = lyTimePicker;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.space1 = space1;
    this.tvGoal = tvGoal;
    this.tvGoalDesc = tvGoalDesc;
    this.tvSnoozeSet = tvSnoozeSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated for it. Attachment is
    // left false and done by addView below, so the returned root is the layout root, not the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWakeupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // block, so afterwards id holds the first id that was not found. For example, if btn_switch
    // and btn_wake_alarm are found but btn_wake_snooze is not, the exception names
    // btn_wake_snooze.
    missingId: {
      id = R.id.btn_switch;
      // findChildViewById returns null when no view under rootView has this id.
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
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

      id = R.id.tv_snooze_set;
      CustomTextView tvSnoozeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeSet == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when every id was found.
      return new FragmentWakeupBinding((ConstraintLayout) rootView, btnSwitch, btnWakeAlarm,
          btnWakeSnooze, lyTimePicker, npViewHour, npViewMinute, space1, tvGoal, tvGoalDesc,
          tvSnoozeSet);
    }
    // Turns the numeric id into its resource name so the failure names the view, then throws
    // rather than returning null, keeping the non-null contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
// CHECKSTYLE:ON
