/*
 * Pairs the center and bottom recommended product lists shown on a product detail page.
 */
package com.galnelix.app.data.bean;


public class ProductDetailRecommProductList {
    private ProductListBean recommBottom;
    private ProductListBean recommCenter;

    /**
     * Takes the center list first and the bottom list second, the reverse of field order; swapping
     * them misplaces the lists.
     */
    public ProductDetailRecommProductList(ProductListBean recommCenter, ProductListBean recommBottom) {
        this.recommCenter = recommCenter;
        this.recommBottom = recommBottom;
    }

    public ProductListBean getRecommBottom() {
        return recommBottom;
    }

    public ProductListBean getRecommCenter() {
        return recommCenter;
    }

    public void setRecommBottom(ProductListBean recommBottom) {
        this.recommBottom = recommBottom;
    }

    public void setRecommCenter(ProductListBean recommCenter) {
        this.recommCenter = recommCenter;
    }
}
