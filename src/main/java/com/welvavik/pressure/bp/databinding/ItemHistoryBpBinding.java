/*
 * Typed access to the item_history_bp layout. It covers a root frame and a card frame, level and
 * arrow icons, a flow layout, and text views for systolic, diastolic, pulse, unit, level, record
 * time and a placeholder. It also holds a bindable BpRecordModel named record. Every inflate and
 * bind overload resolves to ViewDataBinding with the item_history_bp layout id and casts the
 * result. The record is set only through the abstract setRecord, which the subclass implements and
 * which its setVariable also calls; getRecord returns it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomTextView diastolicText;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView placeholderText;

  @NonNull
  public final CustomTextView pulseText;

  @NonNull
  public final CustomTextView recordTimeText;

  @NonNull
  public final CustomTextView systolicText;

  @NonNull
  public final CustomTextView unitText;

  @Bindable
  protected BpRecordModel mRecord;

  /**
   * Takes twelve views in this parameter order; the subclass passes 0 for _localFieldCount because
   * no fields are observed.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivArrow, ImageView ivLevel, FrameLayout lyCard,
      FrameLayout lyRoot, CustomTextView tvDiastolic, CustomTextView tvLevel,
      CustomTextView tvPlaceholder, CustomTextView tvPulse, CustomTextView tvRecordTime,
      CustomTextView tvSystolic, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.arrowIcon = ivArrow;
    this.levelIcon = ivLevel;
    this.cardLayout = lyCard;
    this.rootLayout = lyRoot;
    this.diastolicText = tvDiastolic;
    this.levelText = tvLevel;
    this.placeholderText = tvPlaceholder;
    this.pulseText = tvPulse;
    this.recordTimeText = tvRecordTime;
    this.systolicText = tvSystolic;
    this.unitText = tvUnit;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the view to
   * a parent.
   */
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryBpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryBpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bp, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_history_bp hierarchy.
   */
  public static ItemHistoryBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryBpBinding)bind(component, view, R.layout.item_history_bp);
  }

  /**
   * Implemented by the subclass; a null record is accepted and stored.
   */
  public abstract void setRecord(@Nullable BpRecordModel Item);

  /**
   * Returns the stored record without copying it, or null if none was set.
   */
  @Nullable
  public BpRecordModel getRecord() {
    return mRecord;
  }
}
