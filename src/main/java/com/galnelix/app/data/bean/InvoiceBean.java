/*
 * Holds one invoice record: bill type, header type and name, email, order number, bill price and
 * id, a pass flag with a reason, merchant avatar, name and id, order price, product image and
 * name, and creation time. The fields are package-private and have plain getter and setter pairs
 * with no validation. createTime stays a String, so no date parsing happens here.
 */
package com.galnelix.app.data.bean;

public class InvoiceBean {

    /**
     * id and merId are long here, while other beans in this package use int ids, so narrowing them
     * to int can drop high bits.
     */
    long id;
    /**
     * billType and headerType are int codes whose meanings this class does not define. Both read 0
     * when unset.
     */
    int billType;
    int headerType;
    String headerName;
    String email;
    String orderNo;
    /**
     * billPrice and orderPrice are doubles, unlike the String prices in other beans here. Nothing
     * checks one value against the other.
     */
    double billPrice;
    String billId;
    /**
     * Primitive boolean that stays false until setPass(true) is called. false therefore also
     * describes a bean where setPass was never called.
     */
    boolean isPass;
    String reason;
    String merAvatar;
    String merName;
    double orderPrice;
    String productImage;
    String productName;
    long merId;
    String createTime;

    public String getBillId() {
        return billId;
    }

    public double getBillPrice() {
        return billPrice;
    }

    public int getBillType() {
        return billType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getHeaderName() {
        return headerName;
    }

    public int getHeaderType() {
        return headerType;
    }

    public long getId() {
        return id;
    }

    public String getMerAvatar() {
        return merAvatar;
    }

    public long getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getReason() {
        return reason;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillPrice(double billPrice) {
        this.billPrice = billPrice;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMerAvatar(String merAvatar) {
        this.merAvatar = merAvatar;
    }

    public void setMerId(long merId) {
        this.merId = merId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
