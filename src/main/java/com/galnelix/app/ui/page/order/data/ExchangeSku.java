/*
 * Pairs one product attribute entry with an int order value, both set once in the constructor.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.ProductDetails;

public class ExchangeSku {

    protected final ProductDetails.ProductAttrBean result;
    /**
     * Not final, but nothing in this class changes it after construction.
     */
    private int order;

    public ExchangeSku(@NonNull ProductDetails.ProductAttrBean result, int order) {
        this.result = result;
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public ProductDetails.ProductAttrBean getResult() {
        return result;
    }
}
