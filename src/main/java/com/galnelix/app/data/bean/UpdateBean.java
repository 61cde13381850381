/*
 * Holds one app update record: download address and size, market list, version numbers and texts,
 * timing strings and update flags. Each accessor reads or writes a single field without checks,
 * and int fields left unset read as 0.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class UpdateBean {

    private String androidAddress;
    private int androidApkSize;
    /**
     * May be null when no list was supplied. The getter returns the stored list itself, so changes
     * made through it affect this object.
     */
    private List<String> appMarket;
    private String createTime;
    /**
     * forceStatus, lowVersion and version are primitive ints, so a value missing from input reads
     * as 0 and cannot be told apart from an explicit 0.
     */
    private int forceStatus;
    private int lowVersion;
    private String openUpgrade;
    private String publishTime;
    private int version;
    private String versionDesc;
    private String versionName;
    /**
     * This field is public with no accessors, so code reads and writes it directly and it starts
     * false. JavaBeans introspection follows getters and setters, so it does not see this field as
     * a property.
     */
    public boolean stopUpdatePop;

    public String getAndroidAddress() {
        return androidAddress;
    }

    public int getAndroidApkSize() {
        return androidApkSize;
    }

    public List<String> getAppMarket() {
        return appMarket;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getForceStatus() {
        return forceStatus;
    }

    public int getLowVersion() {
        return lowVersion;
    }

    public String getOpenUpgrade() {
        return openUpgrade;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAndroidAddress(String androidAddress) {
        this.androidAddress = androidAddress;
    }

    public void setAndroidApkSize(int androidApkSize) {
        this.androidApkSize = androidApkSize;
    }

    public void setAppMarket(List<String> appMarket) {
        this.appMarket = appMarket;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setForceStatus(int forceStatus) {
        this.forceStatus = forceStatus;
    }

    public void setLowVersion(int lowVersion) {
        this.lowVersion = lowVersion;
    }

    public void setOpenUpgrade(String openUpgrade) {
        this.openUpgrade = openUpgrade;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
