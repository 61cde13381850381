/*
 * Display fields for a recommended product, with an optional ProductItemBeanNew that defaults to
 * null.
 */
package com.galnelix.app.ui.allowance.model

import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew

data class AllowanceRecommendationUiModel(
    val productId: Int,
    val productName: String,
    val image: String,
    val priceText: String,
    val priceDescription: String,
    val salesDesc: String,
    val sourceProduct: ProductItemBeanNew? = null
)
