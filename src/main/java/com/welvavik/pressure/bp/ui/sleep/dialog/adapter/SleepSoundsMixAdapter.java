/*
 * Lists the sounds in the current mix, each with a name, an icon and a volume slider, and lets the
 * user remove any of them. Volume changes and removals go straight to the shared SleepSoundManager
 * singleton, and each slider's starting position is read back from it when the row is bound. After
 * a removal the adapter drops the item from its own list, rebinds all rows and tells the
 * OnSoundRemovedListener.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;

public class SleepSoundsMixAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsMixBinding> {
    /**
     * May be null; onRemoveClick checks it before each call.
     */
    private final OnSoundRemovedListener listener;


    public SleepSoundsMixAdapter(OnSoundRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemSleepSoundsMixBinding binding, SleepSoundsModel item) {
        if (item == null) {
            return;
        }
        // Any exception while binding is printed and swallowed, so a failure leaves that row
        // partly bound instead of stopping the list.
        try {
            binding.btnRemove.setOnClickListener(v -> {
                onRemoveClick(item, v);
            });

            // 使用带有状态监听器的方式处理 SeekBar 事件
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser is not checked, so a change made in code also sets the volume, not
                    // only a drag by the user.
                    SleepSoundManager.getInstance().setSoundVolume(item, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            binding.tvName.setText(SleepSoundsCatalog.getSoundName(item));

            // The slider starts at the value the manager holds for this sound, so positions
            // survive rebinding.
            binding.seekBar.setProgress(SleepSoundManager.getInstance().getSoundIndex(item));

            // Glide ties the load to the icon view's lifecycle. The image path is built from the
            // item's resource code.
            Glide.with(binding.ivIcon).load(SleepSoundsCatalog.buildSoundPath(item.getResCode()))
                    .into(binding.ivIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order: the sound is taken out of the manager first, then out of this adapter's list, then
     * the rows are redrawn, and last the host is told.
     */
    private void onRemoveClick(SleepSoundsModel item, View v) {
        SleepSoundManager.getInstance().removeSound(item);
        // items is the list inherited from DataBoundListAdapter and can be null here.
        if (this.items != null) {
            this.items.remove(item);
        }

        // The removed position is not tracked, so every row is rebound.
        notifyDataSetChanged();

        if (listener != null) {
            listener.onSoundRemoved(item);
        }
    }

    public interface OnSoundRemovedListener {
        void onSoundRemoved(SleepSoundsModel item);
    }

    @Override
    @NonNull
    protected ItemSleepSoundsMixBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundsMixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
