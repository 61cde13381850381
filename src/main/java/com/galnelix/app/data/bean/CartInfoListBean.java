/*
 * Groups cart entries under one merchant. It holds the list of CartInfoBean, the merchant id and
 * name, a self-operated flag, a coupon id and an expiry flag.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class CartInfoListBean {

    /**
     * cartInfoList	Array	否
     * couponId	String	否	优惠券id
     * merId	Long	否	商户id
     * merIsSelf	Boolean	否	是否只有自营
     * merName	String	否	商户名称
     * outData	Boolean	否	是否过期
     */
    List<CartInfoBean> cartInfoList;
    /**
     * Null when no coupon id has been set.
     */
    String couponId;
    /**
     * Held as a long, so an int id widens without loss. Narrowing it back to int can overflow for
     * ids above Integer.MAX_VALUE.
     */
    long merId;
    boolean merIsSelf;
    String merName;
    boolean outData;//(Boolean)是否过期

    /**
     * Returns the stored list itself rather than a copy; it is null if the list was never set.
     */
    public List<CartInfoBean> getCartInfoList() {
        return cartInfoList;
    }

    public String getCouponId() {
        return couponId;
    }

    public long getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public boolean isMerIsSelf() {
        return merIsSelf;
    }

    public boolean isOutData() {
        return outData;
    }

    public void setCartInfoList(List<CartInfoBean> cartInfoList) {
        this.cartInfoList = cartInfoList;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setMerId(long merId) {
        this.merId = merId;
    }

    public void setMerIsSelf(boolean merIsSelf) {
        this.merIsSelf = merIsSelf;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOutData(boolean outData) {
        this.outData = outData;
    }
}
