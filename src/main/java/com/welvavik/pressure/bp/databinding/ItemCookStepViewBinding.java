/*
 * Holds direct references to the four child views of the cook-step item layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * parse the layout and pass the root to bind, which finds each child by id and builds the holder
 * through the private constructor. Callers may also call bind on a view they inflated themselves.
 * Lookup stops at the first absent child and throws, so a returned binding has every field set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public final class ItemCookStepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDot;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView tvStepContent;

  private ItemCookStepViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDot, @NonNull View spaceBottom, @NonNull CustomTextView tvStep,
      @NonNull CustomTextView tvStepContent) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.spaceBottom = spaceBottom;
    this.tvStep = tvStep;
    this.tvStepContent = tvStepContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and
    // attachment, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.item_cook_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookStepViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first child not found;
    // with both tv_step and tv_step_content absent, the message names tv_step.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ShapeableImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_step;
      CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_content;
      CustomTextView tvStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemCookStepViewBinding((ConstraintLayout) rootView, ivDot, spaceBottom, tvStep,
          tvStepContent);
    }
    // Turns the numeric id into its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
