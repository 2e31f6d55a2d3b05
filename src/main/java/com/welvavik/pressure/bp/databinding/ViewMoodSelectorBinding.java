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
import com.health.sleep.metric.well.R;

public final class ViewMoodSelectorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoodAngry;

  @NonNull
  public final ImageView ivMoodBored;

  @NonNull
  public final ImageView ivMoodCalm;

  @NonNull
  public final ImageView ivMoodJoy;

  @NonNull
  public final ImageView ivMoodSad;

  @NonNull
  public final LinearLayout layoutMood1;

  @NonNull
  public final LinearLayout layoutMood2;

  @NonNull
  public final LinearLayout layoutMood3;

  @NonNull
  public final LinearLayout layoutMood4;

  @NonNull
  public final LinearLayout layoutMood5;

  @NonNull
  public final FrameLayout selectedAngry;

  @NonNull
  public final FrameLayout selectedBored;

  @NonNull
  public final FrameLayout selectedCalm;

  @NonNull
  public final FrameLayout selectedJoy;

  @NonNull
  public final FrameLayout selectedSad;

  private ViewMoodSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoodAngry, @NonNull ImageView ivMoodBored, @NonNull ImageView ivMoodCalm, @NonNull ImageView ivMoodJoy, @NonNull ImageView ivMoodSad, @NonNull LinearLayout layoutMood1, @NonNull LinearLayout layoutMood2, @NonNull LinearLayout layoutMood3, @NonNull LinearLayout layoutMood4, @NonNull LinearLayout layoutMood5, @NonNull FrameLayout selectedAngry, @NonNull FrameLayout selectedBored, @NonNull FrameLayout selectedCalm, @NonNull FrameLayout selectedJoy, @NonNull FrameLayout selectedSad) {
    this.rootView = rootView;
    this.ivMoodAngry = ivMoodAngry;
    this.ivMoodBored = ivMoodBored;
    this.ivMoodCalm = ivMoodCalm;
    this.ivMoodJoy = ivMoodJoy;
    this.ivMoodSad = ivMoodSad;
    this.layoutMood1 = layoutMood1;
    this.layoutMood2 = layoutMood2;
    this.layoutMood3 = layoutMood3;
    this.layoutMood4 = layoutMood4;
    this.layoutMood5 = layoutMood5;
    this.selectedAngry = selectedAngry;
    this.selectedBored = selectedBored;
    this.selectedCalm = selectedCalm;
    this.selectedJoy = selectedJoy;
    this.selectedSad = selectedSad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mood_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mood_angry;
      ImageView ivMoodAngry = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodAngry == null) {
        break missingId;
      }

      id = R.id.iv_mood_bored;
      ImageView ivMoodBored = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodBored == null) {
        break missingId;
      }

      id = R.id.iv_mood_calm;
      ImageView ivMoodCalm = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodCalm == null) {
        break missingId;
      }

      id = R.id.iv_mood_joy;
      ImageView ivMoodJoy = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodJoy == null) {
        break missingId;
      }

      id = R.id.iv_mood_sad;
      ImageView ivMoodSad = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodSad == null) {
        break missingId;
      }

      id = R.id.layout_mood1;
      LinearLayout layoutMood1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood1 == null) {
        break missingId;
      }

      id = R.id.layout_mood2;
      LinearLayout layoutMood2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood2 == null) {
        break missingId;
      }

      id = R.id.layout_mood3;
      LinearLayout layoutMood3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood3 == null) {
        break missingId;
      }

      id = R.id.layout_mood4;
      LinearLayout layoutMood4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood4 == null) {
        break missingId;
      }

      id = R.id.layout_mood5;
      LinearLayout layoutMood5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood5 == null) {
        break missingId;
      }

      id = R.id.selected_angry;
      FrameLayout selectedAngry = ViewBindings.findChildViewById(rootView, id);
      if (selectedAngry == null) {
        break missingId;
      }

      id = R.id.selected_bored;
      FrameLayout selectedBored = ViewBindings.findChildViewById(rootView, id);
      if (selectedBored == null) {
        break missingId;
      }

      id = R.id.selected_calm;
      FrameLayout selectedCalm = ViewBindings.findChildViewById(rootView, id);
      if (selectedCalm == null) {
        break missingId;
      }

      id = R.id.selected_joy;
      FrameLayout selectedJoy = ViewBindings.findChildViewById(rootView, id);
      if (selectedJoy == null) {
        break missingId;
      }

      id = R.id.selected_sad;
      FrameLayout selectedSad = ViewBindings.findChildViewById(rootView, id);
      if (selectedSad == null) {
        break missingId;
      }

      return new ViewMoodSelectorBinding((LinearLayout) rootView, ivMoodAngry, ivMoodBored, ivMoodCalm, ivMoodJoy, ivMoodSad, layoutMood1, layoutMood2, layoutMood3, layoutMood4, layoutMood5, selectedAngry, selectedBored, selectedCalm, selectedJoy, selectedSad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
