/*
 * Carries one banner's data as independent fields with getters and setters and no logic: a name,
 * two picture-url fields, two size pairs and the tap target. No method here relates one field to
 * another, so the caller picks which url and which size pair to read, and whether jumpType with
 * linkUrl or protocol with parameter applies.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A banner or advert of the home and category pages: its picture and size, and where a tap goes
 * (jumpType with linkUrl, or a backend protocol with its parameter).
 */
public class MainDataBannerBean implements Serializable {
    private String name;
    private String imageUrl;
    /**
     * imgUrl is a separate field from imageUrl; setting one leaves the other unchanged.
     */
    private String imgUrl;
    private int imgWidth;
    private int imgHeight;
    /**
     * Unlike imgWidth and imgHeight these are floats, so a fractional size such as 1.5 is kept;
     * both pairs read 0 until set.
     */
    private float adImgWidth;
    private float adImgHeight;
    /**
     * Reads 0 until set; linkUrl is only a String here, with no check that it parses as a url.
     */
    private int jumpType;
    private String linkUrl;
    private String protocol;
    private String parameter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public float getAdImgWidth() {
        return adImgWidth;
    }

    public void setAdImgWidth(float adImgWidth) {
        this.adImgWidth = adImgWidth;
    }

    public float getAdImgHeight() {
        return adImgHeight;
    }

    public void setAdImgHeight(float adImgHeight) {
        this.adImgHeight = adImgHeight;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
