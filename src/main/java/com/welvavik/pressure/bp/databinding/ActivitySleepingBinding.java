/*
 * Binds a layout whose LinearLayout root holds two buttons and a text view, giving typed access to
 * btnStart, btnStop and tvDb. inflate always ends in bind, which looks the three up in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class ActivitySleepingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStop;
    /**
     * Unlike the tracker screen's tvDb, this one is a plain TextView.
     */
    @NonNull
    public final TextView tvDb;

    private ActivitySleepingBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
            @NonNull Button btnStop, @NonNull TextView tvDb) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.tvDb = tvDb;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySleepingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sleeping, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepingBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id and report it.
        int id;
        // id is reassigned before each search, so with btn_start found and btn_stop missing, the
        // message names btn_stop and tv_db is never searched.
        missingId: {
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.tv_db;
            TextView tvDb = ViewBindings.findChildViewById(rootView, id);
            if (tvDb == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three views were found.
            return new ActivitySleepingBinding((LinearLayout) rootView, btnStart, btnStop, tvDb);
        }
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
