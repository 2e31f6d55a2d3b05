package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ActivitySleepReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View itemSleepGoal;

  @NonNull
  public final LinearLayout layoutFinished;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final SwitchCompat switchReminder;

  @NonNull
  public final CustomTextView tvSleepGoal;

  private ActivitySleepReminderBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout contentLayout, @NonNull View itemSleepGoal, @NonNull LinearLayout layoutFinished, @NonNull LottieAnimationView lottieFinished, @NonNull SwitchCompat switchReminder, @NonNull CustomTextView tvSleepGoal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentLayout = contentLayout;
    this.itemSleepGoal = itemSleepGoal;
    this.layoutFinished = layoutFinished;
    this.lottieFinished = lottieFinished;
    this.switchReminder = switchReminder;
    this.tvSleepGoal = tvSleepGoal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_sleep_reminder, null, false));
  }

  @NonNull
  public static ActivitySleepReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_sleep_goal;
      View itemSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (itemSleepGoal == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      LinearLayout layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.switch_reminder;
      SwitchCompat switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal;
      CustomTextView tvSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoal == null) {
        break missingId;
      }

      return new ActivitySleepReminderBinding((FrameLayout) rootView, btnBack, contentLayout, itemSleepGoal, layoutFinished, lottieFinished, switchReminder, tvSleepGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
