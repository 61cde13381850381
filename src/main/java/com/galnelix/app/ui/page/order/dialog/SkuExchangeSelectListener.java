/*
 * Maps the SKU string picked in the exchange list to an attribute-value id on the owning dialog's
 * request bean, using 0 when the SKU has no matching entry.
 */
package com.galnelix.app.ui.page.order.dialog;

import com.galnelix.app.data.bean.ExchangeProductBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.ui.page.order.adapter.SkuExchangeAdapter;

public class SkuExchangeSelectListener implements SkuExchangeAdapter.OnAttrSelectListener {
    public final AfterSaleExchangeDialog dialog;

    public SkuExchangeSelectListener(final AfterSaleExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(String sku) {
        ExchangeProductBean exchangeProduct = dialog.exchangeProduct;
        // Looks up the SKU in the product-value map. A missing key leads to id 0 below.
        ProductDetails.ProductValueBean value = exchangeProduct.getProductValue().get(sku);
        if (value != null) {
            // The id is turned into a string and parsed back to an int, so id 1024 gives "1024"
            // and then 1024.
            dialog.refundReqBean.setAttrValueId(Integer.parseInt("" + value.getId()));
        } else {
            dialog.refundReqBean.setAttrValueId(0);
        }
    }
}
