/*
 * Room entity for table tb_mp3, where each row describes one recording. It holds file name, size,
 * creation time, duration, average level, hour zone, label, favorite flag, click count, diff,
 * noise text and owning section id. Room uses the constructor not marked @Ignore. The @Ignore
 * constructor is for new records: it leaves mp3Id null so SQLite assigns the key on insert, sets
 * clickCount to 0 and leaves fileUrl and favorite null. Fields are private and reached through the
 * getters and setters.
 */
package com.welvavik.pressure.bp.sleep;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "tb_mp3")
public class Mp3Record {
    /**
     * Decoded once when the class loads.
     */
    @Ignore
    public static final String defaultValue=StringDecoder.decode("","");
    /**
     * Argument order differs from the fields: fileSize comes before createDate and realTimeNoise
     * before sectionId. diff arrives as a primitive float and is boxed into the Float field.
     */
    @Ignore
    public Mp3Record(@NonNull String fileName,long fileSize,long createDate,long totalDur,long avgDb,long hourZone,float diff,String realTimeNoise,long sectionId,int labelIndex){
        this.fileName=fileName;
        this.sectionId=sectionId;
        this.fileSize=fileSize;
        this.createDate=createDate;
        this.totalDur=totalDur;
        this.avgDb=avgDb;
        this.hourZone=hourZone;
        this.diff=diff;
        this.realTimeNoise=realTimeNoise;
        this.clickCount=0L;
        this.labelIndex=labelIndex;
    }
    /**
     * Parameter names match the field names, which is how Room maps columns to this constructor.
     * Any boxed argument may be null.
     */
    public Mp3Record(Long mp3Id, @NonNull String fileName,Long createDate, Long totalDur, Long avgDb,Long fileSize, String fileUrl, Long hourZone, Boolean favorite, Long clickCount, Integer labelIndex, Float diff,String realTimeNoise, Long sectionId){
        this.mp3Id=mp3Id;
        this.fileName=fileName;
        this.totalDur=totalDur;
        this.avgDb=avgDb;
        this.fileUrl=fileUrl;
        this.hourZone=hourZone;
        this.favorite=favorite;
        this.clickCount=clickCount;
        this.labelIndex=labelIndex;
        this.sectionId=sectionId;
        this.diff = diff;
        this.realTimeNoise = realTimeNoise;
        this.fileSize=fileSize;
        this.createDate=createDate;
    }
    /**
     * Left null for new records so the generated key is assigned on insert.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private Long mp3Id;

    /**
     * Links the recording to a section row. No foreign key is declared here.
     */
    @ColumnInfo(name = "section_id")
    private Long sectionId;

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    @ColumnInfo(name = "create_date")
    private Long createDate;

    public void setTotalDur(Long totalDur) {
        this.totalDur = totalDur;
    }

    @ColumnInfo(name = "file_size")
    private Long fileSize;

    /**
     * Starts as an empty string, and both constructors take a non-null name.
     */
    @ColumnInfo(name = "file_name")
    @NotNull
    private String fileName="";

    /**
     * Boxed types let null columns read back as null instead of 0.
     */
    @ColumnInfo(name = "total_dur")
    private Long totalDur;

    @ColumnInfo(name = "avg_db")
    private Long avgDb;

    @ColumnInfo(name = "file_url")
    private String fileUrl;

    @ColumnInfo(name = "hour_zone")
    private Long hourZone;

    @ColumnInfo(name = "favorite")
    private Boolean favorite;

    @ColumnInfo(name = "click_count")
    private Long clickCount;

    public Long getAvgDb() {
        return avgDb;
    }

    public Long getClickCount() {
        return clickCount;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public Float getDiff() {
        return diff;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getHourZone() {
        return hourZone;
    }

    public Integer getLabelIndex() {
        return labelIndex;
    }

    public Long getMp3Id() {
        return mp3Id;
    }

    public String getRealTimeNoise() {
        return realTimeNoise;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public Long getTotalDur() {
        return totalDur;
    }

    public void setAvgDb(Long avgDb) {
        this.avgDb = avgDb;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDiff(Float diff) {
        this.diff = diff;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setHourZone(Long hourZone) {
        this.hourZone = hourZone;
    }

    public void setLabelIndex(Integer labelIndex) {
        this.labelIndex = labelIndex;
    }

    public void setMp3Id(Long mp3Id) {
        this.mp3Id = mp3Id;
    }

    public void setRealTimeNoise(String realTimeNoise) {
        this.realTimeNoise = realTimeNoise;
    }

    /**
     * Defaults to 0, but the all-field constructor overwrites it, even with null.
     */
    @ColumnInfo(name = "label_index")
    private Integer labelIndex=0;

    @ColumnInfo(name = "diff")
    private Float diff;

    /**
     * Starts as the decoded default, but both constructors overwrite it with their argument.
     */
    @ColumnInfo(name = "real_time_noise")
    private String realTimeNoise=StringDecoder.decode("","");
}
