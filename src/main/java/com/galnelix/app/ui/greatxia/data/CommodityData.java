/*
 * Holds one product's display data as plain fields with getters and setters, keeping every price
 * as a String so the text is shown as received. Three getters derive display text from those
 * Strings. discountPrice is split on dots into an integer part and a decimal part, and
 * subsidyPrice is wrapped into a two-line label.
 */
package com.galnelix.app.ui.greatxia.data;

import java.util.List;

public class CommodityData {
    private long id;
    private String image;
    private String productName;
    private String productTag;
    private String productFeatures;
    private String price;
    private String subsidyPrice;
    private String discountPrice;
    private boolean isSelf;//是否自营商品
    private List<String> tags;//正面标签
    private String productArea;//产地
    private String productCategory;//类目
    private List<String> productFeaturesList;

    public String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Returns the text before the first dot, so "12.50" gives "12" and "12" gives "12". A null
     * discountPrice throws NullPointerException here.
     */
    public String getDiscountPriceInteger(){
        return discountPrice.split("\\.")[0];
    }
    /**
     * Returns the decimal part with its dot restored. "12.50" gives ".50" and the exact text "0"
     * gives ".00", but any other value without a dot, such as "12", gives null, so callers must
     * handle null. With more than one dot, only the piece after the first dot is used.
     */
    public String getDiscountPriceMin(){
        if(discountPrice.equals("0")){
            return ".00";
        }
        String [] strs = discountPrice.split("\\.");
        if(strs.length >= 2){
            return "."+strs[1];
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getProductArea() {
        return productArea;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductFeatures() {
        return productFeatures;
    }

    public List<String> getProductFeaturesList() {
        return productFeaturesList;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTag() {
        return productTag;
    }

    public String getSubsidyPrice() {
        return subsidyPrice;
    }
    /**
     * Puts the label and the amount on separate lines using the platform line separator, so
     * subsidyPrice "5" gives the label, a line break, then "5元". A null subsidyPrice is printed as
     * the text null.
     */
    public String getSubsidyPriceString(){
        return "已补贴"+System.lineSeparator()+""+subsidyPrice+"元";
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * The boolean field isSelf is read here and written by setSelf().
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductFeatures(String productFeatures) {
        this.productFeatures = productFeatures;
    }
    public void setProductFeaturesList(List<String> productFeaturesList) {
        this.productFeaturesList = productFeaturesList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSubsidyPrice(String subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
