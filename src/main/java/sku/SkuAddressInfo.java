package sku;

import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.ProductDetails;

/** The delivery address row; it shows the address chosen last (ProductDetails.userAddress). */
public class SkuAddressInfo extends SkuItem {

    public SkuAddressInfo(ProductDetails productDetails) {
        super(productDetails);
    }

    public String getTitle() {
        return "送至";
    }

    public String getContent() {
        AddressBean address = productDetails.getUserAddress();
        return address == null ? "请选择收货地址" : address.getDetail();
    }
}
