/*
 * A bottom-sheet calendar for choosing a daily report. show() passes in the day list and a
 * listener through fields. onViewCreated sets up the adapter, and 50 ms later initData groups the
 * days into per-month lists, each padded to the weekday of its first entry, and scrolls to the
 * last month. Tapping a day dismisses the sheet and hands that bean to the listener. onStart keeps
 * the sheet expanded and stops it from being dragged or hidden.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.databinding.DialogReportDateSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.dialog.adapter.ReportDateMonthAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ReportDateSelectDialog extends BaseBottomSheetDialogFragment {
    private DialogReportDateSelectBinding binding;
    private ReportDateMonthAdapter adapter;
    private ReportDateMonthAdapter.OnDateClickListener listener;
    private ArrayList<DailyReportBean> mDatas;

    // Splits the days into months; each month starts with empty days up to the weekday of its first entry.
    private void initData() {
        ArrayList<ArrayList<DailyReportBean>> arrayList = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        int monthEnd;
        // Assumes mDatas holds one entry per consecutive calendar day in ascending order, because
        // each month's end index is found by counting the days left in the month, not by reading
        // the timestamps.
        for (int i = 0; i < this.mDatas.size(); i = monthEnd) {
            instance.setTimeInMillis(this.mDatas.get(i).getTimestamp());
            // Calendar field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK, where Sunday is 1.
            int dayOfMonth = instance.get(5);
            int dayOfWeek = instance.get(7);
            // For example, if the first entry is day 20 of a 31-day month and sits at index 0,
            // monthEnd = 31 − 20 + 1 + 0 = 12. Indexes 0 to 11 then cover days 20 to 31, and the
            // next month begins at index 12.
            monthEnd = (instance.getActualMaximum(5) - dayOfMonth) + 1 + i;
            ArrayList<DailyReportBean> arrayList2 = new ArrayList<>();
            // Adds dayOfWeek − 1 blank beans, so a first entry on a Wednesday (4) gets 3 blanks
            // and the grid lines up with Sunday-first weeks.
            for (int pad = 0; pad < dayOfWeek - 1; pad++) {
                arrayList2.add(new DailyReportBean());
            }
            // The min clamps the last group when the list ends partway through a month. An empty
            // list skips the loop and submits no months.
            arrayList2.addAll(this.mDatas.subList(i, Math.min(monthEnd, this.mDatas.size())));
            arrayList.add(arrayList2);
        }
        this.adapter.submitList(arrayList);
        this.binding.recyclerView.scrollToPosition(arrayList.size() - 1);
    }

    private void initRecyclerView() {
        // Adapter clicks go through onDateSelected, which closes the sheet before the external
        // listener gets the bean.
        ReportDateMonthAdapter reportDateMonthAdapter = new ReportDateMonthAdapter(new ReportDateMonthAdapter.OnDateClickListener() {
            @Override
            public final void onDateClick(DailyReportBean dailyReportBean) {
                ReportDateSelectDialog.this.onDateSelected(dailyReportBean);
            }
        });
        this.adapter = reportDateMonthAdapter;
        this.binding.recyclerView.setAdapter(reportDateMonthAdapter);
    }

    private void onDateSelected(DailyReportBean dailyReportBean) {
        dismissAllowingStateLoss();
        ReportDateMonthAdapter.OnDateClickListener onDateClickListener = this.listener;
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(dailyReportBean);
        }
    }

    public static void show(FragmentManager fragmentManager, ArrayList<DailyReportBean> arrayList, ReportDateMonthAdapter.OnDateClickListener onDateClickListener) {
        ReportDateSelectDialog reportDateSelectDialog = new ReportDateSelectDialog();
        reportDateSelectDialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        // The days and the listener live only in fields, so they are present only on an instance
        // created by this method.
        reportDateSelectDialog.mDatas = arrayList;
        reportDateSelectDialog.listener = onDateClickListener;
        reportDateSelectDialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DialogReportDateSelectBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanded without a collapsed step, not hideable by swipe, and not draggable.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            bottomSheetDialog.getBehavior().setSkipCollapsed(true);
            bottomSheetDialog.getBehavior().setHideable(false);
            bottomSheetDialog.getBehavior().setDraggable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.mDatas == null) {
            // Recreated by the system: the days and the listener come only through show, so the picker closes.
            dismissAllowingStateLoss();
            return;
        }
        initRecyclerView();
        // initData runs 50 ms later on the RecyclerView's queue, after initRecyclerView has
        // installed the adapter it fills.
        this.binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ReportDateSelectDialog.this.initData();
            }
        }, 50L);
    }
}
