/*
 * Serializable record for one balance-bill row. It holds the user shown (uid, avatar, phone,
 * nickname), a link id, a transaction label and direction, the amount and its time, all reached
 * through plain accessors.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One entry of the balance bill: who, what kind (type 1 income, 2 expense), how much and when.
 */
public class BalanceItemBean implements Serializable {
    private int id;
    private int uid;
    private String linkId;
    private String avatar;
    private String phone;
    private String nickname;
    /**
     * This text label is kept apart from the numeric type; nothing here ties the two together.
     */
    private String transactionType;
    /**
     * Only 1 and 2 are described, but the int is not limited here and reads 0 until set.
     */
    private int type;
    /**
     * BigDecimal keeps the amount exact: 0.1 plus 0.2 stays 0.3, where a double gives
     * 0.30000000000000004. It is null until set and is not signed by type here.
     */
    private BigDecimal integralCount;
    /**
     * The time is a string and is not parsed here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BigDecimal getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(BigDecimal integralCount) {
        this.integralCount = integralCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
