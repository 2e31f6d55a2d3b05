package com.welvavik.pressure.bp.beans;

/** One card of the Discover list: what it opens, its title and its image. */
public class DiscoveryModel {
    public int type;
    public String title;
    public int imgId;

    public DiscoveryModel(int type, String title, int imgId) {
        this.type = type;
        this.title = title;
        this.imgId = imgId;
    }
}
