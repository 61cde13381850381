/*
 * Stateless singleton that decides from a product's SKU value list whether it counts as a YunCai
 * product. A second check adds whether the user has YunCai opened. Both methods are static, so
 * INSTANCE is not needed to call them.
 */
package com.galnelix.app.ui.product.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.galnelix.app.data.bean.product.ProductValueBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品是否为云采允售品：
 * 以 SKU 属性里 isCreditAttr 为准。
 */
@StabilityInferred(parameters = 1)
public final class YunCaiProductPolicy {

    public static final int $stable = 0;

    @NotNull
    public static final YunCaiProductPolicy INSTANCE = new YunCaiProductPolicy();

    private YunCaiProductPolicy() {
    }

    /**
     * 仅 SKU 属性 {@code isCreditAttr} 为真才视为云采商品。
     */
    public static boolean isYunCaiProduct(@Nullable List<ProductValueBean> productValues) {
        // No SKU data means the product is not treated as YunCai.
        if (productValues == null) {
            return false;
        }
        for (ProductValueBean v : productValues) {
            // The first flagged value decides; an empty list falls through to false.
            if (v.isCreditAttr()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 云采商品且用户已开通云采。
     */
    public static boolean isYunCaiMemberProduct(
            @Nullable List<ProductValueBean> productValues,
            boolean yunCaiUserOpened
    ) {
        // The product check runs first, so the user flag alone never makes this true.
        return isYunCaiProduct(productValues) && yunCaiUserOpened;
    }
}
