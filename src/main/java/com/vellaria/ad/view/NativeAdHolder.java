/*
 * Inflates a NativeAdView layout into a BaseAdView2 container and binds an AdMob NativeAd to the
 * views inside it. The constructor inflates the inherited layoutRes, adds the root and registers a
 * one-shot layout listener that sizes the MediaView to a 1.91:1 ratio. bindAd registers each asset
 * view with the NativeAdView through lazy getters that find views by ID and cache them. It then
 * fills text and images from the ad and calls setNativeAd last. destroyAd releases the
 * NativeAdView, and a static reflection helper walks an object's fields down to an ImageView and
 * its parent chain.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvavik.pressure.bp.StringDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vellaria.ad.manager.AdConfig;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.health.sleep.metric.well.R;

/**
 * Hosts an AdMob NativeAdView and binds a NativeAd to its child views.
 * Child views are looked up lazily and cached in fields.
 */
public class NativeAdHolder extends BaseAdView2 {

    /**
     * Cached by getImgIcon; stays null until a lookup succeeds, so a layout without ad_app_icon is
     * searched again on each call.
     */
    private ImageView iconView;

    private MediaView mediaView;

    private ImageView mainImageView;

    /**
     * Root NativeAdView inflated from the layout
     */
    private NativeAdView nativeAdView;

    /**
     * Each text view is filled by its matching getter on first use, and a null result is looked up
     * again on the next call.
     */
    private TextView headlineView;
    private TextView bodyView;
    private TextView callActionView;
    private TextView advertiserView;
    private TextView priceView;
    private TextView storeView;

    /**
     * initLayout inflates from the inherited layoutRes field rather than from this parameter.
     */
    public NativeAdHolder(Context context, int layoutRes) {
        super(context, layoutRes);
        initLayout(context);
    }

    /**
     * Inflate the layout into this view and keep the root NativeAdView
     */
    private void initLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot false so the returned root is the layout's own top view, cast
        // to NativeAdView; a layout whose root is another type throws ClassCastException here.
        NativeAdView rootView = (NativeAdView) inflater
                .inflate(layoutRes, this, false);

        nativeAdView = rootView;
        // The root is attached before applyMediaAspectRatio runs so that findViewById on this
        // container can reach the MediaView inside the inflated tree.
        addView(rootView);

