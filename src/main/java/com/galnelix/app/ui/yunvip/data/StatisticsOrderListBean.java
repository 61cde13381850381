/*
 * Holds one order statistics entry: an int order type, a total amount kept as a String, and an int
 * count.
 */
package com.galnelix.app.ui.yunvip.data;

public class StatisticsOrderListBean {

    private int orderType;
    private String totalAmount;
    private int totalCount;

    /**
     * This is the only constructor and it takes all three values, so no empty instance can be
     * made; the setters can still change each value later.
     */
    public StatisticsOrderListBean(int orderType, String totalAmount, int totalCount) {
        this.orderType = orderType;
        this.totalAmount = totalAmount;
        this.totalCount = totalCount;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
