package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentProfileBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bannerPremium;

  @NonNull
  public final View btnPremium;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout itemAlarm;

  @NonNull
  public final LinearLayout itemExport;

  @NonNull
  public final LinearLayout itemLanguage;

  @NonNull
  public final LinearLayout itemPrivacyOptions;

  @NonNull
  public final LinearLayout itemRate;

  @NonNull
  public final LinearLayout itemShare;

  @NonNull
  public final LinearLayout itemSleepSetting;

  @NonNull
  public final LinearLayout itemWebsite;

  @NonNull
  public final View topBar;

  @NonNull
  public final CustomTextView tvVersion;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull View bannerPremium, @NonNull View btnPremium, @NonNull LinearLayout contentLayout, @NonNull LinearLayout itemAlarm, @NonNull LinearLayout itemExport, @NonNull LinearLayout itemLanguage, @NonNull LinearLayout itemPrivacyOptions, @NonNull LinearLayout itemRate, @NonNull LinearLayout itemShare, @NonNull LinearLayout itemSleepSetting, @NonNull LinearLayout itemWebsite, @NonNull View topBar, @NonNull CustomTextView tvVersion) {
    this.rootView = rootView;
    this.bannerPremium = bannerPremium;
    this.btnPremium = btnPremium;
    this.contentLayout = contentLayout;
    this.itemAlarm = itemAlarm;
    this.itemExport = itemExport;
    this.itemLanguage = itemLanguage;
    this.itemPrivacyOptions = itemPrivacyOptions;
    this.itemRate = itemRate;
    this.itemShare = itemShare;
    this.itemSleepSetting = itemSleepSetting;
    this.itemWebsite = itemWebsite;
    this.topBar = topBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_premium;
      View bannerPremium = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremium == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      View btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_alarm;
      LinearLayout itemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarm == null) {
        break missingId;
      }

      id = R.id.item_export;
      LinearLayout itemExport = ViewBindings.findChildViewById(rootView, id);
      if (itemExport == null) {
        break missingId;
      }

      id = R.id.item_language;
      LinearLayout itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.item_privacy_options;
      LinearLayout itemPrivacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyOptions == null) {
        break missingId;
      }

      id = R.id.item_rate;
      LinearLayout itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.item_share;
      LinearLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_sleep_setting;
      LinearLayout itemSleepSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSleepSetting == null) {
        break missingId;
      }

      id = R.id.item_website;
      LinearLayout itemWebsite = ViewBindings.findChildViewById(rootView, id);
      if (itemWebsite == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, bannerPremium, btnPremium, contentLayout, itemAlarm, itemExport, itemLanguage, itemPrivacyOptions, itemRate, itemShare, itemSleepSetting, itemWebsite, topBar, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
