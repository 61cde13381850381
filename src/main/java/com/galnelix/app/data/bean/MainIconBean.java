/*
 * One icon entry: a name, an image, an animated icon URL with a cycle count and an interval, a
 * jump type with a link URL, parameter, protocol and station id, and a message count. Field access
 * is mixed: id, parameter, protocol and stationId are public, image through name are
 * package-private with accessors, and the three animation fields are private.
 */
package com.galnelix.app.data.bean;

public class MainIconBean {


    /**
     * Boxed Integer, so null means unset, while the int iconIntervalDuration reads 0 when unset;
     * unboxing a null count into an int throws NullPointerException.
     */
    private Integer iconCycleTimes;
    private String iconDynamicUrl;
    private int iconIntervalDuration;
    /**
     * Public with no accessors, like parameter and stationId, so code reads and writes them
     * directly; protocol is public too but also has a getter and setter.
     */
    public String id;
    String image;
    int jumpType;
    String linkUrl;
    int messageNum;
    String name;
    public String parameter;
    public String protocol;

    public String stationId;

    public Integer getIconCycleTimes() {
        return iconCycleTimes;
    }

    public String getIconDynamicUrl() {
        return iconDynamicUrl;
    }

    public int getIconIntervalDuration() {
        return iconIntervalDuration;
    }

    public String getImage() {
        return image;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public String getName() {
        return name;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setIconCycleTimes(Integer iconCycleTimes) {
        this.iconCycleTimes = iconCycleTimes;
    }

    public void setIconDynamicUrl(String iconDynamicUrl) {
        this.iconDynamicUrl = iconDynamicUrl;
    }

    public void setIconIntervalDuration(int iconIntervalDuration) {
        this.iconIntervalDuration = iconIntervalDuration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

}
