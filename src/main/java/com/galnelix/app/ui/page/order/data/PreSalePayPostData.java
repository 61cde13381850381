/*
 * Holds the fields sent to pay for a presale order: order number, pay type, remark, a pay count
 * and whether exchange money is used.
 */
package com.galnelix.app.ui.page.order.data;

public class PreSalePayPostData {

    /**
     * Boxed Integer, so it stays null when never set, unlike the primitive flag below, which
     * defaults to false.
     */
    private Integer changePayNum;
    private String orderNo;
    private String payType;
    private String remark;
    /**
     * Its setter is setUseExchangeMoney, dropping the is prefix.
     */
    private boolean isUseExchangeMoney;

    public Integer getChangePayNum() {
        return changePayNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isUseExchangeMoney() {
        return isUseExchangeMoney;
    }

    public void setChangePayNum(Integer changePayNum) {
        this.changePayNum = changePayNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUseExchangeMoney(boolean useExchangeMoney) {
        isUseExchangeMoney = useExchangeMoney;
    }
}
