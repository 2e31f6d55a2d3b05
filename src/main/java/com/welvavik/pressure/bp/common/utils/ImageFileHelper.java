/*
 * Saves bitmaps as JPEG or one-page PDF files in public folders named by albumDirName, in an
 * app-private folder, or through MediaStore, and registers some public files with the media index.
 * getPublicDirPath creates the target folder and returns it with a trailing separator, so callers
 * append a millisecond timestamp name. On API 29 and below saveImage writes via saveToFile and
 * compressToJpeg, then inserts a MediaStore row, broadcasts and scans; above that it writes
 * through a MediaStore content URI. Most wrappers print and swallow failures, so a returned File
 * or path does not prove the bytes were written.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileHelper {

    /**
     * albumDirName is shared by the private cache folder and both public folders.
     */
    private static final String tempDirName = StringDecoder.decode("", "");

    private static final String albumDirName = StringDecoder.decode("", "");

    /**
     * Must match a FileProvider authority declared by the app, or getUriForFile throws inside the
     * catch in insertIntoMediaStore.
     */
    public static final String authority = StringDecoder.decode("", "");

    /**
     * getDir already creates the folder. Only plain files go: delete fails on a non-empty
     * subfolder, results are ignored, and a null listFiles (I/O error) skips the loop.
     */
    public static void clearCacheDir() {
        Context context = App.getInstance();
        File dir = context.getDir(albumDirName, Context.MODE_PRIVATE);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    /**
     * The result is the public Pictures or Downloads folder, a separator, albumDirName and another
     * separator; the folder is created on demand.
     */
    public static String getPublicDirPath(boolean isPicture) {
        String file = Environment.getExternalStoragePublicDirectory(isPicture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS).toString();
        StringBuilder sb = new StringBuilder();
        sb.append(file);
        String separator = File.separator;
        sb.append(separator);
        sb.append(albumDirName);
        sb.append(separator);
        String dirPath = sb.toString();
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            // message is built but never output
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(dirPath);
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(mkdirs);
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(dirPath);
        return dirPath;
    }

    /**
     * Same layout as getPublicDirPath but relative, starting at the DIRECTORY_PICTURES or
     * DIRECTORY_DOWNLOADS name, with no storage root and no folder creation.
     */
    public static String getPublicDirName(boolean isPicture) {
        if (isPicture) {
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.DIRECTORY_PICTURES);
            String separator = File.separator;
            sb.append(separator);
            sb.append(albumDirName);
            sb.append(separator);
            return sb.toString();
        }
        StringBuilder downloadsBuilder = new StringBuilder();
        downloadsBuilder.append(Environment.DIRECTORY_DOWNLOADS);
        String separator = File.separator;
        downloadsBuilder.append(separator);
        downloadsBuilder.append(albumDirName);
        downloadsBuilder.append(separator);
        return downloadsBuilder.toString();
    }

    /**
     * quality goes to Bitmap.compress, which takes 0 to 100. Exceptions are sent to Crashlytics
     * and rethrown, but an Error such as OutOfMemoryError is only logged and recorded, so the
     * method returns normally.
     */
    public static void compressToJpeg(Bitmap bitmap, String path, int quality) throws Exception {
        try {
            File file = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        } catch (Error error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * Writes to the public Downloads album folder under the current milliseconds plus a
     * StringDecoder suffix. The page is the bitmap's pixel size with the bitmap drawn at the
     * origin, unscaled. close runs after both try blocks so it happens even when writing fails,
     * and the File is returned either way.
     */
    public static File saveAsPdf(Context context, Bitmap bitmap) {
        StringBuilder sb = new StringBuilder();
        sb.append(getPublicDirPath(false));
        sb.append(System.currentTimeMillis());
        sb.append(StringDecoder.decode("", ""));
        File file = new File(sb.toString());
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        PdfDocument pdfDocument = new PdfDocument();
        try {
            PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
            startPage.getCanvas().drawBitmap(bitmap, 0.0f, 0.0f, new Paint());
            pdfDocument.finishPage(startPage);
            pdfDocument.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        pdfDocument.close();
        String absolutePath = file.getAbsolutePath();
        // Only above API 29 is the file passed to broadcastMediaScan and scanMediaFile and an
        // activity started with action, category and type from StringDecoder; older releases just
        // write it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            broadcastMediaScan(absolutePath, context);
            scanMediaFile(absolutePath, context);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.addCategory(StringDecoder.decode("", ""));
            intent.setType(StringDecoder.decode("", ""));
            context.startActivity(intent);
        }
        return file;
    }

    /**
     * API 29 and below: the path is returned even if compression failed, since saveToFile swallows
     * errors. Above that, a MediaStore row gets the file name and the Pictures album folder as
     * values, the JPEG is written at quality 100 through the row's descriptor, and null comes back
     * when compress returns false.
     */
    public static String saveImage(Context context, Bitmap bitmap) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt <= Build.VERSION_CODES.Q) {
            String path = getPublicDirPath(true) + System.currentTimeMillis() + StringDecoder.decode("", "");
            File savedFile = saveToFile(bitmap, path);
            insertIntoMediaStore(savedFile.getAbsolutePath(), context);
            broadcastMediaScan(savedFile.getAbsolutePath(), context);
            scanMediaFile(savedFile.getAbsolutePath(), context);
            return savedFile.getAbsolutePath();
        }
        ContentResolver contentResolver = context.getContentResolver();
        String fileName = System.currentTimeMillis() + StringDecoder.decode("", "");
        ContentValues contentValues = new ContentValues();
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Past the early return sdkInt is always above Q, so this and the next check always hold.
        if (sdkInt > Build.VERSION_CODES.Q) {
            externalContentUri = MediaStore.Images.Media.getContentUri(StringDecoder.decode("", ""));
        }
        contentValues.put(StringDecoder.decode("", ""), fileName);
        if (sdkInt > Build.VERSION_CODES.Q) {
            contentValues.put(StringDecoder.decode("", ""), Environment.DIRECTORY_PICTURES + StringDecoder.decode("", "") + albumDirName);
        }
        Uri imageUri = contentResolver.insert(externalContentUri, contentValues);
        boolean saved = false;
        try {
            // The inner catch acts like try-with-resources: it closes the descriptor, keeps a
            // close failure as suppressed and rethrows; Exceptions are then printed by the outer
            // catch, while Errors reach the caller.
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(imageUri, StringDecoder.decode("", ""), null);
            try {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(openFileDescriptor.getFileDescriptor()));
            } catch (Throwable th) {
                if (openFileDescriptor != null) {
                    try {
                        openFileDescriptor.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
            openFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is rebuilt from the same folder and file name, not read back from MediaStore.
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        String separator = File.separator;
        sb.append(separator);
        sb.append(albumDirName);
        sb.append(separator);
        sb.append(fileName);
        String savedPath = sb.toString();
        if (saved) {
            return savedPath;
        }
        return null;
    }

    /**
     * The name is a StringDecoder prefix, the current milliseconds and a suffix, in the private
     * folder that clearCacheDir empties; the File is returned even if compressToJpeg threw.
     */
    public static File saveToCache(Bitmap bitmap) {
        String absolutePath = App.getInstance().getDir(albumDirName, Context.MODE_PRIVATE).getAbsolutePath();
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(System.currentTimeMillis());
        sb.append(StringDecoder.decode("", ""));
        File imageFile = new File(absolutePath, sb.toString());
        try {
            compressToJpeg(bitmap, imageFile.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(imageFile);
        return imageFile;
    }

    /**
     * mkdir creates only the immediate parent; if a higher folder is missing the write fails, is
     * printed, and the File is still returned.
     */
    public static File saveToFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        try {
            compressToJpeg(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(file);
        return file;
    }

    /**
     * Inserts an image row with the path and its last-modified time (0 for a missing file), then
     * calls notifyChange on a URI parsed from a StringDecoder prefix plus the path, or from API 24
     * on a FileProvider URI. Any exception, including getUriForFile rejecting a path outside the
     * provider's configured paths, is printed and ignored.
     */
    private static void insertIntoMediaStore(String filePath, Context context) {
        try {
            StringDecoder.decode("", "");
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode("", ""), filePath);
            contentValues.put(StringDecoder.decode("", ""), Long.valueOf(new File(filePath).lastModified()));
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Uri uri = Uri.parse(StringDecoder.decode("", "") + filePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, authority, new File(filePath));
            }
            context.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts an intent whose action comes from StringDecoder with the path as a file URI;
     * failures are printed.
     */
    private static void broadcastMediaScan(String filePath, Context context) {
        try {
            StringDecoder.decode("", "");
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.fromFile(new File(filePath)));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null MIME types let the scanner infer the type from the extension; the empty listener means
     * the result is never observed.
     */
    private static void scanMediaFile(String filePath, Context context) {
        try {
            StringDecoder.decode("", "");
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
