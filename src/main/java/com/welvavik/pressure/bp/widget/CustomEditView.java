/*
 * An AppCompatEditText that sets its typeface at construction from a font style attribute. It
 * falls back to FontManager's light typeface when the attribute is absent, holds an unknown value
 * or resolves to null.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.common.utils.FontManager;

public class CustomEditView extends AppCompatEditText {

    /**
     * Values of the font style attribute: NORMAL picks the light face, MEDIUM getBoldTypeface and
     * BOLD getTypeface.
     */
    public static class FontStyle {
        public static final int NORMAL = 0;
        public static final int MEDIUM = 1;
        public static final int BOLD = 2;
    }

    public CustomEditView(Context context) {
        // Passes null attrs, so this view always gets the light typeface.
        this(context, null);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttrs(context, attrs);
    }

    public CustomEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttrs(context, attrs);
    }

    private void applyAttrs(Context context, AttributeSet attrs) {
        // Skipped in layout preview, which then keeps the default typeface.
        if (isInEditMode()) return;

        Typeface typeface = null;
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditView);
            // The array is recycled right after this call, so resolveTypeface must not keep it.
            typeface = resolveTypeface(context, a);
            a.recycle();
        }

        if (typeface == null) {
            typeface = FontManager.getLightTypeface();
        }
        setTypeface(typeface);
    }

    /**
     * Resolves the font attribute of the view to a typeface.
     */
    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray array) {

        Typeface typeface = null;
        // Only attribute index 0 is read, and any value outside the three FontStyle constants maps
        // to the light face.
        if (array.hasValue(0)) {
            int typefaceResId = array.getInt(0, 0);

            switch (typefaceResId) {
                case FontStyle.NORMAL:
                    typeface = FontManager.getLightTypeface();
                    break;

                case FontStyle.MEDIUM:
                    typeface = FontManager.getBoldTypeface();
                    break;

                case FontStyle.BOLD:
                    typeface = FontManager.getTypeface();
                    break;

                default:
                    typeface = FontManager.getLightTypeface();
                    break;
            }
        }

        // Also covers a FontManager getter that returns null.
        if (typeface == null) {
            typeface = FontManager.getLightTypeface();
        }

        return typeface;
    }
}
