/*
 * Gathers the merchant application as one flat bean: agent class and category, store and contact
 * names, the holder's ID-card number, validity and card pictures, the company's name, address,
 * scope and tax details, dates, and the merchant account. It has getters and setters only, so the
 * fields can be filled step by step and any of them may still be null or 0 when read. All fields
 * are int or String, so Java serialization of a part-filled draft needs no other class.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/** The merchant settlement application, also kept as a draft in Configs.merchantApply. */
public class MerchantSettledApplyRequestBean implements Serializable {
    /**
     * agentClass and proCategoryId read 0 until set, which can't be told from a chosen value of 0.
     */
    private int agentClass;
    private int proCategoryId;
    /**
     * Stored apart from proCategoryId; setting the id does not update the name, so both are set
     * together.
     */
    private String proCategoryName;
    private String name;
    private String realName;
    private String phone;
    private String userName;
    private String userNumber;
    private String userNumValidity;
    /**
     * cardFront and cardSide are Strings, as is taxRegisterCertImg; the bean holds no image bytes.
     */
    private String cardFront;
    private String cardSide;
    private String companyName;
    private String companyAddress;
    private String businessScope;
    private String taxNumber;
    private String taxRegisterCertImg;
    /**
     * recordDate, validity and userNumValidity are kept as text, so no date is parsed or checked
     * here and any format the caller sets is returned as given.
     */
    private String recordDate;
    private String validity;
    private String merAccount;

    public int getAgentClass() {
        return agentClass;
    }

    public void setAgentClass(int agentClass) {
        this.agentClass = agentClass;
    }

    public int getProCategoryId() {
        return proCategoryId;
    }

    public void setProCategoryId(int proCategoryId) {
        this.proCategoryId = proCategoryId;
    }

    public String getProCategoryName() {
        return proCategoryName;
    }

    public void setProCategoryName(String proCategoryName) {
        this.proCategoryName = proCategoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumValidity() {
        return userNumValidity;
    }

    public void setUserNumValidity(String userNumValidity) {
        this.userNumValidity = userNumValidity;
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardSide() {
        return cardSide;
    }

    public void setCardSide(String cardSide) {
        this.cardSide = cardSide;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getTaxRegisterCertImg() {
        return taxRegisterCertImg;
    }

    public void setTaxRegisterCertImg(String taxRegisterCertImg) {
        this.taxRegisterCertImg = taxRegisterCertImg;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getMerAccount() {
        return merAccount;
    }

    public void setMerAccount(String merAccount) {
        this.merAccount = merAccount;
    }
}
