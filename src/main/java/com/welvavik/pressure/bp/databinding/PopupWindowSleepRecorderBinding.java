/*
 * Binds popup_window_sleep_recorder: a LinearLayout root with two LinearLayout items, ly_item1 and
 * ly_item2. Either inflate overload creates the views and passes the root to bind. bind builds the
 * binding once both items are found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class PopupWindowSleepRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers reach the item directly and it always refers to the view found by
   * bind.
   */
  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  private PopupWindowSleepRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyItem1, @NonNull LinearLayout lyItem2) {
    this.rootView = rootView;
    this.item1Layout = lyItem1;
    this.item2Layout = lyItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSleepRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSleepRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.popup_window_sleep_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSleepRecorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception
    int id;
    // Both lookups must succeed to reach the return; a break leaves id on the one that failed.
    missingId: {
      id = R.id.ly_item1;
      LinearLayout lyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lyItem1 == null) {
        break missingId;
      }

      id = R.id.ly_item2;
      LinearLayout lyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lyItem2 == null) {
        break missingId;
      }

      return new PopupWindowSleepRecorderBinding((LinearLayout) rootView, lyItem1, lyItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name ends the exception message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
