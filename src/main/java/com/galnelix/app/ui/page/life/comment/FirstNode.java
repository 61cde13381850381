/*
 * Holds the data for one top-level comment in a node tree built from the library's BaseNode type,
 * with getters and setters for each field. Its children are the replies, kept in one list. Loaded
 * replies are appended to that list with addChild. If the comment reports a positive reply count
 * and no children are loaded yet, getChildNode first puts a FooterNode into the list. The
 * childNextPage field and the reduce and addCount counters are stored here for callers, and
 * nothing in this class changes them on its own.
 */
package com.galnelix.app.ui.page.life.comment;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一层节点
 */
public class FirstNode extends BaseNode {

    /**
     * childNextPage默认为1
     */
    private int childNextPage = 1;

    private int pid;
    private int total;

    private Integer id;
    private String uid;
    private String ownerId;
    private String content;
    private int isUpvote;
    private Integer allowComments;
    private int isVideo;
    private int videoId;
    private String createTime;
    private int isPerson;
    private Integer repliesCount;
    private String avatar;
    private String nickname;
    private int upvoteCount;
    private String time;
    private Integer totalPage;

    private int reUid;
    private String reNickName;

    /**
     * Both counters start at 0 so that setReduceOne and setAddCountOne can unbox them. Setting
     * either one to null through its setter makes the matching one-step increment throw a
     * NullPointerException.
     */
    private Integer reduce = 0, addCount = 0;

    // 子集数据
    private List<BaseNode> childNode =new ArrayList<>();
    // 是否展开回复选项
    private Boolean isExpand = false;

    /**
     * Appends in the given order after whatever the list already holds. That includes a FooterNode
     * if getChildNode has already run, so the list would read footer, then replies.
     */
    public void addChild(List<BaseNode> old) {
        this.childNode.addAll(old);
    }

    public Integer getAddCount() {
        return addCount;
    }

    public Integer getAllowComments() {
        return allowComments;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Starts at 1, and no method here advances it. Callers move it forward with setChildNextPage.
     */
    public int getChildNextPage() {
        return childNextPage;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // This getter changes the list, not just reads it. With repliesCount 3 and an empty list,
        // one FooterNode(3) is added. The next call sees size 1 and adds nothing more. If
        // repliesCount is null or 0, the empty list is returned unchanged.
        if (getRepliesCount()!=null&& getRepliesCount()>0&&childNode.size()==0){
            childNode.add(new FooterNode(getRepliesCount()));
        }
        return childNode;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getExpand() {
        return isExpand;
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

    public int getIsVideo() {
        return isVideo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwnerId() {
        return ownerId;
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

    public Integer getReduce() {
        return reduce;
    }

    public Integer getRepliesCount() {
        return repliesCount;
    }

    public String getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public String getUid() {
        return uid;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setAddCount(Integer addCount) {
        this.addCount = addCount;
    }

    /**
     * Adds one to addCount by unboxing it. If addCount is null, this throws.
     */
    public void setAddCountOne() {
        this.addCount = this.addCount + 1;
    }

    public void setAllowComments(Integer allowComments) {
        this.allowComments = allowComments;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChildNextPage(int childNextPage) {
        this.childNextPage = childNextPage;
    }

    /**
     * Replaces the list itself rather than copying it. Later calls to addChild and getChildNode
     * work on the caller's list, so it must be non-null, and addChild needs it to accept addAll.
     */
    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The flag starts as false. This setter only stores the new value and does not change the
     * child list.
     */
    public void setExpand(Boolean expand) {
        isExpand = expand;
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

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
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

    public void setReduce(Integer reduce) {
        this.reduce = reduce;
    }

    /**
     * Same one-step pattern as setAddCountOne, applied to reduce.
     */
    public void setReduceOne() {
        this.reduce = reduce + 1;
    }

    public void setRepliesCount(Integer repliesCount) {
        this.repliesCount = repliesCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
