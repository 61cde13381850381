/*
 * Carries the values needed to open a live channel in seven String fields. The constructor sets
 * all seven together, and each one can then be read or replaced on its own. The class is
 * Serializable, so an instance can travel through Java serialization, for example as a Bundle
 * extra.
 */
package com.galnelix.app.ui.live.bean;

import java.io.Serializable;

public class LiveJumpBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -7837709484676112588L;
    private String channelId;
    private String appId;
    private String appSecret;
    private String userId;
    private String userName;
    private String userAvatar;
    private String viewId;

    /**
     * All seven arguments are Strings, so the compiler does not check the order channelId, appId,
     * appSecret, userId, userName, userAvatar, viewId; swapping two of them compiles silently.
     */
    public LiveJumpBean(String channelId, String appId, String appSecret, String userId, String userName, String userAvatar,String viewId) {
        this.channelId = channelId;
        this.appId = appId;
        this.appSecret = appSecret;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.viewId = viewId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getViewId() {
        return viewId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }
}
