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
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;

public final class ViewSoundsControlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnControl;

  @NonNull
  public final View btnDetail;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView layoutCover;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SoundsCircleProgressView progressView;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewIndicator;

  private ViewSoundsControlBinding(@NonNull LinearLayout rootView, @NonNull View btnControl, @NonNull View btnDetail, @NonNull ImageView ivCover, @NonNull ImageView ivDefault, @NonNull ImageView ivPlayState, @NonNull ImageView layoutCover, @NonNull LinearLayout layoutRoot, @NonNull SoundsCircleProgressView progressView, @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.btnDetail = btnDetail;
    this.ivCover = ivCover;
    this.ivDefault = ivDefault;
    this.ivPlayState = ivPlayState;
    this.layoutCover = layoutCover;
    this.layoutRoot = layoutRoot;
    this.progressView = progressView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sounds_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundsControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_control;
      View btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      View btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      ImageView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.progress_view;
      SoundsCircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ViewSoundsControlBinding((LinearLayout) rootView, btnControl, btnDetail, ivCover, ivDefault, ivPlayState, layoutCover, layoutRoot, progressView, tvDesc, tvTitle, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
