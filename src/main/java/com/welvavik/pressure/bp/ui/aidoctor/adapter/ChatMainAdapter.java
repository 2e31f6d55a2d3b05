/*
 * Renders chat history rows, each showing a formatted timestamp, the message text and, when the
 * message carries one, the name and avatar of its AI doctor. The Glide context is not supplied by
 * the caller. createBinding captures it from the parent view, and the base adapter runs
 * createBinding for a row before binding it, so bind can rely on it. Taps go to a listener set
 * through setOnItemClickListener and are dropped while none is set.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;
import com.health.sleep.metric.well.R;
import com.quametix.common.utils.DateUtils;

public class ChatMainAdapter extends DataBoundListAdapter<ChatMessage, ItemChatMainListBinding> {

    /**
     * Assigned from the parent in createBinding, and null until the first row is created.
     */
    private Context context;

    private OnItemClickListener listener;

    private boolean historySeeAll;

    public ChatMainAdapter(boolean historySeeAll){
        this.historySeeAll = historySeeAll;
    }

    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected void bind(ItemChatMainListBinding binding, ChatMessage item) {
        // The background is applied again on every bind, so each recycled row gets it.
        binding.container.setBackgroundResource(R.drawable.bg_item_main_chat_list);
        binding.tvTime.setText(DateUtils.formatTimestamp(item.getTime()));
        binding.tvMessage.setText(item.getMessage());
        AiDoctorResponse.AiDoctor aiDoctor = item.getAiDoctor();
        // When the message has no doctor, the name and avatar views keep whatever an earlier bind
        // put there.
        if(aiDoctor != null) {
            binding.tvDoctorName.setText(aiDoctor.getDoctor_name());
            String avatarPath = AiDoctorManager.getInstance().getAvatarPath(aiDoctor.getSort_id());
            Glide.with(context).load(avatarPath).into(binding.ivIcon);
        }
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    protected @NonNull
    ItemChatMainListBinding createBinding(ViewGroup parent) {
        this.context = parent.getContext();
        return ItemChatMainListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    public interface OnItemClickListener {
        void onItemClick(ChatMessage soundPlusItem);
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.listener = onClickListener;
    }

    private void onItemClick(ChatMessage item, View v) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
