/*
 * Holds one real-name verification record: identity details, two id-card fields, an account, an
 * occupation, a review status and a rejection text. All fields are private, and each is reached
 * only through its getter and setter, which store or return the value unchanged.
 */
package com.galnelix.app.data.bean;

/**
 * @description: 实名认证
 */
public class UserAuthenticationBean {
    private String address;
    private String alipayAccount;
    /**
     * id and userId are separate primitive ints, so either one left unset reads as 0.
     */
    private int id;
    private String idCardCopy;
    private String idCardNational;
    private String idCardNo;
    private String name;
    private String occupationalCategory;
    private String rejectReason; // 拒绝原因
    /**
     * sex is a String here, while UserInfoBean stores sex as an int, so values passed between the
     * two need conversion.
     */
    private String sex;
    /**
     * Primitive int status reads as 0 when absent, so a missing status and a status of 0 look the
     * same.
     */
    private int status;
    private int userId;

    public String getAddress() {
        return address;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public int getId() {
        return id;
    }

    public String getIdCardCopy() {
        return idCardCopy;
    }

    public String getIdCardNational() {
        return idCardNational;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getOccupationalCategory() {
        return occupationalCategory;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardCopy(String idCardCopy) {
        this.idCardCopy = idCardCopy;
    }

    public void setIdCardNational(String idCardNational) {
        this.idCardNational = idCardNational;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupationalCategory(String occupationalCategory) {
        this.occupationalCategory = occupationalCategory;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
