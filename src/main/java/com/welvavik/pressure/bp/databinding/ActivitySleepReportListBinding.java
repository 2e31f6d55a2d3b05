package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;

public final class ActivitySleepReportListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layoutFriday;

  @NonNull
  public final FrameLayout layoutMonday;

  @NonNull
  public final FrameLayout layoutSaturday;

  @NonNull
  public final FrameLayout layoutSunday;

  @NonNull
  public final FrameLayout layoutThursday;

  @NonNull
  public final FrameLayout layoutTuesday;

  @NonNull
  public final FrameLayout layoutWednesday;

  @NonNull
  public final GradientCircleProgressView progressFriday;

  @NonNull
  public final GradientCircleProgressView progressMonday;

  @NonNull
  public final GradientCircleProgressView progressSaturday;

  @NonNull
  public final GradientCircleProgressView progressSunday;

  @NonNull
  public final GradientCircleProgressView progressThursday;

  @NonNull
  public final GradientCircleProgressView progressTuesday;

  @NonNull
  public final GradientCircleProgressView progressWednesday;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvFriday;

  @NonNull
  public final CustomTextView tvMonday;

  @NonNull
  public final CustomTextView tvSaturday;

  @NonNull
  public final CustomTextView tvSunday;

  @NonNull
  public final CustomTextView tvThursday;

  @NonNull
  public final CustomTextView tvTuesday;

  @NonNull
  public final CustomTextView tvWednesday;

  private ActivitySleepReportListBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, @NonNull FrameLayout layoutFriday, @NonNull FrameLayout layoutMonday, @NonNull FrameLayout layoutSaturday, @NonNull FrameLayout layoutSunday, @NonNull FrameLayout layoutThursday, @NonNull FrameLayout layoutTuesday, @NonNull FrameLayout layoutWednesday, @NonNull GradientCircleProgressView progressFriday, @NonNull GradientCircleProgressView progressMonday, @NonNull GradientCircleProgressView progressSaturday, @NonNull GradientCircleProgressView progressSunday, @NonNull GradientCircleProgressView progressThursday, @NonNull GradientCircleProgressView progressTuesday, @NonNull GradientCircleProgressView progressWednesday, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvFriday, @NonNull CustomTextView tvMonday, @NonNull CustomTextView tvSaturday, @NonNull CustomTextView tvSunday, @NonNull CustomTextView tvThursday, @NonNull CustomTextView tvTuesday, @NonNull CustomTextView tvWednesday) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutFriday = layoutFriday;
    this.layoutMonday = layoutMonday;
    this.layoutSaturday = layoutSaturday;
    this.layoutSunday = layoutSunday;
    this.layoutThursday = layoutThursday;
    this.layoutTuesday = layoutTuesday;
    this.layoutWednesday = layoutWednesday;
    this.progressFriday = progressFriday;
    this.progressMonday = progressMonday;
    this.progressSaturday = progressSaturday;
    this.progressSunday = progressSunday;
    this.progressThursday = progressThursday;
    this.progressTuesday = progressTuesday;
    this.progressWednesday = progressWednesday;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_sleep_report_list, null, false));
  }

  @NonNull
  public static ActivitySleepReportListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_friday;
      FrameLayout layoutFriday = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriday == null) {
        break missingId;
      }

      id = R.id.layout_monday;
      FrameLayout layoutMonday = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonday == null) {
        break missingId;
      }

      id = R.id.layout_saturday;
      FrameLayout layoutSaturday = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaturday == null) {
        break missingId;
      }

      id = R.id.layout_sunday;
      FrameLayout layoutSunday = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunday == null) {
        break missingId;
      }

      id = R.id.layout_thursday;
      FrameLayout layoutThursday = ViewBindings.findChildViewById(rootView, id);
      if (layoutThursday == null) {
        break missingId;
      }

      id = R.id.layout_tuesday;
      FrameLayout layoutTuesday = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuesday == null) {
        break missingId;
      }

      id = R.id.layout_wednesday;
      FrameLayout layoutWednesday = ViewBindings.findChildViewById(rootView, id);
      if (layoutWednesday == null) {
        break missingId;
      }

      id = R.id.progress_friday;
      GradientCircleProgressView progressFriday = ViewBindings.findChildViewById(rootView, id);
      if (progressFriday == null) {
        break missingId;
      }

      id = R.id.progress_monday;
      GradientCircleProgressView progressMonday = ViewBindings.findChildViewById(rootView, id);
      if (progressMonday == null) {
        break missingId;
      }

      id = R.id.progress_saturday;
      GradientCircleProgressView progressSaturday = ViewBindings.findChildViewById(rootView, id);
      if (progressSaturday == null) {
        break missingId;
      }

      id = R.id.progress_sunday;
      GradientCircleProgressView progressSunday = ViewBindings.findChildViewById(rootView, id);
      if (progressSunday == null) {
        break missingId;
      }

      id = R.id.progress_thursday;
      GradientCircleProgressView progressThursday = ViewBindings.findChildViewById(rootView, id);
      if (progressThursday == null) {
        break missingId;
      }

      id = R.id.progress_tuesday;
      GradientCircleProgressView progressTuesday = ViewBindings.findChildViewById(rootView, id);
      if (progressTuesday == null) {
        break missingId;
      }

      id = R.id.progress_wednesday;
      GradientCircleProgressView progressWednesday = ViewBindings.findChildViewById(rootView, id);
      if (progressWednesday == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      CustomTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      CustomTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      CustomTextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      CustomTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      CustomTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      CustomTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      CustomTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      return new ActivitySleepReportListBinding((FrameLayout) rootView, btnBack, layoutFriday, layoutMonday, layoutSaturday, layoutSunday, layoutThursday, layoutTuesday, layoutWednesday, progressFriday, progressMonday, progressSaturday, progressSunday, progressThursday, progressTuesday, progressWednesday, recyclerView, rootLayout, tvDate, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
