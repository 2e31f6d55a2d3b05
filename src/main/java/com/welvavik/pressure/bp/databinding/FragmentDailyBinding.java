/*
 * Binds the daily screen's layout views to typed final fields, so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each id beneath that root in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. If every lookup succeeds, the private constructor stores
 * the views. The layout's top view must be a FrameLayout, because bind casts the root to that type
 * only after all lookups have passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

/**
 * findChildViewById returns a generic View subtype inferred from each assignment, so a view whose
 * type differs from its field fails with ClassCastException at that assignment rather than here.
 */
@SuppressWarnings("unchecked")
public final class FragmentDailyBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as-is by getRoot; it is a separate field from rootLinear,
   * which is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * barDate0 through barDate6 come from ids bar_date_0 to bar_date_6 and are kept as seven
   * separate fields, so any code that walks them must name each one.
   */
  @NonNull
  public final GradientCircleProgressView barDate0;

  @NonNull
  public final GradientCircleProgressView barDate1;

  @NonNull
  public final GradientCircleProgressView barDate2;

  @NonNull
  public final GradientCircleProgressView barDate3;

  @NonNull
  public final GradientCircleProgressView barDate4;

  @NonNull
  public final GradientCircleProgressView barDate5;

  @NonNull
  public final GradientCircleProgressView barDate6;

  /**
   * btnDate0 through btnDate6 come from ids btn_date_0 to btn_date_6.
   */
  @NonNull
  public final FrameLayout btnDate0;

  @NonNull
  public final FrameLayout btnDate1;

  @NonNull
  public final FrameLayout btnDate2;

  @NonNull
  public final FrameLayout btnDate3;

  @NonNull
  public final FrameLayout btnDate4;

  @NonNull
  public final FrameLayout btnDate5;

  @NonNull
  public final FrameLayout btnDate6;

  @NonNull
  public final CustomTextView btnStartSleep;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final ConstraintLayout lyMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout reportDetailContent;

  /**
   * Filled from the id root_view, not from an id matching the field name, and is looked up as a
   * child of the layout root.
   */
  @NonNull
  public final LinearLayout rootLinear;

  /**
   * tvDate0 through tvDate6 come from ids tv_date_0 to tv_date_6.
   */
  @NonNull
  public final CustomTextView tvDate0;

  @NonNull
  public final CustomTextView tvDate1;

  @NonNull
  public final CustomTextView tvDate2;

  @NonNull
  public final CustomTextView tvDate3;

  @NonNull
  public final CustomTextView tvDate4;

  @NonNull
  public final CustomTextView tvDate5;

  @NonNull
  public final CustomTextView tvDate6;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTip;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null.
   * Many parameters share a type, so a swapped pair here or in the call in bind still compiles and
   * silently binds the wrong view.
   */
  private FragmentDailyBinding(@NonNull FrameLayout rootView,
      @NonNull GradientCircleProgressView barDate0, @NonNull GradientCircleProgressView barDate1,
      @NonNull GradientCircleProgressView barDate2, @NonNull GradientCircleProgressView barDate3,
      @NonNull GradientCircleProgressView barDate4, @NonNull GradientCircleProgressView barDate5,
      @NonNull GradientCircleProgressView barDate6, @NonNull FrameLayout btnDate0,
      @NonNull FrameLayout btnDate1, @NonNull FrameLayout btnDate2, @NonNull FrameLayout btnDate3,
      @NonNull FrameLayout btnDate4, @NonNull FrameLayout btnDate5, @NonNull FrameLayout btnDate6,
      @NonNull CustomTextView btnStartSleep, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ConstraintLayout lyGuideBubble, @NonNull ConstraintLayout lyMask,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout reportDetailContent,
      @NonNull LinearLayout rootLinear, @NonNull CustomTextView tvDate0,
      @NonNull CustomTextView tvDate1, @NonNull CustomTextView tvDate2,
      @NonNull CustomTextView tvDate3, @NonNull CustomTextView tvDate4,
      @NonNull CustomTextView tvDate5, @NonNull CustomTextView tvDate6, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTip) {
    this.rootView = rootView;
    this.barDate0 = barDate0;
    this.barDate1 = barDate1;
    this.barDate2 = barDate2;
    this.barDate3 = barDate3;
    this.barDate4 = barDate4;
    this.barDate5 = barDate5;
    this.barDate6 = barDate6;
    this.btnDate0 = btnDate0;
    this.btnDate1 = btnDate1;
    this.btnDate2 = btnDate2;
    this.btnDate3 = btnDate3;
    this.btnDate4 = btnDate4;
    this.btnDate5 = btnDate5;
    this.btnDate6 = btnDate6;
    this.btnStartSleep = btnStartSleep;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.lyGuideBubble = lyGuideBubble;
    this.lyMask = lyMask;
    this.recyclerView = recyclerView;
    this.reportDetailContent = reportDetailContent;
    this.rootLinear = rootLinear;
    this.tvDate0 = tvDate0;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was inflated or passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes get no parent LayoutParams when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. That way inflate returns the
    // layout's own root rather than the parent, and the parent is used only to build layout
    // params; addView then does the attaching.
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found, for the error message below.
    int id;
    // Every failed lookup breaks out of this block to the throw at its end. The success path
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if bar_date_3 is
      // absent, ids bar_date_0 to bar_date_2 are found, id is left at bar_date_3, and the
      // exception names bar_date_3; later ids are never checked.
      id = R.id.bar_date_0;
      GradientCircleProgressView barDate0 = ViewBindings.findChildViewById(rootView, id);
      if (barDate0 == null) {
        break missingId;
      }

      id = R.id.bar_date_1;
      GradientCircleProgressView barDate1 = ViewBindings.findChildViewById(rootView, id);
      if (barDate1 == null) {
        break missingId;
      }

      id = R.id.bar_date_2;
      GradientCircleProgressView barDate2 = ViewBindings.findChildViewById(rootView, id);
      if (barDate2 == null) {
        break missingId;
      }

      id = R.id.bar_date_3;
      GradientCircleProgressView barDate3 = ViewBindings.findChildViewById(rootView, id);
      if (barDate3 == null) {
        break missingId;
      }

      id = R.id.bar_date_4;
      GradientCircleProgressView barDate4 = ViewBindings.findChildViewById(rootView, id);
      if (barDate4 == null) {
        break missingId;
      }

      id = R.id.bar_date_5;
      GradientCircleProgressView barDate5 = ViewBindings.findChildViewById(rootView, id);
      if (barDate5 == null) {
        break missingId;
      }

      id = R.id.bar_date_6;
      GradientCircleProgressView barDate6 = ViewBindings.findChildViewById(rootView, id);
      if (barDate6 == null) {
        break missingId;
      }

      id = R.id.btn_date_0;
      FrameLayout btnDate0 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate0 == null) {
        break missingId;
      }

      id = R.id.btn_date_1;
      FrameLayout btnDate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate1 == null) {
        break missingId;
      }

      id = R.id.btn_date_2;
      FrameLayout btnDate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate2 == null) {
        break missingId;
      }

      id = R.id.btn_date_3;
      FrameLayout btnDate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate3 == null) {
        break missingId;
      }

      id = R.id.btn_date_4;
      FrameLayout btnDate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate4 == null) {
        break missingId;
      }

      id = R.id.btn_date_5;
      FrameLayout btnDate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate5 == null) {
        break missingId;
      }

      id = R.id.btn_date_6;
      FrameLayout btnDate6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate6 == null) {
        break missingId;
      }

      id = R.id.btn_start_sleep;
      CustomTextView btnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSleep == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ly_guide_bubble;
      ConstraintLayout lyGuideBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBubble == null) {
        break missingId;
      }

      id = R.id.ly_mask;
      ConstraintLayout lyMask = ViewBindings.findChildViewById(rootView, id);
      if (lyMask == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_detail_content;
      FrameLayout reportDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailContent == null) {
        break missingId;
      }

      // The root_view id is bound to the LinearLayout field rootLinear; the bound root itself
      // stays in rootView.
      id = R.id.root_view;
      LinearLayout rootLinear = ViewBindings.findChildViewById(rootView, id);
      if (rootLinear == null) {
        break missingId;
      }

      id = R.id.tv_date_0;
      CustomTextView tvDate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate0 == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      CustomTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      CustomTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      CustomTextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      CustomTextView tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_5;
      CustomTextView tvDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date_6;
      CustomTextView tvDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, so a root of another type throws
      // ClassCastException after all child lookups have passed.
      return new FragmentDailyBinding((FrameLayout) rootView, barDate0, barDate1,
          barDate2, barDate3, barDate4, barDate5, barDate6, btnDate0, btnDate1, btnDate2, btnDate3,
          btnDate4, btnDate5, btnDate6, btnStartSleep, ivLast, ivNext, lyGuideBubble, lyMask,
          recyclerView, reportDetailContent, rootLinear, tvDate0, tvDate1, tvDate2, tvDate3,
          tvDate4, tvDate5, tvDate6, tvTime, tvTip);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing; only the appended resource name
    // tells them apart.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
