package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;

/** A built-in mix of sleep sounds: its name (a string resource) and each sound with its volume. */
public class SleepSoundsMixModel {
    private int modelName;
    private ArrayList<SleepSoundsModel> modelList;
    private ArrayList<Integer> volumeList;

    public SleepSoundsMixModel(int modelName, ArrayList<SleepSoundsModel> modelList, ArrayList<Integer> volumeList) {
        this.modelName = modelName;
        this.modelList = modelList;
        this.volumeList = volumeList;
    }

    public int getModelName() {
        return modelName;
    }

    public ArrayList<SleepSoundsModel> getModelList() {
        return modelList;
    }

    public ArrayList<Integer> getVolumeList() {
        return volumeList;
    }
}
