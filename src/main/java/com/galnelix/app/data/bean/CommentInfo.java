/*
 * Carries one product comment: author id, avatar and nickname, star count, text and creation time,
 * an optional merchant reply with its time, and the reviewed product's name, image, SKU, score and
 * merchant name, plus a list of picture strings. Each of the sixteen fields has a plain getter and
 * setter with no checks, so values come back exactly as they were set. The class implements
 * Serializable, so the pics list serializes only if its runtime class does.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {

    private int id;
    private int uid;
    private String avatar;
    private String nickname;
    /**
     * Whole-number star count, kept apart from the float productScore. Nothing here links the two
     * values or bounds either one.
     */
    private int star;
    private String comment;
    private String createTime;
    private String merchantReplyContent;
    private String merchantReplyTime;
    private String sku;
    private String productName;
    private String merName;
    private String productImage;
    private float productScore;
    /**
     * Defaults to false. It is read through isLogoff and written through setLogoff, so bean
     * introspection sees a property named logoff.
     */
    private boolean isLogoff;
    private List<String> pics;

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerchantReplyContent() {
        return merchantReplyContent;
    }

    public String getMerchantReplyTime() {
        return merchantReplyTime;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean. It is null
     * until setPics is called.
     */
    public List<String> getPics() {
        return pics;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public float getProductScore() {
        return productScore;
    }

    public String getSku() {
        return sku;
    }

    public int getStar() {
        return star;
    }

    public int getUid() {
        return uid;
    }

    public boolean isLogoff() {
        return isLogoff;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoff(boolean logoff) {
        isLogoff = logoff;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerchantReplyContent(String merchantReplyContent) {
        this.merchantReplyContent = merchantReplyContent;
    }

    public void setMerchantReplyTime(String merchantReplyTime) {
        this.merchantReplyTime = merchantReplyTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductScore(float productScore) {
        this.productScore = productScore;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
