package sku;

import com.galnelix.app.data.bean.ProductDetails;

/**
 * One row of the product SKU sheet, reading its values from the product details.
 */
public abstract class SkuItem {

    protected final ProductDetails productDetails;

    protected SkuItem(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }
}
