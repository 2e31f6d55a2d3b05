package com.vellaria.ad.model;

/**
 * A user group: its name and the value range [start, end) that places a user in it.
 */
public class PamUserGroupBean {
    private float[] range;
    private String groupName;

    public float[] getRange() {
        return range;
    }

    public String getGroupName() {
        return groupName;
    }
}
