/*
 * Declares the views of the dialog_notice_permission layout for data binding: close and next
 * buttons, a RoundCornerImageView, a grant container, and a grant description and title. The
 * static inflate and bind methods delegate to ViewDataBinding, which inflates or scans the layout
 * and returns the concrete binding registered for it, cast to this type. The non-deprecated
 * overloads use DataBindingUtil.getDefaultComponent() as the binding component, while the
 * deprecated ones accept it explicitly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.RoundCornerImageView;
import com.health.sleep.metric.well.R;

public abstract class DialogNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnClose;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final RoundCornerImageView ivNoticeAlarm;

  @NonNull
  public final LinearLayout lyGrantContainer;

  @NonNull
  public final CustomTextView tvGrantDesc;

  @NonNull
  public final CustomTextView tvGrantTitle;

  /**
   * Subclasses pass the views they located together with _localFieldCount, which ViewDataBinding
   * uses to size its observable-field tracking. The views are stored without null checks.
   */
  protected DialogNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnClose, CustomTextView btnNext,
      RoundCornerImageView ivNoticeAlarm, LinearLayout lyGrantContainer,
      CustomTextView tvGrantDesc, CustomTextView tvGrantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.ivNoticeAlarm = ivNoticeAlarm;
    this.lyGrantContainer = lyGrantContainer;
    this.tvGrantDesc = tvGrantDesc;
    this.tvGrantTitle = tvGrantTitle;
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on dialog_notice_permission being registered to a subclass of this type.
    return (DialogNoticePermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice_permission, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot flags are forwarded to the inflater, which performs the attachment
    // itself when attachToRoot is true.
    return (DialogNoticePermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice_permission, root, attachToRoot, bindingComponent);
  }

  public static DialogNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view tree the caller has already inflated. The layout id selects the binding class,
    // and the result is cast to this type.
    return (DialogNoticePermissionBinding)bind(bindingComponent, view, R.layout.dialog_notice_permission);
  }
}
