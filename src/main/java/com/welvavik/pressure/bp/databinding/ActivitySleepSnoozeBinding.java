/*
 * Binds the activity_sleep_snooze layout, whose root is a LinearLayout holding a title, a back
 * button and four parallel option groups (5, 10 and 15 minutes, and never). Each group is an
 * ImageView, a LinearLayout row and a CustomTextView. inflate expands the layout unattached, adds
 * it to a parent if asked, and hands the root to bind. bind resolves fourteen child IDs in
 * alphabetical order, then either constructs the binding or throws an exception naming the first
 * ID it could not find. The fields are final, so a binding never changes after bind returns.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class ActivitySleepSnoozeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView iv10Min;

  @NonNull
  public final ImageView iv15Min;

  @NonNull
  public final ImageView iv5Min;

  @NonNull
  public final ImageView ivNever;

  @NonNull
  public final LinearLayout ly10Min;

  @NonNull
  public final LinearLayout ly15Min;

  @NonNull
  public final LinearLayout ly5Min;

  @NonNull
  public final LinearLayout lyNever;

  /**
   * An alias of the root rather than a child found by ID; code that reads it gets the whole
   * layout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTextView tv10Min;

  @NonNull
  public final CustomTextView tv15Min;

  @NonNull
  public final CustomTextView tv5Min;

  @NonNull
  public final CustomTextView tvNever;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeds. The root arrives twice, as rootView_ and as
   * rootView, and the second copy is stored in contentLayout.
   */
  private ActivitySleepSnoozeBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
      @NonNull ImageView iv10Min, @NonNull ImageView iv15Min, @NonNull ImageView iv5Min,
      @NonNull ImageView ivNever, @NonNull LinearLayout ly10Min, @NonNull LinearLayout ly15Min,
      @NonNull LinearLayout ly5Min, @NonNull LinearLayout lyNever, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tv10Min, @NonNull CustomTextView tv15Min,
      @NonNull CustomTextView tv5Min, @NonNull CustomTextView tvNever,
      @NonNull CustomTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.iv10Min = iv10Min;
    this.iv15Min = iv15Min;
    this.iv5Min = iv5Min;
    this.ivNever = ivNever;
    this.ly10Min = ly10Min;
    this.ly15Min = ly15Min;
    this.ly5Min = ly5Min;
    this.lyNever = lyNever;
    this.contentLayout = rootView;
    this.tv10Min = tv10Min;
    this.tv15Min = tv15Min;
    this.tv5Min = tv5Min;
    this.tvNever = tvNever;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySleepSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind and the constructor cast the layout's root, so it must be a LinearLayout. Passing false
    // keeps the inflater from attaching the view, which leaves the addView below as the only
    // attach and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSnoozeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The four iv_ lookups run before the ly_ and tv_ ones, and bind stops at the first null. If
      // both iv_5_min and tv_5_min are absent, the reported name is iv_5_min.
      id = R.id.iv_10_min;
      ImageView iv10Min = ViewBindings.findChildViewById(rootView, id);
      if (iv10Min == null) {
        break missingId;
      }

      id = R.id.iv_15_min;
      ImageView iv15Min = ViewBindings.findChildViewById(rootView, id);
      if (iv15Min == null) {
        break missingId;
      }

      id = R.id.iv_5_min;
      ImageView iv5Min = ViewBindings.findChildViewById(rootView, id);
      if (iv5Min == null) {
        break missingId;
      }

      id = R.id.iv_never;
      ImageView ivNever = ViewBindings.findChildViewById(rootView, id);
      if (ivNever == null) {
        break missingId;
      }

      id = R.id.ly_10_min;
      LinearLayout ly10Min = ViewBindings.findChildViewById(rootView, id);
      if (ly10Min == null) {
        break missingId;
      }

      id = R.id.ly_15_min;
      LinearLayout ly15Min = ViewBindings.findChildViewById(rootView, id);
      if (ly15Min == null) {
        break missingId;
      }

      id = R.id.ly_5_min;
      LinearLayout ly5Min = ViewBindings.findChildViewById(rootView, id);
      if (ly5Min == null) {
        break missingId;
      }

      id = R.id.ly_never;
      LinearLayout lyNever = ViewBindings.findChildViewById(rootView, id);
      if (lyNever == null) {
        break missingId;
      }

      // This cast runs after the nine lookups above, so a root of another type throws
      // ClassCastException only when all nine were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_10_min;
      CustomTextView tv10Min = ViewBindings.findChildViewById(rootView, id);
      if (tv10Min == null) {
        break missingId;
      }

      id = R.id.tv_15_min;
      CustomTextView tv15Min = ViewBindings.findChildViewById(rootView, id);
      if (tv15Min == null) {
        break missingId;
      }

      id = R.id.tv_5_min;
      CustomTextView tv5Min = ViewBindings.findChildViewById(rootView, id);
      if (tv5Min == null) {
        break missingId;
      }

      id = R.id.tv_never;
      CustomTextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      // tv_title is the last lookup, so its absence is reported only when every other ID was
      // found.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView_. Both casts act on the same object, so
      // rootLayout, contentLayout and getRoot() all refer to one view.
      return new ActivitySleepSnoozeBinding((LinearLayout) rootView, btnBack, iv10Min, iv15Min,
          iv5Min, ivNever, ly10Min, ly15Min, ly5Min, lyNever, rootLayout, tv10Min, tv15Min, tv5Min,
          tvNever, tvTitle);
    }
    // getResourceName turns the failing int id into its full name, for example one ending in
    // id/tv_never, and the exception message is the result of StringDecoder.decode with that name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
