package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** One sleep tip: title, subtitle, icon and background, and the string arrays of its pages. */
public class SleepTipModel implements Parcelable {
    private int id;
    private int title;
    private int subTitle;
    private int iconCover;
    private int bgCover;
    private int tipPageTitleArr;
    private List<Integer> tipPageDesList;

    public SleepTipModel(int id, int title, int subTitle, int iconCover, int bgCover, int tipPageTitleArr, List<Integer> tipPageDesList) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.iconCover = iconCover;
        this.bgCover = bgCover;
        this.tipPageTitleArr = tipPageTitleArr;
        this.tipPageDesList = tipPageDesList;
    }

    public int getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    public int getSubTitle() {
        return subTitle;
    }

    public int getIconCover() {
        return iconCover;
    }

    public int getBgCover() {
        return bgCover;
    }

    public int getTipPageTitleArr() {
        return tipPageTitleArr;
    }

    public List<Integer> getTipPageDesList() {
        return tipPageDesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(title);
        dest.writeInt(subTitle);
        dest.writeInt(iconCover);
        dest.writeInt(bgCover);
        dest.writeInt(tipPageTitleArr);
        dest.writeValue(tipPageDesList);
    }

    protected SleepTipModel(Parcel in) {
        id = in.readInt();
        title = in.readInt();
        subTitle = in.readInt();
        iconCover = in.readInt();
        bgCover = in.readInt();
        tipPageTitleArr = in.readInt();
        tipPageDesList = (List<Integer>) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<SleepTipModel> CREATOR = new Creator<SleepTipModel>() {
        @Override
        public SleepTipModel createFromParcel(Parcel source) {
            return new SleepTipModel(source);
        }

        @Override
        public SleepTipModel[] newArray(int size) {
            return new SleepTipModel[size];
        }
    };
}
