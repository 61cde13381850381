package productitem;

import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductItemBean;

import java.util.List;

/** The recommended products grid in the middle of the page. */
public class RecommItem extends ProductItem {

    private final List<ProductItemBean> products;

    public RecommItem(ProductDetails productDetails, List<ProductItemBean> products) {
        super(productDetails);
        this.products = products;
    }

    public List<ProductItemBean> getProducts() {
        return products;
    }
}
