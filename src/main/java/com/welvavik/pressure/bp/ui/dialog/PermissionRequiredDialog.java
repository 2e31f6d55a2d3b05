/*
 * Bottom sheet with a card pager that asks for one runtime permission and, once it is held, may
 * send the user to app settings before reporting acceptance through a callback. The continue
 * button goes straight to onPermissionsGranted or requests the permission;
 * onRequestPermissionsResult calls onPermissionsGranted on a grant and opens the app details
 * settings when the permission can no longer be requested. onPermissionsGranted dismisses and
 * calls back at once when battery optimization is already ignored or settings cannot be opened.
 * Otherwise it opens settings and raises a flag 100 ms later, and the next onResume then dismisses
 * and calls back. The callback is set only in showDialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogPermissionRequiredBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingPagerAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class PermissionRequiredDialog extends BaseBottomSheetDialogFragment {

    private PermissionRequiredCallback callback;
    private DialogPermissionRequiredBinding binding;

    /**
     * Code 10 marks a first request and 11 a request made while a rationale was due; a denial on
     * 10 with no rationale now due leads to the app details settings.
     */
    private final int requestCode = 10;
    private final int settingsRequestCode = 11;
    private final String[] permissions =
            {
                    StringDecoder.decode("", "")
            };

    // Track if we've been to settings to detect when user returns from settings
    private boolean returnedFromSettings = false;

    private boolean hasAllPermissions() {
        for (String permission : permissions) {
            int res = ContextCompat.checkSelfPermission(getContext(), permission);
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * If battery optimization is still applied and openAppSettings returns true, the result is
     * deferred until the user comes back; if settings could not be opened, the dialog accepts
     * immediately instead.
     */
    private void onPermissionsGranted() {
        if (!SystemUtils.isBatteryOptimizationIgnored(getContext())) {
            // Try to open app settings
            if (SystemUtils.openAppSettings(getContext())) {
                // Set up delayed callback for when user returns from settings
                binding.rootView.postDelayed(this::onSettingsReturned, 100);
                return;
            }
        }
        // If we couldn't open settings or it was not needed, dismiss dialog
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onAccepted();
        }
    }

    private void setupPager() {
        // Keeps up to three pages on each side built, so neighbouring cards exist to be drawn at
        // side scale.
        binding.viewPager.setOffscreenPageLimit(3);
        
        SleepBillingPagerAdapter adapter = new SleepBillingPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        
        // Apply page transformer to show adjacent cards
        binding.viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            // Side cards are drawn at two thirds of full size and half opacity.
            private static final float SIDE_SCALE = 0.666666667f;
            private static final float CENTER_SCALE = 1.0f;
            private static final float SIDE_ALPHA = 0.5f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                // position is the page's offset from centre: 0 centred, -1 one page left, 1 one
                // page right; NaN is treated as centred, and beyond one page either way the side
                // values are fixed.
                float absPosition = position;
                if (Float.isNaN(absPosition)) absPosition = 0;

                if (absPosition < -1) {
                    page.setScaleX(SIDE_SCALE);
                    page.setScaleY(SIDE_SCALE);
                    page.setAlpha(SIDE_ALPHA);
                } else if (absPosition > 1) {
                    page.setScaleX(SIDE_SCALE);
                    page.setScaleY(SIDE_SCALE);
                    page.setAlpha(SIDE_ALPHA);
                } else {
                    // Linear blend between side and centre: at offset 0.5 the scale is 0.667 +
                    // 0.333 × 0.5 ≈ 0.833 and alpha 0.5 + 0.5 × 0.5 = 0.75, reaching the side
                    // values exactly at ±1 so there is no jump at the boundary.
                    float scaleFactor = SIDE_SCALE + (CENTER_SCALE - SIDE_SCALE) * (1 - Math.abs(absPosition));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                    page.setAlpha(SIDE_ALPHA + (1 - SIDE_ALPHA) * (1 - Math.abs(absPosition)));
                }
            }
        });

        // Opens on the second page without animation.
        binding.viewPager.setCurrentItem(1, false);
    }


    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }

    private void setupButton() {
        binding.btnContinue.setOnClickListener(this::onRequestClicked);
    }
    private void onSettingsReturned() {
        returnedFromSettings = true;
    }
    private void onRequestClicked(View view) {
        if(hasAllPermissions()){
            onPermissionsGranted();
        }else{
            // The code records whether a rationale was due at request time, which
            // onRequestPermissionsResult uses to decide whether a denial means the app can no
            // longer ask.
            requestPermissions(permissions, shouldShowRationale() ? settingsRequestCode : requestCode);
        }
    }

    public static void showDialog(FragmentManager fragmentManager, PermissionRequiredCallback c) {
        PermissionRequiredDialog dialog = new PermissionRequiredDialog();
        dialog.callback = c;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPermissionRequiredBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == this.requestCode || requestCode == settingsRequestCode) {
            if (hasAllPermissions()) {
                // Successfully got permission
                onPermissionsGranted();
            } else {
                // Other denials leave the dialog open with no callback, so the user can press
                // continue again.
                if (requestCode != settingsRequestCode && !shouldShowRationale()) {
                    // Permission can no longer be requested from the app, open settings
                    SystemUtils.openAppDetailsSettings(getContext());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check if we just returned from settings
        if (returnedFromSettings) {
            // Reports acceptance whatever the user did in settings; the battery setting is not
            // checked again here.
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onAccepted();
            }
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps use the binding created in onCreateView, so they run once the view exists.
        setupButton();
        setupPager();


    }

    public interface PermissionRequiredCallback {
        void onAccepted();
    }
}
