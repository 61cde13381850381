/*
 * Carries the parameters of a paged request for replies on a video: video id, optional reply id,
 * page and page size, all plain ints with setters.
 */
package com.galnelix.app.data.bean;

public class VideoReplayListRequest {

    private int videoId;
    private int replyId;
    private int page;
    private int limit;

    /**
     * This form leaves replyId at its default 0; use the four-argument constructor when a reply id
     * is needed.
     */
    public VideoReplayListRequest(int videoId, int page, int limit) {
        this.videoId = videoId;
        this.page = page;
        this.limit = limit;
    }

    /**
     * Parameter order is videoId, replyId, page, limit.
     */
    public VideoReplayListRequest(int videoId, int replyId, int page, int limit) {
        this.videoId = videoId;
        this.replyId = replyId;
        this.page = page;
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
