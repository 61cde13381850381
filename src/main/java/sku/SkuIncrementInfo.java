package sku;

import com.galnelix.app.data.bean.ProductDetails;

import java.util.List;

/** The free-gift (increment) row, offered only when the product has increments. */
public class SkuIncrementInfo extends SkuItem {

    public SkuIncrementInfo(ProductDetails productDetails) {
        super(productDetails);
    }

    public List<ProductDetails.IncrementBean> getServiceList() {
        return productDetails.getIncrementList();
    }
}
