/*
 * Holds one search-result product ready for display, with preformatted price and sales text; the
 * original price may be null.
 */
package com.galnelix.app.ui.allowance.model

data class AllowanceSearchProductUiModel(
    val id: Long,
    val image: String,
    val name: String,
    val priceText: String,
    val priceDescription: String,
    val originalPriceText: String?,
    val salesText: String,
    val hasGovernmentSubsidy: Boolean,
    val isSelf: Boolean = false,
    val selfType: Int = 0
)
