package com.welvavik.pressure.bp.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data bindings: subclasses create a row's binding and bind one item to it; new lists
 * are compared with the old one through areItemsTheSame / areContentsTheSame, so that only changed rows are redrawn.
 */
public abstract class DataBoundListAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder<B>> {

    protected final List<T> items = new ArrayList<>();

    protected abstract B createBinding(ViewGroup parent);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /** Binds one item to its row; by default hands on to {@link #bindItem}. */
    protected void bind(B binding, T item) {
        bindItem(binding, item);
    }

    protected void bindItem(B binding, T item) {
    }

    @NonNull
    @Override
    public DataBoundViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<B> holder, int position) {
        bind(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows a new list, redrawing only the rows that differ from the current one. */
    public void setItems(List<T> newItems) {
        final List<T> oldItems = new ArrayList<>(items);
        final List<T> list = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return list.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldPosition), list.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldPosition), list.get(newPosition));
            }
        });
        items.clear();
        items.addAll(list);
        result.dispatchUpdatesTo(this);
    }

    public void submitList(List<T> newItems) {
        setItems(newItems);
    }

    protected void setItemList(List<T> newItems) {
        setItems(newItems);
    }

    /** Position of the item in the list shown, or -1. */
    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public int indexOfItem(T item) {
        return indexOf(item);
    }

    public int getPosition(T item) {
        return indexOf(item);
    }

    public static class DataBoundViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public DataBoundViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
