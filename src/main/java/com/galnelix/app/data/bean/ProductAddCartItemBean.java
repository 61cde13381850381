/*
 * Extends CommodityData with six more fields: a corner image, a subsidy image and status, a self
 * type, and length and wide values. Each field is reached only through a plain getter and setter,
 * and no method derives one value from another. Unset int fields read 0 and unset strings read
 * null, so 0 cannot be told apart from a value that was never set.
 */
package com.galnelix.app.data.bean;

import com.galnelix.app.ui.greatxia.data.CommodityData;

public class ProductAddCartItemBean extends CommodityData {
    private String cornerImg;
    private int length;
    private int selfType;
    private String subsidyImage;
    private int subsidyStatus;
    private int wide;


    public String getCornerImg() {
        return cornerImg;
    }

    public int getLength() {
        return length;
    }

    public int getSelfType() {
        return selfType;
    }

    public String getSubsidyImage() {
        return subsidyImage;
    }

    public int getSubsidyStatus() {
        return subsidyStatus;
    }

    public int getWide() {
        return wide;
    }

    public void setCornerImg(String cornerImg) {
        this.cornerImg = cornerImg;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setSelfType(int selfType) {
        this.selfType = selfType;
    }

    public void setSubsidyImage(String subsidyImage) {
        this.subsidyImage = subsidyImage;
    }

    public void setSubsidyStatus(int subsidyStatus) {
        this.subsidyStatus = subsidyStatus;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }
}
