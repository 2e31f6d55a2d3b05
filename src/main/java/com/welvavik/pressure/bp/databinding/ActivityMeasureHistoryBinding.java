/*
 * Holds typed references to the views of the measurement history screen. inflate builds
 * R.layout.activity_measure_history without attaching it and passes the root to bind. bind
 * searches the root's descendants for eight ids in a fixed order; all must be present, or a
 * NullPointerException naming the first absent id is thrown. The root LinearLayout itself fills
 * two fields, so rootContainer and rootView refer to the same object here.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivityMeasureHistoryBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootContainer;

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final LinearLayout btnMeasure;

	@NonNull
	public final LottieAnimationView lottieLoading;

	@NonNull
	public final LinearLayout noItemsView;

	@NonNull
	public final RecyclerView recycleView;

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final CustomTextView tvEmptyTip;

	@NonNull
	public final CustomTextView tvTitle;

	/**
	 * rootView and rootView2 receive the same root view from bind. The first becomes
	 * rootContainer, which getRoot returns, and the second becomes the public rootView field.
	 */
	private ActivityMeasureHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout btnMeasure, @NonNull LottieAnimationView lottieLoading, @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView, @NonNull LinearLayout rootView2, @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvEmptyTip, @NonNull CustomTextView tvTitle) {
		this.rootContainer = rootView;
		this.btnBack = btnBack;
		this.btnMeasure = btnMeasure;
		this.lottieLoading = lottieLoading;
		this.noItemsView = noItemsView;
		this.recycleView = recycleView;
		this.rootView = rootView2;
		this.scrollView = scrollView;
		this.tvEmptyTip = tvEmptyTip;
		this.tvTitle = tvTitle;
	}

	/**
	 * @return the root LinearLayout
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootContainer;
	}

	/**
	 * @param view the root view of the layout
	 * @return ActivityMeasureHistoryBinding
	 */
	@NonNull
	public static ActivityMeasureHistoryBinding bind(@NonNull View view) {
		// Each step sets id before its lookup, so a break out of missingId leaves id naming the
		// view that was not found. For example, a missing tv_empty_tip stops the search before
		// tv_title is tried.
		int id;
		missingId: {
			id = R.id.btn_back;
			ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
			if (btnBack == null) {
				break missingId;
			}
			id = R.id.btn_measure;
			LinearLayout btnMeasure = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_measure);
			if (btnMeasure == null) {
				break missingId;
			}
			id = R.id.lottie_loading;
			LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_loading);
			if (lottieLoading == null) {
				break missingId;
			}
			id = R.id.no_items_view;
			LinearLayout noItemsView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_items_view);
			if (noItemsView == null) {
				break missingId;
			}
			id = R.id.recycle_view;
			RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycle_view);
			if (recycleView == null) {
				break missingId;
			}
			// The root is cast directly instead of being looked up by id, so no missing-id check
			// applies to it. A root that is not a LinearLayout throws ClassCastException here.
			LinearLayout rootView2 = (LinearLayout) view;
			id = R.id.scroll_view;
			NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
			if (scrollView == null) {
				break missingId;
			}
			id = R.id.tv_empty_tip;
			CustomTextView tvEmptyTip = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_empty_tip);
			if (tvEmptyTip == null) {
				break missingId;
			}
			id = R.id.tv_title;
			CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
			if (tvTitle == null) {
				break missingId;
			}
			return new ActivityMeasureHistoryBinding(rootView2, btnBack, btnMeasure, lottieLoading, noItemsView, recycleView, rootView2, scrollView, tvEmptyTip, tvTitle);
		}
		// Reached only through a break; the resource name of the id held at that point is appended
		// to the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}

	/**
	 * @param inflater LayoutInflater
	 * @return ActivityMeasureHistoryBinding
	 */
	@NonNull
	public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and no attachment, so the root gets no layout parameters from a
		// container.
		return inflate(inflater, null, false);
	}

	/**
	 * @param inflater LayoutInflater
	 * @param parent ViewGroup or null
	 * @param attachToParent whether to attach the inflated view to the parent
	 * @return ActivityMeasureHistoryBinding
	 */
	@NonNull
	public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates against parent without attaching, so the root still gets layout parameters from
		// parent when one is given. Attaching is done by hand below, and bind always receives the
		// inflated root. attachToParent true with a null parent fails at addView with a
		// NullPointerException.
		View root = inflater.inflate(R.layout.activity_measure_history, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
