/*
 * Gives typed access to the views of the fragment_sleep_billing layout. inflate builds the view
 * tree and hands its root to bind. bind checks twenty-three children by id, takes one more field
 * straight from the root, and passes all of them to the private constructor. If any looked-up view
 * is absent, bind throws a NullPointerException naming the first missing id, so a binding is only
 * created when every field holds a view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.ExoPlayerVideoView;
import com.health.sleep.metric.well.R;

/** View binding for the {@code fragment_sleep_billing} layout. */
public final class FragmentSleepBillingBinding implements ViewBinding {
  /**
   * rootView and rootContainer hold the same object, because bind assigns both from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final ConstraintLayout btnMonthly;

  @NonNull
  public final ConstraintLayout btnYearly;

  @NonNull
  public final ImageView ivCheckMonthly;

  @NonNull
  public final ImageView ivCheckYearly;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final FrameLayout lyContinue;

  @NonNull
  public final LinearLayout lyPolicy;

  @NonNull
  public final FrameLayout lyTitle;

  /**
   * This field is not found by id like the others. It is the root argument cast to
   * ConstraintLayout, so it needs no null check and is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvPriceMonthly;

  @NonNull
  public final CustomTextView tvPriceYearly;

  @NonNull
  public final CustomTextView tvPrivacy;

  @NonNull
  public final CustomTextView tvSubscriptionTips;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleMonthly;

  @NonNull
  public final CustomTextView tvTitleYearly;

  /**
   * The field's type is the app's own ExoPlayerVideoView, so a view under video_top of any other
   * class fails at the assignment cast in bind.
   */
  @NonNull
  public final ExoPlayerVideoView videoTop;

  /**
   * videoTopHolder, viewHolder and viewRipple are typed as plain View, so a widget of any class
   * with these ids satisfies the assignment in bind.
   */
  @NonNull
  public final View videoTopHolder;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewRipple;

  /**
   * The constructor is private. Only bind calls it, after checking each looked-up view against
   * null.
   */
  private FragmentSleepBillingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnContinue, @NonNull ConstraintLayout btnMonthly,
      @NonNull ConstraintLayout btnYearly, @NonNull ImageView ivCheckMonthly,
      @NonNull ImageView ivCheckYearly, @NonNull ImageView ivContinue,
      @NonNull FrameLayout lyContinue, @NonNull LinearLayout lyPolicy, @NonNull FrameLayout lyTitle,
      @NonNull ConstraintLayout rootContainer, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvPriceMonthly, @NonNull CustomTextView tvPriceYearly,
      @NonNull CustomTextView tvPrivacy, @NonNull CustomTextView tvSubscriptionTips,
      @NonNull CustomTextView tvTerms, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleMonthly, @NonNull CustomTextView tvTitleYearly,
      @NonNull ExoPlayerVideoView videoTop, @NonNull View videoTopHolder,
      @NonNull View viewHolder, @NonNull View viewRipple) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.ivCheckMonthly = ivCheckMonthly;
    this.ivCheckYearly = ivCheckYearly;
    this.ivContinue = ivContinue;
    this.lyContinue = lyContinue;
    this.lyPolicy = lyPolicy;
    this.lyTitle = lyTitle;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscriptionTips = tvSubscriptionTips;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleYearly = tvTitleYearly;
    this.videoTop = videoTop;
    this.videoTopHolder = videoTopHolder;
    this.viewHolder = viewHolder;
    this.viewRipple = viewRipple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes that need a container's LayoutParams are not applied until
   * the caller adds the returned root somewhere.
   */
  @NonNull
  public static FragmentSleepBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to generate layout params and
    // returns the layout's own root. Returning the parent instead would make bind search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_sleep_billing, parent, false);
    // When attachToParent is true, addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBillingBinding bind(@NonNull View rootView) {
    // The body of this function is generated in a way it finds each view by id, you should keep the IDs in the XML unmodified
    int id;
    // The labeled block gives every failed lookup one exit. Each lookup writes id first, so on an
    // early exit id names the first absent view. For example, if btn_back and btn_continue exist
    // but btn_monthly does not, id ends as R.id.btn_monthly and no later lookup runs.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when nothing matches. The cast to ImageView happens at this assignment, so another
      // widget class under btn_back throws ClassCastException instead of reaching the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FrameLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      ConstraintLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      ConstraintLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.iv_check_monthly;
      ImageView ivCheckMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMonthly == null) {
        break missingId;
      }

      id = R.id.iv_check_yearly;
      ImageView ivCheckYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckYearly == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ly_continue;
      FrameLayout lyContinue = ViewBindings.findChildViewById(rootView, id);
      if (lyContinue == null) {
        break missingId;
      }

      id = R.id.ly_policy;
      LinearLayout lyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_title;
      FrameLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      // This cast cannot yield null and is not a lookup. Sitting between the ly_title and
      // scroll_view lookups, it never changes which id is reported as missing, but it does throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      CustomTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      CustomTextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      CustomTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_subscription_tips;
      CustomTextView tvSubscriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      CustomTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_monthly;
      CustomTextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonthly == null) {
        break missingId;
      }

      id = R.id.tv_title_yearly;
      CustomTextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYearly == null) {
        break missingId;
      }

      id = R.id.video_top;
      ExoPlayerVideoView videoTop = ViewBindings.findChildViewById(rootView, id);
      if (videoTop == null) {
        break missingId;
      }

      id = R.id.video_top_holder;
      View videoTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoTopHolder == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_ripple;
      View viewRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple == null) {
        break missingId;
      }

      // This point is reached only after all twenty-three lookups succeeded. rootView is cast
      // again here, the same cast used for rootContainer, so both constructor arguments refer to
      // one object.
      return new FragmentSleepBillingBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnMonthly, btnYearly, ivCheckMonthly, ivCheckYearly, ivContinue, lyContinue, lyPolicy,
          lyTitle, rootContainer, scrollView, tvPriceMonthly, tvPriceYearly, tvPrivacy,
          tvSubscriptionTips, tvTerms, tvTitle, tvTitleMonthly, tvTitleYearly, videoTop,
          videoTopHolder, viewHolder, viewRipple);
    }
    // getResourceName converts the int id into its full package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws, with the decoded
    // prefix followed by the missing view's resource name as the message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
