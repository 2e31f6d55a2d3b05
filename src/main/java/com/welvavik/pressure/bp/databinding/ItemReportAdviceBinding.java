/*
 * View binding for a report advice item whose root is a LinearLayout holding a single delete
 * button. Both inflate overloads inflate the layout and hand the root to bind, which looks up the
 * button and throws at once if it is absent.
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

public final class ItemReportAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnReportDelete;

  private ItemReportAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnReportDelete) {
    this.rootView = rootView;
    this.btnReportDelete = btnReportDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_report_advice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAdviceBinding bind(@NonNull View rootView) {
    CustomTextView btnReportDelete = ViewBindings.findChildViewById(rootView, R.id.btn_report_delete);
    if (btnReportDelete == null) {
      String missingId;
      // The message is a prefix from StringDecoder followed by the full resource name of the
      // missing id.
      missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.btn_report_delete));
      throw new NullPointerException(missingId);
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemReportAdviceBinding((LinearLayout) rootView, btnReportDelete);
  }
}
