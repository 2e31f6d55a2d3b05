/*
 * Renders the full list of AI doctors, with each row showing the name, introduction text, avatar
 * and department icon, and forwards row taps to the listener given at construction. The base
 * data-bound adapter inflates rows through createBinding and fills them through bind. Image paths
 * come from AiDoctorManager, keyed by the item's sort id, and Glide loads them with the
 * constructor's context. There is no setter, so the listener stays fixed for the adapter's life,
 * and a null listener makes taps do nothing.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

public class AiDoctorSeeAllAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterListBinding> {

    private Context context;

    private OnItemClickListener listener;

    public AiDoctorSeeAllAdapter(Context context, OnItemClickListener historyItemListener) {
        this.context = context;
        this.listener = historyItemListener;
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
    protected void bind(ItemAiCharacterListBinding binding, AiDoctorResponse.AiDoctor item) {
        // The click handler is set on each bind, so a recycled row always reports the item it
        // currently shows.
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
        binding.tvDoctorName.setText(item.getDoctor_name());
        binding.tvContent.setText(item.getIntroduce());
        // The avatar and the department icon both derive from the sort id alone, so doctors that
        // share a sort id show the same images.
        String avatarPath = AiDoctorManager.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context).load(avatarPath).into(binding.ivIcon);
        String departmentPath = AiDoctorManager.getInstance().getDepartmentPath(item.getSort_id());
        Glide.with(context).load(departmentPath).into(binding.icDepartment);
    }

    @Override
    protected @NonNull
    ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    public interface OnItemClickListener {
        void onItemClick(AiDoctorResponse.AiDoctor soundPlusItem);
    }

    private void onItemClick(AiDoctorResponse.AiDoctor item, View v) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
