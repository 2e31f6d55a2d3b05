/*
 * Gives typed access to the views of the settings screen layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id, and the private constructor
 * stores the views it found in public final fields. Callers either inflate a new tree or call bind
 * on a tree that is already inflated. bind throws a NullPointerException naming the first id it
 * cannot find, so any binding that exists has every field holding a view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

/** View binding for the {@code fragment_setting} layout. */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout that bind received as its argument, so getRoot hands back
   * the exact view the layout was inflated into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwitchCompat btnSwitchBatteryWarning;

  @NonNull
  public final SwitchCompat btnSwitchMood;

  @NonNull
  public final SwitchCompat btnSwitchPlacement;

  @NonNull
  public final SwitchCompat btnSwitchSleepReminder;

  /**
   * The declared types of the row and switch fields must match the tags in the XML, because the
   * lookup in bind casts the found view to the field's type without checking it first.
   */
  @NonNull
  public final RelativeLayout lyBatteryWarning;

  @NonNull
  public final RelativeLayout lyMood;

  @NonNull
  public final RelativeLayout lyPlacementReminders;

  @NonNull
  public final RelativeLayout lySleepGoal;

  @NonNull
  public final RelativeLayout lySleepReminder;

  @NonNull
  public final RelativeLayout lySnooze;

  @NonNull
  public final RelativeLayout lyWakeUpAlarm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmValue;

  @NonNull
  public final CustomTextView tvSleepGoal;

  @NonNull
  public final CustomTextView tvSnoozeValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already rejected
   * every null view before calling it.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull SwitchCompat btnSwitchBatteryWarning, @NonNull SwitchCompat btnSwitchMood,
      @NonNull SwitchCompat btnSwitchPlacement, @NonNull SwitchCompat btnSwitchSleepReminder,
      @NonNull RelativeLayout lyBatteryWarning, @NonNull RelativeLayout lyMood,
      @NonNull RelativeLayout lyPlacementReminders, @NonNull RelativeLayout lySleepGoal,
      @NonNull RelativeLayout lySleepReminder, @NonNull RelativeLayout lySnooze,
      @NonNull RelativeLayout lyWakeUpAlarm, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvAlarmValue, @NonNull CustomTextView tvSleepGoal,
      @NonNull CustomTextView tvSnoozeValue, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSwitchBatteryWarning = btnSwitchBatteryWarning;
    this.btnSwitchMood = btnSwitchMood;
    this.btnSwitchPlacement = btnSwitchPlacement;
    this.btnSwitchSleepReminder = btnSwitchSleepReminder;
    this.lyBatteryWarning = lyBatteryWarning;
    this.lyMood = lyMood;
    this.lyPlacementReminders = lyPlacementReminders;
    this.lySleepGoal = lySleepGoal;
    this.lySleepReminder = lySleepReminder;
    this.lySnooze = lySnooze;
    this.lyWakeUpAlarm = lyWakeUpAlarm;
    this.scrollView = scrollView;
    this.tvAlarmValue = tvAlarmValue;
    this.tvSleepGoal = tvSleepGoal;
    this.tvSnoozeValue = tvSnoozeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that depend on a container's LayoutParams are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than the parent. Attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown when the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this function is generated in a way it finds each view by id, you should keep the IDs in the XML unmodified
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is assigned before
    // each lookup, so if the block is left early it holds the id of the first view not found. For
    // example, if btn_back exists but btn_switch_battery_warning does not, id ends as
    // R.id.btn_switch_battery_warning.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to ImageView at this assignment, so a different
      // widget type under this id throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_switch_battery_warning;
      SwitchCompat btnSwitchBatteryWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchBatteryWarning == null) {
        break missingId;
      }

      id = R.id.btn_switch_mood;
      SwitchCompat btnSwitchMood = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMood == null) {
        break missingId;
      }

      id = R.id.btn_switch_placement;
      SwitchCompat btnSwitchPlacement = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPlacement == null) {
        break missingId;
      }

      id = R.id.btn_switch_sleep_reminder;
      SwitchCompat btnSwitchSleepReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSleepReminder == null) {
        break missingId;
      }

      id = R.id.ly_battery_warning;
      RelativeLayout lyBatteryWarning = ViewBindings.findChildViewById(rootView, id);
      if (lyBatteryWarning == null) {
        break missingId;
      }

      id = R.id.ly_mood;
      RelativeLayout lyMood = ViewBindings.findChildViewById(rootView, id);
      if (lyMood == null) {
        break missingId;
      }

      id = R.id.ly_placement_reminders;
      RelativeLayout lyPlacementReminders = ViewBindings.findChildViewById(rootView, id);
      if (lyPlacementReminders == null) {
        break missingId;
      }

      id = R.id.ly_sleep_goal;
      RelativeLayout lySleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (lySleepGoal == null) {
        break missingId;
      }

      id = R.id.ly_sleep_reminder;
      RelativeLayout lySleepReminder = ViewBindings.findChildViewById(rootView, id);
      if (lySleepReminder == null) {
        break missingId;
      }

      id = R.id.ly_snooze;
      RelativeLayout lySnooze = ViewBindings.findChildViewById(rootView, id);
      if (lySnooze == null) {
        break missingId;
      }

      id = R.id.ly_wake_up_alarm;
      RelativeLayout lyWakeUpAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyWakeUpAlarm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_alarm_value;
      CustomTextView tvAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal;
      CustomTextView tvSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoal == null) {
        break missingId;
      }

      id = R.id.tv_snooze_value;
      CustomTextView tvSnoozeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all seventeen lookups succeeded. The cast requires the
      // layout's root element to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnBack,
          btnSwitchBatteryWarning, btnSwitchMood, btnSwitchPlacement, btnSwitchSleepReminder,
          lyBatteryWarning, lyMood, lyPlacementReminders, lySleepGoal, lySleepReminder, lySnooze,
          lyWakeUpAlarm, scrollView, tvAlarmValue, tvSleepGoal, tvSnoozeValue, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws, with the decoded
    // prefix followed by the missing view's resource name as the message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
