/*
 * The SKU sheet's quantity row, which carries only the product details it shares with the other
 * rows.
 */
package sku;

import com.galnelix.app.data.bean.ProductDetails;

/** The quantity row. */
public class SkuNumInfo extends SkuItem {

    public SkuNumInfo(ProductDetails productDetails) {
        super(productDetails);
    }
}
