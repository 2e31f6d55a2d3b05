/*
 * Static constants and text for an intro flow: step numbers 1 to 6, a float of 1.15, a null
 * string, and twenty-four decoded text fields. The private constructor keeps it a holder that is
 * never instantiated. getIntroSlide pairs a drawable resource id with a caption that it decodes
 * again on every call, while the text fields are decoded once, when the class initializes.
 */
package com.welvavik.pressure.bp;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.health.sleep.metric.well.R;

public class IntroConfig {
    private IntroConfig() {}

    /**
     * Steps are numbered from 1, not 0, so code that indexes a zero-based list with them must
     * subtract one.
     */
    public static final int stepOne = 1;
    public static final int stepTwo = 2;
    public static final int stepThree = 3;
    public static final int stepFour = 4;
    public static final int stepFive = 5;
    public static final int stepSix = 6;

    /**
     * Reading the step numbers or this float does not initialize the class, because they are
     * constant expressions inlined at compile time.
     */
    public static final float lineSpacing = 1.15f;

    /**
     * Holds null rather than a string, so a caller invoking a method on it without a null check
     * throws NullPointerException; unlike the constants above, reading it does initialize the
     * class.
     */
    public static final String emptyValue = null;

    @NonNull
    public static Pair<Integer, String> getIntroSlide() {
        return new Pair<>(R.drawable.img_cover_intro_sounds, StringDecoder.decode("", ""));
    }

    /**
     * Accessing any one text field triggers class initialization, which decodes all twenty-four
     * texts at once.
     */
    public static final String introText01 = StringDecoder.decode("", "");

    public static final String introText02 = StringDecoder.decode("", "");

    public static final String introText03 = StringDecoder.decode("", "");

    public static final String introText04 = StringDecoder.decode("", "");

    public static final String introText05 = StringDecoder.decode("", "");

    public static final String introText06 = StringDecoder.decode("", "");

    public static final String introText07 = StringDecoder.decode("", "");

    public static final String introText08 = StringDecoder.decode("", "");

    public static final String introText09 = StringDecoder.decode("", "");

    public static final String introText10 = StringDecoder.decode("", "");

    public static final String introText11 = StringDecoder.decode("", "");

    public static final String introText12 = StringDecoder.decode("", "");

    public static final String introText13 = StringDecoder.decode("", "");

    public static final String introText14 = StringDecoder.decode("", "");

    public static final String introText15 = StringDecoder.decode("", "");

    public static final String introText16 = StringDecoder.decode("", "");

    public static final String introText17 = StringDecoder.decode("", "");

    public static final String introText18 = StringDecoder.decode("", "");

    public static final String introText19 = StringDecoder.decode("", "");

    public static final String introText20 = StringDecoder.decode("", "");

    public static final String introText21 = StringDecoder.decode("", "");

    public static final String introText22 = StringDecoder.decode("", "");

    public static final String introText23 = StringDecoder.decode("", "");

    public static final String introText24 = StringDecoder.decode("", "");
}
