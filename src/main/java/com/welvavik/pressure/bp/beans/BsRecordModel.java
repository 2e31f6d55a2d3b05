package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One blood sugar reading (mmol/L) and the @BloodSugarState it was taken in; a row of BS_Record. */
@Entity(tableName = "BS_Record")
public class BsRecordModel implements Parcelable {
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int state;
    private float bloodSugar;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public BsRecordModel() {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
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
        dest.writeInt(state);
        dest.writeFloat(bloodSugar);
        dest.writeByte(isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(otherText);
        dest.writeString(userTag);
    }

    protected BsRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        state = in.readInt();
        bloodSugar = in.readFloat();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    public static final Creator<BsRecordModel> CREATOR = new Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };
}
