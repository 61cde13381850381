/*
 * Holds the member card's data: avatar and names, two vip flags, an int yunCaiType, the current
 * and rest quota as text, several picture urls for the card, huanxinValueIcon, and a cardJumpType
 * with the content that goes with it. It has only fields with getters and setters, so no method
 * here ties the flags, the type and the pictures together. Every field is a String, int or
 * boolean, so Java serialization of the bean needs no other class.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class MemberInfoBean implements Serializable {
    private String avatar;
    private String memberName;
    private String memberLevelName;
    /**
     * vip and buyVip are separate flags with separate setters; nothing here keeps them consistent,
     * and both read false until set.
     */
    private boolean vip;
    private boolean buyVip;
    private int yunCaiType;
    /**
     * Both quotas are kept as text, so a value such as 100.00 is returned as given and never added
     * or compared here.
     */
    private String memberCurrentQuota;
    private String memberRestQuota;
    private String yunCaiMemberMasonryIcon;
    private String yunCaiMemberLevelImage;
    /**
     * This and yunCaiMemberBackgroundImage above are two distinct fields with their own accessors,
     * so setting one leaves the other as it was.
     */
    private String yunCaiMemberBackgroundImage;
    private String yuncaiBackgroundImage;
    private String huanxinValueIcon;
    /**
     * A String rather than an int code, so its values are matched as text.
     */
    private String cardJumpType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isBuyVip() {
        return buyVip;
    }

    public void setBuyVip(boolean buyVip) {
        this.buyVip = buyVip;
    }

    public int getYunCaiType() {
        return yunCaiType;
    }

    public void setYunCaiType(int yunCaiType) {
        this.yunCaiType = yunCaiType;
    }

    public String getMemberCurrentQuota() {
        return memberCurrentQuota;
    }

    public void setMemberCurrentQuota(String memberCurrentQuota) {
        this.memberCurrentQuota = memberCurrentQuota;
    }

    public String getMemberRestQuota() {
        return memberRestQuota;
    }

    public void setMemberRestQuota(String memberRestQuota) {
        this.memberRestQuota = memberRestQuota;
    }

    public String getYunCaiMemberMasonryIcon() {
        return yunCaiMemberMasonryIcon;
    }

    public void setYunCaiMemberMasonryIcon(String yunCaiMemberMasonryIcon) {
        this.yunCaiMemberMasonryIcon = yunCaiMemberMasonryIcon;
    }

    public String getYunCaiMemberLevelImage() {
        return yunCaiMemberLevelImage;
    }

    public void setYunCaiMemberLevelImage(String yunCaiMemberLevelImage) {
        this.yunCaiMemberLevelImage = yunCaiMemberLevelImage;
    }

    public String getYunCaiMemberBackgroundImage() {
        return yunCaiMemberBackgroundImage;
    }

    public void setYunCaiMemberBackgroundImage(String yunCaiMemberBackgroundImage) {
        this.yunCaiMemberBackgroundImage = yunCaiMemberBackgroundImage;
    }

    public String getYuncaiBackgroundImage() {
        return yuncaiBackgroundImage;
    }

    public void setYuncaiBackgroundImage(String yuncaiBackgroundImage) {
        this.yuncaiBackgroundImage = yuncaiBackgroundImage;
    }

    public String getHuanxinValueIcon() {
        return huanxinValueIcon;
    }

    public void setHuanxinValueIcon(String huanxinValueIcon) {
        this.huanxinValueIcon = huanxinValueIcon;
    }

    public String getCardJumpType() {
        return cardJumpType;
    }

    public void setCardJumpType(String cardJumpType) {
        this.cardJumpType = cardJumpType;
    }

    /** The message shown for cardJumpType "ALTER". */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
