/*
 * Declares the two views of the answer item layout as data-binding fields and gives static ways to
 * get a binding for R.layout.item_answer. inflate builds the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default one. ItemAnswerBindingImpl extends this class
 * and supplies the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvAnswer;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the base
   * class's tracking of observed fields.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lyRoot, CustomTextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRoot = lyRoot;
    this.tvAnswer = tvAnswer;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_answer and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to make for the view; the result is
    // cast to this type.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
