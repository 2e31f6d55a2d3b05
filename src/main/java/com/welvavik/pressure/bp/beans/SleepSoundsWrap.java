package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;

import java.util.List;

/** One tab of sleep sounds, as the remote config lists them. */
public class SleepSoundsWrap {
    private int type;
    private String title;
    private List<SleepSoundsModel> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SleepSoundsModel> getList() {
        return list;
    }

    public void setList(List<SleepSoundsModel> list) {
        this.list = list;
    }

    /** The built-in mix sounds, shown when the remote config gives no tabs. */
    public static SleepSoundsWrap getMixSoundsWrap() {
        SleepSoundsWrap wrap = new SleepSoundsWrap();
        wrap.type = 4;
        wrap.list = SleepSoundsCatalog.getSoundsByType(4);
        return wrap;
    }
}
