/*
 * Binds the activity_sleep_recorder_edit layout, a LinearLayout root with a back button and a
 * RecyclerView. inflate builds the tree and bind resolves btn_back and then recycler_view. bind
 * returns a filled instance or throws a NullPointerException naming whichever of the two is
 * absent. Fields are final and rootLayout is the same view getRoot returns.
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
import com.health.sleep.metric.well.R;

public final class ActivitySleepRecorderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken by casting the root view, so it always equals root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivitySleepRecorderEditBinding(@NonNull LinearLayout root,
      @NonNull ImageView btnBack, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepRecorderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepRecorderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sleep_recorder_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepRecorderEditBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported below.
    int id;
    // id is assigned before each search, so a break reports the id of the missing child; if
    // btn_back is absent, recycler_view is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivitySleepRecorderEditBinding((LinearLayout) rootView, btnBack, recyclerView,
          rootLayout);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
