/*
 * Detail record for a subsidy coupon: its amount, name, region, receive and use windows, remaining
 * share, limit and receive flags, usage notes, explanation entries and the local shops where it
 * applies. Fields are package-private with getters and setters. No method here checks or relates
 * them, so dates, percentages and counts pass through as given.
 */
package com.galnelix.app.data.bean;

import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;

import java.util.List;

public class SpecialSubsidyCouponDetialBean {
    /**
     * localShopCount : 10000
     * useNotice : 你好
     * surplusPercent : 8
     * useExplain : [{"iconUrl":"","info":"基础","title":"使用规则"}]
     * receiveEndTime : 2021-03-18 16:13:56
     * isLimited : true
     * couponId : 34534543
     * province : 省份
     * useEndTime : 2021-03-18 12:18:43
     * city : 东莞市
     * receiveStartTime : 2021-03-18 15:29:21
     * money : 200
     * name : 国补领取页面
     * useStartTime : 2020-03-24 12:18:43
     * district : 南城区
     * isReceive : false
     */

    int localShopCount;
    String useNotice;
    /**
     * Stored as a double with no scaling applied, so the sample value 8 reads back as 8.0.
     */
    double surplusPercent;
    /**
     * The four time fields are plain strings in the sample's "yyyy-MM-dd HH:mm:ss" form; nothing
     * is parsed here, so no check makes sure a start comes before its end.
     */
    String receiveEndTime;
    boolean isLimited;
    String couponId;
    String province;
    String useEndTime;
    String city;
    String receiveStartTime;
    double money;
    String name;
    String useStartTime;
    String district;
    boolean isReceive;
    List<SpecialSubsidyCouponDetialUseExplainBean> useExplain;
    /**
     * Absent from the sample above, but it has its own getter and setter like the other fields.
     */
    String regionName;

    public String getCity() {
        return city;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * The shop count is kept apart from localShopList, so it need not match that list's size.
     */
    public int getLocalShopCount() {
        return localShopCount;
    }

    /**
     * Returns the shop list declared at the end of the class; it is null until set.
     */
    public List<LocalShopBean> getLocalShopList() {
        return localShopList;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getRegionName() {
        return regionName;
    }

    public double getSurplusPercent() {
        return surplusPercent;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public List<SpecialSubsidyCouponDetialUseExplainBean> getUseExplain() {
        return useExplain;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    /**
     * The boolean accessors drop "is" on the setter side: isLimited() pairs with setLimited, and
     * isReceive() pairs with setReceive.
     */
    public boolean isLimited() {
        return isLimited;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLimited(boolean limited) {
        isLimited = limited;
    }

    public void setLocalShopCount(int localShopCount) {
        this.localShopCount = localShopCount;
    }

    public void setLocalShopList(List<LocalShopBean> localShopList) {
        this.localShopList = localShopList;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSurplusPercent(double surplusPercent) {
        this.surplusPercent = surplusPercent;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseExplain(List<SpecialSubsidyCouponDetialUseExplainBean> useExplain) {
        this.useExplain = useExplain;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    /**
     * Declared after the accessors, but it is an ordinary instance field like the rest.
     */
    List<LocalShopBean> localShopList;

}
