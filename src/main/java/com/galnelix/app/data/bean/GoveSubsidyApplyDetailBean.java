/*
 * Holds one subsidy application's details: two audit result codes with content lines and a refuse
 * reason, order, payment, product and merchant data, subsidy category, amount and ratio, a
 * verification image list and guarantee tags. Every field has a getter and setter, and none is
 * checked or derived. The fields have no access modifier, so classes in the same package can read
 * and write them directly, bypassing the accessors.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class GoveSubsidyApplyDetailBean {

    /**
     * Two separate int result codes whose values are not interpreted here. Both read 0 when unset,
     * which a caller cannot tell apart from a real 0.
     */
    int appAuditResult;
    int auditResult;
    String sku;
    /**
     * The money values here (payPrice, proTotalPrice, govSubsidyMoney) and the ratio are Strings.
     * They keep whatever formatting they were given and must be parsed before arithmetic.
     */
    String payPrice;
    String paymentAccount;
    String proImage;
    String proTotalPrice;
    int id;
    String paymentType;
    String paymentName;
    String orderNo;
    /**
     * Item count as an int. Nothing here checks it against the price strings.
     */
    int totalNum;
    int uid;
    /**
     * Free text that is null when never set. Nothing here ties it to a particular auditResult
     * value.
     */
    String refuseReason;
    /**
     * productId and merId are int here, while GoveSubsidyBean and DetailShareReq keep ids as
     * Strings, so moving ids between these beans needs a conversion.
     */
    int productId;
    String productName;
    int merId;
    String merName;
    String govSubsidyCategoryName;
    String govSubsidyMoney;
    String govSubsidyRatio;
    /**
     * The three list fields are null until set. Their getters return these same lists, so a
     * caller's edits change this bean.
     */
    List<String> userVerificationImgList;
    List<String> appAuditResultContent;
    List<ProductDetails.GuaranteeListBean> proGuaranteeTags;

    public int getAppAuditResult() {
        return appAuditResult;
    }

    public List<String> getAppAuditResultContent() {
        return appAuditResultContent;
    }

    public int getAuditResult() {
        return auditResult;
    }

    public String getGovSubsidyCategoryName() {
        return govSubsidyCategoryName;
    }

    public String getGovSubsidyMoney() {
        return govSubsidyMoney;
    }

    public String getGovSubsidyRatio() {
        return govSubsidyRatio;
    }

    public int getId() {
        return id;
    }

    public int getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public List<ProductDetails.GuaranteeListBean> getProGuaranteeTags() {
        return proGuaranteeTags;
    }

    public String getProImage() {
        return proImage;
    }

    public String getProTotalPrice() {
        return proTotalPrice;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getSku() {
        return sku;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUid() {
        return uid;
    }

    public List<String> getUserVerificationImgList() {
        return userVerificationImgList;
    }

    public void setAppAuditResult(int appAuditResult) {
        this.appAuditResult = appAuditResult;
    }

    public void setAppAuditResultContent(List<String> appAuditResultContent) {
        this.appAuditResultContent = appAuditResultContent;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

    public void setGovSubsidyCategoryName(String govSubsidyCategoryName) {
        this.govSubsidyCategoryName = govSubsidyCategoryName;
    }

    public void setGovSubsidyMoney(String govSubsidyMoney) {
        this.govSubsidyMoney = govSubsidyMoney;
    }

    public void setGovSubsidyRatio(String govSubsidyRatio) {
        this.govSubsidyRatio = govSubsidyRatio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProGuaranteeTags(List<ProductDetails.GuaranteeListBean> proGuaranteeTags) {
        this.proGuaranteeTags = proGuaranteeTags;
    }

    public void setProImage(String proImage) {
        this.proImage = proImage;
    }

    public void setProTotalPrice(String proTotalPrice) {
        this.proTotalPrice = proTotalPrice;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserVerificationImgList(List<String> userVerificationImgList) {
        this.userVerificationImgList = userVerificationImgList;
    }
}
