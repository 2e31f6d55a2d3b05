/*
 * Holds typed references to the views of the fragment_intro_item_img2 layout: a ConstraintLayout
 * root with a FrameLayout for an ad, a splash image, a RelativeLayout around the ad area, a
 * NativeView, a title text and a gradient view. inflate creates the view tree and passes its root
 * to bind. bind finds the six children by id in order and throws on the first one that is absent,
 * so a returned binding has every field set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public final class FragmentIntroItemImg2Binding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Private so that only bind creates instances, after all six lookups have returned non-null
   * views.
   */
  private FragmentIntroItemImg2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout lyAdContainer, @NonNull NativeView nativeView,
      @NonNull CustomTextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivSplash = ivSplash;
    this.lyAdContainer = lyAdContainer;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. When
    // attaching is requested, addView does it afterwards, so bind still receives the root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_intro_item_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Leaving this block by break skips the constructor and reaches the error path with id set to
    // the lookup that failed. For example, a missing native_view ends the search there, and
    // tv_title and view_gradient are not checked.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found; a root of
      // another type would throw ClassCastException instead.
      return new FragmentIntroItemImg2Binding((ConstraintLayout) rootView, adContainer, ivSplash,
          lyAdContainer, nativeView, tvTitle, viewGradient);
    }
    // Resolves the failing id into its resource name so that the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
