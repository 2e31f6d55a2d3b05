/*
 * A wrap-content popup with two tappable rows. Tapping either row reports its index (0 or 1) to
 * the listener given at construction, then closes the popup.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.health.sleep.metric.well.R;

public class SleepRecorderPopup extends PopupWindow {

    public interface RecorderItemListener {
        void onItemSelected(int index);
    }

    public SleepRecorderPopup(Context context, RecorderItemListener listener) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background drawable is set so that, with outside-touchable and focusable, a tap
        // outside can dismiss the popup; being transparent, it leaves the inflated layout's own
        // look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = createContentView(context, listener);
        setContentView(contentView);
    }

    private View createContentView(Context context, RecorderItemListener listener) {
        // Inflated with a null parent, so the root's own layout params are not applied and the
        // popup's WRAP_CONTENT size governs.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_sleep_recorder, null, false);

        LinearLayout lyItem1 = view.findViewById(R.id.ly_item1);
        LinearLayout lyItem2 = view.findViewById(R.id.ly_item2);

        lyItem1.setOnClickListener(v -> onFirstItemClick(listener, v));
        lyItem2.setOnClickListener(v -> onSecondItemClick(listener, v));

        return view;
    }



    /**
     * The selection is reported before dismissing; the listener stored from the constructor is
     * called without a null check.
     */
    private void onFirstItemClick(RecorderItemListener listener, View v) {
        listener.onItemSelected(0);
        dismiss();
    }

    private void onSecondItemClick(RecorderItemListener listener, View v) {
        listener.onItemSelected(1);
        dismiss();
    }
}
