/*
 * Concrete binding for dialog_set_alarm, built from a root view. A static table maps each of 22
 * view ids to a slot from 1 to 22. mapBindings fills a 23-slot array from the view tree with the
 * root in slot 0, and the constructor passes those slots to the base class field by field. The
 * layout has no variables or observed fields, so the dirty flags only mark that a rebind is
 * pending: invalidateAll sets them and executeBindings clears them.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSetAlarmBindingImpl extends DialogSetAlarmBinding {

  /**
   * Null because no included layouts need binding here; mapBindings accepts null for this
   * argument.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes in the bindings array. The indexes must stay
    // in step with the casts in the private constructor; for example, ad_container maps to 21, and
    // bindings[21] becomes adContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_top_bg, 1);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 2);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_delete, 3);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_time_picker, 4);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.np_view_hour, 5);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.np_view_dot, 6);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.np_view_minute, 7);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.week_days_view, 8);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_mon, 9);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_tus, 10);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_wed, 11);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_thu, 12);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_fri, 13);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_sat, 14);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_sun, 15);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_btn, 16);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_cancel, 17);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_ok, 18);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.guide_finger, 19);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_ad_container, 20);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 21);
    sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 23 covers the root at slot 0 plus the highest index, 22, in sViewsWithIds; the count must not
   * be smaller than that.
   */
  public DialogSetAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private DialogSetAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, matching onFieldChange, which observes nothing. Slots are read in the
    // base constructor's parameter order, not slot order; for example, slot 17 comes second
    // because btnCancel is the second parameter.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[21]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
        , (android.widget.ImageView) bindings[19]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.vellaria.ad.view.NativeView) bindings[22]
        , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
        , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[5]
        , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[7]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Slot 0 is the layout root, a ConstraintLayout; clearing its tag leaves no layout tag from
    // the library on the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root with this binding so the library can return the same binding for that view later.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, replaces them with 0x1,
    // then requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as hasPendingBindings and executeBindings for every access to
    // mDirtyFlags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the all-ones initial value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does, because no expressions are bound;
      // hasPendingBindings then returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
