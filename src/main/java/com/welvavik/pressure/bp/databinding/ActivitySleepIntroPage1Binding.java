/*
 * Holds typed references to the first sleep intro page's views and builds them from an inflated
 * layout. inflate loads activity_sleep_intro_page_1 without attaching, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.ExoPlayerVideoView;
import com.health.sleep.metric.well.R;

public final class ActivitySleepIntroPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ExoPlayerVideoView videoTop;

  private ActivitySleepIntroPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView ivCover, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView tvTips, @NonNull CustomTextView tvTitle,
      @NonNull ExoPlayerVideoView videoTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.videoTop = videoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepIntroPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepIntroPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sleep_intro_page_1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepIntroPage1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first missing view's id.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the root's descendants and returns null when the root is not a
      // ViewGroup.
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so rootLayout and getRoot() return the same object.
      // The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_top;
      ExoPlayerVideoView videoTop = ViewBindings.findChildViewById(rootView, id);
      if (videoTop == null) {
        break missingId;
      }

      return new ActivitySleepIntroPage1Binding((ConstraintLayout) rootView, btnNext, ivCover,
          rootLayout, tvTips, tvTitle, videoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
