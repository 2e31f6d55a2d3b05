package com.welvavik.pressure.bp.beans;

/** The result of the depression or anxiety test at one level: colour, name, description and advice strings. */
public class MainTestResultModel {
    private int group;
    private int level;
    private int levelColor;
    private int levelText;
    private int levelIcon;
    private int descText;
    private int descIcon;
    private int adviceDesc;

    public MainTestResultModel(int group, int level, int levelColor, int levelText, int levelIcon, int descText, int descIcon, int adviceDesc) {
        this.group = group;
        this.level = level;
        this.levelColor = levelColor;
        this.levelText = levelText;
        this.levelIcon = levelIcon;
        this.descText = descText;
        this.descIcon = descIcon;
        this.adviceDesc = adviceDesc;
    }

    public int getGroup() {
        return group;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public int getLevelText() {
        return levelText;
    }

    public int getLevelIcon() {
        return levelIcon;
    }

    public int getDescText() {
        return descText;
    }

    public int getDescIcon() {
        return descIcon;
    }

    public int getAdviceDesc() {
        return adviceDesc;
    }
}
