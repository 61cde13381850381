/*
 * Holds one reply entry as a leaf node for a node-tree adapter. Callers fill it through setters,
 * and SecondNodeProvider reads the getters to bind avatar, nickname, content, time, upvote state
 * and count, and the replied-to nickname. It has no children, so the tree stops at this level.
 */
package com.galnelix.app.ui.page.life.comment;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondNode extends BaseNode {

private Integer id;
private Integer parentId;
private String content;
private String uid;
/**
 * Boxed ids and counts stay null when unset.
 */
private Integer repliesCount;
private Integer replyCount;
private String createTime;
private String nickname;
/**
 * Primitive int fields such as this one default to 0 rather than null when never set.
 */
private int isPerson;
private String avatar;
/**
 * SecondNodeProvider reads 0 as not upvoted and shows the outline icon. 1 gives the filled icon
 * with the view selected, and any other nonzero value gives the filled icon but leaves the view
 * unselected.
 */
private int isUpvote;
private String beReplyId;
/**
 * Bound by SecondNodeProvider to the second nickname text view of the row.
 */
private String beReplyNickName;
private String beReplyAvatar;
    private int total;

    /**
     * upvoteCount
     */
    private int upvoteCount;

    public String getAvatar() {
        return avatar;
    }

    public String getBeReplyAvatar() {
        return beReplyAvatar;
    }

    public String getBeReplyId() {
        return beReplyId;
    }

    public String getBeReplyNickName() {
        return beReplyNickName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public int getIsPerson() {
        return isPerson;
    }

    public int getIsUpvote() {
        return isUpvote;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getRepliesCount() {
        return repliesCount;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public int getTotal() {
        return total;
    }

    public String getUid() {
        return uid;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeReplyAvatar(String beReplyAvatar) {
        this.beReplyAvatar = beReplyAvatar;
    }

    public void setBeReplyId(String beReplyId) {
        this.beReplyId = beReplyId;
    }

    public void setBeReplyNickName(String beReplyNickName) {
        this.beReplyNickName = beReplyNickName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsPerson(int isPerson) {
        this.isPerson = isPerson;
    }

    public void setIsUpvote(int isUpvote) {
        this.isUpvote = isUpvote;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setRepliesCount(Integer repliesCount) {
        this.repliesCount = repliesCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
