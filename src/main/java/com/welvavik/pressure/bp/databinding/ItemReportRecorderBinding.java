/*
 * Binds the item_report_recorder layout to final fields, one for each of its eight named child
 * views. The inflate overloads build the tree and delegate to bind. bind finds the views in
 * declaration order and either builds the binding or throws for the first id it cannot find.
 * Nothing here fills in content or sets listeners.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

/**
 * Holds only view references, so the same binding serves every later update of this item's views.
 */
public final class ItemReportRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowSelectedRecordings;

  @NonNull
  public final CustomTextView btnEditCategory;

  @NonNull
  public final LinearLayout btnSelectedRecordings;

  /**
   * Typed as plain View, so any view class placed at line_selected_recordings satisfies bind; only
   * its presence is checked.
   */
  @NonNull
  public final View lineSelectedRecordings;

  @NonNull
  public final LinearLayout lyRecorderContent;

  @NonNull
  public final LinearLayout lySelectedRecordings;

  /**
   * bind only finds this list. It stays empty until a caller gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView selectedRecordingsRecyclerView;

  @NonNull
  public final CustomTextView tvSleepRecorderTips;

  /**
   * Private so that instances come only from a bind in which every lookup succeeded. The parameter
   * order must match the call in bind, because several parameters share the LinearLayout or
   * CustomTextView type.
   */
  private ItemReportRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowSelectedRecordings, @NonNull CustomTextView btnEditCategory,
      @NonNull LinearLayout btnSelectedRecordings, @NonNull View lineSelectedRecordings,
      @NonNull LinearLayout lyRecorderContent, @NonNull LinearLayout lySelectedRecordings,
      @NonNull RecyclerView selectedRecordingsRecyclerView,
      @NonNull CustomTextView tvSleepRecorderTips) {
    this.rootView = rootView;
    this.arrowSelectedRecordings = arrowSelectedRecordings;
    this.btnEditCategory = btnEditCategory;
    this.btnSelectedRecordings = btnSelectedRecordings;
    this.lineSelectedRecordings = lineSelectedRecordings;
    this.lyRecorderContent = lyRecorderContent;
    this.lySelectedRecordings = lySelectedRecordings;
    this.selectedRecordingsRecyclerView = selectedRecordingsRecyclerView;
    this.tvSleepRecorderTips = tvSleepRecorderTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its XML layout_* attributes get no
    // container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, comes back. Attaching
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_report_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecorderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any break leaves this block and skips the return, so reaching the throw below means exactly
    // one lookup returned null.
    missingId: {
      id = R.id.arrow_selected_recordings;
      // A null result means no view under rootView has this id. A view of another class at the id
      // fails the assignment with ClassCastException.
      ImageView arrowSelectedRecordings = ViewBindings.findChildViewById(rootView, R.id.arrow_selected_recordings);
      if (arrowSelectedRecordings == null) {
        break missingId;
      }

      id = R.id.btn_edit_category;
      CustomTextView btnEditCategory = ViewBindings.findChildViewById(rootView, R.id.btn_edit_category);
      if (btnEditCategory == null) {
        break missingId;
      }

      id = R.id.btn_selected_recordings;
      LinearLayout btnSelectedRecordings = ViewBindings.findChildViewById(rootView, R.id.btn_selected_recordings);
      if (btnSelectedRecordings == null) {
        break missingId;
      }

      id = R.id.line_selected_recordings;
      View lineSelectedRecordings = ViewBindings.findChildViewById(rootView, R.id.line_selected_recordings);
      if (lineSelectedRecordings == null) {
        break missingId;
      }

      id = R.id.ly_recorder_content;
      LinearLayout lyRecorderContent = ViewBindings.findChildViewById(rootView, R.id.ly_recorder_content);
      if (lyRecorderContent == null) {
        break missingId;
      }

      id = R.id.ly_selected_recordings;
      LinearLayout lySelectedRecordings = ViewBindings.findChildViewById(rootView, R.id.ly_selected_recordings);
      if (lySelectedRecordings == null) {
        break missingId;
      }

      id = R.id.selected_recordings_recycler_view;
      RecyclerView selectedRecordingsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.selected_recordings_recycler_view);
      if (selectedRecordingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sleep_recorder_tips;
      CustomTextView tvSleepRecorderTips = ViewBindings.findChildViewById(rootView, R.id.tv_sleep_recorder_tips);
      if (tvSleepRecorderTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportRecorderBinding((LinearLayout) rootView, arrowSelectedRecordings,
          btnEditCategory, btnSelectedRecordings, lineSelectedRecordings, lyRecorderContent,
          lySelectedRecordings, selectedRecordingsRecyclerView, tvSleepRecorderTips);
    }
    // Converts the recorded id into its full resource name, so the exception text ends with the
    // XML id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
