/*
 * Bundles a MainDataBean and a ProductVideoListBean into one object so both can be handed on
 * together. The public fields and the accessors read and write the same two references.
 */
package com.galnelix.app.data.bean;

public class HomeMainProductBean {

    public MainDataBean mainData;
    public ProductVideoListBean productData;

    /**
     * Keeps the given references unchanged; either may be null, since nothing checks them.
     */
    public HomeMainProductBean(MainDataBean mainData, ProductVideoListBean productData) {
        this.mainData = mainData;
        this.productData = productData;
    }

    public MainDataBean getMainData() {
        return mainData;
    }

    public ProductVideoListBean getProductData() {
        return productData;
    }

    public void setMainData(MainDataBean mainData) {
        this.mainData = mainData;
    }

    public void setProductData(ProductVideoListBean productData) {
        this.productData = productData;
    }
}
