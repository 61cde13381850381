/*
 * A row marker that carries only the product details.
 */
package productitem;

import com.galnelix.app.data.bean.ProductDetails;

/** The product description. */
public class IntroductionItem extends ProductItem {

    public IntroductionItem(ProductDetails productDetails) {
        super(productDetails);
    }
}
