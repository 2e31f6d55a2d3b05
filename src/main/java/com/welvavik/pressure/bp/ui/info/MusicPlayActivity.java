/*
 * Plays a list of SoundsModel items through a bound MusicService, showing the current song and a
 * 10-minute countdown that stops playback when it ends. start puts the list and start index into
 * the Intent. onCreate reads them, binds the service and draws the screen. When the service
 * connects it receives the playlist, index and play mode, and playerListener is registered.
 * Listener callbacks then keep playlistIndex and currentSong in sync and drive the countdown:
 * onPrepared starts it, and pause and resume events pause or resume it. onDestroy cancels the
 * timer and stops the service.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.musicPlayer.MusicService;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayMode;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayerListener;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Locale;

public class MusicPlayActivity extends BaseActivity {

    /**
     * 10 × 60 × 1000 = 600000 ms; the initial timer text is formatted with 10 minutes and 0
     * seconds to match.
     */
    private static final long AUTO_STOP_DURATION_MS = 10 * 60 * 1000;

    private SoundsModel currentSong;
    private ArrayList<SoundsModel> playlist;
    /**
     * Starts from the Intent; changed later by onSongLoaded and onSongChanged.
     */
    private int playlistIndex;
    /**
     * Sent to the service on connect; changed only by switchPlayMode.
     */
    private int playMode = 0;

    private ActivitySoundDetailBinding binding;
    /**
     * Created on the first refreshUi and reset on later calls, so one instance lives for the whole
     * activity.
     */
    private CountdownTimer countdownTimer;
    /**
     * Null until onServiceConnected; several methods below call it without a null check.
     */
    private MusicService.MusicBinder musicService;

    private void updateProgressVisibility(Integer integer) {
        // Loading state 0 shows the spinner; any other value hides it.
        binding.loadingView.setVisibility(integer.intValue() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        playNext();
    }

    private void onPreviousClick(View view) {
        playPrevious();
    }

    private void onPlayPauseClick(View view) {
        togglePlayPause();
    }

    /**
     * Redraws the song info, resets the countdown display to the full duration, shows either the
     * play button or the preparing view, then creates or resets the timer and asks the service to
     * play playlistIndex.
     */
    private void refreshUi() {
        updateSongInfo();

        binding.timerProgress.setProgress(0.0F);
        binding.timerText.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                10,
                0
        ));

        // A song whose file is already downloaded can be played at once; otherwise the preparing
        // view stands in for the button.
        if(App.getInstance().isDownloaded(currentSong.getMp3Url())) {
            binding.playPauseButton.setVisibility(View.VISIBLE);
            binding.preparingView.setVisibility(View.INVISIBLE);
        } else {
            binding.playPauseButton.setVisibility(View.INVISIBLE);
            binding.preparingView.setVisibility(View.VISIBLE);
        }
        // Ticks once per second; the callbacks below drive the button and the service.
        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer(
                    AUTO_STOP_DURATION_MS,
                    1000,
                    new CountdownTimer.NoOpTimerCallback() {
                        @Override
                        public void onProgress(float progress) {
                            binding.timerProgress.setProgress(progress * 100f);
                            // Progress is treated as the fraction elapsed. Example: 0.25 gives
                            // ceil(0.75 × 600000 / 1000) = 450 s, shown as 7 and 30.
                            int remainingSeconds = (int) Math.ceil((1f - progress) * AUTO_STOP_DURATION_MS / 1000f);
                            binding.timerText.setText(
                                    String.format(
                                            Locale.getDefault(),
                                            StringDecoder.decode("", ""),
                                            remainingSeconds / 60,
                                            remainingSeconds % 60
                                    )
                            );
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown runs out, playback stops and the button returns
                            // to its play state.
                            musicService.stopPlayback();
                            binding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                            binding.playPauseButton.setEnabled(true);
                        }

                        @Override
                        public void onPause() {
                            musicService.pause();
                            binding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                            binding.playPauseButton.setEnabled(true);
                        }

                        @Override
                        public void onResume() {
                            musicService.resume();
                            binding.playPauseButton.setImageResource(R.drawable.ic_music_pause_btn);
                            binding.playPauseButton.setEnabled(true);
                        }

                        @Override
                        public void onStart() {
                            // Once the countdown starts, the play button replaces the preparing
                            // view and the service's loading state is cleared.
                            binding.playPauseButton.setImageResource(R.drawable.ic_music_pause_btn);
                            binding.playPauseButton.setEnabled(true);
                            binding.playPauseButton.setVisibility(View.VISIBLE);
                            binding.preparingView.setVisibility(View.INVISIBLE);
                            if(musicService != null) {
                                musicService.updateLoadingState(false);
                            }
                        }
                    }
            );
        } else {
            // Reset instead of recreated, so the callbacks above keep pointing at this activity's
            // views.
            countdownTimer.reset();
        }

        // Before the service connects this is skipped; onServiceConnected then plays the same
        // index.
        if (musicService != null) {
            musicService.playAt(playlistIndex);
        }
    }

    /**
     * startIndex must lie inside songList, because onCreate reads that element directly.
     */
    public static void start(
            Context context,
            ArrayList<SoundsModel> songList,
            int startIndex
    ) {
        Intent intent = new Intent(context, MusicPlayActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), songList);
        intent.putExtra(StringDecoder.decode("", ""), startIndex);
        context.startActivity(intent);
    }

    /**
     * Starts the service in the foreground and binds with BIND_AUTO_CREATE; the connection result
     * arrives later in serviceConnection.
     */
    private void bindMusicService() {
        Intent serviceIntent = new Intent(this, MusicService.class);
        ContextCompat.startForegroundService(this, serviceIntent);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void updateSongInfo() {
        binding.backgroundImage.setImageResource(currentSong.getBgId());
        binding.titleText.setText(currentSong.getTitle());
        binding.descText.setText(currentSong.getDesc());

        if (musicService != null) {
            if (musicService.isPlaying()) {
                binding.playPauseButton.setImageResource(R.drawable.ic_music_pause_btn);
            } else {
                binding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
            }
        }
    }


    /**
     * Lifecycle-bound observer, so updates stop once the activity is destroyed.
     */
    private void observeLoading() {
        AppSettings.getInstance().settingsLiveData
                .getLoadingState().observe(this, integer -> updateProgressVisibility(integer));
    }

    private void bindClickListeners() {
        binding.closeButton.setOnClickListener(view -> onCloseClick(view));
        binding.nextButton.setOnClickListener(view -> onNextClick(view));
        binding.previousButton.setOnClickListener(view -> onPreviousClick(view));
        binding.playPauseButton.setOnClickListener(view -> onPlayPauseClick(view));
    }


    /**
     * Moves the service back one song, reads the new current song from it, then redraws and
     * restarts the countdown.
     */
    public void playPrevious() {
        musicService.playPrevious();
        currentSong = musicService.getCurrentSong();
        refreshUi();
    }

    /**
     * While the countdown is running, this only pauses or resumes the service, and the listener
     * then pauses or resumes the timer; once it has finished or was never created, refreshUi
     * starts a new round.
     */
    public void togglePlayPause() {
        if ((countdownTimer != null) && !countdownTimer.isDone()) {
            if (musicService.isPlaying()) {
                musicService.pause();
                binding.playPauseButton.setImageResource(R.drawable.ic_music_pause_btn);
            } else {
                musicService.resume();
                binding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
            }
        } else {
            refreshUi();
        }
    }

    public void playNext() {
        musicService.playNext();
        currentSong = musicService.getCurrentSong();
        refreshUi();
    }

    /**
     * If the playlist is missing or empty, the activity finishes before binding anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);

        Intent intent = getIntent();
        // The index defaults to 0 when the extra is absent.
        playlistIndex = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        playlist = intent.getParcelableArrayListExtra(StringDecoder.decode("", ""));
        if (playlist == null || playlist.isEmpty()) {
            finish();
            return;
        }
        currentSong = playlist.get(playlistIndex);

        bindClickListeners();
        observeLoading();
        // If binding throws, the error is printed and musicService stays null, so refreshUi skips
        // playAt.
        try {
            bindMusicService();
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshUi();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer first stops its callbacks from touching the service or views after
        // teardown.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (musicService != null) {
            musicService.stopPlaybackService();
        }
    }

    /**
     * The playlist is set before playAt so the index refers to this activity's list; the listener
     * is registered last.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            musicService = (MusicService.MusicBinder) iBinder;
            musicService.setSongs(playlist);
            musicService.playAt(playlistIndex);
            musicService.setPlayMode(playMode);
            musicService.addListener(playerListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            musicService.removeListener(playerListener);
        }
    };

    /**
     * Receives playback events from the service and keeps the screen and the countdown in step
     * with them.
     */
    private PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onSongLoaded(int index, SoundsModel song) {
            // Each load or change syncs index and song before refreshUi, which resets the
            // countdown and replays that index.
            playlistIndex = index;
            currentSong = song;
            refreshUi();
        }

        @Override
        public void onSongChanged(int index, SoundsModel song) {
            playlistIndex = index;
            currentSong = song;
            refreshUi();
        }

        @Override
        public void onPlaybackStarted(int index, SoundsModel song) {

        }

        @Override
        public void onPlaybackPaused(int index, SoundsModel song) {
            // With no running countdown, a pause or resume triggers a full refresh; otherwise the
            // timer just follows playback.
            if ((countdownTimer == null) || countdownTimer.isDone()) {
                refreshUi();
            } else {
                if (countdownTimer != null) {
                    countdownTimer.pause();
                }
            }
        }

        @Override
        public void onPlaybackResumed(int index, SoundsModel song) {
            if ((countdownTimer == null) || countdownTimer.isDone()) {
                refreshUi();
            } else {
                if (countdownTimer != null) {
                    countdownTimer.resume();
                }
            }
        }

        @Override
        public void onFinish() {
            // The service reports the end and the activity closes itself.
            MusicPlayActivity.this.finish();
        }

        @Override
        public void onPrepared() {
            // The countdown begins only when the service reports the song is prepared, not when
            // refreshUi resets it.
            if (countdownTimer != null) {
                countdownTimer.start();
            }
        }
    };

    /**
     * Stops the service's playback, then redraws, which also resets the countdown and calls playAt
     * again.
     */
    public void stopMusic(View view) {
        musicService.stopPlayback();
        refreshUi();
    }

    public void switchPlayMode(View view) {
        // playMode is passed through PlayMode.normalizeMode and the result is sent to the service;
        // the name lookup's return value is not used.
        playMode = PlayMode.normalizeMode(playMode);
        PlayMode.getModeName(playMode);
        musicService.setPlayMode(playMode);

    }

}
