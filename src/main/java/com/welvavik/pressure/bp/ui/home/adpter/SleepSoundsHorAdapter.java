/*
 * Shows a horizontal strip of sleep-sound cards from the list given to the constructor, each sized
 * to nearly the screen width. bind sets the click, play state, badges, title and cover. A tap
 * either opens billing for pro sounds when the user is not VIP or drives the SleepSoundManager
 * singleton. playingBinding and playingItem remember the row drawn as the current sound, so
 * refreshPlayState can redraw it after the manager's state changes and then rebind the new current
 * row.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsHorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.internal.Objects;

import java.util.List;

public class SleepSoundsHorAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsHorBinding> {
    private ItemSleepSoundsHorBinding playingBinding;
    private SleepSoundsModel playingItem;
    public SleepSoundsHorAdapter(List<SleepSoundsModel> list) {
        setItemList(list);
    }
    @NonNull
    @Override
    protected ItemSleepSoundsHorBinding createBinding(ViewGroup parent) {
        final ItemSleepSoundsHorBinding binding = ItemSleepSoundsHorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Example: on a 1080 px screen where 32 dp converts to 96 px, each card is 984 px wide.
        int itemWidth = (SystemUtils.getScreenWidth(parent.getContext()) - SystemUtils.dpToPx(parent.getContext(), 32.f)) ;
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = itemWidth;
        binding.getRoot().setLayoutParams(params);
        return binding;
    }
    @Override
    protected void bind(ItemSleepSoundsHorBinding binding, SleepSoundsModel item) {
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            binding.itemContainer.setOnClickListener(v -> onItemClick(item, context, v));
            updatePlayState(binding, item);
            binding.newBadge.setVisibility(item.isNew() ? View.VISIBLE : View.INVISIBLE);
            binding.proBadge.setVisibility(item.isPro() && !AppSettings.isVip(context) ? View.VISIBLE : View.INVISIBLE);
            binding.titleText.setText(SleepSoundsCatalog.getSoundName(item));
            // In this branch the ternary always yields getCover(), since isOnlineRes() is already
            // true. Offline items and marked covers fall through to the synchronous asset bitmap
            // load.
            if(item.isOnlineRes() && !item.getCover().
                    contains(StringDecoder.decode("", ""))) {
                ((RequestBuilder) Glide.with(binding.coverImage)
                        .load(item.isOnlineRes() ? item.getCover() :
                                SleepSoundsCatalog.buildSoundPath(item.getResCode())).centerCrop())
                        .into(binding.coverImage);
            } else {
                binding.coverImage.setImageBitmap(BitmapUtils.loadAssetBitmap(binding.coverImage.getContext(),
                                item.isOnlineRes() ? item.getCover() :
                                        SleepSoundsCatalog.buildSoundPath(item.getResCode())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        // Both callbacks use model equality, so an equal item counts as the same and unchanged.
        // Play-state redraws therefore rely on notifyItemChanged in refreshPlayState.
        return Objects.equal(oldItem, newItem);
    }
    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return Objects.equal(oldItem, newItem);
    }
    /**
     * Routing order: a pro sound without VIP goes to billing, a sound that differs from the
     * current one starts playing, and a tap on the current sound resumes it when auto-play is
     * enabled and stops it otherwise.
     */
    private static void onItemClick(SleepSoundsModel model, Context context, View view) {
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), model.getResCode());
        if(model.isPro() && !AppSettings.isVip(context)) {
            SleepBillingActivity.start(context, StringDecoder.decode("", ""));
        } else {
            if(!Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), model)) {
                SleepSoundManager.getInstance().playSound(model);
            } else {
                if(SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                    SleepSoundManager.getInstance().resumeAll();
                } else {
                    SleepSoundManager.getInstance().stopAll();
                }
            }
        }
    }
    /**
     * Update play state selective.
     *
     * @param binding  the item binding
     * @param item            the item
     */
    private void updatePlayState(ItemSleepSoundsHorBinding binding, SleepSoundsModel item) {
        // With auto-play enabled, rows are always drawn idle and the record is cleared. Otherwise
        // the current sound's row shows playing, with the visualizer attached, or paused.
        if(!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if(Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
                playingBinding = binding;
                playingItem = item;
                if(SleepSoundManager.getInstance().isCurrentPlaying()) {
                    binding.pausedStateView.setVisibility(View.INVISIBLE);
                    SleepSoundManager.getInstance().setMediaPlayerListener(binding.visualizerView::setMediaPlayer);
                    binding.idleStateView.setVisibility(View.INVISIBLE);
                    binding.playingStateView.setVisibility(View.VISIBLE);
                } else {
                    binding.pausedStateView.setVisibility(View.VISIBLE);
                    binding.visualizerView.setMediaPlayer(null);
                    binding.idleStateView.setVisibility(View.INVISIBLE);
                    binding.playingStateView.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.pausedStateView.setVisibility(View.INVISIBLE);
                binding.visualizerView.setMediaPlayer(null);
                binding.idleStateView.setVisibility(View.VISIBLE);
                binding.playingStateView.setVisibility(View.INVISIBLE);
            }
        } else {
            playingBinding = null;
            playingItem = null;
            binding.pausedStateView.setVisibility(View.INVISIBLE);
            binding.visualizerView.setMediaPlayer(null);
            binding.idleStateView.setVisibility(View.VISIBLE);
            binding.playingStateView.setVisibility(View.INVISIBLE);
        }
    }
    public void refreshPlayState() {
        if(playingBinding != null && playingItem != null) {
            ItemSleepSoundsHorBinding pastBinding = playingBinding;
            SleepSoundsModel pastModel = playingItem;
            playingBinding = null;
            playingItem = null;
            // If the old item is still current, this call records it again. Otherwise the old row
            // is drawn idle and the record stays empty.
            updatePlayState(pastBinding, pastModel);
        }
        int index = indexOfItem(SleepSoundManager.getInstance().getCurrentSound());
        // Payload 0 asks the list to rebind the current sound's row, which runs updatePlayState
        // for it. A negative index means the sound is not in this strip.
        if(index >= 0) notifyItemChanged(index, 0);
    }
}
