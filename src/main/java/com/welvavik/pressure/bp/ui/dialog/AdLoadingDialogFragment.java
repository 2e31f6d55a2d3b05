/*
 * Shows a plain dialog fragment whose content comes from a data-bound ad-loading layout. The
 * static showAdLoading factory creates the fragment, shows it on the given manager with an empty
 * tag, and returns the instance whether or not showing succeeded.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.health.sleep.metric.well.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {

    private FragmentDialogAdLoadingBinding binding;

    /**
     * Any exception from show is printed and swallowed, for example the IllegalStateException
     * raised after the activity has saved its state. The fragment is still returned in that case
     * but was never attached.
     */
    public static AdLoadingDialogFragment showAdLoading(FragmentManager fragmentManager) {
        AdLoadingDialogFragment dialogFragment = new AdLoadingDialogFragment();
        try {
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false);
        return binding.getRoot();
    }
}
