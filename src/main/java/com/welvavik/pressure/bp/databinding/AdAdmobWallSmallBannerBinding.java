/*
 * Binds the `ad_admob_wall_small_banner` native-ad layout, whose root must be a `NativeAdView`.
 * `inflate` builds the tree and calls `bind`, which requires six children: body, call-to-action,
 * headline, media, and the `ly_content` and `ly_media` containers. Unlike the other native-ad
 * bindings shown, it has no app icon and no separate container field; the root is exposed only
 * through `getRoot()`.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.health.sleep.metric.well.R;

public final class AdAdmobWallSmallBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView callToAction;

  /**
   * Container found by `ly_content`; together with `lyMedia` it is required, so a layout without
   * either fails in `bind`.
   */
  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final CustomTextView headline;

  @NonNull
  public final MediaView media;

  @NonNull
  public final ConstraintLayout lyMedia;

  /**
   * The parameter order differs from the field declaration order: the text and media views come
   * first, then the two containers.
   */
  private AdAdmobWallSmallBannerBinding(@NonNull NativeAdView rootView,
      @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
      @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout lyContent, @NonNull ConstraintLayout lyMedia) {
    this.rootView = rootView;
    this.body = adBody;
    this.callToAction = adCallToAction;
    this.headline = adHeadline;
    this.media = adMedia;
    this.lyContent = lyContent;
    this.lyMedia = lyMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * No parent and not attached.
   */
  @NonNull
  public static AdAdmobWallSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `bind` always receives the layout's own root, because inflation never attaches. It is added to
   * `parent` only afterwards, so `attachToParent` true with a null parent throws.
   */
  @NonNull
  public static AdAdmobWallSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_admob_wall_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order, each setting `id` first, so any break names the first missing child.
   * For example, if only `ly_media` is absent, five lookups succeed and the exception names
   * `ly_media`.
   */
  @NonNull
  public static AdAdmobWallSmallBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.ly_content;
      RelativeLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_media;
      ConstraintLayout lyMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyMedia == null) {
        break missingId;
      }

      // The root is cast inline; a non-`NativeAdView` root throws `ClassCastException` here rather
      // than the missing-id exception.
      return new AdAdmobWallSmallBannerBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, lyContent, lyMedia);
    }
    // Resolves the missing id to its resource name, which is appended to the message of the thrown
    // `NullPointerException`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(com.welvavik.pressure.bp.StringDecoder.decode("", "").concat(missingId));
  }
}
