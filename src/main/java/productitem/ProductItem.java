package productitem;

import com.galnelix.app.data.bean.ProductDetails;

/**
 * One row of the product detail list. ProductDetailsAdapter picks each row's layout by its
 * subtype.
 */
public abstract class ProductItem {

    private final ProductDetails productDetails;

    protected ProductItem(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }
}
