/*
 * Holds two lists of BrandItemData, one for brands and one for categories. Both use the same item
 * type, so the chosen flag behaves the same in each.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.Nullable;

//可推广品牌/分类
@StabilityInferred(parameters = 0)
public final class BrandData {
    /**
     * Both lists stay null until set, so callers must tell an absent list apart from an empty one.
     */
    @Nullable
    private List<BrandItemData> promoterProductBrandList;
    @Nullable
    private List<BrandItemData> promoterProductCategoryList;

    @Nullable
    public final List<BrandItemData> getPromoterProductBrandList() {
        return promoterProductBrandList;
    }

    /**
     * The setter stores the given list reference itself, so later changes made to that list show
     * through this object.
     */
    public final void setPromoterProductBrandList(@Nullable List<BrandItemData> promoterProductBrandList) {
        this.promoterProductBrandList = promoterProductBrandList;
    }

    @Nullable
    public final List<BrandItemData> getPromoterProductCategoryList() {
        return promoterProductCategoryList;
    }

    public final void setPromoterProductCategoryList(@Nullable List<BrandItemData> promoterProductCategoryList) {
        this.promoterProductCategoryList = promoterProductCategoryList;
    }

    public static final int $stable = 8;
}
