/*
 * Binds the user profile layout, whose root is a FitsSystemWindowFrameLayout, to an object with
 * one public final field per child view. Both inflate overloads inflate unattached, add the root
 * to the parent only on request, and then call bind. bind looks up 21 ids in a fixed order and
 * throws a NullPointerException naming the first one not found. The constructor is private and
 * only bind calls it, so every field of an instance refers to a view that was present.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

/**
 * ViewBinding bean for {@link R.layout#activity_user_profile}.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Set from the root cast in bind, so bind accepts only a tree whose top view is a
   * FitsSystemWindowFrameLayout.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout root;

  public final @NonNull CustomTextView btnSave;

  public final @NonNull CustomTextView btnSkip;

  /**
   * The two selection ImageViews come from ids separate from the ShapeableImageView avatars below.
   */
  public final @NonNull ImageView icAvatarFemaleSel;

  public final @NonNull ImageView icAvatarMaleSel;

  public final @NonNull ShapeableImageView icFemaleAvatar;

  public final @NonNull ShapeableImageView icMaleAvatar;

  public final @NonNull ConstraintLayout llFemaleAvatar;

  public final @NonNull ConstraintLayout llMaleAvatar;

  public final @NonNull ConstraintLayout llSetAge;

  public final @NonNull ConstraintLayout llSetName;

  public final @NonNull ImageView titleBack;

  public final @NonNull ConstraintLayout titleLayout;

  public final @NonNull CustomTextView titleText;

  /**
   * An ImageView despite its tv prefix, as is tvNameArrow. Code that treats either one as text
   * would fail.
   */
  public final @NonNull ImageView tvAgeArrow;

  public final @NonNull CustomTextView tvAgeLabel;

  public final @NonNull CustomTextView tvAgeText;

  public final @NonNull ImageView tvNameArrow;

  public final @NonNull CustomTextView tvNameLabel;

  public final @NonNull CustomTextView tvNameText;

  public final @NonNull CustomTextView tvProfileTips;

  public final @NonNull CustomTextView tvProfileTitle;

  /**
   * Fields match parameters one to one by name. bind must pass views in this order, because many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityUserProfileBinding(@NonNull FitsSystemWindowFrameLayout root,
      @NonNull CustomTextView btnSave, @NonNull CustomTextView btnSkip,
      @NonNull ImageView icAvatarFemaleSel, @NonNull ImageView icAvatarMaleSel,
      @NonNull ShapeableImageView icFemaleAvatar, @NonNull ShapeableImageView icMaleAvatar,
      @NonNull ConstraintLayout llFemaleAvatar, @NonNull ConstraintLayout llMaleAvatar,
      @NonNull ConstraintLayout llSetAge, @NonNull ConstraintLayout llSetName,
      @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout,
      @NonNull CustomTextView titleText, @NonNull ImageView tvAgeArrow,
      @NonNull CustomTextView tvAgeLabel, @NonNull CustomTextView tvAgeText,
      @NonNull ImageView tvNameArrow, @NonNull CustomTextView tvNameLabel,
      @NonNull CustomTextView tvNameText, @NonNull CustomTextView tvProfileTips,
      @NonNull CustomTextView tvProfileTitle) {
    this.root = root;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.icAvatarFemaleSel = icAvatarFemaleSel;
    this.icAvatarMaleSel = icAvatarMaleSel;
    this.icFemaleAvatar = icFemaleAvatar;
    this.icMaleAvatar = icMaleAvatar;
    this.llFemaleAvatar = llFemaleAvatar;
    this.llMaleAvatar = llMaleAvatar;
    this.llSetAge = llSetAge;
    this.llSetName = llSetName;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvAgeArrow = tvAgeArrow;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAgeText = tvAgeText;
    this.tvNameArrow = tvNameArrow;
    this.tvNameLabel = tvNameLabel;
    this.tvNameText = tvNameText;
    this.tvProfileTips = tvProfileTips;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when present, only shapes the root's layout
    // params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an inflated tree of this layout, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id ends the search.
    int id;
    // If btn_save and btn_skip exist but ic_avatar_female_sel does not, the third check breaks out
    // with id equal to R.id.ic_avatar_female_sel. The code after the block then reports that id.
    missingId: {
      id = R.id.btn_save;
      // Returns null when no view below rootView carries the id. A view of the wrong class raises
      // a ClassCastException at the assignment instead.
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ic_avatar_female_sel;
      ImageView icAvatarFemaleSel = ViewBindings.findChildViewById(rootView, id);
      if (icAvatarFemaleSel == null) {
        break missingId;
      }

      id = R.id.ic_avatar_male_sel;
      ImageView icAvatarMaleSel = ViewBindings.findChildViewById(rootView, id);
      if (icAvatarMaleSel == null) {
        break missingId;
      }

      id = R.id.ic_female_avatar;
      ShapeableImageView icFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.ic_male_avatar;
      ShapeableImageView icMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icMaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_female_avatar;
      ConstraintLayout llFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_male_avatar;
      ConstraintLayout llMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llMaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_set_age;
      ConstraintLayout llSetAge = ViewBindings.findChildViewById(rootView, id);
      if (llSetAge == null) {
        break missingId;
      }

      id = R.id.ll_set_name;
      ConstraintLayout llSetName = ViewBindings.findChildViewById(rootView, id);
      if (llSetName == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_age_arrow;
      ImageView tvAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeArrow == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      CustomTextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_age_text;
      CustomTextView tvAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeText == null) {
        break missingId;
      }

      id = R.id.tv_name_arrow;
      ImageView tvNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvNameArrow == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      CustomTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      CustomTextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_profile_tips;
      CustomTextView tvProfileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTips == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      CustomTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all 21 lookups. A wrong root type therefore surfaces as
      // a ClassCastException only when every child exists.
      return new ActivityUserProfileBinding((FitsSystemWindowFrameLayout) rootView, btnSave,
          btnSkip, icAvatarFemaleSel, icAvatarMaleSel, icFemaleAvatar, icMaleAvatar, llFemaleAvatar,
          llMaleAvatar, llSetAge, llSetName, titleBack, titleLayout, titleText, tvAgeArrow,
          tvAgeLabel, tvAgeText, tvNameArrow, tvNameLabel, tvNameText, tvProfileTips,
          tvProfileTitle);
    }
    // Turns the failed id into its full resource name, such as one ending in
    // id/ic_avatar_female_sel for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded string followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
