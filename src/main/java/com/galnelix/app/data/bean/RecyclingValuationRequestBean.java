/*
 * Serializable request holding an address id, a region id, coordinates, an order number, a price,
 * a list of valuation items and a list of image strings, each with a plain getter and setter and
 * no checks.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 回收估价（请求）
 */
public class RecyclingValuationRequestBean implements Serializable {

    private int addrId;
    private int distRegionId;
    private double lat;
    private double lon;
    private String orderNo;
    /**
     * Boxed Double, unlike the primitive coordinates, so it can be null when no price is set;
     * unboxing a null into a double throws NullPointerException.
     */
    private Double price;
    /**
     * Kept by reference; for Java serialization the list object and every element must be
     * serializable, which RecycleValuationBean is, subject to its child field.
     */
    private List<RecycleValuationBean> attrs;
    private List<String> imgs;

    public int getAddrId() {
        return addrId;
    }

    public List<RecycleValuationBean> getAttrs() {
        return attrs;
    }

    public int getDistRegionId() {
        return distRegionId;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getPrice() {
        return price;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public void setAttrs(List<RecycleValuationBean> attrs) {
        this.attrs = attrs;
    }

    public void setDistRegionId(int distRegionId) {
        this.distRegionId = distRegionId;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
