package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** A finished self-test: which test, its score and when it was taken. */
public class CommonTestRecordModel implements Parcelable {
    private int testType;
    private int score;
    private long dataChangesTime;

    public CommonTestRecordModel(int testType, int score) {
        this.testType = testType;
        this.score = score;
        this.dataChangesTime = System.currentTimeMillis();
    }

    public int getTestType() {
        return testType;
    }

    public int getScore() {
        return score;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(testType);
        dest.writeInt(score);
        dest.writeLong(dataChangesTime);
    }

    protected CommonTestRecordModel(Parcel in) {
        testType = in.readInt();
        score = in.readInt();
        dataChangesTime = in.readLong();
    }

    public static final Creator<CommonTestRecordModel> CREATOR = new Creator<CommonTestRecordModel>() {
        @Override
        public CommonTestRecordModel createFromParcel(Parcel source) {
            return new CommonTestRecordModel(source);
        }

        @Override
        public CommonTestRecordModel[] newArray(int size) {
            return new CommonTestRecordModel[size];
        }
    };
}
