/*
 * Carries one subsidy record as plain values: amounts and times stay as strings, codes stay as
 * ints, and nested region entries are a list of SubsidyRegionBean. Two getters add a fixed label
 * to a raw value for display. Every other method reads or writes a single field with no checks or
 * conversion. Because it implements Serializable, a whole record, region list included, can go
 * through Java serialization, but only while the list implementation and each entry are
 * serializable too.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 补贴明细
 */
public class SubsidyBean implements Serializable {

    /**
     * Fields without a modifier are package-private, so other classes in this package can set them
     * directly without going through the setters.
     */
    String balance;
    /**
     * This field is public and boxed, so it may be null when never set, and any code can assign it
     * directly. isCanUseTime returns it unchanged, so callers that unbox it must handle null.
     */
    public Boolean canUseTime;
    String cid;
    String couponId;
    int couponType;
    String couponUserId;
    public String detailH5Url;
    /**
     * JavaBeans introspection sees this field through isFixedTime/setFixedTime as the property
     * fixedTime, while tools that map by field name see isFixedTime. Renaming either side can
     * change which key a mapping uses.
     */
    boolean isFixedTime;
    String money;
    String name;
    /**
     * Boxed Integer, so unlike the int codes in this class it can be null when no value was given.
     */
    private Integer realNameFlag;
    String regionStr;
    List<SubsidyRegionBean> regions;
    int subsidyManner;
    private int subsidyType;
    String totalAmount;
    private String typeState;
    String useEndTime;
    public String useLimitText;
    String useStartTime;
    private int useStatus;
    private int useType;
    private String validityPeriod;

    public String getBalance() {
        return balance;
    }

    /**
     * Builds display text by putting a fixed label before the raw balance, e.g. balance "5.00"
     * gives "剩余5.00". A null balance becomes the text "null" after the label, because Java string
     * concatenation renders null that way.
     */
    public String getBalanceString() {
        return "剩余" + balance;
    }

    public String getCid() {
        return cid;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public String getDetailH5Url() {
        return detailH5Url;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public Integer getRealNameFlag() {
        return realNameFlag;
    }

    public String getRegionStr() {
        return regionStr;
    }

    public List<SubsidyRegionBean> getRegions() {
        return regions;
    }

    public int getSubsidyManner() {
        return subsidyManner;
    }

    public int getSubsidyType() {
        return subsidyType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTypeState() {
        return typeState;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    /**
     * Adds a space and a fixed suffix after the raw end time, e.g. end time T yields "T 到期". A
     * null end time yields "null 到期".
     */
    public String getUseEndTimeString() {
        return useEndTime + " 到期";
    }

    public String getUseLimitText() {
        return useLimitText;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public int getUseType() {
        return useType;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public Boolean isCanUseTime() {
        return canUseTime;
    }

    public boolean isFixedTime() {
        return isFixedTime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCanUseTime(Boolean canUseTime) {
        this.canUseTime = canUseTime;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public void setDetailH5Url(String detailH5Url) {
        this.detailH5Url = detailH5Url;
    }

    public void setFixedTime(boolean fixedTime) {
        isFixedTime = fixedTime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealNameFlag(Integer realNameFlag) {
        this.realNameFlag = realNameFlag;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public void setRegions(List<SubsidyRegionBean> regions) {
        this.regions = regions;
    }

    public void setSubsidyManner(int subsidyManner) {
        this.subsidyManner = subsidyManner;
    }

    public void setSubsidyType(int subsidyType) {
        this.subsidyType = subsidyType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTypeState(String typeState) {
        this.typeState = typeState;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseLimitText(String useLimitText) {
        this.useLimitText = useLimitText;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
