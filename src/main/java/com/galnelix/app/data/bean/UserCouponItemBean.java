/*
 * Holds one coupon from a user's coupon list: ids, name, type, face value, an optional threshold,
 * an end time and two remaining-value fields. Each accessor reads or writes one field without
 * checks.
 */
package com.galnelix.app.data.bean;

/**
 * @description: 优惠券列表
 */
public class UserCouponItemBean {

    private String cid;
    private String cname;
    /**
     * couponType is a plain int code, so it reads as 0 when unset.
     */
    private int couponType;
    /**
     * money is a primitive double that reads 0.0 when unset, while thresholdAmount is a boxed
     * Double that stays null when absent. Code that unboxes the threshold must check for null
     * first.
     */
    private double money;
    private String newCouponId;
    private Double thresholdAmount;
    private String useEndTime; // 到期时间
    private String userCouponSurplus;
    /**
     * This int is set independently of userCouponSurplus, and nothing in this class keeps the
     * string and int forms in agreement.
     */
    private int userCouponSurplusLong;

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getMoney() {
        return money;
    }

    public String getNewCouponId() {
        return newCouponId;
    }

    public Double getThresholdAmount() {
        return thresholdAmount;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUserCouponSurplus() {
        return userCouponSurplus;
    }

    public int getUserCouponSurplusLong() {
        return userCouponSurplusLong;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNewCouponId(String newCouponId) {
        this.newCouponId = newCouponId;
    }

    public void setThresholdAmount(Double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUserCouponSurplus(String userCouponSurplus) {
        this.userCouponSurplus = userCouponSurplus;
    }

    public void setUserCouponSurplusLong(int userCouponSurplusLong) {
        this.userCouponSurplusLong = userCouponSurplusLong;
    }
}
