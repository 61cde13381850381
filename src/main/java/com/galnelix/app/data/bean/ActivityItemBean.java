/*
 * Holds one activity entry: an int id, a type string and three String fields whose names end in
 * Url. Each has a plain getter and setter. The Strings start null and id starts at 0 until set.
 */
package com.galnelix.app.data.bean;

public class ActivityItemBean {



    private String activityUrl;

    private int id;

    private String successImgUrl;

    private String successRedirectUrl;

    private String type;

    public String getActivityUrl() {
        return activityUrl;
    }

    public int getId() {
        return id;
    }

    public String getSuccessImgUrl() {
        return successImgUrl;
    }

    public String getSuccessRedirectUrl() {
        return successRedirectUrl;
    }

    public String getType() {
        return type;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSuccessImgUrl(String successImgUrl) {
        this.successImgUrl = successImgUrl;
    }

    public void setSuccessRedirectUrl(String successRedirectUrl) {
        this.successRedirectUrl = successRedirectUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
