/*
 * Runs ML Kit barcode detection on camera frames, bitmaps or image files, and publishes the first
 * detected barcode when it is a product code. Each scan entry point gets a scanner client and
 * processes an InputImage asynchronously. On success a handler obtains a bitmap for cropping and
 * calls processBarcodes; on failure the handler only runs onFinished. processBarcodes builds a
 * QRCodeModel from the first barcode, runs onFinished, and then, only for product codes, posts the
 * model with a cropped image to resultLiveData and records whether its raw value matches the
 * previous result. barcodeFound, duplicate and cameraDistance are shared with the screen through
 * getters and setters.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;

import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.BarcodeFormatUtils;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ScanViewModel extends ViewModel {

    /**
     * Holds action codes pushed through setAction for observers; nothing in this class reads it.
     */
    private final MutableLiveData<Integer> actionLiveData = new MutableLiveData<>();

    /**
     * Set true when a barcode is processed and cleared again when it is not a product; callers can
     * reset it through setBarcodeFound.
     */
    private boolean barcodeFound = false;
    /**
     * True when the latest posted result has the same raw value as the result before it.
     */
    private boolean duplicate = false;
    /**
     * Stored only for the screen to read back; no scan path here uses it.
     */
    private float cameraDistance = 1;

    /**
     * Latest product barcode with the crop of its bounds; its raw value is the reference for the
     * duplicate check.
     */
    private final MutableLiveData<Pair<QRCodeModel, Bitmap>> resultLiveData = new MutableLiveData<>();

    /**
     * The path is appended to the app's internal files directory, and mkdir creates only that last
     * directory level.
     */
    private String createScanDir(Context context) {
        String dir = context.getFilesDir().getAbsolutePath() + StringDecoder.decode("", "");
        File d = new File(dir);
        if (!d.exists()) {
            d.mkdir();
        }
        return dir;
    }

    /**
     * Camera path: the frame is converted to a bitmap only when at least one barcode came back, so
     * empty frames are never converted.
     */
    private void handleImageBarcodes(ImageProxy imageProxy, Runnable onFinished, List barcodeList) {
        if (barcodeList != null && barcodeList.size() > 0) {
            Bitmap bitmap = BitmapUtils.imageProxyToBitmap(imageProxy);
            processBarcodes(barcodeList, bitmap, onFinished);
        } else {
            if (onFinished != null) {
                onFinished.run();
            }
        }
    }

    /**
     * On failure no result is posted; the scan only ends through onFinished.
     */
    private static void onImageScanFailed(Runnable onFinished, Exception e) {
        StringDecoder.decode("", "");
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(e.getLocalizedMessage());
        if (onFinished != null) {
            onFinished.run();
        }
    }

    /**
     * Bitmap path: the caller's bitmap itself is the crop source, and an empty list is handled
     * inside processBarcodes.
     */
    private void handleBitmapBarcodes(Bitmap bitmap, Runnable onFinished, List barcodeList) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        processBarcodes(barcodeList, bitmap, onFinished);
    }

    private static void onBitmapScanFailed(Runnable onFinished, Exception e) {
        StringDecoder.decode("", "");
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(e.getLocalizedMessage());
        if (onFinished != null) {
            onFinished.run();
        }
    }

    /**
     * File path: the image is loaded again from the Uri's path to get a bitmap for cropping.
     */
    private void handleFileBarcodes(Uri path, Runnable onFinished, List barcodeList) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        Bitmap bitmap = BitmapUtils.loadBitmapFromPath(path.getPath());
        processBarcodes(barcodeList, bitmap, onFinished);
    }

    private static void onFileScanFailed(Runnable onFinished, Exception e) {
        StringDecoder.decode("", "");
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(e.getLocalizedMessage());
        if (onFinished != null) {
            onFinished.run();
        }
    }

    /**
     * The raw list is cast element by element to ML Kit Barcode. onFinished, when non-null, runs
     * exactly once on every path: before the early return when the list is empty, otherwise right
     * after the loop.
     */
    private void processBarcodes(List barcodeList, Bitmap originalBitmap, Runnable onFinished) {
        if (barcodeList == null || barcodeList.size() == 0) {
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }

        Bitmap croppedBitmap = null;
        QRCodeModel codeModel = null;
        // only the first barcode is handled
        for (Object o : barcodeList) {
            Barcode barcode = (Barcode) o;
            codeModel = new QRCodeModel();
            codeModel.setHistory(true);

            codeModel.setTimestamps(System.currentTimeMillis());
            codeModel.setRawValue(barcode.getRawValue());
            Rect rect = barcode.getBoundingBox();
            // The bounding box is copied into a new Rect before cropping, so the crop helper works
            // on its own instance.
            croppedBitmap = BitmapUtils.cropBitmapToBounds(App.context(), originalBitmap, new Rect(rect));
            // The file name is built from the timestamp set a few lines above, so setTimestamps
            // must run before this line.
            codeModel.setScanPath(createScanDir(App.context()) + StringDecoder.decode("", "") + codeModel.getTimestamps() + StringDecoder.decode("", ""));

            barcodeFound = true;

            String rawValue = barcode.getRawValue();
            int type = barcode.getFormat();
            int valueType = barcode.getValueType();

            codeModel.setCodeFormat(BarcodeFormatUtils.getCodeFormat(type));

            StringDecoder.decode("", "");
            new StringBuilder()
                    .append(StringDecoder.decode("", ""))
                    .append(valueType)
                    .append(StringDecoder.decode("", ""))
                    .append(rawValue)
                    .append(StringDecoder.decode("", ""))
                    .append(type);

            HashMap<QRCodeType, Object> map = new HashMap<>();

            // Only the product value type gets a code type and a map entry; for any other type the
            // code type stays unset, and the result is dropped below.
            switch (valueType) {
                case Barcode.TYPE_PRODUCT:
                    map.put(QRCodeType.TYPE_PRODUCT, barcode.getRawValue());
                    codeModel.setCodeType(QRCodeType.TYPE_PRODUCT);
                    break;
                default:
                    break;
            }
            codeModel.setFormatDataMap(map);
            // The break ends the loop after its first element.
            break;
        }

        // onFinished runs before any result is posted.
        if (onFinished != null) {
            onFinished.run();
        }

        if (barcodeFound && codeModel != null) {
            // A non-product code clears barcodeFound and posts nothing, so the previous result
            // stays in the LiveData, and the next duplicate check compares against the last
            // product.
            if (codeModel.getCodeType() != QRCodeType.TYPE_PRODUCT) {
                barcodeFound = false;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                return;
            }
            Pair<QRCodeModel, Bitmap> prevRes = resultLiveData.getValue();
            // Example: scanning the same product twice in a row gives equal raw values, so
            // duplicate becomes true, yet a new pair is still posted and observers fire again;
            // isDuplicate tells the two cases apart.
            if (prevRes != null && prevRes.first.getRawValue().equals(codeModel.getRawValue())) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                duplicate = true;
            } else {
                duplicate = false;
            }

            final QRCodeModel finalCodeModel = codeModel;
            final Bitmap finalCroppedBitmap = croppedBitmap;
            // setValue must be called on the main thread; ML Kit task listeners added without an
            // executor run there.
            resultLiveData.setValue(new Pair<>(finalCodeModel, finalCroppedBitmap));
        }
    }

    public void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public void setBarcodeFound(boolean barcodeFound) {
        this.barcodeFound = barcodeFound;
    }

    public LiveData<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public LiveData<Pair<QRCodeModel, Bitmap>> getResultLiveData() {
        return resultLiveData;
    }

    public boolean isBarcodeFound() {
        return barcodeFound;
    }

    @OptIn(markerClass = ExperimentalGetImage.class)
    public void scanImageProxy(final ImageProxy imageProxy, Runnable onFinished) {
        // getClient with no options uses the default scanner settings.
        BarcodeScanner scanner = BarcodeScanning.getClient();
        Image image = imageProxy.getImage();
        // A proxy without a media image is closed here so the camera can deliver the next frame.
        if (image == null) {
            imageProxy.close();
            return;
        }

        Rect cropRect = new Rect(200, 200, 201, 201);
        image.setCropRect(cropRect);

        // The frame's rotation is passed on so ML Kit reads the frame upright.
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        InputImage inputImage = InputImage.fromMediaImage(image, rotation);
        scanner.process(inputImage).addOnSuccessListener(barcodes -> handleImageBarcodes(imageProxy, onFinished, barcodes))
                .addOnFailureListener(e -> onImageScanFailed(onFinished, e));
    }

    public void scanBitmap(final Bitmap bitmap, int rotation, Runnable onFinished) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        InputImage image = InputImage.fromBitmap(bitmap, rotation);
        scanner.process(image).addOnSuccessListener(barcodes -> handleBitmapBarcodes(bitmap, onFinished, barcodes))
                .addOnFailureListener(e -> onBitmapScanFailed(onFinished, e));
    }

    /**
     * fromFilePath throws IOException when the Uri cannot be read; the exception is only printed
     * and onFinished is never run.
     */
    public void scanFile(Context context, final Uri path, Runnable onFinished) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        InputImage image;
        try {
            image = InputImage.fromFilePath(context, path);
            scanner.process(image).addOnSuccessListener(barcodes -> handleFileBarcodes(path, onFinished, barcodes))
                    .addOnFailureListener(e -> onFileScanFailed(onFinished, e));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setAction(int action) {
        actionLiveData.setValue(action);
    }
}
