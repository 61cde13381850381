/*
 * Holds three Strings, filled through three constructors or plain accessors.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * The buyer's real-name details for an order that needs them: name, ID card number and phone.
 */
public class PersonInfoBean implements Serializable {
    private String realName;
    private String idCard;
    private String userPhone;

    /**
     * Leaves all three fields null until the setters run.
     */
    public PersonInfoBean() {
    }

    /**
     * Leaves userPhone null, e.g. new PersonInfoBean(name, id).getUserPhone() returns null.
     */
    public PersonInfoBean(String realName, String idCard) {
        this.realName = realName;
        this.idCard = idCard;
    }

    /**
     * Assigns the name and ID card through the two-argument constructor, so both build paths set
     * them the same way.
     */
    public PersonInfoBean(String realName, String idCard, String userPhone) {
        this(realName, idCard);
        this.userPhone = userPhone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
