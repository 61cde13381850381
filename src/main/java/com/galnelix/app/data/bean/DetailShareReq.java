/*
 * Holds a merchant id and a product id, both kept as Strings. Each stays null until its setter is
 * called.
 */
package com.galnelix.app.data.bean;

public class DetailShareReq {

    private String merId;
    private String productId;

    public String getMerId() {
        return merId;
    }

    public String getProductId() {
        return productId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
