/*
 * Request body of three values fixed at construction and still changeable afterwards through
 * setters.
 */
package com.galnelix.app.data.bean;

/**
 * 指派操作请求实体
 */
public class DispatchActionRequestBean {

    private String orderUserNo;
    private String remark;
    private int status;

    /**
     * As the only constructor it removes the implicit no-argument one, so every creation must
     * supply all three values; none is checked for null.
     */
    public DispatchActionRequestBean(String orderUserNo, String remark, int status) {
        this.orderUserNo = orderUserNo;
        this.remark = remark;
        this.status = status;
    }

    public String getOrderUserNo() {
        return orderUserNo;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public void setOrderUserNo(String orderUserNo) {
        this.orderUserNo = orderUserNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
