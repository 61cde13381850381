/*
 * Groups a count, a category string and two long ids, with a getter and setter for each. The
 * fields are package-private, so code in this package can also write them directly without the
 * setters. Unset numbers stay 0 and the category stays null.
 */
package com.galnelix.app.data.bean;

public class ProductAddCartRequestBean {

    int cartNum;

    String cartProductCategory;

    long productAttrUnique;

    long productId;

    public int getCartNum() {
        return this.cartNum;
    }

    public String getCartProductCategory() {
        return this.cartProductCategory;
    }

    public long getProductAttrUnique() {
        return this.productAttrUnique;
    }

    public long getProductId() {
        return this.productId;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public void setCartProductCategory(String cartProductCategory) {
        this.cartProductCategory = cartProductCategory;
    }

    public void setProductAttrUnique(long productAttrUnique) {
        this.productAttrUnique = productAttrUnique;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
