/*
 * Shows a bottom sheet for the current mix of selected sleep sounds: a list of them, play/pause,
 * clear all, a sleep-timer readout, a favorite toggle for the whole mix and a button that leads on
 * to sleep tracking. The list is built once from the manager's selected codes, and the dialog
 * closes itself when the last sound is removed. A play-state LiveData drives the play button and,
 * when the manager's current code string changes, a new favorite subscription for those codes.
 * Timer ticks arrive through SleepAlarmManager, and the listener and the subscription are released
 * in onDestroy.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsMixBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBinding;
import com.welvavik.pressure.bp.repository.FavoriteSoundsRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.adapter.SleepSoundsMixAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.health.sleep.metric.well.R;
import com.quametix.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SoundsMixDialog extends BaseBottomSheetDialogFragment implements SleepAlarmManager.SleepTimerListener {

    private DialogSleepSoundsMixBinding binding;
    /**
     * Current favorite subscription; loadMixItems replaces it and onDestroy disposes it.
     */
    private Disposable disposable;
    /**
     * Last code string a favorite subscription was made for; it starts as null, so the first
     * play-state update always subscribes.
     */
    private String currentCodes;

    public static void show(FragmentManager manager) {
        DialogFragment dialog = new SoundsMixDialog();
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(manager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back press and outside taps do not close the sheet; it closes only through close, clear,
        // continue, or removal of the last sound.
        setCancelable(false);
        binding = DialogSleepSoundsMixBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SleepAlarmManager.getInstance().removeListener(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        observeData();
        SleepAlarmManager.getInstance().addListener(this);
    }

    private void setupViews() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsMixBinding> adapter = new SleepSoundsMixAdapter(this::onModelRemoved);
        // Each selected code is turned into its catalog model in the set's iteration order; the
        // list is not refreshed later except by the adapter itself.
        Set<String> codes = SleepSoundManager.getInstance().getSelectedResCodes();
        List<SleepSoundsModel> models = new ArrayList<>();
        for (String code : codes) {
            models.add(SleepSoundsCatalog.findSoundByCode(code));
        }
        adapter.submitList(models);
        binding.recyclerView.setAdapter(adapter);
        binding.btnClearAll.setOnClickListener(this::onClearClick);
        binding.timerProgress.setMinProgress(0f);
        updateTimerText(SleepAlarmManager.getInstance().getRemainingSeconds());
        binding.btnMixTimer.setOnClickListener(this::onTimerClick);
        binding.btnMixPlay.setOnClickListener(SoundsMixDialog::onPlayPauseClick);
        binding.btnContinue.setOnClickListener(this::launchSleepTrackingWithPermission);
    }

    private void launchSleepTrackingWithPermission(View v) {
        // If tracking is already running, the host activity is closed instead of starting a second
        // session.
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

    /**
     * The removed model itself is not used; only the manager's selection is checked, and an empty
     * selection closes the dialog.
     */
    private void onModelRemoved(SleepSoundsModel model) {
        Set<String> codes = SleepSoundManager.getInstance().getSelectedResCodes();
        if (codes.isEmpty()) {
            dismissAllowingStateLoss();
        }
    }

    private void observeData() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, state -> updatePlayButton());
    }

    private void updatePlayButton() {
        String newResCode = SleepSoundManager.getInstance().getCurrentResCode();
        // The favorite query is restarted only when the mix changes, not on every play-state
        // update.
        if (!newResCode.equals(currentCodes)) {
            currentCodes = newResCode;
            loadMixItems(currentCodes);
        }
        // Three states: auto play enabled shows the play icon; otherwise an active sound shows
        // pause, and no active sound shows the loading indicator.
        if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            if (SleepSoundManager.getInstance().isAnySoundActive()) {
                binding.bpMixLoading.setVisibility(View.INVISIBLE);
                binding.ivMixPlay.setVisibility(View.VISIBLE);
                binding.ivMixPlay.setImageResource(R.drawable.ic_pause);
            } else {
                binding.bpMixLoading.setVisibility(View.VISIBLE);
                binding.ivMixPlay.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.bpMixLoading.setVisibility(View.INVISIBLE);
            binding.ivMixPlay.setVisibility(View.VISIBLE);
            binding.ivMixPlay.setImageResource(R.drawable.ic_play);
        }
    }

    private void loadMixItems(String currentCodes) {
        // The previous subscription is dropped first, so an older mix's results cannot overwrite
        // the button.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = FavoriteSoundsRepository.getInstance()
            .observeFavoritesByCodes(currentCodes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateFavoriteButton);
    }

    private static void onPlayPauseClick(View v) {
        // Calls resumeAll when isAutoPlayEnabled is true, which is also when the button draws a
        // play icon; otherwise it calls stopAll.
        if (SleepSoundManager.getInstance().isAutoPlayEnabled()) {
            SleepSoundManager.getInstance().resumeAll();
        } else {
            SleepSoundManager.getInstance().stopAll();
        }
    }

    private void onClearClick(View view) {
        // Stops and clears the selection before closing, since the dialog has nothing left to
        // show.
        SleepSoundManager.getInstance().stopAndClear();
        dismissAllowingStateLoss();
    }

    private void onTimerClick(View v) {
        SoundsTimeDialog.show(getChildFragmentManager());
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Rebinds the save button on each emission: an empty list makes a click add the mix, otherwise
     * a click deletes the first matching row.
     */
    private void updateFavoriteButton(List<SleepSoundsFavoritesModel> existingFavorites) throws Exception {
        if (existingFavorites.isEmpty()) {
            binding.ivMixSave.setImageResource(R.drawable.ic_mix_unsave);
            binding.btnMixSave.setOnClickListener(this::addFavorite);
        } else {
            binding.ivMixSave.setImageResource(R.drawable.ic_mix_save);
            binding.btnMixSave.setOnClickListener(view -> deleteFavoriteAsync(existingFavorites, view));
        }
    }

    private void addFavorite(View view) {
        SleepSoundsFavoritesModel sleepSoundsFavoritesModel = SleepSoundManager.getInstance().getFavoritesModel();
        // The stored counter supplies the mix name and is bumped before the insert, e.g. a stored
        // 3 names the mix "3" and leaves 4 for the next save.
        int nameIndex = AppSettings.getThemeIndex(getContext());
        AppSettings.setThemeIndex(getContext(), nameIndex + 1);
        sleepSoundsFavoritesModel.setModelName("" + (nameIndex));
        // The insert runs on an IO thread and the toast does not wait for it; the icon changes
        // when the subscription emits.
        ThreadUtils.runOnIoThread(() -> insertFavorite(sleepSoundsFavoritesModel));
        ToastUtils.showShortResource(getContext(), R.string.action_save);
    }

    private static void insertFavorite(SleepSoundsFavoritesModel sleepSoundsFavoritesModel) {
        FavoriteSoundsRepository.getInstance().insertFavorites(sleepSoundsFavoritesModel);
    }

    private static void deleteFavoriteAsync(List<SleepSoundsFavoritesModel> existingFavorites, View view) {
        ThreadUtils.runOnIoThread(() -> deleteFavorite(existingFavorites));
    }

    private static void deleteFavorite(List<SleepSoundsFavoritesModel> existingFavorites) {
        // The list is non-empty here, since this path is bound only in the non-empty branch.
        FavoriteSoundsRepository.getInstance().deleteFavorites(existingFavorites.get(0));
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
            // Splits the seconds into minutes and remainder, e.g. 754 gives 12 and 34.
            binding.tvTimer.setText(String.format(Locale.getDefault(), StringDecoder.decode("",""), seconds / 60, seconds % 60));
            binding.timerProgress.setVisibility(View.VISIBLE);
            int totalDuration = SleepAlarmManager.getInstance().getDurationSeconds();
            if (totalDuration > 0) {
                // Remaining share of the full timer on a 0..100 scale, e.g. 300 of 600 gives 50;
                // it is left unchanged when the total is not positive.
                float currentRatio = 100f * seconds / totalDuration;
                binding.timerProgress.setProgress(currentRatio);
            }
        }
    }

}
