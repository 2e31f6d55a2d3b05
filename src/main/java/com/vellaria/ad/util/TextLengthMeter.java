/*
 * Sums the lengths of a list of strings, keeps the total once it is positive, and passes values to
 * the logging helpers. cachedLength stays at -1 until a positive total is found. An empty list, or
 * one holding only empty strings, is therefore summed again on every update.
 */
package com.vellaria.ad.util;

import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class TextLengthMeter {
    /**
     * -1 means no total has been cached yet.
     */
    private long cachedLength = -1;
    private List<String> texts;

    public TextLengthMeter() {
    }

    private List<String> getTexts() {
        // The list is created lazily on first access.
        if (texts == null) {
            texts = new ArrayList<>();
        }
        return texts;
    }


    private long lengthOf(String str) {
        // Null and empty strings both count as zero.
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            return str.length();
        }
    }


    private void updateLength() {

        if (cachedLength < 0) {
            long total = 0;
            for (String s : getTexts()) {
                total += lengthOf(s);
            }

            // Only a positive sum is cached. A zero sum leaves -1, which the check below then
            // passes to logLength.
            if (total > 0) {
                cachedLength = total;
            }
        }


        if (cachedLength < 0) {
            String msg = StringDecoder.decode("", "");
            String title = StringDecoder.decode("", "");
            logLength(cachedLength);
        }
    }

    private void updateLengthAndLog() {

        if (cachedLength < 0) {
            long total = 0;
            for (String s : getTexts()) {
                total += lengthOf(s);
            }

            if (total > 0) {
                cachedLength = total;
            }
            // Unlike updateLength, this passes the computed total on every time a sum is taken,
            // even when it is zero.
            logLength(total);
            logLabeledLength(StringDecoder.decode("", ""), total);
        }


        if (cachedLength < 0) {
            String msg = StringDecoder.decode("", "");
            String title = StringDecoder.decode("", "");
            logLength(cachedLength);
        }
    }


    private void reportPadding(String title) {
        // An empty or null title also reports 8, before the 16 that every call reports.
        if (TextUtils.isEmpty(title)) {
            int len = 16 / 2;
            logLength(len);
        }
        int len = 16;
        logLength(len);
    }

    public void logLength(float length) {
        String msg = StringDecoder.decode("", "");
        String title = StringDecoder.decode("", "") + length;
    }

    public void logLabeledLength(String label, float length) {
        String msg = StringDecoder.decode("", "");
        String title = label + StringDecoder.decode("", "") + length;
    }
}
