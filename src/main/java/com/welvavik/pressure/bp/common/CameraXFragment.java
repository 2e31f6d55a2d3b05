package com.welvavik.pressure.bp.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pages that look through the back camera (heart-rate measurement, code scanning). It opens the
 * camera, shows the picture in {@link #previewView} (a TextureView or SurfaceView) and hands every frame, as a
 * YUV image, to {@link #analyze}; the torch can be switched for the finger-on-lens measurement.
 */
public class CameraXFragment extends BaseFragment {

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    /** Where the camera picture is shown; set by the page before the camera starts. */
    protected View previewView;

    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice camera;
    private CameraCaptureSession session;
    private CaptureRequest.Builder request;
    private ImageReader reader;
    private int rotationDegrees;
    private boolean torchOn;
    private volatile boolean analyzing;
    private final Object openLock = new Object();
    private HandlerThread openingThread;
    private Surface textureSurface;

    /** Opens the back camera and starts sending frames, once the camera permission is granted. */
    @SuppressLint("MissingPermission")
    protected void startCamera() {
        Context context = getContext();
        if (camera != null || cameraThread != null || context == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = backCameraId(manager);
            if (cameraId == null) {
                return;
            }
            Integer orientation = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
            rotationDegrees = orientation == null ? 0 : orientation;
            cameraThread = new HandlerThread("camera");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
            reader = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
            reader.setOnImageAvailableListener(this::onFrame, cameraHandler);
            analyzing = true;
            final HandlerThread thread = cameraThread;
            openingThread = thread;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    synchronized (openLock) {
                        if (!openStillWanted(thread)) {
                            device.close();
                            return;
                        }
                        camera = device;
                    }
                    createSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {
                    device.close();
                    synchronized (openLock) {
                        if (openStillWanted(thread)) {
                            camera = null;
                        }
                    }
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    device.close();
                    synchronized (openLock) {
                        if (openStillWanted(thread)) {
                            camera = null;
                        }
                    }
                }
            }, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
            openingThread = null;
            stopCamera();
        }
    }

    /** Stops the frames and closes the camera. */
    protected void stopCamera() {
        analyzing = false;
        torchOn = false;
        if (session != null) {
            session.close();
            session = null;
        }
        synchronized (openLock) {
            if (camera != null) {
                camera.close();
                camera = null;
            }
            if (textureSurface != null) {
                textureSurface.release();
                textureSurface = null;
            }
            if (reader != null) {
                reader.close();
                reader = null;
            }
            if (cameraThread != null) {
                if (cameraThread != openingThread) {
                    cameraThread.quitSafely();
                }
                cameraThread = null;
                cameraHandler = null;
            }
        }
    }

    /** Ends the pending open on {@code thread}; if the camera was stopped meanwhile, quits that thread and returns false. */
    private boolean openStillWanted(HandlerThread thread) {
        if (openingThread == thread) {
            openingThread = null;
        }
        if (cameraThread != thread) {
            thread.quitSafely();
            return false;
        }
        return true;
    }

    /** Switches the torch; returns whether it is now on. */
    protected boolean toggleFlash() {
        torchOn = !torchOn;
        applyRequest();
        return torchOn;
    }

    /** Leaves the page. */
    protected void close() {
        stopCamera();
        goBack();
    }

    /** Hook before the camera starts. */
    protected void onCameraStart() {
    }

    /** Hook once the page's views are ready for the camera. */
    protected void onCameraPrepared() {
    }

    /** A frame is being measured: the finger-on-lens measurement needs the torch on. */
    protected void onAnalyzeFrame() {
        if (!torchOn) {
            torchOn = true;
            applyRequest();
        }
    }

    /** The measurement is done: no more frames are needed. */
    protected void onAnalyzeFinished() {
        analyzing = false;
        if (torchOn) {
            torchOn = false;
            applyRequest();
        }
    }

    /** Receives each camera frame; the page must close it. By default hands it to {@link #analyzeFrame}. */
    protected void analyze(ImageProxy image) {
        analyzeFrame(image);
    }

    protected void analyzeFrame(ImageProxy image) {
        image.close();
    }

    /** Receives a photo the page saved. */
    protected void onImageUri(@NonNull Uri imageUri) {
    }

    /** Receives a picture the user picked. */
    protected void onImagePicked(@NonNull Uri uri) {
    }

    /** Where a saved photo goes. */
    protected String getOutputPath() {
        return null;
    }

    /** The folder of saved photos. */
    protected String getImageDirectory() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCamera();
    }

    private static String backCameraId(CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
        }
        return null;
    }

    private Surface previewSurface() {
        if (previewView instanceof TextureView && ((TextureView) previewView).isAvailable()) {
            SurfaceTexture texture = ((TextureView) previewView).getSurfaceTexture();
            texture.setDefaultBufferSize(FRAME_WIDTH, FRAME_HEIGHT);
            textureSurface = new Surface(texture);
            return textureSurface;
        }
        if (previewView instanceof SurfaceView && ((SurfaceView) previewView).getHolder().getSurface().isValid()) {
            return ((SurfaceView) previewView).getHolder().getSurface();
        }
        return null;
    }

    private void createSession() {
        try {
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(reader.getSurface());
            Surface preview = previewSurface();
            if (preview != null) {
                surfaces.add(preview);
            }
            request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface : surfaces) {
                request.addTarget(surface);
            }
            camera.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession configured) {
                    session = configured;
                    applyRequest();
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession failed) {
                    failed.close();
                }
            }, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void applyRequest() {
        if (session == null || request == null) {
            return;
        }
        try {
            request.set(CaptureRequest.FLASH_MODE, torchOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            session.setRepeatingRequest(request.build(), null, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void onFrame(ImageReader imageReader) {
        Image image = imageReader.acquireLatestImage();
        if (image == null) {
            return;
        }
        if (!analyzing) {
            image.close();
            return;
        }
        analyze(new FrameProxy(image, rotationDegrees));
    }

    /** One camera frame seen through CameraX's image interface. */
    private static class FrameProxy implements ImageProxy {
        private final Image image;
        private final PlaneProxy[] planes;
        private final ImageInfo info;
        private Rect cropRect;

        FrameProxy(Image image, int rotationDegrees) {
            this.image = image;
            Image.Plane[] source = image.getPlanes();
            planes = new PlaneProxy[source.length];
            for (int i = 0; i < source.length; i++) {
                final Image.Plane plane = source[i];
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @NonNull
                    @Override
                    public ByteBuffer getBuffer() {
                        return plane.getBuffer();
                    }
                };
            }
            final long timestamp = image.getTimestamp();
            info = new ImageInfo() {
                @NonNull
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    return rotationDegrees;
                }

                @Override
                public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
                    exifBuilder.setOrientationDegrees(rotationDegrees);
                }
            };
            cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        }

        @Override
        public void close() {
            image.close();
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect == null ? new Rect(0, 0, getWidth(), getHeight()) : rect;
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return image;
        }
    }
}
