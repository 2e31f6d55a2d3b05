package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;
import java.util.List;

/** A named mix of sleep sounds, each with its volume. */
public class SleepSoundsMixModel {
    private int titleResId;
    private String modelName;
    private ArrayList<SleepSoundsModel> modelList;
    private ArrayList<Integer> volumeList;

    public SleepSoundsMixModel(int titleResId, ArrayList<SleepSoundsModel> modelList, ArrayList<Integer> volumeList) {
        this.titleResId = titleResId;
        this.modelList = modelList;
        this.volumeList = volumeList;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public ArrayList<SleepSoundsModel> getModelList() {
        return modelList;
    }

    public void setModelList(ArrayList<SleepSoundsModel> modelList) {
        this.modelList = modelList;
    }

    public ArrayList<Integer> getVolumeList() {
        return volumeList;
    }

    public void setVolumeList(ArrayList<Integer> volumeList) {
        this.volumeList = volumeList;
    }
}
