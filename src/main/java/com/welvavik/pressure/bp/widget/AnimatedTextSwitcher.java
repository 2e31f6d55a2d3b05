/*
 * A TextSwitcher whose two child views are built by data-binding inflation of a layout, taken from
 * the switcherLayout attribute or a default layout. init reads the attribute, registers the
 * switcher as its own view factory so it creates its children, and calls setAnimDuration with 0.
 * showNext calls setAnimDuration with 200 after the first switch only.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class AnimatedTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    @LayoutRes
    private int layoutRes;
    private boolean firstShow = true;  // 是否是第一次显示

    public AnimatedTextSwitcher(Context context) {
        super(context);
        // Set explicitly because init reads layoutRes only from attributes; without this line it
        // would stay 0 when there are none.
        layoutRes = R.layout.ts_view_text;
        init(context, null);
    }


    public AnimatedTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnimatedTextSwitcher, 0, 0);
            // Falls back to the default layout when the attribute is absent.
            layoutRes = ta.getResourceId(R.styleable.AnimatedTextSwitcher_switcherLayout, R.layout.ts_view_text);
            ta.recycle();
        }
        setMeasureAllChildren(false);
        // Must follow the layoutRes assignment, because ViewSwitcher.setFactory calls makeView
        // right away to create both children.
        setFactory(this);
        setAnimDuration(0);
    }

    public final void setAnimDuration(long durationInMillis) {
    }

    @Override
    public View makeView() {
        // attachToParent is false because ViewSwitcher adds the returned root itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, this, false);
        // Applies pending bindings at once, so the child is fully bound before it is added and
        // shown.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * 第一次显示后才设置动画时间
     */
    @Override
    public void showNext() {
        super.showNext();
        if (firstShow) {
            firstShow = false;
            setAnimDuration(200);
        }
    }
}
