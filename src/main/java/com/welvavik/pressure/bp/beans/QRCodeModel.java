/*
 * Records one QR code as a Room row in QR_HISTORY keyed by timestamps, and passes it between
 * components as a Parcelable. rawValue and byteValue hold the content, codeFormat and codeType
 * classify it, and formatDataMap holds parsed forms keyed by type, which getQRCodeData looks up
 * with the current codeType. The Parcel copy is partial: formatDataMap and isSelect are never
 * written. A copy rebuilt from a Parcel therefore has a null map and isSelect false, and
 * getQRCodeData on it returns null.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;

/**
 * qr数据
 */
@Entity(tableName = "QR_HISTORY")
public class QRCodeModel implements Parcelable {
    /**
     * 二维码数据
     */
    private String rawValue;
    /**
     * 时间戳
     */
    @PrimaryKey
    private long timestamps;
    /**
     * 具象数据
     */
    private HashMap<QRCodeType, Object> formatDataMap;
    /**
     * Three flags that are stored by Room and also sent through the Parcel, each as one byte.
     */
    private boolean history;
    private byte[] byteValue;
    private boolean vcard;
    private boolean favorite;
    private QRCodeFormat codeFormat;
    private QRCodeType codeType;
    private String scanPath;

    @Ignore
    public static transient final String QR_TABLE = StringDecoder.decode("", "");
    @Ignore
    private boolean isSelect;

    public boolean isVcard() {
        return vcard;
    }

    public void setVcard(boolean vcard) {
        this.vcard = vcard;
    }

    public byte[] getByteValue() {
        return byteValue;
    }

    public void setByteValue(byte[] byteValue) {
        this.byteValue = byteValue;
    }

    public QRCodeType getCodeType() {
        return codeType;
    }

    public void setCodeType(QRCodeType codeType) {
        this.codeType = codeType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public HashMap<QRCodeType, Object> getFormatDataMap() {
        return formatDataMap;
    }

    public void setFormatDataMap(HashMap<QRCodeType, Object> formatDataMap) {
        this.formatDataMap = formatDataMap;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public QRCodeFormat getCodeFormat() {
        return codeFormat;
    }

    public void setCodeFormat(QRCodeFormat codeFormat) {
        this.codeFormat = codeFormat;
    }

    public String getScanPath() {
        return scanPath;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns null when the map is null or has no entry for the current codeType, so changing
     * codeType changes which parsed form comes back.
     */
    public Object getQRCodeData() {
        if (this.formatDataMap != null) {
            return this.formatDataMap.get(this.codeType);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rawValue);
        dest.writeLong(this.timestamps);
        // writeByteArray and createByteArray carry a null array through a Parcel as null.
        dest.writeByteArray(this.byteValue);
        dest.writeByte(this.history ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vcard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        // Enums are written as their ordinal, with -1 for null. Readers index values() with it, so
        // the enum constants must keep the same order, and an ordinal with no matching constant
        // throws ArrayIndexOutOfBoundsException.
        dest.writeInt(this.codeFormat == null ? -1 : this.codeFormat.ordinal());
        dest.writeInt(this.codeType == null ? -1 : this.codeType.ordinal());
        dest.writeString(this.scanPath);
    }

    /**
     * Refills this instance in writeToParcel order and turns -1 back into a null codeFormat or
     * codeType; formatDataMap keeps whatever it held before.
     */
    public void readFromParcel(Parcel source) {
        this.rawValue = source.readString();
        this.timestamps = source.readLong();
        this.byteValue = source.createByteArray();
        this.history = source.readByte() != 0;
        this.vcard = source.readByte() != 0;
        this.favorite = source.readByte() != 0;
        int tmpCodeFormat = source.readInt();
        this.codeFormat = tmpCodeFormat == -1 ? null : QRCodeFormat.values()[tmpCodeFormat];
        int tmpFormat = source.readInt();
        this.codeType = tmpFormat == -1 ? null : QRCodeType.values()[tmpFormat];
        this.scanPath = source.readString();
    }

    public QRCodeModel() {
    }

    /**
     * Used by CREATOR; it repeats readFromParcel, so both must change together when a field is
     * added.
     */
    protected QRCodeModel(Parcel in) {
        this.rawValue = in.readString();
        this.timestamps = in.readLong();
        this.byteValue = in.createByteArray();
        this.history = in.readByte() != 0;
        this.vcard = in.readByte() != 0;
        this.favorite = in.readByte() != 0;
        int tmpCodeFormat = in.readInt();
        this.codeFormat = tmpCodeFormat == -1 ? null : QRCodeFormat.values()[tmpCodeFormat];
        int tmpFormat = in.readInt();
        this.codeType = tmpFormat == -1 ? null : QRCodeType.values()[tmpFormat];
        this.scanPath = in.readString();
    }

    public static final Creator<QRCodeModel> CREATOR = new Creator<QRCodeModel>() {
        @Override
        public QRCodeModel createFromParcel(Parcel source) {
            return new QRCodeModel(source);
        }

        @Override
        public QRCodeModel[] newArray(int size) {
            return new QRCodeModel[size];
        }
    };
}
