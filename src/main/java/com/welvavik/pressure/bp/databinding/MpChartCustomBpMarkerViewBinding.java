/*
 * Binds the chart marker layout: a CardView root holding three text views named for diastolic,
 * pulse and systolic values. inflate builds the tree from mp_chart_custom_bp_marker_view and
 * passes the root to bind. bind looks up the three text views in that order and wraps them with
 * the root in a new instance. If any is absent, bind throws instead, naming the missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class MpChartCustomBpMarkerViewBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  private MpChartCustomBpMarkerViewBinding(@NonNull CardView rootView,
      @NonNull CustomTextView tvDiastolic, @NonNull CustomTextView tvPulse,
      @NonNull CustomTextView tvSystolic) {
    this.root = rootView;
    this.tvDiastolic = tvDiastolic;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MpChartCustomBpMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpChartCustomBpMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.mp_chart_custom_bp_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpChartCustomBpMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookup order is diastolic, pulse, systolic; e.g. if tv_pulse and tv_systolic were both
    // absent, id would hold tv_pulse when the break fires and that name would be reported.
    missingId: {
      id = R.id.tv_diastolic;
      CustomTextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      CustomTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      CustomTextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new MpChartCustomBpMarkerViewBinding((CardView) rootView, tvDiastolic, tvPulse,
          tvSystolic);
    }
    // getResourceName maps the failing id to its name, which is appended to the StringDecoder
    // result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
