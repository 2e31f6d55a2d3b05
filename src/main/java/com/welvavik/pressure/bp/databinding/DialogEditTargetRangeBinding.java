/*
 * Holds the views of the target-range editing dialog: three edit fields, each beside a text view,
 * two buttons in the lyUnit row, a save button and a title. It also provides the static ways to
 * get a binding for dialog_edit_target_range. Overloads without a component add DataBindingUtil's
 * default and forward to the overloads that take one. Those pass the layout id to ViewDataBinding,
 * which creates the subclass that fills the fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class DialogEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomEditView etRange0;

  @NonNull
  public final CustomEditView etRange1;

  @NonNull
  public final CustomEditView etRange2;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvRange0;

  @NonNull
  public final CustomTextView tvRange1;

  @NonNull
  public final CustomTextView tvRange2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The eleven views arrive in the order of the field declarations. Seven of them share the
   * CustomTextView type, so a subclass that swaps two of those would still compile but would bind
   * the wrong views.
   */
  protected DialogEditTargetRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnMg, CustomTextView btnMol, CustomTextView btnSave,
      CustomEditView etRange0, CustomEditView etRange1, CustomEditView etRange2,
      LinearLayout lyUnit, CustomTextView tvRange0, CustomTextView tvRange1, CustomTextView tvRange2,
      CustomTextView tvTitle) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set only here.
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSave = btnSave;
    this.etRange0 = etRange0;
    this.etRange1 = etRange1;
    this.etRange2 = etRange2;
    this.lyUnit = lyUnit;
    this.tvRange0 = tvRange0;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal returns, and the
    // generic type only casts it.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static DialogEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTargetRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from dialog_edit_target_range.
    return (DialogEditTargetRangeBinding)bind(component, view, R.layout.dialog_edit_target_range);
  }
}
