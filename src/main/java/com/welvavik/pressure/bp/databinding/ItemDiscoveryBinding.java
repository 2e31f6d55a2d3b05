/*
 * Declares the data-binding holder for item_discovery: a cover image, a next icon, a title text
 * and a bottom spacer inside a ConstraintLayout exposed as root, plus one bindable DiscoveryModel.
 * The model is read through getModel and written only through the abstract setModel, which the
 * concrete subclass provides. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which returns the layout's concrete binding cast to this type. They use
 * DataBindingUtil's default component unless one is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.DiscoveryModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ItemDiscoveryBinding extends ViewDataBinding {
  @Bindable
  protected DiscoveryModel model;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView nextIcon;

  /**
   * This public field is the layout's ConstraintLayout. It is distinct from the root argument
   * given to the ViewDataBinding constructor, although the subclass fills it from slot 0, the root
   * slot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final CustomTextView infoTitleText;

  protected ItemDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, ImageView ivNext, ConstraintLayout root, View spaceBottom,
      CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
    this.nextIcon = ivNext;
    this.root = root;
    this.spaceBottom = spaceBottom;
    this.infoTitleText = tvInfoTitle;
  }

  /**
   * Implementations store the value in model; null is accepted and clears it.
   */
  public abstract void setModel(@Nullable DiscoveryModel model);

  @Nullable
  public DiscoveryModel getModel() {
    // Returns null until a model has been set.
    return model;
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the view is returned
    // unattached.
    return ViewDataBinding.<ItemDiscoveryBinding>inflateInternal(inflater, R.layout.item_discovery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoveryBinding>inflateInternal(inflater, R.layout.item_discovery, null, false, component);
  }

  public static ItemDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_discovery; the layout id tells ViewDataBinding which
    // binding to build.
    return (ItemDiscoveryBinding)bind(component, view, R.layout.item_discovery);
  }
}
