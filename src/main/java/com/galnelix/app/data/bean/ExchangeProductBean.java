/*
 * Carries a product purchase selection: chosen attribute value, quantity, final price, label
 * image, product info, buyer name, address and phone, and the product's attribute and value data
 * typed from ProductDetails. It only holds data and computes nothing. Every getter returns the
 * stored reference, so callers share the lists and the map with this bean.
 */
package com.galnelix.app.data.bean;

import java.util.List;
import java.util.Map;

public class ExchangeProductBean {

    private String buyAttrValue;
    /**
     * Primitive int, so it reads 0, not null, when never set.
     */
    private int buyNum;
    /**
     * Price kept as a String, so it must be parsed before any arithmetic.
     */
    private String finalPrice;
    private String labelImage;
    private ProductInfoBean productInfo;
    private String realName;
    private String userAddress;
    private String userPhone;
    private List<ProductDetails.ProductAttrBean> productAttr;
    /**
     * Values keyed by String, while productValueList holds the same element type as a list.
     * Nothing here keeps the two in step, so code that updates one must update the other itself.
     */
    private Map<String, ProductDetails.ProductValueBean> productValue;
    private List<ProductDetails.ProductValueBean> productValueList;

    public String getBuyAttrValue() {
        return buyAttrValue;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public List<ProductDetails.ProductAttrBean> getProductAttr() {
        return productAttr;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public Map<String, ProductDetails.ProductValueBean> getProductValue() {
        return productValue;
    }

    public List<ProductDetails.ProductValueBean> getProductValueList() {
        return productValueList;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setBuyAttrValue(String buyAttrValue) {
        this.buyAttrValue = buyAttrValue;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public void setProductAttr(List<ProductDetails.ProductAttrBean> productAttr) {
        this.productAttr = productAttr;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductValue(Map<String, ProductDetails.ProductValueBean> productValue) {
        this.productValue = productValue;
    }

    public void setProductValueList(List<ProductDetails.ProductValueBean> productValueList) {
        this.productValueList = productValueList;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
