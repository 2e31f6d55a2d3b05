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

public final class ViewMoodTrackerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoodBackground;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final CustomTextView tvMoodName;

  @NonNull
  public final CustomTextView tvMoodTags;

  private ViewMoodTrackerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoodBackground, @NonNull ImageView ivMoodIcon, @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutDetail, @NonNull CustomTextView tvMoodName, @NonNull CustomTextView tvMoodTags) {
    this.rootView = rootView;
    this.ivMoodBackground = ivMoodBackground;
    this.ivMoodIcon = ivMoodIcon;
    this.layoutAdd = layoutAdd;
    this.layoutDetail = layoutDetail;
    this.tvMoodName = tvMoodName;
    this.tvMoodTags = tvMoodTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mood_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mood_background;
      ImageView ivMoodBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodBackground == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon;
      ImageView ivMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      CustomTextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_mood_tags;
      CustomTextView tvMoodTags = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTags == null) {
        break missingId;
      }

      return new ViewMoodTrackerBinding((LinearLayout) rootView, ivMoodBackground, ivMoodIcon, layoutAdd, layoutDetail, tvMoodName, tvMoodTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
