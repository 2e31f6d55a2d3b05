/*
 * Gives typed access to the 21 id-bearing views of R.layout.fragment_billingv2, among them a
 * ViewPager next to a LineIndicatorView, a SwitchCompat, two ShapeableImageView dots, two
 * LinearLayout rows and many CustomTextView labels. Screen code gets an instance by inflating the
 * layout through an inflate overload, or by wrapping an existing root through bind. Each overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_billingv2. The concrete subclass resolves the views and passes them to the
 * protected constructor, which only stores them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.LineIndicatorView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

/**
 * Fields are final and assigned only in the constructor, so they can be read at any time after
 * construction without a null check.
 */
public abstract class FragmentBillingv2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final CustomTextView cancelRefundText;

  @NonNull
  public final LineIndicatorView indicateView;

  @NonNull
  public final ShapeableImageView ivDot1;

  @NonNull
  public final ShapeableImageView ivDot2;

  @NonNull
  public final LinearLayout lyEnableTrails;

  @NonNull
  public final LinearLayout lySaleOff;

  @NonNull
  public final LinearLayoutCompat privacyPolicyLayout;

  @NonNull
  public final CustomTextView privacyPolicyText;

  @NonNull
  public final CustomTextView tvCountDown;

  @NonNull
  public final CustomTextView tvEnableFreeTrail;

  @NonNull
  public final CustomTextView tvNotice;

  @NonNull
  public final CustomTextView tvOriPrice;

  @NonNull
  public final CustomTextView tvPremium;

  @NonNull
  public final CustomTextView tvRemoveAd;

  @NonNull
  public final CustomTextView tvRestore;

  @NonNull
  public final CustomTextView tvStartFreeTrail;

  @NonNull
  public final CustomTextView tvUnlimite;

  /**
   * This binding sets no adapter on the pager and does not connect it to indicateView; whoever
   * holds the binding must do that.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is alphabetical and matches the fields exactly. The subclass relies on
   * this order when it passes views by position, so both must change together.
   */
  protected FragmentBillingv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnContinue, SwitchCompat btnSwitch,
      CustomTextView cancelRefundText, LineIndicatorView indicateView, ShapeableImageView ivDot1,
      ShapeableImageView ivDot2, LinearLayout lyEnableTrails, LinearLayout lySaleOff,
      LinearLayoutCompat privacyPolicyLayout, CustomTextView privacyPolicyText,
      CustomTextView tvCountDown, CustomTextView tvEnableFreeTrail, CustomTextView tvNotice,
      CustomTextView tvOriPrice, CustomTextView tvPremium, CustomTextView tvRemoveAd,
      CustomTextView tvRestore, CustomTextView tvStartFreeTrail, CustomTextView tvUnlimite,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnSwitch = btnSwitch;
    this.cancelRefundText = cancelRefundText;
    this.indicateView = indicateView;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.lyEnableTrails = lyEnableTrails;
    this.lySaleOff = lySaleOff;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.tvCountDown = tvCountDown;
    this.tvEnableFreeTrail = tvEnableFreeTrail;
    this.tvNotice = tvNotice;
    this.tvOriPrice = tvOriPrice;
    this.tvPremium = tvPremium;
    this.tvRemoveAd = tvRemoveAd;
    this.tvRestore = tvRestore;
    this.tvStartFreeTrail = tvStartFreeTrail;
    this.tvUnlimite = tvUnlimite;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBillingv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app
    // registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // params.
    return ViewDataBinding.<FragmentBillingv2Binding>inflateInternal(inflater, R.layout.fragment_billingv2, null, false, component);
  }

  @NonNull
  public static FragmentBillingv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root, yet the binding still refers to
    // the layout's own views.
    return ViewDataBinding.<FragmentBillingv2Binding>inflateInternal(inflater, R.layout.fragment_billingv2, root, attachToRoot, component);
  }

  public static FragmentBillingv2Binding bind(@NonNull View view) {
    // Wraps a tree already inflated from R.layout.fragment_billingv2 instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingv2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingv2Binding)bind(component, view, R.layout.fragment_billingv2);
  }
}
