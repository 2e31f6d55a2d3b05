/*
 * Gives typed access to the three views of the item_health_tip_view layout (a card, a cover image
 * and a title text), so callers need not look them up by id. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and casts the result to this
 * type. Forms that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ItemHealthTipViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CustomTextView infoTitleText;

  /**
   * Stores the view references that the subclass has already found in the inflated hierarchy;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemHealthTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = ivCover;
    this.infoTitleText = tvInfoTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHealthTipViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_tip_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHealthTipViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_tip_view, null, false, component);
  }

  /**
   * The view should be the root of an already inflated item_health_tip_view hierarchy.
   */
  public static ItemHealthTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthTipViewBinding)bind(component, view, R.layout.item_health_tip_view);
  }
}
