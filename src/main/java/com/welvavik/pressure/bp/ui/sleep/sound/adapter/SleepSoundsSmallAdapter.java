/*
 * Binds sound tiles whose taps add a sound to, or remove it from, SleepSoundManager's set of
 * selected sounds at volume 100. Pro sounds are sent to billing for users who are not VIP. Two
 * maps keyed by resource code record which bound row shows each selected sound, and
 * updateItemState keeps them up to date. refreshPlayingState uses them to redraw tracked rows in
 * place and to request a rebind for selected sounds that no row is tracking.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.google.common.base.Objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SleepSoundsSmallAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundSmallBinding> {

    /**
     * Both maps are kept in step: updateItemState adds or removes the same key in each, so a code
     * present in one is present in the other.
     */
    private HashMap<String, ItemSleepSoundSmallBinding> boundItemBindings = new HashMap<>();
    private HashMap<String, SleepSoundsModel> boundItemModels = new HashMap<>();


    /**
     * Each tap is logged first. The sound is then removed if its code is already selected and
     * added at volume 100 if not, and this row is redrawn at once instead of waiting for a rebind.
     */
    private void onItemClick(SleepSoundsModel item, Context context, ItemSleepSoundSmallBinding binding, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecoder.decode("", ""), item.getResCode());
        properties.put(StringDecoder.decode("", ""), SleepingSample.isRunning ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        AnalyticsLogger.logFirebaseEventWithMap(StringDecoder.decode("", ""), properties);
        
        if (item.isPro() && !AppSettings.isVip(context)) {
            SleepBillingActivity.start(context, StringDecoder.decode("", ""));
            return;
        }
        if (SleepSoundManager.getInstance().getSelectedResCodes().contains(item.getResCode())) {
            SleepSoundManager.getInstance().removeSound(item);
        }else{
            SleepSoundManager.getInstance().addSound(item, 100);
        }

        updateItemState(binding, item);
    }

    /**
     * 更新项目的选中状态显示
     */
    private void updateItemState(ItemSleepSoundSmallBinding binding, SleepSoundsModel item) {
        String resCode = item.getResCode();
        // Only the first entry holding this binding is removed, which clears the stale key before
        // the row is recorded under its new code.
        boundItemBindings.values().remove(binding); // a recycled row no longer shows the sound it showed before
        // Selected sounds show the overlay; isSoundSelected then picks the playing icon over the
        // play icon.
        if (SleepSoundManager.getInstance().getSelectedResCodes().contains(resCode)) {
            boundItemBindings.put(resCode, binding);
            boundItemModels.put(resCode, item);
            binding.layoutSelected.setVisibility(View.VISIBLE);
            if (SleepSoundManager.getInstance().isSoundSelected(item)) {
                binding.ivPlay.setVisibility(View.GONE);
                binding.ivPlaying.setVisibility(View.VISIBLE);
            } else {
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivPlaying.setVisibility(View.GONE);
            }
        } else {
            boundItemBindings.remove(resCode);
            boundItemModels.remove(resCode);
            binding.layoutSelected.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        // Model equality decides both whether two items are the same and whether their contents
        // are the same.
        return Objects.equal(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return Objects.equal(oldItem, newItem);
    }

    @Override
    protected void bind(ItemSleepSoundSmallBinding binding, SleepSoundsModel item) {

        if (item == null) return;
        try {
            Context context = binding.getRoot().getContext();
            // Rebinding replaces the listener, so a recycled row always toggles the item it
            // currently shows.
            binding.layoutItem.setOnClickListener(v->onItemClick(item, context, binding, v));
            updateItemState(binding, item);
            binding.ivNew.setVisibility(item.isNew()?(View.VISIBLE):(View.INVISIBLE));
            // The pro badge is hidden for VIP users because taps on pro sounds only open billing
            // for users who are not VIP.
            binding.ivPro.setVisibility(item.isPro()&&!AppSettings.isVip(context)?(View.VISIBLE):(View.INVISIBLE));
            binding.tvName.setText(SleepSoundsCatalog.getSoundName(item));
            Glide.with(binding.ivCover).load(SleepSoundsCatalog.buildSoundPath(item.getResCode())).into(binding.ivCover);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundSmallBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void refreshPlayingState() {
        // The keys are copied because updateItemState can remove entries from boundItemBindings
        // while this loop runs.
        Set<String> boundResCodes = new HashSet<>(boundItemBindings.keySet());
        
        for (String resCode : boundResCodes) {
            ItemSleepSoundSmallBinding binding = boundItemBindings.get(resCode);
            SleepSoundsModel model = boundItemModels.get(resCode);
            
            if (binding != null && model != null) {
                updateItemState(binding, model);
            }
        }
        
        Set<String> currentSelectedCodes = new HashSet<>(SleepSoundManager.getInstance().getSelectedResCodes());
        currentSelectedCodes.removeAll(boundResCodes); // 保留未在boundItemBindings中的
        
        for (String resCode : currentSelectedCodes) {
            int position = getPosition(SleepSoundsCatalog.findSoundByCode(resCode));
            // A negative position is skipped; only selected sounds found in this adapter's list
            // are rebound, with payload 0.
            if (position >= 0) {
                notifyItemChanged(position, 0); // 使用payload参数
            }
        }
    }

}
