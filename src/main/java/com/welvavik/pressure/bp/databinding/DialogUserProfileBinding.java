package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View ageRow;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View femaleButton;

  @NonNull
  public final View femaleCheck;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final View maleButton;

  @NonNull
  public final View maleCheck;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final View nameRow;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final View saveButton;

  private DialogUserProfileBinding(@NonNull FrameLayout rootView, @NonNull View ageRow, @NonNull CustomTextView ageText, @NonNull View cancelButton, @NonNull View femaleButton, @NonNull View femaleCheck, @NonNull ImageView femaleIcon, @NonNull View maleButton, @NonNull View maleCheck, @NonNull ImageView maleIcon, @NonNull View nameRow, @NonNull CustomTextView nameText, @NonNull View saveButton) {
    this.rootView = rootView;
    this.ageRow = ageRow;
    this.ageText = ageText;
    this.cancelButton = cancelButton;
    this.femaleButton = femaleButton;
    this.femaleCheck = femaleCheck;
    this.femaleIcon = femaleIcon;
    this.maleButton = maleButton;
    this.maleCheck = maleCheck;
    this.maleIcon = maleIcon;
    this.nameRow = nameRow;
    this.nameText = nameText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age_row;
      View ageRow = ViewBindings.findChildViewById(rootView, id);
      if (ageRow == null) {
        break missingId;
      }

      id = R.id.age_text;
      CustomTextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.female_button;
      View femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.female_check;
      View femaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.female_icon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.male_button;
      View maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.male_check;
      View maleCheck = ViewBindings.findChildViewById(rootView, id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.male_icon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.name_row;
      View nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.name_text;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.save_button;
      View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogUserProfileBinding((FrameLayout) rootView, ageRow, ageText, cancelButton, femaleButton, femaleCheck, femaleIcon, maleButton, maleCheck, maleIcon, nameRow, nameText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
