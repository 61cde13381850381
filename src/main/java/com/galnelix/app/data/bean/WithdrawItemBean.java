/*
 * Describes one withdrawal record: the account, the amount, the channel as both a code and a
 * display name, a status code, a reject reason, and timestamps running from creation through
 * review to receipt. All timestamps are strings, so their order is not checked here. Channel and
 * status are plain ints whose meanings this class does not define.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable works because every field is a String, int or BigDecimal, all of which are
 * serializable. No serialVersionUID is declared, so the runtime derives one from the class shape,
 * and changing the fields can stop older serialized records from being read.
 */
public class WithdrawItemBean implements Serializable {
    private String account;
    private String applyTime;
    private String checkEndTime;
    private String checkTime;
    private String createTime;
    private int id;
    private String receiptTime;
    private String rejectReason;
    /**
     * BigDecimal keeps the amount exact. It stays null if never set, unlike the int fields, which
     * default to 0.
     */
    private BigDecimal withdrawAmount;
    private int withdrawChannel;
    private String withdrawChannelName;
    private String withdrawNo;
    private int withdrawStatus;
    /**
     * Unlike the other fields, this one is public and has no accessors, so it is read and written
     * directly. It is still serialized along with the rest of the record.
     */
    public String customerServiceUrl;

    public String getAccount() {
        return account;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCheckEndTime() {
        return checkEndTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public BigDecimal getWithdrawAmount() {
        return withdrawAmount;
    }

    public int getWithdrawChannel() {
        return withdrawChannel;
    }

    public String getWithdrawChannelName() {
        return withdrawChannelName;
    }

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCheckEndTime(String checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setWithdrawAmount(BigDecimal withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawChannel(int withdrawChannel) {
        this.withdrawChannel = withdrawChannel;
    }

    public void setWithdrawChannelName(String withdrawChannelName) {
        this.withdrawChannelName = withdrawChannelName;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
