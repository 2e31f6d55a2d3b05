/*
 * Holds typed references to the views of the main activity layout, each found once by id. inflate
 * builds the tree from R.layout.activity_main and passes its root to bind. bind looks up nine
 * descendants in a fixed order and, if all are present, builds the holder with final fields. The
 * first absent id is reported by name in a NullPointerException. getRoot returns the inflated
 * root, which is a different view from the rootView field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.GiftFloatControlView;
import com.welvavik.pressure.bp.widget.SoundsFloatControlView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdBannerView;

public final class ActivityMainBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootContainer;

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final AdBannerView bannerView;

	@NonNull
	public final LinearLayout bottomContainer;

	@NonNull
	public final FrameLayout fragmentContainer;

	@NonNull
	public final View guideStepMask;

	@NonNull
	public final SoundsFloatControlView lyFloatingPlayer;

	@NonNull
	public final GiftFloatControlView lyGift;

	/**
	 * A descendant found by R.id.root_view, not the root of the layout. The root is kept in
	 * rootContainer and returned by getRoot.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ViewPager2 viewPager;

	private ActivityMainBinding(@NonNull FrameLayout rootContainer, @NonNull FrameLayout adContainer, @NonNull AdBannerView bannerView, @NonNull LinearLayout bottomContainer, @NonNull FrameLayout fragmentContainer, @NonNull View guideStepMask, @NonNull SoundsFloatControlView lyFloatingPlayer, @NonNull GiftFloatControlView lyGift, @NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager) {
		this.rootContainer = rootContainer;
		this.adContainer = adContainer;
		this.bannerView = bannerView;
		this.bottomContainer = bottomContainer;
		this.fragmentContainer = fragmentContainer;
		this.guideStepMask = guideStepMask;
		this.lyFloatingPlayer = lyFloatingPlayer;
		this.lyGift = lyGift;
		this.rootView = rootView;
		this.viewPager = viewPager;
	}

	/**
	 * @return the root FrameLayout
	 */
	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootContainer;
	}

	/**
	 * @param view the root view of the layout
	 * @return ActivityMainBinding
	 */
	@NonNull
	public static ActivityMainBinding bind(@NonNull View view) {
		// id always holds the id being looked up, so when a lookup returns null and breaks out of
		// the labelled block, the code after it names exactly that missing view. For example, if
		// ad_container is found but banner_view is not, the message names banner_view and the
		// remaining seven ids are never searched.
		int id;
		missingId: {
			id = R.id.ad_container;
			FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
			if (adContainer == null) {
				break missingId;
			}
			id = R.id.banner_view;
			AdBannerView bannerView = (AdBannerView) ViewBindings.findChildViewById(view, R.id.banner_view);
			if (bannerView == null) {
				break missingId;
			}
			id = R.id.bottom_container;
			LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_container);
			if (bottomContainer == null) {
				break missingId;
			}
			id = R.id.fragment_container;
			FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
			if (fragmentContainer == null) {
				break missingId;
			}
			id = R.id.guide_step_mask;
			View guideStepMask = ViewBindings.findChildViewById(view, R.id.guide_step_mask);
			if (guideStepMask == null) {
				break missingId;
			}
			id = R.id.ly_floating_player;
			SoundsFloatControlView lyFloatingPlayer = (SoundsFloatControlView) ViewBindings.findChildViewById(view, R.id.ly_floating_player);
			if (lyFloatingPlayer == null) {
				break missingId;
			}
			id = R.id.ly_gift;
			GiftFloatControlView lyGift = (GiftFloatControlView) ViewBindings.findChildViewById(view, R.id.ly_gift);
			if (lyGift == null) {
				break missingId;
			}
			id = R.id.root_view;
			ConstraintLayout rootView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.root_view);
			if (rootView == null) {
				break missingId;
			}
			id = R.id.view_pager;
			ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
			if (viewPager == null) {
				break missingId;
			}
			// The root itself is cast to FrameLayout, so a root of another type throws
			// ClassCastException here rather than the missing-id error.
			return new ActivityMainBinding((FrameLayout) view, adContainer, bannerView, bottomContainer, fragmentContainer, guideStepMask, lyFloatingPlayer, lyGift, rootView, viewPager);
		}
		// Only reached through a break; getResourceName turns the numeric id into its resource
		// name for the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}

	/**
	 * @param inflater LayoutInflater
	 * @return ActivityMainBinding
	 */
	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout parameters from a container and is not attached.
		return inflate(inflater, null, false);
	}

	/**
	 * @param inflater LayoutInflater
	 * @param parent ViewGroup or null
	 * @param attachToParent whether to attach the inflated view to the parent
	 * @return ActivityMainBinding
	 */
	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the root gets layout parameters that match it. Attaching is
		// done separately, so the returned binding wraps the inflated root and not the parent.
		// With attachToParent true, parent must be non-null or addView throws
		// NullPointerException.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
