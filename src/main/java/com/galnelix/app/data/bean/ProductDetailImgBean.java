package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A bean of the server's answers; its fields are added as its readers need them.
 */
public class ProductDetailImgBean implements Serializable {

    private String imageUrl;
    /** The picture's pixel size; the detail page keeps its aspect ratio. */
    private int wide;
    private int length;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
