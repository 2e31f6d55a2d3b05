/*
 * Describes one sleep session as a Room row in tb_section keyed by section_id. The row holds start
 * and end times, score and rating, snoring figures, factor and note strings, and JSON text for the
 * snoring and volume curves. Fields marked @Ignore, such as the sample and volume lists and the
 * per-stage counts and durations, are not stored and exist only in memory. getDuration derives the
 * asleep span from those counts on first use and caches it in duration.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "tb_section")
public class SectionModel {
    @Ignore
    public static final String TABLE = StringDecoder.decode("", "");

    @PrimaryKey
    @ColumnInfo(name = "section_id")
    public Long sectionId;
    /**
     * 开始
     */
    @ColumnInfo(name = "section_date")
    public long sectionStartDate;
    /**
     * 结束
     */
    @ColumnInfo(name = "section_end_date")
    public Long sectionEndDate;
    /**
     * 过程时长
     */
    @ColumnInfo(name = "dur_fall_sleep")
    public Long fallAsleepDuration;
    /**
     * 定睡
     */
    @ColumnInfo(name = "dur_goal")
    public Long durationGoal = -1L;
    /**
     * Not a column; it keeps its initial value of 1 unless code changes it in memory.
     */
    @Ignore
    public Long durationUnit = 1L;
    /**
     * 打呼噜
     */
    @ColumnInfo(name = "snoring_time")
    public Float snoringTime = 0.0f;
    /**
     * app版本
     */
    @ColumnInfo(name = "app_vcode")
    public Long appVcode;
    /**
     * 评分
     */
    @ColumnInfo(name = "section_score")
    public Long sectionScore;
    /**
     * 评级
     */
    @ColumnInfo(name = "section_ratings")
    public Long sectionRatings;
    /**
     * 开始头部
     */
    @ColumnInfo(name = "_sample_id")
    public Long startSampleId;
    /**
     * 统计的基线值
     */
    @ColumnInfo(name = "base_db")
    public Float baseDb;
    /**
     * 新分数
     */
    @ColumnInfo(name = "new_score")
    public Float newScore;
    /**
     * 因子
     */
    @ColumnInfo(name = "section_factors")
    public String sectionFactors;
    /**
     * 因子占比
     */
    @ColumnInfo(name = "factor_proportion")
    public String factorProportion;

    /**
     * 自定义因子
     */
    @ColumnInfo(name = "section_custom_factors")
    public String sectionCustomFactors;

    /**
     * 备注
     */
    @ColumnInfo(name = "text_note")
    public String textNote;
    @ColumnInfo(name = "service_time")
    public Float serviceTime;
    @ColumnInfo(name = "service_end_time")
    public Float serviceEndTime;
    /**
     * 是否补传
     */
    @ColumnInfo(name = "pushed")
    public Integer pushed;
    /**
     * 是否删除
     */
    @ColumnInfo(name = "deleted")
    public Integer deleted;
    /**
     * 反馈
     */
    @ColumnInfo(name = "feedback")
    public Integer feedback;
    /**
     * 结尾头部
     */
    @ColumnInfo(name = "_sample_end_id")
    public Long endSampleId;
    /**
     * 区间标记
     */
    @ColumnInfo(name = "section_mark")
    public long sectionMark;
    /**
     * 鼾声JSON
     */
    @ColumnInfo(name = "snoring_json")
    public String snoringJson;
    /**
     * 睡眠音量曲线JSON
     */
    @ColumnInfo(name = "volume_json")
    public String volumeJson;
    /**
     * 晚睡
     */
    @ColumnInfo(name = "stay_up")
    public Integer stayUp = 0;
    /**
     * 依赖
     */
    @ColumnInfo(name = "rely_bed")
    public Integer relyBed = 0;
    /**
     * 最大鼾声
     */
    @ColumnInfo(name = "max_snoring")
    public Float maxSnoring = 0f;
    /**
     * 平均鼾声
     */
    @ColumnInfo(name = "ave_snoring")
    public Float avgSnoring = 0f;
    /**
     * 占比
     */
    @ColumnInfo(name = "percent")
    public Float percent;

    /**
     * Not stored by Room; both lists start empty, never null, after construction.
     */
    @Ignore
    public List<SleepVolume> volumes = new ArrayList<>();
    @Ignore
    public List<SampleModel> samples = new ArrayList<>();
    @Ignore
    public int totalCount;
    @Ignore
    public int awakeCount;
    @Ignore
    public int emptyCount;
    @Ignore
    public long duration;
    @Ignore
    public long awakeDuration;
    @Ignore
    public long emptyDuration;
    @Ignore
    public long deepDuration;
    @Ignore
    public long lightDuration;
    @Ignore
    public long remDuration;
    @Ignore
    public int lightCount;
    @Ignore
    public int remCount;
    @Ignore
    public int deepCount;

    /**
     * Computes the result only while duration is 0. For example, totalCount 480, awakeCount 30 and
     * emptyCount 10 give (480 - 30 - 10) * 60 = 26400, which is cached. A result of 0 is
     * recomputed on every call, and counts changed after a nonzero result are not reflected.
     */
    @Ignore
    public long getDuration() {
        if (duration == 0) {
            duration = (totalCount - awakeCount - emptyCount) * 60L;
        }
        return duration;
    }

    public String getVolumeJson() {
        return this.volumeJson;
    }

    /**
     * Ignores startTime and returns the first section from SleepScoreCalculator.getSampleSections,
     * so it fails if that list is empty.
     */
    public static SectionModel randomDemo(long startTime) {
        List<SectionModel> list = SleepScoreCalculator.getSampleSections();
        return list.get(0);
    }

    /**
     * Sets the same defaults as the field initializers; durationGoal stays -1 and durationUnit
     * stays 1 from their initializers.
     */
    public SectionModel() {
        samples = new ArrayList<>();
        volumes = new ArrayList<>();
        this.snoringTime = 0f;
        stayUp = 0;
        relyBed = 0;
        maxSnoring = 0f;
        avgSnoring = 0f;
    }

}
