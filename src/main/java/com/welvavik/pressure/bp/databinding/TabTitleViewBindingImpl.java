/*
 * Concrete binding for tab_title_view. A static id table tells mapBindings which array slot
 * receives each view it finds, and the constructor hands the title views to the parent class. A
 * dirty flag records whether a rebind is pending. The layout has no variables or observed fields,
 * so executeBindings only clears that flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public class TabTitleViewBindingImpl extends TabTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_selected, 1);
    sViewsWithIds.put(R.id.tv_title_normal, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1 so every bit counts as dirty until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public TabTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a three-slot array: slot 0 holds the root FrameLayout, slot
    // 1 the selected title and slot 2 the normal title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TabTitleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] becomes normalTitle and bindings[1] becomes selectedTitle, matching the id
    // table; swapping the indices swaps the two views. The local field count is 0 because nothing
    // is observed.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag read while mapping, then setRootTag stores this binding on the root so a
    // later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
