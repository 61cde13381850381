/*
 * Carries a change to one category's receive setting: category id, channel platform, enabled flag
 * and a String id. It is built with plain setters and has no defaults.
 */
package com.galnelix.app.data.bean;

public class PushStateReq {
    private int categoryId;
    private String channelPlatform;
    /**
     * Uses the same 0/1 encoding as PushMessageTypeBean.enabled.
     */
    private int enabled; //消息接收（0关闭1开启）
    private String id;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(String channelPlatform) {
        this.channelPlatform = channelPlatform;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
