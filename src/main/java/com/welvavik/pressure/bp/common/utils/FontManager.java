/*
 * Loads typefaces from the app's assets by file name and keeps each one in a shared map, so an
 * asset is read again only if an earlier load failed. The three public getters differ only in the
 * decoded name they pass to the loader.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class FontManager {

    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getTypeface() {
        return loadTypeface(StringDecoder.decode("", ""));
    }

    private static Typeface loadTypeface(String fontName) {
        try {
            // Locking the shared map makes the check-then-put atomic across threads, so two
            // callers cannot both create the same typeface.
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(fontName)) {
                    Typeface typeface = Typeface.createFromAsset(App.context().getAssets(), fontName);
                    typefaceCache.put(fontName, typeface);
                }
                return typefaceCache.get(fontName);
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset, returns null and caches nothing, so the next
            // call tries to load it again.
            return null;
        }
    }

    public static Typeface getBoldTypeface() {
        return loadTypeface(StringDecoder.decode("", ""));
    }

    public static Typeface getLightTypeface() {
        return loadTypeface(StringDecoder.decode("", ""));
    }
}
