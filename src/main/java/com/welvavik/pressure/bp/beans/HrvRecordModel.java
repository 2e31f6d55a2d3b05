/*
 * Holds one heart-rate-variability measurement as a Room row in the HRV_Record table, keyed by
 * recordTime, and carries it between Android components as a Parcelable. Each constructor that is
 * not built from a Parcel stamps recordTime, dataChangesTime and idByInsertTime with one
 * System.currentTimeMillis reading, so a fresh record starts with all three timestamps equal.
 * writeToParcel, readFromParcel and the Parcel constructor share one fixed field order. A field
 * added to one of them must go in at the same position in the other two, or every later value is
 * read into the wrong field.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "HRV_Record")
public class HrvRecordModel implements Parcelable {
    @Ignore
    public final static transient String HRV_TABLE = StringDecoder.decode("", "");
    /**
     * Primary key of the row, set to the creation time by the constructors unless setRecordTime
     * replaces it afterwards.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;

    private int pulse;
    private float quality;
    private float stress;
    private float energy;
    private float health;

    private float sdnn;
    private float rmssd;
    private float amo;
    private float pnn50;
    private float medsd;
    private float meanrr;
    private boolean isDeleted;
    /**
     * May be null; writeFloatArray and createFloatArray carry a null array through a Parcel as
     * null.
     */
    private float[] rrdata;

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public int getPulse() {
        return pulse;
    }

    public float getMeanrr() {
        return meanrr;
    }

    public float getAmo() {
        return amo;
    }

    public float getMedsd() {
        return medsd;
    }

    public float getPnn50() {
        return pnn50;
    }

    public float getEnergy() {
        return energy;
    }

    public float getHealth() {
        return health;
    }

    public float getQuality() {
        return quality;
    }

    public float getRmssd() {
        return rmssd;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public float getSdnn() {
        return sdnn;
    }

    public float getStress() {
        return stress;
    }

    public void setAmo(float amo) {
        this.amo = amo;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setMeanrr(float meanrr) {
        this.meanrr = meanrr;
    }

    public void setMedsd(float medsd) {
        this.medsd = medsd;
    }

    public void setPnn50(float pnn50) {
        this.pnn50 = pnn50;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public void setRmssd(float rmssd) {
        this.rmssd = rmssd;
    }

    public void setSdnn(float sdnn) {
        this.sdnn = sdnn;
    }

    public void setStress(float stress) {
        this.stress = stress;
    }


    public void setQuality(float quality) {
        this.quality = quality;
    }



    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    /**
     * Written and read after the numeric fields, as the last two values in the Parcel; writeString
     * accepts null, so both tags may be null.
     */
    private String otherText;

    private String userTag;

    /**
     * Sets only the three timestamps; every metric stays at 0, isDeleted false, and rrdata and the
     * tags null.
     */
    public HrvRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = this.recordTime;
    }

    @Ignore
    public HrvRecordModel(int pulse, int sdnn, int energy) {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = this.recordTime;

        this.pulse = pulse;
        this.sdnn = sdnn;
        this.energy = energy;
    }

    @Ignore
    public HrvRecordModel(int pulse, int sdnn, int stress, int energy) {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = this.recordTime;

        this.pulse = pulse;
        this.sdnn = sdnn;
        this.stress = stress;
        this.energy = energy;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRrdata(float[] rrdata) {
        this.rrdata = rrdata;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public float[] getRrdata() {
        return rrdata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three timestamps go first, in this order, and the Parcel constructor and
        // readFromParcel read them back in the same order.
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);

        // The RR array is written before pulse, not after the metrics, so both readers must call
        // createFloatArray at this same point.
        dest.writeFloatArray(this.rrdata);
        dest.writeInt(this.pulse);
        dest.writeFloat(this.quality);
        dest.writeFloat(this.stress);
        dest.writeFloat(this.energy);
        dest.writeFloat(this.health);
        dest.writeFloat(this.sdnn);
        dest.writeFloat(this.rmssd);

        dest.writeFloat(this.amo);
        dest.writeFloat(this.pnn50);
        dest.writeFloat(this.medsd);
        dest.writeFloat(this.meanrr);

        // A Parcel has no boolean write here, so the flag becomes byte 1 or 0, and readers treat
        // any nonzero byte as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);

        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Overwrites every field of an existing instance from the reader's current position, in the
     * writeToParcel order, so it must be called on data produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();

        this.rrdata = source.createFloatArray();
        this.pulse = source.readInt();
        this.quality = source.readFloat();
        this.stress = source.readFloat();
        this.energy = source.readFloat();
        this.health = source.readFloat();
        this.sdnn = source.readFloat();
        this.rmssd = source.readFloat();
        this.amo = source.readFloat();
        this.pnn50 = source.readFloat();
        this.medsd = source.readFloat();
        this.meanrr = source.readFloat();
        this.isDeleted = source.readByte() != 0;

        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel line for line, so both must change together.
     */
    protected HrvRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();

        this.rrdata = in.createFloatArray();
        this.pulse = in.readInt();
        this.quality = in.readFloat();
        this.stress = in.readFloat();
        this.energy = in.readFloat();
        this.health = in.readFloat();
        this.sdnn = in.readFloat();
        this.rmssd = in.readFloat();
        this.amo = in.readFloat();
        this.pnn50 = in.readFloat();
        this.medsd = in.readFloat();
        this.meanrr = in.readFloat();
        this.isDeleted = in.readByte() != 0;

        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<HrvRecordModel> CREATOR = new Creator<HrvRecordModel>() {
        @Override
        public HrvRecordModel createFromParcel(Parcel source) {
            return new HrvRecordModel(source);
        }

        @Override
        public HrvRecordModel[] newArray(int size) {
            return new HrvRecordModel[size];
        }
    };
}
