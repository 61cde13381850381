/*
 * Describes one product shown alongside a video: its id, name, link and sale price, flags for free
 * delivery and isSelf, and lists of coupon names and guarantee labels. It is a plain bean with no
 * logic. The lists are stored and returned by reference, so changing a list obtained from a getter
 * changes the bean's contents too.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;
import java.util.List;

public class VideoProductItemBean {
    private List<String> couponNames;
    private boolean deliveryFree;
    private List<String> guarantees;
    private boolean isSelf;
    private int productId;
    private String productName;
    private String productUrl;
    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo rather than equals, because
     * equals also compares scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal salePrice;

    public List<String> getCouponNames() {
        return couponNames;
    }

    public List<String> getGuarantees() {
        return guarantees;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public boolean isDeliveryFree() {
        return deliveryFree;
    }

    /**
     * The field isSelf has the accessors isSelf and setSelf. A field-based serializer uses the key
     * isSelf, while an accessor-based one sees a property named self.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setCouponNames(List<String> couponNames) {
        this.couponNames = couponNames;
    }

    public void setDeliveryFree(boolean deliveryFree) {
        this.deliveryFree = deliveryFree;
    }

    public void setGuarantees(List<String> guarantees) {
        this.guarantees = guarantees;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
