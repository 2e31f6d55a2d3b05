/*
 * Binds the `ad_admob_wall_exit` native-ad layout to typed fields. `inflate` produces the view
 * tree and passes its root to `bind`, which finds the app icon, body, call-to-action, headline and
 * media views by id and throws as soon as one is missing. The root, which must be a
 * `NativeAdView`, doubles as `nativeAdContainer`.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.health.sleep.metric.well.R;

public final class AdAdmobWallExitBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView callToAction;

  @NonNull
  public final CustomTextView headline;

  @NonNull
  public final MediaView media;

  /**
   * Same instance as the root returned by `getRoot()`.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  private AdAdmobWallExitBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
      @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull NativeAdView nativeAdContainer) {
    this.rootView = rootView;
    this.appIcon = adAppIcon;
    this.body = adBody;
    this.callToAction = adCallToAction;
    this.headline = adHeadline;
    this.media = adMedia;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static AdAdmobWallExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so `bind` works on the layout's root. When asked to attach,
   * the root is added to `parent` afterwards, and a null parent then throws.
   */
  @NonNull
  public static AdAdmobWallExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_admob_wall_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches proceed in a fixed order, and `id` always holds the id being searched, so a break
   * reports the first absent view. For example, a missing headline is reported even if media is
   * also absent.
   */
  @NonNull
  public static AdAdmobWallExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Requires the root to be a `NativeAdView`; otherwise a `ClassCastException` occurs after
      // the children were found.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

      return new AdAdmobWallExitBinding(nativeAdContainer, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, nativeAdContainer);
    }
    // Converts the missing id into its resource name for the message of the `NullPointerException`
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(com.welvavik.pressure.bp.StringDecoder.decode("", "").concat(missingId));
  }
}
