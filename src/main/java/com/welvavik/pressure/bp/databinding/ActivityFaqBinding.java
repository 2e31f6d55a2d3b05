/*
 * Holds typed references to the views of the activity_faq layout for the data binding library,
 * along with static entry points that inflate or bind that layout and return it as this type. The
 * public overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_faq, and the library builds the
 * concrete subclass, which hands the views to the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

/**
 * Abstract with a protected constructor, so instances come only from a subclass that has already
 * looked the views up; each field is final and assigned once.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topNav;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final ImageView viewBackHolder;

  /**
   * Views arrive in alphabetical field order after the three ViewDataBinding arguments. Several
   * parameters share a type: three ImageViews, and two each of LinearLayout, RelativeLayout and
   * CustomTextView. If a caller swaps two of them, the code still compiles but a view lands in the
   * wrong field.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView imgTop,
      LottieAnimationView lottieLoading, RelativeLayout lyAdContainer, LinearLayout lyContent,
      LinearLayout lyLoading, NativeView nativeView, RecyclerView recyclerView,
      NestedScrollView scrollView, RelativeLayout topNav, CustomTextView tvTitle,
      CustomTextView tvTitle2, ImageView viewBackHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.lottieLoading = lottieLoading;
    this.lyAdContainer = lyAdContainer;
    this.lyContent = lyContent;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topNav = topNav;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewBackHolder = viewBackHolder;
  }

  /**
   * Binds a view tree that is already inflated, using whatever component was registered with
   * DataBindingUtil.setDefaultComponent; this may be null.
   */
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view; when attachToRoot is true, the
    // tree is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the cast holds only for a
    // view tree inflated from activity_faq.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the real inflation for every public inflate overload that takes a parent.
    return (ActivityFaqBinding)inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityFaqBinding)inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }
}
