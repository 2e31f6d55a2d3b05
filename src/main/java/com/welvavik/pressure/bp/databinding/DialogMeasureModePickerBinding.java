/*
 * Gives typed access to the views of the dialog_measure_mode_picker layout: a FrameLayout root
 * with two ConstraintLayout rows, one for normal and one for professional mode, and a next button.
 * Each row has a selection ImageView, a mode name text and a time text. inflate builds the layout
 * and then calls bind. bind finds all nine children by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first view it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class DialogMeasureModePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnModeNormal;

  @NonNull
  public final ConstraintLayout btnModeProfessional;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView ivSelectNormal;

  @NonNull
  public final ImageView ivSelectProfessional;

  @NonNull
  public final CustomTextView tvMeasureModeNormal;

  @NonNull
  public final CustomTextView tvMeasureModeProfessional;

  @NonNull
  public final CustomTextView tvMeasureTimeNormal;

  @NonNull
  public final CustomTextView tvMeasureTimeProfessional;

  private DialogMeasureModePickerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnModeNormal, @NonNull ConstraintLayout btnModeProfessional,
      @NonNull CustomTextView btnNext, @NonNull ImageView ivSelectNormal,
      @NonNull ImageView ivSelectProfessional, @NonNull CustomTextView tvMeasureModeNormal,
      @NonNull CustomTextView tvMeasureModeProfessional,
      @NonNull CustomTextView tvMeasureTimeNormal,
      @NonNull CustomTextView tvMeasureTimeProfessional) {
    this.rootView = rootView;
    this.btnModeNormal = btnModeNormal;
    this.btnModeProfessional = btnModeProfessional;
    this.btnNext = btnNext;
    this.ivSelectNormal = ivSelectNormal;
    this.ivSelectProfessional = ivSelectProfessional;
    this.tvMeasureModeNormal = tvMeasureModeNormal;
    this.tvMeasureModeProfessional = tvMeasureModeProfessional;
    this.tvMeasureTimeNormal = tvMeasureTimeNormal;
    this.tvMeasureTimeProfessional = tvMeasureTimeProfessional;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Because no container is given, the root's layout_
    // attributes get no params; a caller adding it to a container later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. When attachToParent is true the root
    // is added afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_measure_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureModePickerBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from btn_mode_normal through tv_measure_time_professional, and
    // id is reassigned before each one. For example, if tv_measure_time_normal is missing, the
    // loop breaks with id equal to R.id.tv_measure_time_normal, and tv_measure_time_professional
    // is never looked up even if it is missing too.
    missingId: {
      id = R.id.btn_mode_normal;
      // findChildViewById returns the view with its static type inferred from the variable, so a
      // view of the wrong class under this id fails with ClassCastException rather than being
      // reported as missing.
      ConstraintLayout btnModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnModeNormal == null) {
        break missingId;
      }

      id = R.id.btn_mode_professional;
      ConstraintLayout btnModeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (btnModeProfessional == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_select_normal;
      ImageView ivSelectNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNormal == null) {
        break missingId;
      }

      id = R.id.iv_select_professional;
      ImageView ivSelectProfessional = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProfessional == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode_normal;
      CustomTextView tvMeasureModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureModeNormal == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode_professional;
      CustomTextView tvMeasureModeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureModeProfessional == null) {
        break missingId;
      }

      id = R.id.tv_measure_time_normal;
      CustomTextView tvMeasureTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_measure_time_professional;
      CustomTextView tvMeasureTimeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeProfessional == null) {
        break missingId;
      }

      // All nine views have been found by this point. The root cast still requires the layout's
      // top element to be a FrameLayout.
      return new DialogMeasureModePickerBinding((FrameLayout) rootView, btnModeNormal,
          btnModeProfessional, btnNext, ivSelectNormal, ivSelectProfessional, tvMeasureModeNormal,
          tvMeasureModeProfessional, tvMeasureTimeNormal, tvMeasureTimeProfessional);
    }
    // id holds the resource id of the first view that was not found, so the resource name reported
    // here matches the exact lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the full resource name of the missing view appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
