/*
 * Carries a coupon id and a region id, both set by the only constructor and replaceable through
 * setters. There is no no-argument constructor, so both values must be supplied at creation.
 */
package com.galnelix.app.data.bean;

/**
 * "couponId": "qwe",
 * "regionId": "qwe"
 *
 */
public class ReceiveBean {
    private String couponId;
    private String regionId;

    public ReceiveBean(String couponId, String regionId) {
        this.couponId = couponId;
        this.regionId = regionId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
