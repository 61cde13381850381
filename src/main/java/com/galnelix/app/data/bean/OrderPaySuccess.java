/*
 * Carries an order number and a flag named isMoreMerOrder, both given to the constructor and
 * changeable through setters, with no validation; unlike its neighbours it is not Serializable.
 */
package com.galnelix.app.data.bean;

/**
 * 支付成功
 */
public class OrderPaySuccess {
    private String orderNo;
    private boolean isMoreMerOrder;

    public OrderPaySuccess(String orderNo, boolean isMoreMerOrder) {
        this.orderNo = orderNo;
        this.isMoreMerOrder = isMoreMerOrder;
    }

    public boolean isMoreMerOrder() {
        return isMoreMerOrder;
    }

    public void setMoreMerOrder(boolean moreMerOrder) {
        isMoreMerOrder = moreMerOrder;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
