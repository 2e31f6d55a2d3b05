/*
 * Declares the data-binding base type for the fragment_today layout: nine public view fields set
 * once in the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_today. Both bind overloads go through
 * ViewDataBinding's static bind for the same layout. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get instances
 * back from those library calls rather than from new.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnToday;

  @NonNull
  public final LinearLayout lyTrackerContainer;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View transitionRound;

  @NonNull
  public final CustomTextView tvFinishDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentTodayBindingImpl passes 0. That subclass fills the view arguments from its mapped
   * slots, for example slot 1 for bgView and slot 3 for tvTitle.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ImageView btnAdd, LinearLayout btnToday, LinearLayout lyTrackerContainer,
      RecyclerView recyclerViewDate, NestedScrollView scrollView, View transitionRound,
      CustomTextView tvFinishDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnAdd = btnAdd;
    this.btnToday = btnToday;
    this.lyTrackerContainer = lyTrackerContainer;
    this.recyclerViewDate = recyclerViewDate;
    this.scrollView = scrollView;
    this.transitionRound = transitionRound;
    this.tvFinishDesc = tvFinishDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attach false.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_today.
    return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
  }
}
