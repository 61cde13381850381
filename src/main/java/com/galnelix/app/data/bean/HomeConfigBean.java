/*
 * Holds two text settings and one flag, each read and written through plain accessors.
 */
package com.galnelix.app.data.bean;

public class HomeConfigBean {
    private String categoryTitle;
    /**
     * 政府补贴H5页面地址
     */
    private String governmentSubsidyH5Url;
    /**
     * With getter isJiCai and setter setJiCai, bean-style readers expose this as a property named
     * jiCai, while field-based mapping uses the name isJiCai.
     */
    private boolean isJiCai;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getGovernmentSubsidyH5Url() {
        return governmentSubsidyH5Url;
    }

    public boolean isJiCai() {
        return isJiCai;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setGovernmentSubsidyH5Url(String governmentSubsidyH5Url) {
        this.governmentSubsidyH5Url = governmentSubsidyH5Url;
    }

    public void setJiCai(boolean jiCai) {
        isJiCai = jiCai;
    }
}
