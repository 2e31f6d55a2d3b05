/*
 * Helpers that hand content to other apps through intents: copy text to the clipboard, check
 * whether a package is installed, and share a file URI or a string. shareToTarget and
 * shareIfPresent supply fixed decoded package names and messages and pass them to
 * shareToAppWithFallback. That method checks that the package is installed and, after a 200 ms
 * delay, calls shareToPackage, reporting each outcome through ShareCallback. Every file URI is
 * rewrapped through FileProvider with the shared authority on Android N and later.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.io.File;

public class ShareUtils {
    /**
     * Authority passed to each FileProvider.getUriForFile call below; it must match a provider the
     * app declares, or getUriForFile throws IllegalArgumentException.
     */
    public static final String authority = StringDecoder.decode("", "");

    public static void copyToClipboard(Context context, String text) {
        // The system service is looked up by a decoded name and cast. String.valueOf makes a null
        // text become the literal "null" instead of failing.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode("", ""));
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode("", ""), String.valueOf(text));
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * A null name returns false without asking PackageManager. An unknown name throws
     * NameNotFoundException, which is caught and leaves packageInfo null, so the result is false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void shareUri(Context context, Uri uri) {
        Intent shareIntent = new Intent(StringDecoder.decode("", ""));
        shareIntent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
        // From N on, the URI's path is turned into a File and rewrapped as a content URI, so the
        // path must lie inside the provider's configured paths; older versions pass the URI as
        // given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        }
        shareIntent.putExtra(StringDecoder.decode("", ""), uri);
        shareIntent.setType(StringDecoder.decode("", ""));
        // Above P the URI is also set as the intent's data, with read and write grants so the
        // receiving app can open it; setDataAndType replaces the type set just before.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            shareIntent.setDataAndType(uri, StringDecoder.decode("", ""));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
    }

    /**
     * Launches the target package directly, without a chooser. It returns true once startActivity
     * returns, and false on any exception, such as no matching activity in that package or a
     * FileProvider failure.
     */
    public static boolean shareToPackage(Activity activity, String packageName, String title, String text, Uri uri) {

        try {


            Intent shareIntent = new Intent(StringDecoder.decode("", ""));

            shareIntent.setType(StringDecoder.decode("", ""));

            Uri shareUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                shareUri = FileProvider.getUriForFile(activity, authority, new File(uri.getPath()));

            } else {

                shareUri = uri;

            }


            shareIntent.putExtra(StringDecoder.decode("", ""), shareUri);

            shareIntent.putExtra(StringDecoder.decode("", ""), title);

            shareIntent.putExtra(StringDecoder.decode("", ""), text);


            // Restricts intent resolution to the given package.
            shareIntent.setPackage(packageName);


            activity.startActivity(shareIntent);

            return true;

        } catch (Exception exception) {

            exception.printStackTrace();

            return false;

        }

    }

    /**
     * Callback arguments: (false, false) when the package is missing, (true, false) when launching
     * failed, and (true, true) when it launched; a null callback just skips reporting.
     */
    protected static void shareToAppWithFallback(
            final Activity activity,
            final Uri uri,
            final String packageName,
            final String title,
            final String extra,
            final String errorToastMessage,
            final String notInstalledToastMessage,
            final ShareCallback shareCallback) {

        if (!isPackageInstalled(activity, packageName)) {
            Toast.makeText(activity, notInstalledToastMessage, Toast.LENGTH_SHORT).show();
            if (shareCallback != null) {
                shareCallback.onShareResult(false, false);
            }
            return;
        }

        // Delay the share by 200ms
        new Handler().postDelayed(new Runnable() {
            // The Handler is built with no explicit looper, so it uses the calling thread's
            // looper, and this method must run on a thread that has one.
            @Override
            public void run() {
                if (!shareToPackage(activity, packageName, title, extra, uri)) {
                    Toast.makeText(activity, errorToastMessage, Toast.LENGTH_SHORT).show();
                    if (shareCallback != null) {
                        shareCallback.onShareResult(true, false);
                    }
                } else if (shareCallback != null) {
                    shareCallback.onShareResult(true, true);
                }
            }
        }, 200);
    }

    public interface ShareCallback {
        void onShareResult(boolean isInstalled, boolean isSuccess);
    }

    /**
     * Same steps as shareUri, except that above P it grants only read permission on the URI.
     */
    public static void shareFile(Context context, Uri uri) {
        Intent shareIntent = new Intent(StringDecoder.decode("", ""));
        shareIntent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        }
        shareIntent.putExtra(StringDecoder.decode("", ""), uri);
        shareIntent.setType(StringDecoder.decode("", ""));
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            shareIntent.setDataAndType(uri, StringDecoder.decode("", ""));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
    }


    /**
     * A null extra falls back to the share label. fileUri is not checked for null here; on N and
     * later a null URI makes shareToPackage throw and return false, which shows the error toast.
     */
    public static void shareToTarget(final Activity activity, final Uri fileUri, String extra, final ShareCallback shareCallback) {
        // Default to activity.getString(R.string.action_share) if extra is null
        String effectiveExtra = (extra != null) ? extra : activity.getString(R.string.action_share);

        shareToAppWithFallback(
                activity,
                fileUri,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                effectiveExtra,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                shareCallback
        );
    }



    public static void shareIfPresent(final Activity activity, final Uri fileUri, String extra, final ShareCallback shareCallback) {
        // Default to activity.getString(R.string.action_share) if extra is null
        String effectiveExtra = (extra != null) ? extra : activity.getString(R.string.action_share);

        // A null URI returns before any toast or callback, so shareCallback is not called in this
        // case.
        if (fileUri == null) {
            return; // No file to share
        }

        shareToAppWithFallback(
                activity,
                fileUri,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                effectiveExtra,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                shareCallback
        );
    }


    /**
     * Shares a plain string through a chooser; no URI or FileProvider is involved.
     */
    public static void shareText(Context context, String shareContent) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode("", ""));
        shareIntent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
        shareIntent.putExtra(StringDecoder.decode("", ""), shareContent);
        shareIntent.setType(StringDecoder.decode("", ""));
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
    }

}
