/*
 * Gives typed access to the views of the mp_chart_custom_marker_view layout: a FrameLayout root
 * holding three ImageView tags and three CustomTextView labels. Both inflate methods inflate the
 * layout and end in bind, and a caller can also pass an already inflated root to bind directly.
 * bind looks up the six children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException whose message ends with the resource name of
 * the first missing id. The fields are final and set once in the private constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class MpChartCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bpmTagIcon;

  @NonNull
  public final ImageView energyTagIcon;

  @NonNull
  public final ImageView hrvTagIcon;

  @NonNull
  public final CustomTextView mvBpmText;

  @NonNull
  public final CustomTextView mvEnergyText;

  @NonNull
  public final CustomTextView mvHrvText;

  private MpChartCustomMarkerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bpmTagIcon, @NonNull ImageView energyTagIcon,
      @NonNull ImageView hrvTagIcon, @NonNull CustomTextView mvBpmText,
      @NonNull CustomTextView mvEnergyText, @NonNull CustomTextView mvHrvText) {
    this.rootView = rootView;
    this.bpmTagIcon = bpmTagIcon;
    this.energyTagIcon = energyTagIcon;
    this.hrvTagIcon = hrvTagIcon;
    this.mvBpmText = mvBpmText;
    this.mvEnergyText = mvEnergyText;
    this.mvHrvText = mvHrvText;
  }

  /**
   * Returns the same object that was passed to bind, cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params can be used, with attach fixed to false so inflate
    // returns the layout's own root rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.mp_chart_custom_marker_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bpm_tag;
      ImageView bpmTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bpmTagIcon == null) {
        break missingId;
      }

      id = R.id.iv_energy_tag;
      ImageView energyTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyTagIcon == null) {
        break missingId;
      }

      id = R.id.iv_hrv_tag;
      ImageView hrvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrvTagIcon == null) {
        break missingId;
      }

      id = R.id.tv_mv_bpm;
      CustomTextView mvBpmText = ViewBindings.findChildViewById(rootView, id);
      if (mvBpmText == null) {
        break missingId;
      }

      id = R.id.tv_mv_energy;
      CustomTextView mvEnergyText = ViewBindings.findChildViewById(rootView, id);
      if (mvEnergyText == null) {
        break missingId;
      }

      id = R.id.tv_mv_hrv;
      CustomTextView mvHrvText = ViewBindings.findChildViewById(rootView, id);
      if (mvHrvText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new MpChartCustomMarkerViewBinding((FrameLayout) rootView, bpmTagIcon, energyTagIcon,
          hrvTagIcon, mvBpmText, mvEnergyText, mvHrvText);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_mv_bpm is
    // absent, the three icon lookups pass and tv_mv_bpm's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
