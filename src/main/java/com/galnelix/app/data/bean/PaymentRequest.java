/*
 * Pairs each private field with a getter and setter that store values as given, with no checks.
 */
package com.galnelix.app.data.bean;

/**
 * Request to pay an order that was created. The CCB instalment fields are read and set directly by
 * the order pages.
 */
public class PaymentRequest {
    private String orderNo;
    private String preOrderNo;
    private String payType;
    private String payChannel;
    private String password;
    /**
     * The accessors are isMoreMerOrder and setMoreMerOrder, so under JavaBeans naming the property
     * is moreMerOrder, not the field's name.
     */
    private boolean isMoreMerOrder;
    /**
     * The setter stores the given reference, so later changes to that PersonInfoBean show in this
     * request.
     */
    private PersonInfoBean userCard;
    /**
     * Read false and 0 until they are assigned.
     */
    public boolean isUseCcbInstallment;
    public int period;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getPreOrderNo() { return preOrderNo; }
    public void setPreOrderNo(String preOrderNo) { this.preOrderNo = preOrderNo; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getPayChannel() { return payChannel; }
    public void setPayChannel(String payChannel) { this.payChannel = payChannel; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public boolean isMoreMerOrder() { return isMoreMerOrder; }
    public void setMoreMerOrder(boolean moreMerOrder) { isMoreMerOrder = moreMerOrder; }
    public PersonInfoBean getUserCard() { return userCard; }
    public void setUserCard(PersonInfoBean userCard) { this.userCard = userCard; }
}
