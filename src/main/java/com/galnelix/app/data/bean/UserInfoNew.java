/*
 * Holds the session and identity details of a signed-in user on top of whatever UserInfo already
 * holds. It is a serializable bean with no logic: each setter stores its argument as given, and
 * each getter returns it unchanged. Tokens, the token expiry time and the role and type codes stay
 * as plain strings, so any parsing, comparison or expiry check happens in the code that reads
 * them.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class UserInfoNew extends UserInfo implements Serializable {

    /**
     * This fixed serialization version lets instances written earlier still be read after
     * compatible field changes. Changing the number makes Java deserialization of previously
     * stored instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5986876877954657420L;

    /**
     * 用户已登录，返回新 用户信息
     */
    private String accessTag;//授权标识
    private String deviceSn;//设备SN
    private String deviceType;//设备类型
    private String nickName;//昵称
    private String realPhone;//用户名
    private String userRoleType;//用户身份 APP_USER(APP 用户) OWN_BUSINESS(自营商家) OUT_BUSINESS(外部商家)
    private String access_token;//新授权令牌
    private String access_token_expire_time;//授权令牌过期时间
    private String refresh_token;//刷新授权令牌
    /**
     * This is a primitive int, so the user id can never be null here; when nothing sets it, it
     * reads as 0.
     */
    private int userId;//用户ID
    private String pendingToken;//云采平台的刷新令牌
    private String userType;//用户类型 PLATFORM(商家顶级账户) SUB_AGENT(经销商员工) PLATFORM_STAFF(平台员工)
    /**
     * This is a Boolean object rather than a boolean, so it has three states. Null means absent,
     * and callers must check for it before unboxing to avoid a NullPointerException.
     */
    private Boolean RecycledSpecialist;//	是否为回收专员

    public String getAccessTag() {
        return accessTag;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAccess_token_expire_time() {
        return access_token_expire_time;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPendingToken() {
        return pendingToken;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public Boolean getRecycledSpecialist() {
        return RecycledSpecialist;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserRoleType() {
        return userRoleType;
    }

    public String getUserType() {
        return userType;
    }

    public void setAccessTag(String accessTag) {
        this.accessTag = accessTag;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccess_token_expire_time(String access_token_expire_time) {
        this.access_token_expire_time = access_token_expire_time;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPendingToken(String pendingToken) {
        this.pendingToken = pendingToken;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field without needing this.
     */
    public void setRecycledSpecialist(Boolean recycledSpecialist) {
        RecycledSpecialist = recycledSpecialist;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
