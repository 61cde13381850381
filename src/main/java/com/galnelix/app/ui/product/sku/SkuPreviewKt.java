/*
 * Builds fixed sample data for previewing the SKU UI and takes no input. One function returns a
 * ProductDetails with a price, an image, six guarantee names, a sample address and a purchase
 * limit. The other returns a SkuState with a color group and a spec group, already set on one
 * combination. Each call creates new objects.
 */
package com.galnelix.app.ui.product.sku;

import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductInfo;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SkuPreviewKt {

    @NotNull
    public static final ProductDetails mockProductDetails() {
        ProductDetails productDetails = new ProductDetails();

        ProductInfo productInfo = new ProductInfo();
        productInfo.setPrice("128.00");
        productInfo.setImage("https://dummyimage.com/200x200/FFDDDD/000000&text=%E5%95%86%E5%93%81");
        productDetails.setProductInfo(productInfo);

        ProductDetails.GuaranteeListBean g1 = new ProductDetails.GuaranteeListBean();
        g1.setName("正品保证");
        ProductDetails.GuaranteeListBean g2 = new ProductDetails.GuaranteeListBean();
        g2.setName("七天无理由退换");
        ProductDetails.GuaranteeListBean g3 = new ProductDetails.GuaranteeListBean();
        g3.setName("全国联保");
        ProductDetails.GuaranteeListBean g4 = new ProductDetails.GuaranteeListBean();
        g4.setName("极速发货");
        ProductDetails.GuaranteeListBean g5 = new ProductDetails.GuaranteeListBean();
        g5.setName("假一赔十");
        ProductDetails.GuaranteeListBean g6 = new ProductDetails.GuaranteeListBean();
        g6.setName("售后无忧");
        // Only names are set on the guarantee beans, so every other field keeps whatever the bean
        // starts with.
        productDetails.setGuaranteeList(CollectionsKt.listOf(g1, g2, g3, g4, g5, g6));

        AddressBean addr = new AddressBean();
        addr.setRealName("张三");
        addr.setDetail("示例省示例市示例区示例路1号示例大厦101室");
        productDetails.setUserAddress(addr);

        productDetails.setProLimitNum(99);

        return productDetails;
    }

    @NotNull
    public static final SkuState mockSkuState() {
        // In both groups, the option with 0 as its third argument is also the one whose last flag
        // is false, so the preview shows such options beside ones with positive values and true
        // flags.
        SkuGroup colorGroup = new SkuGroup(
                "颜色",
                true,
                CollectionsKt.listOf(
                        new SkuOption("粉标200ml-舒缓型", "https://dummyimage.com/200x200/FFDDDD/000000&text=%E7%B2%89", 200, true, "128.00", 0, true, true),
                        new SkuOption("蓝标200ml-清爽型", "https://dummyimage.com/200x200/DDEEFF/000000&text=%E8%93%9D", 0, true, "138.00", 0, false, false),
                        new SkuOption("绿标200ml-控油型", "https://dummyimage.com/200x200/DDFFDD/000000&text=%E7%BB%BF", 88, true, "148.00", 0, false, true)
                )
        );
        // Spec options pass null where the color options pass an image URL and a price string.
        SkuGroup specGroup = new SkuGroup(
                "规格",
                false,
                CollectionsKt.listOf(
                        new SkuOption("单瓶装", null, 200, true, null, 0, true, true),
                        new SkuOption("双瓶装", null, 50, true, null, 0, false, true),
                        new SkuOption("家庭装(4瓶)", null, 0, true, null, 0, false, false)
                )
        );
        // Color comes before spec, matching the order of the selected names and of the
        // comma-joined key below.
        SkuGroup[] groups = new SkuGroup[]{colorGroup, specGroup};
        // The selected names are the first option of each group. The SkuValue key
        // "粉标200ml-舒缓型,单瓶装" is those names joined by a comma. Its image repeats the first color
        // option's URL, so the preview opens on a consistent combination.
        return new SkuState(
                CollectionsKt.listOf(groups),
                CollectionsKt.listOf("粉标200ml-舒缓型", "单瓶装"),
                200,
                true,
                new SkuValue("粉标200ml-舒缓型,单瓶装", 1L, 200, true, "128.00", "98.00", null, false, 1, "https://dummyimage.com/200x200/FFDDDD/000000&text=%E7%B2%89", "0"),
                "https://dummyimage.com/200x200/FFDDDD/000000&text=%E7%B2%89"
        );
    }
}
