/*
 * Binds favourite rows into item views and plays them through the SleepSoundManager singleton.
 * Each row is either a single sound or a mix of several, and bind sends it to bindMix or
 * bindSingle by isMix. A tap logs an analytics event, then starts, resumes or stops playback. A
 * favourite whose code no longer resolves in SleepSoundsCatalog is deleted from
 * FavoriteSoundsRepository on an IO thread. The adapter remembers the row it last drew as the
 * current sound, so refreshPlayingState can redraw that row's play icons and then ask the list to
 * rebind the row of the current sound.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundFavitiesBinding;
import com.welvavik.pressure.bp.repository.FavoriteSoundsRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Objects;
import com.health.sleep.metric.well.R;
import com.quametix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SleepSoundsFavoritesAdapter extends DataBoundListAdapter<SleepSoundsFavoritesModel, ItemSleepSoundFavitiesBinding> {

    /**
     * Row last drawn as the current sound, shared by both row kinds; selectedModel is set
     * alongside it for a single sound and selectedCodes for a mix, which tells refreshPlayingState
     * which update method to re-run.
     */
    private ItemSleepSoundFavitiesBinding selectedBinding;
    private SleepSoundsModel selectedModel;
    private String selectedCodes;


    private void bindMix(Context context, ItemSleepSoundFavitiesBinding binding, SleepSoundsFavoritesModel model) {
        binding.ivCover.setVisibility(View.INVISIBLE);
        binding.layoutPlayState.setVisibility(View.INVISIBLE);
        
        // Codes and volumes are parallel lists split on the same decoded separator, so the i-th
        // volume belongs to the i-th code.
        String[] codes = model.getCodes().split(StringDecoder.decode("", ""));
        String[] volumes = model.getVolumes().split(StringDecoder.decode("", ""));
        ArrayList<SleepSoundsModel> list = new ArrayList<>();
        ArrayList<Integer> volumeList = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < codes.length; i++) {
            SleepSoundsModel sound = SleepSoundsCatalog.findSoundByCode(codes[i]);
            // One unknown code deletes the whole favourite off the main thread, and the loop stops
            // there, so list holds only the sounds found before it.
            if (sound == null) {
                ThreadUtils.runOnIoThread(() -> {
                    removeMixFavorite(model);
                });
                break;
            }
            list.add(sound);
            // A missing or non-numeric volume falls back to 100, so volumeList stays the same
            // length as list; for example codes a,b,c with volumes "40,x" give 40,100,100.
            if (i < volumes.length) {
                try {
                    volumeList.add(Integer.parseInt(volumes[i]));
                } catch (Exception e) {
                    volumeList.add(100); // 默认音量
                }
            } else {
                volumeList.add(100); // 默认音量
            }
            stringBuilder.append(SleepSoundsCatalog.getSoundName(sound));
            if (i < codes.length - 1) {
                stringBuilder.append(StringDecoder.decode("", ""));
            }
        }

        // At most four thumbnails are shown; a slot that is not used is cleared so a recycled row
        // does not keep the previous mix's images.
        if (list.size() > 0) {
            Glide.with(binding.ivMix1).load(SleepSoundsCatalog.buildSoundPath(list.get(0).getResCode())).into(binding.ivMix1);
        }
        
        if (list.size() > 1) {
            Glide.with(binding.ivMix2).load(SleepSoundsCatalog.buildSoundPath(list.get(1).getResCode())).into(binding.ivMix2);
        } else {
            binding.ivMix2.setImageBitmap(null);
        }
        
        if (list.size() > 2) {
            Glide.with(binding.ivMix3).load(SleepSoundsCatalog.buildSoundPath(list.get(2).getResCode())).into(binding.ivMix3);
        } else {
            binding.ivMix3.setImageBitmap(null);
        }
        
        // Exactly four sounds show the fourth cover. Five or more clear that slot and show the
        // decoded prefix plus the count beyond three; for example six sounds show the prefix
        // followed by 3. Fewer than four hide the slot.
        if (list.size() == 4) {
            binding.ivMix4.setVisibility(View.VISIBLE);
            Glide.with(binding.ivMix4).load(SleepSoundsCatalog.buildSoundPath(list.get(3).getResCode())).into(binding.ivMix4);
            binding.tvMoreCount.setText("");
        } else if (list.size() > 4) {
            binding.ivMix4.setImageBitmap(null);
            binding.tvMoreCount.setText(StringDecoder.decode("", "") + (list.size() - 3));
        } else {
            binding.ivMix4.setVisibility(View.INVISIBLE);
            binding.tvMoreCount.setText("");
        }
        
        // The mix label is always shown, with the favourite's own name appended when it has one.
        String name = model.getModelName();
        if (StringUtils.isEmpty(name)) {
            binding.tvName.setText(context.getText(R.string.mix));
        } else {
            binding.tvName.setText(context.getText(R.string.mix) + name);
        }
        binding.tvDesc.setText(stringBuilder);

        // The listener captures list and volumeList from this bind, so playback uses exactly the
        // sounds and volumes shown in this row.
        binding.layoutItem.setOnClickListener(v -> {
            onMixClick(model, list, volumeList, v);
        });
        
        // Runs last because the play-state overlay was hidden at the top of this method and is
        // only shown again here if the mix is current.
        updateMixSelection(binding, model.getCodes());
    }

    private static void removeMixFavorite(SleepSoundsFavoritesModel model) {
        FavoriteSoundsRepository.getInstance().deleteFavorites(model);
    }

    /**
     * The current resource code is compared with the favourite's whole joined codes string, so the
     * same sounds in another order count as a different mix. A matching mix is resumed when
     * auto-play is on and the manager is in favourite mode, is left alone when auto-play is on
     * outside favourite mode, and is stopped when auto-play is off. Any other mix restores the
     * playlist from its timestamps, sounds and volumes.
     */
    private static void onMixClick(SleepSoundsFavoritesModel model, ArrayList<SleepSoundsModel> list, ArrayList<Integer> volumeList, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        properties.put(StringDecoder.decode("", ""), SleepingSample.isRunning ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        AnalyticsLogger.logFirebaseEventWithMap(StringDecoder.decode("", ""), properties);
        
        if (SleepSoundManager.getInstance().getCurrentResCode().equals(model.getCodes())) {
            if (SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                if (SleepSoundManager.getInstance().isInFavoriteMode()) {
                    SleepSoundManager.getInstance().resumeAll();
                }
            } else {
                SleepSoundManager.getInstance().stopAll();
            }
        } else {
            // 恢复播放列表，包含音量信息
            SleepSoundManager.getInstance().restorePlaylist(model.getTimestamps(), list, volumeList);
        }
    }

    /**
     * For a single favourite, getCodes holds one resource code that is looked up directly in the
     * catalog.
     */
    private void bindSingle(Context context, ItemSleepSoundFavitiesBinding binding, SleepSoundsFavoritesModel model) {
        binding.ivCover.setVisibility(View.VISIBLE);
        SleepSoundsModel sound = SleepSoundsCatalog.findSoundByCode(model.getCodes());
        if (sound != null) {
            binding.tvName.setText(SleepSoundsCatalog.getSoundName(sound));
            binding.tvDesc.setText(SleepSoundsCatalog.getCategoryTitle(sound.getType()));
            // Online covers without the decoded marker are loaded by Glide with centre-crop; every
            // other cover is read synchronously as a bitmap from the built asset path or the cover
            // value.
            if(sound.isOnlineRes() && !sound.getCover().contains(StringDecoder.decode("", ""))) {
                Glide.with(binding.ivCover)
                        .load(sound.isOnlineRes()? sound.getCover():SleepSoundsCatalog.buildSoundPath(sound.getResCode()))
                        .centerCrop()
                        .into(binding.ivCover);
            } else {
                binding.ivCover.setImageBitmap(BitmapUtils.loadAssetBitmap(binding.ivCover.getContext(), sound.isOnlineRes()? sound.getCover():SleepSoundsCatalog.buildSoundPath(sound.getResCode())));
            }

            binding.layoutItem.setOnClickListener(v -> {
                onSingleClick(sound, context, v);
            });
            
            updateSingleSelection(binding, sound);
        } else {
            // An unknown code removes the favourite off the main thread instead of drawing the
            // row.
            ThreadUtils.runOnIoThread(() -> {
                removeSingleFavorite(model);
            });
        }
    }

    /**
     * A pro sound opens billing for a non-VIP user and returns before any playback. Otherwise a
     * different sound starts playing; the current sound is resumed when auto-play is on and
     * stopped when it is off.
     */
    private static void onSingleClick(SleepSoundsModel sound, Context context, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecoder.decode("", ""), sound.getResCode());
        properties.put(StringDecoder.decode("", ""), SleepingSample.isRunning ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        AnalyticsLogger.logFirebaseEventWithMap(StringDecoder.decode("", ""), properties);
        
        if (sound.isPro() && !AppSettings.isVip(context)) {
            SleepBillingActivity.start(context, StringDecoder.decode("", ""));
            return;
        }
        
        if (!Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), sound)) {
            SleepSoundManager.getInstance().playSound(sound);
        } else {
            if (SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                SleepSoundManager.getInstance().resumeAll();
            } else {
                SleepSoundManager.getInstance().stopAll();
            }
        }
    }

    private static void removeSingleFavorite(SleepSoundsFavoritesModel model) {
        FavoriteSoundsRepository.getInstance().deleteFavorites(model);
    }

    /**
     * The overlay is shown only when auto-play is off and this mix's codes equal the manager's
     * current resource code; the playing icon is chosen by favourite mode. When auto-play is on,
     * the remembered selection is cleared and the overlay hidden.
     */
    private void updateMixSelection(ItemSleepSoundFavitiesBinding binding, String codes) {
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (SleepSoundManager.getInstance().getCurrentResCode().equals(codes)) {
                selectedBinding = binding;
                selectedCodes = codes;
                binding.layoutPlayState.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isInFavoriteMode()) {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.ivPlaying.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.ivPlaying.setVisibility(View.GONE);
                }
            } else {
                if (selectedBinding == binding) selectedBinding = null; // a recycled row no longer shows the current sound
                binding.layoutPlayState.setVisibility(View.GONE);
            }
        } else {
            selectedBinding = null;
            selectedCodes = null;
            binding.layoutPlayState.setVisibility(View.GONE);
        }
    }

    /**
     * Works like updateMixSelection, but it matches on current-sound equality and picks the
     * playing icon by isCurrentPlaying.
     */
    private void updateSingleSelection(ItemSleepSoundFavitiesBinding binding, SleepSoundsModel sound) {
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), sound)) {
                selectedBinding = binding;
                selectedModel = sound;
                binding.layoutPlayState.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isCurrentPlaying()) {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.ivPlaying.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.ivPlaying.setVisibility(View.GONE);
                }
            } else {
                if (selectedBinding == binding) selectedBinding = null; // a recycled row no longer shows the current sound
                binding.layoutPlayState.setVisibility(View.GONE);
            }
        } else {
            selectedBinding = null;
            selectedModel = null;
            binding.layoutPlayState.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean areItemsTheSame(SleepSoundsFavoritesModel oldItem, SleepSoundsFavoritesModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsFavoritesModel oldItem, SleepSoundsFavoritesModel newItem) {
        return false;
    }

    /**
     * A null model is skipped, and any exception thrown while binding is printed and not rethrown,
     * so one broken favourite does not throw out of bind.
     */
    @Override
    protected void bind(ItemSleepSoundFavitiesBinding binding, SleepSoundsFavoritesModel model) {
        if (model == null) return;
        try {
            Context context = binding.getRoot().getContext();
            if (model.isMix()) {
                bindMix(context, binding, model);
            } else {
                bindSingle(context, binding, model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundFavitiesBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundFavitiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }




    /**
     * The remembered fields are cleared before each update call, so the update sets them again
     * only if that row still shows the current sound. The method then scans the items and notifies
     * only the first favourite that matches what is playing, passing payload 0.
     */
    public void refreshPlayingState() {
        if (selectedBinding != null && selectedModel != null) {
            ItemSleepSoundFavitiesBinding bindingToRefresh = selectedBinding;
            SleepSoundsModel modelToRefresh = selectedModel;
            selectedBinding = null;
            selectedModel = null;
            updateSingleSelection(bindingToRefresh, modelToRefresh);
        }
        
        if (selectedBinding != null && selectedCodes != null) {
            ItemSleepSoundFavitiesBinding bindingToRefresh = selectedBinding;
            String codesToRefresh = selectedCodes;
            selectedBinding = null;
            selectedCodes = null;
            updateMixSelection(bindingToRefresh, codesToRefresh);
        }

        String currentResCode = SleepSoundManager.getInstance().getCurrentResCode();
        SleepSoundsModel currentSound = SleepSoundManager.getInstance().getCurrentSound();
        
        // A mix matches on its full codes string and a single on the current sound's resource
        // code; when nothing is playing, no single favourite can match.
        for (int i = 0; i < getItemCount(); i++) {
            SleepSoundsFavoritesModel model = items.get(i);
            boolean isCurrent = false;
            
            if (model.isMix()) {
                isCurrent = Objects.equal(currentResCode, model.getCodes());
            } else {
                if (currentSound != null) {
                    isCurrent = model.getCodes().equals(currentSound.getResCode());
                }
            }
            
            if (isCurrent) {
                notifyItemChanged(i,0);
                break;
            }
        }
    }
}
