/*
 * Request body for auditing a withdrawal. It holds the order number, the payee's account, name and
 * payment type, an optional reason, and verification images and ids. Fields are package-private
 * with plain getters and setters. No method checks for missing or malformed values, including the
 * fields the comments mark as required.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class AuditReq {

    String orderNo;//	是	String	提现订单号
    String paymentAccount;//	是	String	收款账号
    String paymentName;//	是	String	收款人姓名
    /**
     * Stored as free text; nothing here limits it to the two values named in the comment.
     */
    String paymentType;//	是	String	收款类型 （alipay、wechat）
    String reason;//	否	String	备注（审核不通过备注）
    /**
     * The getter and setter pass the list object itself, so changes made to it after setting alter
     * this request.
     */
    List<String> userVerificationImg;//	是	List	核销发货图片
    /**
     * Each verification field is a single String. This class does no joining or splitting of ids.
     */
    String verificationOrderId;//	是	String	核销订单集合
    String verificationRecordId;//	是	String	核销记录集合

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getUserVerificationImg() {
        return userVerificationImg;
    }

    public String getVerificationOrderId() {
        return verificationOrderId;
    }

    public String getVerificationRecordId() {
        return verificationRecordId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserVerificationImg(List<String> userVerificationImg) {
        this.userVerificationImg = userVerificationImg;
    }

    public void setVerificationOrderId(String verificationOrderId) {
        this.verificationOrderId = verificationOrderId;
    }

    public void setVerificationRecordId(String verificationRecordId) {
        this.verificationRecordId = verificationRecordId;
    }
}
