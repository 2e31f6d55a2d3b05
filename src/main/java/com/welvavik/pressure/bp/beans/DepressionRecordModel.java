package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** A finished depression test: its cognitive and somatic part scores and when it was taken. */
public class DepressionRecordModel implements Parcelable {
    private int cognitiveScore;
    private int somaticScore;
    private long dataChangesTime;

    public DepressionRecordModel(int cognitiveScore, int somaticScore) {
        this.cognitiveScore = cognitiveScore;
        this.somaticScore = somaticScore;
        this.dataChangesTime = System.currentTimeMillis();
    }

    public int getCognitiveScore() {
        return cognitiveScore;
    }

    public int getSomaticScore() {
        return somaticScore;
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
        dest.writeInt(cognitiveScore);
        dest.writeInt(somaticScore);
        dest.writeLong(dataChangesTime);
    }

    protected DepressionRecordModel(Parcel in) {
        cognitiveScore = in.readInt();
        somaticScore = in.readInt();
        dataChangesTime = in.readLong();
    }

    public static final Creator<DepressionRecordModel> CREATOR = new Creator<DepressionRecordModel>() {
        @Override
        public DepressionRecordModel createFromParcel(Parcel source) {
            return new DepressionRecordModel(source);
        }

        @Override
        public DepressionRecordModel[] newArray(int size) {
            return new DepressionRecordModel[size];
        }
    };
}
