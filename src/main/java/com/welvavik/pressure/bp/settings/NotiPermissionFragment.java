/*
 * Requests the runtime permissions listed in the permissions array when Allow is tapped and then
 * moves on. onAllowClicked proceeds at once if they are already granted; otherwise it logs an
 * event and requests them, choosing the request code by whether a rationale should be shown first.
 * onRequestPermissionsResult proceeds on grant or on most denials, and opens the system
 * notification settings only for a code-10 request that still needs no rationale; in that case the
 * returnedFromSettings flag makes the next onResume proceed. onPermissionGranted starts
 * MainActivity only in the splash flow and finishes the host activity in both flows.
 */
package com.welvavik.pressure.bp.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;

public class NotiPermissionFragment extends BaseFragment {


    private FragmentNotiPermissionBinding binding;
    /**
     * The two request codes record whether a rationale was due when the request was made;
     * onRequestPermissionsResult uses that to pick its denial path.
     */
    private final int REQUEST_CODE_PERMISSION = 10;
    private final int REQUEST_CODE_PERMISSION_RATIONALE = 11;
    private final String[] permissions = new String[] {StringDecoder.decode("", "")};


    private boolean fromSplash = false;
    private boolean returnedFromSettings = false;

    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment instance = new NotiPermissionFragment();
        instance.fromSplash = fromSplash;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns true only if every listed permission is granted, so an empty array would count as
     * granted.
     */
    private boolean hasPermissions(){
        for(int i=0;i<permissions.length;i++){
            if(ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * Reached on grant, on most denials and after a return from settings; only the splash flow
     * starts MainActivity before the activity is finished.
     */
    private void onPermissionGranted() {
        if (fromSplash) {
            AppSettings.clearTipShown(getContext());
            MainActivity.startFromLaunch(getActivity());
        }
        finishActivity();
    }

    /**
     * Returns true as soon as any listed permission needs a rationale.
     */
    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs 100 ms after the settings screen was asked to open; from then on the next onResume
     * proceeds whatever the permission state is.
     */
    private void onSettingsReturned() {
        returnedFromSettings = true;
    }

    private void onAllowClicked(View v) {
        if (hasPermissions()) {
            onPermissionGranted();
        } else {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            requestPermissions(permissions, shouldShowRationale() ? REQUEST_CODE_PERMISSION_RATIONALE : REQUEST_CODE_PERMISSION);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION || requestCode == REQUEST_CODE_PERMISSION_RATIONALE) {
            if (hasPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                onPermissionGranted();
            } else {
                // Settings are opened only when the request used code 10 and, after the denial,
                // still no rationale is due. Example: a request with code 11 that is denied, or a
                // code-10 request after which a rationale becomes due, takes the else branch and
                // proceeds without the permission.
                if (requestCode != REQUEST_CODE_PERMISSION_RATIONALE && !shouldShowRationale()) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                    SystemUtils.openNotificationSettings(getContext());
                    ThreadUtils.runDelayed(this::onSettingsReturned, 100L);
                } else {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                    onPermissionGranted();

                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set only by onSettingsReturned, so a normal resume does not close the screen.
        if (returnedFromSettings) {
            onPermissionGranted();
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Html.fromHtml turns the markup in the string resource into styled text.
        binding.tvAllowNoti.setText(Html.fromHtml(getString(R.string.allow_noti)));
        binding.btnAllow.setOnClickListener(this::onAllowClicked);
    }

}
