/*
 * Binds the item_trend_view_none layout, whose LinearLayout root must contain one CustomTextView,
 * tvNoData. inflate creates the views and delegates to bind, which throws if that child is
 * missing, so a constructed binding always holds both views.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ItemTrendViewNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvNoData;

  private ItemTrendViewNoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView then attaches the root when asked, so
    // getRoot returns the inflated LinearLayout either way.
    View root = inflater.inflate(R.layout.item_trend_view_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewNoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ItemTrendViewNoneBinding((LinearLayout) rootView, tvNoData);
    }
    // Only tv_no_data can be missing here, so the exception message always ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
