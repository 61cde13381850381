/*
 * Holds one claimable region and the coupon tied to it as plain fields with getters and setters;
 * the int ids read 0 and the names read null until set.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A region a special subsidy coupon can be claimed in, with the coupon of that region.
 */
public class SpecialSubsidyRegionItemBean implements Serializable {
    private String name;
    private String regionName;
    private int regionId;
    private int couponId;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public int getRegionId() { return regionId; }
    public void setRegionId(int regionId) { this.regionId = regionId; }
    public int getCouponId() { return couponId; }
    public void setCouponId(int couponId) { this.couponId = couponId; }

    /**
     * Stays 0 until setType runs.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
