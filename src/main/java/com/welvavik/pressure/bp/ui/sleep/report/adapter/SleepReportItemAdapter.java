/*
 * Shows one row per SectionModel, labelled with the report string and the item's 1-based position,
 * and tracks a single selected item. Clicking an unselected row passes it to the listener, records
 * it as selected and rebinds every row so only that row appears selected. setSelectedItem changes
 * the selection from outside without calling the listener.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.databinding.ItemSleepReportBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.Locale;
import java.util.Objects;

public class SleepReportItemAdapter extends DataBoundListAdapter<SectionModel, ItemSleepReportBinding> {

    public interface OnItemSelectedListener {
        void onItemSelected(SectionModel item);
    }

    /**
     * Compared with equals during bind. A null value means no row appears selected.
     */
    private SectionModel selectedItem;

    private OnItemSelectedListener listener;

    public SleepReportItemAdapter(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(SectionModel oldItem, SectionModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SectionModel oldItem, SectionModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepReportBinding binding, SectionModel item) {
        if (item == null) {
            return;
        }
        final Context context = binding.getRoot().getContext();
        binding.reportItemView.setSelected(item.equals(this.selectedItem));
        // The number comes from the item's position plus one. For example, the third item shows 3.
        // An item not found gives -1 + 1 = 0.
        binding.reportItemView.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.report), this.indexOf(item) + 1));
        binding.reportItemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @NonNull
    @Override
    protected ItemSleepReportBinding createBinding(ViewGroup parent) {
        return ItemSleepReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    private void onItemClick(SectionModel item, View v) {
        // Clicking the row that is already selected does nothing.
        if (!Objects.equals(this.selectedItem, item)) {
            // With no listener set, clicks change neither the selection nor the display.
            if (this.listener != null) {
                this.listener.onItemSelected(item);
                this.selectedItem = item;
                // A full refresh is needed because both the old and the new selected rows change
                // state.
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectedItem(SectionModel currentItem) {
        this.selectedItem = currentItem;
        this.notifyDataSetChanged();
    }
}
