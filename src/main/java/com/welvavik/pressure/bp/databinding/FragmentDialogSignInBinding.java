/*
 * Gives typed, non-null fields for the views of the sign-in dialog layout, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards it to the overload
 * that takes one. That overload hands ViewDataBinding the fragment_dialog_sign_in layout id. The
 * concrete subclass fills the fields once in its constructor, and because they are final the view
 * references stay fixed for the life of the binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

/**
 * Abstract, so callers work only with these fields and factories while the binding they receive is
 * a subclass that builds the fields from the inflated views.
 */
public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCollect;

  @NonNull
  public final LinearLayoutCompat btnCollectCountdown;

  /**
   * The six countdown text views form start/end pairs for H, M and S, and all share one type, so a
   * crossed pair would still compile.
   */
  @NonNull
  public final CustomTextView countdownHEnd;

  @NonNull
  public final CustomTextView countdownHStart;

  @NonNull
  public final CustomTextView countdownMEnd;

  @NonNull
  public final CustomTextView countdownMStart;

  @NonNull
  public final CustomTextView countdownSEnd;

  @NonNull
  public final CustomTextView countdownSStart;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CustomTextView signInCreditCount;

  /**
   * The subclass passes the views positionally, so this parameter order decides which view lands
   * in which field.
   */
  protected FragmentDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCollect, LinearLayoutCompat btnCollectCountdown,
      CustomTextView countdownHEnd, CustomTextView countdownHStart, CustomTextView countdownMEnd,
      CustomTextView countdownMStart, CustomTextView countdownSEnd,
      CustomTextView countdownSStart, AppCompatImageView dialogClose, LinearLayout layoutContent,
      CustomTextView signInCreditCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnCollectCountdown = btnCollectCountdown;
    this.countdownHEnd = countdownHEnd;
    this.countdownHStart = countdownHStart;
    this.countdownMEnd = countdownMEnd;
    this.countdownMStart = countdownMStart;
    this.countdownSEnd = countdownSEnd;
    this.countdownSStart = countdownSStart;
    this.dialogClose = dialogClose;
    this.layoutContent = layoutContent;
    this.signInCreditCount = signInCreditCount;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // container itself.
    return inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
  }

  public static FragmentDialogSignInBinding bind(@NonNull View view) {
    // Builds no new views; it only maps the existing hierarchy into fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentDialogSignInBinding)bind(component, view, R.layout.fragment_dialog_sign_in);
  }
}
