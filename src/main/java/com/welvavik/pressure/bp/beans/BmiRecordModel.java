/*
 * Represents one body-mass record both as a Room row and as a Parcelable, keeping weight, height,
 * three timestamps, a deleted flag and two text fields. Both public constructors stamp all three
 * timestamps with one clock reading, and getBmi derives the index from the stored weight and
 * height. The parcel paths copy all eight fields in one shared order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "BMI_Record")
public class BmiRecordModel implements Parcelable {
    @Ignore
    public static final transient String BMI_TABLE = StringDecoder.decode("", "");
    /**
     * Keyed by recordTime in milliseconds, so records created in the same millisecond share a key.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;

    private float weight;
    private float height;
    private boolean isDeleted;
    private String otherText;
    private String userTag;


    /**
     * All three timestamps come from one clock reading and start equal; later setters may move
     * them apart.
     */
    @Ignore
    public BmiRecordModel(float weight, float height) {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Besides the timestamps, this presets weight to 65 and height to 170, so a bare instance
     * gives a BMI near 22.49 until setters change those values.
     */
    public BmiRecordModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        weight = 65f;
        height = 170f;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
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

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    // Weight in kg, height in cm
    @Ignore
    public float getBmi() {
        // Divides by height twice and scales by 10000 to turn square centimetres into square
        // metres: 65 / 170 / 170 * 10000 = 65 / 28900 * 10000 ≈ 22.49. A zero height does not
        // throw; float division gives Infinity, or NaN when weight is also zero.
        return weight / height / height * 10000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        // isDeleted is sent as a single byte and read back as true for any nonzero value.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Parcel constructor repeats
     * that order, so all three must change together.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.weight = source.readFloat();
        this.height = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Used by Android to rebuild records from a parcel and to size arrays of them.
     */
    public static final Creator<BmiRecordModel> CREATOR = new Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };
}
