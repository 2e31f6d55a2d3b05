/*
 * Typed access to the item_history_bmi layout. It covers a root frame and a card frame, level and
 * arrow icons, a flow layout, and text views for weight, unit, height, level, record time and a
 * placeholder. It also holds a bindable BmiRecordModel named record. All inflate and bind
 * overloads resolve to ViewDataBinding with the item_history_bmi layout id and cast the result.
 * The record is written only through the abstract setRecord, which the subclass implements and
 * which its setVariable also calls; getRecord reads it back.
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

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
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
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView placeholderText;

  @NonNull
  public final CustomTextView recordTimeText;

  @NonNull
  public final CustomTextView unitText;

  @NonNull
  public final CustomTextView weightText;

  @Bindable
  protected BmiRecordModel mRecord;

  /**
   * Receives eleven views in this parameter order; the subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivArrow, ImageView ivLevel, FrameLayout lyCard,
      FrameLayout lyRoot, CustomTextView tvHeight, CustomTextView tvLevel, CustomTextView tvPlaceholder,
      CustomTextView tvRecordTime, CustomTextView tvUnit, CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.arrowIcon = ivArrow;
    this.levelIcon = ivLevel;
    this.cardLayout = lyCard;
    this.rootLayout = lyRoot;
    this.heightText = tvHeight;
    this.levelText = tvLevel;
    this.placeholderText = tvPlaceholder;
    this.recordTimeText = tvRecordTime;
    this.unitText = tvUnit;
    this.weightText = tvWeight;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryBmiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bmi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryBmiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_history_bmi hierarchy.
   */
  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryBmiBinding)bind(component, view, R.layout.item_history_bmi);
  }

  /**
   * Implemented by the subclass; null is allowed and is stored as is.
   */
  public abstract void setRecord(@Nullable BmiRecordModel Item);

  /**
   * Returns the stored record without copying it, or null if none was set.
   */
  @Nullable
  public BmiRecordModel getRecord() {
    return mRecord;
  }
}
