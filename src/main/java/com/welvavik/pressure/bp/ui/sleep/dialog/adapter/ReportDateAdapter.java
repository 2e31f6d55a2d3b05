/*
 * Binds one day of a sleep report into a grid cell that shows the date and a circular score ring,
 * and reports taps on days that have a score. bindItem hides cells whose timestamp is not
 * positive, formats the date, and passes the score to updateScoreView, which picks one of three
 * looks by score band. Taps go through onItemClick to the OnDateClickListener given at
 * construction, which may be null.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ReportDateItemViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.health.sleep.metric.well.R;

public class ReportDateAdapter extends DataBoundListAdapter<DailyReportBean, ReportDateItemViewBinding> {
    /**
     * May be null; onItemClick checks it before each call.
     */
    private OnDateClickListener listener;
    public ReportDateAdapter(OnDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(DailyReportBean oldItem, DailyReportBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DailyReportBean oldItem, DailyReportBean newItem) {
        return false;
    }

    @Override
    protected void bindItem(ReportDateItemViewBinding binding, DailyReportBean item) {
        if (item == null) {
            return;
        }

        Context context = binding.getRoot().getContext();

        // INVISIBLE rather than GONE keeps the cell's space, so a cell with timestamp 0 still
        // fills its grid slot and the following days do not shift left.
        binding.getRoot().setVisibility(item.getTimestamp() > 0 ? View.VISIBLE : View.INVISIBLE);

        // 设置日期文本
        String format = DateUtils.formatTimestamp(item.getTimestamp(), StringDecoder.decode("", ""));
        binding.dateText.setText(format);

        // 更新分数显示
        updateScoreView(context, binding.barDate, binding.dateText,
                item.getScore(), item.isSelected());

        // A new lambda is set on every bind and captures the item being bound, so a recycled view
        // always reports the day that was last bound into it.
        binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
    }


    private void onItemClick(DailyReportBean dateItem, View v) {
        // Days with a score of 0 or below are shown but never reported, so they do nothing when
        // tapped.
        if (listener != null && dateItem.getScore() > 0) {
            listener.onDateClick(dateItem);
        }
    }
    /**
     * Three bands: a score of 0 or below empties the ring and dims the date, 1 to 79 uses the low
     * gradient, and 80 or more uses the high gradient. For example, 79 gets the low colours and 80
     * the high ones; both of these bands set white date text.
     */
    private void updateScoreView(Context context, GradientCircleProgressView progressBar, TextView dateText, int score, boolean isSelect) {
        if (score <= 0) {
            // Score is 0 or negative
            progressBar.setMinProgress(0);
            progressBar.setProgress(0);
            dateText.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        } else if (score < 80) {
            // Score is low (1-79)
            progressBar.setProgress(score);
            progressBar.setGradientColors(
                    context.getResources().getColor(R.color.sleep_low_score_start),
                    context.getResources().getColor(R.color.sleep_low_score_end)
            );
            dateText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Score is high (>= 80)
            progressBar.setProgress(score);
            progressBar.setGradientColors(
                    context.getResources().getColor(R.color.sleep_high_score_start),
                    context.getResources().getColor(R.color.sleep_high_score_end)
            );
            dateText.setTextColor(context.getResources().getColor(R.color.white));
        }
    }
    @Override
    @NonNull
    protected ReportDateItemViewBinding createBinding(ViewGroup parent) {
        // Inflated with no parent, so the row's root layout params come from the RecyclerView's
        // defaults when it attaches the view, not from the XML.
        return ReportDateItemViewBinding.inflate(LayoutInflater.from(parent.getContext()));
    }
    /**
     * Implemented by the host and by ReportDateMonthAdapter, which forwards it.
     */
    public interface OnDateClickListener {
        void onDateClick(DailyReportBean dateItem);
    }
}
