/*
 * Holds typed references to the fragment_trends_details layout: the root FrameLayout and ten
 * children found by id. Both inflate overloads build the tree without attaching during inflation
 * and pass the root to bind. bind looks up every child in a fixed order and then calls the private
 * constructor. The cast root is passed twice, filling both the private rootView behind getRoot and
 * the public rootContainer, so those refer to one object. If any child id is absent, bind throws a
 * NullPointerException whose message ends with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class FragmentTrendsDetailsBinding implements ViewBinding {
  /**
   * Same object as rootContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final View emptyMask;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final ConstraintLayout lyMask;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final View viewMask;

  private FragmentTrendsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnContinue, @NonNull View emptyMask, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ConstraintLayout lyGuideBubble,
      @NonNull ConstraintLayout lyMask, @NonNull RecyclerView recycleView,
      @NonNull FrameLayout rootContainer, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTip, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.emptyMask = emptyMask;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.lyGuideBubble = lyGuideBubble;
    this.lyMask = lyMask;
    this.recycleView = recycleView;
    this.rootContainer = rootContainer;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of the layout root, so attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_trends_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id kept for the error message.
    int id;
    // Ten lookups must all succeed before the constructor is reached. For example, when
    // btn_continue through recycle_view are present but tv_time is absent, the root cast below has
    // already run, and id is R.id.tv_time at the throw.
    missingId: {
      id = R.id.btn_continue;
      CustomTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.empty_mask;
      View emptyMask = ViewBindings.findChildViewById(rootView, id);
      if (emptyMask == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ly_guide_bubble;
      ConstraintLayout lyGuideBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBubble == null) {
        break missingId;
      }

      id = R.id.ly_mask;
      ConstraintLayout lyMask = ViewBindings.findChildViewById(rootView, id);
      if (lyMask == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Not looked up, because the root is the container. The cast throws ClassCastException when
      // the layout root is some other type, before tv_time, tv_tip or view_mask are checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new FragmentTrendsDetailsBinding(rootContainer, btnContinue, emptyMask,
          ivLast, ivNext, lyGuideBubble, lyMask, recycleView, rootContainer, tvTime, tvTip,
          viewMask);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
