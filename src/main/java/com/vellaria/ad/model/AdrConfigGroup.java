package com.vellaria.ad.model;

import java.util.ArrayList;

/**
 * The ad-revenue events of the remote configuration, by the window they count in.
 */
public class AdrConfigGroup {
    private ArrayList<AdrConfigBean> ac30_AdrConfigs;
    private ArrayList<AdrConfigBean> ac25_24hAdrConfigs;
    private ArrayList<AdrConfigBean> ac25_48hAdrConfigs;

    public ArrayList<AdrConfigBean> getAc30_AdrConfigs() {
        return ac30_AdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_24hAdrConfigs() {
        return ac25_24hAdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_48hAdrConfigs() {
        return ac25_48hAdrConfigs;
    }
}
