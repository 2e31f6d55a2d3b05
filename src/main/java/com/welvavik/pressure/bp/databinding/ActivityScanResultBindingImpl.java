/*
 * Concrete binding for the scan result layout. It maps the root FrameLayout plus 43 id'd views
 * into the superclass fields, then keeps a one-bit dirty flag that executeBindings clears without
 * touching any view. Construction runs mapBindings over the root, hands the views to
 * ActivityScanResultBinding in its parameter order, tags the root and requests the first pass. No
 * variables or observed fields exist, so after that pass hasPendingBindings stays false until
 * invalidateAll is called again.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.health.sleep.metric.well.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

  /**
   * Null because the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot in the bindings array. Slot 0 is reserved for the root, so the 43
    // ids take slots 1 to 43.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ly_title_bar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.btn_delete, 4);
    sViewsWithIds.put(R.id.btn_done, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.iv_food_img, 7);
    sViewsWithIds.put(R.id.tv_energy_value, 8);
    sViewsWithIds.put(R.id.tv_energy_unit, 9);
    sViewsWithIds.put(R.id.tv_food_title, 10);
    sViewsWithIds.put(R.id.tv_nutri_score, 11);
    sViewsWithIds.put(R.id.tv_nutri_level, 12);
    sViewsWithIds.put(R.id.ly_fat, 13);
    sViewsWithIds.put(R.id.iv_fat_level, 14);
    sViewsWithIds.put(R.id.tv_fat, 15);
    sViewsWithIds.put(R.id.ly_saturated_fat, 16);
    sViewsWithIds.put(R.id.iv_saturated_fat_level, 17);
    sViewsWithIds.put(R.id.tv_saturated_fat, 18);
    sViewsWithIds.put(R.id.ly_sugars, 19);
    sViewsWithIds.put(R.id.iv_sugars_level, 20);
    sViewsWithIds.put(R.id.tv_sugars, 21);
    sViewsWithIds.put(R.id.ly_salt, 22);
    sViewsWithIds.put(R.id.iv_salt_level, 23);
    sViewsWithIds.put(R.id.tv_salt, 24);
    sViewsWithIds.put(R.id.native_view, 25);
    sViewsWithIds.put(R.id.ly_barcode, 26);
    sViewsWithIds.put(R.id.tv_barcode, 27);
    sViewsWithIds.put(R.id.ly_common_name, 28);
    sViewsWithIds.put(R.id.tv_common_name, 29);
    sViewsWithIds.put(R.id.ly_quantity, 30);
    sViewsWithIds.put(R.id.tv_quantity, 31);
    sViewsWithIds.put(R.id.ly_packaging, 32);
    sViewsWithIds.put(R.id.tv_packaging, 33);
    sViewsWithIds.put(R.id.ly_brands, 34);
    sViewsWithIds.put(R.id.tv_brands, 35);
    sViewsWithIds.put(R.id.ly_categories, 36);
    sViewsWithIds.put(R.id.tv_categories, 37);
    sViewsWithIds.put(R.id.ly_stores, 38);
    sViewsWithIds.put(R.id.tv_stores, 39);
    sViewsWithIds.put(R.id.ly_countries, 40);
    sViewsWithIds.put(R.id.tv_countries, 41);
    sViewsWithIds.put(R.id.tv_ingredients_title, 42);
    sViewsWithIds.put(R.id.tv_ingredients, 43);
  }
  @NonNull
  private final android.widget.FrameLayout rootFrame;

  public ActivityScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 44 is the array size: the 43 slots above plus the root in slot 0. An added id needs both a
    // new map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  private ActivityScanResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into the superclass parameter order. For example, ivFatLevel, the fourth
    // argument, comes from slot 14 (iv_fat_level), and tvTitle, the last, comes from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.vellaria.ad.view.NativeViewMulti) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
    );
    // Slot 0 holds the root, which mapBindings found as a FrameLayout; the cast fails if the
    // layout's root changes type.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Drops the tag the root carried for mapping, then setRootTag records this binding on the root
    // view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass at construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there is only one kind of change to track; any non-zero value
      // counts as pending.
      mDirtyFlags = 0x1L;
    }
    // requestRebind asks ViewDataBinding to run executeBindings on a later pass rather than
    // immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings write under, so the answer
      // reflects the last completed change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id and value is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field, since no observable fields were registered (local field count
    // 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
