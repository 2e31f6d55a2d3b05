/*
 * Concrete data binding for dialog_mood_picker, which has no variables or expressions, so its only
 * work is locating views. A static table maps each view id to a slot in the array that mapBindings
 * fills by scanning the root. Slot 0 holds the root ConstraintLayout, and slots 1 to 9 go to the
 * superclass fields. The dirtyFlags word drives the rebind cycle: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class DialogMoodPickerBindingImpl extends DialogMoodPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot index must match a cast in the private constructor. For example, tv_title is
    // stored at 2, and bindings[2] becomes tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_label, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ly_input, 3);
    sViewsWithIds.put(R.id.ly_mood, 4);
    sViewsWithIds.put(R.id.tv_mood, 5);
    sViewsWithIds.put(R.id.view_mood_select, 6);
    sViewsWithIds.put(R.id.flow_layout, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
    sViewsWithIds.put(R.id.btn_cancel, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogMoodPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: the root at index 0 plus the nine ids in the table. The local field
    // count passed up is 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogMoodPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
        , (com.nex3z.flowlayout.FlowLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        , (android.view.View) bindings[1]
        , (com.welvavik.pressure.bp.widget.MoodSelectorView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried from the layout. setRootTag then records this
    // binding on root so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Since there are no variables, setting it just forces one pass of
        // executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value of the field.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the count passed up is 0, so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply. Clearing the flags makes hasPendingBindings return false until
      // the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
