package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/** A saved favourite: one sound or a mix, its codes and volumes joined by commas. */
@Entity(tableName = "sleep_sounds_favorites")
public class SleepSoundsFavoritesModel {
    @PrimaryKey
    private long timestamps;
    private String codes;
    private String volumes;
    private boolean isMix;
    private String modelName;

    public SleepSoundsFavoritesModel() {
        timestamps = System.currentTimeMillis();
    }

    @Ignore
    public SleepSoundsFavoritesModel(String code) {
        this();
        codes = code;
        volumes = String.valueOf(100);
    }

    @Ignore
    public SleepSoundsFavoritesModel(List<String> codes, List<Integer> volumes) {
        this();
        this.codes = arrayToString(codes);
        this.volumes = arrayToString(volumes);
        isMix = codes.size() > 1;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getVolumes() {
        return volumes;
    }

    public void setVolumes(String volumes) {
        this.volumes = volumes;
    }

    public boolean isMix() {
        return isMix;
    }

    public void setMix(boolean Mix) {
        this.isMix = Mix;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public static String arrayToString(List<?> items) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
