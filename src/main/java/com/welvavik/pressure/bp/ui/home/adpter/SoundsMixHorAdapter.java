/*
 * Binds a horizontal list of sound mixes. Each row shows up to four sound icons (or three plus a
 * count), a lock badge, the mix name and a playing overlay. A mix is identified by a key made of
 * its sorted sound codes, which is compared with SleepSoundManager's current code. That comparison
 * decides both what a tap does and whether the overlay shows. Taps on mixes with pro sounds send
 * non-VIP users to billing; otherwise the listener is told and playback is toggled or switched.
 * The last row marked current is cached, so refreshPlayingState can reset it and then rebind the
 * new current row by position.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class SoundsMixHorAdapter extends DataBoundListAdapter<SleepSoundsMixModel, ItemSoundMixHorBinding> {

    /**
     * Called on a tap only after the pro check passes, and before playback is changed.
     */
    public interface OnMixClickListener {
        void onMixClick(SleepSoundsMixModel model);
    }

    private final OnMixClickListener listener;

    // Currently playing item, updated without a full list rebind
    private ItemSoundMixHorBinding playingBinding;
    /**
     * Key of the cached row, kept with playingBinding so refreshPlayingState can re-check that
     * same row without looking up its item.
     */
    private String playingCodes;

    public SoundsMixHorAdapter(OnMixClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sorting makes the key independent of sound order: a mix with codes b, a and one with a, b
     * give the same key. The key is compared with getCurrentResCode, so a row counts as current
     * only if both are built the same way.
     */
    private String buildCodesKey(ArrayList<SleepSoundsModel> models) {
        ArrayList<String> codes = new ArrayList<>();
        for (SleepSoundsModel s : models) codes.add(s.getResCode());
        Collections.sort(codes);
        return SleepSoundsFavoritesModel.arrayToString(codes);
    }

    private void onMixClicked(Context context, SleepSoundsMixModel item,
                               ArrayList<SleepSoundsModel> modelList, String codesKey,
                               ArrayList<Integer> volumeList, View view) {
        // The event parameter is the mix name, looked up from its string resource id.
        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                context.getString(item.getModelName()));

        // One pro sound locks the whole mix; a non-VIP tap opens billing and returns before the
        // listener or playback is touched.
        boolean hasPro = false;
        for (SleepSoundsModel s : modelList) {
            if (s.isPro()) { hasPro = true; break; }
        }
        if (hasPro && !AppSettings.isVip(context)) {
            SleepBillingActivity.start(context, StringDecoder.decode("", ""));
            return;
        }

        listener.onMixClick(item);

        // When this mix is already current: with auto play on, it resumes only in favorite mode,
        // and with auto play off, every sound is stopped. Otherwise restorePlaylist loads this
        // mix's sounds with their volumes under id -1.
        if (SleepSoundManager.getInstance().getCurrentResCode().equals(codesKey)) {
            // Already loaded: toggle playback
            if (SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                if (SleepSoundManager.getInstance().isInFavoriteMode()) {
                    SleepSoundManager.getInstance().resumeAll();
                }
            } else {
                SleepSoundManager.getInstance().stopAll();
            }
        } else {
            // Start playing this mix
            SleepSoundManager.getInstance().restorePlaylist(-1L, modelList, volumeList);
        }
    }

    /**
     * Marks the row current only while auto play is off and its key equals the manager's code. In
     * that case the overlay shows the paused icon in favorite mode and the playing icon otherwise,
     * and the row is cached. With auto play on, the cache is cleared and the overlay hidden.
     */
    private void applyPlayingState(ItemSoundMixHorBinding binding, String codesKey) {
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (SleepSoundManager.getInstance().getCurrentResCode().equals(codesKey)) {
                playingBinding = binding;
                playingCodes = codesKey;
                binding.playingOverlay.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isInFavoriteMode()) {
                    binding.ivPlaying.setVisibility(View.GONE);
                    binding.ivPaused.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlaying.setVisibility(View.VISIBLE);
                    binding.ivPaused.setVisibility(View.GONE);
                }
            } else {
                // A non-matching row hides its overlay but leaves a cache that points at another
                // row untouched.
                binding.playingOverlay.setVisibility(View.GONE);
            }
        } else {
            playingBinding = null;
            playingCodes = null;
            binding.playingOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsMixModel oldItem, SleepSoundsMixModel newItem) { return false; }
    @Override
    protected boolean areItemsTheSame(SleepSoundsMixModel oldItem, SleepSoundsMixModel newItem) { return false; }

    @Override
    protected void bind(ItemSoundMixHorBinding binding, SleepSoundsMixModel item) {
        // A null item leaves the row as it was.
        if (item == null) return;
        // Any failure while binding is printed and swallowed, so the row may keep part of its
        // previous content.
        try {
            final Context context = binding.getRoot().getContext();
            final ArrayList<SleepSoundsModel> modelList = item.getModelList();
            final ArrayList<Integer> volumeList = item.getVolumeList();

            // The badge shows only for non-VIP users when a pro sound is present; INVISIBLE keeps
            // its layout space.
            boolean isLocked = false;
            if (!AppSettings.isVip(context)) {
                for (SleepSoundsModel sound : modelList) {
                    if (sound.isPro()) { isLocked = true; break; }
                }
            }
            binding.ivPro.setVisibility(isLocked ? View.VISIBLE : View.INVISIBLE);

            // Icon slots by sound count: one sound fills slot one and clears slots two and three;
            // four sounds fill all slots; five or more fill three slots and clear slot four for
            // the count text.
            if (modelList.size() > 0)
                Glide.with(binding.ivSound1).load(SleepSoundsCatalog.buildSoundPath(modelList.get(0).getResCode())).into(binding.ivSound1);
            if (modelList.size() > 1)
                Glide.with(binding.ivSound2).load(SleepSoundsCatalog.buildSoundPath(modelList.get(1).getResCode())).into(binding.ivSound2);
            else
                binding.ivSound2.setImageBitmap(null);
            if (modelList.size() > 2)
                Glide.with(binding.ivSound3).load(SleepSoundsCatalog.buildSoundPath(modelList.get(2).getResCode())).into(binding.ivSound3);
            else
                binding.ivSound3.setImageBitmap(null);

            if (modelList.size() == 4) {
                Glide.with(binding.ivSound4).load(SleepSoundsCatalog.buildSoundPath(modelList.get(3).getResCode())).into(binding.ivSound4);
                binding.tvMoreCount.setText("");
            } else if (modelList.size() > 4) {
                binding.ivSound4.setImageBitmap(null);
                // The count text ends with the number of sounds not shown as icons, size minus
                // three: six sounds give 3.
                binding.tvMoreCount.setText(StringDecoder.decode("", "") + (modelList.size() - 3));
            } else {
                binding.tvMoreCount.setText("");
            }

            binding.tvName.setText(item.getModelName());

            // Built once per bind and captured by the click handler, so a tap uses the key from
            // the last bind.
            final String codesKey = buildCodesKey(modelList);

            binding.layoutItem.setOnClickListener(v ->
                    onMixClicked(context, item, modelList, codesKey, volumeList, v));

            // Runs last so the cached binding is the row that was just fully bound.
            applyPlayingState(binding, codesKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSoundMixHorBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemSoundMixHorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Clears the cache before re-running applyPlayingState on the old row, so that row hides its
     * overlay unless it is still current, in which case it is cached again.
     */
    public void refreshPlayingState() {
        // Restore previously playing item
        ItemSoundMixHorBinding prevBinding = playingBinding;
        String prevCodes = playingCodes;
        if (prevBinding != null && prevCodes != null) {
            playingBinding = null;
            playingCodes = null;
            applyPlayingState(prevBinding, prevCodes);
        }

        // Find and update the newly playing item (if any)
        String currentCodes = SleepSoundManager.getInstance().getCurrentResCode();
        for (int i = 0; i < getItemCount(); i++) {
            SleepSoundsMixModel item = this.items.get(i);
            ArrayList<SleepSoundsModel> modelList = item.getModelList();
            String codesKey = buildCodesKey(modelList);
            if (currentCodes.equals(codesKey)) {
                // Passes payload 0 with the change; the loop stops at the first match, so a
                // duplicate mix further on is not refreshed.
                notifyItemChanged(i, Integer.valueOf(0));
                break;
            }
        }
    }
}
