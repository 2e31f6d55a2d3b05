/*
 * Typed handle on the item_health_view layout, exposing its cover image, its background frame and
 * two text views, one for a number and one for a title. Inflation and binding go through
 * ViewDataBinding with that layout id, and the result is cast to this type. Forms without a
 * component use DataBindingUtil.getDefaultComponent(). backgroundLayout is the layout's root view,
 * since the subclass fills it from slot 0.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ItemHealthViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final CustomTextView infoNumText;

  @NonNull
  public final CustomTextView infoTitleText;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order, which
   * differs from their slot order.
   */
  protected ItemHealthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, FrameLayout lyBg, CustomTextView tvInfoNum, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
    this.backgroundLayout = lyBg;
    this.infoNumText = tvInfoNum;
    this.infoTitleText = tvInfoTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view to
   * a parent.
   */
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHealthViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHealthViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_view, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_health_view hierarchy.
   */
  public static ItemHealthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthViewBinding)bind(component, view, R.layout.item_health_view);
  }
}
