/*
 * Serializable cart line holding product and SKU identity, a display name and image, unit price,
 * quantity, stock and purchase limits, flags and tags, plus a category string declared after the
 * accessors. Each field is reached only through its getter and setter, with no checks.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * One product line of a merchant's group in the shopping cart.
 */
public class CartInfoBean implements Serializable {
    private long id;
    private long attrId;
    private long productId;
    private String image;
    private String proName;
    private double price;
    /**
     * No range is enforced in this class: cartNum, stock and procureLowNum are set independently
     * of each other.
     */
    private int cartNum;
    private boolean creditAttr;
    private int procureLowNum;
    private String sku;
    private boolean attrStatus;
    /**
     * Reads 0 until set.
     */
    private int stock;
    private boolean pickUp;
    /**
     * ProductTagBean must itself be Serializable for a cart line with non-null tags to serialize;
     * otherwise Java serialization throws NotSerializableException. A null tags field serializes
     * without trouble.
     */
    private ProductTagBean tags;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAttrId() {
        return attrId;
    }

    public void setAttrId(long attrId) {
        this.attrId = attrId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public boolean isCreditAttr() {
        return creditAttr;
    }

    public void setCreditAttr(boolean creditAttr) {
        this.creditAttr = creditAttr;
    }

    public int getProcureLowNum() {
        return procureLowNum;
    }

    public void setProcureLowNum(int procureLowNum) {
        this.procureLowNum = procureLowNum;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public boolean isAttrStatus() {
        return attrStatus;
    }

    public void setAttrStatus(boolean attrStatus) {
        this.attrStatus = attrStatus;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isPickUp() {
        return pickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }

    public ProductTagBean getTags() {
        return tags;
    }

    public void setTags(ProductTagBean tags) {
        this.tags = tags;
    }

    /**
     * Declared after the accessors but serialized like the other fields, since source order does
     * not affect Java serialization.
     */
    private String cartProductCategory;

    public String getCartProductCategory() {
        return cartProductCategory;
    }

    public void setCartProductCategory(String cartProductCategory) {
        this.cartProductCategory = cartProductCategory;
    }
}
