/*
 * Holds one entry with numeric ids, an author nickname and avatar, content text, a creation time
 * String, the int flags isAuthor and isVideo, two reply counters, and the reNickName and reUid
 * pair. There is only the default constructor and every field has a plain getter and setter, so
 * values arrive one setter at a time.
 */
package com.galnelix.app.data.bean;

public class ReplayItemBean {

    /**
     * replyCount and repliesCount are separate fields with separate accessors, so setting one
     * never changes the other.
     */
    private int replyCount;
    private int uid;
    private int videoId;
    private String avatar;
    private String content;
    /**
     * createTime is kept as a String; no parsing or time zone handling happens here.
     */
    private String createTime;
    /**
     * isAuthor and isVideo are ints, not booleans, so their accessors are getIsAuthor and
     * getIsVideo, and any int value passes through unchanged.
     */
    private int isAuthor;
    private int pid;
    private int isVideo;
    private String nickname;
    private int repliesCount;
    private int id;
    private String reNickName;
    private int reUid;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPid() {
        return pid;
    }

    public String getReNickName() {
        return reNickName;
    }

    public int getReUid() {
        return reUid;
    }

    public int getRepliesCount() {
        return repliesCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getUid() {
        return uid;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setReNickName(String reNickName) {
        this.reNickName = reNickName;
    }

    public void setReUid(int reUid) {
        this.reUid = reUid;
    }

    public void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
