package callback;

import com.galnelix.app.data.bean.ProductItemBean;

/**
 * A tap on a product of the detail page's recommendation lists.
 */
public interface ProductItemClickListener {

    void onItemClick(ProductItemBean data);

    default void onProductClick(ProductItemBean data) {
        onItemClick(data);
    }
}
