/*
 * Per-product subsidy detail under a cart subsidy entry: the merchant's share, the activity total,
 * comma-joined picture links and the products involved. Name and description are public fields
 * with no accessors.
 */
package com.galnelix.app.data.bean;

import java.util.Arrays;
import java.util.List;

public class ShopCartSubsidyProductSubsidyBean {
    //                    {
    //                        "productPictures" : "http://xxx.png,http://xxx.png",   // 该补贴活动参与的商品图片链接
    //                            "merSubsidy" : 1000,
    //                            "subsidyTotal" : 2000,   // 该补贴活动商家总的补贴金额
    //                            }
    double merSubsidy;
    public String productPictures;
    public String subsidyName;
    public String subsidyDesc;
    List<ShopCartSubsidyProductBean> products;
    double subsidyTotal;

    public double getMerSubsidy() {
        return merSubsidy;
    }

    /**
     * Uses the same split rule as the cart subsidy entry: comma-separated links become a
     * fixed-size list, and a null productPictures yields null rather than an empty list.
     */
    public List<String> getPictures() {
        if (this.productPictures != null) {
            return Arrays.asList(this.productPictures.split(","));
        }
        return null;
    }

    public List<ShopCartSubsidyProductBean> getProducts() {
        return products;
    }

    public double getSubsidyTotal() {
        return subsidyTotal;
    }

    public void setMerSubsidy(double merSubsidy) {
        this.merSubsidy = merSubsidy;
    }

    public void setProducts(List<ShopCartSubsidyProductBean> products) {
        this.products = products;
    }

    public void setSubsidyTotal(double subsidyTotal) {
        this.subsidyTotal = subsidyTotal;
    }
}
