package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One blood pressure reading (mmHg) with its pulse; a row of BP_Record. */
@Entity(tableName = "BP_Record")
public class BpRecordModel implements Parcelable {
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int diastolic;
    private int systolic;
    private int pulse;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public BpRecordModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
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

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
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
        dest.writeInt(diastolic);
        dest.writeInt(systolic);
        dest.writeInt(pulse);
        dest.writeByte(isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(otherText);
        dest.writeString(userTag);
    }

    protected BpRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        diastolic = in.readInt();
        systolic = in.readInt();
        pulse = in.readInt();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    public static final Creator<BpRecordModel> CREATOR = new Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };
}
