/*
 * Declares the data-binding class for the item_result_advice layout: four view references plus a
 * bindable advice string. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding component
 * when none is given. The library then builds the concrete generated subclass, which fills the
 * view fields through the protected constructor. setAdvice is abstract, so storing the value
 * belongs to the subclass, while getAdvice reads the shared mAdvice field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ItemResultAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLevel;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Written by the subclass's setAdvice and read by getAdvice; it stays null until a value is set.
   */
  @Bindable
  protected String mAdvice;

  protected ItemResultAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivLevel, FrameLayout lyRoot, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdvice(@Nullable String advice);

  @Nullable
  public String getAdvice() {
    return mAdvice;
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which generated class to instantiate; root supplies layout
    // parameters and receives the new view only when attachToRoot is true.
    return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, R.layout.item_result_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, R.layout.item_result_advice, null, false, component);
  }

  public static ItemResultAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id, and the cast relies on view
    // having been inflated from item_result_advice.
    return (ItemResultAdviceBinding)bind(component, view, R.layout.item_result_advice);
  }
}
