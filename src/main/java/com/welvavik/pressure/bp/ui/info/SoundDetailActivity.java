/*
 * Plays one downloaded sound in a loop under a ten-minute countdown. The previous and next buttons
 * step through the SoundDataProvider list, wrapping at both ends. loadSound resets the screen,
 * creates or resets the one shared timer, replaces the MediaPlayer and prepares it asynchronously.
 * onPrepared then starts the player and the timer together. The timer's callbacks pause, start or
 * release the player and switch the play icon. A loading view follows the loading state in
 * AppSettings.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.SoundDataProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class SoundDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {

    private ActivitySoundDetailBinding binding;
    private SoundsModel sound;
    private MediaPlayer player;
    private CountdownTimer timer;
    /**
     * Also converts timer progress back into remaining seconds for the countdown text.
     */
    private static final long COUNTDOWN_MILLIS = 10 * 60 * 1000L; // 10 minutes
    /**
     * Intent extra key: start stores the sound under it, and onCreate reads the sound back with
     * it.
     */
    public static final String EXTRA_SOUND = StringDecoder.decode("", "");

    private void observePlayState() {
        // Observing with this activity as lifecycle owner stops updates once the activity is
        // destroyed.
        AppSettings.getInstance().settingsLiveData.getLoadingState().observe(this, this::updateLoadingVisibility);
    }

    private void bindListeners() {
        binding.closeButton.setOnClickListener(this::closeScreen);
        binding.previousButton.setOnClickListener(this::showPreviousSound);
        binding.nextButton.setOnClickListener(this::showNextSound);
        binding.playButton.setOnClickListener(this::togglePlayback);
        // The first sound starts loading as soon as the listeners are set.
        loadSound();
    }

    private void updateLoadingVisibility(Integer state) {
        // A state of 0 shows the loading view; any other value hides it.
        binding.loadingView.setVisibility(state.intValue() == 0 ? View.VISIBLE : View.GONE);
    }

    private void closeScreen(View ignored) {
        finish();
    }

    private void showPreviousSound(View ignored) {
        ArrayList<SoundsModel> list = SoundDataProvider.getSounds();
        int index = list.indexOf(sound);
        // Adding the size before the modulo keeps the index non-negative: index 0 of 5 gives (0 -
        // 1 + 5) % 5 = 4, the last sound.
        index = (index - 1 + list.size()) % list.size();
        sound = list.get(index);
        loadSound();
    }

    private void showNextSound(View ignored) {
        ArrayList<SoundsModel> list = SoundDataProvider.getSounds();
        int index = list.indexOf(sound);
        // Wraps forward: index 4 of 5 gives 5 % 5 = 0. A sound not found in the list (-1) also
        // lands on 0.
        index = (index + 1) % list.size();
        sound = list.get(index);
        loadSound();
    }

    private void togglePlayback(View ignored) {
        // The player is never touched here; it is paused and started in the timer's onPause and
        // onResume callbacks. Once onFinish has nulled the player, a tap reloads the sound
        // instead.
        if (player != null && timer != null) {
            if (player.isPlaying()) {
                timer.pause();
            } else {
                timer.resume();
            }
        } else {
            loadSound();
        }
    }

    /**
     * Resets cover, text, progress and countdown for the current sound, then swaps in a new
     * MediaPlayer that begins preparing. An IOException from setDataSource is only printed, which
     * leaves the new player unprepared.
     */
    private void loadSound() {
        try {
            binding.coverImage.setImageResource(sound.getBgId());
            binding.title.setText(sound.getTitle());
            binding.description.setText(sound.getDesc());
            binding.progressBar.setProgress(0.0F);
            // Shows the full countdown: 10 minutes and 0 seconds, through a pattern obtained from
            // StringDecoder.
            binding.timerText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 10, 0));
            // The play button shows only when the mp3 is already stored locally; otherwise the
            // download button shows instead.
            if (App.getDownloader().isDownloaded(sound.getMp3Url())) {
                binding.playButton.setVisibility(View.VISIBLE);
                binding.downloadButton.setVisibility(View.INVISIBLE);
            } else {
                binding.playButton.setVisibility(View.INVISIBLE);
                binding.downloadButton.setVisibility(View.VISIBLE);
            }

            // The timer is built once and reused; later loads only reset it.
            if (timer == null) {
                timer = new CountdownTimer(COUNTDOWN_MILLIS, 1000L, new CountdownTimer.NoOpTimerCallback() {
                    @Override
                    public void onProgress(float progress) {
                        // Progress runs from 0 to 1 and is scaled to a percentage for the bar.
                        binding.progressBar.setProgress(progress * 100);
                        // Worked example: progress 0.25 gives (0.75 × 600000) / 1000 = 450
                        // seconds, shown as 7 minutes and 30 seconds.
                        int seconds = (int) Math.ceil((1 - progress) * COUNTDOWN_MILLIS / 1000);
                        binding.timerText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), seconds / 60, seconds % 60));
                    }

                    @Override
                    public void onFinish() {
                        player.pause();
                        player.release();
                        // Nulling the player makes the next play tap go through loadSound, which
                        // prepares a new player.
                        player = null;
                        binding.playButton.setImageResource(R.drawable.ic_play);
                        binding.playButton.setEnabled(true);
                    }

                    @Override
                    public void onPause() {
                        player.pause();
                        binding.playButton.setImageResource(R.drawable.ic_play);
                        binding.playButton.setEnabled(true);
                    }

                    @Override
                    public void onResume() {
                        player.start();
                        binding.playButton.setImageResource(R.drawable.ic_pause);
                        binding.playButton.setEnabled(true);
                    }

                    @Override
                    public void onStart() {
                        binding.playButton.setImageResource(R.drawable.ic_pause);
                        binding.playButton.setEnabled(true);
                        binding.playButton.setVisibility(View.VISIBLE);
                        binding.downloadButton.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                timer.reset();
            }
            // The previous player is released before it is replaced, so only one MediaPlayer is
            // held.
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setDataSource(App.getDownloader().getLocalPath(sound.getMp3Url()));
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping keeps the sound going until the timer ends it.
            player.setLooping(true);
            // Returns at once; playback begins in onPrepared.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context, SoundsModel sound) {
        Intent i = new Intent(context, SoundDetailActivity.class);
        i.putExtra(EXTRA_SOUND, sound);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);
        sound = getIntent().getParcelableExtra(EXTRA_SOUND);
        // A missing extra closes the screen before any listener, timer or player exists.
        if (sound == null) {
            finish();
            return;
        }
        bindListeners();
        observePlayState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A callback from a player other than the current one, or one arriving after onFinish, is
        // ignored.
        if (player == null || player != mp || timer == null) {
            return;
        }
        player.start();
        timer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the timer on every return to the foreground.
        if (timer != null) {
            timer.resume();
        }
    }
}
