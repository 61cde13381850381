/*
 * Mutable holder for one order's detail values: text fields, a BigDecimal price, coordinates, two
 * integer codes, a flag and a list of attribute ids. Each value has an unchecked getter and setter
 * and no field depends on another. Unset fields read null for objects, 0 for the ints, 0.0 for the
 * coordinates and false for the flag.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情
 */
public class RecycleDetailBean {

    private String addrDetail;
    private String categoryName;
    private String createOrderPhone;
    private String createOrderRealName;
    private String createTime;
    /**
     * A single String, not a list; any splitting into several images is left to callers.
     */
    private String imgs;
    /**
     * Primitive doubles, so an unset coordinate reads 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    private double lat;
    private double lon;
    private String orderAttrs;
    private String orderNo;
    private String phone;
    /**
     * BigDecimal keeps exact decimal values, so 0.10 plus 0.20 gives exactly 0.30 instead of a
     * rounded double; it is null until set, so callers must check before arithmetic.
     */
    private BigDecimal price;
    private String realName;
    private String remark;
    private int soldMethod;
    private int status;
    /**
     * A boolean despite the Type name; its getter is isUserType, giving the bean property name
     * userType.
     */
    private boolean userType;
    /**
     * List of boxed Integer values kept by reference, so changes to the list passed to setAttrIds
     * show through getAttrIds.
     */
    private List<Integer> attrIds;

    public String getAddrDetail() {
        return addrDetail;
    }

    public List<Integer> getAttrIds() {
        return attrIds;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateOrderPhone() {
        return createOrderPhone;
    }

    public String getCreateOrderRealName() {
        return createOrderRealName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgs() {
        return imgs;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getOrderAttrs() {
        return orderAttrs;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public int getSoldMethod() {
        return soldMethod;
    }

    public int getStatus() {
        return status;
    }

    public boolean isUserType() {
        return userType;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setAttrIds(List<Integer> attrIds) {
        this.attrIds = attrIds;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateOrderPhone(String createOrderPhone) {
        this.createOrderPhone = createOrderPhone;
    }

    public void setCreateOrderRealName(String createOrderRealName) {
        this.createOrderRealName = createOrderRealName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setOrderAttrs(String orderAttrs) {
        this.orderAttrs = orderAttrs;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSoldMethod(int soldMethod) {
        this.soldMethod = soldMethod;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(boolean userType) {
        this.userType = userType;
    }
}
