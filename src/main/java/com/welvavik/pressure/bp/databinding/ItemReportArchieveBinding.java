/*
 * View binding for the sleep-goal report item, rooted at a FrameLayout with eleven child views.
 * They include goal and no-goal containers, decrement and increment images, an ArcProgressView,
 * and text views for actual, goal and progress values. inflate produces the root and defers to
 * bind, which must find every child before a binding exists. Lookups run in a fixed order inside a
 * labeled block, and the first miss jumps to a single exit that throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ItemReportArchieveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnGoalMore;

  @NonNull
  public final CustomTextView btnSetSleepGoal;

  @NonNull
  public final ImageView ivSleepGoalDec;

  @NonNull
  public final ImageView ivSleepGoalInc;

  @NonNull
  public final LinearLayout lyGoalAchieved;

  @NonNull
  public final LinearLayout lyNoGoal;

  @NonNull
  public final ArcProgressView sleepGoalProgress;

  @NonNull
  public final CustomTextView tvActualSleepDuration;

  @NonNull
  public final CustomTextView tvGoalSleepDuration;

  @NonNull
  public final CustomTextView tvSetSleepGoal;

  @NonNull
  public final CustomTextView tvSleepGoalProgress;

  private ItemReportArchieveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnGoalMore, @NonNull CustomTextView btnSetSleepGoal,
      @NonNull ImageView ivSleepGoalDec, @NonNull ImageView ivSleepGoalInc,
      @NonNull LinearLayout lyGoalAchieved, @NonNull LinearLayout lyNoGoal,
      @NonNull ArcProgressView sleepGoalProgress, @NonNull CustomTextView tvActualSleepDuration,
      @NonNull CustomTextView tvGoalSleepDuration, @NonNull CustomTextView tvSetSleepGoal,
      @NonNull CustomTextView tvSleepGoalProgress) {
    this.rootView = rootView;
    this.btnGoalMore = btnGoalMore;
    this.btnSetSleepGoal = btnSetSleepGoal;
    this.ivSleepGoalDec = ivSleepGoalDec;
    this.ivSleepGoalInc = ivSleepGoalInc;
    this.lyGoalAchieved = lyGoalAchieved;
    this.lyNoGoal = lyNoGoal;
    this.sleepGoalProgress = sleepGoalProgress;
    this.tvActualSleepDuration = tvActualSleepDuration;
    this.tvGoalSleepDuration = tvGoalSleepDuration;
    this.tvSetSleepGoal = tvSetSleepGoal;
    this.tvSleepGoalProgress = tvSleepGoalProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportArchieveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportArchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here. attachToRoot is false, so the next lines
    // decide whether to add the root.
    View root = inflater.inflate(R.layout.item_report_archieve, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportArchieveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching below rootView, so a break leaves id naming
    // the first missing child.
    missingId: {
      id = R.id.btn_goal_more;
      LinearLayout btnGoalMore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoalMore == null) {
        break missingId;
      }

      id = R.id.btn_set_sleep_goal;
      CustomTextView btnSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSleepGoal == null) {
        break missingId;
      }

      id = R.id.iv_sleep_goal_dec;
      ImageView ivSleepGoalDec = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepGoalDec == null) {
        break missingId;
      }

      id = R.id.iv_sleep_goal_inc;
      ImageView ivSleepGoalInc = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepGoalInc == null) {
        break missingId;
      }

      id = R.id.ly_goal_achieved;
      LinearLayout lyGoalAchieved = ViewBindings.findChildViewById(rootView, id);
      if (lyGoalAchieved == null) {
        break missingId;
      }

      id = R.id.ly_no_goal;
      LinearLayout lyNoGoal = ViewBindings.findChildViewById(rootView, id);
      if (lyNoGoal == null) {
        break missingId;
      }

      id = R.id.sleep_goal_progress;
      ArcProgressView sleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepGoalProgress == null) {
        break missingId;
      }

      id = R.id.tv_actual_sleep_duration;
      CustomTextView tvActualSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_goal_sleep_duration;
      CustomTextView tvGoalSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_set_sleep_goal;
      CustomTextView tvSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSleepGoal == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal_progress;
      CustomTextView tvSleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoalProgress == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemReportArchieveBinding((FrameLayout) rootView, btnGoalMore, btnSetSleepGoal,
          ivSleepGoalDec, ivSleepGoalInc, lyGoalAchieved, lyNoGoal, sleepGoalProgress,
          tvActualSleepDuration, tvGoalSleepDuration, tvSetSleepGoal, tvSleepGoalProgress);
    }
    // Example: if the first six lookups succeed and sleep_goal_progress is missing, id is
    // R.id.sleep_goal_progress and the four text views after it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is a StringDecoder prefix followed by the missing
    // resource's full name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
