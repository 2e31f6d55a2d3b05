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
import com.airbnb.lottie.LottieAnimationView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;

public final class ActivityAddWeightBmiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WeightBmiLevelView bmiView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DateTimePickView dateTimePicker;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final LottieAnimationView fingerHint;

  @NonNull
  public final CustomTextView genderText;

  @NonNull
  public final CustomTextView heightUnitText;

  @NonNull
  public final CustomTextView heightView;

  @NonNull
  public final View legacyButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NativeView nativeAdView;

  @NonNull
  public final CustomTextView noteCountText;

  @NonNull
  public final View notesButton;

  @NonNull
  public final View profileButton;

  @NonNull
  public final View saveButton;

  @NonNull
  public final View saveOverlay;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView weightUnitText;

  @NonNull
  public final CustomTextView weightView;

  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull CustomTextView ageText, @NonNull ImageView backButton, @NonNull WeightBmiLevelView bmiView, @NonNull LinearLayout contentLayout, @NonNull DateTimePickView dateTimePicker, @NonNull View deleteButton, @NonNull LottieAnimationView fingerHint, @NonNull CustomTextView genderText, @NonNull CustomTextView heightUnitText, @NonNull CustomTextView heightView, @NonNull View legacyButton, @NonNull LottieAnimationView lottieView, @NonNull NativeView nativeAdView, @NonNull CustomTextView noteCountText, @NonNull View notesButton, @NonNull View profileButton, @NonNull View saveButton, @NonNull View saveOverlay, @NonNull CustomTextView titleText, @NonNull CustomTextView weightUnitText, @NonNull CustomTextView weightView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ageText = ageText;
    this.backButton = backButton;
    this.bmiView = bmiView;
    this.contentLayout = contentLayout;
    this.dateTimePicker = dateTimePicker;
    this.deleteButton = deleteButton;
    this.fingerHint = fingerHint;
    this.genderText = genderText;
    this.heightUnitText = heightUnitText;
    this.heightView = heightView;
    this.legacyButton = legacyButton;
    this.lottieView = lottieView;
    this.nativeAdView = nativeAdView;
    this.noteCountText = noteCountText;
    this.notesButton = notesButton;
    this.profileButton = profileButton;
    this.saveButton = saveButton;
    this.saveOverlay = saveOverlay;
    this.titleText = titleText;
    this.weightUnitText = weightUnitText;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_add_weight_bmi, null, false));
  }

  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.age_text;
      CustomTextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bmi_view;
      WeightBmiLevelView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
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

      id = R.id.delete_button;
      View deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.finger_hint;
      LottieAnimationView fingerHint = ViewBindings.findChildViewById(rootView, id);
      if (fingerHint == null) {
        break missingId;
      }

      id = R.id.gender_text;
      CustomTextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.height_unit_text;
      CustomTextView heightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitText == null) {
        break missingId;
      }

      id = R.id.height_view;
      CustomTextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.legacy_button;
      View legacyButton = ViewBindings.findChildViewById(rootView, id);
      if (legacyButton == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.note_count_text;
      CustomTextView noteCountText = ViewBindings.findChildViewById(rootView, id);
      if (noteCountText == null) {
        break missingId;
      }

      id = R.id.notes_button;
      View notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.profile_button;
      View profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_overlay;
      View saveOverlay = ViewBindings.findChildViewById(rootView, id);
      if (saveOverlay == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weight_unit_text;
      CustomTextView weightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitText == null) {
        break missingId;
      }

      id = R.id.weight_view;
      CustomTextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, adContainer, ageText, backButton, bmiView, contentLayout, dateTimePicker, deleteButton, fingerHint, genderText, heightUnitText, heightView, legacyButton, lottieView, nativeAdView, noteCountText, notesButton, profileButton, saveButton, saveOverlay, titleText, weightUnitText, weightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
