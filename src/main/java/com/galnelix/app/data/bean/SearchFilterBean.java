/*
 * Collects the parameters of a product search in one mutable object: a text keyword, paging, sort
 * orders, a price range, brand selections and several id filters for category, coupon, merchant,
 * tag and subsidy labels. Callers fill it through setters and read it back through getters. No
 * method here validates or combines values, so each field comes back exactly as it was set. Prices
 * and ids are kept as strings, while page, limit and couponType are primitives that read 0 until
 * set.
 */
package com.galnelix.app.data.bean;

import java.util.ArrayList;

public class SearchFilterBean {
    private String keyword;
    /**
     * Page and limit are ints that start at 0, and no default page size is applied here, so
     * callers set both before the values are used.
     */
    private int page;
    private int limit;
    /**
     * Sort directions are free-form strings; nothing here checks which values are allowed or
     * whether price and sales order are both set.
     */
    private String priceOrder;
    private String salesOrder;
    /**
     * Both bounds stay strings, so an empty or non-numeric value passes through unchanged, and min
     * is never compared against max.
     */
    private String maxPrice;
    private String minPrice;
    /**
     * Starts as an empty list, so the getter returns a non-null list until a setter replaces it.
     */
    private ArrayList<BrandItemBean> BrandItemBeans = new ArrayList<>();
    private String cid;
    private String brandId;
    private String categoryId;
    private String couponId;
    private String productCategory;
    private String merId;
    private String tagId;

    public Boolean getEffectiveKeyword() {
        return effectiveKeyword;
    }

    public void setEffectiveKeyword(Boolean effectiveKeyword) {
        this.effectiveKeyword = effectiveKeyword;
    }

    /**
     * A boxed Boolean that defaults to true, so it reads true until a caller sets false; the
     * setter also accepts null.
     */
    private Boolean effectiveKeyword = true;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    private String recommend;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getNewCouponId() {
        return newCouponId;
    }

    public void setNewCouponId(String newCouponId) {
        this.newCouponId = newCouponId;
    }

    private String newCouponId;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getSemLabelId() {
        return semLabelId;
    }

    public void setSemLabelId(String semLabelId) {
        this.semLabelId = semLabelId;
    }

    private String semLabelId;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    private int couponType;
    //国补商品
    public String getSemProduct() {
        return semProduct;
    }

    public void setSemProduct(String semProduct) {
        this.semProduct = semProduct;
    }

    private String semProduct;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(String priceOrder) {
        this.priceOrder = priceOrder;

    }

    public String getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(String salesOrder) {
        this.salesOrder = salesOrder;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Returns the live list, not a copy, so adding brands through the result changes this filter.
     */
    public ArrayList<BrandItemBean> getBrandItemBeans() {
        return BrandItemBeans;
    }

    /**
     * Keeps the caller's list reference as is; passing null makes the getter return null from then
     * on.
     */
    public void setBrandItemBeans(ArrayList<BrandItemBean> brandItemBeans) {
        BrandItemBeans = brandItemBeans;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
