/*
 * Sends an add-to-cart request when clicked, reading the product id, attribute value id and
 * quantity from a held product-details result and passing them to the owning fragment's requester.
 */
package com.galnelix.app.ui.page.shoopingcar.collect;

import android.view.View;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.data.bean.ProductDetails;

public class AddToCartClickListener implements View.OnClickListener{
    public final CollectFragment fragment;
    public final DataResult detailsResult;

    public AddToCartClickListener(CollectFragment fragment, DataResult detailsResult) {
        this.fragment = fragment;
        this.detailsResult = detailsResult;
    }

    @Override
    public void onClick(View v) {
        // The result must hold a ProductDetails with its order details filled in, because each
        // argument casts the result and reads from it.
        fragment.requester.addCart(((ProductDetails) detailsResult.getResult()).getProductInfo().getId(), ((ProductDetails) detailsResult.getResult()).getOrderDetailsBean().getAttrValueId(), ((ProductDetails) detailsResult.getResult()).getOrderDetailsBean().getProductNum(), null);
    }
}
