/*
 * Declares typed view fields for layout activity_dream_detail and static factories that inflate or
 * bind that layout through the data binding library. The constructor only stores the views it is
 * given, so a concrete subclass must first pick them out of the view tree. The factories return
 * that subclass typed as this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ActivityDreamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeableImageView imgTop;

  /**
   * Filled from the lottieLoading constructor parameter, whose name differs from this field's.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order; each
   * is expected to be non-null.
   */
  protected ActivityDreamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ShapeableImageView imgTop, LottieAnimationView lottieLoading,
      LinearLayout lyLoading, RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.loadingAnimation = lottieLoading;
    this.lyLoading = lyLoading;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so the default
    // component set on DataBindingUtil, if any, applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ActivityDreamDetailBinding>inflateInternal(inflater, R.layout.activity_dream_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamDetailBinding>inflateInternal(inflater, R.layout.activity_dream_detail, null, false, component);
  }

  /**
   * Binds an already-inflated view. The cast in the overload below assumes the view tree came from
   * activity_dream_detail.
   */
  public static ActivityDreamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDreamDetailBinding)bind(component, view, R.layout.activity_dream_detail);
  }
}
