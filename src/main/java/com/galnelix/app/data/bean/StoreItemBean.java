/*
 * Serializable display tag for a store, holding a name, tag text, font and image background
 * colors, a border flag and the merchant id. The accessors are plain and do no checks, and colors
 * are kept as strings exactly as given.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class StoreItemBean implements Serializable {

    /**
     * fontColor : 红
     * imgBgColor : 黄
     * isHaveBorder : true
     * merId : 1
     * name : 服装
     * tagName : tag
     */

    private String fontColor;
    private String imgBgColor;
    private boolean isHaveBorder;
    private int merId;
    private String name;
    private String tagName;

    public String getFontColor() {
        return fontColor;
    }

    public String getImgBgColor() {
        return imgBgColor;
    }

    public int getMerId() {
        return merId;
    }

    public String getName() {
        return name;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * The border accessors drop "is" from the field name: isHaveBorder() reads it and
     * setHaveBorder writes it. It is false until set.
     */
    public boolean isHaveBorder() {
        return isHaveBorder;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setHaveBorder(boolean isHaveBorder) {
        this.isHaveBorder = isHaveBorder;
    }

    public void setImgBgColor(String imgBgColor) {
        this.imgBgColor = imgBgColor;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
