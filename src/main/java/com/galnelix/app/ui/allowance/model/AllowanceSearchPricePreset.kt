/*
 * A price range label with optional text bounds, both null by default.
 */
package com.galnelix.app.ui.allowance.model

data class AllowanceSearchPricePreset(
    val label: String,
    val minPrice: String? = null,
    val maxPrice: String? = null,
)
