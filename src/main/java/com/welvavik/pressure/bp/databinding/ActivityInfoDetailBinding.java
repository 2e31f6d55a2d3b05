/*
 * Declares the typed view fields of the activity_info_detail layout as a data binding base class.
 * A concrete subclass finds the views and passes them in once through the protected constructor.
 * The static inflate and bind methods offer the same entry points with and without an explicit
 * component. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * hands off to ViewDataBinding with this layout's id, which selects the concrete binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleSize;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views follow
   * in the same order as the fields above.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView imgTop,
      LottieAnimationView lottieLoading, LinearLayout lyLoading, NativeViewMulti nativeView,
      RecyclerView recyclerView, CustomTextView tvTitle, CustomTextView tvTitleSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.lottieLoading = lottieLoading;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleSize = tvTitleSize;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_info_detail into root when attachToRoot is set
    // and returns the binding mapped to that layout.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_info_detail, so that the lookup by that
    // layout id yields this binding type.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
