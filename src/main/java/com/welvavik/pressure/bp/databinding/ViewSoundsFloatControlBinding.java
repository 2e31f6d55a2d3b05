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
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;

public final class ViewSoundsFloatControlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnDetail;

  @NonNull
  public final View btnStop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SoundsCircleProgressView progressView;

  private ViewSoundsFloatControlBinding(@NonNull LinearLayout rootView, @NonNull View btnDetail, @NonNull View btnStop, @NonNull ImageView ivCover, @NonNull ImageView ivDefault, @NonNull ImageView ivPause, @NonNull ImageView ivPlay, @NonNull SoundsCircleProgressView progressView) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnStop = btnStop;
    this.ivCover = ivCover;
    this.ivDefault = ivDefault;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundsFloatControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundsFloatControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sounds_float_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundsFloatControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_detail;
      View btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      View btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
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

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress_view;
      SoundsCircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ViewSoundsFloatControlBinding((LinearLayout) rootView, btnDetail, btnStop, ivCover, ivDefault, ivPause, ivPlay, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
