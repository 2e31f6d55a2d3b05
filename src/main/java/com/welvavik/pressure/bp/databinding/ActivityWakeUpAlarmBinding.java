/*
 * Binds the views of the activity_wake_up_alarm layout to typed, final fields so callers reach
 * them without repeated lookups. Callers get an instance either from an inflate overload, which
 * inflates the layout and then calls bind, or by passing an already inflated root straight to
 * bind. bind resolves each expected child by id in a fixed order and stops at the first one that
 * is absent, so a binding object exists only when all nine child views were found. Every field is
 * set once in the private constructor and never changes afterwards.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivityWakeUpAlarmBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to FrameLayout; getRoot hands it out.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAddReminder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the child whose id is root_view, not the top-level view kept in rootView; bind finds the
   * two by different means and they are separate objects.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter named rootView is the root_view child and goes to contentLayout, while rootView_ is
   * the top-level view that getRoot returns.
   */
  private ActivityWakeUpAlarmBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout btnAddReminder, @NonNull ImageView btnBack,
      @NonNull SwitchCompat btnSwitch, @NonNull LottieAnimationView lottieFinish,
      @NonNull FrameLayout lyFinishView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootView, @NonNull CustomTextView tvAlarmTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView_;
    this.btnAddReminder = btnAddReminder;
    this.btnBack = btnBack;
    this.btnSwitch = btnSwitch;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.recyclerView = recyclerView;
    this.contentLayout = rootView;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent; the caller adds getRoot() to a hierarchy, or
    // passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout params from it; attaching is done by
    // hand below so that bind always receives the inflated root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_wake_up_alarm, parent, false);
    // When attachToParent is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeUpAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a single failure exit: each step stores its id in id before the
    // lookup, so on any break id still names the missing view. Because lookups run in the order
    // below, only the first missing view is reported.
    missingId: {
      id = R.id.btn_add_reminder;
      LinearLayout btnAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReminder == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root_view is searched for among rootView's children like every other id, so it names a
      // nested FrameLayout and never the root passed in.
      id = R.id.root_view;
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      CustomTextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityWakeUpAlarmBinding((FrameLayout) rootView, btnAddReminder, btnBack,
          btnSwitch, lottieFinish, lyFinishView, recyclerView, rootView1, tvAlarmTitle, tvTitle);
    }
    // Turns the failing id into its full resource name; the exception message is the decoded
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")

.concat(missingId));
  }
}
