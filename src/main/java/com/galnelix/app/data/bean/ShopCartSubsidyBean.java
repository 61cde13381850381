/*
 * Top level of the cart subsidy tree. Each group holds ShopCartMerProdSubsidyBean entries, each of
 * those holds ShopCartSubsidyProductSubsidyBean details, and those hold product lists. The group's
 * id, name, merchant subsidy amount and manner flag go through accessors, while the logo,
 * description, local coupon id and rebate text are public fields read directly.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class ShopCartSubsidyBean {
    /*
    * {
                    "id": 1,     // 补贴活动id
                    "name":"预约有礼",  // 补贴名称
                    "merSubsidyMoney": 2000,  // 商家补贴金额，单位分
                    "cartMerProdSubsidy":[      // 按补贴id分组
                        {
                            "id": 1,
                            "name" : "预约有礼",
                            "productPictures" : "http://xxx.png,http://xxx.png", //参与该补贴活动的商品图片链接
                            "subsidyTotal" : 2000  // 商家补贴金额
                        }
                    ]
                }
    * */
    boolean subsidyManner;  // true邻客币（Claim），false返现(SubsidyCashBack)
    long id;
    String name;
    public String subsidyLogo;
    public String subsidyDesc;
    public String localSubsidyCouponId;
    public String rightsRebate;
    /**
     * Held as a double, so a sample amount such as 2000 is stored as 2000.0; nothing here converts
     * units.
     */
    double merSubsidyMoney;
    List<ShopCartMerProdSubsidyBean> cartMerProdSubsidy;

    public List<ShopCartMerProdSubsidyBean> getCartMerProdSubsidy() {
        return cartMerProdSubsidy;
    }

    public long getId() {
        return id;
    }

    public double getMerSubsidyMoney() {
        return merSubsidyMoney;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the manner flag, which is false on a new object until set.
     */
    public boolean isSubsidyManner() {
        return subsidyManner;
    }

    public void setCartMerProdSubsidy(List<ShopCartMerProdSubsidyBean> cartMerProdSubsidy) {
        this.cartMerProdSubsidy = cartMerProdSubsidy;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMerSubsidyMoney(double merSubsidyMoney) {
        this.merSubsidyMoney = merSubsidyMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubsidyManner(boolean subsidyManner) {
        this.subsidyManner = subsidyManner;
    }
}
