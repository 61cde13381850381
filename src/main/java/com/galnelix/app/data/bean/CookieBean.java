/*
 * Groups user, location and app-environment values as String fields, each described by its own
 * comment. Four constructors fill different subsets. Two set token, platform, avatar, nickname,
 * phone, user id and location code, and one of these also sets the user group. One sets only
 * platform, the verification flag and app version. One sets the user fields together with
 * verification, app version and app_location. Any field a constructor skips stays null until a
 * setter runs, and there is no no-argument constructor.
 */
package com.galnelix.app.data.bean;

public class CookieBean {

    /**
     * 用户id
     */
    private String user_id;
    /**
     * 用户组
     */
    private String userGroup;
    /**
     * 配送地址
     */
    private String app_location;
    /**
     * 配送地址编码
     */
    private String location_code;
    /**
     * 是否已经认证
     */
    private Boolean isVerified;
    /**
     * 用户的手机号
     */
    private String user_phone;
    /**
     * 用户的昵称
     */
    private String user_nikeName;
    /**
     * 用户的头像
     */
    private String user_avatar;
    /**
     * 用户登录的token
     */
    private String user_token;
    /**
     * 平台，如 "android"
     */
    private String platform;
    /**
     * 包名
     */
    private String packageName;
    /**
     * 应用版本
     */
    private String appVersion;
    /**
     * 环境
     */
    private String env;
    /**
     * 库版本
     */
    private String libVersion;
    /**
     * h5版本号
     */
    private String h5Version;

    public String getAppVersion() {
        return appVersion;
    }

    public String getApp_location() {
        return app_location;
    }

    public String getEnv() {
        return env;
    }

    public String getH5Version() {
        return h5Version;
    }

    public String getLibVersion() {
        return libVersion;
    }

    public String getLocation_code() {
        return location_code;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nikeName() {
        return user_nikeName;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_token() {
        return user_token;
    }

    /**
     * The field is a boxed Boolean and is null after the first two constructors. Unboxing that
     * null result into a boolean throws NullPointerException.
     */
    public Boolean getVerified() {
        return isVerified;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setApp_location(String app_location) {
        this.app_location = app_location;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setH5Version(String h5Version) {
        this.h5Version = h5Version;
    }

    public void setLibVersion(String libVersion) {
        this.libVersion = libVersion;
    }

    public void setLocation_code(String location_code) {
        this.location_code = location_code;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nikeName(String user_nikeName) {
        this.user_nikeName = user_nikeName;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    /**
     * Maps the app_-prefixed parameters onto the user_ fields in order: token, platform, avatar,
     * nickname, phone, id, then location_code. userGroup, isVerified, app_location and all version
     * fields stay null.
     */
    public CookieBean(String app_token, String platform, String app_avatar, String app_nikeName, String app_phone, String app_user_id, String location_code) {
        this.user_token = app_token;
        this.platform = platform;
        this.user_avatar = app_avatar;
        this.user_nikeName = app_nikeName;
        this.user_phone = app_phone;
        this.user_id = app_user_id;
        this.location_code = location_code;
    }

    /**
     * Same as the seven-argument form plus userGroup. Both constructors take only Strings, so the
     * argument count alone picks the overload. Adding or dropping one argument therefore silently
     * switches constructors.
     */
    public CookieBean(String user_token, String platform, String user_avatar, String user_nikeName, String user_phone, String user_id, String location_code, String userGroup) {
        this.user_token = user_token;
        this.platform = platform;
        this.user_avatar = user_avatar;
        this.user_nikeName = user_nikeName;
        this.user_phone = user_phone;
        this.user_id = user_id;
        this.location_code = location_code;
        this.userGroup = userGroup;
    }

    /**
     * Leaves every user field and both location fields null. Only platform, the verification flag
     * and appVersion are set.
     */
    public CookieBean(String platform, Boolean isVerified, String appVersion) {
        this.platform = platform;
        this.isVerified = isVerified;
        this.appVersion = appVersion;
    }

    /**
     * Sets app_location but not location_code, which stays null. The seven- and eight-argument
     * forms do the reverse, so code that reads one location field must know which constructor
     * built the bean.
     */
    public CookieBean(String app_token, String platform, String app_avatar, String app_nikeName, String app_phone, String app_user_id, Boolean isVerified, String appVersion, String app_location) {
        this.user_token = app_token;
        this.platform = platform;
        this.user_avatar = app_avatar;
        this.user_nikeName = app_nikeName;
        this.user_phone = app_phone;
        this.user_id = app_user_id;
        this.isVerified = isVerified;
        this.appVersion = appVersion;
        this.app_location = app_location;
    }

    /**
     * Public int with no accessor that no constructor sets, so it reads 0 until something assigns
     * it directly.
     */
    public int statusBarHeight;
}
