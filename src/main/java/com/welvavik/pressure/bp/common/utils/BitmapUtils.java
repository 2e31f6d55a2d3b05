/*
 * Turns camera frames, assets, files and content URIs into Bitmaps, and crops, rotates or
 * snapshots them. A camera frame flows from imageProxyToBitmap to yuv420ToNv21. That step does a
 * bulk copy when isNv21Layout finds the chroma planes already interleaved, and otherwise runs
 * copyPlane on each plane. decodeFrameToBitmap then round-trips the frame through JPEG and hands
 * it to rotateAndFlip. Gallery images go through getCorrectlyOrientedBitmap, which turns the EXIF
 * tag from readExifRotation into a rotation and mirroring, while getFilePathFromUri resolves paths
 * with queryDataColumn. All methods are static and keep no state, and rotateAndFlip recycles the
 * bitmap it is given whenever it returns a new one.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BitmapUtils {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Detects whether the U and V planes are two views of one VU-interleaved buffer, with V one
     * byte ahead of U. It moves V forward by one byte and drops U's last byte. It then requires
     * the remaining length to equal the NV21 chroma size minus two and the contents to compare
     * equal. For 640x480 that length is 2*307200/4 - 2 = 153598 bytes. Position and limit are
     * restored before returning, so later reads of the planes see their original windows.
     */
    private static boolean isNv21Layout(Image.Plane[] planes, int width, int height) {
        ByteBuffer chromaUPlane = planes[1].getBuffer();
        ByteBuffer chromaVPlane = planes[2].getBuffer();
        int chromaUVOffset = chromaVPlane.position();
        int uPlaneDataRemaining = chromaUPlane.limit();
        // Use limit + 1 to create a subsection that excludes the last byte of the UV data (which in
        // correct NV21 layout only contains a u value, no v).
        ((Buffer) chromaVPlane).position(chromaUVOffset + 1);
        ((Buffer) chromaUPlane).limit(uPlaneDataRemaining - 1);
        boolean isNv21Layout =
                chromaVPlane.remaining() == 2 * width * height / 4 - 2
                        && chromaVPlane.compareTo(chromaUPlane) == 0;
        // Reset plane configuration back to original position and limit.
        ((Buffer) chromaVPlane).position(chromaUVOffset);
        ((Buffer) chromaUPlane).limit(uPlaneDataRemaining);
        return isNv21Layout;
    }

    /**
     * Returns null for a null or empty name or when the asset cannot be opened; every occurrence
     * of a fixed substring is stripped from the name before it is looked up in the assets.
     */
    public static Bitmap loadAssetBitmap(Context context, String img) {
        if (TextUtils.isEmpty(img)) {
            return null;
        }

        AssetManager assetManager = context.getAssets();

        try {
            return BitmapFactory.decodeStream(assetManager.open(img.replace(StringDecoder.decode("", ""), "")));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    public static Bitmap imageProxyToBitmap(ImageProxy image) {
        // Width, height and rotation are taken from the ImageProxy, so the NV21 bytes are decoded
        // at the proxy's size and then turned by its rotation degrees.
        FrameSize metadata =
                new FrameSize.FrameSizeBuilder().setWidth(image.getWidth()).setHeight(image.getHeight())
                        .setRotation(image.getImageInfo().getRotationDegrees()).build();
        ByteBuffer nv21Buffer = yuv420ToNv21(image.getImage().getPlanes(), image.getWidth(), image.getHeight());
        return decodeFrameToBitmap(nv21Buffer, metadata);
    }

    /**
     * Copies the buffer from position zero up to its limit, so it must hold exactly the NV21 frame
     * for the given size. The whole frame is encoded to JPEG at quality 80, decoded back into a
     * Bitmap and rotated by the stored rotation without mirroring. Any exception along the way
     * yields null.
     */
    @Nullable
    public static Bitmap decodeFrameToBitmap(ByteBuffer frame, FrameSize metadata) {
        ((Buffer) frame).rewind();
        byte[] bytes = new byte[frame.limit()];
        frame.get(bytes, 0, bytes.length);
        try {
            YuvImage yuvImage = new YuvImage(bytes, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, out);
            Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            out.close();
            return rotateAndFlip(bitmap, metadata.getRotation(), false, false);
        } catch (Exception e) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(e.getMessage());
        }
        return null;
    }

    public static Bitmap loadBitmapFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        return BitmapFactory.decodeFile(path);
    }

    /**
     * Loads the image at the given uri and applies its EXIF orientation.
     *
     * @param contentResolver The content resolver used to read the image.
     * @param imageUri        The uri of the image.
     * @return the oriented bitmap, or null if it could not be loaded
     */
    @Nullable
    public static Bitmap getCorrectlyOrientedBitmap(
            ContentResolver contentResolver,
            Uri imageUri)
            throws IOException {
        Bitmap unrotatedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
        // A bitmap the resolver cannot load returns null here, while an IOException from loading
        // propagates to the caller.
        if (unrotatedBitmap == null) {
            return null;
        }

        int orientation = readExifRotation(contentResolver, imageUri);
        int degree;
        boolean flipX = false;
        boolean flipY = false;
        // Each EXIF orientation becomes a rotation plus optional mirroring, which rotateAndFlip
        // applies rotation first. ROTATE_270 is written as -90 degrees, the same turn. Transpose
        // is 90 degrees then a horizontal mirror, and transverse is -90 degrees then a horizontal
        // mirror. Undefined, normal and any other value leave the bitmap unrotated.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = -90;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                degree = 0;
                flipX = true;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                flipX = true;
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                degree = 0;
                flipY = true;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                degree = -90;
                flipX = true;
                break;
            case ExifInterface.ORIENTATION_UNDEFINED:
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                degree = 0;
                break;
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(degree);
        return rotateAndFlip(unrotatedBitmap, degree, flipX, flipY);
    }

    /**
     * Queries a single column and returns its string from the first row, or null when the cursor
     * is null or empty or the query throws. The finally block closes the cursor in every case,
     * including the early return.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection,
                                          String[] selectionArgs) {

        String column = StringDecoder.decode("", "");
        String[] projection = {column};
        String result = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Exception ex) {
            // Query failed, no path available
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns 0 unless the scheme matches one of two accepted values, the stream opens, and the
     * platform is Android N or later, where ExifInterface can read from an InputStream. A missing
     * tag gives ORIENTATION_NORMAL. An IOException gives 0, which the caller treats like an
     * undefined orientation, with no rotation. try-with-resources closes the stream on every path.
     */
    private static int readExifRotation(ContentResolver resolver, Uri uri) {
        if (!StringDecoder.decode("", "").equals(uri.getScheme()) && !StringDecoder.decode("", "").equals(uri.getScheme())) {
            return 0;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return 0;
            }

            ExifInterface exif;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                exif = new ExifInterface(in);
            } else {
                return 0;
            }

            return exif.getAttributeInt(StringDecoder.decode("", ""), ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException fileException) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(uri);
        }

        return 0;
    }

    /**
     * Crops a square around bounds, grown by 10dp on each side and shifted to stay inside the
     * bitmap. Example: a 1000x800 bitmap, bounds (100,100)-(300,200) and 30px padding give
     * cropSize 200+60 = 260 and origin (70,70), so a 260x260 crop. A side larger than the bitmap
     * is clamped to that dimension, so the result is then not square.
     */
    public static Bitmap cropBitmapToBounds(Context context, Bitmap bitmap, final Rect bounds) {
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap cropBitmap = null;
        try {
            int padding = SystemUtils.dpToPx(context, 10.0F);
            int cropSize = Math.max(bounds.width(), bounds.height()) + (padding * 2);

            // 防止溢出
            int cropHeight = Math.min(cropSize, bitmapHeight);
            int cropWidth = Math.min(cropSize, bitmapWidth);

            // 截取区域的左上角，向外留出边距
            int dstX = bounds.left - padding;
            int dstY = bounds.top - padding;

            // Keeps the region inside the bitmap. In the example, bounds.left 900 would give 870,
            // which is clamped to 1000-260 = 740, and a negative origin is raised to 0.
            dstX = Math.max(0, Math.min(dstX, bitmapWidth - cropWidth));
            dstY = Math.max(0, Math.min(dstY, bitmapHeight - cropHeight));

            cropBitmap = Bitmap.createBitmap(bitmap, dstX, dstY, cropWidth, cropHeight);
        } catch (Exception ex) {
            ex.printStackTrace();

            // When the padded crop throws, the caller's Rect is clamped to the bitmap in place and
            // then cropped exactly, without padding, so the caller sees the changed bounds
            // afterwards.
            if (bounds.left < 0) {
                bounds.left = 0;
            }
            if (bounds.top < 0) {
                bounds.top = 0;
            }

            if (bounds.right > bitmapWidth) {
                bounds.right = bitmapWidth;
            }
            if (bounds.bottom > bitmapHeight) {
                bounds.bottom = bitmapHeight;
            }

            cropBitmap = Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height());
        }

        return cropBitmap;
    }

    /**
     * Resolves a file path for the given uri.
     */
    public static String getFilePathFromUri(Context context, final Uri uri) {
        String filePath = null;
        // Media documents pass the part of the document id after the separator as the selection
        // argument against MediaStore images, so the id must contain that separator or the [1]
        // index throws. Download documents with all-digit ids are appended to a base content uri.
        // Other URIs are queried directly when one scheme matches ignoring case, or return their
        // path when another scheme matches exactly. Anything else returns null.
        if (DocumentsContract.isDocumentUri(context, uri)) {

            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                String selection = StringDecoder.decode("", "");

                String selectionId = documentId.split(StringDecoder.decode("", ""))[1];
                String[] selectionArgs = {selectionId};

                // 获得图片的文件路径
                filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri) && TextUtils.isDigitsOnly(documentId)) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("", "")), Long.valueOf(documentId));
                filePath = queryDataColumn(context, contentUri, null, null);
            }
        } else if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
            filePath = queryDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode("", "").equals(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    /**
     * Returns null for a null view or a zero size. The view is laid out again at its current
     * bounds and drawn into a new ARGB_8888 bitmap of the requested size, so anything beyond width
     * and height is clipped.
     */
    public static Bitmap captureView(View view, int width, int height) {
        if (view == null || width == 0 || height == 0) {
            return null;
        }

        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(mBitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(c);
        return mBitmap;
    }

    /**
     * Mirroring follows rotation because postScale comes after postRotate, and the matrix is
     * applied with filtering. The source is recycled whenever createBitmap returns a different
     * object, so callers must use only the returned bitmap afterwards.
     */
    private static Bitmap rotateAndFlip(Bitmap source, int rotate, boolean flipX, boolean flipY) {
        Matrix matrix = new Matrix();
        // Rotate the image back to straight.
        matrix.postRotate(rotate);
        matrix.postScale(flipX ? -1.0F : 1.0F, flipY ? -1.0F : 1.0F);
        Bitmap rotatedBitmap =
                Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // Recycle the old bitmap if it has changed.
        if (rotatedBitmap != source) {
            source.recycle();
        }
        return rotatedBitmap;
    }

    /**
     * Copies one plane of YUV data into the destination buffer, starting at
     * {@code destinationOffset} and writing one byte every {@code pixelStride} bytes.
     */
    private static void copyPlane(
            Image.Plane plane,
            int width,
            int height,
            byte[] outputBuffer,
            int destinationOffset,
            int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        // Compute the size of the current plane.
        // We assume that it has the aspect ratio as the original image.
        int numberOfRows = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        if (numberOfRows == 0) {
            return;
        }
        int scaleY = height / numberOfRows;
        int numberOfColumns = width / scaleY;

        int offset = 0;
        int writePos = destinationOffset;
        // Each row starts at a multiple of the plane's row stride and reads one byte per plane
        // pixel stride, while writes advance by the caller's stride.
        for (int i = 0; i < numberOfRows; i++) {
            int readPos = offset;
            for (int j = 0; j < numberOfColumns; j++) {
                outputBuffer[writePos] = buffer.get(readPos);
                writePos += pixelStride;
                readPos += plane.getPixelStride();
            }
            offset += plane.getRowStride();
        }
    }

    /**
     * Converts YUV_420_888 to NV21 bytebuffer.
     */
    private static ByteBuffer yuv420ToNv21(Image.Plane[] planes, int width, int height) {
        int imageSize = width * height;
        // NV21 holds full-size Y followed by quarter-size V and U interleaved; for 640x480 that is
        // 307200 + 2*76800 = 460800 bytes.
        byte[] out = new byte[imageSize + 2 * (imageSize / 4)];

        if (isNv21Layout(planes, width, height)) {
            // Fast pass
            // Copy the Y values.
            planes[0].getBuffer().get(out, 0, imageSize);

            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();
            // Get the first V value from the V buffer, since the U buffer does not contain it.
            vBuffer.get(out, imageSize, 1);
            // Copy the first U value and the remaining VU values from the U buffer.
            uBuffer.get(out, imageSize + 1, 2 * imageSize / 4 - 1);
        } else {
            // unpack Y:
            copyPlane(planes[0], width, height, out, 0, 1);
            // unpack Cb (U) and Cr (V):
            copyPlane(planes[1], width, height, out, imageSize + 1, 2);
            // V lands at imageSize and U at imageSize+1, each written every second byte, which
            // yields the VUVU order NV21 expects.
            copyPlane(planes[2], width, height, out, imageSize, 2);
        }

        return ByteBuffer.wrap(out);
    }
}
