/*
 * Binds sound models to a second row layout with a title, an icon and a colored bar. A tap opens
 * the music player with the full SoundDataProvider list and the tapped item's index in that list.
 * Both comparison callbacks return false for every pair. Binding errors are caught and printed.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundDataProvider;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundHorAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> {

    @Override
    @NonNull
    protected ItemSoundHorViewBinding createBinding(ViewGroup parent) {
        // The row is inflated with the parent's layout params but is left for the list to attach.
        ItemSoundHorViewBinding binding = ItemSoundHorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    private static void openPlayer(SoundsModel item, ItemSoundHorViewBinding binding, View v) {
        ArrayList<SoundsModel> list = SoundDataProvider.getSounds();
        // A sound missing from the provider list yields -1, which is passed to the player
        // unchanged.
        int index = list.indexOf(item);
        MusicPlayActivity.start(binding.getRoot().getContext(), list, index);
    }

    @Override
    protected void bind(ItemSoundHorViewBinding binding, SoundsModel item) {
        // A null item leaves whatever the row held before.
        if (item == null) {
            return;
        }
        try {
            binding.title.setText(item.getTitle());
            binding.icon.setImageResource(item.getIconId());
            // An unparseable color string throws here, and the catch leaves this bind without a
            // click listener.
            binding.colorBar.setBackgroundColor(Color.parseColor(item.getColor()));
            binding.getRoot().setOnClickListener(v -> openPlayer(item, binding, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
