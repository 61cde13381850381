/*
 * Picks the product list adapter that matches a category source type and passes the same click
 * callback to either one.
 */
package com.galnelix.app.ui.category.adapter

import com.galnelix.app.ui.category.datasource.CategorySourceType

/**
 * 按来源类型创建商品列表适配器。
 */
object CategoryProductAdapterFactory {
    /**
     * 根据来源创建对应商品适配器。
     * @param sourceType 来源类型
     * @param onProductClick 点击回调
     */
    fun create(
        sourceType: CategorySourceType,
        onProductClick: (Long) -> Unit,
    ): CategoryProductAdapter {
        // The when has no else branch, so a new enum constant must get an adapter here before this
        // compiles.
        return when (sourceType) {
            CategorySourceType.CLASSIFICATION -> ClassificationCategoryProductAdapter(onProductClick)
            CategorySourceType.MEMBER_YUN_CAI -> MemberCategoryProductAdapter(onProductClick)
        }
    }
}
