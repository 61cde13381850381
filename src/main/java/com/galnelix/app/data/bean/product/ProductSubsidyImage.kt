/*
 * Pairs a nullable background image URL with a nullable text image.
 */
package com.galnelix.app.data.bean.product

data class ProductSubsidyImage(
    val bgImageUrl: String?,
    val textImage: String?
)
