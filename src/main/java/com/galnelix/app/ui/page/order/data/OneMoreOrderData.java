/*
 * Holds an order number, a refund order number and an isAfter flag, each read and written through
 * plain accessors.
 */
package com.galnelix.app.ui.page.order.data;

public class OneMoreOrderData {

    /**
     * Defaults to false; its accessors are isAfter and setAfter.
     */
    private boolean isAfter;

    private String orderNo;
    private String refundOrderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public boolean isAfter() {
        return isAfter;
    }

    public void setAfter(boolean after) {
        isAfter = after;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }
}
