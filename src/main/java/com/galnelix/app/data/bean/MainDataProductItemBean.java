/*
 * Holds one home-module product: picture, subsidy text, an int productId, price and brand, each
 * with a plain getter and setter.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A product shown in a home-page module: its picture and its subsidy text.
 */
public class MainDataProductItemBean implements Serializable {
    private String image;
    private String subsidy;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    /**
     * An int, so it reads 0 until set.
     */
    private int productId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Kept as text, so nothing here parses or rounds it; a value such as 12.50 is returned exactly
     * as set.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
