package com.vellaria.ad.model;

/**
 * The ad unit ids that a remote ad configuration gives.
 */
public class AdConfigInfo {
    public String configId;
    public String tokenId;
}
