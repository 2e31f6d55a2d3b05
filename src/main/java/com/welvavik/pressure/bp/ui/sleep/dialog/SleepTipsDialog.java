/*
 * A bottom sheet with sleep tips and three actions. Close only dismisses. The tracker button logs
 * an analytics event, opens SleepTrackerActivity and dismisses. The disable button logs an event,
 * turns sleep tips off through AppSettings, then opens the tracker and dismisses. Both paths that
 * open the tracker start the activity before requesting dismissal.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.DialogSleepTipsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.health.sleep.metric.well.R;

public class SleepTipsDialog extends BaseBottomSheetDialogFragment {
    private DialogSleepTipsBinding binding;

    private void bindClicks() {
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepTipsDialog.this.onCloseClick(view);
            }
        });
        this.binding.btnTracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepTipsDialog.this.onTrackerClick(view);
            }
        });
        this.binding.btnDisableTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SleepTipsDialog.this.onDisableTipsClick(view);
            }
        });
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onTrackerClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // The activity is started before dismissal is requested.
        SleepTrackerActivity.start(getContext());
        dismissAllowingStateLoss();
    }

    private void onDisableTipsClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // The opt-out is saved before the tracker opens, so it is stored even if the user never
        // returns to this screen.
        AppSettings.setSleepTipsEnabled(getContext(), false);
        SleepTrackerActivity.start(getContext());
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fragmentManager) {
        SleepTipsDialog sleepTipsDialog = new SleepTipsDialog();
        // Uses the same transparent bottom-sheet theme as the other sleep dialogs, with an empty
        // tag.
        sleepTipsDialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        sleepTipsDialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DialogSleepTipsBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindClicks();
    }
}
