package com.welvavik.pressure.bp.ui.today;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.databinding.ViewDayItemBinding;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The date strip of the Today screen: one row a week, seven days a row; a tap on a day selects it. */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekHolder> {
    public interface ItemClickListener {
        void onItemClick(DayItem item);
    }

    public static class DayItem {
        private long time;
        private int index;
        private int dayLabel;
        private boolean today;
        private boolean selected;
        private boolean completed;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setDayLabel(int dayLabel) {
            this.dayLabel = dayLabel;
        }

        public void setToday(boolean today) {
            this.today = today;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }

    public static class WeekItem {
        private final DayItem[] days = new DayItem[7];

        public DayItem[] getDays() {
            return days;
        }
    }

    static class WeekHolder extends RecyclerView.ViewHolder {
        final ViewWeekItemBinding binding;

        WeekHolder(ViewWeekItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<WeekItem> weeks = new ArrayList<>();
    private ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void submitWeeks(List<WeekItem> newWeeks) {
        weeks.clear();
        weeks.addAll(newWeeks);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeekHolder(ViewWeekItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        WeekItem week = weeks.get(position);
        holder.binding.setItem(week);
        ViewDayItemBinding[] dayViews = {holder.binding.day1, holder.binding.day2, holder.binding.day3, holder.binding.day4,
                holder.binding.day5, holder.binding.day6, holder.binding.day7};
        for (int i = 0; i < dayViews.length; i++) {
            bindDay(dayViews[i].getRoot(), week.getDays()[i]);
        }
    }

    /** Shows the day of month; selected, today and completed days are told apart by the view's states. */
    private void bindDay(View root, DayItem day) {
        root.setVisibility(day == null ? View.INVISIBLE : View.VISIBLE);
        if (day == null) {
            return;
        }
        TextView label = root.findViewWithTag(DayItem.class.getName());
        if (label == null && root instanceof ViewGroup) {
            label = new TextView(root.getContext());
            label.setTag(DayItem.class.getName());
            label.setGravity(Gravity.CENTER);
            ((ViewGroup) root).addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (label != null) {
            label.setText(String.valueOf(day.dayLabel));
        }
        root.setSelected(day.selected);
        root.setActivated(day.completed);
        root.setPressed(false);
        root.setAlpha(day.today || day.selected ? 1f : 0.6f);
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(day);
            }
        });
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }
}
