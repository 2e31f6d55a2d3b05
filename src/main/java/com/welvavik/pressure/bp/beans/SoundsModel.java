package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** One relaxing sound: title, description, stream address, icon, background and the colour (#RRGGBB) of its bar. */
public class SoundsModel implements Parcelable {
    private String title;
    private String desc;
    private String mp3Url;
    private int iconId;
    private int bgId;
    private String color;

    public SoundsModel(String title, String desc, String mp3Url, int iconId, int bgId, String color) {
        this.title = title;
        this.desc = desc;
        this.mp3Url = mp3Url;
        this.iconId = iconId;
        this.bgId = bgId;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public int getIconId() {
        return iconId;
    }

    public int getBgId() {
        return bgId;
    }

    public String getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(mp3Url);
        dest.writeInt(iconId);
        dest.writeInt(bgId);
        dest.writeString(color);
    }

    protected SoundsModel(Parcel in) {
        title = in.readString();
        desc = in.readString();
        mp3Url = in.readString();
        iconId = in.readInt();
        bgId = in.readInt();
        color = in.readString();
    }

    public static final Creator<SoundsModel> CREATOR = new Creator<SoundsModel>() {
        @Override
        public SoundsModel createFromParcel(Parcel source) {
            return new SoundsModel(source);
        }

        @Override
        public SoundsModel[] newArray(int size) {
            return new SoundsModel[size];
        }
    };
}
