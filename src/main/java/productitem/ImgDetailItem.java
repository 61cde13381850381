/*
 * Pairs the shared product details with the single picture this row shows.
 */
package productitem;

import com.galnelix.app.data.bean.ProductDetailImgBean;
import com.galnelix.app.data.bean.ProductDetails;

/** A top or floor picture of the description. */
public class ImgDetailItem extends ProductItem {

    private final ProductDetailImgBean image;

    public ImgDetailItem(ProductDetails productDetails, ProductDetailImgBean image) {
        super(productDetails);
        this.image = image;
    }

    public ProductDetailImgBean getImage() {
        return image;
    }
}
