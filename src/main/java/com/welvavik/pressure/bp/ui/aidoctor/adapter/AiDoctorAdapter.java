/*
 * Renders a list of AI doctor entries as rows that show the doctor's name, an avatar and a
 * department icon, and reports row taps to an optional listener. The base data-bound adapter
 * inflates each row through createBinding and fills it through bind. Both images come from
 * AiDoctorManager, looked up by the item's sort id, and Glide loads them with the context given to
 * the constructor. The listener can be set or replaced at any time, and taps made while it is null
 * are ignored.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

public class AiDoctorAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterBinding> {

    /**
     * Context handed to Glide for every image load in bind.
     */
    private Context context;

    private OnItemClickListener listener;

    public AiDoctorAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected void bind(ItemAiCharacterBinding binding, AiDoctorResponse.AiDoctor item) {
        binding.tvTitle.setText(item.getDoctor_name());
        // The click handler is set again on every bind, so a recycled row reports the item it now
        // shows and not the one it was first bound to.
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
        String avatarPath = AiDoctorManager.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context).load(avatarPath).into(binding.ivIcon);
        String departmentPath = AiDoctorManager.getInstance().getDepartmentPath(item.getSort_id());
        Glide.with(context).load(departmentPath).into(binding.icDepartment);
    }

    @Override
    protected @NonNull
    ItemAiCharacterBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Ids are simply adapter positions, so the same doctor gets a different id if it moves in the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(AiDoctorResponse.AiDoctor soundPlusItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickCallBack) {
        this.listener = onItemClickCallBack;
    }

    private void onItemClick(AiDoctorResponse.AiDoctor item, View v) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
