package com.vellaria.ad.model;

import java.util.List;

/**
 * A remote ad configuration: its ad unit ids and its records.
 */
public class AdConfigResponse {
    public AdConfigInfo info;
    public List<AdRecord> records;
}
