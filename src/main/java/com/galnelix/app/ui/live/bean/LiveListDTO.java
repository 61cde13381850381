/*
 * Gson target for one live-list entry. Each annotated private field is filled from the JSON key
 * named in its SerializedName, which here always equals the field name. The getters and setters
 * only read and write those fields. Start time, end time and play state stay as unparsed Strings.
 */
package com.galnelix.app.ui.live.bean;

import com.google.gson.annotations.SerializedName;

public class LiveListDTO {

    @SerializedName("activName")
    private String activName;
    @SerializedName("activNo")
    private String activNo;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("cover")
    private String cover;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("id")
    private String id;
    /**
     * Boolean and Integer are boxed, so a key missing from the JSON leaves the field null.
     * Unboxing a getter result such as getIsActivity() in a condition then throws
     * NullPointerException.
     */
    @SerializedName("isActivity")
    private Boolean isActivity;
    @SerializedName("isSignup")
    private Boolean isSignup;
    @SerializedName("liveNo")
    private String liveNo;
    @SerializedName("liveUrl")
    private String liveUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("playState")
    private String playState;
    @SerializedName("playStateLabel")
    private String playStateLabel;
    @SerializedName("startTime")
    private String startTime;
    /**
     * Integer rather than int, so a missing viewerCount stays null instead of reading as zero.
     */
    @SerializedName("viewerCount")
    private Integer viewerCount;

    /**
     * These public fields have no SerializedName, so with default Gson settings they map to the
     * keys liveId, roomType and signupUrl. roomType is a primitive int and stays 0 when its key is
     * absent.
     */
    public String liveId;// 直播ID
    public int roomType;
    public String signupUrl;// 报名链接

    public String getActivName() {
        return activName;
    }

    public String getActivNo() {
        return activNo;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCover() {
        return cover;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Gson reads and writes fields directly, so the getIsActivity and setIsActivity names do not
     * affect the JSON mapping.
     */
    public Boolean getIsActivity() {
        return isActivity;
    }

    public Boolean getIsSignup() {
        return isSignup;
    }

    public String getLiveNo() {
        return liveNo;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getName() {
        return name;
    }

    public String getPlayState() {
        return playState;
    }

    public String getPlayStateLabel() {
        return playStateLabel;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getViewerCount() {
        return viewerCount;
    }

    public void setActivName(String activName) {
        this.activName = activName;
    }

    public void setActivNo(String activNo) {
        this.activNo = activNo;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActivity(Boolean activity) {
        isActivity = activity;
    }

    public void setIsSignup(Boolean signup) {
        isSignup = signup;
    }

    public void setLiveNo(String liveNo) {
        this.liveNo = liveNo;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public void setPlayStateLabel(String playStateLabel) {
        this.playStateLabel = playStateLabel;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setViewerCount(Integer viewerCount) {
        this.viewerCount = viewerCount;
    }
}
