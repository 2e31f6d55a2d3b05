/*
 * Holds direct references to the views of the blood sugar history layout, so callers do not search
 * the tree again. Both inflate overloads inflate the layout and end in bind. bind looks up
 * thirteen child views by id in a fixed order and, when all are present, builds the binding around
 * the root ConstraintLayout. The first id that finds nothing stops the search and becomes part of
 * a NullPointerException message, so a layout missing any of these views fails at bind time rather
 * than at first use.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class FragmentBloodSugarHistoryBinding implements ViewBinding {

    /**
     * The inflated layout root, returned by getRoot, which is how callers reach it through the
     * ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CustomTextView btnAddRecord;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CustomTextView btnExport;

    @NonNull
    public final LinearLayout btnStateFilter;

    @NonNull
    public final RelativeLayout lyAdContainer;

    @NonNull
    public final LinearLayout lyNoItems;

    @NonNull
    public final FrameLayout lyTitleBar;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final CustomTextView tvEmptyTip;

    @NonNull
    public final CustomTextView tvState;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, which is what keeps each public
     * field non-null; it copies references and does no checks of its own.
     */
    private FragmentBloodSugarHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
            @NonNull ImageView btnBack, @NonNull CustomTextView btnExport,
            @NonNull LinearLayout btnStateFilter, @NonNull RelativeLayout lyAdContainer,
            @NonNull LinearLayout lyNoItems, @NonNull FrameLayout lyTitleBar,
            @NonNull NativeViewMulti nativeView, @NonNull RecyclerView recycleView,
            @NonNull CustomTextView tvEmptyTip, @NonNull CustomTextView tvState,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnAddRecord = btnAddRecord;
        this.btnBack = btnBack;
        this.btnExport = btnExport;
        this.btnStateFilter = btnStateFilter;
        this.lyAdContainer = lyAdContainer;
        this.lyNoItems = lyNoItems;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.recycleView = recycleView;
        this.tvEmptyTip = tvEmptyTip;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and attached afterwards, so the view passed to
        // bind is the layout's own root rather than the parent; attachToParent true requires a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_blood_sugar_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodSugarHistoryBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Assigning id before each lookup is what lets the break carry the right id; lookups
        // search the children of rootView, and their order decides which name is reported when
        // several views are absent.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_add_record;
            CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRecord == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_export;
            CustomTextView btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btn_state_filter;
            LinearLayout btnStateFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnStateFilter == null) {
                break missingId;
            }

            id = R.id.ly_ad_container;
            RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyAdContainer == null) {
                break missingId;
            }

            id = R.id.ly_no_items;
            LinearLayout lyNoItems = ViewBindings.findChildViewById(rootView, id);
            if (lyNoItems == null) {
                break missingId;
            }

            id = R.id.ly_title_bar;
            FrameLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleBar == null) {
                break missingId;
            }

            id = R.id.native_view;
            NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_empty_tip;
            CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_state;
            CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast assumes the layout root
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentBloodSugarHistoryBinding((ConstraintLayout) rootView, adContainer,
                    btnAddRecord, btnBack, btnExport, btnStateFilter, lyAdContainer, lyNoItems,
                    lyTitleBar, nativeView, recycleView, tvEmptyTip, tvState, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(missingId));
    }
}
