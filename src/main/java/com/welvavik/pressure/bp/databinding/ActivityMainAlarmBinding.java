package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityMainAlarmBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final RelativeLayout lyTitleBar;

	@NonNull
	public final NativeViewMulti recyclerView;

	@NonNull
	public final RecyclerView recyclerView2;

	protected ActivityMainAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView btnBack, RelativeLayout lyTitleBar, NativeViewMulti nativeView, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.btnBack = btnBack;
		this.lyTitleBar = lyTitleBar;
		this.recyclerView = nativeView;
		this.recyclerView2 = recyclerView;
	}

	/**
	 * @param view the root view of the layout
	 * @return ActivityMainAlarmBinding
	 */
	public static ActivityMainAlarmBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param view the root view of the layout
	 * @param bindingComponent DataBindingComponent or null
	 * @return ActivityMainAlarmBinding
	 */
	@Deprecated
	public static ActivityMainAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityMainAlarmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_alarm);
	}

	/**
	 * @param inflater LayoutInflater
	 * @return ActivityMainAlarmBinding
	 */
	@NonNull
	public static ActivityMainAlarmBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param inflater LayoutInflater
	 * @param parent ViewGroup or null
	 * @param attachToParent whether to attach the inflated view to the parent
	 * @return ActivityMainAlarmBinding
	 */
	@NonNull
	public static ActivityMainAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param inflater LayoutInflater
	 * @param parent ViewGroup or null
	 * @param attachToParent whether to attach the inflated view to the parent
	 * @param bindingComponent DataBindingComponent or null
	 * @return ActivityMainAlarmBinding
	 */
	@Deprecated
	@NonNull
	public static ActivityMainAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		return (ActivityMainAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_alarm, parent, attachToParent, bindingComponent);
	}

	/**
	 * @param inflater LayoutInflater
	 * @param bindingComponent DataBindingComponent or null
	 * @return ActivityMainAlarmBinding
	 */
	@Deprecated
	@NonNull
	public static ActivityMainAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityMainAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_alarm, null, false, bindingComponent);
	}
}
