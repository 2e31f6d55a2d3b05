/*
 * Runs a camera barcode scanner and shows what was found for the scanned code. CameraXFragment
 * hands each frame to analyzeFrame, which passes it to the shared ScanViewModel until the view
 * model marks a barcode as found; the view model's result LiveData then drives onQrCodeScanned. A
 * new code stops the camera and scan-line animation, looks the raw value up in the local scan
 * history and, if nothing is stored, asks FoodRepository; a found product opens ScanResultDialog,
 * and dismissing it restarts scanning. Lifecycle callbacks and onHiddenChanged start and stop the
 * camera and animation only when every runtime permission is granted, and resultShowing keeps
 * onResume from restarting the camera while a result is on screen.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.repository.FoodRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import rx.RxTransformers;

public class ScanFragment extends CameraXFragment {
    private ScanViewModel viewModel;
    private FragmentScanBinding binding;

    private ValueAnimator scanLineAnimator;

    /**
     * Request codes 10 and 11 both reach the same grant check in onRequestPermissionsResult, but
     * only a denial under 10 can redirect to the app settings page; 12 tags the image picker
     * result in onActivityResult.
     */
    private final int permissionRequestCode = 10;
    private final int permissionRationaleRequestCode = 11;
    private final int pickImageRequestCode = 12;

    /**
     * Holds two permissions up to Android 9 (API 28) and one on later versions; hasAllPermissions
     * and shouldShowRationale walk this whole array.
     */
    private final String[] permissions =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ?
                    new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")} :
                    new String[]{StringDecoder.decode("", "")};




    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the current history or network lookup subscription; each result callback disposes it
     * before acting, and onFoodListLoaded may replace it with the network lookup.
     */
    private Disposable lookupDisposable;
    /**
     * Last food shown for a scanned code; duplicate scans reuse it, and showNotRecognized clears
     * it so a failed code never shows an older result.
     */
    private FoodBean currentFood;
    /**
     * True from showResultDialog until the dialog's dismiss callback; onResume returns early while
     * it is set, so the camera stays off behind the dialog.
     */
    private boolean resultShowing;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else in the same activity that asks for ScanViewModel.
        viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);

        binding = FragmentScanBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // previewView must be set before onCameraPrepared, because that call can start the camera
        // straight away when permissions are already granted.
        previewView = binding.previewView;
        onCameraPrepared();


        observeScanResults();
        bindClickListeners();

        return rootView;
    }

    /**
     * Scales the box corner radius and the scan-line travel linearly with the scan box width.
     * Example: a 1080 px screen with 60 dp = 180 px gives a 900 px box, radius 27*900/300 = 81,
     * start -(294*900/314)*50/300 ≈ -140.4 and end 166*900/314 ≈ 475.8.
     */
    private void setupScanAnimation() {

        int screenWidth = SystemUtils.getScreenWidth(getContext());
        int screenPaddingWidth = SystemUtils.dpToPx(getContext(), 60.0F);
        int scanBoxWidth = screenWidth - screenPaddingWidth;

        binding.scanBoxCard.setRadius(27.f  * scanBoxWidth / 300);

        // 根据扫描框实际尺寸计算扫描线的起止位置
        float scanLineStartY = -(294.f  * scanBoxWidth / 314) * 50 / 300;
        float scanLineEndY = 166.f * scanBoxWidth / 314;

        // A new animator is built on every call and replaces the field; its start is posted 200 ms
        // later on the scan box view's queue.
        scanLineAnimator = ObjectAnimator.ofFloat(binding.scanLine, StringDecoder.decode("", ""), scanLineStartY, scanLineEndY);
        scanLineAnimator.setDuration(1500); // 1.5秒完成一次扫描
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);

        if (!scanLineAnimator.isRunning() && !scanLineAnimator.isStarted()) {
            binding.scanBoxCard.postDelayed(() -> startScanLine(), 200);
        }
    }

    private void startScanLine() {
        // 开始动画
        scanLineAnimator.start();
    }

    /**
     * The null check covers onStop or onHiddenChanged running before setupScanAnimation has ever
     * created an animator.
     */
    private void cancelScanAnimation() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
    }

    private void pauseScanning() {
    }

    private void resumeScanning() {
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }


    /**
     * Handles show and hide through fragment transactions, which do not pause the fragment. On
     * show, the camera and animation restart only with all permissions, and the barcode-found flag
     * is cleared so analyzeFrame passes frames to the view model again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Fragment 被隐藏，暂停相机和动画
            stopCamera();
            cancelScanAnimation();
            pauseScanning();
            hideRecognizingHint();
        } else {
            if (hasAllPermissions()) {
                startCamera();
                setupScanAnimation();
                resumeScanning();
                updateScanUi(true);
            }
            if (viewModel  != null) {
                viewModel.setBarcodeFound(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still gets onResume, so the camera must not start here while it is
        // hidden.
        if (isHidden()) {
            // Fragment 被隐藏时，不恢复相机和动画
            return;
        }

        resumeScanning();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // While a result dialog is showing, scanning restarts from the dialog's dismiss callback
        // instead.
        if (resultShowing) {
            return;
        }

        if (hasAllPermissions()) {
            startCamera();
            setupScanAnimation();
            updateScanUi(true);
        }
        // Clearing the flag lets the next frames reach the view model; without it analyzeFrame
        // would drop every frame.
        if (viewModel  != null) {
            viewModel.setBarcodeFound(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Stops the camera and animation whether or not the fragment is hidden; onResume or
     * onHiddenChanged start them again.
     */
    @Override
    public void onStop() {
        super.onStop();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        pauseScanning();
        stopCamera();
        cancelScanAnimation();
        hideRecognizingHint();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Delayed callbacks such as resetScanner and showResultDialog check binding for null, so
        // they return early once the view is gone.
        binding = null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When every permission is now granted, the permission overlay is dropped and scanning
        // starts. When it is still denied under code 10 and the system no longer offers a
        // rationale, the user is sent to the app's settings page; a denial under code 11 only
        // leaves the overlay up.
        if (requestCode == permissionRequestCode || requestCode == permissionRationaleRequestCode) {
            if (hasAllPermissions()) {
                startCamera();
                hidePermissionView();
                updateScanUi(true);
            } else if (requestCode != permissionRationaleRequestCode && !shouldShowRationale()) {
                // 用户已不再显示权限说明时，跳转到应用设置页
                SystemUtils.openAppDetailsSettings(getContext());
            }
        }
    }

    private void onPermissionDenied() {
    }

    @SuppressLint("CheckResult")
    private void observeScanResults() {
        viewModel.getResultLiveData().observe(this, this::onQrCodeScanned);
    }

    /**
     * Ignores a null pair, a null model or a null raw value. A duplicate with a cached food gives
     * beep and vibration feedback, shows that food again after 1.5 s and stops the camera. A
     * duplicate with no cached food only clears the found flag, so the camera keeps running. A new
     * code gives feedback, switches to the recognizing state and starts the history lookup.
     */
    private void onQrCodeScanned(Pair<QRCodeModel, ?> result) {
        if (result != null && result.first != null && result.first.getRawValue() != null) {
            resultShowing =  false;

            if (viewModel.isDuplicate()) {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (currentFood != null) {
                    if (AppSettings.isBeepEnabled(App.context())) {
                        SystemUtils.playBeepSound();
                    }
                    if (AppSettings.isVibrationEnabled(App.context())) {
                        SystemUtils.vibrate(20);
                    }

                    // 直接复用上次的结果
                    ThreadUtils.runDelayed(this::showCachedResult, 1500);
                    stopCamera();
                    cancelScanAnimation();
                    updateScanUi(false);

                } else {
                    // The camera was not stopped on this path, so clearing the flag is enough to
                    // resume analysis.
                    if (viewModel != null) {
                        viewModel.setBarcodeFound(false);
                    }
                }
            } else {

                if (AppSettings.isBeepEnabled(App.context())) {
                    SystemUtils.playBeepSound();
                }
                if (AppSettings.isVibrationEnabled(App.context())) {
                    SystemUtils.vibrate(20);
                }


                // 停止扫描、停止动画、显示识别中
                stopCamera();
                cancelScanAnimation();
                updateScanUi(false);

                // After logging, queries the scan history by raw value using the schedulers from
                // applySchedulers; the list is passed to onFoodListLoaded, and the subscription is
                // kept in lookupDisposable.
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result.first.getRawValue());

                // 去数据库中检查数据，没有数据则请求api
                lookupDisposable = ScanHistoryRepository
                        .getInstance()
                        .getScanDao()
                        .findByRawValue(result.first.getRawValue())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(foods -> onFoodListLoaded(result, foods));
            }

        }
    }

    private void showFetchedResult() {
        showResultDialog(currentFood);
    }

    /**
     * Reads currentFood when it runs, 1.5 s after the duplicate scan, not when it was scheduled.
     */
    private void showCachedResult() {
        showResultDialog(currentFood);
    }

    /**
     * Uses the first history match and refreshes its timestamp on the in-memory object, then shows
     * it after 1.5 s. An empty or null list falls through to the network lookup, whose success
     * goes to onProductLoaded and whose error goes to onLookupFailed.
     */
    private void onFoodListLoaded(Pair<QRCodeModel, ?> result, List<FoodBean> foods) throws Exception {
        if (lookupDisposable != null && !lookupDisposable.isDisposed()) {
            lookupDisposable.dispose();
        }

        if (foods != null && !foods.isEmpty()) {
            FoodBean product = foods.get(0);
            currentFood = product;
            product.setTimestamps(System.currentTimeMillis());

            ThreadUtils.runDelayed(this::showFetchedResult, 1500);
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            lookupDisposable = FoodRepository.getInstance()
                    .lookupByCode(result.first.getRawValue())
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(
                            foodResponse -> onProductLoaded(result, foodResponse),
                            this::onLookupFailed
                    );
        }
    }

    /**
     * Shows the not-recognized state, which also schedules a scanner reset one second later.
     */
    private void onLookupFailed(Throwable throwable) throws Exception {
        showNotRecognized();
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        throwable.printStackTrace();
    }

    /**
     * Accepts a product only when it has nutriments with an energy unit; a missing unit, product
     * or wrapper ends in showNotRecognized. An accepted product gets the scanned raw value as its
     * id and a fresh timestamp, is shown at once without delay, and is then saved on the IO
     * thread.
     */
    private void onProductLoaded(Pair<QRCodeModel, ?> result, FoodBean.FoodBeanWrap foodResponse) throws Exception {
        if (lookupDisposable != null && !lookupDisposable.isDisposed()) {
            lookupDisposable.dispose();
        }

        if (foodResponse != null) {
            FoodBean foodBean = foodResponse.getProduct();
            if (foodBean != null) {
                if (foodBean.getNutriments() == null || foodBean.getNutriments().getEnergyUnit() == null) {
                    showNotRecognized();
                    LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }

                currentFood = foodBean;
                currentFood.setTimestamps(System.currentTimeMillis());
                currentFood.set_id(result.first.getRawValue());

                showResultDialog(foodBean);

                // 保存到数据库
                ThreadUtils.runOnIoThread(this::saveProductToHistory);

                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return;
            }
        }

        showNotRecognized();
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Reads currentFood when the IO task runs, so a later scan that changes currentFood first
     * changes what gets inserted.
     */
    private void saveProductToHistory() {
        ScanHistoryRepository.getInstance()
                .getScanDao()
                .insert(currentFood);
    }

    /**
     * The found flag is cleared even after the view is destroyed; the UI, camera and animation
     * restart only while binding exists.
     */
    private void resetScanner() {
        if (viewModel != null) {
            viewModel.setBarcodeFound(false);
        }

        if (binding == null) {
            return;
        }

        updateScanUi(true);

        startCamera();

        // 重新启动扫描动画
        setupScanAnimation();
    }

    /**
     * Shows an ad, marks resultShowing and opens the dialog. The dismiss callback clears the found
     * flag, restores the scanning UI, restarts the camera and animation, and only then clears
     * resultShowing.
     */
    private void showResultDialog(FoodBean foodBean) {
        if (binding == null) {
            return;
        }

        AdDisplayUtils.showAd(getActivity(), StringDecoder.decode("", ""));
        resultShowing = true;
        ScanResultDialog.showResult(
                getChildFragmentManager(),
                foodBean,
                new ScanResultDialog.DismissCallback() {

                    @Override
                    public void onDismiss() {
                            if (viewModel  != null) {
                                viewModel.setBarcodeFound(false);
                            }

                            updateScanUi(true);

                            // 重新启动扫描和动画
                            startCamera();
                            setupScanAnimation();

                        resultShowing = false;
                    }
                }
        );

        // Undoes the hidden frame, hidden tools and progress left by updateScanUi(false), so the
        // scanner layout shows behind the dialog.
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.recognizingProgress.setVisibility(View.GONE);
        binding.scanFrameLayout.setVisibility(View.VISIBLE);
        binding.toolsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the status text visible with the not-recognized message and hides the progress;
     * resetScanner runs one second later through scheduleReset.
     */
    private void showNotRecognized() {
        if (binding == null) {
            return;
        }

        binding.statusText.setText(R.string.not_recognized);
        binding.recognizingProgress.setVisibility(View.GONE);
        scheduleReset();

        currentFood = null;
    }

    private void scheduleReset() {
        if (binding == null) {
            return;
        }

        ThreadUtils.runDelayed(this::resetScanner, 1000);
    }

    /**
     * Returns true as soon as any one permission has a rationale to show.
     */
    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first permission that is not granted; with every permission granted it
     * returns true.
     */
    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * The status bar icon style is switched together with the permission overlay, and
     * showPermissionView switches it back.
     */
    private void hidePermissionView() {
        binding.permissionLayout.setVisibility(View.GONE);

        StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
    }

    private void showPermissionView() {
        binding.permissionLayout.setVisibility(View.VISIBLE);

        StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
    }

    private void hideRecognizingHint() {
        if (binding == null) {
            return;
        }

        binding.statusText.setVisibility(View.INVISIBLE);
        binding.recognizingProgress.setVisibility(View.GONE);
    }

    /**
     * With true, shows the scan frame and tools and keeps the status text invisible. With false,
     * shows the recognizing text and progress and hides the frame and tools while a lookup runs.
     */
    private void updateScanUi(boolean scanning) {
        if (binding == null) {
            return;
        }

        if (scanning) {
            binding.statusText.setText(R.string.scanning);
            binding.statusText.setVisibility(View.INVISIBLE);
            binding.recognizingProgress.setVisibility(View.GONE);
            binding.scanFrameLayout.setVisibility(View.VISIBLE);
            binding.toolsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setText(R.string.recognizing);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.recognizingProgress.setVisibility(View.VISIBLE);
            binding.scanFrameLayout.setVisibility(View.INVISIBLE);
            binding.toolsLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.historyButton.setOnClickListener(this::openHistory);
        binding.imagePickButton.setOnClickListener(this::onImagePickClick);
        binding.galleryButton.setOnClickListener(this::onGalleryClick);
        binding.flashButton.setOnClickListener(this::onFlashClick);
        binding.grantPermissionButton.setOnClickListener(this::onPermissionClick);
    }

    private void openHistory(View view) {
        HistoryActivity.start(getActivity(), 5);

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onImagePickClick(View view) {
        openImagePicker();
    }

    private void onGalleryClick(View view) {
        openImagePicker();
    }

    /**
     * toggleFlash returns the new torch state, and the icon's selected state mirrors it.
     */
    private void onFlashClick(View view) {
        boolean checked = toggleFlash();
        binding.flashIcon.setSelected(checked);
    }

    /**
     * Code 11 is used when a rationale is currently shown, so a later denial does not redirect to
     * settings.
     */
    private void onPermissionClick(View view) {
        requestPermissions(
                permissions,
                shouldShowRationale() ? permissionRationaleRequestCode : permissionRequestCode
        );
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onCloseClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data is scanned; the view model reports through the
        // same LiveData, so the result still arrives in onQrCodeScanned.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // 使用 ScanViewModel 扫描图片
                viewModel.scanFile(getContext(), uri, null);
            }
        }
    }

    /**
     * The chosen image comes back in onActivityResult under request code 12.
     */
    private void openImagePicker() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addCategory(StringDecoder.decode("", ""));
        intent.setType(StringDecoder.decode("", ""));
        startActivityForResult(intent, pickImageRequestCode);
    }

    @NonNull
    @Override
    protected String getImageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    /**
     * Every ImageProxy must be closed so the camera can deliver more frames. Once a barcode is
     * flagged as found, frames are closed and dropped at once; otherwise scanImageProxy closes the
     * frame through its completion callback.
     */
    @Override
    protected void analyzeFrame(ImageProxy imageProxy) {
        try {
            if (viewModel.isBarcodeFound()) {
                imageProxy.close();
                return;
            }

            if (imageProxy.getImage() != null) {
                viewModel.scanImageProxy(imageProxy, () -> {
                    imageProxy.close();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onImagePicked(@NonNull Uri uri) {

    }

    /**
     * Called from onCreateView after previewView is set. It starts the camera when every
     * permission is granted, or shows the permission overlay that asks the user to grant access.
     */
    @Override
    protected void onCameraPrepared() {
        super.onCameraPrepared();
        if (hasAllPermissions()) {
            startCamera();
            hidePermissionView();
            updateScanUi(true);
        } else {
            showPermissionView();
            onPermissionDenied();
        }
    }

}
