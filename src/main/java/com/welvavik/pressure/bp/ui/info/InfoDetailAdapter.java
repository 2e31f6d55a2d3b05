package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * Lists the question and answer pairs of one article (info, FAQ and dream screens).
 */
public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {

    @Override
    protected boolean areItemsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        if (item == null) {
            return;
        }
        binding.tvQuestion.setText(item.getQuestion());
        binding.tvContent.setText(item.getContent());
    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        return ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