        // Apply media aspect ratio
        applyMediaAspectRatio();
    }

    /**
     * Walks the fields of the given object via reflection down to a nested ImageView
     * and builds descriptions of it and of its parent chain
     */
    public static void inspectViewHierarchy(Object nativeAd, ImageView staticImageView) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", ""))
                .append(nativeAd.getClass().getName());
        // Get fields from the entire inheritance chain
        ArrayList<Field> allFields = new ArrayList<>();
        // Collects the declared fields of the runtime class and of every superclass up to Object,
        // so inherited fields are scanned as well.
        Class<?> currentClass = nativeAd.getClass();
        while (currentClass != null) {
            allFields.addAll(Arrays.asList(currentClass.getDeclaredFields()));
            currentClass = currentClass.getSuperclass();
        }
        int innerIndex = 0;
        int fieldIndex = 0;
        // Look for the target field by name, describing each field on the way
        while (fieldIndex < allFields.size()) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(allFields.get(fieldIndex).getName()).append(StringDecoder.decode("", ""))
                    .append(allFields.get(fieldIndex).getGenericType().toString());
            String targetFieldName = allFields.get(fieldIndex).getName();
            if (!targetFieldName.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                fieldIndex++;
                continue;
            }
            try {
                // Looks the matched name up again on the runtime class only, so a match that came
                // from a superclass throws NoSuchFieldException, which the catch below rethrows
                // unchecked.
                Field dlField = nativeAd.getClass().getDeclaredField(targetFieldName);
                dlField.setAccessible(true);
                Object dlObject = dlField.get(nativeAd);
                // A null field value ends the search without error, because control falls through
                // to the break.
                if (dlObject != null) {
                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", ""))
                            .append(targetFieldName).append(StringDecoder.decode("", ""))
                            .append(dlObject.getClass().getName());
                    // Field declared on the superclass of the target object
                    Field wrappedField = dlObject.getClass().getSuperclass()
                            .getDeclaredField(StringDecoder.decode("", ""));
                    wrappedField.setAccessible(true);
                    Object wrappedObject = wrappedField.get(dlObject);
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(wrappedObject.getClass().getName());

                    Field innerField = wrappedObject.getClass().getDeclaredField(StringDecoder.decode("", ""));
                    innerField.setAccessible(true);
                    Object innerObject = innerField.get(wrappedObject);
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(innerObject.getClass().getName());
                    // Describe all fields of the inner object
                    Class<?> innerClazz = innerObject.getClass();
                    // The field list is reused for the inner object's whole class hierarchy;
                    // innerIndex is still 0 here because the outer scan never advances it.
                    allFields.clear();
                    while (innerClazz != null) {
                        allFields.addAll(Arrays.asList(innerClazz.getDeclaredFields()));
                        innerClazz = innerClazz.getSuperclass();
                    }

                    for (; innerIndex < allFields.size(); innerIndex++) {
                        StringDecoder.decode("", "");
                        new StringBuilder()
                                .append(StringDecoder.decode("", ""))
                                .append(allFields.get(innerIndex).getName())
                                .append(StringDecoder.decode("", ""))
                                .append(allFields.get(innerIndex).getGenericType().toString());
                    }
                    // Get the image field from the inner object
                    Field imageField = innerObject.getClass().getDeclaredField(StringDecoder.decode("", ""));
                    imageField.setAccessible(true);
                    Object imageObject = imageField.get(innerObject);
                    // A null image field ends the method early without touching any view.
                    if (imageObject == null) {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        return;
                    }
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(imageObject.getClass().getName()).append(StringDecoder.decode("", ""))
                            .append(imageObject.hashCode()).append(StringDecoder.decode("", ""))
                            .append(imageObject.toString());
                    ImageView imageView = (ImageView) imageObject;
                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", ""))
                            .append(imageView.getMeasuredWidth()).append(StringDecoder.decode("", ""))
                            .append(imageView.getMeasuredHeight()).append(StringDecoder.decode("", ""))
                            .append(imageView.getParent()).append(StringDecoder.decode("", ""))
                            .append(imageView.getContext().getClass().getName());
                    // getParent is null for a detached view, which skips both the parent
                    // description and the walk below.
                    ViewGroup currentParent = (ViewGroup) imageView.getParent();
                    if (currentParent != null) {
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", ""))
                                .append(currentParent.getClass().getName());
                    }
                    // Walk up the parent chain while the parents are ViewGroups
                    while (currentParent != null) {
                        StringDecoder.decode("", "");
                        new StringBuilder().append(StringDecoder.decode("", ""))
                                .append(currentParent.getClass().getName()).append(StringDecoder.decode("", ""))
                                .append(currentParent.getMeasuredWidth()).append(StringDecoder.decode("", ""))
                                .append(currentParent.getMeasuredHeight())
                                .append(StringDecoder.decode("", "")).append(currentParent.getContext());
                        // Climbing stops at the first ancestor whose parent is null or not a
                        // ViewGroup, such as the top of a window's hierarchy.
                        if (currentParent.getParent() instanceof ViewGroup) {
                            currentParent = (ViewGroup) currentParent.getParent();
                            continue;
                        }
                        currentParent = null;
                    }
                }
            } catch (NoSuchFieldException e) {
                // A missing field under any looked-up name surfaces to callers as a
                // RuntimeException instead of the checked exception.
                throw new RuntimeException(e);
            }
            break;
        }
    }

    /**
     * Every getter below follows the same pattern: findViewById searches this container's inflated
     * tree on first use and caches a non-null result, and bindAd treats a null result as a view
     * the layout does not have.
     */
    private TextView getAdvertiserView() {
        if (advertiserView == null) {
            advertiserView = findViewById(R.id.ad_advertiser);
        }
        return advertiserView;
    }

    private TextView getBodyView() {
        if (bodyView == null) {
            bodyView = findViewById(R.id.ad_body);
        }
        return bodyView;
    }

    private TextView getCallActionView() {
        if (callActionView == null) {
            callActionView = findViewById(R.id.ad_call_to_action);
        }
        return callActionView;
    }

    /**
     * Get headline view on-demand
     */
    private TextView getHeadlineView() {
        if (headlineView == null) {
            headlineView = findViewById(R.id.ad_headline);
        }
        return headlineView;
    }

    /**
     * Get icon view on-demand
     */
    private ImageView getImgIcon() {
        if (iconView == null) {
            iconView = findViewById(R.id.ad_app_icon);
        }
        return iconView;
    }

    /**
     * Get main image view on-demand
     */
    private ImageView getMainImageView() {
        if (mainImageView == null) {
            mainImageView = findViewById(R.id.ad_mainimage);
        }
        return mainImageView;
    }


    /**
     * Get media view on-demand
     */
    private MediaView getMediaView() {
        if (mediaView == null) {
            mediaView = findViewById(R.id.ad_media);
        }
        return mediaView;
    }

    private TextView getPriceView() {
        if (priceView == null) {
            priceView = findViewById(R.id.ad_price);
        }
        return priceView;
    }

    private TextView getStoreView() {
        if (storeView == null) {
            storeView = findViewById(R.id.ad_store);
        }
        return storeView;
    }

    /**
     * Destroy the root NativeAdView
     */
    public void destroyAd() {
        // Exceptions from destroy are printed and swallowed, so teardown code can call this
        // without its own try block.
        try {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void bindAd(NativeAd ad, boolean useFadeIn) {
        // A null ad returns before any view is registered, leaving whatever was bound earlier in
        // place.
        if (ad == null) {
            return;
        }
        try {
            // Set the media view
            if (getMediaView() != null) {
                nativeAdView.setMediaView(getMediaView());
                getMediaView().setMediaContent(ad.getMediaContent());
            }

            // Register view references first
            nativeAdView.setHeadlineView(getHeadlineView());
            nativeAdView.setBodyView(getBodyView());
            nativeAdView.setCallToActionView(getCallActionView());
            nativeAdView.setIconView(getImgIcon());
            nativeAdView.setPriceView(getPriceView());
            nativeAdView.setStoreView(getStoreView());
            nativeAdView.setAdvertiserView(getAdvertiserView());


            // Now populate the registered views
            if (nativeAdView.getHeadlineView() != null) {
                // An empty or null headline falls back to the body, and the body block below falls
                // back the other way. For example, headline null and body "Try it" puts "Try it"
                // in both views.
                if (TextUtils.isEmpty(ad.getHeadline())) {
                    ((TextView) nativeAdView.getHeadlineView()).setText(ad.getBody());
                } else {
                    ((TextView) nativeAdView.getHeadlineView()).setText(ad.getHeadline());
                }
            }

            if (nativeAdView.getBodyView() != null) {
                if (TextUtils.isEmpty(ad.getBody())) {
                    ((TextView) nativeAdView.getBodyView()).setText(ad.getHeadline());
                } else {
                    ((TextView) nativeAdView.getBodyView()).setText(ad.getBody());
                }
            }

            // The call-to-action text is set even when null; TextView.setText treats null as empty
            // text.
            if (nativeAdView.getCallToActionView() != null) {
                ((TextView) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
            }

            // This inner try keeps a failure in image loading or the secondary fields from
            // aborting the bind, so setNativeAd below still runs.
            try {
                // Set the secondary views to be visible or hidden, depending on the availability
                // of icon or images
                if (nativeAdView.getIconView() != null) {
                    NativeAd.Image adIcon = ad.getIcon();
                    if (adIcon != null) {
                        // There's an icon available, show it
                        getImgIcon().setVisibility(View.VISIBLE);
                        // Prefers the icon's Drawable and falls back to its Uri. Glide loads
                        // through the application context from AdConfig, so the request follows
                        // the application's lifecycle rather than this view's.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(AdConfig.appContext).load(adIcon.getDrawable() != null ? adIcon.getDrawable() : adIcon.getUri());
                        // With useFadeIn the memory cache is skipped, so the image is decoded
                        // again instead of being reused from an earlier bind.
                        if (useFadeIn) {
                            requestBuilder = requestBuilder.apply(new RequestOptions().skipMemoryCache(true));
                        }
                        requestBuilder.into((ImageView) nativeAdView.getIconView());
                    } else {
                        // No icon, try to use the first image as icon
                        List<NativeAd.Image> imageList = ad.getImages();
                        // Without an icon, the first entry of getImages stands in; only its
                        // Drawable is loaded, with no Uri fallback.
                        if (imageList != null && !imageList.isEmpty()) {
                            // Use first image as icon
                            nativeAdView.getIconView().setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(AdConfig.appContext).load(imageList.get(0).getDrawable());
                            if (useFadeIn) {
                                requestBuilder = requestBuilder.apply(new RequestOptions().skipMemoryCache(true));
                            }
                            requestBuilder.into((ImageView) nativeAdView.getIconView());
                        } else {
                            // No icon or images, hide the icon view
                            nativeAdView.getIconView().setVisibility(View.GONE);
                        }
                    }
                }

                if (nativeAdView.getPriceView() != null) {
                    // Only null hides the price; an empty string is still shown as a visible,
                    // blank view. The store and advertiser blocks use the same rule.
                    if (ad.getPrice() != null) {
                        nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getPriceView()).setText(ad.getPrice());
                    } else {
                        nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                    }
                }

                if (nativeAdView.getStoreView() != null) {
                    if (ad.getStore() != null) {
                        nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getStoreView()).setText(ad.getStore());
                    } else {
                        nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                    }
                }

                if (nativeAdView.getAdvertiserView() != null) {
                    if (ad.getAdvertiser() != null) {
                        ((TextView) nativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
                        nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    } else {
                        nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called last so the views registered above are tied to this ad; an exception anywhere
            // in the outer block skips it and leaves the ad unbound.
            nativeAdView.setNativeAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; the
            // handler only requests garbage collection and does not retry the bind.
            System.gc();
        }
    }

    /**
     * Apply a 1.91:1 aspect ratio to the MediaView once it has a width
     */
    protected void applyMediaAspectRatio() {
        // When the layout has no ad_media view, no listener is added and the MediaView keeps its
        // layout size.
        if (getMediaView() != null) {
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            View mediaContainer = getMediaView();
                            // Layout passes where the width is still 0 keep the listener
                            // registered. The first pass with a positive width fixes the size and
                            // removes the listener, so the resize happens once. For example, a
                            // width of 1080 gives a height of (int)(1080 / 1.91) = 565.
                            if (mediaContainer != null && mediaContainer.getWidth() > 0) {
                                ViewGroup.LayoutParams layoutParams = mediaContainer.getLayoutParams();
                                // Writes the current pixel width into the params so that both
                                // dimensions become fixed values rather than layout rules.
                                layoutParams.width = mediaContainer.getWidth();
                                layoutParams.height = (int) (mediaContainer.getWidth() / 1.91f);
                                mediaContainer.setLayoutParams(layoutParams);
                                // removeGlobalOnLayoutListener is the deprecated name for
                                // removeOnGlobalLayoutListener; unregistering here stops later
                                // layout passes from resizing the view again.
                                getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
            );
        }
    }
}
