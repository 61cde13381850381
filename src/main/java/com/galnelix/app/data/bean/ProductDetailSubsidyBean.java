/*
 * Holds the three images of a product-detail subsidy display: a background, a small icon and a
 * text image, each as a URL with a length and a width. It has no logic beyond plain accessors.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes a default one from the class shape and
 * changing fields can break reading earlier serialized copies.
 */
public class ProductDetailSubsidyBean implements Serializable {

    /**
     * bgImageUrl : 背景大图
     * bgLength : 200
     * bgWide : 200
     * smallImageUrl : 小图标
     * smallLength : 200
     * smallWide : 200
     * textImageUrl : 文本
     * textLength : 200
     * textWide : 200
     */

    private String bgImageUrl;
    /**
     * Sizes are int pairs per image, 200 by 200 in the sample; nothing here checks they are
     * positive or match the real image.
     */
    private int bgLength;
    private int bgWide;
    private String smallImageUrl;
    private int smallLength;
    private int smallWide;
    /**
     * The sample describes this image as text, sized by textLength and textWide.
     */
    private String textImageUrl;
    private int textLength;
    private int textWide;

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public int getBgLength() {
        return bgLength;
    }

    public int getBgWide() {
        return bgWide;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public int getSmallLength() {
        return smallLength;
    }

    public int getSmallWide() {
        return smallWide;
    }

    public String getTextImageUrl() {
        return textImageUrl;
    }

    public int getTextLength() {
        return textLength;
    }

    public int getTextWide() {
        return textWide;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setBgLength(int bgLength) {
        this.bgLength = bgLength;
    }

    public void setBgWide(int bgWide) {
        this.bgWide = bgWide;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setSmallLength(int smallLength) {
        this.smallLength = smallLength;
    }

    public void setSmallWide(int smallWide) {
        this.smallWide = smallWide;
    }

    public void setTextImageUrl(String textImageUrl) {
        this.textImageUrl = textImageUrl;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public void setTextWide(int textWide) {
        this.textWide = textWide;
    }
}
