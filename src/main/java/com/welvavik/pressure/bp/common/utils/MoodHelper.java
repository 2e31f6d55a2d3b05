/*
 * Holds mood data: a lazily created shared instance carries the saved mood strings, parsed from a
 * JSON list in settings, and a fixed list of mood texts. Static methods map a mood type to a
 * background, an image and a localized name. All three mappings test calm, bored, angry and sad in
 * that order and send any other value to the happy or joy entry.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class MoodHelper {

    private static MoodHelper instance;

    /**
     * The constructor replaces this list with Gson's result, so if the stored text is null or
     * empty Gson yields null and getSavedMoods returns null.
     */
    private ArrayList<String> savedMoods = new ArrayList<>();
    private ArrayList<String> moodTexts = null;

    public MoodHelper() {
        savedMoods = new Gson().fromJson(AppSettings.getTgas(App.context()), new TypeToken<ArrayList<String>>() {
        }.getType());

        fillMoodTexts();
    }

    public static MoodModel createMoodModel() {
        return new MoodModel();
    }

    /**
     * Reuses the list when it already exists, clearing it first so that each call leaves exactly
     * seventeen entries instead of appending duplicates.
     */
    private void fillMoodTexts() {
        if (moodTexts == null) {
            moodTexts = new ArrayList<>();
        } else {
            moodTexts.clear();
        }

        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));
        moodTexts.add(StringDecoder.decode("", ""));

    }

    /**
     * Double-checked locking makes concurrent first calls build a single shared instance, though
     * the public constructor still allows separate instances with their own copies.
     */
    public static MoodHelper getInstance() {
        if (instance == null) {
            synchronized (MoodHelper.class) {
                if (instance == null) {
                    instance = new MoodHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Unknown or happy moods fall through to the happy background.
     */
    @DrawableRes
    public static int getMoodBackground(int mood) {

        if (mood == MoodModel.TYPE_CALM) {
            return R.drawable.img_bg_calm;
        } else if (mood == MoodModel.TYPE_BORED) {
            return R.drawable.img_bg_bored;
        } else if (mood == MoodModel.TYPE_ANGRY) {
            return R.drawable.img_bg_angry;
        } else if (mood == MoodModel.TYPE_SAD) {
            return R.drawable.img_bg_sad;
        }

        return R.drawable.img_bg_happy;
    }

    @DrawableRes
    public static int getMoodBackgroundResId(int mood) {

        if (mood == MoodModel.TYPE_CALM) {
            return R.drawable.img_calm;
        } else if (mood == MoodModel.TYPE_BORED) {
            return R.drawable.img_boring;
        } else if (mood == MoodModel.TYPE_ANGRY) {
            return R.drawable.img_angry;
        } else if (mood == MoodModel.TYPE_SAD) {
            return R.drawable.img_sad;
        }

        return R.drawable.img_full_of_joy;
    }

    public static String getMoodName(Context context, int mood) {
        if (mood == MoodModel.TYPE_CALM) {
            return context.getString(R.string.calm);
        } else if (mood == MoodModel.TYPE_BORED) {
            return context.getString(R.string.bored);
        } else if (mood == MoodModel.TYPE_ANGRY) {
            return context.getString(R.string.angry);
        } else if (mood == MoodModel.TYPE_SAD) {
            return context.getString(R.string.sad);
        }

        return context.getString(R.string.joy);
    }

    public ArrayList<String> getSavedMoods() {
        return savedMoods;
    }

    public ArrayList<String> getMoodTexts() {
        return moodTexts;
    }
}
