/*
 * A bottom sheet asking whether to stop the current tracking. Close dismisses it. The keep button
 * logs an analytics event and dismisses. The quit button logs an event, dismisses, and then calls
 * the QuitListener passed to show(), if one was given.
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
import com.welvavik.pressure.bp.databinding.DialogQuitTrackingBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

public class QuitTrackDialog extends BaseBottomSheetDialogFragment {
    private DialogQuitTrackingBinding binding;
    /**
     * Set only by show(). When it is null, the quit button just logs and dismisses.
     */
    private QuitListener listener;

    public interface QuitListener {
        void onQuit();
    }

    private void bindClicks() {
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuitTrackDialog.this.onCancelClick(view);
            }
        });
        // The keep button goes to the method that logs and closes without notifying the listener.
        this.binding.btnKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuitTrackDialog.this.onQuitClick(view);
            }
        });
        this.binding.btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuitTrackDialog.this.onConfirmQuitClick(view);
            }
        });
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onQuitClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        dismissAllowingStateLoss();
    }

    private void onConfirmQuitClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // Dismissal is requested before onQuit runs, so the listener is called while the sheet is
        // already closing.
        dismissAllowingStateLoss();
        QuitListener quitListener = this.listener;
        if (quitListener != null) {
            quitListener.onQuit();
        }
    }

    public static void show(FragmentManager fragmentManager, QuitListener quitListener) {
        QuitTrackDialog quitTrackDialog = new QuitTrackDialog();
        // The listener is stored in a field, not saved in fragment state.
        quitTrackDialog.listener = quitListener;
        quitTrackDialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        quitTrackDialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DialogQuitTrackingBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindClicks();
    }
}
