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

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodTrackerBinding.d(LayoutInflater.from(context), this, true);
        binding.g.setOnClickListener(this);
        binding.h.setOnClickListener(this);
    }


   public void bindMood(MoodModel data) {
        if (data == null) {
            binding.g.setVisibility(VISIBLE);
            binding.h.setVisibility(INVISIBLE);
        } else {
            binding.g.setVisibility(INVISIBLE);
            binding.h.setVisibility(VISIBLE);
            binding.k.setText(MoodHelper.getMoodName(getContext(), data.getMoodType()));
            binding.l.setText(data.getMoodTagString(getContext()));
            binding.f.setImageResource(MoodHelper.getMoodBackgroundResId(data.getMoodType()));
            binding.d.setImageResource(MoodHelper.getMoodBackground(data.getMoodType()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.g) {
            if (addCallback != null) {
                addCallback.run();
            }
        } else if (v == binding.h) {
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
