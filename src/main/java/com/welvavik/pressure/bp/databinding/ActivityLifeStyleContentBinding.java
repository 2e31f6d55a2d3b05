/*
 * Declares the typed view fields of the activity_life_style_content layout as a data binding base
 * class, filled once by a concrete subclass through the protected constructor. The static inflate
 * and bind overloads without a component substitute DataBindingUtil.getDefaultComponent(). All of
 * them then delegate to ViewDataBinding with this layout's id, which returns the concrete binding
 * for it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public abstract class ActivityLifeStyleContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * views are stored in the field order above.
   */
  protected ActivityLifeStyleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnBack, RelativeLayout lyTitleBar,
      NativeView nativeView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_life_style_content into root when attachToRoot is
    // set and returns the binding for that layout.
    return ViewDataBinding.<ActivityLifeStyleContentBinding>inflateInternal(inflater, R.layout.activity_life_style_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLifeStyleContentBinding>inflateInternal(inflater, R.layout.activity_life_style_content, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityLifeStyleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeStyleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_life_style_content, so that the lookup by that
    // layout id yields this type.
    return (ActivityLifeStyleContentBinding)bind(component, view, R.layout.activity_life_style_content);
  }
}
