/*
 * Describes one information category by Android resource ids (a drawable cover, a string title and
 * two array resources for subtitles and descriptions) plus a numeric id and an @InsightType type,
 * and passes it between components as a Parcelable. Only the int ids are held, so turning them
 * into text or images needs a Context elsewhere. The Parcel constructor, readFromParcel and
 * writeToParcel all use the order infoId, infoType, infoCover, infoTitle, subTitleArr, subDescArr.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.StringRes;

public class InfoCateModel implements Parcelable {
    int infoId;
    @InsightType
    int infoType;
    @DrawableRes
    int infoCover;
    @StringRes
    int infoTitle;

    @ArrayRes
    int subTitleArr;
    @ArrayRes
    int subDescArr;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in the same order writeToParcel uses; reading a Parcel written in any
     * other order would mix up the ids.
     */
    public void readFromParcel(Parcel source) {
        this.infoId = source.readInt();
        this.infoType = source.readInt();
        this.infoCover = source.readInt();
        this.infoTitle = source.readInt();

        this.subTitleArr = source.readInt();
        this.subDescArr = source.readInt();
    }

    public int getInfoCover() {
        return infoCover;
    }

    public int getInfoId() {
        return infoId;
    }

    public int getInfoTitle() {
        return infoTitle;
    }

    @InsightType
    public int getInfoType() {
        return infoType;
    }

    public int getSubDescArr() {
        return subDescArr;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public void setInfoCover(int infoCover) {
        this.infoCover = infoCover;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(int infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoType(@InsightType int infoType) {
        this.infoType = infoType;
    }

    public void setSubDescArr(int subDescArr) {
        this.subDescArr = subDescArr;
    }

    public void setSubTitleArr(int subTitleArr) {
        this.subTitleArr = subTitleArr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.infoId);
        dest.writeInt(this.infoType);
        dest.writeInt(this.infoCover);
        dest.writeInt(this.infoTitle);

        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
    }

    public InfoCateModel(@IntRange(from = 0, to = 999999) int infoId, @InsightType int infoType, @DrawableRes int infoCover,
                         @StringRes int infoTitle, @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;

        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;

    }

    /**
     * Called by CREATOR and reads the six ints in the order writeToParcel wrote them.
     */
    protected InfoCateModel(Parcel in) {
        this.infoId = in.readInt();
        this.infoType = in.readInt();
        this.infoCover = in.readInt();
        this.infoTitle = in.readInt();

        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
    }

    /**
     * Android finds this static field by name when it rebuilds InfoCateModel objects from a
     * Parcel.
     */
    public static final Creator<InfoCateModel> CREATOR = new Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel source) {
            return new InfoCateModel(source);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };
}
