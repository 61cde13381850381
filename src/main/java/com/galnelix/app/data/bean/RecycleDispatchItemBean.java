/*
 * Holds one dispatch entry's values: text fields, a BigDecimal price, a long countdown and an
 * integer status, each behind a plain getter and setter. Both orderNo and orderUserNo are stored,
 * so one entry carries two separate identifiers.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;

/**
 * 回收员端指派实体
 */
public class RecycleDispatchItemBean {

    private String addressDetail;
    private String categoryName;
    private String contact;
    /**
     * A long, so it can hold values past the int limit of 2147483647; the class never changes it,
     * so any counting down happens outside this object.
     */
    private long countdown;
    private String imgs;
    private String orderAttrs;
    private String orderNo;
    /**
     * Same name and type as the orderUserNo taken by the dispatch action request constructor, so
     * this value can be handed to it directly.
     */
    private String orderUserNo;
    /**
     * Null until set; BigDecimal avoids the rounding of double amounts.
     */
    private BigDecimal price;
    private String sellerName;
    /**
     * Integer status code accepted without range checks.
     */
    private int status;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContact() {
        return contact;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getImgs() {
        return imgs;
    }

    public String getOrderAttrs() {
        return orderAttrs;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderUserNo() {
        return orderUserNo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSellerName() {
        return sellerName;
    }

    public int getStatus() {
        return status;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setOrderAttrs(String orderAttrs) {
        this.orderAttrs = orderAttrs;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderUserNo(String orderUserNo) {
        this.orderUserNo = orderUserNo;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
