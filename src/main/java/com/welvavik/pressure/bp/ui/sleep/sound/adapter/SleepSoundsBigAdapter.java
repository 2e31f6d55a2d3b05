/*
 * Binds sleep sounds into large cards and turns a tap into an action on SleepSoundManager. A tap
 * logs an analytics event and then does one of three things: it opens billing for a pro sound when
 * the user is not VIP, toggles the current sound between resume and stop, or starts a new sound.
 * While playback is requested, the current sound's card shows a mask with a loading bar or a play
 * animation. The adapter remembers that one card so refreshPlayingState can redraw it and notify
 * its position. Covers come from asset bitmaps or are loaded with Glide.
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
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.internal.Objects;

import java.util.HashMap;
import java.util.Map;

public class SleepSoundsBigAdapter extends DataBoundListAdapter<SleepSoundsModel,ItemSleepSoundBigBinding> {

    /**
     * The card now showing the mask, and its item; updateBindingState sets both and clears them
     * when the flag is true or the row is rebound to another sound.
     */
    private ItemSleepSoundBigBinding boundBinding;
    private SleepSoundsModel boundItem;

    private static void handleItemClick(SleepSoundsModel item, Context context, View view) {
        Map<String,String> map=new HashMap<>();
        map.put(StringDecoder.decode("",""),item.getResCode());
        map.put(StringDecoder.decode("",""),StringDecoder.decode("",SleepingSample.isRunning?"":""));
        AnalyticsLogger.logFirebaseEventWithMap(StringDecoder.decode("",""),map);
        // Checked first, so a locked sound never reaches the manager.
        if (item.isPro() && !AppSettings.isVip(context)) {
            SleepBillingActivity.start(context, StringDecoder.decode("",""));
        } else if (Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
            // Works as a toggle: after stopAll the flag is true, so the next tap resumes; after a
            // resume it is false, so the next tap stops.
            if (SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                SleepSoundManager.getInstance().resumeAll();
            } else {
                SleepSoundManager.getInstance().stopAll();
            }
        } else {
            SleepSoundManager.getInstance().playSound(item);
        }
    }

    private void updateBindingState(ItemSleepSoundBigBinding binding, SleepSoundsModel item) {
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
                boundBinding = binding;
                boundItem = item;
                binding.maskLayout.setVisibility(View.VISIBLE);
                // A cached or prepared track shows the animation; otherwise the loading bar shows
                // until a refresh.
                if (SleepSoundManager.getInstance().isCurrentPlaying()) {
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.playAnimation.setVisibility(View.VISIBLE);
                } else {
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    binding.playAnimation.setVisibility(View.GONE);
                }
            } else {
                if (boundBinding == binding) boundBinding = null; // a recycled row no longer shows the current sound
                binding.maskLayout.setVisibility(View.GONE);
            }
        } else {
            // Clearing both leaves refreshPlayingState nothing to redraw.
            boundBinding = null;
            boundItem = null;
            binding.maskLayout.setVisibility(View.GONE);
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


    @Override
    protected void bind(ItemSleepSoundBigBinding binding, SleepSoundsModel item) {
        // A null item leaves the row as it was last bound.
        if (item == null){
            return;
        }
        try {
            Context context=binding.getRoot().getContext();
            // A new listener is set on each bind, so a recycled row never acts on the item it
            // showed before.
            binding.rootLayout.setOnClickListener(view -> SleepSoundsBigAdapter.handleItemClick(item, context, view));
            updateBindingState(binding, item);
            binding.newView.setVisibility(item.isNew()?View.VISIBLE:View.INVISIBLE);
            binding.proView.setVisibility(item.isPro()&&!AppSettings.isVip(context)?View.VISIBLE:View.INVISIBLE);
            binding.infoTitleView.setText(SleepSoundsCatalog.getSoundName(item));
            // Local sounds, and online covers whose path contains the decoded marker, are read as
            // asset bitmaps; the remaining online covers go through Glide with a center crop.
            if (!item.isOnlineRes()||item.getCover().contains(StringDecoder.decode("",""))){
                binding.coverImage.setImageBitmap(BitmapUtils.loadAssetBitmap(binding.coverImage.getContext(),
                        item.isOnlineRes()?item.getCover():SleepSoundsCatalog.buildSoundPath(item.getResCode())));
            }else{
                ((RequestBuilder) Glide.with(binding.coverImage)
                        .load(item.isOnlineRes()?item.getCover():SleepSoundsCatalog.buildSoundPath(item.getResCode()))
                        .centerCrop())
                        .into(binding.coverImage);
            }
        }catch (Exception ex){
            // Any failure is printed, and the row keeps whatever was bound before the failure.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundBigBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundBigBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    public void refreshPlayingState() {
        if (boundBinding != null && boundItem != null) {
            ItemSleepSoundBigBinding binding = boundBinding;
            SleepSoundsModel item = boundItem;
            // The fields are cleared before the redraw so updateBindingState sets them again only
            // if the card still shows the current sound.
            boundBinding = null;
            boundItem = null;
            updateBindingState(binding, item);
        }
        // The current sound's position is notified with payload 0 only when indexOfItem finds it,
        // that is, when it returns 0 or more.
        int index=indexOfItem(SleepSoundManager.getInstance().getCurrentSound());
        if (index>=0){
            notifyItemChanged(index,0);
        }
    }
}
