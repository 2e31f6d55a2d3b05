/*
 * Holds direct references to the views of the weight BMI level layout: a bar view, a title row and
 * two text views under a LinearLayout root. inflate builds the layout and hands it to bind. bind
 * looks each child up by id and either returns a filled binding or throws, naming the first id it
 * could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.health.sleep.metric.well.R;

public final class ViewWeightBmiLevelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WeightBmiBarView barView;

    @NonNull
    public final LinearLayout levelTitleLayout;

    @NonNull
    public final CustomTextView levelTextView;

    @NonNull
    public final CustomTextView levelRangeView;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ViewWeightBmiLevelBinding(@NonNull LinearLayout rootView, @NonNull WeightBmiBarView barView,
            @NonNull LinearLayout levelTitleLayout, @NonNull CustomTextView levelTextView,
            @NonNull CustomTextView levelRangeView) {
        this.rootView = rootView;
        this.barView = barView;
        this.levelTitleLayout = levelTitleLayout;
        this.levelTextView = levelTextView;
        this.levelRangeView = levelRangeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, and addView below does the attaching, so
        // passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break the id still names the missing
        // view, and the search stops at the first miss.
        missingId: {
            id = R.id.bar_view;
            WeightBmiBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.ly_level_title;
            LinearLayout levelTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelTitleLayout == null) {
                break missingId;
            }

            id = R.id.tv_level;
            CustomTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
            if (levelTextView == null) {
                break missingId;
            }

            id = R.id.tv_level_range;
            CustomTextView levelRangeView = ViewBindings.findChildViewById(rootView, id);
            if (levelRangeView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast fails.
            return new ViewWeightBmiLevelBinding((LinearLayout) rootView, barView, levelTitleLayout,
                    levelTextView, levelRangeView);
        }
        // The message is a decoded prefix followed by the full resource name of the missing id.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
