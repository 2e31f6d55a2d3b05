package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDepressionAnxietyCheckupBindingImpl extends ActivityDepressionAnxietyCheckupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.banner_view, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_start, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.cv_inset, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_inset, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic_brief, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic_guide, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic_intro, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDepressionAnxietyCheckupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDepressionAnxietyCheckupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.vellaria.ad.manager.AdBannerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
