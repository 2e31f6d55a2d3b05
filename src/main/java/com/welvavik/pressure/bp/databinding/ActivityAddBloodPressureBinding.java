package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;

public final class ActivityAddBloodPressureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BloodPressureLevelView bpIndicator;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DateTimePickView dateTimePicker;

  @NonNull
  public final NumberPickerView diastolicPicker;

  @NonNull
  public final LottieAnimationView fingerGuide;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NumberPickerView pulsePicker;

  @NonNull
  public final View savingOverlay;

  @NonNull
  public final View swipeGuide;

  @NonNull
  public final NumberPickerView systolicPicker;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull BloodPressureLevelView bpIndicator, @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnInfo, @NonNull LinearLayout btnNote, @NonNull CustomTextView btnSave, @NonNull LinearLayout contentLayout, @NonNull DateTimePickView dateTimePicker, @NonNull NumberPickerView diastolicPicker, @NonNull LottieAnimationView fingerGuide, @NonNull LottieAnimationView lottieView, @NonNull NativeViewMulti nativeView, @NonNull NumberPickerView pulsePicker, @NonNull View savingOverlay, @NonNull View swipeGuide, @NonNull NumberPickerView systolicPicker, @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bpIndicator = bpIndicator;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.contentLayout = contentLayout;
    this.dateTimePicker = dateTimePicker;
    this.diastolicPicker = diastolicPicker;
    this.fingerGuide = fingerGuide;
    this.lottieView = lottieView;
    this.nativeView = nativeView;
    this.pulsePicker = pulsePicker;
    this.savingOverlay = savingOverlay;
    this.swipeGuide = swipeGuide;
    this.systolicPicker = systolicPicker;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_add_blood_pressure, null, false));
  }

  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bp_indicator;
      BloodPressureLevelView bpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bpIndicator == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      LinearLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_note;
      LinearLayout btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.diastolic_picker;
      NumberPickerView diastolicPicker = ViewBindings.findChildViewById(rootView, id);
      if (diastolicPicker == null) {
        break missingId;
      }

      id = R.id.finger_guide;
      LottieAnimationView fingerGuide = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuide == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.pulse_picker;
      NumberPickerView pulsePicker = ViewBindings.findChildViewById(rootView, id);
      if (pulsePicker == null) {
        break missingId;
      }

      id = R.id.saving_overlay;
      View savingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (savingOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_guide;
      View swipeGuide = ViewBindings.findChildViewById(rootView, id);
      if (swipeGuide == null) {
        break missingId;
      }

      id = R.id.systolic_picker;
      NumberPickerView systolicPicker = ViewBindings.findChildViewById(rootView, id);
      if (systolicPicker == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, adContainer, bpIndicator, btnBack, btnDelete, btnInfo, btnNote, btnSave, contentLayout, dateTimePicker, diastolicPicker, fingerGuide, lottieView, nativeView, pulsePicker, savingOverlay, swipeGuide, systolicPicker, tvNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
