package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewMoodWeekBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMood1;

  @NonNull
  public final ImageView ivMood2;

  @NonNull
  public final ImageView ivMood3;

  @NonNull
  public final ImageView ivMood4;

  @NonNull
  public final ImageView ivMood5;

  @NonNull
  public final ImageView ivMood6;

  @NonNull
  public final ImageView ivMood7;

  @NonNull
  public final CustomTextView tvWeek1;

  @NonNull
  public final CustomTextView tvWeek2;

  @NonNull
  public final CustomTextView tvWeek3;

  @NonNull
  public final CustomTextView tvWeek4;

  @NonNull
  public final CustomTextView tvWeek5;

  @NonNull
  public final CustomTextView tvWeek6;

  @NonNull
  public final CustomTextView tvWeek7;

  private ViewMoodWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMood1, @NonNull ImageView ivMood2, @NonNull ImageView ivMood3, @NonNull ImageView ivMood4, @NonNull ImageView ivMood5, @NonNull ImageView ivMood6, @NonNull ImageView ivMood7, @NonNull CustomTextView tvWeek1, @NonNull CustomTextView tvWeek2, @NonNull CustomTextView tvWeek3, @NonNull CustomTextView tvWeek4, @NonNull CustomTextView tvWeek5, @NonNull CustomTextView tvWeek6, @NonNull CustomTextView tvWeek7) {
    this.rootView = rootView;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMood4 = ivMood4;
    this.ivMood5 = ivMood5;
    this.ivMood6 = ivMood6;
    this.ivMood7 = ivMood7;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mood_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mood1;
      ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.iv_mood2;
      ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.iv_mood3;
      ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.iv_mood4;
      ImageView ivMood4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood4 == null) {
        break missingId;
      }

      id = R.id.iv_mood5;
      ImageView ivMood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood5 == null) {
        break missingId;
      }

      id = R.id.iv_mood6;
      ImageView ivMood6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood6 == null) {
        break missingId;
      }

      id = R.id.iv_mood7;
      ImageView ivMood7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood7 == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      CustomTextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week2;
      CustomTextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week3;
      CustomTextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week4;
      CustomTextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week5;
      CustomTextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week6;
      CustomTextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week7;
      CustomTextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      return new ViewMoodWeekBinding((LinearLayout) rootView, ivMood1, ivMood2, ivMood3, ivMood4, ivMood5, ivMood6, ivMood7, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
