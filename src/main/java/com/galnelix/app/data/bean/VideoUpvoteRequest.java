/*
 * Request body holding a reply id and a video id, set through the constructor with replyId first
 * and replaceable through the setters. Both are ints, so neither can be null.
 */
package com.galnelix.app.data.bean;

public class VideoUpvoteRequest {
    private int replyId;
    private int videoId;

    public VideoUpvoteRequest(int replyId, int videoId) {
        this.replyId = replyId;
        this.videoId = videoId;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
