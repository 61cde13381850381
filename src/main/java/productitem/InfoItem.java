package productitem;

import android.text.TextUtils;

import com.galnelix.app.data.bean.ProductCoupon;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The header row: banner, name, price and coupons. */
public class InfoItem extends ProductItem {

    public InfoItem(ProductDetails productDetails) {
        super(productDetails);
    }

    public ProductInfo getProductInfo() {
        return getProductDetails().getProductInfo();
    }

    public List<ProductCoupon> getCoupons() {
        return getProductDetails().getCouponList();
    }

    /** A new list, one value per slider image with only the image set. */
    public List<ProductDetails.ProductValueBean> getBannerValues() {
        List<ProductDetails.ProductValueBean> values = new ArrayList<>();
        ProductInfo info = getProductInfo();
        if (info != null && info.getSliderImageList() != null) {
            for (String image : info.getSliderImageList()) {
                ProductDetails.ProductValueBean value = new ProductDetails.ProductValueBean();
                value.setImage(image);
                values.add(value);
            }
        }
        return values;
    }

    /**
     * The main image first, then the first SKU of each distinct first SKU token that the first
     * attribute lists among its values.
     */
    public List<ProductDetails.ProductValueBean> getProductValues() {
        List<ProductDetails.ProductValueBean> values = new ArrayList<>();
        ProductInfo info = getProductInfo();
        ProductDetails.ProductValueBean main = new ProductDetails.ProductValueBean();
        main.setImage(info == null ? null : info.getImage());
        values.add(main);
        List<ProductDetails.ProductAttrBean> attrs = getProductDetails().getProductAttr();
        if (attrs == null || attrs.isEmpty() || attrs.get(0).getAttrValues() == null
                || getProductDetails().getProductValueList() == null) {
            return values;
        }
        List<String> attrValues = Arrays.asList(attrs.get(0).getAttrValues().split(","));
        Set<String> marks = new HashSet<>();
        for (ProductDetails.ProductValueBean value : getProductDetails().getProductValueList()) {
            if (value.getSku() == null) {
                continue;
            }
            String mark = value.getSku().split(",")[0];
            if (attrValues.contains(mark) && marks.add(mark)) {
                values.add(value);
            }
        }
        return values;
    }

    /** The collective-purchase price applies. */
    public boolean isProcurement() {
        return getProductDetails().isCreditAttr();
    }

    /** The price shown is the discount, so the list price shows beside it. */
    public boolean isShowOriginalPrice() {
        String discount = getProductDetails().getDiscountPrice();
        return !TextUtils.isEmpty(discount) && !TextUtils.equals("0", discount);
    }

    /** The second line under the name. */
    public String getIntro() {
        ProductInfo info = getProductInfo();
        return info == null ? null : info.getIntro();
    }

    public boolean isShowIntro() {
        return !TextUtils.isEmpty(getIntro());
    }
}
