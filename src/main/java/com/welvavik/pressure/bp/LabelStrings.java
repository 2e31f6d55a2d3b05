/*
 * Decodes two label strings once at class load and exposes only the first through getLabelText.
 */
package com.welvavik.pressure.bp;

public class LabelStrings {
    private final static String labelText = StringDecoder.decode("", "");

    private final static String labelAlt = StringDecoder.decode("", "");

    public static String getLabelText() {
        return labelText;
    }
}
