/*
 * Lets the user pick one of five moods and keeps the chosen type in selectedMood. The choice shows
 * in two ways: the matching icon gets the selected state, and its container widens in a short
 * animation while the previously widened one shrinks. Taps go through onClick, which updates the
 * type and visuals and then runs the change callback. setSelectedMood does the same visual update
 * from code but does not run the callback. selectedContainer is shared by both paths and
 * animateSelection, and it stops a repeated selection from animating again.
 */
package com.welvavik.pressure.bp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.databinding.ViewMoodSelectorBinding;

/**
 * Mood selection view
 */
public class MoodSelectorView extends FrameLayout implements View.OnClickListener {
    
    /**
     * Starts as joy, matching the icon and container that initView marks as selected.
     */
    private int selectedMood = MoodModel.TYPE_JOY;
    private Runnable changeCallback;
    /**
     * The container currently shown at full width; it is null until the first animateSelection
     * call in initView.
     */
    private FrameLayout selectedContainer;
    ViewMoodSelectorBinding binding;

    public MoodSelectorView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        
        // Set click listeners
        binding.layoutMood1.setOnClickListener(this);
        binding.layoutMood2.setOnClickListener(this);
        binding.layoutMood3.setOnClickListener(this);
        binding.layoutMood4.setOnClickListener(this);
        binding.layoutMood5.setOnClickListener(this);
        
        // Initial selection
        binding.ivMoodJoy.setSelected(true);
        // On this first call there is no previous container, so only the joy container grows, from
        // 0.8 to 1 of its percent width.
        animateSelection(binding.selectedJoy);
    }
    
    public int getSelectedMood() {
        return selectedMood;
    }
    
    /**
     * Each of the five panels maps to one mood type. The callback runs after every tap, even on
     * the mood already selected; in that case animateSelection returns early and nothing animates.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.layoutMood1) {
            selectedMood = MoodModel.TYPE_JOY;
            highlightView(binding.ivMoodJoy);
            animateSelection(binding.selectedJoy);
        } else if (v == binding.layoutMood2) {
            selectedMood = MoodModel.TYPE_CALM;
            highlightView(binding.ivMoodCalm);
            animateSelection(binding.selectedCalm);
        } else if (v == binding.layoutMood3) {
            selectedMood = MoodModel.TYPE_BORED;
            highlightView(binding.ivMoodBored);
            animateSelection(binding.selectedBored);
        } else if (v == binding.layoutMood4) {
            selectedMood = MoodModel.TYPE_ANGRY;
            highlightView(binding.ivMoodAngry);
            animateSelection(binding.selectedAngry);
        } else if (v == binding.layoutMood5) {
            selectedMood = MoodModel.TYPE_SAD;
            highlightView(binding.ivMoodSad);
            animateSelection(binding.selectedSad);
        }
        
        if (changeCallback != null) {
            changeCallback.run();
        }
    }
    
    /**
     * Clearing all five icons before setting one leaves exactly one icon selected, whichever was
     * highlighted before.
     */
    private void highlightView(View view) {
        // Reset all mood views
        binding.ivMoodJoy.setSelected(false);
        binding.ivMoodAngry.setSelected(false);
        binding.ivMoodBored.setSelected(false);
        binding.ivMoodCalm.setSelected(false);
        binding.ivMoodSad.setSelected(false);
        
        // Highlight selected view
        view.setSelected(true);
    }
    
    /**
     * Returns at once for a null container or the one already selected, so a repeat selection
     * neither restarts an animation nor shrinks the current container. The container's layout
     * params must be ConstraintLayout params, or the cast inside the listener fails.
     */
    private void animateSelection(FrameLayout newSelected) {
        if (newSelected == null || selectedContainer == newSelected) {
            return;
        }
        
        // Captured before selectedContainer is overwritten below, so the listener still shrinks
        // the old container on frames that run after this method returns.
        FrameLayout previous = selectedContainer;
        
        // Animate new selection
        ValueAnimator growAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        growAnimator.setDuration(200);
        growAnimator.addUpdateListener((animation)-> {
            float value = (float)animation.getAnimatedValue();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) newSelected.getLayoutParams();
            params.matchConstraintPercentWidth = value;
            newSelected.setLayoutParams(params);
            
            // Shrink the previously selected container
            if (previous != null) {
                ConstraintLayout.LayoutParams prevParams = (ConstraintLayout.LayoutParams) previous.getLayoutParams();
                // Mirrors the new container: as value climbs from 0.8 to 1, the old container goes
                // from 1.0 to 0.8. At value 0.9, both are at 0.9.
                prevParams.matchConstraintPercentWidth = 1.8f - value;
                previous.setLayoutParams(prevParams);
            }
        });
        growAnimator.start();
        
        // Set immediately rather than when the animation ends, so a second tap mid-animation
        // treats this container as the previous one.
        selectedContainer = newSelected;
    }

    public void setRunnable(Runnable run) {
        changeCallback = run;
    }
    
    /**
     * Set the selected mood programmatically
     */
    public void setSelectedMood(int moodType) {
        // Stored even when the type matches none of the five. In that case the stored type
        // changes, but the highlight and widened container stay on the previous mood. Unlike
        // onClick, the change callback is not run here.
        selectedMood = moodType;
        
        // Update UI to show selected mood
        if (moodType == MoodModel.TYPE_JOY) {
            highlightView(binding.ivMoodJoy);
            animateSelection(binding.selectedJoy);
        } else if (moodType == MoodModel.TYPE_CALM) {
            highlightView(binding.ivMoodCalm);
            animateSelection(binding.selectedCalm);
        } else if (moodType == MoodModel.TYPE_BORED) {
            highlightView(binding.ivMoodBored);
            animateSelection(binding.selectedBored);
        } else if (moodType == MoodModel.TYPE_ANGRY) {
            highlightView(binding.ivMoodAngry);
            animateSelection(binding.selectedAngry);
        } else if (moodType == MoodModel.TYPE_SAD) {
            highlightView(binding.ivMoodSad);
            animateSelection(binding.selectedSad);
        }
    }
}
