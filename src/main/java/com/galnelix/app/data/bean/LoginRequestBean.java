/*
 * Login request with phone, captcha and an integer modelType; the fields are package-private, so
 * same-package code can read or set them without the accessors.
 */
package com.galnelix.app.data.bean;

public class LoginRequestBean {
    String phone, captcha;
    int modelType;

    public String getCaptcha() {
        return captcha;
    }

    public int getModelType() {
        return modelType;
    }

    public String getPhone() {
        return phone;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
