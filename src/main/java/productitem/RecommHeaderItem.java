package productitem;

import com.galnelix.app.data.bean.ProductDetails;

/** The "recommended for you" header above the product list. */
public class RecommHeaderItem extends ProductItem {

    public RecommHeaderItem(ProductDetails productDetails) {
        super(productDetails);
    }
}
