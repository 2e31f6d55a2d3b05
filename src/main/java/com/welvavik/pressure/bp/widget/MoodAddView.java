/*
 * Shows one of two tappable panels: an add prompt when no mood is bound, or a detail card for a
 * bound mood. Each panel forwards its tap to its own registered callback. bindMood switches which
 * panel is visible and fills the card from the mood's type and tags through MoodHelper. onClick
 * compares the clicked view with the two panels to pick the callback. Callbacks can be set at any
 * time, and a tap before one is set does nothing.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.databinding.ViewMoodTrackerBinding;

public class MoodAddView extends FrameLayout implements View.OnClickListener {

    ViewMoodTrackerBinding binding;
    private MoodModel model;
    private Runnable addCallback;
    private Runnable detailCallback;
    public MoodAddView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * All three constructors end up here. Inflating with attachToRoot true adds the layout as this
     * frame's child. Registering this view as the listener of both panels is what routes their
     * taps into onClick.
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodTrackerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutAdd.setOnClickListener(this);
        binding.layoutDetail.setOnClickListener(this);
    }


   /**
    * Null selects the add panel. The hidden panel is set INVISIBLE rather than GONE, so it keeps
    * its space in the layout. On null, the card's text and images keep whatever the previous bind
    * wrote.
    */
   public void bindMood(MoodModel data) {
        if (data == null) {
            binding.layoutAdd.setVisibility(VISIBLE);
            binding.layoutDetail.setVisibility(INVISIBLE);
        } else {
            binding.layoutAdd.setVisibility(INVISIBLE);
            binding.layoutDetail.setVisibility(VISIBLE);
            binding.tvMoodName.setText(MoodHelper.getMoodName(getContext(), data.getMoodType()));
            binding.tvMoodTags.setText(data.getMoodTagString(getContext()));
            binding.ivMoodIcon.setImageResource(MoodHelper.getMoodBackgroundResId(data.getMoodType()));
            binding.ivMoodBackground.setImageResource(MoodHelper.getMoodBackground(data.getMoodType()));
        }
    }

    /**
     * An identity comparison against the binding's two panels decides which callback runs; a null
     * callback is skipped.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.layoutAdd) {
            if (addCallback != null) {
                addCallback.run();
            }
        } else if (v == binding.layoutDetail) {
            if (detailCallback != null) {
                detailCallback.run();
            }
        }
    }


    public void setAddRunnable(Runnable addRunnable) {
        addCallback = addRunnable;
    }
    public void setDetailRunnable(Runnable detailRunnable) {
        detailCallback = detailRunnable;
    }
}
