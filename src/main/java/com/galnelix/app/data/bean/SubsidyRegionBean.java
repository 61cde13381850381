package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A region a subsidy can be used in.
 */
public class SubsidyRegionBean implements Serializable {
    private String regionName;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
