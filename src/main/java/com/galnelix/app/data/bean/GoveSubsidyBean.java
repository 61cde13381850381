/*
 * Holds display data for a subsidy category: name and image, forced-activation description and
 * reminder, enabled region, receive text, handwriting description and image, order flow, product
 * id and the ratio in two forms. Every field is a String with a plain getter and setter, so any
 * parsing of the ratio or id happens in callers. The fields are package-private, so classes in
 * this package can bypass the accessors.
 */
package com.galnelix.app.data.bean;

public class GoveSubsidyBean {

    String categoryImage;
    String categoryName;
    String forceActivateDescribe;
    String forceActivateRemind;
    String govSubsidyEnableRegion;
    String govSubsidyReceive;
    /**
     * The handwriting text and image are separate fields, and setting one leaves the other
     * unchanged.
     */
    String handleWritingDescribe;
    String handleWritingImage;
    String orderSubsidyFlow;
    /**
     * Product id kept as a String, unlike the int productId in GoveSubsidyApplyDetailBean.
     */
    String productId;
    /**
     * subsidyRatio and subsidyRatioStr are set separately, and neither is derived from the other.
     * They can disagree if only one is updated.
     */
    String subsidyRatio;
    String subsidyRatioStr;

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getForceActivateDescribe() {
        return forceActivateDescribe;
    }

    public String getForceActivateRemind() {
        return forceActivateRemind;
    }

    public String getGovSubsidyEnableRegion() {
        return govSubsidyEnableRegion;
    }

    public String getGovSubsidyReceive() {
        return govSubsidyReceive;
    }

    public String getHandleWritingDescribe() {
        return handleWritingDescribe;
    }

    public String getHandleWritingImage() {
        return handleWritingImage;
    }

    public String getOrderSubsidyFlow() {
        return orderSubsidyFlow;
    }

    public String getProductId() {
        return productId;
    }

    public String getSubsidyRatio() {
        return subsidyRatio;
    }

    public String getSubsidyRatioStr() {
        return subsidyRatioStr;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setForceActivateDescribe(String forceActivateDescribe) {
        this.forceActivateDescribe = forceActivateDescribe;
    }

    public void setForceActivateRemind(String forceActivateRemind) {
        this.forceActivateRemind = forceActivateRemind;
    }

    public void setGovSubsidyEnableRegion(String govSubsidyEnableRegion) {
        this.govSubsidyEnableRegion = govSubsidyEnableRegion;
    }

    public void setGovSubsidyReceive(String govSubsidyReceive) {
        this.govSubsidyReceive = govSubsidyReceive;
    }

    public void setHandleWritingDescribe(String handleWritingDescribe) {
        this.handleWritingDescribe = handleWritingDescribe;
    }

    public void setHandleWritingImage(String handleWritingImage) {
        this.handleWritingImage = handleWritingImage;
    }

    public void setOrderSubsidyFlow(String orderSubsidyFlow) {
        this.orderSubsidyFlow = orderSubsidyFlow;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubsidyRatio(String subsidyRatio) {
        this.subsidyRatio = subsidyRatio;
    }

    public void setSubsidyRatioStr(String subsidyRatioStr) {
        this.subsidyRatioStr = subsidyRatioStr;
    }
}
