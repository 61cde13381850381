package sku;

import com.galnelix.app.data.bean.ProductDetails;

import java.util.Arrays;
import java.util.List;

/** The index-th attribute row (colour, size, ...), its values chosen among the attribute's values. */
public class SkuAttrInfo extends SkuItem {

    private final int index;

    public SkuAttrInfo(ProductDetails productDetails, int index) {
        super(productDetails);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public ProductDetails.ProductAttrBean getAttrBean() {
        List<ProductDetails.ProductAttrBean> attrs = productDetails.getProductAttr();
        return attrs == null || index >= attrs.size() ? null : attrs.get(index);
    }

    /** The chosen value of each attribute, in attribute order, from the selected SKU key ("Red,L"). */
    public List<String> getSelectedValues() {
        String sku = productDetails.skuField.get();
        return sku == null || sku.isEmpty() ? null : Arrays.asList(sku.split(","));
    }
}
