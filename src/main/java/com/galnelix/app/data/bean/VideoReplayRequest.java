/*
 * Request body that pairs text content with a video id and two further int ids, pid and reUid. All
 * four values are set at once through the constructor and can be changed afterwards through the
 * setters.
 */
package com.galnelix.app.data.bean;

public class VideoReplayRequest {
    private String content;
    private int pid;
    private int reUid;
    private int videoId;

    /**
     * Arguments come in the order pid, reuid, vid, content, which is not the field declaration
     * order. Swapping any of the three int arguments still compiles, so callers must follow this
     * order exactly.
     */
    public VideoReplayRequest(int pid, int reuid, int vid, String content) {
        this.pid = pid;
        this.reUid = reuid;
        this.videoId = vid;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getPid() {
        return pid;
    }

    public int getReUid() {
        return reUid;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setReUid(int reUid) {
        this.reUid = reUid;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
