/*
 * Builds wrap-content PopupWindows that dismiss on an outside touch, either from an existing view
 * or by inflating a layout, and returns null when there is nothing to show.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class PopupUtils {
    public static PopupWindow createPopupWindow(View popViewRoot) {
        PopupWindow popupWindow = null;

        if (popViewRoot != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content.
            int width = -2;
            int height = -2;
            popupWindow = new PopupWindow(popViewRoot, width, height);
            // An empty background drawable is set together with outside touchability so that a
            // touch outside the popup dismisses it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
        }

        return popupWindow;
    }

    public static PopupWindow inflatePopupWindow(Context context, int view) {
        // view is a layout resource id; a null context or an id of 0 or below returns null.
        // Inflating with a null parent ignores the root's layout params.
        if (context != null && view > 0) {
            View v = LayoutInflater.from(context).inflate(view, null);
            return createPopupWindow(v);
        }

        return null;
    }
}
