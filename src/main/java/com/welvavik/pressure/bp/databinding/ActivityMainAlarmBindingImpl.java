/*
 * Concrete data-binding class for the alarm screen layout. Its public constructor has the library
 * scan the inflated tree into a six-slot array, using the id table from the static block, and the
 * private constructor hands those slots to the base class fields. The layout has no variables or
 * observed fields, so the only binding work is dirty-flag bookkeeping: invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public class ActivityMainAlarmBindingImpl extends ActivityMainAlarmBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;

	@Nullable
	private static final SparseIntArray idIndexMap;

	/**
	 * Slot 0 of the mapped array is kept for the root view, so the ids start at 1. For example,
	 * R.id.btn_back lands in slot 2, which the private constructor casts to ImageView.
	 */
	static
	{
		includes = null;
		idIndexMap = new SparseIntArray();
		idIndexMap.put(R.id.ly_title_bar, 1);
		idIndexMap.put(R.id.btn_back, 2);
		idIndexMap.put(R.id.ad_container, 3);
		idIndexMap.put(R.id.native_view, 4);
		idIndexMap.put(R.id.recycler_view, 5);
	}

	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * Starts non-zero so a fresh binding reports pending bindings until executeBindings first
	 * runs.
	 */
	private long dirtyFlags = -1;

	/**
	 * @param bindingComponent DataBindingComponent or null
	 * @param root the root view of the layout
	 */
	public ActivityMainAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 6 sizes the mapped array: the root plus the five ids in idIndexMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, idIndexMap));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private ActivityMainAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 (R.id.native_view) goes to the base field recyclerView and slot 5
		// (R.id.recycler_view) goes to recyclerView2. A local field count of 0 matches
		// onFieldChange watching nothing.
		super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (NativeViewMulti) bindings[4], (RecyclerView) bindings[5]);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}
}
