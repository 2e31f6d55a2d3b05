/*
 * Declares the data-binding base for the get-more-credit dialog layout, exposing its close image,
 * three button containers, top image and content container. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which creates the concrete binding for it. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  /**
   * Set from slot 6 of the array the subclass maps.
   */
  @NonNull
  public final AppCompatImageView dialogClose;

  /**
   * generateBtn and generateBtnEnable are separate containers, from slots 4 and 5.
   */
  @NonNull
  public final LinearLayoutCompat generateBtn;

  @NonNull
  public final LinearLayoutCompat generateBtnEnable;

  /**
   * Set from slot 3.
   */
  @NonNull
  public final LinearLayoutCompat generateRemoveAdsBtn;

  @NonNull
  public final ShapeableImageView imgTop;

  /**
   * Set from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The view parameters follow field order, not slot order, so the subclass passes slots 6, 4, 5,
   * 3, 2 and 1 in that sequence.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogClose, LinearLayoutCompat generateBtn,
      LinearLayoutCompat generateBtnEnable, LinearLayoutCompat generateRemoveAdsBtn,
      ShapeableImageView imgTop, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.generateBtn = generateBtn;
    this.generateBtnEnable = generateBtnEnable;
    this.generateRemoveAdsBtn = generateRemoveAdsBtn;
    this.imgTop = imgTop;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, supplying the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding made for the inflated root.
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
