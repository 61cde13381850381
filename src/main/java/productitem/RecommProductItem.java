package productitem;

import com.galnelix.app.data.bean.ProductItemBean;

/** One product of the list at the bottom of the page. */
public class RecommProductItem extends ProductItem {

    private final ProductItemBean product;

    public RecommProductItem(ProductItemBean product) {
        super(null);
        this.product = product;
    }

    public ProductItemBean getProduct() {
        return product;
    }
}
