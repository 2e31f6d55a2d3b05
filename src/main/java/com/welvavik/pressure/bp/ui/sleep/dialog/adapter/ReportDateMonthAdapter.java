/*
 * Binds one month per row: the list holds that month's daily report beans, the header is formatted
 * from the last bean's timestamp, and the days are laid out in a nested seven-column grid driven
 * by a ReportDateAdapter. Day taps that the inner adapter lets through go to onItemClick and then
 * to this adapter's own OnDateClickListener, so the host gets one callback type whichever month
 * was tapped.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ReportDateMonthItemViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class ReportDateMonthAdapter extends DataBoundListAdapter<ArrayList<DailyReportBean>, ReportDateMonthItemViewBinding> {
    private OnDateClickListener listener;
    public ReportDateMonthAdapter(OnDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(ArrayList<DailyReportBean> oldItem, ArrayList<DailyReportBean> newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ArrayList<DailyReportBean> oldItem, ArrayList<DailyReportBean> newItem) {
        return false;
    }

    @Override
    protected void bindItem(ReportDateMonthItemViewBinding binding, ArrayList<DailyReportBean> items) {
        if (items == null) {
            return;
        }

        Context context = binding.getRoot().getContext();

        // Precondition: the list must not be empty, because the header reads its last element at
        // index size - 1.
        String format = DateUtils.formatTimestamp(items.get(items.size() - 1).getTimestamp(), StringDecoder.decode("", ""));
        binding.dateText.setText(format);


        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // shows the previous month's days. Only days with a positive score get through, because
        // ReportDateAdapter filters them before calling back.
        ReportDateAdapter adapter = new ReportDateAdapter(dateItem -> onItemClick(dateItem));
        // Seven columns, so list index n lands in row n / 7 and column n % 7. For example, index 9
        // goes to row 1, column 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The month's list is passed directly as the inner adapter's items.
        adapter.setItems(items);
    }
    /**
     * Forwards to the host listener if one was given.
     */
    private void onItemClick(DailyReportBean dailyReportBean) {
        if (listener != null) {
            listener.onDateClick(dailyReportBean);
        }
    }
    @Override
    @NonNull
    protected ReportDateMonthItemViewBinding createBinding(ViewGroup parent) {
        return ReportDateMonthItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
    public interface OnDateClickListener {
        void onDateClick(DailyReportBean dailyReportBean);
    }
}
