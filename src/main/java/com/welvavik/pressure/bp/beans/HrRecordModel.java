package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** One heart rate reading in beats per minute; a row of HR_Record. */
@Entity(tableName = "HR_Record")
public class HrRecordModel implements Parcelable {
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int bpm;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public HrRecordModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
    }

    @Ignore
    public HrRecordModel(int bpm) {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        this.bpm = bpm;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean Deleted) {
        this.isDeleted = Deleted;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordTime);
        dest.writeLong(dataChangesTime);
        dest.writeLong(idByInsertTime);
        dest.writeInt(bpm);
        dest.writeByte(isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(otherText);
        dest.writeString(userTag);
    }

    protected HrRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        bpm = in.readInt();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    public static final Creator<HrRecordModel> CREATOR = new Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };
}
