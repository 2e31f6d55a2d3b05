/*
 * Binds mood records to history rows and answers grouping questions for the header decoration.
 * Each row shows the mood image, name, tags, a start-to-end time range and the duration between
 * record time and sleep end time. Groups are runs of adjacent items whose record times are zero
 * days apart according to DateUtils.daysBetween, so one day forms a single group only when its
 * records sit next to each other in the list.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class MoodHistoryAdapter extends DataBoundListAdapter<MoodModel, ItemHistoryMoodBinding> {

    /**
     * This context is used for mood names and the duration string; the tag text uses the row
     * view's own context instead.
     */
    protected Context context;

    public MoodHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected boolean areItemsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }


    @Override
    protected void bind(ItemHistoryMoodBinding binding, MoodModel item) {
        if (item == null) {
            return;
        }
        // Any exception while binding is printed, so one bad record leaves its row partly filled
        // instead of crashing the list.
        try {

            binding.setMood(item);

            // 设置心情背景图片
            binding.moodImage.setImageResource(MoodHelper.getMoodBackgroundResId(item.getMoodType()));

            // 设置心情名称
            binding.moodNameText.setText(MoodHelper.getMoodName(context, item.getMoodType()));

            binding.moodTagText.setText(item.getMoodTagString(binding.getRoot().getContext()));

            // 格式化时间
            String startTime = DateUtils.formatTimestamp(item.getRecordTime(), StringDecoder.decode("", ""));
            String endTime = DateUtils.formatTimestamp(item.getSleepEndTime(), StringDecoder.decode("", ""));
            // 更新时间文本
            binding.timeRangeText.setText(String.format(StringDecoder.decode("", ""), startTime, endTime));


            // 计算时长
            long diffInMinutes = (item.getSleepEndTime() - item.getRecordTime()) / 1000 / 60;
            // The duration is the difference in whole minutes, split into hours and remaining
            // minutes: a 7,500,000 ms gap is 125 minutes, shown as 2 hours and 5 minutes.
            int hours = (int) (diffInMinutes / 60);
            int minutes = (int) (diffInMinutes % 60);

            // 更新时长文本
            binding.durationText.setText(context.getString(R.string.hour_and_min,hours,minutes));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryMoodBinding createBinding(ViewGroup parent) {
        return ItemHistoryMoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * 获取分组标题
     */
    public String getDateHeader(int position) {
        // With no items, no header text is produced.
        if (items == null || items.isEmpty()) {
            return "";
        }
        MoodModel item = items.get(position);
        return DateUtils.formatTimestamp(item.getRecordTime(), StringDecoder.decode("", ""));
    }

    /**
     * 判断当前位置是否是某一组的第一项
     */
    public boolean isFirstInGroup(int position) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        // The first position always starts a group; any other position starts one when it is a
        // nonzero number of days from the previous item.
        if (position == 0) {
            return true;
        }
        MoodModel current = items.get(position);
        MoodModel previous = items.get(position - 1);

        // 比较日期是否不同（表示换组）
        return DateUtils.daysBetween(previous.getRecordTime(),current.getRecordTime()) != 0;
    }

    /**
     * 判断当前位置是否是某一组的最后一项
     */
    public boolean isLastInGroup(int position) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        // The last position always ends a group; any other position ends one when the next item is
        // a nonzero number of days away.
        if (position == items.size() - 1) {
            return true;
        }
        MoodModel current = items.get(position);
        MoodModel next = items.get(position + 1);

        // 比较日期是否不同（表示当前组结束）
        return DateUtils.daysBetween(current.getRecordTime(), next.getRecordTime()) != 0;
    }
}
