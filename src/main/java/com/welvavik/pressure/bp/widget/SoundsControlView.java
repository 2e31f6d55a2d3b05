/*
 * Shows the current sleep sound or mix in a card and relays its control button to the
 * SleepSoundManager singleton. The view does not observe the manager itself: the owner calls
 * refresh. refresh fills the title, description and cover for the mix, single-sound or empty case.
 * It then calls updatePlayState to choose the icon and hand the manager a listener that binds its
 * MediaPlayer to the progress view.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ViewSoundsControlBinding;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecoder;
import com.bumptech.glide.Glide;
import com.health.sleep.metric.well.R;

import java.util.Set;

public class SoundsControlView extends FrameLayout {

    private final String tag = StringDecoder.decode("", "");
    private ViewSoundsControlBinding binding;

    public SoundsControlView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SoundsControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundsControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewSoundsControlBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The static handler reads only manager state, not the clicked view.
        binding.btnControl.setOnClickListener(SoundsControlView::onControlClick);
    }

    /**
     * Writes the player's duration as a clock followed by the category title; with no player
     * nothing changes.
     */
    private void updateTimeLabel(SleepSoundsModel sound, MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            if (SleepSoundManager.getInstance().isAnySoundActive()) {
                try {
                    // getDuration is in milliseconds, so dividing by 1000 passes whole seconds,
                    // and 185000 gives 185. Any exception leaves the label as it was.
                    String time = DateUtils.formatDurationClock(mediaPlayer.getDuration() / 1000) + StringDecoder.decode("", "") + SleepSoundsCatalog.getCategoryTitle(sound.getType());
                    binding.tvDesc.setText(time);
                } catch (Exception e) {
                }
            } else {
                // With no sound active, only the category title is shown.
                binding.tvDesc.setText(SleepSoundsCatalog.getCategoryTitle(sound.getType()));
            }
        }
    }

    private static void onControlClick(View view) {
        // An idle manager ignores the button. Otherwise the button stops everything when auto-play
        // is disabled and resumes everything when it is enabled.
        if (SleepSoundManager.getInstance().isIdle()) {
            return;
        }
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()){
            SleepSoundManager.getInstance().stopAll();
        } else {

            SleepSoundManager.getInstance().resumeAll();
        }
    }

    /**
     * Three display states. Auto-play off with a sound active shows the pause icon. Auto-play off
     * with nothing active shows the default image and detaches the progress view. Auto-play on
     * shows the play icon. Both icon states pass the manager's player to the progress view through
     * the listener.
     */
    private void updatePlayState() {
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (SleepSoundManager.getInstance().isAnySoundActive()) {
                binding.ivDefault.setVisibility(INVISIBLE);
                SleepSoundManager.getInstance().setMediaPlayerListener(mediaPlayer -> binding.progressView.setMediaPlayer(mediaPlayer));
                binding.ivPlayState.setVisibility(VISIBLE);
                binding.ivPlayState.setImageResource(R.drawable.ic_pause);
            } else {
                binding.ivDefault.setVisibility(VISIBLE);
                binding.progressView.setMediaPlayer(null);
                binding.ivPlayState.setVisibility(INVISIBLE);
            }
        } else {
            binding.ivDefault.setVisibility(INVISIBLE);
            SleepSoundManager.getInstance().setMediaPlayerListener(mediaPlayer -> binding.progressView.setMediaPlayer(mediaPlayer));
            binding.ivPlayState.setVisibility(VISIBLE);
            binding.ivPlayState.setImageResource(R.drawable.ic_play);
        }
    }

    public void refresh() {
        // A selected set takes precedence over the current single sound and is shown as a mix with
        // no cover image.
        if (SleepSoundManager.getInstance().hasSelectedSounds()) {
            Set<String> selecteds = SleepSoundManager.getInstance().getSelectedResCodes();

            binding.ivCover.setImageBitmap(null);
            binding.ivPlayState.setBackgroundColor(getContext().getColor(R.color.transparent));
            binding.tvTitle.setText(R.string.mix);
            StringBuilder sb = new StringBuilder();
            // Joins the names of the codes the catalog knows, each followed by a separator;
            // unknown codes are skipped.
            for (String selected : selecteds) {
                SleepSoundsModel sound = SleepSoundsCatalog.findSoundByCode(selected);
                if (sound != null) {
                    String name = SleepSoundsCatalog.getSoundName(sound);
                    sb.append(name).append(StringDecoder.decode("", ""));
                }
            }
            binding.layoutCover.setVisibility(VISIBLE);
            binding.viewIndicator.setVisibility(INVISIBLE);
            binding.tvDesc.setText(sb.substring(0, sb.length() - 1));
        } else {
            SleepSoundsModel model = SleepSoundManager.getInstance().getCurrentSound();
            if (model != null) {
                // Online sounds load their cover URL; the others load a path built from the
                // resource code.
                Glide.with(binding.ivCover).load(model.isOnlineRes() ? model.getCover() : SleepSoundsCatalog.buildSoundPath(model.getResCode())).into(binding.ivCover);
                binding.ivPlayState.setBackgroundColor(getContext().getColor(R.color.transparent_black_50p));
                binding.tvTitle.setText(SleepSoundsCatalog.getSoundName(model));
                binding.tvDesc.setText(SleepSoundsCatalog.getCategoryTitle(model.getType()));
                // This listener fills the duration label; updatePlayState runs after it and may
                // register a progress listener through the same setter.
                SleepSoundManager.getInstance().setMediaPlayerListener(mediaPlayer -> updateTimeLabel(model, mediaPlayer));
                binding.layoutCover.setVisibility(VISIBLE);
            } else {
                binding.ivCover.setImageBitmap(null);
                binding.ivPlayState.setBackgroundColor(getContext().getColor(R.color.transparent));
                binding.tvTitle.setText(R.string.sound_music);
                binding.tvDesc.setText("");

                // GONE rather than INVISIBLE frees the cover's space when nothing is chosen.
                binding.layoutCover.setVisibility(GONE);
            }

            binding.viewIndicator.setVisibility(INVISIBLE);
        }

        // Runs after every branch so the icons follow the same manager state as the text.
        updatePlayState();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // Backgrounds go to the inflated root layout, not to this FrameLayout.
        binding.layoutRoot.setBackgroundResource(resid);
    }

    public void setOnDetailClickListener(OnClickListener OnClickListener) {
        binding.btnDetail.setOnClickListener(OnClickListener);
    }
}
