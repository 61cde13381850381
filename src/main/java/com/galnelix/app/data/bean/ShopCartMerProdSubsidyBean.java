/*
 * One subsidy entry inside a cart subsidy group, holding its id, name, description, comma-joined
 * picture links, total and a list of per-product subsidy details.
 */
package com.galnelix.app.data.bean;

import java.util.Arrays;
import java.util.List;

public class ShopCartMerProdSubsidyBean {
    //            "id": 1,
    //            "name" : "预约有礼",
    //            "productPictures" : "http://xxx.png,http://xxx.png",
    //            "subsidyTotal" : 2000
    long id;
    public String subsidyName;
    public String productPictures;
    public String subsidyDesc;
    List<ShopCartSubsidyProductSubsidyBean> productsSubsidyList;
    double subsidyTotal;

    public long getId() {
        return id;
    }

    /**
     * The name getter and setter read and write the subsidyName field; there is no separate name
     * field.
     */
    public String getName() {
        return subsidyName;
    }

    /**
     * Splits the comma-joined links into a fixed-size list. "a.png,b.png" gives [a.png, b.png],
     * "a.png," gives [a.png] because split drops trailing empty parts, and "" gives one empty
     * element. Returns null when productPictures is unset.
     */
    public List<String> getPictures() {
        if (this.productPictures != null) {
            return Arrays.asList(this.productPictures.split(","));
        }
        return null;
    }

    public List<ShopCartSubsidyProductSubsidyBean> getProductsSubsidyList() {
        return productsSubsidyList;
    }

    public double getSubsidyTotal() {
        return subsidyTotal;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.subsidyName = name;
    }

    public void setProductsSubsidyList(List<ShopCartSubsidyProductSubsidyBean> productsSubsidyList) {
        this.productsSubsidyList = productsSubsidyList;
    }

    public void setSubsidyTotal(double subsidyTotal) {
        this.subsidyTotal = subsidyTotal;
    }
}
