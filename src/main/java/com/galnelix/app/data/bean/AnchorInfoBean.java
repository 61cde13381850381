/*
 * Mutable holder for eighteen profile values, eleven text and seven integer, each reached through
 * a plain getter and setter with no validation or derived logic. No field depends on another, so
 * values can be set in any order and an instance stays usable with any subset filled in. Until
 * set, the text values read null and the integer ones read 0, so an unset count cannot be told
 * apart from a real zero.
 */
package com.galnelix.app.data.bean;

public class AnchorInfoBean {
    /**
     * Kept as a raw integer code; the class defines no constants or checks, so any int value is
     * stored as given.
     */
    private int accountState;
    /**
     * Stored as text rather than a number, so no range check applies; a caller needing a numeric
     * age must parse it and handle null or non-numeric input.
     */
    private String age;
    private String anchorAvatar;
    private String anchorIntro;
    private String anchorName;
    private String birthday;
    private String city;
    private int fansCount;
    private int id;
    /**
     * An int, not a boolean, despite the is prefix; its getter is getIsBlacklist, so bean-property
     * readers see a property named isBlacklist.
     */
    private int isBlacklist;
    private String nickname;
    private String province;
    private String sex;
    /**
     * Text identifier kept apart from the integer id field; the class never relates the two.
     */
    private String uid;
    private int upvoteCount;
    /**
     * Integer code, unchecked like the other status-style fields.
     */
    private int userFollowAnchorStatus;
    private String userTag;
    private int videoCount;

    public int getAccountState() {
        return accountState;
    }

    public String getAge() {
        return age;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorIntro() {
        return anchorIntro;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getId() {
        return id;
    }

    public int getIsBlacklist() {
        return isBlacklist;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvince() {
        return province;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public int getUserFollowAnchorStatus() {
        return userFollowAnchorStatus;
    }

    public String getUserTag() {
        return userTag;
    }

    public int getVideoCount() {
        return videoCount;
    }

    /**
     * Setters store the argument as received; none trims, clamps or rejects values, including
     * negative counts.
     */
    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorIntro(String anchorIntro) {
        this.anchorIntro = anchorIntro;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBlacklist(int isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public void setUserFollowAnchorStatus(int userFollowAnchorStatus) {
        this.userFollowAnchorStatus = userFollowAnchorStatus;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
