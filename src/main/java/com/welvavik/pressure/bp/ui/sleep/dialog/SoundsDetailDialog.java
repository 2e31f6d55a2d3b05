/*
 * Shows a bottom sheet for one sleep sound: its cover, name, a seek bar tied to the shared player,
 * a sleep-timer readout, a play/pause button, a favorite toggle and a button that leads on to
 * sleep tracking. show stores the model; onViewCreated builds the views, subscribes to the sound
 * manager's play state and to the favorite rows for the sound's code, and registers as a timer
 * listener. Each play-state change registers onPlayerChanged again with the manager.
 * onPlayerChanged keeps the current MediaPlayer and restarts a 100 ms progress loop on the main
 * thread. onDestroy stops the loop, removes the timer listener and ends the favorite subscription.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsDetailBinding;
import com.welvavik.pressure.bp.repository.FavoriteSoundsRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.health.sleep.metric.well.R;
import com.quametix.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SoundsDetailDialog extends BaseBottomSheetDialogFragment implements SleepAlarmManager.SleepTimerListener{

    private DialogSleepSoundsDetailBinding binding;
    private SleepSoundsModel sleepSoundsModel;

    /**
     * Set by onPlayerChanged from the sound manager's callback and read by the progress loop and
     * the seek bar listener; while it is null the seek bar does nothing.
     */
    private MediaPlayer mediaPlayer;

    // 创建Handler用于进度更新
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Progress loop: converts position and duration to whole seconds and scales to the 0..1000
     * seek bar range, e.g. 45000 ms of 180000 ms gives 45 / 180 * 1000 = 250. It posts itself
     * again only while a player exists and auto play is off, so the loop ends by itself otherwise.
     * Any exception ends the loop quietly, because the repost is skipped.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null && !SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                    int currentPosition = mediaPlayer.getCurrentPosition() / 1000;
                    int newProgress = (int) (currentPosition * 1.0f / (mediaPlayer.getDuration() / 1000) * 1000f);
                    // While the user drags the thumb, the loop still runs but does not move the
                    // bar or the time text, so it does not fight the finger.
                    if (!seeking) {
                        binding.progressBar.setProgress(newProgress);
                        binding.tvCurrentDuration.setText(DateUtils.formatDurationClock(currentPosition));
                    }
                    scheduleProgressUpdate();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    };
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; the progress loop reads it to
     * skip UI updates.
     */
    private boolean seeking;
    /**
     * Favorite-row subscription from observeData, disposed in onDestroy.
     */
    private Disposable disposable;

    /**
     * The model is kept only in a field, not in the fragment arguments, so an instance the system
     * recreates has none; onViewCreated closes such an instance.
     */
    public static void show(FragmentManager manager, SleepSoundsModel model) {
        SoundsDetailDialog dialog = new SoundsDetailDialog();
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.sleepSoundsModel = model;
        dialog.show(manager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSleepSoundsDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending progress posts so the loop cannot touch the binding after the fragment
        // is gone; it pairs with addListener in onViewCreated and the subscription made in
        // observeData.
        handler.removeCallbacks(progressRunnable);
        SleepAlarmManager.getInstance().removeListener(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a model nothing can be shown, so the sheet closes before any view setup or
        // subscription is made.
        if (sleepSoundsModel == null) {
            dismissAllowingStateLoss();
            return;
        }
        setupViews();
        observeData();
        SleepAlarmManager.getInstance().addListener(this);
    }

    private void setupViews() {
        // 设置高度为屏幕高度的90%
        int screenHeight = SystemUtils.getScreenHeight(getContext());
        // The sheet is sized to 90% of the screen height, e.g. 2000 px gives 1800 px.
        float heightRatio = 0.9f;
        int targetHeight = (int) (screenHeight * heightRatio);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rootView.getLayoutParams();
        params.height = targetHeight;
        binding.rootView.setLayoutParams(params);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        // Online sounds load their cover from the model; bundled sounds load from a path built
        // from the resource code.
        Glide.with(binding.ivSound)
            .load(sleepSoundsModel.isOnlineRes() ? sleepSoundsModel.getCover() : SleepSoundsCatalog.buildSoundPath(sleepSoundsModel.getResCode()))
            .into(binding.ivSound);
        binding.tvSound.setText(SleepSoundsCatalog.getSoundName(sleepSoundsModel));
        // 1000 steps are the shared scale that the progress loop and both seek callbacks convert
        // to and from.
        binding.progressBar.setMax(1000);
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null) {
                    // Maps the bar back to time while dragging, e.g. progress 250 of 1000 on a
                    // 180000 ms track gives 45000 ms, shown as 45 seconds.
                    int time = (int) (seekBar.getProgress() / 1000f * mediaPlayer.getDuration());
                    binding.tvCurrentDuration.setText(DateUtils.formatDurationClock(time / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (mediaPlayer != null) {
                    // The player jumps only when the finger is lifted, using the same
                    // progress-to-milliseconds mapping as onProgressChanged.
                    int time = (int) (seekBar.getProgress() / 1000f * mediaPlayer.getDuration());
                    mediaPlayer.seekTo(time);
                }
            }
        });
        binding.timerProgress.setMinProgress(0f);
        // Shows the timer state at once instead of waiting for the first onTick.
        updateTimerText(SleepAlarmManager.getInstance().getRemainingSeconds());
        binding.btnTimer.setOnClickListener(this::onTimerClick);
        // When isAutoPlayEnabled is true the button draws a play icon and resumeAll is called;
        // otherwise it draws pause and stopAll is called.
        binding.btnPlay.setOnClickListener(SoundsDetailDialog::onPlayPauseClick);
        binding.btnContinue.setOnClickListener(this::onStartClick);
    }

    private void onTimerClick(View v) {
        SoundsTimeDialog.show(getChildFragmentManager());
    }

    @Override
    public void onTick(int remainingTime) {
        updateTimerText(remainingTime);
    }

    /**
     * 更新定时器显示
     *
     * @param seconds 定时器剩余时间（秒），-1表示未启动
     */
    private void updateTimerText(int seconds) {
        if (seconds < 0) {
            binding.tvTimer.setTextColor(getResources().getColor(R.color.transparent_50p));
            binding.tvTimer.setText(R.string.timer);
            binding.timerProgress.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTimer.setTextColor(getResources().getColor(R.color.white));
            // Splits the seconds into minutes and remainder for the format, e.g. 754 gives 12 and
            // 34.
            binding.tvTimer.setText(String.format(Locale.getDefault(), StringDecoder.decode("",""), seconds / 60, seconds % 60));
            binding.timerProgress.setVisibility(View.VISIBLE);
            int totalDuration = SleepAlarmManager.getInstance().getDurationSeconds();
            if (totalDuration > 0) {
                // Ring progress is the remaining share of the full timer on a 0..100 scale, e.g.
                // 300 of 600 seconds gives 50; it is left unchanged when the total is not
                // positive.
                float currentRatio = 100f * seconds / totalDuration;
                binding.timerProgress.setProgress(currentRatio);
            }
        }
    }

    private void onStartClick(View v) {
        // If tracking is already running, the host activity is closed instead of starting it a
        // second time.
        if (SleepingSample.isRunning) {
            getActivity().finish();
            return;
        }
        // The permission check comes first, then battery optimization; each dialog gets
        // launchSleepTracking as its callback, and the tracker starts directly only when both
        // checks pass.
        if (ContextCompat.checkSelfPermission(getContext(), StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequiredDialog.showDialog(getChildFragmentManager(), this::launchSleepTracking);
        } else if (!SystemUtils.isBatteryOptimizationIgnored(getContext())) {
            BatteryPermissionDialog.showWithCallback(getChildFragmentManager(), this::launchSleepTracking);
        } else {
            launchSleepTracking();
        }
    }

    private void launchSleepTracking() {
        // Shows the tips sheet through the parent manager, so it outlives this dialog, which is
        // dismissed right after in both branches.
        if (AppSettings.shouldShowSleepTips(getContext())) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            SleepTipsDialog.show(getParentFragmentManager());
        } else {
            SleepTrackerActivity.start(getContext());
        }
        dismissAllowingStateLoss();
    }

    private static void onPlayPauseClick(View v) {
        if (SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            SleepSoundManager.getInstance().resumeAll();
        } else {
            SleepSoundManager.getInstance().stopAll();
        }
    }

    /**
     * Three states: auto play enabled shows the play icon; otherwise an active sound shows pause,
     * and no active sound shows the loading indicator instead of the icon.
     */
    private void updatePlayButton() {
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (SleepSoundManager.getInstance().isAnySoundActive()) {
                binding.bpLoading.setVisibility(View.INVISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivPlay.setImageResource(R.drawable.ic_pause);
            } else {
                binding.bpLoading.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.bpLoading.setVisibility(View.INVISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.drawable.ic_play);
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @SuppressLint("SetTextI18n")
    private void onPlayerChanged(MediaPlayer player) {
        // The manager can call back after the view is gone, so the binding is not touched then.
        if (getView() == null) {
            return;
        }
        mediaPlayer = player;
        if (mediaPlayer != null) {
            // With an active sound the labels show real times and the seek bar is enabled;
            // otherwise placeholders are shown and seeking is disabled.
            if (SleepSoundManager.getInstance().isAnySoundActive()) {
                // 开始时设置总时长并启动进度更新
                binding.tvSoundType.setText(DateUtils.formatDurationClock(mediaPlayer.getDuration() / 1000) + StringDecoder.decode("","") + SleepSoundsCatalog.getCategoryTitle(sleepSoundsModel.getType()));
                binding.tvCurrentDuration.setText(DateUtils.formatDurationClock(mediaPlayer.getCurrentPosition() / 1000));
                binding.tvTotalDuration.setText(DateUtils.formatDurationClock(mediaPlayer.getDuration() / 1000));
                binding.progressBar.setEnabled(true);
            } else {
                binding.tvSoundType.setText(SleepSoundsCatalog.getCategoryTitle(sleepSoundsModel.getType()));
                binding.tvCurrentDuration.setText(StringDecoder.decode("",""));
                binding.tvTotalDuration.setText(StringDecoder.decode("",""));
                binding.progressBar.setEnabled(false);
            }
            // Clears any pending post first, so repeated player changes never run two loops at
            // once.
            handler.removeCallbacks(progressRunnable);
            scheduleProgressUpdate();
        }
    }

    private void scheduleProgressUpdate() {
        handler.postDelayed(progressRunnable, 100);
    }

    private void observeData() {
        // The fragment is the lifecycle owner, so play-state updates stop when it is destroyed;
        // each update registers the player listener again and redraws the button.
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, state -> observePlayer());
        // The lookup runs on the IO scheduler and results arrive on the main thread, where the
        // binding is updated.
        disposable = FavoriteSoundsRepository.getInstance()
            .observeFavoriteByCode(sleepSoundsModel.getResCode())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateFavoriteButton);
    }

    private void observePlayer() {
        SleepSoundManager.getInstance().setMediaPlayerListener(this::onPlayerChanged);
        updatePlayButton();
    }

    /**
     * Runs on each emission and rebinds the save button: an empty list means not saved, so a click
     * adds a favorite; otherwise a click deletes the first saved row.
     */
    private void updateFavoriteButton(List<SleepSoundsFavoritesModel> existingFavorites) throws Exception {
        if (existingFavorites.isEmpty()) {
            binding.ivSave.setImageResource(R.drawable.ic_mix_unsave);
            binding.btnSave.setOnClickListener(this::addFavorite);
        } else {
            binding.ivSave.setImageResource(R.drawable.ic_mix_save);
            binding.btnSave.setOnClickListener(view -> deleteFavoriteAsync(existingFavorites, view));
        }
    }

    private static void deleteFavoriteAsync(List<SleepSoundsFavoritesModel> existingFavorites, View view) {
        ThreadUtils.runOnIoThread(() -> deleteFavorite(existingFavorites));
    }

    private static void deleteFavorite(List<SleepSoundsFavoritesModel> existingFavorites) {
        // The list is non-empty here, since this path is bound only in updateFavoriteButton's
        // non-empty branch.
        FavoriteSoundsRepository.getInstance().deleteFavorites(existingFavorites.get(0));
    }

    /**
     * The insert runs on an IO thread, and the toast appears right away without waiting for it;
     * the icon changes later, when the favorite subscription emits again.
     */
    private void addFavorite(View view) {
        SleepSoundsFavoritesModel sleepSoundsFavoritesModel = new SleepSoundsFavoritesModel(sleepSoundsModel.getResCode());
        ThreadUtils.runOnIoThread(() -> insertFavorite(sleepSoundsFavoritesModel));
        ToastUtils.showShortResource(getContext(), R.string.action_save);
    }

    private static void insertFavorite(SleepSoundsFavoritesModel sleepSoundsFavoritesModel) {
        FavoriteSoundsRepository.getInstance().insertFavorites(sleepSoundsFavoritesModel);
    }
}
