/*
 * Describes a coupon or subsidy attached to a product, adding the fields shown in the sample block
 * below plus a local received flag to the product bean. Every member is a plain accessor with no
 * validation or derived value.
 */
package com.galnelix.app.data.bean;

public class ProductCoupon extends Product {
    /**
     * amount : 20
     * cid : productCouponId
     * money : 10
     * name : 补贴金
     * pid : 2
     * ratio : 1
     * subsidyManner : 1
     * subsidyMannerName : 订单金额补贴
     * subsidyType : 1
     */

    private String amount;
    private String cid;
    /**
     * money is an int while amount is a String, so the sample figures 20 and 10 arrive as
     * different types.
     */
    private int money;
    private String name;
    private int pid;
    /**
     * Typed as Number so either a whole or a fractional ratio fits; callers choose the conversion,
     * such as intValue or doubleValue.
     */
    private Number ratio;
    private int subsidyManner;
    private String subsidyMannerName;
    private int subsidyType;

    /**
     * Absent from the sample payload; records whether the coupon was received, with accessors
     * named isReceive and setReceive.
     */
    private boolean isReceive;

    public String getAmount() {
        return amount;
    }

    public String getCid() {
        return cid;
    }

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public Number getRatio() {
        return ratio;
    }

    public int getSubsidyManner() {
        return subsidyManner;
    }

    public String getSubsidyMannerName() {
        return subsidyMannerName;
    }

    public int getSubsidyType() {
        return subsidyType;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRatio(Number ratio) {
        this.ratio = ratio;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public void setSubsidyManner(int subsidyManner) {
        this.subsidyManner = subsidyManner;
    }

    public void setSubsidyMannerName(String subsidyMannerName) {
        this.subsidyMannerName = subsidyMannerName;
    }

    public void setSubsidyType(int subsidyType) {
        this.subsidyType = subsidyType;
    }
}
