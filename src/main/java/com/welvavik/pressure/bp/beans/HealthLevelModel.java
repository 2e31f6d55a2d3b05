package com.welvavik.pressure.bp.beans;

/** A health level: its name, colour, description, value range and the string arrays of its advice. */
public class HealthLevelModel {
    private int levelText;
    private int levelColor;
    private int descText;
    private String rangeText;
    private int adviceTitleArr;
    private int adviceDescArr;

    public HealthLevelModel(int levelText, int levelColor, int descText, String rangeText, int adviceTitleArr, int adviceDescArr) {
        this.levelText = levelText;
        this.levelColor = levelColor;
        this.descText = descText;
        this.rangeText = rangeText;
        this.adviceTitleArr = adviceTitleArr;
        this.adviceDescArr = adviceDescArr;
    }

    public int getLevelText() {
        return levelText;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public int getDescText() {
        return descText;
    }

    public String getRangeText() {
        return rangeText;
    }

    public int getAdviceTitleArr() {
        return adviceTitleArr;
    }

    public int getAdviceDescArr() {
        return adviceDescArr;
    }
}
