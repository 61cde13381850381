/*
 * Price summary for the shopping cart: the product total, the final total and the total subsidy as
 * strings, plus a list of subsidy groups. No arithmetic links these values here, so callers that
 * need numbers must parse each string and handle null.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class ShopCartPriceResultBean {
    List<ShopCartSubsidyBean> cartSubsidyResponse;
    String proTotalPrice;
    String totalPrice;
    String totalSubsidyPrice;

    public List<ShopCartSubsidyBean> getCartSubsidyResponse() {
        return cartSubsidyResponse;
    }

    public String getProTotalPrice() {
        return proTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalSubsidyPrice() {
        return totalSubsidyPrice;
    }

    public void setCartSubsidyResponse(List<ShopCartSubsidyBean> cartSubsidyResponse) {
        this.cartSubsidyResponse = cartSubsidyResponse;
    }

    public void setProTotalPrice(String proTotalPrice) {
        this.proTotalPrice = proTotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalSubsidyPrice(String totalSubsidyPrice) {
        this.totalSubsidyPrice = totalSubsidyPrice;
    }
}
