/*
 * Describes one alarm both as a Room row in the alarm table and as a Parcelable for passing
 * between Android components. An alarm built with a type takes its primary key from the current
 * clock and gets an initial repeat-days string; other fields are set through setters. The parcel
 * paths copy all seven fields in one shared order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;

@Entity(tableName = "ALARM_TABLE")
public class AlarmModel implements Parcelable {

    /**
     * Decoded during class initialization, as are DEFAULT and WEEK; WEEK holds seven entries.
     */
    public static final String ALARM_TABLE = StringDecoder.decode("", "");
    public static final String DEFAULT = StringDecoder.decode("", "");

    public static final String[] WEEK = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
    };

    /**
     * The key is a millisecond timestamp, so two rows clash whenever their recordTime values are
     * equal.
     */
    @PrimaryKey
    private long recordTime;
    private long alarmTime;
    private long startMinute;
    private String repeatDays;
    private boolean isOpen;
    private int alarmType;
    private String alarmTags;

    /**
     * Leaves every field zero, false or null, including repeatDays, which only the typed
     * constructor initializes.
     */
    public AlarmModel() {
    }

    public String getAlarmTags() {
        return alarmTags;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }

    /**
     * Formats alarmTime through DateUtils with a decoded pattern; the raw value stays available
     * from getAlarmTime.
     */
    public String getAlarmTimeStr() {
        return DateUtils.formatTimestamp(alarmTime, StringDecoder.decode("", ""));
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    @Ignore
    public AlarmModel(@MainFunctionID int alarmType) {
        super();
        this.alarmType = alarmType;
        this.recordTime = System.currentTimeMillis();
        this.repeatDays = StringDecoder.decode("", "");
    }


    @Ignore
    public boolean isDefault() {
        // TextUtils.equals is null-safe, so an alarm with no tags throws nothing and returns false
        // unless DEFAULT is also null.
        return TextUtils.equals(alarmTags, DEFAULT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        // The boolean travels as one byte, 1 or 0, and the readers treat any nonzero byte as true.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTags);
    }

    /**
     * Refills this instance in the same order as writeToParcel; reordering either one breaks the
     * other and the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
        this.alarmTags = source.readString();
    }

    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
        this.alarmTags = in.readString();
    }

    public static final Creator<AlarmModel> CREATOR = new Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
