/*
 * Gives the store row the merchant of the product details.
 */
package productitem;

import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductStore;

/** The store row. */
public class ProductDataHolder extends ProductItem {

    public ProductDataHolder(ProductDetails productDetails) {
        super(productDetails);
    }

    public ProductStore getProductStore() {
        // Null details give a null store instead of throwing.
        return getProductDetails() == null ? null : getProductDetails().getMerchantInfo();
    }
}
