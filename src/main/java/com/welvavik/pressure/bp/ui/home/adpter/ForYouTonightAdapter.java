/*
 * Shows sleep-sound cards and keeps their idle, paused or playing look in step with the shared
 * SleepSoundManager singleton. bind wires the click, draws the play state, sets the badges and
 * title, and loads the cover. A click either sends non-VIP users to billing for pro sounds, starts
 * a different sound, or resumes or stops the current one. updatePlayState records which binding
 * shows the current sound in playingBinding and playingItem. refreshPlayState uses that record to
 * redraw the old row before asking the list to rebind the new current row.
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
import com.welvavik.pressure.bp.databinding.ItemForYouTonightBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.internal.Objects;

public class ForYouTonightAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemForYouTonightBinding> {
    /**
     * Zero, set by the no-argument constructor, means the inflated layout keeps its own size.
     */
    private final int itemWidth;
    private final int itemHeight;
    private ItemForYouTonightBinding playingBinding;
    private SleepSoundsModel playingItem;
    public ForYouTonightAdapter() {
        this.itemWidth = 0;
        this.itemHeight = 0;
    }
    public ForYouTonightAdapter(int width  , int height) {
        this.itemWidth  = width;
        this.itemHeight = height;
    }
    @NonNull
    @Override
    protected ItemForYouTonightBinding createBinding(ViewGroup parent) {
        final ItemForYouTonightBinding binding = ItemForYouTonightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Height is applied only together with a positive width, so callers must pass both values.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = binding.itemContainer.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
        }
        return binding;
    }
    @Override
    protected void bind(ItemForYouTonightBinding binding, SleepSoundsModel item) {
        // A null item leaves the row exactly as it was last bound.
        if (item == null) {
            return;
        }
        // Any exception is printed and swallowed, so a failure partway through leaves the row only
        // partly updated.
        try {
            Context context = binding.getRoot().getContext();
            binding.itemContainer.setOnClickListener(v -> onItemClick(item, context, v));
            updatePlayState(binding, item);
            binding.newBadge.setVisibility(item.isNew() ? View.VISIBLE : View.INVISIBLE);
            // This is the same pro-and-not-VIP test that onItemClick uses to route to billing, so
            // the badge marks exactly the cards that open the paywall.
            binding.proBadge.setVisibility(item.isPro() && !AppSettings.isVip(context) ? View.VISIBLE : View.INVISIBLE);
            binding.titleText.setText(SleepSoundsCatalog.getSoundName(item));
            // Only online covers without the decoded marker go through Glide with center crop.
            // Inside that branch isOnlineRes() is true, so getCover() is always the source. All
            // other covers are loaded synchronously by BitmapUtils.loadAssetBitmap, using the
            // catalog path for offline items.
            if(item.isOnlineRes() && !item.getCover().
                    contains(StringDecoder.decode("", "")))  {
                ((RequestBuilder) Glide.with(binding.coverImage).load(
                        item.isOnlineRes() ? item.getCover()
                                :SleepSoundsCatalog.buildSoundPath(item.getResCode())).centerCrop())
                        .into(binding.coverImage);
            } else {
                binding.coverImage.setImageBitmap(BitmapUtils.loadAssetBitmap(binding.coverImage.getContext(),
                                item.isOnlineRes() ? item.getCover()
                                        :SleepSoundsCatalog.buildSoundPath(item.getResCode())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }
    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }
    private static void onItemClick(SleepSoundsModel model, Context context, View view) {
        // The event fires before any branch, so it is logged even when the billing screen opens
        // instead of playback.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), model.getResCode());
        if(model.isPro() && !AppSettings.isVip(context)) {
            SleepBillingActivity.start(context, StringDecoder.decode("", ""));
        } else {
            // Objects.equal tolerates a null current sound. With nothing playing, any tap starts
            // the tapped sound.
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
     * @param currentBinding  the item binding
     * @param item            the item
     */
    private void updatePlayState(ItemForYouTonightBinding currentBinding, SleepSoundsModel item) {
        // With auto-play enabled, every row is drawn idle and nothing is recorded. Otherwise only
        // the row equal to the current sound gets the playing or paused look.
        if(!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if(Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
                playingBinding = currentBinding;
                playingItem = item;
                if(SleepSoundManager.getInstance().isCurrentPlaying()) {
                    currentBinding.pausedStateView.setVisibility(View.INVISIBLE);
                    // The visualizer receives the media player through the manager's listener, and
                    // every other state detaches it by passing null.
                    SleepSoundManager.getInstance().setMediaPlayerListener(currentBinding.visualizerView::setMediaPlayer);
                    currentBinding.idleStateView.setVisibility(View.INVISIBLE);
                    currentBinding.playingStateView.setVisibility(View.VISIBLE);
                } else {
                    currentBinding.pausedStateView.setVisibility(View.VISIBLE);
                    currentBinding.visualizerView.setMediaPlayer(null);
                    currentBinding.idleStateView.setVisibility(View.INVISIBLE);
                    currentBinding.playingStateView.setVisibility(View.INVISIBLE);
                }
            } else {
                currentBinding.pausedStateView.setVisibility(View.INVISIBLE);
                currentBinding.visualizerView.setMediaPlayer(null);
                currentBinding.idleStateView.setVisibility(View.VISIBLE);
                currentBinding.playingStateView.setVisibility(View.INVISIBLE);
            }
        } else {
            playingBinding = null;
            playingItem = null;
            currentBinding.pausedStateView.setVisibility(View.INVISIBLE);
            currentBinding.visualizerView.setMediaPlayer(null);
            currentBinding.idleStateView.setVisibility(View.VISIBLE);
            currentBinding.playingStateView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Example: A is the current sound and its row is recorded, then the user taps B. This call
     * first redraws A's saved binding, which now shows idle because A is no longer current. It
     * then finds B's index and notifies that position, and the rebind records B.
     */
    public void refreshPlayState() {
        if(playingBinding != null && playingItem != null) {
            ItemForYouTonightBinding pastBinding = playingBinding;
            SleepSoundsModel pastModel = playingItem;
            // The record is cleared first, so it stays empty if the old item is no longer current,
            // and updatePlayState sets it again if it still is.
            playingBinding = null;
            playingItem = null;
            updatePlayState(pastBinding, pastModel);
        }
        // A negative index means the current sound is absent from this list, and nothing is
        // notified.
        int index = indexOfItem(SleepSoundManager.getInstance().getCurrentSound());
        if(index >= 0) {
            notifyItemChanged(index, 0);
        }
    }
}
