/*
 * Declares the views of the AI character list item layout as data-binding fields, including
 * itemLayout, and gives static ways to get a binding for that layout. The inflate overloads create
 * the view tree from R.layout.item_ai_character_list through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil's default component. ItemAiCharacterListBindingImpl extends this class,
 * supplies the views from its slot array and runs the rebind cycle.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ItemAiCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the base
   * class's tracking of observed fields.
   */
  protected ItemAiCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, LinearLayout itemLayout, ShapeableImageView ivIcon,
      CustomTextView tvContent, CustomTextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
  }

  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, passing on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_ai_character_list and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ItemAiCharacterListBinding>inflateInternal(inflater, R.layout.item_ai_character_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterListBinding>inflateInternal(inflater, R.layout.item_ai_character_list, null, false, component);
  }

  public static ItemAiCharacterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to make for the view; the result is
    // cast to this type.
    return (ItemAiCharacterListBinding)bind(component, view, R.layout.item_ai_character_list);
  }
}
