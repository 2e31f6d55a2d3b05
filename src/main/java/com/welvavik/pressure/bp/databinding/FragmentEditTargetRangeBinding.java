/*
 * Exposes the views of the edit-target-range layout as typed fields: a title bar with a back
 * button and two text views, a range list container, and an ad area holding a NativeViewMulti. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with
 * fragment_edit_target_range, and they fill in DataBindingUtil's default component when none is
 * given. bind wraps a view already built from that layout. The subclass constructor sets every
 * field once.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  /**
   * The row views inside this list are wrapped by the subclass into their own bindings and get no
   * public field here.
   */
  @NonNull
  public final LinearLayout lyRangeList;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * The subclass passes views by array position, so the argument order decides which slot reaches
   * which field.
   */
  protected FragmentEditTargetRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, LinearLayout lyRangeList, FrameLayout lyTitleBar,
      NativeViewMulti nativeView, CustomTextView tvTitle, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lyRangeList = lyRangeList;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root can be null, in which case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout's root view.
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return inflateInternal(inflater, R.layout.fragment_edit_target_range, null, false, component);
  }

  public static FragmentEditTargetRangeBinding bind(@NonNull View view) {
    // Creates no views; it only maps an existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentEditTargetRangeBinding)bind(component, view, R.layout.fragment_edit_target_range);
  }
}
