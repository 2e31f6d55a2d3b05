package com.welvavik.pressure.bp.beans;

/** A health-tips article: title, covers, and the images and string arrays of its sections. */
public class HealthTipsModel {
    private int tipsType;
    private int tipsTitle;
    private int coverBg;
    private int bannerCover;
    private int[] subCoverArr;
    private int subTitleArr;
    private int subDescArr;

    public HealthTipsModel(int tipsType, int tipsTitle, int coverBg, int bannerCover, int[] subCoverArr, int subTitleArr, int subDescArr) {
        this.tipsType = tipsType;
        this.tipsTitle = tipsTitle;
        this.coverBg = coverBg;
        this.bannerCover = bannerCover;
        this.subCoverArr = subCoverArr;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    public int getTipsType() {
        return tipsType;
    }

    public int getTipsTitle() {
        return tipsTitle;
    }

    public int getCoverBg() {
        return coverBg;
    }

    public int getBannerCover() {
        return bannerCover;
    }

    public int[] getSubCoverArr() {
        return subCoverArr;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public int getSubDescArr() {
        return subDescArr;
    }
}
