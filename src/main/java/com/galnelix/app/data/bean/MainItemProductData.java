/*
 * One product in a MainItemData section, with a brand, an image, two description lines, a price, a
 * subsidy and a long product id. Price and subsidy are stored as strings, and two helpers turn
 * them into BigDecimal, reading null or empty text as zero.
 */
package com.galnelix.app.data.bean;

import android.text.TextUtils;

import java.math.BigDecimal;

public class MainItemProductData {

    private String brand;
    private String image;
    private String indexTopDesc;
    private String indexUnderDesc;
    private String price;
    private long productId;
    private String subsidy;

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getIndexTopDesc() {
        return indexTopDesc;
    }

    public String getIndexUnderDesc() {
        return indexUnderDesc;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Goes through double and BigDecimal.valueOf, so "12.50" gives 12.5 and a null price gives
     * 0.0; text that is not a number, such as "abc", makes parseDouble throw
     * NumberFormatException.
     */
    public BigDecimal getPriceBig() {
        return BigDecimal.valueOf(TextUtils.isEmpty(price) ? 0d : Double.parseDouble(price));
    } public BigDecimal getSubsidyBig() {
        return BigDecimal.valueOf(TextUtils.isEmpty(subsidy) ? 0d : Double.parseDouble(subsidy));
    }

    public long getProductId() {
        return productId;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndexTopDesc(String indexTopDesc) {
        this.indexTopDesc = indexTopDesc;
    }

    public void setIndexUnderDesc(String indexUnderDesc) {
        this.indexUnderDesc = indexUnderDesc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

}
