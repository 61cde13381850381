/*
 * Holds three lists (category, brand and product tag) that all use the BrandItemBean type, so one
 * item type serves every filter group. Each list is null until set, and each getter returns the
 * stored reference.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class FilterBean {
    private List<BrandItemBean> categoryList;
    private List<BrandItemBean> brandList;
    private List<BrandItemBean> productTagList;

    public List<BrandItemBean> getBrandList() {
        return brandList;
    }

    public List<BrandItemBean> getCategoryList() {
        return categoryList;
    }

    public List<BrandItemBean> getProductTagList() {
        return productTagList;
    }

    public void setBrandList(List<BrandItemBean> brandList) {
        this.brandList = brandList;
    }

    public void setCategoryList(List<BrandItemBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setProductTagList(List<BrandItemBean> productTagList) {
        this.productTagList = productTagList;
    }

}
