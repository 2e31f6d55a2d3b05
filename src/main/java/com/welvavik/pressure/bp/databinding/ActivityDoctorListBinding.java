/*
 * Finds the views of layout activity_doctor_list by id and keeps them as typed fields, failing
 * fast when one is absent. inflate creates the view tree and passes its root to bind. bind looks
 * up each required child in turn and builds the holder only if all four are found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivityDoctorListBinding implements ViewBinding {

    /**
     * The layout root. bind casts the passed view to FitsSystemWindowFrameLayout, so binding a
     * root of any other type fails with ClassCastException.
     */
    @NonNull
    private final FitsSystemWindowFrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tipsText;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    private ActivityDoctorListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull CustomTextView tipsText,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.tipsText = tipsText;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FitsSystemWindowFrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no layout params from a container are applied to the root.
     */
    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the root by hand, so
        // bind receives the layout root rather than the parent. With attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorListBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that failed.
        // The lookups run in a fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tips_text;
            CustomTextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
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

            // Reached only when all four lookups succeeded.
            return new ActivityDoctorListBinding((FitsSystemWindowFrameLayout) rootView,
                    recyclerView, tipsText, titleBack, titleLayout);
        }
        // The resource name of the missing id is appended to a fixed prefix to form the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(com.welvavik.pressure.bp.StringDecoder.decode("", "").concat(missingId));
    }
}
