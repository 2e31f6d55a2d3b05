/*
 * Declares the views of the AI character item layout as data-binding fields and offers static ways
 * to get a binding for that layout. The inflate overloads inflate R.layout.item_ai_character
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil's default component.
 * The abstract class only stores the three views; ItemAiCharacterBindingImpl extends it with the
 * binding cycle.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ItemAiCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the base
   * class's tracking of observed fields.
   */
  protected ItemAiCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, ShapeableImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, passing on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, null, false, component);
  }

  public static ItemAiCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to; the binding it
    // returns is cast to this type.
    return (ItemAiCharacterBinding)bind(component, view, R.layout.item_ai_character);
  }
}
