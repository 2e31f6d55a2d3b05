/*
 * Stores one mood entry as a Room row in MoodModel keyed by recordTime, maps it to JSON through
 * the @SerializedName keys, and passes it between components as a Parcelable. moodTags holds a
 * JSON array of strings. getMoodTagList parses it into a list, and getMoodTagString looks up each
 * entry as a resource name through SystemUtils.getStringByName and joins the results with a
 * separator. createEmpty and isEmpty work together: an entry counts as empty when its moodType or
 * recordTime is negative.
 */
package com.welvavik.pressure.bp.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

@Entity(tableName = "MoodModel")
public class MoodModel implements Parcelable {

    public static final String TABLE_NAME = StringDecoder.decode("", "");

    @SerializedName("moodType")
    private int moodType;

    @SerializedName("recordTime")
    @PrimaryKey
    private long recordTime;

    @SerializedName("sleepEndTime")
    private long sleepEndTime;

    @SerializedName("moodName")
    private String moodName;

    /**
     * 标签信息
     */
    @SerializedName("moodTags")
    private String moodTags;


    /**
     * Public, static and not final, so any code can change these values; they run from 0 to 4, and
     * the -1 that createEmpty uses lies outside them.
     */
    public static int TYPE_JOY = 0;
    public static int TYPE_CALM = 1;
    public static int TYPE_BORED = 2;
    public static int TYPE_ANGRY = 3;
    public static int TYPE_SAD = 4;


    public String getMoodName() {
        return moodName;
    }

    public void setMoodName(String moodName) {
        this.moodName = moodName;
    }

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getMoodTags() {
        return moodTags;
    }

    public void setMoodTags(String moodTags) {
        this.moodTags = moodTags;
    }

    public long getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepEndTime(long sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }


    /**
     * Leaves recordTime at 0, so isEmpty returns true only because moodType is set to -1.
     */
    public static MoodModel createEmpty() {
        MoodModel moodModel = new MoodModel();
        moodModel.moodType = -1;
        return moodModel;
    }

    /**
     * For example, recordTime 0 with moodType 2 is not empty, while recordTime -5 with moodType 2
     * is.
     */
    public boolean isEmpty() {
        return this.recordTime < 0 || this.moodType < 0;
    }

    /**
     * Returns null when moodTags is null or has length zero; otherwise Gson parses it, and
     * malformed JSON makes Gson throw.
     */
    public ArrayList<String> getMoodTagList() {
        if (TextUtils.isEmpty(moodTags)) return null;
        Gson gson = new Gson();
        return gson.fromJson(moodTags, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Returns null when there are no tags or no Context. For tags ["x","y","z"] the result is
     * name(x), separator, name(y), separator, name(z): the i < size - 1 check gives two separators
     * for three items and none after the last.
     */
    public String getMoodTagString(Context context) {
        if (TextUtils.isEmpty(moodTags) || context == null) return null;
        StringBuilder segStr = new StringBuilder();
        Gson gson = new Gson();
        ArrayList<String> list = gson.fromJson(moodTags, new TypeToken<ArrayList<String>>() {
        }.getType());
        for (int i = 0; i < list.size(); i++) {
            segStr.append(SystemUtils.getStringByName(context, list.get(i)));
            if (i < list.size() - 1) segStr.append(StringDecoder.decode("", ""));
        }
        return segStr.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MoodModel() {

    }

    /**
     * Reads recordTime, sleepEndTime, moodType, moodName, moodTags, in the order writeToParcel
     * writes them, into this existing instance.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.sleepEndTime = source.readLong();
        this.moodType = source.readInt();
        this.moodName = source.readString();
        this.moodTags = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.sleepEndTime);
        dest.writeInt(this.moodType);
        dest.writeString(this.moodName);
        dest.writeString(this.moodTags);
    }

    /**
     * Used by CREATOR; it must keep the same read order as readFromParcel and writeToParcel.
     */
    protected MoodModel(Parcel in) {
        this.recordTime = in.readLong();
        this.sleepEndTime = in.readLong();
        this.moodType = in.readInt();
        this.moodName = in.readString();
        this.moodTags = in.readString();
    }

    public static final Creator<MoodModel> CREATOR = new Creator<MoodModel>() {
        @Override
        public MoodModel createFromParcel(Parcel source) {
            return new MoodModel(source);
        }

        @Override
        public MoodModel[] newArray(int size) {
            return new MoodModel[size];
        }
    };
}
