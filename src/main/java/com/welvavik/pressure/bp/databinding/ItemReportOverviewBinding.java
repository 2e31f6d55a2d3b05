/*
 * Holds typed references to the views of the item_report_overview layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the 26 child ids in a fixed order, then passes the results and the
 * root, cast to LinearLayout, to the private constructor. Every field is final and set once, so a
 * binding always reflects the tree it was bound to. If any required view is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

/**
 * Instances carry no state beyond the view references, so a binding can be kept for as long as its
 * view tree is alive and reused across updates of the same item.
 */
public final class ItemReportOverviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing itself; it sits at the outermost edge of the
   * views it references, and other views are constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A Material image view whose outline comes from a shape appearance rather than from the bitmap.
   */
  @NonNull
  public final ShapeableImageView bgScore;

  /**
   * An invisible ConstraintLayout anchor line that sibling views constrain against; it is kept
   * here only so callers can move it at run time.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivAsleep;

  @NonNull
  public final ImageView ivAsleepAfter;

  @NonNull
  public final ImageView ivBed;

  @NonNull
  public final ImageView ivSleepAt;

  @NonNull
  public final ImageView ivSnore;

  @NonNull
  public final ImageView ivWakeUp;

  @NonNull
  public final ConstraintLayout lyBottom;

  @NonNull
  public final ConstraintLayout lySleepScore;

  @NonNull
  public final GradientCircleProgressView progressBar;

  @NonNull
  public final CustomTextView tvAsleepAfterTitle;

  @NonNull
  public final CustomTextView tvAsleepAfterValue;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvSleepAtTitle;

  @NonNull
  public final CustomTextView tvSleepAtValue;

  @NonNull
  public final CustomTextView tvSleepScore;

  @NonNull
  public final CustomTextView tvSnoreTitle;

  @NonNull
  public final CustomTextView tvSnoreValue;

  @NonNull
  public final CustomTextView tvTimeAsleepTitle;

  @NonNull
  public final CustomTextView tvTimeAsleepValue;

  @NonNull
  public final CustomTextView tvTimeBedTitle;

  @NonNull
  public final CustomTextView tvTimeBedValue;

  @NonNull
  public final CustomTextView tvWakeUpTitle;

  @NonNull
  public final CustomTextView tvWakeUpValue;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded. The
   * argument order must match the order bind passes them in. Most arguments share the
   * CustomTextView type, so a swapped pair would still compile and silently bind the wrong text
   * views.
   */
  private ItemReportOverviewBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ShapeableImageView bgScore, @NonNull Guideline guideLine,
      @NonNull ImageView ivAsleep, @NonNull ImageView ivAsleepAfter, @NonNull ImageView ivBed,
      @NonNull ImageView ivSleepAt, @NonNull ImageView ivSnore, @NonNull ImageView ivWakeUp,
      @NonNull ConstraintLayout lyBottom, @NonNull ConstraintLayout lySleepScore,
      @NonNull GradientCircleProgressView progressBar, @NonNull CustomTextView tvAsleepAfterTitle,
      @NonNull CustomTextView tvAsleepAfterValue, @NonNull CustomTextView tvScoreValue,
      @NonNull CustomTextView tvSleepAtTitle, @NonNull CustomTextView tvSleepAtValue,
      @NonNull CustomTextView tvSleepScore, @NonNull CustomTextView tvSnoreTitle,
      @NonNull CustomTextView tvSnoreValue, @NonNull CustomTextView tvTimeAsleepTitle,
      @NonNull CustomTextView tvTimeAsleepValue, @NonNull CustomTextView tvTimeBedTitle,
      @NonNull CustomTextView tvTimeBedValue, @NonNull CustomTextView tvWakeUpTitle,
      @NonNull CustomTextView tvWakeUpValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgScore = bgScore;
    this.guideLine = guideLine;
    this.ivAsleep = ivAsleep;
    this.ivAsleepAfter = ivAsleepAfter;
    this.ivBed = ivBed;
    this.ivSleepAt = ivSleepAt;
    this.ivSnore = ivSnore;
    this.ivWakeUp = ivWakeUp;
    this.lyBottom = lyBottom;
    this.lySleepScore = lySleepScore;
    this.progressBar = progressBar;
    this.tvAsleepAfterTitle = tvAsleepAfterTitle;
    this.tvAsleepAfterValue = tvAsleepAfterValue;
    this.tvScoreValue = tvScoreValue;
    this.tvSleepAtTitle = tvSleepAtTitle;
    this.tvSleepAtValue = tvSleepAtValue;
    this.tvSleepScore = tvSleepScore;
    this.tvSnoreTitle = tvSnoreTitle;
    this.tvSnoreValue = tvSnoreValue;
    this.tvTimeAsleepTitle = tvTimeAsleepTitle;
    this.tvTimeAsleepValue = tvTimeAsleepValue;
    this.tvTimeBedTitle = tvTimeBedTitle;
    this.tvTimeBedValue = tvTimeBedValue;
    this.tvWakeUpTitle = tvWakeUpTitle;
    this.tvWakeUpValue = tvWakeUpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, not a copy or a wrapper, so it is the view to
    // add to a parent or hand back to whatever hosts this item.
    return rootView;
  }

  @NonNull
  public static ItemReportOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and layout_* attributes on the XML root
    // are not turned into LayoutParams because no container type is known.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams type for the root, but inflation itself
   * never attaches. attachToParent then adds the root with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemReportOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately keeps the return value the inflated root rather than
    // the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_report_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child id under rootView and stops at the first one not found. For example, if
   * both tv_snore_value and tv_wake_up_value are missing, only tv_snore_value is reported, because
   * it is looked up earlier.
   */
  @NonNull
  public static ItemReportOverviewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path,
    // without nesting 26 if statements.
    missingId: {
      id = R.id.barrier;
      // findChildViewById yields null rather than throwing when nothing under rootView has the id.
      // The assignment to the declared type checks the class, so a view of a different class at
      // that id fails here with ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_score;
      ShapeableImageView bgScore = ViewBindings.findChildViewById(rootView, R.id.bg_score);
      if (bgScore == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_asleep;
      ImageView ivAsleep = ViewBindings.findChildViewById(rootView, R.id.iv_asleep);
      if (ivAsleep == null) {
        break missingId;
      }

      id = R.id.iv_asleep_after;
      ImageView ivAsleepAfter = ViewBindings.findChildViewById(rootView, R.id.iv_asleep_after);
      if (ivAsleepAfter == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      ImageView ivBed = ViewBindings.findChildViewById(rootView, R.id.iv_bed);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.iv_sleep_at;
      ImageView ivSleepAt = ViewBindings.findChildViewById(rootView, R.id.iv_sleep_at);
      if (ivSleepAt == null) {
        break missingId;
      }

      id = R.id.iv_snore;
      ImageView ivSnore = ViewBindings.findChildViewById(rootView, R.id.iv_snore);
      if (ivSnore == null) {
        break missingId;
      }

      id = R.id.iv_wake_up;
      ImageView ivWakeUp = ViewBindings.findChildViewById(rootView, R.id.iv_wake_up);
      if (ivWakeUp == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      ConstraintLayout lyBottom = ViewBindings.findChildViewById(rootView, R.id.ly_bottom);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_sleep_score;
      ConstraintLayout lySleepScore = ViewBindings.findChildViewById(rootView, R.id.ly_sleep_score);
      if (lySleepScore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientCircleProgressView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_title;
      CustomTextView tvAsleepAfterTitle = ViewBindings.findChildViewById(rootView, R.id.tv_asleep_after_title);
      if (tvAsleepAfterTitle == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_value;
      CustomTextView tvAsleepAfterValue = ViewBindings.findChildViewById(rootView, R.id.tv_asleep_after_value);
      if (tvAsleepAfterValue == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, R.id.tv_score_value);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_at_title;
      CustomTextView tvSleepAtTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sleep_at_title);
      if (tvSleepAtTitle == null) {
        break missingId;
      }

      id = R.id.tv_sleep_at_value;
      CustomTextView tvSleepAtValue = ViewBindings.findChildViewById(rootView, R.id.tv_sleep_at_value);
      if (tvSleepAtValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_score;
      CustomTextView tvSleepScore = ViewBindings.findChildViewById(rootView, R.id.tv_sleep_score);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = R.id.tv_snore_title;
      CustomTextView tvSnoreTitle = ViewBindings.findChildViewById(rootView, R.id.tv_snore_title);
      if (tvSnoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_snore_value;
      CustomTextView tvSnoreValue = ViewBindings.findChildViewById(rootView, R.id.tv_snore_value);
      if (tvSnoreValue == null) {
        break missingId;
      }

      id = R.id.tv_time_asleep_title;
      CustomTextView tvTimeAsleepTitle = ViewBindings.findChildViewById(rootView, R.id.tv_time_asleep_title);
      if (tvTimeAsleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_asleep_value;
      CustomTextView tvTimeAsleepValue = ViewBindings.findChildViewById(rootView, R.id.tv_time_asleep_value);
      if (tvTimeAsleepValue == null) {
        break missingId;
      }

      id = R.id.tv_time_bed_title;
      CustomTextView tvTimeBedTitle = ViewBindings.findChildViewById(rootView, R.id.tv_time_bed_title);
      if (tvTimeBedTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_bed_value;
      CustomTextView tvTimeBedValue = ViewBindings.findChildViewById(rootView, R.id.tv_time_bed_value);
      if (tvTimeBedValue == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_title;
      CustomTextView tvWakeUpTitle = ViewBindings.findChildViewById(rootView, R.id.tv_wake_up_title);
      if (tvWakeUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_value;
      CustomTextView tvWakeUpValue = ViewBindings.findChildViewById(rootView, R.id.tv_wake_up_value);
      if (tvWakeUpValue == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemReportOverviewBinding((LinearLayout) rootView, barrier, bgScore, guideLine,
          ivAsleep, ivAsleepAfter, ivBed, ivSleepAt, ivSnore, ivWakeUp, lyBottom, lySleepScore,
          progressBar, tvAsleepAfterTitle, tvAsleepAfterValue, tvScoreValue, tvSleepAtTitle,
          tvSleepAtValue, tvSleepScore, tvSnoreTitle, tvSnoreValue, tvTimeAsleepTitle,
          tvTimeAsleepValue, tvTimeBedTitle, tvTimeBedValue, tvWakeUpTitle, tvWakeUpValue);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/tv_snore_value, so the message names the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the string from StringDecoder.decode. A
    // NullPointerException marks a required view missing from the tree, which ends binding rather
    // than leaving a field null.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
