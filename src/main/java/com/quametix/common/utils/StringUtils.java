package com.quametix.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Text helpers: emptiness, cleaning a device name for a request header, and the clipboard.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Folds each run of white space into one space and trims the ends. */
    public static String replacePattern(String text) {
        return text == null ? null : text.replaceAll("\\s+", " ").trim();
    }

    /** Drops every character outside printable ASCII, which a request header cannot carry. */
    public static String removeMatches(String text) {
        return text == null ? null : text.replaceAll("[^\\x20-\\x7E]", "");
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
