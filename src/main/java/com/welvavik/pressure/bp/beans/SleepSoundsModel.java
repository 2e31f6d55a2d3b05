package com.welvavik.pressure.bp.beans;

/** One sleep sound: its resource code, cover and type; online sounds carry their mp3 address. */
public class SleepSoundsModel {
    private int id;
    private String resCode;
    private String cover;
    private int type;
    private int category;
    private boolean isPro;
    private boolean isNew;
    private boolean onlineRes;
    private String mp3Url;

    public SleepSoundsModel() {
    }

    public SleepSoundsModel(int id, String resCode, String cover, int type) {
        this.id = id;
        this.resCode = resCode;
        this.cover = cover;
        this.type = type;
    }

    public SleepSoundsModel(int id, String resCode, String cover, int type, int category) {
        this(id, resCode, cover, type);
        this.category = category;
    }

    public SleepSoundsModel(int id, String resCode, String cover, int type, int category, boolean isPro, boolean isNew) {
        this(id, resCode, cover, type, category);
        this.isPro = isPro;
        this.isNew = isNew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean Pro) {
        this.isPro = Pro;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean New) {
        this.isNew = New;
    }

    public boolean isOnlineRes() {
        return onlineRes;
    }

    public void setOnlineRes(boolean onlineRes) {
        this.onlineRes = onlineRes;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }
}
