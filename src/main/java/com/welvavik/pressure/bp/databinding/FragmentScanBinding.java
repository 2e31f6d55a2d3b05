package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentScanBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View flashButton;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final View galleryButton;

  @NonNull
  public final View grantPermissionButton;

  @NonNull
  public final View historyButton;

  @NonNull
  public final ImageView imagePickButton;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextureView previewView;

  @NonNull
  public final ProgressBar recognizingProgress;

  @NonNull
  public final CardView scanBoxCard;

  @NonNull
  public final LinearLayout scanFrameLayout;

  @NonNull
  public final View scanLine;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final LinearLayout toolsLayout;

  private FragmentScanBinding(@NonNull LinearLayout rootView, @NonNull View backButton, @NonNull View closeButton, @NonNull View flashButton, @NonNull ImageView flashIcon, @NonNull View galleryButton, @NonNull View grantPermissionButton, @NonNull View historyButton, @NonNull ImageView imagePickButton, @NonNull LinearLayout permissionLayout, @NonNull TextureView previewView, @NonNull ProgressBar recognizingProgress, @NonNull CardView scanBoxCard, @NonNull LinearLayout scanFrameLayout, @NonNull View scanLine, @NonNull CustomTextView statusText, @NonNull LinearLayout toolsLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.flashIcon = flashIcon;
    this.galleryButton = galleryButton;
    this.grantPermissionButton = grantPermissionButton;
    this.historyButton = historyButton;
    this.imagePickButton = imagePickButton;
    this.permissionLayout = permissionLayout;
    this.previewView = previewView;
    this.recognizingProgress = recognizingProgress;
    this.scanBoxCard = scanBoxCard;
    this.scanFrameLayout = scanFrameLayout;
    this.scanLine = scanLine;
    this.statusText = statusText;
    this.toolsLayout = toolsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      View flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flash_icon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      View galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.grant_permission_button;
      View grantPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionButton == null) {
        break missingId;
      }

      id = R.id.history_button;
      View historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.image_pick_button;
      ImageView imagePickButton = ViewBindings.findChildViewById(rootView, id);
      if (imagePickButton == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      TextureView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recognizing_progress;
      ProgressBar recognizingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recognizingProgress == null) {
        break missingId;
      }

      id = R.id.scan_box_card;
      CardView scanBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (scanBoxCard == null) {
        break missingId;
      }

      id = R.id.scan_frame_layout;
      LinearLayout scanFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanFrameLayout == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.status_text;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      return new FragmentScanBinding((LinearLayout) rootView, backButton, closeButton, flashButton, flashIcon, galleryButton, grantPermissionButton, historyButton, imagePickButton, permissionLayout, previewView, recognizingProgress, scanBoxCard, scanFrameLayout, scanLine, statusText, toolsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
