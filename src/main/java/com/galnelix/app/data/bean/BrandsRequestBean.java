package com.galnelix.app.data.bean;

/**
 * Ids here are Strings, so no number parsing happens. Every filter is optional and stays null
 * until set.
 */
public class BrandsRequestBean {

    private String categoryId;//	否	String	分类 ID
    private String couponId;//	否	String	折扣券ID 没有传 没有折扣券
    private String keyword;//	否	String	关键词
    private String merId;//	否	String	商家 ID

    public String getCategoryId() {
        return categoryId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMerId() {
        return merId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }
}
