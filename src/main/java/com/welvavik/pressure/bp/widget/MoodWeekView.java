/*
 * Fills a seven-day strip for the current week. For each day it writes a date label and, if any
 * mood in the list was recorded that day, shows that mood's icon and marks the label selected. The
 * week start comes from DateUtils.getCurrentWeekRange, and each day is found by adding 0 to 6 days
 * to it.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.databinding.ViewMoodWeekBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class MoodWeekView extends FrameLayout {
    ViewMoodWeekBinding binding;
    public MoodWeekView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodWeekBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Every call resets all seven slots, so a day with no matching mood loses any icon from an
     * earlier call. The list must be non-null. For each day, moods are scanned in list order and
     * the first one on that day wins, so of two moods on the same day the earlier entry is shown.
     * The work is seven passes over the list.
     */
    public void setMoods(ArrayList<MoodModel> moods) {
        Pair<Long, Long> weeks = DateUtils.getCurrentWeekRange();
        CustomTextView[] weekTVs = new CustomTextView[]{binding.tvWeek1, binding.tvWeek2, binding.tvWeek3, binding.tvWeek4, binding.tvWeek5, binding.tvWeek6, binding.tvWeek7};
        ImageView[] moodIVs = new ImageView[]{binding.ivMood1, binding.ivMood2, binding.ivMood3, binding.ivMood4, binding.ivMood5, binding.ivMood6, binding.ivMood7};
        
        weeks.first.longValue();
        
        // Update date labels for each day of the week
        for (int i = 0; i < 7; i++) {
            // A fresh Calendar per day, set to the week start, means each offset of i days counts
            // from the start instead of accumulating. Adding by DAY_OF_MONTH rolls into the next
            // month: a week starting on the 29th of a 30-day month reaches the 5th on i = 6.
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(weeks.first);
            day.add(Calendar.DAY_OF_MONTH, i);
            long timestamp = day.getTimeInMillis();
            final String dataformat = StringDecoder.decode("", "");
            String dayLabel = DateUtils.formatTimestamp(timestamp, dataformat);
            weekTVs[i].setText(dayLabel);
            
            // Reset states
            moodIVs[i].setVisibility(View.INVISIBLE);
            weekTVs[i].setSelected(false);
            
            // Check if we have mood data for this day
            for (MoodModel mood : moods) {
                // Check if the mood's timestamp falls on this day
                boolean sameDay = DateUtils.daysBetween(timestamp, mood.getRecordTime()) == 0;
                
                if (sameDay) {
                    moodIVs[i].setVisibility(View.VISIBLE);
                    moodIVs[i].setImageResource(MoodHelper.getMoodBackgroundResId(mood.getMoodType()));
                    weekTVs[i].setSelected(true);
                    break;
                }
            }
        }
    }
}
