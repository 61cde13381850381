/*
 * Holds one list entry: text fields, a BigDecimal price, a distance, two integer codes and a flag,
 * each behind a plain getter and setter with no validation.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;

/**
 * 回收列表实体
 */
public class RecycleItemBean {

    private String avatar;
    private String categoryName;
    private String description;
    /**
     * Primitive double, so an absent distance reads 0.0; it is stored as given with no unit
     * conversion or rounding.
     */
    private double distance;
    /**
     * One String rather than a list, matching the imgs field of the other order beans here.
     */
    private String imgs;
    private String nickname;
    private String orderAttrs;
    private String orderNo;
    private BigDecimal price;
    private String regionName;
    /**
     * status and type are separate integer codes; neither is checked or tied to the other.
     */
    private int status;
    private int type;
    private String uid;
    /**
     * Defaults to false until set, so a missing value and an explicit false look the same.
     */
    private boolean recycler;

    public String getAvatar() {
        return avatar;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public String getImgs() {
        return imgs;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderAttrs() {
        return orderAttrs;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isRecycler() {
        return recycler;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderAttrs(String orderAttrs) {
        this.orderAttrs = orderAttrs;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRecycler(boolean recycler) {
        this.recycler = recycler;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
