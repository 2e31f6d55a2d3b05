/*
 * Abstract data-binding holder for the tab_title_view layout. It exposes two title text views, one
 * for the normal state and one for the selected state. Every static factory ends in
 * inflateInternal or the base-class bind with this layout id. When the caller gives no component,
 * DataBindingUtil's default component is filled in. The concrete subclass created there finds the
 * views and passes them to the constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class TabTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView normalTitle;

  @NonNull
  public final CustomTextView selectedTitle;

  /**
   * The two views arrive already found in the inflated tree. The constructor only stores them, so
   * they stay the same for the life of the binding.
   */
  protected TabTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitleNormal, CustomTextView tvTitleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitle = tvTitleNormal;
    this.selectedTitle = tvTitleSelected;
  }

  @NonNull
  public static TabTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed through so its layout params apply to the inflated view, and it becomes the
    // parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabTitleViewBinding>inflateInternal(inflater, R.layout.tab_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabTitleViewBinding>inflateInternal(inflater, R.layout.tab_title_view, null, false, component);
  }

  public static TabTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for tab_title_view.
    return (TabTitleViewBinding)bind(component, view, R.layout.tab_title_view);
  }
}
