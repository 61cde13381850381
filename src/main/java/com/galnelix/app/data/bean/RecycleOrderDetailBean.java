/*
 * Holds one order's detail values: text fields for names, phones and times, a BigDecimal price and
 * two integer codes, each with a plain getter and setter. Its fields match RecycleDetailBean
 * except that it adds domeTime and has no coordinates, flag or attribute-id list.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;

/**
 * 订单详情实体
 */
public class RecycleOrderDetailBean {

    private String addrDetail;
    private String categoryName;
    private String createOrderPhone;
    private String createOrderRealName;
    /**
     * Times are kept as Strings, so no parsing or time-zone handling happens here; the format is
     * whatever the setter receives.
     */
    private String createTime;
    /**
     * A second time text beside createTime; the class imposes no ordering between the two.
     */
    private String domeTime;
    private String imgs;
    private String orderAttrs;
    private String orderNo;
    private String phone;
    /**
     * BigDecimal and null until set, so callers must check it before calling add or compareTo.
     */
    private BigDecimal price;
    private String realName;
    private String remark;
    /**
     * soldMethod and status are independent integer codes with no constants or range checks in
     * this class.
     */
    private int soldMethod;
    private int status;

    public String getAddrDetail() {
        return addrDetail;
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

    public String getDomeTime() {
        return domeTime;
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

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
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

    public void setDomeTime(String domeTime) {
        this.domeTime = domeTime;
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
}
