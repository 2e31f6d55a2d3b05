/*
 * Floating, draggable counterpart of the sound control card. Touches arrive through the tab
 * callback of DraggableFrameLayout, and handleTabTouch hit-tests them against the stop and detail
 * buttons. A stop hit stops all sounds, and a detail hit is forwarded to the detail listener. As
 * with the docked card, the owner calls refresh to sync the cover and button backgrounds with
 * SleepSoundManager. updatePlayState then picks the play or pause view and binds the manager's
 * player to the progress view.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ViewSoundsFloatControlBinding;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecoder;
import com.bumptech.glide.Glide;
import com.health.sleep.metric.well.R;

import java.util.Set;

public class SoundsFloatControlView
        extends DraggableFrameLayout {
    private final String tag = StringDecoder.decode("", "");
    private View.OnClickListener detailClickListener;

    public SoundsFloatControlView(Context context) {
        super(context);
        initView();
    }

    public SoundsFloatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundsFloatControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ViewSoundsFloatControlBinding binding;

    private void initView() {
        binding = ViewSoundsFloatControlBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // handleTabTouch returns true when a button handled the point and false otherwise.
        setTabCallback((x, y) -> handleTabTouch(x, y));
    }

    private boolean handleTabTouch(float rawX, float rawY) {
        // A point counts as inside a button only when it is strictly between the button's
        // getX/getY and its far edges from width and height, so points on an edge miss. Stop is
        // tested before detail.
        if (rawX > binding.btnStop.getX() && rawY > binding.btnStop.getY() && rawX < binding.btnStop.getX() + binding.btnStop.getWidth() && rawY < binding.btnStop.getY() + binding.btnStop.getHeight()) {
            SleepSoundManager.getInstance().stopAll();

            return true;
        } else if (rawX > binding.btnDetail.getX() && rawY > binding.btnDetail.getY() && rawX < binding.btnDetail.getX() + binding.btnDetail.getWidth() && rawY < binding.btnDetail.getY() + binding.btnDetail.getHeight()) {
            // When the manager is idle, the detail tap is reported as unhandled and the listener
            // is not called.
            if (SleepSoundManager.getInstance().isIdle()) {
                return false;
            }
            // With no listener set, the tap is still reported as handled.
            if (detailClickListener != null) {
                detailClickListener.onClick(binding.btnDetail);
            }
            return true;
        }
        return false;
    }

    private void updatePlayState() {
        // Unlike the docked card, play and pause are separate views shown one at a time. With
        // auto-play off and nothing active, both are hidden and the default image shows.
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (SleepSoundManager.getInstance().isAnySoundActive()) {
                binding.ivDefault.setVisibility(INVISIBLE);
                SleepSoundManager.getInstance().setMediaPlayerListener(mediaPlayer -> binding.progressView.setMediaPlayer(mediaPlayer));
                binding.ivPlay.setVisibility(INVISIBLE);
                binding.ivPause.setVisibility(VISIBLE);
            } else {
                binding.ivDefault.setVisibility(VISIBLE);
                binding.progressView.setMediaPlayer(null);
                binding.ivPlay.setVisibility(INVISIBLE);
                binding.ivPause.setVisibility(INVISIBLE);
            }
        } else {
            binding.ivDefault.setVisibility(INVISIBLE);
            SleepSoundManager.getInstance().setMediaPlayerListener(mediaPlayer -> binding.progressView.setMediaPlayer(mediaPlayer));
            binding.ivPlay.setVisibility(VISIBLE);
            binding.ivPause.setVisibility(INVISIBLE);
        }
    }

    public void refresh() {
        if (SleepSoundManager.getInstance().hasSelectedSounds()) {
            Set<String> selecteds = SleepSoundManager.getInstance().getSelectedResCodes();
            // For a mix the cover is cleared and both buttons get a transparent background.
            binding.ivCover.setImageBitmap(null);
            binding.ivPlay.setBackgroundColor(getContext().getColor(R.color.transparent));
            binding.ivPause.setBackgroundColor(getContext().getColor(R.color.transparent));
            for (String selected : selecteds) {
                SleepSoundsModel sound = SleepSoundsCatalog.findSoundByCode(selected);
                if (sound != null) {
                    SleepSoundsCatalog.getSoundName(sound);
                    StringDecoder.decode("", "");
                }
            }
        } else {
            SleepSoundsModel model = SleepSoundManager.getInstance().getCurrentSound();
            if (model != null) {
                // Online sounds load their cover URL; the others load a path built from the
                // resource code.
                Glide.with(binding.ivCover).load(model.isOnlineRes() ? model.getCover() : SleepSoundsCatalog.buildSoundPath(model.getResCode())).into(binding.ivCover);

                // Over a loaded cover both buttons get the transparent_black_50p background.
                binding.ivPlay.setBackgroundColor(getContext().getColor(R.color.transparent_black_50p));
                binding.ivPause.setBackgroundColor(getContext().getColor(R.color.transparent_black_50p));
            } else {

                binding.ivCover.setImageBitmap(null);
                binding.ivPlay.setBackgroundColor(getContext().getColor(R.color.transparent));
                binding.ivPause.setBackgroundColor(getContext().getColor(R.color.transparent));
            }
        }

        updatePlayState();
    }

    public void setOnDetailClickListener(OnClickListener OnClickListener) {
        // The listener is stored and invoked from handleTabTouch rather than attached to
        // btnDetail.
        this.detailClickListener = OnClickListener;
    }
}
