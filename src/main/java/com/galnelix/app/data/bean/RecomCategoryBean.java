/*
 * Describes one recommended category entry: an image and its size, a link, a jump type, a display
 * name, a sort value and a station id, all read and written through plain accessors.
 */
package com.galnelix.app.data.bean;

public class RecomCategoryBean {

    private int id;
    /**
     * imgHeight and imgWidth are floats that read 0.0f until set, so a ratio taken from them
     * divides by zero when imgHeight was never filled.
     */
    private float imgHeight;
    private String imgUrl;
    private float imgWidth;
    private int jumpType;
    private String linkUrl;
    private String name;
    /**
     * protocol alone is public, so it can be changed directly as well as through setProtocol; both
     * paths reach the same field.
     */
    public   String protocol;
    private int sort;
    private int stationId;

    public int getId() {
        return id;
    }

    public float getImgHeight() {
        return imgHeight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public float getImgWidth() {
        return imgWidth;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getSort() {
        return sort;
    }

    public int getStationId() {
        return stationId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgHeight(float imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(float imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }
}
