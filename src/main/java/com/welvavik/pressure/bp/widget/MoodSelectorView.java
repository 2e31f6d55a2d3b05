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
    
    private int selectedMood = MoodModel.TYPE_JOY;
    private Runnable changeCallback;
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
        binding = ViewMoodSelectorBinding.d(LayoutInflater.from(context), this, true);
        
        // Set click listeners
        binding.h.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.j.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        
        // Initial selection
        binding.f.setSelected(true);
        animateSelection(binding.p);
    }
    
    public int getSelectedMood() {
        return selectedMood;
    }
    
    @Override
    public void onClick(View v) {
        if (v == binding.h) {
            selectedMood = MoodModel.TYPE_JOY;
            highlightView(binding.f);
            animateSelection(binding.p);
        } else if (v == binding.i) {
            selectedMood = MoodModel.TYPE_CALM;
            highlightView(binding.d);
            animateSelection(binding.o);
        } else if (v == binding.j) {
            selectedMood = MoodModel.TYPE_BORED;
            highlightView(binding.c);
            animateSelection(binding.n);
        } else if (v == binding.k) {
            selectedMood = MoodModel.TYPE_ANGRY;
            highlightView(binding.b);
            animateSelection(binding.m);
        } else if (v == binding.l) {
            selectedMood = MoodModel.TYPE_SAD;
            highlightView(binding.g);
            animateSelection(binding.q);
        }
        
        if (changeCallback != null) {
            changeCallback.run();
        }
    }
    
    private void highlightView(View view) {
        // Reset all mood views
        binding.f.setSelected(false);
        binding.b.setSelected(false);
        binding.c.setSelected(false);
        binding.d.setSelected(false);
        binding.g.setSelected(false);
        
        // Highlight selected view
        view.setSelected(true);
    }
    
    private void animateSelection(FrameLayout newSelected) {
        if (newSelected == null || selectedContainer == newSelected) {
            return;
        }
        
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
                prevParams.matchConstraintPercentWidth = 1.8f - value;
                previous.setLayoutParams(prevParams);
            }
        });
        growAnimator.start();
        
        selectedContainer = newSelected;
    }

    public void setRunnable(Runnable run) {
        changeCallback = run;
    }
    
    /**
     * Set the selected mood programmatically
     */
    public void setSelectedMood(int moodType) {
        selectedMood = moodType;
        
        // Update UI to show selected mood
        if (moodType == MoodModel.TYPE_JOY) {
            highlightView(binding.f);
            animateSelection(binding.p);
        } else if (moodType == MoodModel.TYPE_CALM) {
            highlightView(binding.d);
            animateSelection(binding.o);
        } else if (moodType == MoodModel.TYPE_BORED) {
            highlightView(binding.c);
            animateSelection(binding.n);
        } else if (moodType == MoodModel.TYPE_ANGRY) {
            highlightView(binding.b);
            animateSelection(binding.m);
        } else if (moodType == MoodModel.TYPE_SAD) {
            highlightView(binding.g);
            animateSelection(binding.q);
        }
    }
}
