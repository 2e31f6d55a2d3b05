/*
 * Binds the views of the item_report_hr_view layout to typed final fields. The layout has a
 * FrameLayout root containing a history list, a no-data panel, two measure buttons and history
 * labels. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, then pass the root to bind. bind looks up each required child id in a fixed
 * order. Instances are only created through bind, so every field of a returned binding is
 * non-null; if any id is absent, bind throws instead of returning a partial binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ItemReportHrViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final CustomTextView btnMeasureNow;

  @NonNull
  public final CustomTextView btnMeasureNow2;

  @NonNull
  public final RecyclerView hrHistoryRecyclerView;

  @NonNull
  public final LinearLayout lyHrHistory;

  @NonNull
  public final LinearLayout lyHrNoData;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  /**
   * Private so that the only way to get an instance is bind, which has already checked every view
   * argument for null.
   */
  private ItemReportHrViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAllHistory, @NonNull CustomTextView btnMeasureNow,
      @NonNull CustomTextView btnMeasureNow2, @NonNull RecyclerView hrHistoryRecyclerView,
      @NonNull LinearLayout lyHrHistory, @NonNull LinearLayout lyHrNoData,
      @NonNull CustomTextView tvHistory, @NonNull CustomTextView tvHistoryViewMore) {
    this.rootView = rootView;
    this.btnAllHistory = btnAllHistory;
    this.btnMeasureNow = btnMeasureNow;
    this.btnMeasureNow2 = btnMeasureNow2;
    this.hrHistoryRecyclerView = hrHistoryRecyclerView;
    this.lyHrHistory = lyHrHistory;
    this.lyHrNoData = lyHrNoData;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated top-level FrameLayout, which is the view to place in a hierarchy; the
    // public fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static ItemReportHrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, so the root's XML
    // layout_width and layout_height are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a non-null
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.item_report_hr_view, parent, false);
    if (attachToParent) {
      // Passing true here requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHrViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still identifies the first view
    // that was not found.
    int id;
    // Each lookup leaves this labeled block on null and skips the remaining checks; reaching the
    // return means all eight views were found.
    missingId: {
      id = R.id.btn_all_history;
      LinearLayout btnAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistory == null) {
        break missingId;
      }

      id = R.id.btn_measure_now;
      CustomTextView btnMeasureNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow == null) {
        break missingId;
      }

      id = R.id.btn_measure_now_2;
      CustomTextView btnMeasureNow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow2 == null) {
        break missingId;
      }

      id = R.id.hr_history_recycler_view;
      RecyclerView hrHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hrHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.ly_hr_history;
      LinearLayout lyHrHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHrHistory == null) {
        break missingId;
      }

      id = R.id.ly_hr_no_data;
      LinearLayout lyHrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lyHrNoData == null) {
        break missingId;
      }

      id = R.id.tv_history;
      CustomTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_view_more;
      CustomTextView tvHistoryViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryViewMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemReportHrViewBinding((FrameLayout) rootView, btnAllHistory, btnMeasureNow,
          btnMeasureNow2, hrHistoryRecyclerView, lyHrHistory, lyHrNoData, tvHistory,
          tvHistoryViewMore);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so a missing tv_history is reported by that full name at the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
