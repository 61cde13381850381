/*
 * Plain serializable data holder for one short video entry: video sources, size and cover, anchor
 * details, engagement counts with the current user's flags, and a linked product with two prices.
 * Values go in and out only through the paired getters and setters, which copy them with no checks
 * and no derived state.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field is a primitive, a String or a BigDecimal, so default Java serialization covers the
 * whole object; unset object fields stay null, numbers stay 0 and flags stay false.
 */
public class ShortVideoItemBean implements Serializable{

    private int anchorId;
    private String anchorName;
    private String avatar;
    private int collectCount;
    /**
     * collectFlag and collectCount, like upvoteFlag and upvoteCount, are independent fields;
     * changing one leaves the other as it was, so a caller that toggles a flag must adjust the
     * matching count itself.
     */
    private boolean collectFlag;
    private String cover;
    private boolean followFlag;
    private String name;
    private int productId;
    private String productName;
    /**
     * Prices are BigDecimal, which keeps decimal amounts exact; both stay null until set, so code
     * that formats them must handle null.
     */
    private BigDecimal productPrice;
    private BigDecimal productSalePrice;
    private String productUrl;
    private int replyCount;
    private int shareCount;
    private int tag;
    private String title;
    private int upvoteCount;
    private boolean upvoteFlag;
    /**
     * Width and height are floats with no unit or range enforced; both default to 0, so any ratio
     * computed from them must guard against division by zero.
     */
    private float videoHeight;
    private int videoId;
    /**
     * Two separate source strings are kept; nothing here picks between them or fills one from the
     * other.
     */
    private String videoMp4Source;
    private String videoSource;
    private float videoWidth;
    /**
     * viewCount and viewNum are separate ints with their own setters; neither is derived from the
     * other.
     */
    private int viewCount;
    private int viewNum;
    /**
     * The field name isFocus differs from its accessors isFocus() and setFocus(boolean): JavaBeans
     * introspection reports a property named focus, while anything reading fields directly sees
     * isFocus.
     */
    private boolean isFocus;

    public int getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public BigDecimal getProductSalePrice() {
        return productSalePrice;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoMp4Source() {
        return videoMp4Source;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getViewNum() {
        return viewNum;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public boolean isUpvoteFlag() {
        return upvoteFlag;
    }

    /**
     * Setters accept any value, including negative counts, and overwrite the field outright.
     */
    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSalePrice(BigDecimal productSalePrice) {
        this.productSalePrice = productSalePrice;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public void setUpvoteFlag(boolean upvoteFlag) {
        this.upvoteFlag = upvoteFlag;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoMp4Source(String videoMp4Source) {
        this.videoMp4Source = videoMp4Source;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }
}
