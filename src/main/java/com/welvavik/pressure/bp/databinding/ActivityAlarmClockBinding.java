package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnSnooze;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar holdProgress;

  @NonNull
  public final LinearLayout layoutSnooze;

  @NonNull
  public final View snoozeTip;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvTime;

  private ActivityAlarmClockBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnSnooze, @NonNull Button btnStop, @NonNull LinearLayout contentLayout, @NonNull ProgressBar holdProgress, @NonNull LinearLayout layoutSnooze, @NonNull View snoozeTip, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.btnSnooze = btnSnooze;
    this.btnStop = btnStop;
    this.contentLayout = contentLayout;
    this.holdProgress = holdProgress;
    this.layoutSnooze = layoutSnooze;
    this.snoozeTip = snoozeTip;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_alarm_clock, null, false));
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_snooze;
      CustomTextView btnSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnSnooze == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hold_progress;
      ProgressBar holdProgress = ViewBindings.findChildViewById(rootView, id);
      if (holdProgress == null) {
        break missingId;
      }

      id = R.id.layout_snooze;
      LinearLayout layoutSnooze = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnooze == null) {
        break missingId;
      }

      id = R.id.snooze_tip;
      View snoozeTip = ViewBindings.findChildViewById(rootView, id);
      if (snoozeTip == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAlarmClockBinding((FrameLayout) rootView, btnSnooze, btnStop, contentLayout, holdProgress, layoutSnooze, snoozeTip, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
